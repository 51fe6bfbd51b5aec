package com.selreria.crosscountry.user.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

/**
 * Binds the two input fields and the counter of FeedbackActivity, and sets them back to null on
 * unbind.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {

    public FeedbackActivity target;

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        // Uses the decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
        this.target = target;


        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_feedback_content, "field 'etContent'", AppCompatEditText.class);
        target.etContactWay = Utils.findRequiredViewAsType(source, R.id.et_feedback_contact_way, "field 'etContactWay'", AppCompatEditText.class);
        target.num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'num'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackActivity target = this.target;
        // Unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.etContent = null;
        target.etContactWay = null;
        target.num = null;
    }
}
