/*
 * Fills and clears the single grid field of a MultyVideoViewBinder.MultyVideoViewHolder. The
 * constructor binds the grid found under the row's layout_multi_img_home id. unbind nulls the
 * field once and throws if it is called again.
 */
package com.selreria.crosscountry.exercise.adapter.viewBinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.MyGridView;
import com.yueyexia.app.R;

public class MultyVideoViewBinder$MultyVideoViewHolder_ViewBinding implements Unbinder {
    private MultyVideoViewBinder.MultyVideoViewHolder target;

    @UiThread
    public MultyVideoViewBinder$MultyVideoViewHolder_ViewBinding(MultyVideoViewBinder.MultyVideoViewHolder target, View source) {
        this.target = target;

        // The id must resolve to a MyGridView in the inflated row, or the lookup throws and the
        // holder cannot be created.
        target.multiImageViewLayout = Utils.findRequiredViewAsType(source, R.id.layout_multi_img_home, "field 'multiImageViewLayout'", MyGridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MultyVideoViewBinder.MultyVideoViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.multiImageViewLayout = null;
    }
}
