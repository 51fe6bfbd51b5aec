/*
 * Bridges a register view's debounced clicks from ButterKnife's DebouncingOnClickListener to
 * RegisterActivity.onViewClicked.
 */
package app.session.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.session.ui.RegisterActivity;
import com.selreria.crosscountry.session.ui.RegisterActivity_ViewBinding;

public class RegisterViewClickListener6 extends DebouncingOnClickListener {

    public final RegisterActivity_ViewBinding binding;
    public final RegisterActivity activity;

    public RegisterViewClickListener6(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The same onViewClicked serves the other register listeners, and this call hands it just the
     * clicked view.
     */
    @Override
    public void doClick(View v) {
        this.activity.onViewClicked(v);
    }

}
