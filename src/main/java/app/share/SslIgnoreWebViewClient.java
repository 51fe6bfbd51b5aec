/*
 * WebViewClient for the agreement dialog's web view; it keeps a reference to the dialog and
 * overrides only the SSL error callback.
 */
package app.share;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selreria.crosscountry.wiget.AgrementDialog;

/**
 * Stops loading pages whose certificate cannot be verified.
 */
public class SslIgnoreWebViewClient extends WebViewClient {

    public final AgrementDialog dialog;
    public SslIgnoreWebViewClient(AgrementDialog agrementDialog) {
        dialog = agrementDialog;
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // Answering the handler with cancel() refuses the certificate, so the request is not
        // loaded.
        sslErrorHandler.cancel();
    }

}
