/*
 * Runs the profile/settings tab, where a stored int under "id" equal to 0 means no signed-in user.
 * initView sets the sign-in/sign-out label, creates two dialogs and asks the server whether a
 * newer version exists, recording the answer in version_bean and apk. onStart reloads the profile
 * and the download count each time the fragment starts, keeping the profile in bean. Click
 * handling reads those cached results: gated rows show a login dialog while id is 0, and the
 * update row calls sendRequest only after a version response with an update available.
 */
package com.h.many_usinesses.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.h.many_usinesses.R;
import com.h.many_usinesses.activity.Center_Dialog;
import com.h.many_usinesses.activity.CoupleBack_Activity;
import com.h.many_usinesses.activity.MyCollect_Activity;
import com.h.many_usinesses.activity.PersonalData_Activity;
import com.h.many_usinesses.activity.Recruitment_Activity;
import com.h.many_usinesses.activity.SecuritycenterActivity;
import com.h.many_usinesses.activity.ZhaoDaiLi_Dialog;
import com.h.many_usinesses.activity.login.LogInActivity;
import com.h.many_usinesses.app.MyApplication;
import com.h.many_usinesses.base.BaseImmersionFragment;
import com.h.many_usinesses.bean.Me_Bean;
import com.h.many_usinesses.bean.Number_Bean;
import com.h.many_usinesses.bean.Version_Bean;
import com.h.many_usinesses.dialog.LogIn_DiaLog;
import com.h.many_usinesses.dialog.More_Dialog;
import com.h.many_usinesses.utils.ActivityCollectorUtil;
import com.h.many_usinesses.utils.SharedPreferenceUtil;
import com.h.many_usinesses.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import de.hdodenhof.circleimageview.CircleImageView;

import listener.Md5CheckResultListener;
import listener.UpdateDownloadListener;

import model.UiConfig;
import model.UpdateConfig;

import update.UpdateAppUtils;

public class MeFragment extends BaseImmersionFragment {

