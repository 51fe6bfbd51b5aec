/*
 * Shows a web questionnaire in a WebView, loading a fixed page address with the current user id
 * from UserPrefs appended. The page can call back into the app through a script bridge to open the
 * login screen. When the base activity reports a login, the page is loaded again so it gets the
 * new id.
 */
package com.netease.nim.demo.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.selreria.crosscountry.session.ui.LoginActivity;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;

import app.util.UserPrefs;
import app.log.AppLog;
import common.mvp.BasePresenter;

public class QuestionnaireActivity extends MVPBaseActivity<BasePresenter> {

    /**
     * Base address ending in "userid="; the id is added on each load and is not stored here.
     */
    public String mUrl = "http://www.questionnaire-host.example/h5/wenjuan/index.html?userid=";
    public WebView webView;

    private void loadUrl() {
        // The id is read at call time, so a reload after login sends the new user's id; only the
        // base address is logged.
        webView.loadUrl(mUrl + UserPrefs.getUserId());
        AppLog.e(mUrl);
    }

    public static void start(Fragment fragment) {
        Intent intent = new Intent(MyApplication.getInstance(), QuestionnaireActivity.class);
        fragment.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBar(new NimToolBarOptions(""));

        webView = findViewById(R.id.wv_agreemen);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("gb2312");
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        // Registered before the first load, so the page's scripts can reach window.login from the
        // start.
        webView.addJavascriptInterface(new AndroidtoJs(), "login");
        loadUrl();
    }

    @Override
    public void onLoginChange(boolean loginuser) {
        super.onLoginChange(loginuser);
        // Only a change to logged in triggers a reload; a logout leaves the current page as it is.
        if (loginuser) {
            loadUrl();
        }
    }

    private final class AndroidtoJs {
        @JavascriptInterface
        public void login(String tag) { // 在js中调用window.login.login()时触发
            LoginActivity.start(QuestionnaireActivity.this);
        }
    }

    @Override
    public int getContentID() {
        return R.layout.activity_agreement_webview;
    }
}
