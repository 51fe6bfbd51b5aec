/*
 * Sends a click on its bound view to the utility creation activity's shared onClicked handler.
 */
package app.yard.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.yard.ui.activity.CreateUtilityActivity;
import com.selreria.crosscountry.yard.ui.activity.CreateUtilityActivity_ViewBinding;

public class CreateUtilityClickListener5 extends DebouncingOnClickListener {
    private final CreateUtilityActivity_ViewBinding binding;
    private final CreateUtilityActivity activity;

    public CreateUtilityClickListener5(CreateUtilityActivity_ViewBinding binding, CreateUtilityActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * ButterKnife's base class calls this only for clicks that pass its debounce check. The view
     * is passed on so the activity can tell which one fired.
     */
    @Override
    public void doClick(View v) {
        activity.onClicked(v);
    }
}
