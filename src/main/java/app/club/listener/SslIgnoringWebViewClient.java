/*
 * WebView client for the club rank web page that stops the load whenever an SSL certificate error
 * is reported, so the page never goes on past that error.
 */
package app.club.listener;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selreria.crosscountry.club.activity.ClubRankWebViewActivity;

public class SslIgnoringWebViewClient extends WebViewClient {
    public final ClubRankWebViewActivity activity;

    public SslIgnoringWebViewClient(ClubRankWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel(); // Do not load pages whose certificate fails validation
    }
}
