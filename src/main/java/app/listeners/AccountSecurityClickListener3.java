/*
 * Hands a click on an account security view to AccountSecurityActivity.onViewClicked along with
 * the view itself, so the activity can tell which control fired. The Butter Knife base class
 * suppresses rapid repeat clicks before doClick runs.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.user.ui.activity.AccountSecurityActivity;
import com.selreria.crosscountry.user.ui.activity.AccountSecurityActivity_ViewBinding;

public class AccountSecurityClickListener3
        extends DebouncingOnClickListener {
    public final AccountSecurityActivity_ViewBinding binding;
    public final AccountSecurityActivity activity;

    public AccountSecurityClickListener3(AccountSecurityActivity_ViewBinding binding, AccountSecurityActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
