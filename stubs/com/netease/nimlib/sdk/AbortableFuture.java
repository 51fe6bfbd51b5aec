// Stand-in for the NetEase NIM SDK: pending result of an IM request that can be abandoned.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
