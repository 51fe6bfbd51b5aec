/*
 * Attaches the six views of the author header row to a UserInfoHolder: avatar, nickname, the
 * read-count and time line, the follow button, the title and the topic line. It nulls them again
 * on unbind. Unbinding clears the holder reference before the fields, so it works only once and a
 * second call throws.
 */
package com.selreria.crosscountry.travels.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class TravelDetailAdapter$UserInfoHolder_ViewBinding implements Unbinder {
    private TravelDetailAdapter.UserInfoHolder target;

    @UiThread
    public TravelDetailAdapter$UserInfoHolder_ViewBinding(TravelDetailAdapter.UserInfoHolder target, View source) {
        this.target = target;

        // The avatar id must resolve to a HeadImageView, because the adapter calls loadAvatar on
        // this field.
        target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", HeadImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.tvTravelsTime = Utils.findRequiredViewAsType(source, R.id.tv_travels_time, "field 'tvTravelsTime'", TextView.class);
        target.tvReviewCount = Utils.findRequiredViewAsType(source, R.id.tv_review_count, "field 'tvReviewCount'", TextView.class);
        target.tvTravelTitle = Utils.findRequiredViewAsType(source, R.id.tv_travel_title, "field 'tvTravelTitle'", TextView.class);
        target.tvTravelColumn = Utils.findRequiredViewAsType(source, R.id.tv_travel_column, "field 'tvTravelColumn'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TravelDetailAdapter.UserInfoHolder target = this.target;
        // This guards against a double unbind: the reference is nulled just after this check, so
        // the next call ends here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivUserHead = null;
        target.tvNickname = null;
        target.tvTravelsTime = null;
        target.tvReviewCount = null;
        target.tvTravelTitle = null;
        target.tvTravelColumn = null;
    }
}
