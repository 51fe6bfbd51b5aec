/*
 * A second click handler with the same behaviour: each click that passes the debounce goes to
 * CitySelectorActivity.onViewClicked with the view that was tapped.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.activity.CitySelectorActivity;
import com.selreria.crosscountry.activity.CitySelectorActivity_ViewBinding;

public class CitySelectorViewClick2 extends DebouncingOnClickListener {

    public final CitySelectorActivity_ViewBinding binding;
    public final CitySelectorActivity activity;

    public CitySelectorViewClick2(CitySelectorActivity_ViewBinding binding, CitySelectorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed through unchanged, so the activity tells views apart by their id.
        activity.onViewClicked(view);
    }

}
