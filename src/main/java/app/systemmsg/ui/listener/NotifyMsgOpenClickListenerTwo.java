/*
 * Debounced click listener that hands the clicked view to NotifyMsgOpenActivity.onViewClicked,
 * which picks the action.
 */
package app.systemmsg.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.systemmsg.ui.activity.NotifyMsgOpenActivity;
import com.selreria.crosscountry.systemmsg.ui.activity.NotifyMsgOpenActivity_ViewBinding;

public class NotifyMsgOpenClickListenerTwo extends DebouncingOnClickListener {
    public final NotifyMsgOpenActivity_ViewBinding binding;
    public final NotifyMsgOpenActivity activity;

    public NotifyMsgOpenClickListenerTwo(NotifyMsgOpenActivity_ViewBinding binding, NotifyMsgOpenActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * ButterKnife's base class invokes this only when its debounce lets the click through, so
     * repeated taps are dropped.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
