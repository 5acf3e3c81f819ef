/*
 * Fragment counterpart of the base activity. It inflates the subclass layout, then calls
 * finishCreateView for setup, and offers the same helpers: cutout header height, click throttling,
 * press-scale and EventBus. Unlike the activity, it does not register on the bus by itself; a
 * subclass must call createEventBus, and onDestroy unregisters it. Its click throttle keeps its
 * own static timestamp, separate from the activity's.
 */
package com.vr9.cv62.tvl.base;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.bafenyi.zh.bafenyilib.base.BFYBaseFragment;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.SizeUtils;

import g.i.a.b;
import app.core.common.base.util.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends BFYBaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false. The container only supplies layout parameters, and the fragment
        // manager adds the view itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        finishCreateView(savedInstanceState);
    }

    public abstract void finishCreateView(Bundle savedInstanceState);

    /**
     * 按刘海区域高度设置控件高度，结果缓存在 screenTopH 中
     */
    public void setStatusHeight(View view) {
        // Same logic as the activity version, but the lookup and callback go through the host
        // activity. requireActivity throws when the fragment is detached, so it must be attached
        // when this is called. With no cutout entry, 10 dp converted to pixels is both cached and
        // applied.
        if (PreferenceUtil.getInt("screenTopH", 0) > 0) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = PreferenceUtil.getInt("screenTopH", 0);
            view.setLayoutParams(layoutParams);
        } else {
            b.b().a(requireActivity());
            b.b().a(requireActivity(), result -> {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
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
    public int getBaseLayoutId() {
        return getLayoutId();
    }

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Shared by every fragment and separate from BaseActivity's copy, so a tap in an activity does
     * not throttle a tap in a fragment.
     */
    public static long lastClickTime;

    /**
     * Same 500 ms rule as the activity. With lastClickTime at 2000, a call at 2400 returns true; a
     * call at 2500 returns false and stores 2500.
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
     * Searches the host activity's whole view tree, not only this fragment's view. The views must
     * already be attached, and if an id appears more than once, the first match found gets the
     * listener.
     */
    public void addClick(@IdRes int[] ids, BaseFragment.ClickListener listener) {
        for (int id : ids) {
            requireActivity().findViewById(id).setOnClickListener(listener::onClick);
        }
    }

    /**
     * Press shrinks the view to 92% and release or cancel restores it. Returning false keeps the
     * view's normal click handling.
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
     * Static variant with no cancel case. After a press, a Handler on the touching thread's looper
     * restores the view 500 ms later, so a cancelled gesture does not leave it shrunk. A release
     * restores it at once as well.
     */
    public static void addScaleTouch2(final View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        view.animate().scaleX(0.92f).scaleY(0.92f).setDuration(50).start();
                        // 500 毫秒后自动恢复原始大小
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (view != null) {
                                    view.animate().scaleX(1f).scaleY(1f).setDuration(50).start();
                                }
                            }
                        }, 500);
                        break;
                    case MotionEvent.ACTION_UP:
                        view.animate().scaleX(1f).scaleY(1f).setDuration(50).start();
                        break;
                }
                return false;

            }
        });
    }

    /**
     * Receives bus events. It stays null until this fragment calls createEventBus.
     */
    public OnEventBusListener onEventBusListener;

    public void createEventBus(OnEventBusListener listener) {
        // Only the call that actually registers stores its listener; later calls keep the first
        // one.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            this.onEventBusListener = listener;
        }
    }

    /**
     * Static, so it can be called without a fragment instance. Every registered activity and
     * fragment receives the event.
     */
    public static void postEventBus(int type, Object data) {
        EventBus.getDefault().post(new MessageEvent(type, data));
    }

    /**
     * Runs on the main thread and forwards the event to the stored listener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        onEventBusListener.onMessageEvent(event);
    }

    /**
     * 内部接口
     */
    public interface OnEventBusListener {
        void onMessageEvent(MessageEvent event);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters in onDestroy, not onDestroyView. The fragment keeps receiving events after
        // its view is torn down, until the fragment itself is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
