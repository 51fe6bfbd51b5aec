// Stand-in for OkRx 1.0 (com.lzy.net:okrx, not served): adapts an OkGo call to an RxJava 1
// Observable that emits the call's Response (a failed call emits an error Response), then completes.
// Unsubscribing cancels the call.
package com.lzy.okrx.adapter;

import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.model.Response;

import rx.Observable;
import rx.subscriptions.Subscriptions;

public class ObservableResponse<T> implements CallAdapter<T, Observable<Response<T>>> {
    @Override
    public Observable<Response<T>> adapt(final Call<T> call) {
        return Observable.unsafeCreate(subscriber -> {
            subscriber.add(Subscriptions.create(call::cancel));
            Response<T> response = call.execute();
            if (!subscriber.isUnsubscribed()) {
                subscriber.onNext(response);
                subscriber.onCompleted();
            }
        });
    }
}
