/*
 * Click handler that passes each click to CitySelectorActivity.onViewClicked along with the
 * clicked view, so the activity can tell its views apart.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.activity.CitySelectorActivity;
import com.selreria.crosscountry.activity.CitySelectorActivity_ViewBinding;

public class CitySelectorViewClick extends DebouncingOnClickListener {

    public final CitySelectorActivity_ViewBinding binding;
    public final CitySelectorActivity activity;

    public CitySelectorViewClick(CitySelectorActivity_ViewBinding binding, CitySelectorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener calls doClick only for clicks it lets through, which drops
        // rapid repeat taps.
        activity.onViewClicked(view);
    }

}
