/*
 * Routes clicks on the password change screen to the activity's onViewClicked, leaving the
 * per-view handling to the activity.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.user.ui.activity.ModifyPasswordActivity;
import com.selreria.crosscountry.user.ui.activity.ModifyPasswordActivity_ViewBinding;

public class ModifyPasswordClickListener extends DebouncingOnClickListener {
    public final ModifyPasswordActivity_ViewBinding binding;
    public final ModifyPasswordActivity activity;

    public ModifyPasswordClickListener(ModifyPasswordActivity_ViewBinding binding,
                                       ModifyPasswordActivity binder) {
        this.binding = binding;
        this.activity = binder;
    }

    @Override
    public void doClick(View view) {
        // Reached only for clicks that ButterKnife's debouncing base class accepts, so a burst of
        // taps results in a single call to the activity.
        activity.onViewClicked(view);
    }
}
