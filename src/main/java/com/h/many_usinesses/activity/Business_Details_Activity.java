/*
 * Shows one merchant's detail page. On each resume it reads the "id" extra and posts it with the
 * stored user id to fetch the merchant record. It fills the header views and the favourite button
 * from that record, then fetches the merchant's goods into the RecyclerView, whose item clicks
 * open Commodity_Details_Activity. The record is kept in a field so later clicks can use its
 * website link, phone number and cover path. The favourite, website and contact actions show a
 * login dialog when the stored user id is 0. Contacting posts a click record and then opens the
 * dialer whatever code the server returns.
 */
package com.h.many_usinesses.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.h.many_usinesses.R;
import com.h.many_usinesses.adapter.Business_Details_Adapter;
import com.h.many_usinesses.app.MyApplication;
import com.h.many_usinesses.base.BaseActivity;
import com.h.many_usinesses.bean.Code_Bean;
import com.h.many_usinesses.bean.Details_Bean;
import com.h.many_usinesses.bean.Details_Bean2;
import com.h.many_usinesses.bean.Succeed_Bean;
import com.h.many_usinesses.dialog.LogIn_DiaLog;
import com.h.many_usinesses.dialog.LogIn_DiaLog2;
import com.h.many_usinesses.utils.ActivityCollectorUtil;
import com.h.many_usinesses.utils.SharedPreferenceUtil;
import com.h.many_usinesses.utils.ToastUtils;
import com.just.agentweb.AgentWeb;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;

