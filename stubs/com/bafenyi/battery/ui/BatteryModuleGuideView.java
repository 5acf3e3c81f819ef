package com.bafenyi.battery.ui;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the battery module's guide view: shows the level of the sticky battery broadcast.
 */
public class BatteryModuleGuideView extends TextView {

    public String appKey;

    public BatteryModuleGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(String appKey) {
        this.appKey = appKey;
        Intent battery = getContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            setText("");
            return;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        setText("电量 " + level * 100 / scale + "%");
    }
}
