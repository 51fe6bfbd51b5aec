/*
 * Debounced submit listener for the new-route screen. Each accepted click calls the activity's
 * parameterless onViewClicked, and rapid repeat taps are dropped by the base class before they
 * reach it.
 */
package app.yard.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.yard.ui.activity.YardNewRouteActivity;
import com.selreria.crosscountry.yard.ui.activity.YardNewRouteActivity_ViewBinding;

public class YardNewRouteSubmitClickListener extends DebouncingOnClickListener {
    public final YardNewRouteActivity_ViewBinding binding;
    public final YardNewRouteActivity activity;

    public YardNewRouteSubmitClickListener(YardNewRouteActivity_ViewBinding binding, YardNewRouteActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
