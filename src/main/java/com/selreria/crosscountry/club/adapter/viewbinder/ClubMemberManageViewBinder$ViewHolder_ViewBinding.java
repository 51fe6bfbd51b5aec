/*
 * Wires the views of one member-management row into its ViewHolder and later releases them. The
 * constructor looks up each required view in the inflated row by id and casts it into the matching
 * holder field. For the more icon and the follow label it also keeps the raw view and attaches a
 * click listener built from this binding and the holder. unbind reverses all of this once: it
 * nulls the holder's fields and detaches both listeners.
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

import app.club.travels.listener.ClubMemberManageClickListener;
import app.club.travels.listener.ClubMemberManageClickListenerTwo;

public class ClubMemberManageViewBinder$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. unbind sets it to null, which is what makes a second unbind call throw.
     */
    public ClubMemberManageViewBinder.ViewHolder holder;
    /**
     * Kept so unbind can detach the click listener it set on the more icon.
     */
    public View ivClubMoreView;
    /**
     * Kept so unbind can detach the click listener it set on the follow label.
     */
    public View tvFollowView;

    @UiThread
    public ClubMemberManageViewBinder$ViewHolder_ViewBinding(final ClubMemberManageViewBinder.ViewHolder target,
                                                             View source) {
        holder = target;

        target.ivClubHead = Utils.findRequiredViewAsType(source, R.id.iv_club_head, "field 'ivClubHead'",
                HeadImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.tvFlag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tvFlag'", TextView.class);
        View view;
        // The more icon is fetched as a plain View first because the same object is both cast into
        // ivMore and given a listener. findRequiredView fails if the id is absent from the layout.
        view = Utils.findRequiredView(source, R.id.iv_club_more, "field 'ivMore' and method 'onViewClicked'");
        target.ivMore = Utils.castView(view, R.id.iv_club_more, "field 'ivMore'", ImageView.class);
        ivClubMoreView = view;
        view.setOnClickListener(new ClubMemberManageClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
        target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
        tvFollowView = view;
        view.setOnClickListener(new ClubMemberManageClickListenerTwo(this, target));
        target.tvSelectStatus = Utils.findRequiredViewAsType(source, R.id.tv_select_status, "field 'tvSelectStatus'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubMemberManageViewBinder.ViewHolder target = holder;
        if (target == null) {
            // Only the first unbind succeeds; a repeat call arrives here with holder already null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        holder = null;

        target.ivClubHead = null;
        target.tvName = null;
        target.tvRemark = null;
        target.tvFlag = null;
        target.ivMore = null;
        target.tvFollow = null;
        target.tvSelectStatus = null;

        // Listeners are detached as well, so the row views no longer refer back to this binding or
        // the holder.
        ivClubMoreView.setOnClickListener(null);
        ivClubMoreView = null;
        tvFollowView.setOnClickListener(null);
        tvFollowView = null;
    }
}
