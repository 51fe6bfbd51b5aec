/*
 * Debounced click handler for a view on the user search screen. Each click that passes the
 * debounce is forwarded to the activity's onViewClicked with the clicked view.
 */
package app.buddy.friend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.buddy.ui.activity.BuddySearchActivity;
import com.selreria.crosscountry.buddy.ui.activity.BuddySearchActivity_ViewBinding;

public class SearchClickListener2 extends DebouncingOnClickListener {
    /**
     * Stored at construction only; doClick never reads it.
     */
    public final BuddySearchActivity_ViewBinding binding;
    public final BuddySearchActivity activity;

    public SearchClickListener2(BuddySearchActivity_ViewBinding binding, BuddySearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
