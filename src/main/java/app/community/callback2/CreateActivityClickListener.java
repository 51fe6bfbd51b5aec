/*
 * Sends a debounced click on a create-screen view to the activity's onViewClicked, passing the
 * tapped view unchanged.
 */
package app.community.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.community.ui.activity.CommunityCreateActivity;
import com.selreria.crosscountry.community.ui.activity.CommunityCreateActivity_ViewBinding;

public class CreateActivityClickListener extends DebouncingOnClickListener {

    public final CommunityCreateActivity_ViewBinding binding;
    public final CommunityCreateActivity activity;

    public CreateActivityClickListener(CommunityCreateActivity_ViewBinding binding, CommunityCreateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener passes only the first click until its posted re-enable runs. A
     * fast double tap calls onViewClicked once.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
