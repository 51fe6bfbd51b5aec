/*
 * Hands a click on a settings view to SettingActivity.onViewClicked along with that view, letting
 * the activity tell which control fired. The Butter Knife base class filters rapid repeat clicks
 * first.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.user.ui.activity.SettingActivity;
import com.selreria.crosscountry.user.ui.activity.SettingActivity_ViewBinding;

public class SettingClickListener11
        extends DebouncingOnClickListener {
    public final SettingActivity_ViewBinding binding;
    public final SettingActivity activity;

    public SettingClickListener11(SettingActivity_ViewBinding binding, SettingActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
