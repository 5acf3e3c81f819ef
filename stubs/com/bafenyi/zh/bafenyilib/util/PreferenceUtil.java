package com.bafenyi.zh.bafenyilib.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the maker's preference helper: values kept in the app's SharedPreferences.
 */
public class PreferenceUtil {

    private static Context context;

    public static void init(Context context) {
        PreferenceUtil.context = context.getApplicationContext();
    }

    private static SharedPreferences preferences() {
        return context.getSharedPreferences("preference_util", Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int defaultValue) {
        return preferences().getInt(key, defaultValue);
    }

    public static void put(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }
}
