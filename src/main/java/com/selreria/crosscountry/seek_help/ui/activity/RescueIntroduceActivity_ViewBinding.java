/*
 * Binds RescueIntroduceActivity's summary field and length label from the root view and attaches a
 * RescueIntroduceTextWatcher to the summary field. The watcher and the view it was added to are
 * stored so that unbind can remove exactly that listener. unbind nulls the activity reference
 * first, so calling it twice throws.
 */
package com.selreria.crosscountry.seek_help.ui.activity;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.garrevel.listener.RescueIntroduceTextWatcher;

public class RescueIntroduceActivity_ViewBinding implements Unbinder {
    public RescueIntroduceActivity target;

    public View etRescueSummaryView;
    public TextWatcher etRescueSummaryTextWatcher;

    @UiThread
    public RescueIntroduceActivity_ViewBinding(RescueIntroduceActivity target) {
        // Binds against the window's decor view, so the content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RescueIntroduceActivity_ViewBinding(final RescueIntroduceActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so a missing-view error says which
        // binding required it.
        view = Utils.findRequiredView(source, R.id.et_rescue_summary, "field 'etRescueSummary' and method 'onDescTextWatcher'");
        target.etRescueSummary = Utils.castView(view, R.id.et_rescue_summary, "field 'etRescueSummary'", EditText.class);
        etRescueSummaryView = view;
        etRescueSummaryTextWatcher = new RescueIntroduceTextWatcher(this, target);
        ((TextView) view).addTextChangedListener(etRescueSummaryTextWatcher);
        target.tvSummaryLength = Utils.findRequiredViewAsType(source, R.id.tv_summary_length, "field 'tvSummaryLength'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RescueIntroduceActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etRescueSummary = null;
        target.tvSummaryLength = null;

        ((TextView) etRescueSummaryView).removeTextChangedListener(etRescueSummaryTextWatcher);
        etRescueSummaryTextWatcher = null;
        etRescueSummaryView = null;
    }
}
