/*
 * Routes a click, with its source view, to ForgetPasswordActivity.onViewClicked() once the
 * debouncing base class accepts it.
 */
package app.session.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.session.ui.ForgetPasswordActivity;
import com.selreria.crosscountry.session.ui.ForgetPasswordActivity_ViewBinding;

/**
 * 忘记密码页面的点击监听器
 */
public class ForgetPasswordHelpListener extends DebouncingOnClickListener {
    public final ForgetPasswordActivity_ViewBinding binding;
    public final ForgetPasswordActivity activity;

    public ForgetPasswordHelpListener(ForgetPasswordActivity_ViewBinding finder, ForgetPasswordActivity source) {
        binding = finder;
        activity = source;
    }

    /**
     * Every view using this listener ends in the same activity method, which branches on the view.
     */
    @Override
    public void doClick(View p) {
        activity.onViewClicked(p);
    }
}
