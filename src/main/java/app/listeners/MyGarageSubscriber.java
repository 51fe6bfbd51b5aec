package app.listeners;

import com.selreria.crosscountry.user.ui.activity.MyGarageActivity;

import app.http.ErrorSubscriber;

public class MyGarageSubscriber extends ErrorSubscriber<Long> {
    public final MyGarageActivity activity;

    public MyGarageSubscriber(MyGarageActivity activity) {
        this.activity = activity;
    }

    /**
     * Only dismisses the dialog on a value; errors are left to ErrorSubscriber.
     */
    @Override
    public void onNext(Long aLong) {
        activity.dismissLoadingDialog();
    }
}
