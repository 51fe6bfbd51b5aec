package com.selreria.crosscountry.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.selreria.crosscountry.bean.HomeInfo;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.activity.BaseActivity;
import com.yueyexia.app.R;

/**
 * Shows the web page of a banner, with the banner's title.
 */
public class WebViewActivity extends BaseActivity {

    public static final String BANNER_EXTRA = "BannerInfo";

    public WebView webView;
    public HomeInfo.BannerInfo bannerInfo;

    public static void start(Activity activity, HomeInfo.BannerInfo bannerInfo) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(BANNER_EXTRA, bannerInfo);
        activity.startActivity(intent);
    }

    public static void startWithBanner(Activity activity, HomeInfo.BannerInfo bannerInfo) {
        start(activity, bannerInfo);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement_webview);
        bannerInfo = (HomeInfo.BannerInfo) getIntent().getSerializableExtra(BANNER_EXTRA);
        setToolBar(new NimToolBarOptions(bannerInfo == null ? "" : bannerInfo.getTitle()));
        webView = findViewById(R.id.wv_agreemen);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        if (bannerInfo != null) {
            webView.loadUrl(bannerInfo.getUrl());
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }
}
