/*
 * Routes debounced clicks on a further create-screen view into the activity's onViewClicked,
 * passing the tapped view along.
 */
package app.community.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.community.ui.activity.CommunityCreateActivity;
import com.selreria.crosscountry.community.ui.activity.CommunityCreateActivity_ViewBinding;

public class CreateActivityClickListener6 extends DebouncingOnClickListener {

    public final CommunityCreateActivity_ViewBinding binding;
    public final CommunityCreateActivity activity;

    public CreateActivityClickListener6(CommunityCreateActivity_ViewBinding binding, CommunityCreateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Taps arriving before the debounce re-enable are dropped. The view argument lets
     * onViewClicked tell this view apart from the others.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
