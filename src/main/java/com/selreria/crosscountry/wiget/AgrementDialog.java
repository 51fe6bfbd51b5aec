/*
 * Builds a fixed-size popup that shows a web page from a given URL and closes it with one button.
 * The (Context, String) constructor inflates the layout into a separate ClubDialog, binds the
 * views, configures and loads the web view, then wires the button. Callers show that inner dialog
 * through getDialog(). onClick dismisses the inner dialog, not this one.
 */
package com.selreria.crosscountry.wiget;

import android.app.Dialog;
import android.content.Context;
import android.net.http.SslError;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.club.widget.ClubDialog;
import com.yueyexia.app.R;

import app.ui.display.util.ScreenUtils;
import app.util.AppUtils;
import app.share.SslIgnoreWebViewClient;

public class AgrementDialog extends Dialog implements View.OnClickListener{
    public Context context;
    public ClubDialog dialog;
    public View contentView;
    @BindView(R.id.label_ok)
    public TextView labelCancel;
    public LayoutInflater inflater;
    @BindView(R.id.webView)
    public WebView webView;

    /**
     * Leaves dialog, contentView and the bound views null, and getDialog and onClick use them, so
     * they rely on the other constructor.
     */
    public AgrementDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public ClubDialog getDialog() {
        return dialog;
    }

    @Override
    public void onClick(View v) {
        AppUtils.hideKeyboard(contentView);
        switch (v.getId()){
            case R.id.label_ok:
                dialog.dismiss();
                break;
        }
    }

    public AgrementDialog(Context context,String url) {
        super(context);
        this.context = context;
        dialog = new ClubDialog(context, R.style.dialog);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //动态加载布局
        contentView = inflater.inflate(R.layout.agrement_dialog, null);
        // The content size is 270 by 472, each passed through ScreenUtils.toPixels.
        dialog.setContentView(contentView, new ViewGroup.LayoutParams(ScreenUtils.toPixels(this.context,270), ScreenUtils.toPixels(this.context,472)));
        // Must come after inflation, since the views are looked up in contentView, and before any
        // use of webView or labelCancel.
        ButterKnife.bind(this,contentView);
        // Clearing the cache, turning off the app cache and using LOAD_NO_CACHE make each opening
        // fetch the page again.
        webView.clearCache(true);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);// 设置支持javascript脚本
        settings.setBuiltInZoomControls(false);// 设置是否启用内置的缩放控件
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("gb2312");//设置编码格式
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new SslIgnoreWebViewClient(this) {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancels the load on any certificate error, so such a page is not shown.
                handler.cancel();
            }
        });
        webView.loadUrl(url);
        // The button's id is label_ok, the one case onClick handles.
        labelCancel.setOnClickListener(this);
    }
}
