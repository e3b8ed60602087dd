/*
 * Shows one goods item, chosen by the int "id" extra. initData sends that id and the stored user
 * id to the information endpoint, keeps the parsed Detas_Bean in the bean field, and fills the
 * image, title, price, stock and favourite button from it. At the same time it loads a web page
 * for the same id into ll2 through AgentWeb. The click handler needs a nonzero stored user id and
 * a loaded bean before it contacts the merchant, opens the merchant screen or favourites the item.
 * The lifecycle overrides pass pause, resume and destroy on to the AgentWeb instance made in
 * initData.
 */
package com.h.many_usinesses.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.h.many_usinesses.R;
import com.h.many_usinesses.app.MyApplication;
import com.h.many_usinesses.base.BaseActivity;
import com.h.many_usinesses.bean.Code_Bean;
import com.h.many_usinesses.bean.Detas_Bean;
import com.h.many_usinesses.bean.Succeed_Bean;
import com.h.many_usinesses.dialog.LogIn_DiaLog;
import com.h.many_usinesses.dialog.LogIn_DiaLog2;
import com.h.many_usinesses.utils.ActivityCollectorUtil;
import com.h.many_usinesses.utils.SharedPreferenceUtil;
import com.h.many_usinesses.utils.ToastUtils;
import com.just.agentweb.AgentWeb;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * Views are bound by Commodity_Details_Activity_ViewBinding, and taps on four of them arrive in
 * onViewClicked.
 */
