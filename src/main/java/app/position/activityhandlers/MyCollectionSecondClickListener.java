/*
 * Debounced click listener for the collected-positions activity. Taps are accepted once, and
 * repeats are ignored until the main thread re-enables the listener.
 */
package app.position.activityhandlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.common.ui.activity.MyCollectionPositionActivity;
import com.selreria.crosscountry.common.ui.activity.MyCollectionPositionActivity_ViewBinding;

public class MyCollectionSecondClickListener extends DebouncingOnClickListener {
    public final MyCollectionPositionActivity_ViewBinding binding;
    public final MyCollectionPositionActivity activity;

    public MyCollectionSecondClickListener(MyCollectionPositionActivity_ViewBinding binding,
                                    MyCollectionPositionActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is handed on so the activity's shared onViewClicked can pick the action.
        this.activity.onViewClicked(view);
    }
}
