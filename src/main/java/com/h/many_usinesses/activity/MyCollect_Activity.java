/*
 * Shows two lists for the logged-in user, saved merchants and saved goods, each filled from its
 * own server request. initView only sets vertical layout managers. Every onResume sends both
 * requests with the user id from preferences, then installs a new adapter when a reply's code is
 * 200 or toasts its message otherwise. The two requests run independently, so either list can fill
 * first or fail on its own. Tapping a goods row opens Commodity_Details_Activity with that item's
 * id.
 */
package com.h.many_usinesses.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.h.many_usinesses.R;
import com.h.many_usinesses.adapter.Business_Details_Adapter;
import com.h.many_usinesses.adapter.HomeAdapter;
import com.h.many_usinesses.base.BaseActivity;
import com.h.many_usinesses.bean.Details_Bean2;
import com.h.many_usinesses.bean.Home_Bean;
import com.h.many_usinesses.utils.ActivityCollectorUtil;
import com.h.many_usinesses.utils.SharedPreferenceUtil;
import com.h.many_usinesses.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/** The merchants and the goods the user has saved; a tap opens their details. */
public class MyCollect_Activity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_business)
    RecyclerView rvBusiness;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;

    @Override
    protected int getLayoutId() {
        return R.layout.mycollect_layout;
    }

    @Override
    protected void initView() {
        ActivityCollectorUtil.addActivity(this);
        // Layout managers are set once here; onResume only swaps adapters, so these must exist
        // before the first reply arrives.
        rvBusiness.setLayoutManager(new LinearLayoutManager(this));
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
    }

    /** Again on every return, since the details screens can change what is saved. */
    @Override
    protected void onResume() {
        super.onResume();
        // uid is read from the "id" preference for each request, so a different stored id takes
        // effect on the next resume.
        OkGo.<String>post("http://www.api.example/index/my/collect_company")
                .params("uid", SharedPreferenceUtil.getIntData("id"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Home_Bean bean = new Gson().fromJson(response.body(), Home_Bean.class);
                        if (bean.getCode() == 200) {
                            // Each success builds a new HomeAdapter, so the list shows exactly the
                            // latest reply rather than adding to the old one.
                            rvBusiness.setAdapter(new HomeAdapter(MyCollect_Activity.this, bean.getData()));
                        } else {
                            // On a non-200 reply the previous adapter, if any, stays in place.
                            ToastUtils.s(bean.getMsg());
                        }
                    }
                });
        OkGo.<String>post("http://www.api.example/index/my/collect_goods")
                .params("uid", SharedPreferenceUtil.getIntData("id"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Details_Bean2 bean = new Gson().fromJson(response.body(), Details_Bean2.class);
                        if (bean.getCode() == 200) {
                            Business_Details_Adapter adapter = new Business_Details_Adapter(MyCollect_Activity.this, bean.getData());
                            // Index i is looked up in bean.getData(), the same list the adapter
                            // was built from, so positions line up: a tap on row 2 sends the id of
                            // the third saved item.
                            adapter.setOnClickListener((view, i) -> {
                                Intent intent = new Intent(MyCollect_Activity.this, Commodity_Details_Activity.class);
                                Bundle bundle = new Bundle();
                                // The item id is passed as an int extra under the key "id".
                                bundle.putInt("id", bean.getData().get(i).getId());
                                intent.putExtras(bundle);
                                startActivity(intent);
                            });
                            rvGoods.setAdapter(adapter);
                        } else {
                            ToastUtils.s(bean.getMsg());
                        }
                    }
                });
    }

    @OnClick(R.id.toolbar)
    void onViewClicked() {
        finish();
    }
}
