// Stand-in for OkGo 3's com.lzy.okgo.adapter.CallAdapter<T, R>: turns a call into another form (e.g. an Observable).
package com.lzy.okgo.adapter;

public interface CallAdapter<T, R> {
    R adapt(Call<T> call);
}
