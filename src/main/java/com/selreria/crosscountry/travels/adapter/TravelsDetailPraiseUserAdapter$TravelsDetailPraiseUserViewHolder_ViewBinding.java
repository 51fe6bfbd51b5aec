/*
 * Looks up the avatar view by id in a praise-user item and stores it in the holder's head field;
 * unbind clears that field and the target reference.
 */
package com.selreria.crosscountry.travels.adapter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class TravelsDetailPraiseUserAdapter$TravelsDetailPraiseUserViewHolder_ViewBinding implements Unbinder {
    public TravelsDetailPraiseUserAdapter.TravelsDetailPraiseUserViewHolder target;

    @UiThread
    public TravelsDetailPraiseUserAdapter$TravelsDetailPraiseUserViewHolder_ViewBinding(TravelsDetailPraiseUserAdapter.TravelsDetailPraiseUserViewHolder target, View source) {
        this.target = target;

        // The lookup fails if hv_head is missing or is not a HeadImageView, naming field 'head' in
        // the error.
        target.head = Utils.findRequiredViewAsType(source, R.id.hv_head, "field 'head'", HeadImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TravelsDetailPraiseUserAdapter.TravelsDetailPraiseUserViewHolder target = this.target;
        // Calling unbind twice throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.head = null;
    }
}
