/*
 * Shows the avatar and nickname passed in the starting intent's "url" and "name" extras, and the
 * toolbar closes the screen.
 */
package com.h.many_usinesses.activity;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.h.many_usinesses.R;
import com.h.many_usinesses.base.BaseActivity;
import com.h.many_usinesses.utils.ActivityCollectorUtil;

import de.hdodenhof.circleimageview.CircleImageView;

/** The user's avatar (extra "url") and nickname (extra "name"). */
public class PersonalData_Activity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.civ)
    CircleImageView civ;
    @BindView(R.id.tv_name)
    TextView tvName;

    @Override
    protected int getLayoutId() {
        return R.layout.personaldata_layout;
    }

    @Override
    protected void initView() {
        ActivityCollectorUtil.addActivity(this);
        // Glide loads the image from the url extra in the background and sets it on the round view
        // when ready.
        Glide.with(this).load(getIntent().getStringExtra("url")).into(civ);
        // A missing "name" extra gives null, which TextView shows as empty text.
        tvName.setText(getIntent().getStringExtra("name"));
    }

    @OnClick(R.id.toolbar)
    void onViewClicked() {
        finish();
    }
}
