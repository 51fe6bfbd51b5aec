/*
 * Click handler for one bound view of RescueMomentActivity; binding and activity are stored, and
 * every click past the debounce is handed with its View to the activity's common onViewClicked.
 */
package app.garrevel.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.seek_help.ui.activity.RescueMomentActivity;
import com.selreria.crosscountry.seek_help.ui.activity.RescueMomentActivity_ViewBinding;

public class RescueMomentClickListener2 extends DebouncingOnClickListener {
    public final RescueMomentActivity_ViewBinding binding;
    public final RescueMomentActivity activity;

    public RescueMomentClickListener2(RescueMomentActivity_ViewBinding rescueMomentActivity_ViewBinding, RescueMomentActivity rescueMomentActivity) {
        this.binding = rescueMomentActivity_ViewBinding;
        this.activity = rescueMomentActivity;
    }

    /**
     * The base class drops taps that arrive before the previous debounced click is released, so
     * repeated taps run this once.
     */
    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
