/*
 * Builds the home tab: a horizontally auto-scrolling notice ticker, an image banner and a vertical
 * list of entries, each filled from its own POST request. The notice and banner requests start in
 * initView and the list request in initData; every callback parses the body with Gson and acts
 * only when the code is 200, otherwise it toasts the server message. Each callback first checks
 * that its bound view is non-null, so a response that arrives after the binding has cleared the
 * views does nothing. onResume restarts the ticker, onDestroyView stops banner auto-play, and the
 * menu and search views handle clicks.
 */
package com.h.many_usinesses.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.h.many_usinesses.R;
import com.h.many_usinesses.activity.Search_Activity;
import com.h.many_usinesses.adapter.AutoPollAdapter;
import com.h.many_usinesses.adapter.HomeAdapter;
import com.h.many_usinesses.base.BaseImmersionFragment;
import com.h.many_usinesses.bean.Home_Bean;
import com.h.many_usinesses.bean.Lun_Bean;
import com.h.many_usinesses.bean.Notice_Bean;
import com.h.many_usinesses.dialog.More_Dialog;
import com.h.many_usinesses.utils.AutoPollRecyclerView;
import com.h.many_usinesses.utils.GlideImageLoader;
import com.h.many_usinesses.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseImmersionFragment {
    /**
     * Created in initView before its request is sent, so the notice callback can always hand
     * titles to it.
     */
    AutoPollAdapter adapter;
    @BindView(R.id.ll_caidan)
    LinearLayout llCaidan;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.text)
    AutoPollRecyclerView mRecyclerView;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Full banner image URLs, kept on the fragment so a later banner response reuses them instead
     * of appending duplicates.
     */
    private List<String> images = new ArrayList<>();
    private HomeAdapter homeAdapter;
    /**
     * Notice titles fed to the ticker adapter; filled only while empty, so a repeated notice
     * response adds no duplicate entries.
     */
    private ArrayList<String> titleList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        //通告
        adapter = new AutoPollAdapter(getContext());
        OkGo.<String>post("http://www.app-server.example/index/login/ping")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Notice_Bean bean = new Gson().fromJson(response.body(), Notice_Bean.class);
                        // Anything but 200 falls through to the toast with the server's message.
                        if (bean.getCode() == 200) {
                            if (mRecyclerView == null) {
                                return;
                            }
                            // The ticker is set up only on the first filled response; an empty
                            // data array returns early and leaves it unset.
                            if (titleList.size() == 0) {
                                if (bean.getData().size() == 0) {
                                    return;
                                }
                                for (int i = 0; i < bean.getData().size(); i++) {
                                    titleList.add(bean.getData().get(i).getTitle());
                                }
                                adapter.setmData(titleList);
                                // Layout manager, adapter and data are all set before start() so
                                // the ticker has items to scroll when it begins.
                                mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                                mRecyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                mRecyclerView.start();
                            }
                        } else {
                            ToastUtils.s(bean.getMsg());
                        }

                    }
                });

        //轮播图
        OkGo.<String>post("http://www.app-server.example/index/login/lun")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Lun_Bean bean = new Gson().fromJson(response.body(), Lun_Bean.class);
                        if (bean.getCode() == 200) {
                            if (banner == null) {
                                return;
                            }
                            // Both branches end in init(images); only an empty list is filled
                            // first, each relative image path prefixed with the server root.
                            if (images.size() == 0) {
                                for (int i = 0; i < bean.getData().size(); i++) {
                                    images.add("http://www.app-server.example/" + bean.getData().get(i).getImg());
                                }
                                init(images);
                            } else {
                                init(images);
                            }

                        } else {
                        ToastUtils.s(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * Configures and starts the banner with the given URLs, loading each through Glide, with
     * accordion transitions and auto-play every 5000 ms.
     */
    public void init(List<String> list) {
        banner.setBannerStyle(1);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(list);
        banner.setBannerAnimation(Transformer.Accordion);
        banner.isAutoPlay(true);
        banner.setDelayTime(5000);
        banner.setIndicatorGravity(7);
        // start() comes last so every setting above applies to the first page shown.
        banner.start();
    }

    @Override
    protected void initData() {
        setHomeAdapter();
    }

    /**
     * Fetches the entry list and builds a fresh HomeAdapter around the returned data on each
     * successful response, replacing any earlier adapter.
     */
    private void setHomeAdapter() {
        OkGo.<String>post("http://www.app-server.example/index/login/company")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Home_Bean bean = new Gson().fromJson(response.body(), Home_Bean.class);
                        if (bean.getCode() == 200) {
                            // The list view may have been cleared by unbind before the response
                            // arrives.
                            if (rv == null) {
                                return;
                            }
                            homeAdapter = new HomeAdapter(getContext(), bean.getData());
                            rv.setLayoutManager(new LinearLayoutManager(getContext()));
                            rv.setAdapter(homeAdapter);
                            homeAdapter.notifyDataSetChanged();
                        }else {
                            ToastUtils.s(bean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes ticker scrolling whenever the fragment comes back to the foreground.
        mRecyclerView.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops banner auto-play once the view is torn down.
        banner.stopAutoPlay();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Turns off status-bar colour transformation and keyboard handling and sets the navigation
        // bar colour.
        ImmersionBar.with(this).statusBarColorTransformEnable(false)
                .keyboardEnable(false).navigationBarColor(R.color.color).init();
    }

    @OnClick({R.id.ll_caidan, R.id.tv_search})
    void onViewClicked(View view) {
        // The menu opens a popup anchored to v1; the search field opens the search screen.
        switch (view.getId()) {
            case R.id.ll_caidan:
                new XPopup.Builder(getContext())
                        .atView(v1)  // 依附于 v1，内部会自动判断在上方或者下方显示
                        .popupAnimation(PopupAnimation.ScaleAlphaFromRightTop) //右上角
                        .asCustom(new More_Dialog(getContext()))
                        .show();
                break;
            case R.id.tv_search:
                startActivity(new Intent(getContext(), Search_Activity.class));
                break;
        }
    }
}
