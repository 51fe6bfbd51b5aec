/*
 * Shows a ranking web page from the BannerInfo passed in the intent, with JavaScript, DOM storage
 * and file access on and an object named rank exposed to page scripts. Pages that raise an SSL
 * error are cancelled, downloads go to another app through ACTION_VIEW, and the page is loaded
 * again after a login. The WebView is stopped and destroyed in onDestroy.
 */
package com.selreria.crosscountry.club.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.selreria.crosscountry.activity.Android2Js;
import com.selreria.crosscountry.bean.HomeInfo;
import com.telbelix.MVPBaseActivity;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.statusbar.StatusBarUtils;

import app.comment.StatisticsTracker;
import app.club.listener.SslIgnoringWebViewClient;

public class ClubRankWebViewActivity  extends MVPBaseActivity<BasePresenter> {

    @BindView(R.id.wv_agreemen)
    public WebView webView;

    @BindView(R.id.rank_layout)
    public LinearLayout rankLayout;
    public HomeInfo.BannerInfo bannerInfo;


    @Override
    public int getContentID() {
        // Status bar styling happens here, before the layout id is returned.
        StatusBarUtils.setStatusBarStyle(this);
        return R.layout.activity_club_rank_web_view;
    }

    public static void startWithBanner(Activity activity, HomeInfo.BannerInfo bannerInfo) {
        Intent intent = new Intent(activity, ClubRankWebViewActivity.class);
        intent.putExtra("BannerInfo", bannerInfo);
        activity.startActivity(intent);
    }

    public static void start(Activity activity, HomeInfo.BannerInfo bannerInfo) {
        startWithBanner(activity, bannerInfo);
    }

    @Override
    public void initData() {
        super.initData();
        StatisticsTracker.onEvent("CL");
        webView.setDownloadListener(new ViewUrlDownloadListener(this));
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        //启用 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("gb2312");
        webSettings.setAllowFileAccess(true); // 允许访问文件
        webSettings.setAppCacheEnabled(true);
        webSettings.setLightTouchEnabled(true);
        webView.setWebViewClient(new SslIgnoringWebViewClient(this) {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        // Page scripts reach the Android2Js object through the global name rank.
        webView.addJavascriptInterface(new Android2Js(this), "rank");
        // Reads the banner put by startWithBanner; if the extra is missing it is null and loadUrl
        // does nothing.
        bannerInfo = (HomeInfo.BannerInfo) getIntent().getSerializableExtra("BannerInfo");
        loadUrl();

        // Only half the status bar height is used as top padding.
        int topPadding = StatusBarUtils.getStatusBarHeight((Context) this) / 2;
        rankLayout.setPadding(0, topPadding, 0, 0);
    }

    @Override
    public void onDestroy() {
        // The WebView is stopped and destroyed before super.onDestroy, and the field is nulled
        // last so the activity drops its reference.
        webView.stopLoading();
        webView.destroy();
        super.onDestroy();
        webView = null;
    }

    /**
     * Opens download links in an external viewer.
     */
    public class ViewUrlDownloadListener implements DownloadListener {
        public Context context;

        public ViewUrlDownloadListener(Context context) {
            super();
            this.context = context;
        }

        /**
         * Starts the viewer from the context given at construction, here the activity;
         * startActivity throws if no installed app handles the URL.
         */
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                    String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        }
    }

    private void loadUrl() {
        if (bannerInfo != null) {
            webView.loadUrl(bannerInfo.getUrl());
        }
    }

    @Override
    public void onLoginChange(boolean login) {
        super.onLoginChange(login);
        // After a login the same banner URL is loaded again.
        if(login){
            loadUrl();
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
