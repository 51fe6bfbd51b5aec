/*
 * Forwards a debounced click from one view of the travel details screen to the activity's
 * onViewClicked; clicks arriving before Butter Knife's listener re-enables itself are dropped.
 */
package app.travels.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.travels.ui.activity.TravelsDetailsActivity;
import com.selreria.crosscountry.travels.ui.activity.TravelsDetailsActivity_ViewBinding;

public class TravelsDetailsClick2 extends DebouncingOnClickListener  {
    public final TravelsDetailsActivity_ViewBinding binding;
    public final TravelsDetailsActivity activity;

    public TravelsDetailsClick2(TravelsDetailsActivity_ViewBinding binding,
                                TravelsDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is passed through unchanged so the activity can tell which control was
        // pressed.
        activity.onViewClicked(v);
    }
}
