/*
 * Debounced click handler for the guide screen that calls GuideActivity.onViewClicked after each
 * accepted click.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.activity.GuideActivity;
import com.selreria.crosscountry.activity.GuideActivity_ViewBinding;

public class GuideClickListener extends DebouncingOnClickListener {

    public final GuideActivity_ViewBinding binding;
    public final GuideActivity activity;

    public GuideClickListener(GuideActivity_ViewBinding binding, GuideActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on, so the activity learns only that a click happened,
        // not which view got it.
        activity.onViewClicked();
    }

}
