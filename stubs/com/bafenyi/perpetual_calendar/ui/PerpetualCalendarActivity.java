package com.bafenyi.perpetual_calendar.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the perpetual calendar module's screen: shows its name only.
 */
public class PerpetualCalendarActivity extends Activity {

    public static void startActivity(Activity activity, String appKey) {
        activity.startActivity(new Intent(activity, PerpetualCalendarActivity.class).putExtra("appKey", appKey));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView name = new TextView(this);
        name.setText(getClass().getSimpleName());
        setContentView(name);
    }
}