    /**
     * Latest version-check response; null until it arrives, and sendRequest reads its app link.
     */
    Version_Bean version_bean;
    /**
     * Reused only by the toolbar click to pass avatar URL and nickname.
     */
    Intent intent;
    Bundle bundle;
    /**
     * Both dialogs are built once in initView and shown on each tap of their rows.
     */
    Center_Dialog center_dialog;
    ZhaoDaiLi_Dialog zhaoDaiLi_dialog;
    /**
     * -1 means update available or no answer yet, 0 means the server reported no update; the
     * update row checks it.
     */
    int apk = -1;
    @BindView(R.id.ll_caidan)
    LinearLayout llCaidan;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.banben)
    TextView banben;
    @BindView(R.id.rl_gengxin)
    RelativeLayout rlGengxin;
    @BindView(R.id.rl_fankui)
    RelativeLayout rlFankui;
    @BindView(R.id.rl_anquan_zhongxin)
    RelativeLayout rlAnquanZhongxin;
    @BindView(R.id.rl_bangzhu_zhongxin)
    RelativeLayout rlBangzhuZhongxin;
    @BindView(R.id.rl_zaodaili)
    RelativeLayout rlZaodaili;
    @BindView(R.id.rl_wode_shoucang)
    RelativeLayout rlWodeShoucang;
    @BindView(R.id.rl_shangjia_ruzhu)
    RelativeLayout rlShangjiaRuzhu;
    @BindView(R.id.tv_tuichu_denglu)
    TextView tvTuichuDenglu;
    @BindView(R.id.xiazailiang)
    TextView xiazailiang;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.civ)
    CircleImageView civ;
    /**
     * Latest profile response from onStart; null until the first one arrives, so the clicks that
     * need it check first.
     */
    Me_Bean bean;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initView() {
        // id 0 gives the sign-in label, any other value the sign-out label; the same button acts
        // on that state in onViewClicked.
        if (SharedPreferenceUtil.getIntData("id") == 0) {
            tvTuichuDenglu.setText("登录或注册");
        } else {
            tvTuichuDenglu.setText("退出登录");
        }
        center_dialog = new Center_Dialog(getContext());
        zhaoDaiLi_dialog = new ZhaoDaiLi_Dialog(getContext());
        // Sends the current version and client type; code 200 means a newer build is available.
        OkGo.<String>post("http://www.app-server.example/index/index/check_version")
                .params("version", "2.8.8")
                .params("client_type", 1)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Returns before parsing if the label was cleared by unbind.
                        if (banben == null) {
                            return;
                        }
                        version_bean = new Gson().fromJson(response.body(), Version_Bean.class);
                        // A 200 reply marks the label red and leaves apk at -1 so the update row
                        // proceeds; any other code shows the current version in black and sets apk
                        // to 0.
                        if (version_bean.getCode() == 200) {
                            banben.setText("有新版本");
                            banben.setTextColor(getResources().getColor(R.color.colorRed));
                            apk = -1;
                        } else {
                            banben.setText("版本号 v2.8.8");
                            banben.setTextColor(getResources().getColor(R.color.colorBlack));
                            apk = 0;
                        }
                    }

                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning from other screens refreshes the name, phone and
        // avatar; uid is 0 when nobody is signed in.
        OkGo.<String>post("http://www.app-server.example/index/My/index")
                .params("uid", SharedPreferenceUtil.getIntData("id"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (tvName == null) {
                            return;
                        }
                        bean = new Gson().fromJson(response.body(), Me_Bean.class);
                        // On success the avatar URL is the server root plus the returned head
                        // path, loaded with the application context.
                        if (bean.getCode() == 200) {
                            Glide.with(MyApplication.getContextObject())
                                    .load("http://www.app-server.example/" + bean.getData().getHead())
                                    .into(civ);
                            tvName.setText(bean.getData().getNickname());
                            tvPhone.setText(bean.getData().getPhone());
                        } else {
                            // Any other code shows the guest state: guest name, hidden phone and
                            // the default avatar.
                            tvName.setText("游客");
                            tvPhone.setVisibility(View.GONE);
                            civ.setImageResource(R.drawable.head_portrait);
                        }
                    }
                });
        //下载量
        OkGo.<String>post("http://www.app-server.example/index/login/download")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Number_Bean bean = new Gson().fromJson(response.body(), Number_Bean.class);
                        if (bean.getCode() == 200) {
                            if (xiazailiang == null) {
                                return;
                            }
                            // Shows the name field of the first data entry as the download figure;
                            // a missing view returns first.
                            xiazailiang.setText("示例商城下载量　" + bean.getData().get(0).getName());
                        }
                    }
                });
    }


    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Sets the navigation bar colour and turns off keyboard handling for this screen.
        ImmersionBar.with(this).navigationBarColor(R.color.color).keyboardEnable(false).init();
    }

    @OnClick({R.id.ll_caidan,  R.id.rl_gengxin, R.id.rl_fankui, R.id.rl_anquan_zhongxin, R.id.rl_bangzhu_zhongxin, R.id.rl_zaodaili, R.id.rl_wode_shoucang, R.id.rl_shangjia_ruzhu, R.id.tv_tuichu_denglu,R.id.toolbar})
    void onViewClicked(View view) {
        // Most rows are gated on the stored id: while it is 0 they show the login dialog instead
        // of navigating.
        switch (view.getId()) {
            case R.id.ll_caidan:
                new XPopup.Builder(getContext())
                        .atView(v1)  // 依附于 v1，内部会自动判断在上方或者下方显示
                        .popupAnimation(PopupAnimation.ScaleAlphaFromRightTop) //右上角
                        .asCustom(new More_Dialog(getContext()))
                        .show();
                break;

            case R.id.rl_gengxin:
                // With apk 0 the tap only toasts; with no version reply yet version_bean is null
                // and nothing happens, so sendRequest always gets a response.
                if (apk == 0) {
                    ToastUtils.s("最新版本");
                    return;
                }
                if (version_bean == null) {
                    return;
                }
                sendRequest();
                break;
            case R.id.rl_fankui:
                if (SharedPreferenceUtil.getIntData("id") == 0) {
                    new LogIn_DiaLog(getContext()).show();
                } else {
                    startActivity(new Intent(getContext(), CoupleBack_Activity.class));
                }
                break;

            case R.id.rl_anquan_zhongxin:
                if (SharedPreferenceUtil.getIntData("id") == 0) {
                    new LogIn_DiaLog(getContext()).show();
                } else {
                    // Needs the loaded profile to pass the phone number; a tap before onStart's
                    // response arrives does nothing.
                    if (bean == null || bean.getData() == null) return;
                    Intent intent = new Intent(getContext(), SecuritycenterActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", bean.getData().getPhone());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            case R.id.rl_bangzhu_zhongxin:
                center_dialog.show();
                break;
            case R.id.rl_zaodaili:
                zhaoDaiLi_dialog.show();
                break;
            case R.id.rl_wode_shoucang:
                if (SharedPreferenceUtil.getIntData("id") == 0) {
                    new LogIn_DiaLog(getContext()).show();
                } else {
                    startActivity(new Intent(getContext(), MyCollect_Activity.class));
                }
                break;
            case R.id.rl_shangjia_ruzhu:
                if (SharedPreferenceUtil.getIntData("id") == 0) {
                    new LogIn_DiaLog(getContext()).show();
                } else {
                    startActivity(new Intent(getContext(), Recruitment_Activity.class));
                }
                break;
            case R.id.tv_tuichu_denglu:
                // Signed out, the button just opens login; signed in, it stores id 0 before
                // finishing all tracked activities so every screen opened afterwards sees the
                // signed-out state, then opens login.
                if (SharedPreferenceUtil.getIntData("id") == 0) {
                    startActivity(new Intent(getContext(), LogInActivity.class));
                } else {
                    SharedPreferenceUtil.SaveData("id", 0);
                    ActivityCollectorUtil.finishAllActivity();
                    startActivity(new Intent(getContext(), LogInActivity.class));
                }
                break;
            case R.id.toolbar:
                if (SharedPreferenceUtil.getIntData("id") == 0) {
                    new LogIn_DiaLog(getContext()).show();
                } else {
                    // Passes the full avatar URL and nickname from the cached profile to the
                    // personal-data screen.
                    if (bean == null || bean.getData() == null) return;
                    intent = new Intent(getContext(), PersonalData_Activity.class);
                    bundle = new Bundle();
                    bundle.putString("url", "http://www.app-server.example/" + bean.getData().getHead());
                    bundle.putString("name", bean.getData().getNickname());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Builds the update settings and hands them to UpdateAppUtils, which downloads the package
     * from the server root plus the app link in version_bean; the caller guarantees version_bean
     * is non-null.
     */
    private void sendRequest() {
        UpdateConfig updateConfig = new UpdateConfig();
        updateConfig.setCheckWifi(true);//是否在wifi环境下下载
        // With MD5 matching required, a downloaded package is installed only when its checksum
        // matches.
        updateConfig.setNeedCheckMd5(true);//是否需要匹配md5才安装
        updateConfig.setAlwaysShow(true);
        updateConfig.setAlwaysShowDownLoadDialog(true);//下载时始终显示对话框
        updateConfig.setNotifyImgRes(R.mipmap.logo2);//通知栏图片资源ID

        //更新界面的UI配置
        UiConfig uiconfig = new UiConfig();
        uiconfig.setUiType("PLENTIFUL");
                // The chain sets URL, title, content, UI and update settings and the listeners,
                // and update() at its end starts the update flow.
                UpdateAppUtils
                .getInstance()
               .apkUrl("http://www.app-server.example/"+version_bean.getData().getApp_link())//更新包的URL地址
                .updateTitle("有新版本请更新")//更新提示界面的标题
                .updateContent("优化已知问题")
                .uiConfig(uiconfig)  // 更新提示界面的UI
                .updateConfig(updateConfig)  // 更新参数设置
                .setMd5CheckResultListener(new Md5CheckResultListener() {
                    @Override
                    public void onResult(boolean result) {
                    }
                })
                .setUpdateDownloadListener(new UpdateDownloadListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onDownload(int progress) {
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                })
                .update();
    }
}
