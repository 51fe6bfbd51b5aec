/*
 * Debounced click handler for MineFriendActivity. DebouncingOnClickListener drops rapid repeat
 * taps, and each click that gets through is handed, with its view, to onViewClicked so the
 * activity branches on which view was tapped.
 */
package app.buddy.friend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.buddy.ui.activity.MineFriendActivity;
import com.selreria.crosscountry.buddy.ui.activity.MineFriendActivity_ViewBinding;

public class MineFriendClickListener extends DebouncingOnClickListener {
    public final MineFriendActivity activity;
    public final MineFriendActivity_ViewBinding binding;

    public MineFriendClickListener(MineFriendActivity_ViewBinding mineFriendActivity_ViewBinding, MineFriendActivity mineFriendActivity) {
        this.binding = mineFriendActivity_ViewBinding;
        this.activity = mineFriendActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
