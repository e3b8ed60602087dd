/*
 * Keeps the application context in a static field for code without a Context of its own, and
 * initialises UpdateAppUtils once at process start.
 */
package com.h.many_usinesses.app;

import android.app.Application;
import android.content.Context;

import update.UpdateAppUtils;

public class MyApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        UpdateAppUtils.init(this);
    }

    public static Context getContextObject() {
        return context;
    }
}
