/*
 * Debounced click listener; each accepted click is handed with its view to the activity's
 * onViewClicked().
 */
package app.session.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.session.ui.ForgetPasswordActivity;
import com.selreria.crosscountry.session.ui.ForgetPasswordActivity_ViewBinding;

/**
 * 忘记密码页面的点击监听器
 */
public class ForgetPasswordSubmitListener extends DebouncingOnClickListener {
    public final ForgetPasswordActivity_ViewBinding binding;
    public final ForgetPasswordActivity activity;

    public ForgetPasswordSubmitListener(ForgetPasswordActivity_ViewBinding finder, ForgetPasswordActivity source) {
        binding = finder;
        activity = source;
    }

    /**
     * Repeat clicks the base class filters out never get here, so the activity sees at most one of
     * them.
     */
    @Override
    public void doClick(View p) {
        activity.onViewClicked(p);
    }
}
