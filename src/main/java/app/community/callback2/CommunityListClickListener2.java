/*
 * Click listener for a second list-screen view. It hands the tapped view to the same onViewClick
 * handler on the activity.
 */
package app.community.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.community.ui.activity.CommunityListActivity;
import com.selreria.crosscountry.community.ui.activity.CommunityListActivity_ViewBinding;

public class CommunityListClickListener2 extends DebouncingOnClickListener {

    public final CommunityListActivity_ViewBinding binding;
    public final CommunityListActivity activity;

    public CommunityListClickListener2(CommunityListActivity_ViewBinding binding, CommunityListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Taps made before the debounce gate reopens are dropped. The view argument tells onViewClick
     * which view was pressed.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClick(view);
    }
}
