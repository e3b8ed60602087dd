/*
 * Picks a page address from the starting intent's extras in initData and loads it with AgentWeb
 * into the ll container below the toolbar. The AgentWeb instance is kept in mAgentWeb so the
 * pause, resume and destroy callbacks can pass the activity's lifecycle on to the web view.
 * Tapping the toolbar finishes the screen.
 */
package com.h.many_usinesses.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.h.many_usinesses.R;
import com.h.many_usinesses.base.BaseActivity;
import com.just.agentweb.AgentWeb;

/**
 * A web page under the toolbar. Extra "url": 1 the user agreement, 2 the service agreement, 3 the
 * merchant's own site given in extra "u".
 */
public class Web_Activity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll)
    LinearLayout ll;
    AgentWeb mAgentWeb;

    @Override
    protected int getLayoutId() {
        return R.layout.web_layout;
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        String url;
        // getInt returns 0 when "url" is absent. So no extra, like 3, falls to the default branch
        // and loads extra "u".
        switch (extras.getInt("url")) {
            case 1:
                url = "http://www.app-server.example/home/xie/index";
                break;
            case 2:
                url = "http://www.app-server.example/home/xie/fu";
                break;
            default:
                url = extras.getString("u");
                break;
        }
        // The web view fills ll and shows AgentWeb's default indicator in R.color.color.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(ll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(getResources().getColor(R.color.color), 3)
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @OnClick(R.id.toolbar)
    void onViewClicked() {
        finish();
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity's own onPause; likewise, on destroy it is
        // torn down before super.onDestroy.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
}
