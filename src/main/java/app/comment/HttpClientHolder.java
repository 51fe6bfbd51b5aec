/*
 * Holds one process-wide OkHttpClient, created eagerly with the BackendRedirect interceptor, so
 * every caller of getInstance().getClient() shares the same interceptor and connection pool.
 */
package app.comment;

import app.net.client.BackendRedirect;

import okhttp3.OkHttpClient;

public class HttpClientHolder {
    public static HttpClientHolder instance = new HttpClientHolder();

    public static HttpClientHolder getInstance() {
        return instance;
    }

    public OkHttpClient client;

    public HttpClientHolder() {
        client = new OkHttpClient.Builder().addInterceptor(BackendRedirect.INSTANCE).build();
    }

    public OkHttpClient getClient() {
        return client;
    }
}
