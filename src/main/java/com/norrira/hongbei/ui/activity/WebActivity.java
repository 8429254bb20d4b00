/*
 * Shows a web page inside the app: init turns on JavaScript and fit-to-screen layout, then loads
 * the URL taken from the launching intent, and each finished page writes its title into the title
 * bar. The system back key first steps back through the WebView's history, while the on-screen
 * back icon leaves the activity at once.
 */
package com.norrira.hongbei.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.utils.IntentUtil;

public class WebActivity extends BaseActivity {
    @BindView(R.id.iv_back_title)
    AppCompatImageView ivBackTitle;
    @BindView(R.id.tv_name_title)
    AppCompatTextView tvNameTitle;
    @BindView(R.id.web_view)
    WebView webView;

    @OnClick({R.id.iv_back_title})
    public void onViewClicked(View v) {
        // Calls the base class directly and skips this class's onBackPressed, so the icon closes
        // the screen even when the WebView has pages to go back to.
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void initWindow() {
        // Assigned before the base initWindow runs, so that setup sees white as the status bar
        // color.
        statusBarColor = Color.WHITE;
        super.initWindow();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void init(Bundle savedInstanceState) {
        ivBackTitle.setVisibility(View.VISIBLE);
        tvNameTitle.setVisibility(View.VISIBLE);
        WebSettings set = webView.getSettings();
        set.setJavaScriptEnabled(true);//设置WebView属性，能够执行Javascript脚本
        set.setUserAgentString("android");
        set.setUseWideViewPort(true);
        set.setLoadWithOverviewMode(true); //缩放至屏幕的大小
        set.setJavaScriptCanOpenWindowsAutomatically(true);
        set.setJavaScriptCanOpenWindowsAutomatically(true);
        set.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        set.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // unbind() in the binding class sets this field to null, so a page that finishes
                // after that skips the title update.
                if (tvNameTitle != null) {
                    tvNameTitle.setText(view.getTitle());
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
        String action = IntentUtil.getAction(getIntent());
        // A null or empty URL shows a toast and leaves the WebView blank.
        if (TextUtils.isEmpty(action)) {
            showToast("网页链接无效");
            return;
        }
        webView.loadUrl(action);
    }
}
