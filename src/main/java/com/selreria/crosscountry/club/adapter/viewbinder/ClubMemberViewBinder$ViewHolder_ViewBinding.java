/*
 * Fills the five views of a plain member row (avatar, name, remark, flag and more icon) into the
 * ViewHolder by id, and nulls them all on unbind. Unlike the management row, this binding attaches
 * no click listeners, so unbind has only fields to clear.
 */
package com.selreria.crosscountry.club.adapter.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class ClubMemberViewBinder$ViewHolder_ViewBinding implements Unbinder {
    public ClubMemberViewBinder.ViewHolder holder;

    @UiThread
    public ClubMemberViewBinder$ViewHolder_ViewBinding(ClubMemberViewBinder.ViewHolder target,
                                                       View source) {
        holder = target;

        // Each lookup fails if its id is missing from the inflated row or the view has a different
        // type, so the row layout must contain all five ids.
        target.ivClubHead = Utils.findRequiredViewAsType(source, R.id.iv_club_head, "field 'ivClubHead'",
                HeadImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.tvFlag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tvFlag'", TextView.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_club_more, "field 'ivMore'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubMemberViewBinder.ViewHolder target = holder;
        // holder is already null after the first unbind, so a repeat call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        holder = null;

        target.ivClubHead = null;
        target.tvName = null;
        target.tvRemark = null;
        target.tvFlag = null;
        target.ivMore = null;
    }
}
