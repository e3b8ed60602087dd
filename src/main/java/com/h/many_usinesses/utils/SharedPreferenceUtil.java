/*
 * Reads and writes int values in the app's private preferences file "data". getIntData returns 0
 * for a missing key, and SaveData commits asynchronously through apply().
 */
package com.h.many_usinesses.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.h.many_usinesses.app.MyApplication;

public class SharedPreferenceUtil {

    private static SharedPreferences preferences() {
        return MyApplication.getContextObject().getSharedPreferences("data", Context.MODE_PRIVATE);
    }

    public static void SaveData(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    public static int getIntData(String key) {
        return preferences().getInt(key, 0);
    }
}
