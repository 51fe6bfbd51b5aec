/*
 * Click handler for one view bound on RescueJoinActivity; the binding and activity are fields, and
 * each click that passes debouncing is sent with its View to the activity's onViewClicked.
 */
package app.garrevel.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.seek_help.ui.activity.RescueJoinActivity;
import com.selreria.crosscountry.seek_help.ui.activity.RescueJoinActivity_ViewBinding;

public class RescueJoinClickListener52 extends DebouncingOnClickListener {
    public final RescueJoinActivity_ViewBinding binding;
    public final RescueJoinActivity activity;

    public RescueJoinClickListener52(RescueJoinActivity_ViewBinding rescueJoinActivity_ViewBinding, RescueJoinActivity rescueJoinActivity) {
        this.binding = rescueJoinActivity_ViewBinding;
        this.activity = rescueJoinActivity;
    }

    /**
     * Only clicks let through by the ButterKnife debounce arrive here, which keeps a double tap
     * from running twice.
     */
    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
