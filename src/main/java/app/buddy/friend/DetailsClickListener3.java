/*
 * Debounced click handler for a view on the friend details screen. Each click that passes the
 * debounce is forwarded unchanged to the activity's onViewClicked together with the clicked view.
 */
package app.buddy.friend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.buddy.ui.activity.BuddyDetailsActivity;
import com.selreria.crosscountry.buddy.ui.activity.BuddyDetailsActivity_ViewBinding;

public class DetailsClickListener3 extends DebouncingOnClickListener {
    /**
     * Stored at construction only; doClick never reads it.
     */
    public final BuddyDetailsActivity_ViewBinding binding;
    public final BuddyDetailsActivity activity;

    public DetailsClickListener3(BuddyDetailsActivity_ViewBinding binding, BuddyDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
