/*
 * Binds three TextView fields of a PrivacyDialog to views looked up by id, and clears those fields
 * again on unbind. The one-argument constructor searches the dialog window's decor view, so the
 * dialog's content must be in place before binding. Unbind works once: it nulls the target, and a
 * second call throws.
 */
package com.selreria.crosscountry.wiget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class PrivacyDialog_ViewBinding implements Unbinder {
    public PrivacyDialog target;

    @UiThread
    public PrivacyDialog_ViewBinding(PrivacyDialog privacyDialog) {
        // Passes the window's decor view as the search root, so every id below is searched across
        // the whole dialog window.
        this(privacyDialog, privacyDialog.getWindow().getDecorView());
    }

    @UiThread
    public PrivacyDialog_ViewBinding(PrivacyDialog privacyDialog, View view) {
        this.target = privacyDialog;
        // Each lookup fails with an exception naming the field if the id is missing or the view is
        // not a TextView.
        privacyDialog.labelCancel = Utils.findRequiredViewAsType(view, R.id.label_cancel, "field 'labelCancel'", TextView.class);
        privacyDialog.labelSubmit = Utils.findRequiredViewAsType(view, R.id.label_submit, "field 'labelSubmit'", TextView.class);
        privacyDialog.tvText = Utils.findRequiredViewAsType(view, R.id.text_tv, "field 'tvText'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        PrivacyDialog target = this.target;
        if (target == null) {
            // A second unbind lands here because the first one already set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.labelCancel = null;
        target.labelSubmit = null;
        target.tvText = null;
    }
}
