/*
 * Debounced click handler for a view on the select-friend screen. Each click that passes the
 * debounce is forwarded unchanged to the activity's onViewClicked together with the clicked view.
 */
package app.buddy.friend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.buddy.ui.activity.SelectFriendActivity;
import com.selreria.crosscountry.buddy.ui.activity.SelectFriendActivity_ViewBinding;

public class SelectFriendClickListener3 extends DebouncingOnClickListener {
    /**
     * Stored at construction only; doClick never reads it.
     */
    public final SelectFriendActivity_ViewBinding binding;
    public final SelectFriendActivity activity;

    public SelectFriendClickListener3(SelectFriendActivity_ViewBinding binding, SelectFriendActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
