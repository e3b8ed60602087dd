/*
 * Feedback form. A tap on submit sends the trimmed text of the edit box, together with the stored
 * user id, to the opinion endpoint. A reply with code 200 closes the screen and shows the server's
 * message. Any other code shows the message and keeps the screen open. A tap on the toolbar closes
 * the screen.
 */
package com.h.many_usinesses.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.h.many_usinesses.R;
import com.h.many_usinesses.base.BaseActivity;
import com.h.many_usinesses.bean.Code_Bean;
import com.h.many_usinesses.utils.ActivityCollectorUtil;
import com.h.many_usinesses.utils.SharedPreferenceUtil;
import com.h.many_usinesses.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class CoupleBack_Activity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_tijiao)
    TextView tvTijiao;
    @BindView(R.id.et_content)
    EditText etContent;

    @Override
    protected void initView() {
        ActivityCollectorUtil.addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.coupleback_layout;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.colorWhite)
                .init();
    }

    @OnClick({R.id.toolbar, R.id.tv_tijiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar:
                finish();
                break;
            case R.id.tv_tijiao:
                // The trimmed text is sent as it is, so blank input is posted as an empty content
                // string and the server's reply decides the outcome.
                OkGo.<String>post("http://www.shop.example/index/my/opinion")
                        .params("user_id", SharedPreferenceUtil.getIntData("id"))
                        .params("content", etContent.getText().toString().trim())
                        .execute(new StringCallback() {
                                     @Override
                                     public void onSuccess(Response<String> response) {
                                         Code_Bean bean = new Gson().fromJson(response.body(), Code_Bean.class);
                                         if (bean.getCode() == 200) {
                                             // The screen closes only on code 200; otherwise it
                                             // stays open with the text kept, so the user can edit
                                             // it and send again.
                                             finish();
                                             ToastUtils.s(bean.getMsg());
                                         } else {
                                             ToastUtils.s(bean.getMsg());
                                         }
                                     }
                                 }
                        );
                break;
        }
    }
}
