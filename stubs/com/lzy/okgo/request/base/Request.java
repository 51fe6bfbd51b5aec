// Stand-in for OkGo 3's com.lzy.okgo.request.base.Request<T, R>: url, tag, parameters and converter
// of a request, and the ways to run it (execute with a callback, or adapt to another form).
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.convert.Converter;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.net.client.BackendRedirect;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected String url;
    protected Object tag;
    protected final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    protected final LinkedHashMap<String, List<File>> fileParamsMap = new LinkedHashMap<>();
    protected Converter<T> converter;

    public Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R params(String key, String value) {
        if (key != null) {
            List<String> values = new ArrayList<>();
            values.add(value == null ? "" : value);
            urlParamsMap.put(key, values);
        }
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, long value) {
        return params(key, String.valueOf(value));
    }

    public R params(Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) params(e.getKey(), e.getValue());
        }
        return (R) this;
    }

    public R converter(Converter<T> converter) {
        this.converter = converter;
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    public Converter<T> getConverter() {
        return converter;
    }

    /** The body this request sends, or null. */
    public abstract RequestBody generateRequestBody();

    /** The OkHttp request for the given (possibly progress-wrapped) body. */
    public abstract okhttp3.Request generateRequest(RequestBody body);

    /** The url the request goes to: the given one, sent to the local backend when the setting asks. */
    protected HttpUrl targetUrl() {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) throw new IllegalArgumentException("bad url: " + url);
        return BackendRedirect.redirect(parsed);
    }

    protected okhttp3.Request.Builder requestBuilder(HttpUrl target) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(target);
        if (tag != null) builder.tag(tag);
        return builder;
    }

    /** A new OkHttp call of this request, on the client OkGo holds. */
    public okhttp3.Call newRawCall(ProgressRequestBody.UploadInterceptor uploadInterceptor) {
        RequestBody body = generateRequestBody();
        if (body != null && uploadInterceptor != null) body = new ProgressRequestBody(body, uploadInterceptor);
        return OkGo.getInstance().getOkHttpClient().newCall(generateRequest(body));
    }

    public void execute(Callback<T> callback) {
        if (converter == null) converter = callback;
        new Call<>(this).execute(callback);
    }

    public <E> E adapt(CallAdapter<T, E> adapter) {
        return adapter.adapt(new Call<>(this));
    }
}
