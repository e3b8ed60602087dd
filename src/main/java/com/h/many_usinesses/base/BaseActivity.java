/*
 * Base for the app's screens: onCreate sets the subclass's layout, binds its views, then calls
 * initImmersionBar, initView and initData in that order.
 */
package com.h.many_usinesses.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

public abstract class BaseActivity extends AppCompatActivity {

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow setContentView, and the hooks follow binding so they can use the
        // bound fields.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initImmersionBar();
        initView();
        initData();
    }

    protected void initImmersionBar() {
    }

    protected void initView() {
    }

    protected void initData() {
    }
}
