/*
 * Passes clicks on the mobile change screen straight to the activity's onViewClicked, which
 * dispatches on the clicked view.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.user.ui.activity.ModifyMobileActivity;
import com.selreria.crosscountry.user.ui.activity.ModifyMobileActivity_ViewBinding;

/**
 * 点击监听
 */
public class ModifyMobileClickListenerAlt extends DebouncingOnClickListener {
    public final ModifyMobileActivity_ViewBinding binding;
    public final ModifyMobileActivity activity;

    public ModifyMobileClickListenerAlt(ModifyMobileActivity_ViewBinding binding,
                                        ModifyMobileActivity binder) {
        this.binding = binding;
        this.activity = binder;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener invokes this only for clicks that pass its debounce, so rapid
        // repeat taps never reach the activity twice.
        activity.onViewClicked(view);
    }
}
