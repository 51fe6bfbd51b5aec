/*
 * Debounced click handler for SelectFriendActivity. DebouncingOnClickListener screens out rapid
 * repeat taps, and each accepted click passes its view on to the activity's onViewClicked, which
 * decides what that view does. The binding reference is held next to the activity.
 */
package app.buddy.friend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.buddy.ui.activity.SelectFriendActivity;
import com.selreria.crosscountry.buddy.ui.activity.SelectFriendActivity_ViewBinding;

public class SelectFriendClickListener4 extends DebouncingOnClickListener {
    public final SelectFriendActivity activity;
    public final SelectFriendActivity_ViewBinding binding;

    public SelectFriendClickListener4(SelectFriendActivity_ViewBinding selectFriendActivity_ViewBinding, SelectFriendActivity selectFriendActivity) {
        this.binding = selectFriendActivity_ViewBinding;
        this.activity = selectFriendActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
