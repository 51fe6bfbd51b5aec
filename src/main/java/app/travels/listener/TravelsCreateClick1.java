/*
 * Forwards a debounced click from one view of the travel creation screen to the activity's
 * onViewClicked; clicks arriving before Butter Knife's listener re-enables itself are dropped.
 */
package app.travels.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivity;
import com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivity_ViewBinding;

public class TravelsCreateClick1 extends DebouncingOnClickListener {
    public final TravelsCreateActivity_ViewBinding binding;
    public final TravelsCreateActivity activity;

    public TravelsCreateClick1(TravelsCreateActivity_ViewBinding binding,
                               TravelsCreateActivity activity) {
        this.binding = binding;
        this.activity = activity;

    }

    @Override
    public void doClick(View v) {
        // The view is passed through unchanged so the activity can tell which control was pressed.
        activity.onViewClicked(v);
    }
}