public class Business_Details_Activity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_shouchang)
    LinearLayout llShouchang;
    @BindView(R.id.ll_lianxi_shangjia)
    LinearLayout llLianxiShangjia;
    @BindView(R.id.iv_tou)
    ImageView ivTou;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_dizhi)
    TextView tvDizhi;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.iv_shoucang)
    ImageView ivShoucang;
    @BindView(R.id.tv_shoucang)
    TextView tvShoucang;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv_fuzeren)
    TextView tvFuzeren;
    @BindView(R.id.tv_guanwang)
    TextView tvGuanwang;
    @BindView(R.id.tv_gw)
    TextView tvGw;
    @BindView(R.id.ll_gw)
    LinearLayout llGw;
    /**
     * Last merchant record parsed from the detail request; null until the first response arrives,
     * which is why each click branch that reads it returns early on null.
     */
    Details_Bean bean;
    /**
     * Merchant id from the "id" extra. It is sent as "uid" in the detail request and as "id" in
     * the favourite and click requests, and stays null when the intent has no extras.
     */
    String id;
    Business_Details_Adapter adapter;
    AgentWeb mAgentWeb;

    @Override
    protected int getLayoutId() {
        return R.layout.business_details_layout;
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityCollectorUtil.addActivity(this);
        // Without extras nothing is requested, so the page keeps whatever the layout or an earlier
        // resume left in the views.
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            id = bundle.getString("id");
            // Runs on every onResume rather than once, so coming back from a child screen
            // re-fetches the record and redraws the favourite state. A user_id of 0 is what the
            // click handler treats as not logged in.
            OkGo.<String>post("http://www.api.example/index/classify/detailed")
                    .params("uid",id)
                    .params("user_id", SharedPreferenceUtil.getIntData("id"))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            bean = new Gson().fromJson(response.body(), Details_Bean.class);
                            // Only code 200 with non-null data fills the page; any other code, or
                            // 200 with null data, only toasts the server's msg.
                            if (bean.getCode() == 200 && bean.getData() != null){
                                // The cover field holds a path relative to the host root, so it is
                                // appended to the base URL; the application context ties the load
                                // to the app's lifecycle rather than this activity's.
                                Glide.with(MyApplication.getContextObject())
                                        .load("http://www.api.example/" + bean.getData().getCover())
                                        .into(ivTou);
                                tvName.setText(bean.getData().getName());
                                // The two address parts are joined with no separator, so "A" and
                                // "B" display as "AB".
                                tvDizhi.setText(bean.getData().getZhi()+bean.getData().getParticular());
                                tvFuzeren.setText(bean.getData().getCharge());
                                // "0" draws the grey unfavourited style and "1" the highlighted
                                // style; any other value leaves the three views as they were.
                                switch (bean.getData().getState()){
                                    case "0":
                                        llShouchang.setBackgroundColor(getResources().getColor(R.color.colorGray));
                                        ivShoucang.setImageResource(R.drawable.shoucang_0);
                                        tvShoucang.setTextColor(getResources().getColor(R.color.color_grey));
                                        break;
                                    case "1":
                                        llShouchang.setBackgroundColor(getResources().getColor(R.color.color));
                                        ivShoucang.setImageResource(R.drawable.shoucang_1);
                                        tvShoucang.setTextColor(getResources().getColor(R.color.colorWhite));
                                        break;
                                }
                                //获取行业服务商品
                                OkGo.<String>post("http://www.api.example/index/classify/goods")
                                        .params("uid",bean.getData().getId())
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onSuccess(Response<String> response) {
                                                Details_Bean2 details_bean2 = new Gson().fromJson(response.body(), Details_Bean2.class);
                                                if (details_bean2.getCode() == 200){
                                                    // A new adapter and layout manager are set on each
                                                    // successful response, so repeated resumes replace
                                                    // the list instead of appending to it.
                                                    adapter = new Business_Details_Adapter(Business_Details_Activity.this,details_bean2.getData());
                                                    rv.setLayoutManager(new LinearLayoutManager(Business_Details_Activity.this));
                                                    rv.setAdapter(adapter);
                                                    adapter.notifyDataSetChanged();
                                                    // Position i indexes the same list handed to the
                                                    // adapter, and that item's id is passed on as an int
                                                    // extra "id".
                                                    adapter.setOnClickListener((view, i) -> {
                                                        Intent intent = new Intent(Business_Details_Activity.this, Commodity_Details_Activity.class);
                                                        Bundle bundle = new Bundle();
                                                        bundle.putInt("id",details_bean2.getData().get(i).getId());
                                                        intent.putExtras(bundle);
                                                        startActivity(intent);
                                                    });
                                                }
                                            }
                                        });
                            }else {
                                ToastUtils.s(bean.getMsg());
                            }
                        }
                    });
        }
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
    /**
     * All five clickable views land here and are told apart by view id.
     */
    @OnClick({R.id.toolbar, R.id.ll_shouchang, R.id.ll_lianxi_shangjia, R.id.iv_tou,
            R.id.ll_gw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar:
                finish();
                break;
            case R.id.ll_gw:
                // The website opens only for a logged-in user with a loaded record whose link is
                // not null, "" or a single space; a link of two spaces still gets through.
                if (SharedPreferenceUtil.getIntData("id") == 0){
                    new LogIn_DiaLog(this).show();
                }else {
                    if (bean == null || bean.getData() == null) return;
                    if (bean.getData().getApp_link() == null){
                        Toast.makeText(this, "暂无官网", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (bean.getData().getApp_link().equals("")){
                        Toast.makeText(this, "暂无官网", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (bean.getData().getApp_link().equals(" ")){
                        Toast.makeText(this, "暂无官网", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent intent = new Intent(Business_Details_Activity.this, Web_Activity.class);
                    Bundle bundle = new Bundle();
                    // Web_Activity gets the int 3 under "url", the link under "u" and the merchant
                    // id as a string under "sjid".
                    bundle.putInt("url", 3);
                    bundle.putString("u", bean.getData().getApp_link());
                    bundle.putString("sjid", "" + bean.getData().getId());//商家id
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            case R.id.ll_shouchang:
                // Favouriting uses LogIn_DiaLog2, while the website and contact actions use
                // LogIn_DiaLog.
                if (SharedPreferenceUtil.getIntData("id") == 0){
                    new LogIn_DiaLog2(this).show();
                }else {
                    // The parameter names swap relative to the detail request: the user id goes as
                    // "uid" and the merchant extra as "id". The button style is then set from the
                    // response code alone, not read back from the server.
                    OkGo.<String>post("http://www.api.example/index/goods/jia")
                            .params("uid", SharedPreferenceUtil.getIntData("id"))
                            .params("id", id)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    Code_Bean code_bean = new Gson().fromJson(response.body(), Code_Bean.class);
                                    // 200 switches to the highlighted style; any other code
                                    // switches to the grey style, and both branches toast the
                                    // server's msg.
                                    if (code_bean.getCode() == 200) {
                                        ToastUtils.s(code_bean.getMsg());
                                        llShouchang.setBackgroundColor(getResources().getColor(R.color.color));
                                        ivShoucang.setImageResource(R.drawable.shoucang_1);
                                        tvShoucang.setTextColor(getResources().getColor(R.color.colorWhite));
                                    } else {
                                        llShouchang.setBackgroundColor(getResources().getColor(R.color.colorGray));
                                        ivShoucang.setImageResource(R.drawable.shoucang_0);
                                        tvShoucang.setTextColor(getResources().getColor(R.color.color_grey));
                                        ToastUtils.s(code_bean.getMsg());
                                    }
                                }
                            });
                }
                break;
            case R.id.ll_lianxi_shangjia:
                if (SharedPreferenceUtil.getIntData("id") == 0){
                    new LogIn_DiaLog(this).show();
                }else {
                    // The phone number comes from the loaded record, so nothing happens before the
                    // detail response arrives.
                    if (bean == null || bean.getData() == null) return;
                    callPhone(bean.getData().getMobile());
                }
                break;
            case R.id.iv_tou:
                // Viewing the enlarged cover needs no login, only a loaded record; the same base
                // URL plus cover path is used as for the header image.
                if (bean == null || bean.getData() == null)return;
                new XPopup.Builder(this)
                        .asImageViewer(ivTou, "http://www.api.example/"+bean.getData().getCover(),new ImageLoader())
                        .isShowSaveButton(false)
                        .show();
                break;
        }
    }
    //用于加载大图的loader
    static class ImageLoader implements XPopupImageLoader {
        @Override
        public void loadImage(int position, Object uri, ImageView imageView) {
            // Ignores position and loads whatever uri the viewer passes in.
            Glide.with(MyApplication.getContextObject()).load(uri).into(imageView);
        }

        @Override
        public File getImageFile(Context context, Object uri) {
            // submit().get() blocks the calling thread until the download completes; any failure
            // is printed and null is returned.
            File file = null;
            try {
                file = Glide.with(MyApplication.getContextObject())
                        .downloadOnly()
                        .load(uri)
                        .submit()
                        .get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return file;
        }
    }
    /**
     * Posts a click record for the merchant with the current user id. Because the dialer is only
     * opened from onSuccess, it waits for that response. Both the 200 and non-200 branches open
     * ACTION_DIAL prefilled with "tel:" plus the number, and non-200 also toasts the msg.
     */
    public void callPhone(String phoneNum) {
        OkGo.<String>post("http://www.api.example/index/home/click")
                .params("id", id)
                .params("user_id", SharedPreferenceUtil.getIntData("id"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Succeed_Bean succeed_bean = new Gson().fromJson(response.body(), Succeed_Bean.class);
                        if (succeed_bean.getCode() == 200) {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
                            startActivity(intent);
                            Toast.makeText(Business_Details_Activity.this, succeed_bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
