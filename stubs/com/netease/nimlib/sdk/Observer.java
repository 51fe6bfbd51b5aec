// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk): observer of IM events, told on the main looper.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
