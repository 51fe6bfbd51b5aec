package app.listeners;

import com.selreria.crosscountry.user.ui.activity.MyGarageActivity;

import app.http.ErrorSubscriber;

public class MyGarageSubscriber extends ErrorSubscriber<Long> {
    public final MyGarageActivity activity;

    public MyGarageSubscriber(MyGarageActivity activity) {
        this.activity = activity;
    }

    /**
     * Dismisses the dialog on a value; errors are also handled by ErrorSubscriber.
     */
    @Override
    public void onNext(Long aLong) {
        activity.dismissLoadingDialog();
    }

    @Override
    public void onError(Throwable e) {
        activity.dismissLoadingDialog();
        super.onError(e);
    }
}
