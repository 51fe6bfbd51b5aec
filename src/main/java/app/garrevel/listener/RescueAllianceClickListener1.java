/*
 * Routes a debounced click from a bound view to the rescue alliance activity's shared
 * onViewClicked handler, which receives the clicked View.
 */
package app.garrevel.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.seek_help.ui.activity.RescueAllianceActivity;
import com.selreria.crosscountry.seek_help.ui.activity.RescueAllianceActivity_ViewBinding;

public class RescueAllianceClickListener1 extends DebouncingOnClickListener {
    public final RescueAllianceActivity_ViewBinding binding;
    public final RescueAllianceActivity activity;

    public RescueAllianceClickListener1(RescueAllianceActivity_ViewBinding binding, RescueAllianceActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Called by the ButterKnife base class's onClick; the clicked view is passed on unchanged.
        activity.onViewClicked(view);
    }
}
