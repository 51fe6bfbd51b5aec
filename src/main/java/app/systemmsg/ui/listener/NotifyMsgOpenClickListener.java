/*
 * Debounced click listener that passes the clicked view to NotifyMsgOpenActivity.onViewClicked,
 * where the view decides the action.
 */
package app.systemmsg.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.systemmsg.ui.activity.NotifyMsgOpenActivity;
import com.selreria.crosscountry.systemmsg.ui.activity.NotifyMsgOpenActivity_ViewBinding;

public class NotifyMsgOpenClickListener extends DebouncingOnClickListener {
    public final NotifyMsgOpenActivity_ViewBinding binding;
    public final NotifyMsgOpenActivity activity;

    public NotifyMsgOpenClickListener(NotifyMsgOpenActivity_ViewBinding binding, NotifyMsgOpenActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * ButterKnife's base class calls doClick only when its debounce allows, dropping taps that
     * arrive before it resets.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
