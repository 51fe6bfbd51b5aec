/*
 * Routes a click on a settings view to SettingActivity.onViewClicked, handing over the view so the
 * activity knows which control fired. The Butter Knife base class ignores repeat clicks that come
 * too fast.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.user.ui.activity.SettingActivity;
import com.selreria.crosscountry.user.ui.activity.SettingActivity_ViewBinding;

public class SettingClickListener5
        extends DebouncingOnClickListener {
    public final SettingActivity_ViewBinding binding;
    public final SettingActivity activity;

    public SettingClickListener5(SettingActivity_ViewBinding binding, SettingActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
