/*
 * Click handler for a bound view on RescueJoinActivity; it stores the binding and activity and
 * hands every accepted click, with the tapped View, to the activity's shared onViewClicked.
 */
package app.garrevel.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.seek_help.ui.activity.RescueJoinActivity;
import com.selreria.crosscountry.seek_help.ui.activity.RescueJoinActivity_ViewBinding;

public class RescueJoinClickListener42 extends DebouncingOnClickListener {
    public final RescueJoinActivity_ViewBinding binding;
    public final RescueJoinActivity activity;

    public RescueJoinClickListener42(RescueJoinActivity_ViewBinding rescueJoinActivity_ViewBinding, RescueJoinActivity rescueJoinActivity) {
        this.binding = rescueJoinActivity_ViewBinding;
        this.activity = rescueJoinActivity;
    }

    /**
     * DebouncingOnClickListener filters rapid taps before this runs, so the activity handles one
     * click per quick burst.
     */
    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
