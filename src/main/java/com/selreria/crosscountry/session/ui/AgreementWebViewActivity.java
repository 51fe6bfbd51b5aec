/*
 * Shows an agreement page: start() packs a title and a URL into intent extras, and onCreate reads
 * them back, puts the title in the toolbar, configures the WebView and loads the URL.
 */
package com.selreria.crosscountry.session.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.activity.BaseActivity;
import com.yueyexia.app.R;

import app.session.listener.AgreementWebViewClient;

//协议页面
public class AgreementWebViewActivity extends BaseActivity {

    public static final String TITLE_EXTRA = "WEBVIEW_TITLE";
    public static final String URL_EXTRA = "WEBVIEW_URL";

    public Unbinder unbinder;
    public WebView webView;
    public String title;
    public String url;

    /**
     * Launches from the given Activity with an explicit intent, so the extra keys used here must
     * match the ones onCreate reads.
     */
    public static void start(Activity context, String title, String url) {
        Intent extras = new Intent();
        extras.setClass(context, AgreementWebViewActivity.class);
        extras.putExtra(TITLE_EXTRA, title);
        extras.putExtra(URL_EXTRA, url);
        context.startActivity(extras);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement_webview);

        title=getIntent().getStringExtra(TITLE_EXTRA);
        url = getIntent().getStringExtra(URL_EXTRA);
        setToolBar(new NimToolBarOptions(title));

        unbinder = ButterKnife.bind(this);
        // Looked up by id directly; the layout must contain wv_agreemen, or findViewById returns
        // null and the calls below throw a NullPointerException.
        webView = findViewById(R.id.wv_agreemen);

        //清理缓存
        webView.clearCache(true);
        //获取WebSettings设置对象
        WebSettings webSettings = webView.getSettings();
        //如果访问的页面中要与Java Script交互，则WebView必须设置支持Java Script
        webSettings.setJavaScriptEnabled(true);
        //缩放操作
        webSettings.setBuiltInZoomControls(false); //是否显示缩放按钮，默认false
        //其他的一些设置
        webSettings.setDomStorageEnabled(true); //设置适应HTML5的一些方法,开启 DOM storage API 功能
        // Pages that declare no charset are decoded as GB2312.
        webSettings.setDefaultTextEncodingName("gb2312");
        webSettings.setAllowFileAccess(true);//webview内部允许访问文件
        webSettings.setAppCacheEnabled(false);//不启用缓存
        // Together with the clearCache call above, this makes every load fetch from the network
        // instead of using a stored copy.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.setWebViewClient(new AgreementWebViewClient(this));

        webView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases what ButterKnife.bind returned in onCreate; that call must have run, or
        // unbinder is null here.
        unbinder.unbind();
    }

}
