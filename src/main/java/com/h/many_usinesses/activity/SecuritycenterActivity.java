/*
 * initView registers the screen with ActivityCollectorUtil and fills the phone field from the
 * intent. onViewClicked closes the screen on a toolbar tap or opens Changepassword_Activity from
 * the password row.
 */
package com.h.many_usinesses.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.h.many_usinesses.R;
import com.h.many_usinesses.base.BaseActivity;
import com.h.many_usinesses.utils.ActivityCollectorUtil;

/** The security centre: the account's phone (extra "phone") and the way to change the password. */
public class SecuritycenterActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.securitycenter_layout;
    }

    @Override
    protected void initView() {
        ActivityCollectorUtil.addActivity(this);
        // A missing "phone" extra yields null, which the TextView shows as empty text.
        tvPhone.setText(getIntent().getStringExtra("phone"));
    }

    @OnClick({R.id.toolbar, R.id.rl_password})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar:
                finish();
                break;
            case R.id.rl_password:
                // Starts the password screen on top and leaves this one in the back stack.
                startActivity(new Intent(this, Changepassword_Activity.class));
                break;
        }
    }
}
