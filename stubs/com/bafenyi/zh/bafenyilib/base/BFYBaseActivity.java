package com.bafenyi.zh.bafenyilib.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;

/**
 * Stand-in for the maker's base activity library: runs the create steps in order. Swipe-back is
 * only a kept flag here.
 */
public abstract class BFYBaseActivity extends Activity {

    public boolean swipeBackEnable = true;

    public abstract int getBaseLayout();

    public abstract void initBaseView(Bundle savedInstanceState);

    public abstract void onPrepareCreate();

    public abstract void initAnylayerShow();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceUtil.init(this);
        onPrepareCreate();
        setContentView(getBaseLayout());
        initBaseView(savedInstanceState);
        initAnylayerShow();
    }

    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }

    /** The view that would carry the swipe-back gesture. */
    public View getSwipeBackLayout() {
        return getWindow().getDecorView();
    }
}
