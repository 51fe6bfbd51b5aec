/*
 * Click handler for one bound view of RescueJoinActivity; binding and activity are stored, and
 * every click past the debounce goes with its View to the activity's common onViewClicked.
 */
package app.garrevel.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.seek_help.ui.activity.RescueJoinActivity;
import com.selreria.crosscountry.seek_help.ui.activity.RescueJoinActivity_ViewBinding;

public class RescueJoinClickListener22 extends DebouncingOnClickListener {
    public final RescueJoinActivity_ViewBinding binding;
    public final RescueJoinActivity activity;

    public RescueJoinClickListener22(RescueJoinActivity_ViewBinding rescueJoinActivity_ViewBinding, RescueJoinActivity rescueJoinActivity) {
        this.binding = rescueJoinActivity_ViewBinding;
        this.activity = rescueJoinActivity;
    }

    /**
     * The debounce in the base class runs first, so quick repeated taps produce a single call to
     * the activity.
     */
    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
