/*
 * Binds the four views of YardModifyActivity into its public fields from a root view and clears
 * them again in unbind.
 */
package com.selreria.crosscountry.yard.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.MyGridView;
import com.yueyexia.app.R;

public class YardModifyActivity_ViewBinding implements Unbinder {
    public YardModifyActivity target;

    @UiThread
    public YardModifyActivity_ViewBinding(YardModifyActivity target) {
        // The one-argument form uses the window's decor view as the root, so the content layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YardModifyActivity_ViewBinding(YardModifyActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing from the layout or has another view
        // type, so all four ids must exist in the inflated layout.
        target.gridViewType = Utils.findRequiredViewAsType(source, R.id.yard_modify_type, "field 'gridViewType'", MyGridView.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.modify_yard_count, "field 'count'", EditText.class);
        target.countNum = Utils.findRequiredViewAsType(source, R.id.modify_yard_count_num, "field 'countNum'", TextView.class);
        target.uploadImage = Utils.findRequiredViewAsType(source, R.id.yard_mobile_upload_images, "field 'uploadImage'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YardModifyActivity target = this.target;
        // target is nulled on the first unbind, so a second call fails here instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gridViewType = null;
        target.count = null;
        target.countNum = null;
        target.uploadImage = null;
    }
}
