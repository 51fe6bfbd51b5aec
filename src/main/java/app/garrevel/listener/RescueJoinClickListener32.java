/*
 * Click handler attached to a view bound on RescueJoinActivity; it keeps the binding and activity
 * and routes each debounced click, together with its View, to the activity's onViewClicked.
 */
package app.garrevel.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.seek_help.ui.activity.RescueJoinActivity;
import com.selreria.crosscountry.seek_help.ui.activity.RescueJoinActivity_ViewBinding;

public class RescueJoinClickListener32 extends DebouncingOnClickListener {
    public final RescueJoinActivity_ViewBinding binding;
    public final RescueJoinActivity activity;

    public RescueJoinClickListener32(RescueJoinActivity_ViewBinding rescueJoinActivity_ViewBinding, RescueJoinActivity rescueJoinActivity) {
        this.binding = rescueJoinActivity_ViewBinding;
        this.activity = rescueJoinActivity;
    }

    /**
     * Clicks arriving before the previous debounced click is released are dropped by the base
     * class and never reach this method.
     */
    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
