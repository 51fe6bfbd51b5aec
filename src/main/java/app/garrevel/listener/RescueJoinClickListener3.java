/*
 * Routes a debounced click from a bound view to the rescue join activity's shared onViewClicked
 * handler, which receives the clicked View.
 */
package app.garrevel.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.seek_help.ui.activity.RescueJoinActivity;
import com.selreria.crosscountry.seek_help.ui.activity.RescueJoinActivity_ViewBinding;

public class RescueJoinClickListener3 extends DebouncingOnClickListener {
    public final RescueJoinActivity_ViewBinding binding;
    public final RescueJoinActivity activity;

    public RescueJoinClickListener3(RescueJoinActivity_ViewBinding binding, RescueJoinActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Called by the ButterKnife base class's onClick; the view is passed on unchanged.
        activity.onViewClicked(view);
    }
}
