/*
 * Subscriber that hides the activity's loading dialog when a Long is emitted. The value itself is
 * not read, and error handling comes from ErrorSubscriber.
 */
package app.community.callback2;

import app.http.ErrorSubscriber;

import com.selreria.crosscountry.community.ui.activity.CommunityCreateActivity;

public class CreateCommunityNextSubscriber extends ErrorSubscriber<Long> {

    public final CommunityCreateActivity activity;

    public CreateCommunityNextSubscriber(CommunityCreateActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onNext(Long aLong) {
        activity.dismissLoadingDialog();
    }

}
