/*
 * Debounced click handler for BuddyValidateActivity. Repeated taps are filtered by
 * DebouncingOnClickListener, and each accepted click passes the view to the activity's
 * onViewClicked, which chooses the action for that view. The binding object is stored with the
 * activity.
 */
package app.buddy.friend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.buddy.ui.activity.BuddyValidateActivity;
import com.selreria.crosscountry.buddy.ui.activity.BuddyValidateActivity_ViewBinding;

public class BuddyValidateClickListener extends DebouncingOnClickListener {
    public final BuddyValidateActivity activity;
    public final BuddyValidateActivity_ViewBinding binding;

    public BuddyValidateClickListener(BuddyValidateActivity_ViewBinding buddyValidateActivity_ViewBinding, BuddyValidateActivity buddyValidateActivity) {
        this.binding = buddyValidateActivity_ViewBinding;
        this.activity = buddyValidateActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
