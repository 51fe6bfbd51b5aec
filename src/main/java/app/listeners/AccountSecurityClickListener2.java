/*
 * Sends a click from the account security screen to AccountSecurityActivity.onViewClicked with the
 * clicked view, which the activity uses to pick the action. Repeat clicks that come too quickly
 * are filtered by the Butter Knife base class first.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.user.ui.activity.AccountSecurityActivity;
import com.selreria.crosscountry.user.ui.activity.AccountSecurityActivity_ViewBinding;

public class AccountSecurityClickListener2
        extends DebouncingOnClickListener {
    public final AccountSecurityActivity_ViewBinding binding;
    public final AccountSecurityActivity activity;

    public AccountSecurityClickListener2(AccountSecurityActivity_ViewBinding binding, AccountSecurityActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
