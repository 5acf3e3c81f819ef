package com.vr9.cv62.tvl;

import android.content.Intent;
import android.os.Bundle;

import com.vr9.cv62.tvl.base.BaseActivity;

/**
 * The launcher screen: opens MainActivity and stays beneath it.
 */
public class SplashActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The splash is not finished here, so it stays on the back stack beneath MainActivity.
        startActivity(new Intent(this, MainActivity.class));
    }
}
