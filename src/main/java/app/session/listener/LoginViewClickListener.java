/*
 * Routes clicks on a login view to LoginActivity.onViewClicked, with ButterKnife's
 * DebouncingOnClickListener deciding which clicks reach doClick.
 */
package app.session.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.session.ui.LoginActivity_ViewBinding;

public class LoginViewClickListener extends DebouncingOnClickListener {

    public final LoginActivity_ViewBinding binding;
    public final LoginActivity activity;

    public LoginViewClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Every login click listener lands in the same onViewClicked, so the view argument is the only
     * input this call supplies.
     */
    @Override
    public void doClick(View v) {
        this.activity.onViewClicked(v);
    }

}
