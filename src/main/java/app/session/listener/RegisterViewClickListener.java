/*
 * Routes clicks on a register view to RegisterActivity.onViewClicked, with ButterKnife's
 * DebouncingOnClickListener deciding which clicks reach doClick.
 */
package app.session.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.session.ui.RegisterActivity;
import com.selreria.crosscountry.session.ui.RegisterActivity_ViewBinding;

public class RegisterViewClickListener extends DebouncingOnClickListener {

    public final RegisterActivity_ViewBinding binding;
    public final RegisterActivity activity;

    public RegisterViewClickListener(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Every register click listener lands in the same onViewClicked, so the view argument is the
     * only input this call supplies.
     */
    @Override
    public void doClick(View v) {
        this.activity.onViewClicked(v);
    }

}
