/*
 * Sets the dialog_login layout, binds it and writes a message into tvMessage. The public
 * constructor uses a fixed default message, while subclasses pass their own through the protected
 * one. Both buttons dismiss the dialog, and the login button first starts LogInActivity.
 */
package com.h.many_usinesses.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.h.many_usinesses.R;
import com.h.many_usinesses.activity.login.LogInActivity;

/** Tells a guest to log in first: one button opens the login screen, the other closes the dialog. */
public class LogIn_DiaLog extends Dialog {

    @BindView(R.id.tv_message)
    TextView tvMessage;

    public LogIn_DiaLog(Context context) {
        this(context, "请先登录");
    }

    protected LogIn_DiaLog(Context context, String message) {
        super(context);
        setContentView(R.layout.dialog_login);
        // Binding must follow setContentView so that tvMessage exists before setText.
        ButterKnife.bind(this);
        tvMessage.setText(message);
    }

    @OnClick({R.id.tv_login, R.id.tv_cancel})
    void onViewClicked(View view) {
        if (view.getId() == R.id.tv_login) {
            // Started from the dialog's context; dismissal follows either way.
            getContext().startActivity(new Intent(getContext(), LogInActivity.class));
        }
        dismiss();
    }
}
