/*
 * Binds a TravelPicHolder's caption text, multi-image grid and address text to their ids in the
 * row and drops them on unbind, with the same bind-once, unbind-once pattern as the other holder
 * bindings in this package.
 */
package com.selreria.crosscountry.travels.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.MultiImageViewLayout;
import com.yueyexia.app.R;

public class TravelDetailAdapter$TravelPicHolder_ViewBinding implements Unbinder {
    private TravelDetailAdapter.TravelPicHolder target;

    @UiThread
    public TravelDetailAdapter$TravelPicHolder_ViewBinding(TravelDetailAdapter.TravelPicHolder target, View source) {
        this.target = target;

        target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
        // The grid is looked up as the custom MultiImageViewLayout type, so the layout must
        // declare that class for this id; the adapter calls setList and setOnItemClickListener on
        // it.
        target.layoutMultiImg = Utils.findRequiredViewAsType(source, R.id.layout_multi_img, "field 'layoutMultiImg'", MultiImageViewLayout.class);
        target.tvTravelAddress = Utils.findRequiredViewAsType(source, R.id.tv_travels_address, "field 'tvTravelAddress'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TravelDetailAdapter.TravelPicHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCommentContent = null;
        target.layoutMultiImg = null;
        target.tvTravelAddress = null;
    }
}
