/*
 * Lets the stored user change their password. The confirm button checks the old, new and repeated
 * passwords locally, then posts MD5 hashes of all three with the stored user id. It closes the
 * screen when the server answers 200, and otherwise only shows the server's message. Tapping the
 * toolbar simply finishes.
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
import com.h.many_usinesses.utils.UtilMD5;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class Changepassword_Activity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_paw)
    EditText etPaw;
    @BindView(R.id.et_paw2)
    EditText etPaw2;
    @BindView(R.id.et_paw3)
    EditText etPaw3;
    @BindView(R.id.tv_queren)
    TextView tvQueren;

    @Override
    protected int getLayoutId() {
        return R.layout.changepassword_layout;
    }

    @Override
    protected void initView() {
        ActivityCollectorUtil.addActivity(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true, 0.2f)  //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行样式
                .navigationBarColor(R.color.colorWhite)
                .init();
    }
    @OnClick({R.id.toolbar, R.id.tv_queren})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar:
                finish();
                break;
            case R.id.tv_queren:
                // Covers only validation and building the request; the callback runs after this
                // method returns, so a parse failure there is outside this catch.
                try {
                    // Each field is trimmed and must be at least 6 characters. The checks run in
                    // order and stop at the first failure, so an old password "12345" gets the
                    // wrong-password toast without any request.
                    if (etPaw.getText().toString().trim().length()<6){
                        ToastUtils.s("原登录密码错误");
                        return;
                    }
                    if (etPaw2.getText().toString().trim().length()<6){
                        ToastUtils.s("密码不能小于6位");
                        return;
                    }
                    if (etPaw3.getText().toString().trim().length()<6){
                        ToastUtils.s("密码不能小于6位");
                        return;
                    }
                    // The comparison uses trimmed text, so "abcdef " and "abcdef" count as equal
                    // and hash the same.
                    if (!etPaw2.getText().toString().trim().equals(etPaw3.getText().toString().trim())){
                        ToastUtils.s("两次密码不一致");
                        return;
                    }
                // The server receives MD5 hashes of the trimmed text, not the text itself; both
                // new-password copies are sent.
                OkGo.<String>post("http://www.api.example/index/my/pwd2")
                        .params("id",SharedPreferenceUtil.getIntData("id"))
                        .params("pwd", UtilMD5.MD5(etPaw.getText().toString().trim(),"UTF-8"))
                        .params("pwd2",UtilMD5.MD5(etPaw2.getText().toString().trim(),"UTF-8"))
                        .params("pwd3",UtilMD5.MD5(etPaw3.getText().toString().trim(),"UTF-8"))
                        .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Code_Bean bean = new Gson().fromJson(response.body(), Code_Bean.class);
                        // Only 200 closes the screen; any other code leaves the fields as typed so
                        // the user can retry.
                        if (bean.getCode() == 200){
                            ToastUtils.s(bean.getMsg());
                            Changepassword_Activity.this.finish();
                        }else {
                            ToastUtils.s(bean.getMsg());
                        }
                    }
                });
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
        }
    }
}
