/*
 * Routes a debounced click from a bound view to the help details activity's shared onViewClicked
 * handler, which receives the clicked View.
 */
package app.garrevel.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.seek_help.ui.activity.HelpDetailsActivity;
import com.selreria.crosscountry.seek_help.ui.activity.HelpDetailsActivity_ViewBinding;

public class HelpDetailsClickListener5 extends DebouncingOnClickListener {
    public final HelpDetailsActivity_ViewBinding binding;
    public final HelpDetailsActivity activity;

    public HelpDetailsClickListener5(HelpDetailsActivity_ViewBinding binding, HelpDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Called by the ButterKnife base class's onClick; the view is passed on unchanged.
        activity.onViewClicked(view);
    }
}
