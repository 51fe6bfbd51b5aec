/*
 * Connects one login view's clicks to LoginActivity.onViewClicked, using ButterKnife's
 * DebouncingOnClickListener to filter clicks before doClick.
 */
package app.session.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.session.ui.LoginActivity_ViewBinding;

public class LoginViewClickListener11 extends DebouncingOnClickListener {

    public final LoginActivity_ViewBinding binding;
    public final LoginActivity activity;

    public LoginViewClickListener11(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Passes the clicked view unchanged, so onViewClicked receives the view itself as the only
     * clue to what was tapped.
     */
    @Override
    public void doClick(View v) {
        this.activity.onViewClicked(v);
    }

}
