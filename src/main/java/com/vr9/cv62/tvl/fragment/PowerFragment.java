/*
 * Inflates fragment_power. In finishCreateView it calls the bound BatteryModuleGuideView with a
 * fixed key string, which needs the binding to have filled bmgv_battery first.
 */
package com.vr9.cv62.tvl.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.bafenyi.battery.ui.BatteryModuleGuideView;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

public class PowerFragment extends BaseFragment {

    @BindView(R.id.bmgv_battery)
    public BatteryModuleGuideView bmgv_battery;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_power;
    }

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        bmgv_battery.a("YOUR_APP_KEY");
    }
}
