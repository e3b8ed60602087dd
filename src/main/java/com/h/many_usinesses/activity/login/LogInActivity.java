/*
 * Login screen that asks the server for a verification code and shows it in a text view. It then
 * posts the phone number, the MD5 hash of the password and the typed code, and on a 200 reply
 * stores the member id and opens the main screen. initData fetches the first code, and tapping the
 * code view fetches a new one with the same request and reply handling. onCreate publishes the
 * instance through the static logInActivity field and onDestroy clears it, so the registration
 * screen can close this one after a successful sign-up. The forgot-password and register links
 * only start those screens.
 */
package com.h.many_usinesses.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.h.many_usinesses.MainActivity;
import com.h.many_usinesses.R;
import com.h.many_usinesses.activity.Forget_The_Password_Activity;
import com.h.many_usinesses.activity.register.RegisterActivity;
import com.h.many_usinesses.base.BaseActivity;
import com.h.many_usinesses.bean.Iv_Code_Bean;
import com.h.many_usinesses.bean.LogIn_Bean;
import com.h.many_usinesses.utils.ActivityCollectorUtil;
import com.h.many_usinesses.utils.SharedPreferenceUtil;
import com.h.many_usinesses.utils.UtilMD5;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class LogInActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.bt_denglu)
    Button btDenglu;
    @BindView(R.id.tv_wangji)
    TextView tvWangji;
    @BindView(R.id.tv_zhuce)
    TextView tvZhuce;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_paw)
    EditText etPaw;
    @BindView(R.id.et_code)
    EditText etCode;
    /**
     * Although declared as a TextView, it shows the code string returned by the server and also
     * acts as the button that refreshes it.
     */
    @BindView(R.id.iv_code)
    TextView ivCode;


    @Override
    protected int getLayoutId() {
        return R.layout.login_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        logInActivity = this;
    }

    /**
     * Holds the most recently created login screen, or null once it is destroyed; RegisterActivity
     * reads it and finishes this screen after a successful registration.
     */
    public static LogInActivity logInActivity;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the reference only if it still points at this instance, so an older screen
        // destroyed after a newer one was created does not wipe the newer reference.
        if (logInActivity == this) {
            logInActivity = null;
        }
    }

    /**
     * 数据初始化
     */
    @Override
    protected void initData() {
        ActivityCollectorUtil.addActivity(this);
        // Requests a code on startup; a 200 reply puts data.code into the code view, and any other
        // code shows the server's msg as a toast.
        OkGo.<String>post("http://www.app-server.example/index/home/zheng")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Iv_Code_Bean code_bean = new Gson().fromJson(response.body(), Iv_Code_Bean.class);
                        if (code_bean.getCode() == 200){

                            ivCode.setText(code_bean.getData().getCode());
                        }else {
                            ToastUtils.s(LogInActivity.this,code_bean.getMsg());

                        }
                    }
                });


    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Dark status-bar icons, with 0.2 alpha dimming of the bar on devices that cannot show
        // dark icons, and the primary color on the navigation bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true,0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @OnClick({R.id.bt_denglu, R.id.tv_wangji, R.id.tv_zhuce, R.id.iv_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_denglu:
                // The password is never sent as typed: it is trimmed, then hashed as UTF-8 by
                // UtilMD5, while phone and code are only trimmed. Anything thrown while the
                // request is built reaches the catch below, which only prints it, so the tap has
                // no visible effect; onSuccess runs later and its errors are not caught here.
                try {
                    OkGo.<String>post("http://www.app-server.example/index/home/login")
                            .params("phone", etPhone.getText().toString().trim())
                            .params("pwd", UtilMD5.MD5(etPaw.getText().toString().trim(),"UTF-8"))
                            .params("code",etCode.getText().toString().trim())                            .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            LogIn_Bean logIn_bean = new Gson().fromJson(response.body(), LogIn_Bean.class);
                            if (logIn_bean.getCode() == 200){
                                // Saves the member id under key "id" before starting MainActivity,
                                // and finish() removes the login screen so pressing back does not
                                // return to it.
                                SharedPreferenceUtil.SaveData("id",logIn_bean.getData().getMember().getId());
                                startActivity(new Intent(LogInActivity.this,MainActivity.class));
                                finish();
                            }else {
                                ToastUtils.s(LogInActivity.this,logIn_bean.getMsg());
                            }
                        }
                    });
                }catch (Exception e){
                    e.printStackTrace();
                }

                break;
            case R.id.tv_wangji:
                startActivity(new Intent(this, Forget_The_Password_Activity.class));
                break;
            case R.id.tv_zhuce:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.iv_code:

                // Same request and handling as in initData, run again on each tap of the code view
                // to replace the shown code.
                OkGo.<String>post("http://www.app-server.example/index/home/zheng")
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                Iv_Code_Bean code_bean = new Gson().fromJson(response.body(), Iv_Code_Bean.class);
                                if (code_bean.getCode() == 200){

                                    ivCode.setText(code_bean.getData().getCode());
                                }else {
                                    ToastUtils.s(LogInActivity.this,code_bean.getMsg());

                                }
                            }
                        });
                break;
        }


    }

}
