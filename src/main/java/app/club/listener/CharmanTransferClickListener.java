/*
 * Routes taps on the chairman transfer screen to the activity's onViewClicked through
 * ButterKnife's debouncing base class, which drops repeat clicks until the current one is handled.
 */
package app.club.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.activity.CharmanTransferActivity;
import com.selreria.crosscountry.club.activity.CharmanTransferActivity_ViewBinding;

public class CharmanTransferClickListener extends DebouncingOnClickListener {
    public final CharmanTransferActivity_ViewBinding viewBinding;
    public final CharmanTransferActivity activity;

    public CharmanTransferClickListener(CharmanTransferActivity_ViewBinding viewBinding, CharmanTransferActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        // The tapped view is passed on so the activity can tell which control fired.
        activity.onViewClicked(p);
    }
}
