package app.comment;

import okhttp3.OkHttpClient;

public class HttpClientHolder {
    /**
     * Created when the class loads, so every caller shares one OkHttpClient with default settings.
     */
    public static HttpClientHolder instance = new HttpClientHolder();

    public static HttpClientHolder getInstance() {
        return instance;
    }

    public OkHttpClient client;

    public HttpClientHolder() {
        client = new OkHttpClient();
    }

    public OkHttpClient getClient() {
        return client;
    }
}
