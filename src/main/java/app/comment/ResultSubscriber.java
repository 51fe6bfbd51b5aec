package app.comment;

import android.util.Log;

import rx.Subscriber;

/**
 * Subscriber for local results (frames, timers, permission answers): only onNext matters, a
 * failure is logged and not shown.
 */
public abstract class ResultSubscriber<T> extends Subscriber<T> {

    public static final String TAG = "ResultSubscriber";

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "onError: ", e);
    }
}
