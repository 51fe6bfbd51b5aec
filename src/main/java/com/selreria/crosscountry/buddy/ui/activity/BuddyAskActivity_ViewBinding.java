/*
 * Finds et_ask_message in BuddyAskActivity's window, or in a given view, and assigns it to
 * etAskMessage; unbind clears the field again. The lookup fails at once if the id is absent.
 */
package com.selreria.crosscountry.buddy.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.widget.ClearEditTextWithIcon;
import com.yueyexia.app.R;

public class BuddyAskActivity_ViewBinding implements Unbinder {
    public BuddyAskActivity target;

    @UiThread
    public BuddyAskActivity_ViewBinding(BuddyAskActivity target) {
        // Searches from the decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuddyAskActivity_ViewBinding(BuddyAskActivity target, View source) {
        this.target = target;

        target.etAskMessage = Utils.findRequiredViewAsType(source, R.id.et_ask_message, "field 'etAskMessage'", ClearEditTextWithIcon.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuddyAskActivity target = this.target;
        // Unbinding twice throws, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etAskMessage = null;
    }
}
