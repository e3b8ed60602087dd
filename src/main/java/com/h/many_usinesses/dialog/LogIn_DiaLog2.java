package com.h.many_usinesses.dialog;

import android.content.Context;

/** The log-in dialog shown for favourites. */
public class LogIn_DiaLog2 extends LogIn_DiaLog {

    public LogIn_DiaLog2(Context context) {
        super(context, "登录后才能收藏");
    }
}
