/*
 * Routes debounced clicks from views bound on CollectionPositionActivity to the activity's
 * onViewClicked, passing the clicked view through unchanged.
 */
package app.position.activityhandlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.common.ui.activity.CollectionPositionActivity;
import com.selreria.crosscountry.common.ui.activity.CollectionPositionActivity_ViewBinding;

public class CollectionPositionClickListenerOne extends DebouncingOnClickListener {
    public final CollectionPositionActivity activity;
    public final CollectionPositionActivity_ViewBinding binding;

    public CollectionPositionClickListenerOne(final CollectionPositionActivity_ViewBinding cViewBinding, final CollectionPositionActivity pActivity) {
        this.binding = cViewBinding;
        this.activity = pActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View v) {
        // DebouncingOnClickListener calls doClick only while its static enable flag is set, so a
        // second tap before the main thread re-enables clicks never reaches the activity.
        this.activity.onViewClicked(v);
    }
}
