/*
 * Click handler for a view bound on RescueMomentActivity; it holds the binding and activity and
 * forwards each accepted click, together with the clicked View, to the activity's shared
 * onViewClicked method.
 */
package app.garrevel.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.seek_help.ui.activity.RescueMomentActivity;
import com.selreria.crosscountry.seek_help.ui.activity.RescueMomentActivity_ViewBinding;

public class RescueMomentClickListener1 extends DebouncingOnClickListener {
    public final RescueMomentActivity_ViewBinding binding;
    public final RescueMomentActivity activity;

    public RescueMomentClickListener1(RescueMomentActivity_ViewBinding rescueMomentActivity_ViewBinding, RescueMomentActivity rescueMomentActivity) {
        this.binding = rescueMomentActivity_ViewBinding;
        this.activity = rescueMomentActivity;
    }

    /**
     * ButterKnife's DebouncingOnClickListener passes on only clicks its debounce allows, so a fast
     * double tap reaches the activity once.
     */
    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
