package app.http;

import app.net.client.callback.HttpCallback;

/**
 * Posts a JSON body to the API under the given tag, encrypted like every request.
 */
public class HttpRequestUtil {

    public static <T> void post(Object tag, String url, String json, HttpCallback<T> callback) {
        HttpPost.postJson(tag, url, json, callback);
    }
}
