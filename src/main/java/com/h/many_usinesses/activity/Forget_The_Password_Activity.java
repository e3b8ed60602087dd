/*
 * Lets a user set a new password using a phone number and an SMS code. Tapping tv_huoqu_yanzheng
 * posts the phone number to the sms endpoint. On a 200 code it disables that label and starts a
 * 60-second countdown shown in the label's text. Tapping bt_queren posts the phone, the code and
 * the MD5 of the new password to the forget endpoint, and closes the screen on 200. Both replies
 * are parsed as Code_Bean and their message is toasted whatever the code. The toolbar just closes
 * the screen, and onDestroy cancels any running countdown.
 */
package com.h.many_usinesses.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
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
import com.h.many_usinesses.utils.ToastUtils;
import com.h.many_usinesses.utils.UtilMD5;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/** Sets a new password for a phone, proved by an SMS code. */
public class Forget_The_Password_Activity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_huoqu_yanzheng)
    TextView tvHuoquYanzheng;
    @BindView(R.id.et_paw)
    EditText etPaw;
    @BindView(R.id.bt_queren)
    Button btQueren;
    /**
     * Assigned only after a successful SMS request and null until then, which is why onDestroy
     * checks it.
     */
    CountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.forget_layout;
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

    @OnClick({R.id.toolbar, R.id.tv_huoqu_yanzheng, R.id.bt_queren})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar:
                finish();
                break;
            case R.id.tv_huoqu_yanzheng:
                // The phone number is sent trimmed with no local check before the request, so the
                // reply code alone decides whether the countdown starts.
                OkGo.<String>post("http://www.app-server.example/index/home/sms")
                        .params("phone", etPhone.getText().toString().trim())
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                // Only code 200 starts the countdown, but the reply's message is
                                // toasted either way.
                                Code_Bean code_bean = new Gson().fromJson(response.body(), Code_Bean.class);
                                if (code_bean.getCode() == 200) {
                                    // 倒计时结束前不可再次获取
                                    tvHuoquYanzheng.setEnabled(false);
                                    // 60000 ms in 1000 ms steps. Integer division means 59500 ms
                                    // left shows "59秒". onFinish re-enables the label and restores
                                    // its prompt text.
                                    countDownTimer = new CountDownTimer(60000, 1000) {
                                        @Override
                                        public void onTick(long millisUntilFinished) {
                                            tvHuoquYanzheng.setText(millisUntilFinished / 1000 + "秒");
                                        }

                                        @Override
                                        public void onFinish() {
                                            tvHuoquYanzheng.setEnabled(true);
                                            tvHuoquYanzheng.setText("获取验证码");
                                        }
                                    }.start();
                                }
                                ToastUtils.s(code_bean.getMsg());
                            }
                        });
                break;
            case R.id.bt_queren:
                // The try covers building the request, including the UtilMD5.MD5 call with an
                // explicit charset. If anything there throws, the trace is printed and no request
                // is sent.
                try {
                    OkGo.<String>post("http://www.app-server.example/index/home/forget")
                            .params("phone", etPhone.getText().toString().trim())
                            .params("code", etCode.getText().toString().trim())
                            .params("pwd", UtilMD5.MD5(etPaw.getText().toString().trim(), "UTF-8"))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    Code_Bean bean = new Gson().fromJson(response.body(), Code_Bean.class);
                                    // Only a 200 reply closes the screen; on any other code the
                                    // user stays and sees the message.
                                    if (bean.getCode() == 200) {
                                        finish();
                                    }
                                    ToastUtils.s(bean.getMsg());
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps onTick and onFinish from writing to the label after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
