/*
 * Shows message as a short toast through the application context, so no activity is needed.
 */
package com.h.many_usinesses.utils;

import android.widget.Toast;

import com.h.many_usinesses.app.MyApplication;

public class ToastUtils {

    public static void s(String message) {
        Toast.makeText(MyApplication.getContextObject(), message, Toast.LENGTH_SHORT).show();
    }
}
