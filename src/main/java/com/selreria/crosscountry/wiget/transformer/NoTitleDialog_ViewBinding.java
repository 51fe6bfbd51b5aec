/*
 * Finds the three TextViews by id inside a given view, stores them on a NoTitleDialog, and clears
 * them again on unbind. The single-argument constructor searches the dialog's window decor view,
 * while NoTitleDialog's constructors bind against their own inflated content view.
 */
package com.selreria.crosscountry.wiget.transformer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class NoTitleDialog_ViewBinding implements Unbinder {
    public NoTitleDialog target;

    @UiThread
    public NoTitleDialog_ViewBinding(NoTitleDialog target) {
        // Delegates to the two-argument constructor, using the target's window decor view as the
        // root to search.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoTitleDialog_ViewBinding(NoTitleDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not a TextView, and the quoted
        // field name appears in the error message.
        target.labelCancel = Utils.findRequiredViewAsType(source, R.id.label_cancel, "field 'labelCancel'", TextView.class);
        target.labelSubmit = Utils.findRequiredViewAsType(source, R.id.label_submit, "field 'labelSubmit'", TextView.class);
        target.tvText = Utils.findRequiredViewAsType(source, R.id.text_tv, "field 'tvText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoTitleDialog target = this.target;
        // A second unbind fails loudly here, because the first one already cleared the target
        // reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields is what makes any later unbind call hit the check
        // above.
        this.target = null;

        target.labelCancel = null;
        target.labelSubmit = null;
        target.tvText=null;
    }
}
