/*
 * WebView client for WebViewActivity that handles any SSL certificate error by cancelling the
 * request, so the page that hit the error does not load.
 */
package app.listener;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selreria.crosscountry.activity.WebViewActivity;

public class IgnoreSslWebViewClient extends WebViewClient {

    public final WebViewActivity activity;

    public IgnoreSslWebViewClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // cancel tells the WebView not to proceed with the request that failed the certificate
        // check.
        sslErrorHandler.cancel();
    }

}
