/*
 * Routes a click on the describe screen to AddDescribeActivity.onViewClicked, passing the clicked
 * view so the activity chooses the response. The Butter Knife base class drops rapid repeat clicks
 * before doClick is called.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.user.ui.activity.AddDescribeActivity;
import com.selreria.crosscountry.user.ui.activity.AddDescribeActivity_ViewBinding;

public class AddDescribeClickListener
        extends DebouncingOnClickListener {
    public final AddDescribeActivity_ViewBinding binding;
    public final AddDescribeActivity activity;

    public AddDescribeClickListener(AddDescribeActivity_ViewBinding binding, AddDescribeActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
