// Stand-in for OkGo 3's com.lzy.okgo.adapter.Call<T>: runs a request, either blocking (execute())
// or on OkHttp's threads with the callback told on the main looper (execute(callback)). A cancelled
// call tells its callback nothing more.
package com.lzy.okgo.adapter;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.IOException;

public class Call<T> {
    private final Request<T, ? extends Request> request;
    private volatile okhttp3.Call rawCall;
    private volatile boolean canceled;

    public Call(Request<T, ? extends Request> request) {
        this.request = request;
    }

    public Request getRequest() {
        return request;
    }

    /** Runs the request on the calling thread; failures come back as an error Response. */
    public Response<T> execute() {
        okhttp3.Call call;
        try {
            call = request.newRawCall(null);
        } catch (Throwable t) {
            return Response.error(null, null, t);
        }
        rawCall = call;
        if (canceled) call.cancel();
        okhttp3.Response raw = null;
        try {
            raw = call.execute();
            return convert(call, raw, request.getConverter());
        } catch (Throwable t) {
            return Response.error(call, raw, t);
        }
    }

    public void execute(final Callback<T> callback) {
        final Handler main = OkGo.getInstance().getDelivery();
        final okhttp3.Call call;
        try {
            call = request.newRawCall(progress -> main.post(() -> callback.uploadProgress(progress)));
        } catch (final Throwable t) {
            main.post(() -> {
                callback.onStart(request);
                callback.onError(Response.error(null, null, t));
                callback.onFinish();
            });
            return;
        }
        rawCall = call;
        main.post(() -> callback.onStart(request));
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call c, IOException e) {
                if (c.isCanceled()) return;
                deliver(main, callback, Response.error(c, null, e));
            }

            @Override
            public void onResponse(okhttp3.Call c, okhttp3.Response raw) {
                Response<T> result;
                try {
                    result = convert(c, raw, request.getConverter());
                } catch (Throwable t) {
                    result = Response.error(c, raw, t);
                }
                if (c.isCanceled()) return;
                deliver(main, callback, result);
            }
        });
    }

    private void deliver(Handler main, final Callback<T> callback, final Response<T> result) {
        main.post(() -> {
            if (result.isSuccessful()) callback.onSuccess(result);
            else callback.onError(result);
            callback.onFinish();
        });
    }

    private static <T> Response<T> convert(okhttp3.Call call, okhttp3.Response raw, Converter<T> converter) throws Throwable {
        int code = raw.code();
        if (code == 404 || code >= 500) {
            raw.close();
            return Response.error(call, raw, new IOException("HTTP " + code + " " + raw.message()));
        }
        T body = converter.convertResponse(raw);
        return Response.success(body, call, raw);
    }

    public void cancel() {
        canceled = true;
        okhttp3.Call call = rawCall;
        if (call != null) call.cancel();
    }

    public boolean isCanceled() {
        return canceled || (rawCall != null && rawCall.isCanceled());
    }
}
