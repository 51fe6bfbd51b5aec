/*
 * Static shortcuts that start a POST through HttpRequest and hand the reply to an HttpCallback.
 * The postJson variants pass the JSON string through BASEUtils.encrypt before sending it as the
 * body, while the map variants send form parameters as given; a tag is set only by the overloads
 * that take one.
 */
package app.http;

import com.selreria.crosscountry.utils.BASEUtils;

import java.util.Map;

import app.net.client.HttpRequest;
import app.net.client.callback.HttpCallback;

public class HttpPost {
    public static  <T> void post(Object tag, String url, Map<String, String> map, HttpCallback<T> callback){
     HttpRequest.post(url)
                .tag(tag)
                .params(map)
                .execute(callback);
    }
    public static  <T> void post(String url, Map<String, String> map, HttpCallback<T> callback){
     HttpRequest.post(url)
                .params(map)
                .execute(callback);
    }
    public static  <T> void postJson(Object tag, String url,String json, HttpCallback<T> callback){
     HttpRequest.post(url)
                .tag(tag)
                .upJson(BASEUtils.encrypt(json))
                .execute(callback);
    }
    public static  <T> void post(Object tag, String url, HttpCallback<T> callback){
     HttpRequest.post(url)
                .tag(tag)
                .execute(callback);
    }
    public static  <T> void postJson(String url,String json, HttpCallback<T> callback){
     HttpRequest.post(url)
                .upJson(BASEUtils.encrypt(json))
                .execute(callback);
    }
}
