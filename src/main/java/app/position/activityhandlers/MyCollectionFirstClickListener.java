/*
 * Debounced click listener for the collected-positions activity. The ButterKnife base class blocks
 * repeat clicks until the main thread re-enables it, then forwards the click.
 */
package app.position.activityhandlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.common.ui.activity.MyCollectionPositionActivity;
import com.selreria.crosscountry.common.ui.activity.MyCollectionPositionActivity_ViewBinding;

public class MyCollectionFirstClickListener extends DebouncingOnClickListener {
    public final MyCollectionPositionActivity_ViewBinding binding;
    public final MyCollectionPositionActivity activity;

    public MyCollectionFirstClickListener(MyCollectionPositionActivity_ViewBinding binding,
                                   MyCollectionPositionActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Forwards the tapped view so the activity's one onViewClicked handler can branch on it.
        this.activity.onViewClicked(view);
    }
}
