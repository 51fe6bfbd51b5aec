/*
 * Supplies a WebView client whose single override handles SSL errors, so every other page event
 * keeps WebViewClient's default behaviour; the activity reference is stored once at construction.
 */
package app.session.listener;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selreria.crosscountry.session.ui.AgreementWebViewActivity;

public class AgreementWebViewClient extends WebViewClient {

    public final AgreementWebViewActivity activity;

    public AgreementWebViewClient(AgreementWebViewActivity activity) {
        this.activity = activity;
    }

    /**
     * Calling cancel() instead of proceed() stops the request whenever a certificate check fails.
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        //证书无效时不继续加载
        handler.cancel();
    }

}
