/*
 * Sends a settings click on to SettingActivity.onViewClicked with the tapped view, leaving the
 * choice of action to the activity. Rapid repeat clicks are filtered out by the Butter Knife base
 * class.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.user.ui.activity.SettingActivity;
import com.selreria.crosscountry.user.ui.activity.SettingActivity_ViewBinding;

public class SettingClickListener4
        extends DebouncingOnClickListener {
    public final SettingActivity_ViewBinding binding;
    public final SettingActivity activity;

    public SettingClickListener4(SettingActivity_ViewBinding binding, SettingActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
