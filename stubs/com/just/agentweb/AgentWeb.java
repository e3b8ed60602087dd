/*
 * Stand-in for the AgentWeb library (com.just.agentweb), which no reachable registry serves: only
 * the members this app calls. A WebView under a thin progress bar, added to the given parent; the
 * URL goes through OkGo's okgo.server setting like every other request of the app.
 */
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.lzy.okgo.OkGo;

public class AgentWeb {

    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle(webView);
    }

    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private int indicatorColor;
        private int indicatorHeight;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** The progress bar's colour and its height in dp. */
        public Builder useDefaultIndicator(int color, int height) {
            indicatorColor = color;
            indicatorHeight = height;
            return this;
        }

        public Builder createAgentWeb() {
            return this;
        }

        public Builder ready() {
            return this;
        }

        public AgentWeb go(String url) {
            FrameLayout frame = new FrameLayout(activity);
            WebView webView = new WebView(activity);
            ProgressBar progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setProgressTintList(ColorStateList.valueOf(indicatorColor));
            webView.setWebViewClient(new WebViewClient());
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    progressBar.setProgress(newProgress);
                    progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                }
            });
            frame.addView(webView);
            int height = (int) (indicatorHeight * activity.getResources().getDisplayMetrics().density);
            frame.addView(progressBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
            parent.addView(frame, layoutParams);
            // This stub resolves the URL through OkGo against the configured server; AgentWeb
            // itself loads the string it is given.
            webView.loadUrl(OkGo.resolve(url).toString());
            return new AgentWeb(webView);
        }
    }
}
