/*
 * Debounced click handler that forwards each click to the garage activity's onViewClicked, which
 * decides what the clicked view does; the stored view binding is not read here.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.user.ui.activity.MyGarageActivity;
import com.selreria.crosscountry.user.ui.activity.MyGarageActivity_ViewBinding;

public class GarageClickListener extends DebouncingOnClickListener {
    public final MyGarageActivity activity;
    public final MyGarageActivity_ViewBinding binding;

    public GarageClickListener(MyGarageActivity_ViewBinding binding, MyGarageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
