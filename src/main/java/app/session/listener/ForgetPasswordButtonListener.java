/*
 * Debounced click listener that forwards each accepted click, with its view, to the activity's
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
public class ForgetPasswordButtonListener extends DebouncingOnClickListener {
    public final ForgetPasswordActivity_ViewBinding binding;
    public final ForgetPasswordActivity activity;

    public ForgetPasswordButtonListener(ForgetPasswordActivity_ViewBinding finder, ForgetPasswordActivity source) {
        binding = finder;
        activity = source;
    }

    /**
     * The view is passed on unchanged; the activity decides what the click means from which view
     * it is.
     */
    @Override
    public void doClick(View p) {
        activity.onViewClicked(p);
    }
}
