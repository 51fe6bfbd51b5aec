/*
 * Hands a settings click to SettingActivity.onViewClicked with the clicked view, which the
 * activity uses to decide what happens. Rapid repeat clicks are dropped by the Butter Knife base
 * class before doClick.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.user.ui.activity.SettingActivity;
import com.selreria.crosscountry.user.ui.activity.SettingActivity_ViewBinding;

public class SettingClickListener6
        extends DebouncingOnClickListener {
    public final SettingActivity_ViewBinding binding;
    public final SettingActivity activity;

    public SettingClickListener6(SettingActivity_ViewBinding binding, SettingActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
