// Part of the stand-in for the NetEase NIM SDK: the result of a request the in-process IM service has
// already worked out, delivered to the callback on the main looper.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;

public final class LocalFuture<T> implements AbortableFuture<T> {
    private final int code;
    private final T result;
    private final Throwable exception;
    private volatile boolean aborted;

    private LocalFuture(int code, T result, Throwable exception) {
        this.code = code;
        this.result = result;
        this.exception = exception;
    }

    public static <T> LocalFuture<T> success(T result) {
        return new LocalFuture<>(ResponseCode.RES_SUCCESS, result, null);
    }

    public static <T> LocalFuture<T> failed(int code) {
        return new LocalFuture<>(code, null, null);
    }

    public static <T> LocalFuture<T> exception(Throwable e) {
        return new LocalFuture<>(ResponseCode.RES_EXCEPTION, null, e);
    }

    @Override
    public void setCallback(final RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        MainThread.post(() -> {
            if (aborted) {
                return;
            }
            if (exception != null) {
                callback.onException(exception);
            } else if (code == ResponseCode.RES_SUCCESS) {
                callback.onSuccess(result);
            } else {
                callback.onFailed(code);
            }
        });
    }

    @Override
    public boolean abort() {
        aborted = true;
        return true;
    }
}
