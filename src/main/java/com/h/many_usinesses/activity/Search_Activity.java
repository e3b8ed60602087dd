/*
 * Posts the typed keyword to the backend when the search button is tapped, and lists the returned
 * merchants in the RecyclerView through HomeAdapter. Tapping the toolbar closes the screen.
 * BaseActivity binds the views before initView runs, so the layout manager is in place before any
 * result can arrive. Each successful search replaces the adapter with a fresh one over the new
 * list.
 */
package com.h.many_usinesses.activity;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.h.many_usinesses.R;
import com.h.many_usinesses.adapter.HomeAdapter;
import com.h.many_usinesses.base.BaseActivity;
import com.h.many_usinesses.bean.Home_Bean;
import com.h.many_usinesses.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/** Finds merchants whose name holds the keyword. */
public class Search_Activity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv)
    RecyclerView rv;

    @Override
    protected int getLayoutId() {
        return R.layout.search_layout;
    }

    @Override
    protected void initView() {
        rv.setLayoutManager(new LinearLayoutManager(this));
    }

    @OnClick({R.id.toolbar, R.id.tv_search})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar:
                finish();
                break;
            case R.id.tv_search:
                // The keyword is trimmed, so leading and trailing spaces are not sent; an empty
                // field still sends a request.
                OkGo.<String>post("http://www.app-server.example/index/login/company")
                        .params("keyword", etSearch.getText().toString().trim())
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                Home_Bean bean = new Gson().fromJson(response.body(), Home_Bean.class);
                                // Only code 200 fills the list. Any other code shows the server's
                                // msg and leaves the previous results on screen.
                                if (bean.getCode() == 200) {
                                    rv.setAdapter(new HomeAdapter(Search_Activity.this, bean.getData()));
                                    // An empty result still sets a new adapter, which clears the
                                    // old rows, and a toast is added on top.
                                    if (bean.getData().isEmpty()) {
                                        ToastUtils.s("没有找到相关商家");
                                    }
                                } else {
                                    ToastUtils.s(bean.getMsg());
                                }
                            }
                        });
                break;
        }
    }
}
