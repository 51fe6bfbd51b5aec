/*
 * Click handler for a view bound on RescueJoinActivity; it holds the binding and activity and
 * forwards each accepted click, with the clicked View, to the activity's shared onViewClicked
 * method.
 */
package app.garrevel.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.seek_help.ui.activity.RescueJoinActivity;
import com.selreria.crosscountry.seek_help.ui.activity.RescueJoinActivity_ViewBinding;

public class RescueJoinClickListener12 extends DebouncingOnClickListener {
    public final RescueJoinActivity_ViewBinding binding;
    public final RescueJoinActivity activity;

    public RescueJoinClickListener12(RescueJoinActivity_ViewBinding rescueJoinActivity_ViewBinding, RescueJoinActivity rescueJoinActivity) {
        this.binding = rescueJoinActivity_ViewBinding;
        this.activity = rescueJoinActivity;
    }

    /**
     * ButterKnife's DebouncingOnClickListener lets only non-repeated clicks reach doClick, so a
     * fast double tap calls the activity once.
     */
    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
