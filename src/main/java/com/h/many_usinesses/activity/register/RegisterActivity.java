/*
 * Registration screen: the user requests an SMS code for the entered phone, ticks the agreement
 * toggle, and submits the phone, the code and the MD5 hash of the password. A successful SMS
 * request disables the request link and runs a 60-second countdown on it, which onDestroy cancels.
 * A successful registration stores the returned id, finishes any live LogInActivity and this
 * screen, and opens MainActivity. The agreement text holds two tappable ranges; each posts to a
 * server endpoint and, on success, opens Web_Activity with url 1 or 2. showSettingDialog and
 * setPermission send the user to the app's permission settings.
 */
package com.h.many_usinesses.activity.register;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.h.many_usinesses.MainActivity;
import com.h.many_usinesses.R;
import com.h.many_usinesses.activity.Web_Activity;
import com.h.many_usinesses.activity.login.LogInActivity;
import com.h.many_usinesses.base.BaseActivity;
import com.h.many_usinesses.bean.Code_Bean;
import com.h.many_usinesses.bean.ZhuCeBean;
import com.h.many_usinesses.utils.SharedPreferenceUtil;
import com.h.many_usinesses.utils.ToastUtils;
import com.h.many_usinesses.utils.UtilMD5;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_huoqu_yanzheng)
    TextView tvHuoquYanzheng;
    @BindView(R.id.bt_denglu)
    Button btDenglu;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_paw)
    EditText etPaw;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    /**
     * Request code passed to the permission settings screen in setPermission.
     */
    private static final int REQUEST_CODE_SETTING = 1;
    /**
     * Assigned only after a successful SMS request, and kept so onDestroy can cancel it.
     */
    CountDownTimer countDownTimer;


    @Override
    protected int getLayoutId() {
        return R.layout.register_layout;
    }

    @Override
    protected void initView() {
        // The text carries spans; without LinkMovementMethod the ClickableSpans would be drawn but
        // would never receive taps.
        tvXieyi.setText(getClickableSpan());

        //开始响应点击事件
        tvXieyi.setMovementMethod(LinkMovementMethod.getInstance());
    }


    //拿到SpanableString
    private SpannableString getClickableSpan() {

        // Span offsets index into this 23-character string: 6 to 14 covers 《用户使用协议》 (brackets at 6
        // and 13, end exclusive) and 15 to 23 covers 《用户服务协议》, so changing the wording means
        // recomputing every setSpan range below.
        SpannableString sp = new SpannableString("请阅读并同意《用户使用协议》及《用户服务协议》");
        //设置下划线文字
        sp.setSpan(new UnderlineSpan(), 6, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置文字的单击事件
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                // The reply body is ignored: any successful response opens Web_Activity with url
                // 1, and a failed request opens nothing.
                OkGo.<String>post("http://www.app-server.example/home/xie/index")
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {

                                Intent intent = new Intent(RegisterActivity.this, Web_Activity.class);
                                Bundle bundle = new Bundle();
                                bundle.putInt("url", 1);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        });

            }
        }, 6, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置文字的前景色
        sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color)), 6, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置下划线文字
        sp.setSpan(new UnderlineSpan(), 15, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置文字的单击事件
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                // Same as the first link, but posts to the fu endpoint and passes url 2.
                OkGo.<String>post("http://www.app-server.example/home/xie/fu")
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {

                                Intent intent = new Intent(RegisterActivity.this, Web_Activity.class);
                                Bundle bundle = new Bundle();
                                bundle.putInt("url", 2);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        });

            }
        }, 15, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置文字的前景色
        sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color)), 15, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // titleBar pads the toolbar below the status bar; dark icons with a 0.2 fallback alpha
        // suit the white navigation bar.
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.colorWhite)
                .init();
    }

    /**
     * Agreement toggle state; it starts false, so registration is refused until the user taps the
     * image or its row.
     */
    boolean isAgreement = false;

    /**
     * One handler for every clickable view, branching on the id; the toolbar acts as a back button
     * by finishing the screen.
     */
    @OnClick({R.id.tv_huoqu_yanzheng, R.id.bt_denglu, R.id.iv, R.id.ll,R.id.toolbar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar:
                finish();
                break;
            case R.id.tv_huoqu_yanzheng:
                // Sends the trimmed phone; the server's msg is toasted whatever the reply, and
                // only a 200 starts the countdown.
                OkGo.<String>post("http://www.app-server.example/index/home/sms")
                        .params("phone", etPhone.getText().toString().trim())
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {

                                Code_Bean code_bean = new Gson().fromJson(response.body(), Code_Bean.class);
                                if (code_bean.getCode() == 200) {
                                    // 倒计时结束前不可再次获取
                                    tvHuoquYanzheng.setEnabled(false);
                                    // Counts down 60000 ms in 1000 ms ticks; the label shows whole
                                    // seconds by integer division, so 42500 ms left reads 42秒.
                                    // onFinish re-enables the link and restores its text.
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
                                    Toast.makeText(RegisterActivity.this, code_bean.getMsg(), Toast.LENGTH_SHORT).show();

                                } else {
                                    Toast.makeText(RegisterActivity.this, code_bean.getMsg(), Toast.LENGTH_SHORT).show();

                                }

                            }
                        }

                        );
                break;
            case R.id.bt_denglu:
                try {
                    // The agreement check comes before any request; without the toggle the user
                    // only gets a toast.
                    if (isAgreement) {
                        // Same field preparation as login: phone and code trimmed, password
                        // trimmed and then MD5-hashed as UTF-8. Exceptions thrown while building
                        // the request reach the catch, which only prints them.
                        OkGo.<String>post("http://www.app-server.example/index/home/add")
                                .params("phone", etPhone.getText().toString().trim())
                                .params("code", etCode.getText().toString().trim())
                                .params("pwd", UtilMD5.MD5(etPaw.getText().toString().trim(), "UTF-8"))
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {

                                        ZhuCeBean zhuCeBean = new Gson().fromJson(response.body(), ZhuCeBean.class);
                                        if (zhuCeBean.getCode() == 200) {

                                            SharedPreferenceUtil.SaveData("id", zhuCeBean.getData().getId());

                                            // Closes the login screen still in the back stack, if
                                            // there is one, so leaving MainActivity does not land
                                            // on it.
                                            if (LogInActivity.logInActivity != null) {
                                                LogInActivity.logInActivity.finish();
                                            }

                                            startActivity(new Intent(RegisterActivity.this, MainActivity.class));
                                            finish();

                                            ToastUtils.s(zhuCeBean.getMsg());

                                        } else {

                                            ToastUtils.s(zhuCeBean.getMsg());

                                        }

                                    }
                                });
                    } else {
                        Toast.makeText(RegisterActivity.this, "请阅读并勾选用户使用协议及用户服务协议", Toast.LENGTH_SHORT).show();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // The row and the image share one toggle: each tap flips isAgreement and swaps the
            // image between the on and off mipmaps.
            case R.id.ll:
            case R.id.iv:
                if (isAgreement) {
                    iv.setImageResource(R.mipmap.off);
                    isAgreement = false;
                } else {
                    iv.setImageResource(R.mipmap.on);
                    isAgreement = true;
                }
                break;
        }


    }

    /**
     * 再次确认提示
     *
     * @param context
     */
    public void showSettingDialog(Context context, final List<String> permissions) {
        // Permission.transformText turns the permission names into readable labels, which are
        // joined one per line into the failure message.
        String message = context.getString(R.string.message_permission_always_failed, TextUtils.join("\n", Permission.transformText(context, permissions)));
        // The dialog cannot be cancelled by touching outside it, so the user must choose settings
        // or cancel; cancel only closes the dialog.
        new AlertDialog.Builder(context).setCancelable(false).setTitle(R.string.title_dialog).setMessage(message)
                .setPositiveButton(R.string.setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setPermission();
                    }
                }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).show();
    }

    /**
     * 设置权限
     */
    private void setPermission() {
        // Opens the system settings page for this app's runtime permissions, tagged with
        // REQUEST_CODE_SETTING.
        AndPermission.with(this)
                .runtime()
                .setting()
                .start(REQUEST_CODE_SETTING);
    }


    protected void toast(String content) {
        Toast.makeText(this, content, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from touching the label after the screen is gone; the timer
        // stays null if no code was ever requested.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


}
