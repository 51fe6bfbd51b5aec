/*
 * Fills the single content TextView field of a TextViewHolder from its row and clears it on
 * unbind; unbind works once, because the holder reference is nulled before the field and a repeat
 * call throws IllegalStateException.
 */
package com.selreria.crosscountry.travels.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class TravelDetailAdapter$TextViewHolder_ViewBinding implements Unbinder {
    private TravelDetailAdapter.TextViewHolder target;

    @UiThread
    public TravelDetailAdapter$TextViewHolder_ViewBinding(TravelDetailAdapter.TextViewHolder target, View source) {
        this.target = target;

        target.tvTravelContent = Utils.findRequiredViewAsType(source, R.id.tv_travel_content, "field 'tvTravelContent'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TravelDetailAdapter.TextViewHolder target = this.target;
        // The reference is copied to a local before the field is nulled, so the field clear below
        // can still reach the holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTravelContent = null;
    }
}
