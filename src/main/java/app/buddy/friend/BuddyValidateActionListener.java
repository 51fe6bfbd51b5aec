/*
 * Debounced click handler for BuddyValidateActivity. DebouncingOnClickListener filters rapid
 * repeat clicks before calling doClick, which forwards the clicked view to onViewClicked, where
 * the activity picks the action from that view. The view binding is kept alongside the activity
 * reference.
 */
package app.buddy.friend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.buddy.ui.activity.BuddyValidateActivity;
import com.selreria.crosscountry.buddy.ui.activity.BuddyValidateActivity_ViewBinding;

public class BuddyValidateActionListener extends DebouncingOnClickListener {
    public final BuddyValidateActivity activity;
    public final BuddyValidateActivity_ViewBinding binding;

    public BuddyValidateActionListener(BuddyValidateActivity_ViewBinding buddyValidateActivity_ViewBinding, BuddyValidateActivity buddyValidateActivity) {
        this.binding = buddyValidateActivity_ViewBinding;
        this.activity = buddyValidateActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
