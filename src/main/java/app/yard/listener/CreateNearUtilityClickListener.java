/*
 * Forwards clicks to the near-utility creation activity's onViewClicked through ButterKnife's
 * debouncing, which drops a click arriving before the previous one is handled. The binding is
 * kept, but doClick reads only activity.
 */
package app.yard.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.yard.ui.activity.CreateNearUtilityActivity;
import com.selreria.crosscountry.yard.ui.activity.CreateNearUtilityActivity_ViewBinding;

public class CreateNearUtilityClickListener extends DebouncingOnClickListener {

    public final CreateNearUtilityActivity_ViewBinding binding;
    public final CreateNearUtilityActivity activity;

    public CreateNearUtilityClickListener(CreateNearUtilityActivity_ViewBinding binding, CreateNearUtilityActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
