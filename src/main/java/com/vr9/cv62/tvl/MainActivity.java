package com.vr9.cv62.tvl;

import android.os.Bundle;

import com.vr9.cv62.tvl.base.BaseActivity;

/**
 * Shows the menstruation screen and the power screen below a status-bar spacer.
 */
public class MainActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The spacer's height is the status bar's, measured once and then cached under screenTopH.
        setStatusHeight(findViewById(R.id.v_main_status));
    }
}
