/*
 * Forwards clicks to the collection position detail activity. ButterKnife's
 * DebouncingOnClickListener base class drops further clicks until the main thread re-enables it,
 * so quick double taps reach the activity only once.
 */
package app.position.activityhandlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.common.ui.activity.CollectionPositionDetailActivity;
import com.selreria.crosscountry.common.ui.activity.CollectionPositionDetailActivity_ViewBinding;

public class CollectionPositionClickListener extends DebouncingOnClickListener {
    public final CollectionPositionDetailActivity activity;
    public final CollectionPositionDetailActivity_ViewBinding binding;

    public CollectionPositionClickListener(CollectionPositionDetailActivity_ViewBinding binding,
                                    CollectionPositionDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on, so the activity's single onViewClicked can branch on
        // which view fired.
        this.activity.onViewClicked(view);
    }
}
