// Stand-in for the NetEase NIM SDK: result callback of an IM request, called on the main looper.
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
