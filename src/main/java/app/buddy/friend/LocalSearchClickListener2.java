/*
 * Debounced click handler for a view on the local search screen. Each click that passes the
 * debounce is forwarded unchanged to the activity's onViewClicked together with the clicked view.
 */
package app.buddy.friend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.buddy.ui.activity.BuddyLocalSearchActivity;
import com.selreria.crosscountry.buddy.ui.activity.BuddyLocalSearchActivity_ViewBinding;

public class LocalSearchClickListener2 extends DebouncingOnClickListener {
    /**
     * Stored at construction only; doClick never reads it.
     */
    public final BuddyLocalSearchActivity_ViewBinding binding;
    public final BuddyLocalSearchActivity activity;

    public LocalSearchClickListener2(BuddyLocalSearchActivity_ViewBinding binding, BuddyLocalSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
