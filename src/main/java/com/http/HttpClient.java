package com.http;

import app.http.HttpPost;
import app.net.client.callback.HttpCallback;

/**
 * Posts a JSON body to the API, encrypted like every request (see HttpPost.postJson). The tag lets
 * the screen cancel its requests when it goes away.
 */
public class HttpClient {

    public static <T> void post(Object tag, String url, String json, HttpCallback<T> callback) {
        HttpPost.postJson(tag, url, json, callback);
    }

    public static <T> void post(String url, String json, HttpCallback<T> callback) {
        HttpPost.postJson(url, json, callback);
    }

    public static <T> void request(Object tag, String url, String json, HttpCallback<T> callback) {
        HttpPost.postJson(tag, url, json, callback);
    }

    public static <T> void request(String url, String json, HttpCallback<T> callback) {
        HttpPost.postJson(url, json, callback);
    }
}
