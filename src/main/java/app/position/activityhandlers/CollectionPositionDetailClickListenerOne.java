/*
 * Routes debounced clicks from a view bound on CollectionPositionDetailActivity to that activity's
 * onViewClicked, passing the view unchanged so one method serves each bound view.
 */
package app.position.activityhandlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.common.ui.activity.CollectionPositionDetailActivity;
import com.selreria.crosscountry.common.ui.activity.CollectionPositionDetailActivity_ViewBinding;

public class CollectionPositionDetailClickListenerOne extends DebouncingOnClickListener {
    public final CollectionPositionDetailActivity activity;
    public final CollectionPositionDetailActivity_ViewBinding binding;

    public CollectionPositionDetailClickListenerOne(final CollectionPositionDetailActivity_ViewBinding dViewBinding, final CollectionPositionDetailActivity pActivity) {
        this.binding = dViewBinding;
        this.activity = pActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View v) {
        // The ButterKnife base class reaches doClick only while its static enable flag is set, so
        // taps arriving before the main thread resets it are dropped.
        this.activity.onViewClicked(v);
    }
}
