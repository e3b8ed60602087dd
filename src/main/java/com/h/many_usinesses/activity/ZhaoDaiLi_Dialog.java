package com.h.many_usinesses.activity;

import android.app.Dialog;
import android.content.Context;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.h.many_usinesses.R;

/** The agent dialog: how to become an agent, and a button that closes it. */
public class ZhaoDaiLi_Dialog extends Dialog {

    public ZhaoDaiLi_Dialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_agent);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.bt_close)
    void onViewClicked() {
        dismiss();
    }
}