public class Commodity_Details_Activity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_qian)
    TextView tvQian;
    @BindView(R.id.iv_shangjia)
    ImageView ivShangjia;
    @BindView(R.id.tv_shangjia_name)
    TextView tvShangjiaName;
    @BindView(R.id.tv_shangjia_dizhi)
    TextView tvShangjiaDizhi;
    @BindView(R.id.ll_shangjia)
    LinearLayout llShangjia;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.iv_shoucang)
    ImageView ivShoucang;
    @BindView(R.id.tv_shoucang)
    TextView tvShoucang;
    @BindView(R.id.ll_shouchang)
    LinearLayout llShouchang;
    @BindView(R.id.tv_kucun)
    TextView tvKucun;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.ll_lianxi_shangjia)
    LinearLayout llLianxiShangjia;
    /**
     * Created in initData and driven by the onPause, onResume and onDestroy overrides at the end
     * of the class.
     */
    AgentWeb mAgentWeb;
    /**
     * Product id from the intent extras; the information request sends it under the key "uid".
     */
    int id;
    /**
     * Null until the information response arrives, and replaced by each response, so every click
     * path checks it and its data before use.
     */
    Detas_Bean bean;

    @Override
    protected void initView() {
        // Registers this screen with ActivityCollectorUtil as soon as the view is set up.
        ActivityCollectorUtil.addActivity(this);
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        // With no extras, neither the request nor the web page is started.
        if (extras != null) {
            id = extras.getInt("id");
            OkGo.<String>post("http://www.shop.example/index/classify/information")
                    .params("uid", id)
                    .params("user_id", SharedPreferenceUtil.getIntData("id"))//用户
                    .execute(new StringCallback() {
                                 @Override
                                 public void onSuccess(Response<String> response) {
                                     // The field is assigned before the checks below, so a reply
                                     // without data still leaves a bean whose getData() is null,
                                     // and the click handlers stop on that.
                                     bean = new Gson().fromJson(response.body(), Detas_Bean.class);
                                     if (bean.getData() == null) {
                                         ToastUtils.s("服务器错误");
                                         return;
                                     }
                                     // A null state would throw in the String switch below, so it
                                     // is rejected first together with missing data.
                                     if (bean.getData().getState() == null) {
                                         ToastUtils.s("服务器错误");
                                         return;
                                     }
                                     // Only code 200 fills the views; any other code just shows
                                     // the server's message.
                                     if (bean.getCode() == 200) {
                                         // The logo value is a path that is appended to the site
                                         // root.
                                         Glide.with(MyApplication.getContextObject()).load("http://www.shop.example/" + bean.getData().getLogo()).into(iv1);
                                         tvName.setText(bean.getData().getTitle());
                                         // An empty price is shown as "￥0.00"; any other value is
                                         // shown unformatted, so a price of "12.5" becomes
                                         // "￥12.5".
                                         if (bean.getData().getPrice().equals("")) {
                                             tvQian.setText("￥0.00");
                                         } else {
                                             tvQian.setText("￥" + bean.getData().getPrice());
                                         }
                                         tvKucun.setText("库存：" + bean.getData().getNumber());
                                         // "0" gives the grey unfavourited style and "1" the
                                         // highlighted favourited style; any other value leaves
                                         // the button as the layout draws it.
                                         switch (bean.getData().getState()) {
                                             case "0":
                                                 //未收藏
                                                 llShouchang.setBackgroundColor(getResources().getColor(R.color.colorGray));
                                                 ivShoucang.setImageResource(R.drawable.shoucang_0);
                                                 tvShoucang.setTextColor(getResources().getColor(R.color.color_grey));
                                                 break;
                                             case "1":
                                                 //收藏
                                                 llShouchang.setBackgroundColor(getResources().getColor(R.color.color));
                                                 ivShoucang.setImageResource(R.drawable.shoucang_1);
                                                 tvShoucang.setTextColor(getResources().getColor(R.color.colorWhite));
                                                 break;
                                         }
                                     } else {
                                         ToastUtils.s(bean.getMsg());
                                     }
                                 }
                             }
                    );

            // Starts straight after the request is queued, without waiting for its reply, and
            // fills ll2 with a page for the same product id given as a query parameter.
            mAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(ll2, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator(-1, 3)
                    .createAgentWeb()
                    .ready()
                    .go("http://www.shop.example/home/xie/goods?uid=" + extras.getInt("id"));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commodity_details_layout;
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

    /**
     * The toolbar closes the screen; the other three targets each show a login dialog while the
     * stored user id is 0.
     */
    @OnClick({R.id.toolbar, R.id.ll_shouchang, R.id.ll_lianxi_shangjia, R.id.ll_shangjia})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar:
                finish();
                break;
            case R.id.ll_lianxi_shangjia:
                if (SharedPreferenceUtil.getIntData("id") == 0) {
                    //去登录
                    new LogIn_DiaLog(this).show();
                } else {
                    // Does nothing until the information reply has set the bean; a null mobile
                    // number is reported and no request is made.
                    if (bean == null || bean.getData() == null) return;
                    if (bean.getData().getMobile() == null) {
                        ToastUtils.s("服务器错误");
                        return;
                    }
                    callPhone(bean.getData().getMobile());
                }

                break;
            case R.id.ll_shangjia:
                //商家信息
                if (SharedPreferenceUtil.getIntData("id") == 0) {
                    //去登录
                    new LogIn_DiaLog(this).show();
                } else {
                    // Sends the merchant id to Business_Details_Activity as a String extra under
                    // "id"; for example, mer_id 7 is sent as "7".
                    if (bean == null || bean.getData() == null) return;
                    Intent intent = new Intent(this, Business_Details_Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", String.valueOf(bean.getData().getMer_id()));
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            // Uses LogIn_DiaLog2 rather than LogIn_DiaLog. The favourite request sends the user id
            // under "uid" and the product's own id under "id", the opposite of how the information
            // request uses "uid".
            case R.id.ll_shouchang:
                //收藏
                if (SharedPreferenceUtil.getIntData("id") == 0) {
                    //去登录
                    new LogIn_DiaLog2(this).show();
                } else {
                    if (bean == null || bean.getData() == null) return;
                    OkGo.<String>post("http://www.shop.example/index/goods/pin")
                            .params("uid", SharedPreferenceUtil.getIntData("id"))
                            .params("id", bean.getData().getId())
                            .execute(new StringCallback() {
                                         @Override
                                         public void onSuccess(Response<String> response) {
                                             Code_Bean bean2 = new Gson().fromJson(response.body(), Code_Bean.class);
                                             // The button shows whatever the last reply says: code
                                             // 200 sets the favourited style and any other code
                                             // the unfavourited one. The server's message is shown
                                             // in both cases.
                                             if (bean2.getCode() == 200) {
                                                 llShouchang.setBackgroundColor(getResources().getColor(R.color.color));
                                                 ivShoucang.setImageResource(R.drawable.shoucang_1);
                                                 tvShoucang.setTextColor(getResources().getColor(R.color.colorWhite));
                                                 ToastUtils.s(bean2.getMsg());
                                             } else {
                                                 llShouchang.setBackgroundColor(getResources().getColor(R.color.colorGray));
                                                 ivShoucang.setImageResource(R.drawable.shoucang_0);
                                                 tvShoucang.setTextColor(getResources().getColor(R.color.color_grey));
                                                 ToastUtils.s(bean2.getMsg());
                                             }
                                         }
                                     }
                            );
                }

                break;
        }
    }

    /**
     * Reads bean.getData() without checking it, so it relies on the caller's null checks. It first
     * records a click for the merchant and this user. The dialer is opened only from onSuccess, so
     * it waits for that reply. Both branches open it, and a non-200 code also shows the message.
     * ACTION_DIAL only fills in the dialer and does not place the call.
     */
    public void callPhone(final String phoneNum) {
        //点击量
        OkGo.<String>post("http://www.shop.example/index/home/click")
                .params("id", bean.getData().getMer_id())//商家
                .params("user_id", SharedPreferenceUtil.getIntData("id"))//用户
                .execute(new StringCallback() {
                             @Override
                             public void onSuccess(Response<String> response) {
                                 Succeed_Bean bean2 = new Gson().fromJson(response.body(), Succeed_Bean.class);
                                 if (bean2.getCode() == 200) {
                                     Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
                                     startActivity(intent);
                                 } else {
                                     Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
                                     startActivity(intent);
                                     Toast.makeText(Commodity_Details_Activity.this, bean2.getMsg(), Toast.LENGTH_SHORT).show();
                                 }
                             }
                         }
                );
    }


    @Override
    protected void onPause() {
        // Pauses the embedded web view before the activity itself pauses.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Resumes the embedded web view before the activity's own resume.
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Destroys the web view before the activity is torn down.
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }


}
