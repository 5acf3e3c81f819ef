/*
 * Base class for the app's activities. Subclasses supply the layout through getLayout and do their
 * view setup in initView. The base keeps the screen on, hides the status bar and registers the
 * page on the default EventBus. Events sent with postEventBus reach every registered page on the
 * main thread and go to the single listener stored when the page registered; a type 1 event closes
 * each page using the default listener, except SplashActivity. Registration happens in
 * initBaseView and is undone in onDestroy. Helpers cover cutout-based header height, click
 * throttling and press-scale feedback.
 */
package com.vr9.cv62.tvl.base;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.vr9.cv62.tvl.SplashActivity;

import g.i.a.b;
import app.core.common.base.util.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends BFYBaseActivity {

    /**
     * Time of the last click accepted by isFastClick. It is static, so all activities share one
     * value. It starts at 0, so the first click always passes.
     */
    public static long lastClickTime;

    @Override
    public int getBaseLayout() {
        return getLayout();
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // initView runs before createEventBus below. A subclass that calls createEventBus inside
        // initView registers its own listener first, and the base call then does nothing, so that
        // page gets no type 1 finish handling.
        initView(savedInstanceState);
        getSwipeBackLayout();
        ImmersionBar.hideStatusBar(getWindow());
        // 收到类型为 1 的消息时关闭除启动页以外的页面
        createEventBus(event -> {
            if (event.getType() == 1) {
                if (!(this instanceof SplashActivity)) {
                    finish();
                }
            }
        });
    }

    public abstract void initView(Bundle savedInstanceState);

    /**
     * 按刘海区域高度设置控件高度，结果缓存在 screenTopH 中
     */
    public void setStatusHeight(View view) {
        // A cached value above 0 is applied at once. If a lookup reported a bottom edge of 0, that
        // 0 is stored, so the next call runs the lookup again.
        if (PreferenceUtil.getInt("screenTopH", 0) > 0) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = PreferenceUtil.getInt("screenTopH", 0);
            view.setLayoutParams(layoutParams);
        } else {
            b.b().a(this);
            // The height is set only inside the callback, so the view keeps its layout height
            // until the result arrives. When the check passes, the bottom of the first entry
            // becomes the height.
            b.b().a(this, result -> {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // With no cutout reported, 10 dp in pixels is stored, so later calls skip the lookup.
                if (result.a && result.b.size() > 0) {
                    layoutParams.height = result.b.get(0).bottom;
                    PreferenceUtil.put("screenTopH", layoutParams.height);
                } else {
                    PreferenceUtil.put("screenTopH", SizeUtils.dp2px(10));
                    layoutParams.height = SizeUtils.dp2px(10);
                }
                view.setLayoutParams(layoutParams);
            });
        }
    }

    @Override
    public void initAnylayerShow() {
    }

    /**
     * Returns true, meaning "ignore this click", when under 500 ms have passed since the last
     * accepted click. Rejected clicks leave lastClickTime unchanged. For example, a click accepted
     * at 1000 makes a tap at 1300 (300 < 500) rejected, while a tap at 1600 (600) is accepted and
     * moves lastClickTime to 1600. Math.abs also rejects taps within 500 ms if the clock moved
     * backwards.
     */
    public static synchronized boolean isFastClick() {
        long current = System.currentTimeMillis();
        if (Math.abs(current - lastClickTime) < 500) {
            return true;
        } else {
            lastClickTime = current;
            return false;
        }
    }

    public interface ClickListener {
        void onClick(View view);
    }

    /**
     * Looks up each id in this activity and attaches the same listener to each view. findViewById
     * returns null for an id not in the layout, so that call throws NullPointerException.
     */
    public void addClick(@IdRes int[] ids, BaseActivity.ClickListener listener) {
        for (int id : ids) {
            findViewById(id).setOnClickListener(listener::onClick);
        }
    }

    /**
     * Shrinks the view to 92% in 50 ms on press and restores it on release or cancel. Returning
     * false lets the view's own touch handling, and so its click listener, still run.
     */
    public void addScaleTouch(final View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        view.animate().scaleX(0.92f).scaleY(0.92f).setDuration(50).start();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        view.animate().scaleX(1f).scaleY(1f).setDuration(50).start();
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Receives each MessageEvent delivered to this page. It stays null until createEventBus
     * registers the page.
     */
    public OnEventBusListener onEventBusListener;

    public void createEventBus(OnEventBusListener listener) {
        // EventBus throws if the same subscriber registers twice. This check makes repeat calls do
        // nothing and keeps the first listener.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            this.onEventBusListener = listener;
        }
    }

    /**
     * Posts to the default bus, so every registered activity and fragment gets the event,
     * including this page if it is registered.
     */
    public void postEventBus(int type, Object data) {
        EventBus.getDefault().post(new MessageEvent(type, data));
    }

    /**
     * Delivered on the main thread whichever thread posted it, then handed to the stored listener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        onEventBusListener.onMessageEvent(event);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with createEventBus, so a destroyed page drops off the bus and the bus no longer
        // holds it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 内部接口
     */
    public interface OnEventBusListener {
        void onMessageEvent(MessageEvent event);
    }

    @LayoutRes
    public abstract int getLayout();

    @Override
    public void onPrepareCreate() {

    }

}
