/*
 * Closes the create screen's loading dialog for each Long value it receives; error handling is
 * inherited from ErrorSubscriber.
 */
package app.club.listener;

import com.selreria.crosscountry.club.activity.ClubCreateActivity;

import app.http.ErrorSubscriber;

public class DismissLoadingSubscriber extends ErrorSubscriber<Long> {
    public final ClubCreateActivity activity;

    public DismissLoadingSubscriber(ClubCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Long aLong) {
        activity.dismissLoadingDialog();
    }
}
