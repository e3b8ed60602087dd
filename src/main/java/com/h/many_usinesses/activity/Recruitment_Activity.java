/*
 * Explains joining as a merchant. The toolbar closes the screen and tv_join opens Join_Activity on
 * top of it.
 */
package com.h.many_usinesses.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.h.many_usinesses.R;
import com.h.many_usinesses.base.BaseActivity;
import com.h.many_usinesses.utils.ActivityCollectorUtil;

/** Merchant entry: what joining means, and the button that opens the application form. */
public class Recruitment_Activity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected int getLayoutId() {
        return R.layout.recruitment_layout;
    }

    @Override
    protected void initView() {
        ActivityCollectorUtil.addActivity(this);
    }

    @OnClick({R.id.toolbar, R.id.tv_join})
    void onViewClicked(View view) {
        // Both clicks reach one handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.toolbar:
                finish();
                break;
            case R.id.tv_join:
                // This screen is not finished, so back from Join_Activity returns here.
                startActivity(new Intent(this, Join_Activity.class));
                break;
        }
    }
}
