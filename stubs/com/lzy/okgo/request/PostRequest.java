// Stand-in for OkGo 3's com.lzy.okgo.request.PostRequest<T>.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

import okhttp3.RequestBody;

public class PostRequest<T> extends BodyRequest<T, PostRequest<T>> {
    public PostRequest(String url) {
        super(url);
    }

    @Override
    public okhttp3.Request generateRequest(RequestBody body) {
        return requestBuilder(targetUrl()).post(body).build();
    }
}
