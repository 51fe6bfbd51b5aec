/*
 * Routes a click on a view of the account security screen to
 * AccountSecurityActivity.onViewClicked, passing that view so the activity decides what happens.
 * The Butter Knife base class drops rapid repeat clicks before doClick is reached.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.user.ui.activity.AccountSecurityActivity;
import com.selreria.crosscountry.user.ui.activity.AccountSecurityActivity_ViewBinding;

public class AccountSecurityClickListener1
        extends DebouncingOnClickListener {
    public final AccountSecurityActivity_ViewBinding binding;
    public final AccountSecurityActivity activity;

    public AccountSecurityClickListener1(AccountSecurityActivity_ViewBinding binding, AccountSecurityActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
