/*
 * Sends a click from the settings screen to SettingActivity.onViewClicked with the clicked view,
 * which the activity uses to choose the action. The Butter Knife base class ignores repeat clicks
 * arriving too quickly.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.user.ui.activity.SettingActivity;
import com.selreria.crosscountry.user.ui.activity.SettingActivity_ViewBinding;

public class SettingClickListener1
        extends DebouncingOnClickListener {
    public final SettingActivity_ViewBinding binding;
    public final SettingActivity activity;

    public SettingClickListener1(SettingActivity_ViewBinding binding, SettingActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
