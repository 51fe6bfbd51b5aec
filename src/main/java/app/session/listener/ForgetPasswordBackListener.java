/*
 * Click handler that hands the clicked view to ForgetPasswordActivity.onViewClicked(), which has
 * to tell the views apart itself.
 */
package app.session.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.session.ui.ForgetPasswordActivity;
import com.selreria.crosscountry.session.ui.ForgetPasswordActivity_ViewBinding;

/**
 * 忘记密码页面的点击监听器
 */
public class ForgetPasswordBackListener extends DebouncingOnClickListener {
    public final ForgetPasswordActivity_ViewBinding binding;
    public final ForgetPasswordActivity activity;

    public ForgetPasswordBackListener(ForgetPasswordActivity_ViewBinding finder, ForgetPasswordActivity source) {
        binding = finder;
        activity = source;
    }

    /**
     * DebouncingOnClickListener calls this only for clicks it does not drop as quick repeats.
     */
    @Override
    public void doClick(View p) {
        activity.onViewClicked(p);
    }
}
