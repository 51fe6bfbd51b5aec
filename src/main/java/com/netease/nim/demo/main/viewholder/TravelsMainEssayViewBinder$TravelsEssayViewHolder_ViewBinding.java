/*
 * Binds each view field of a TravelsEssayViewHolder to the child with the matching resource id
 * inside a source view, and clears those fields again on unbind. The constructor looks up all
 * fifteen views, and each lookup fails with an exception that names the field when the id is
 * missing or the view has another type. unbind can succeed only once per instance: it clears the
 * stored target first, so a second call throws IllegalStateException.
 */
package com.netease.nim.demo.main.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public class TravelsMainEssayViewBinder$TravelsEssayViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields this instance fills; a null value marks that unbind has already run.
     */
    private TravelsMainEssayViewBinder.TravelsEssayViewHolder target;

    @UiThread
    public TravelsMainEssayViewBinder$TravelsEssayViewHolder_ViewBinding(TravelsMainEssayViewBinder.TravelsEssayViewHolder target, View source) {
        this.target = target;

        // The quoted string is only used to describe the field in the exception message when the
        // lookup fails.
        target.tvTravelsSummary = Utils.findRequiredViewAsType(source, R.id.tv_travels_summary, "field 'tvTravelsSummary'", TextView.class);
        target.layoutMultiImg = Utils.findRequiredViewAsType(source, R.id.layout_multi_img_home, "field 'layoutMultiImg'", ImageView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.tvClubName = Utils.findRequiredViewAsType(source, R.id.tv_club_name, "field 'tvClubName'", TextView.class);
        target.tvPraiseCount = Utils.findRequiredViewAsType(source, R.id.tv_praise_count, "field 'tvPraiseCount'", TextView.class);
        target.headImageView = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'headImageView'", HeadImageView.class);
        target.clubLayout = Utils.findRequiredViewAsType(source, R.id.ll_club_layout, "field 'clubLayout'", LinearLayout.class);
        target.travelsMore = Utils.findRequiredViewAsType(source, R.id.iv_travels_more, "field 'travelsMore'", ImageView.class);
        target.albumLayout = Utils.findRequiredViewAsType(source, R.id.ll_album_layout, "field 'albumLayout'", LinearLayout.class);
        target.albumImg = Utils.findRequiredViewAsType(source, R.id.iv_album_img, "field 'albumImg'", ImageView.class);
        target.albumName = Utils.findRequiredViewAsType(source, R.id.tv_album_name, "field 'albumName'", TextView.class);
        target.albumRemark = Utils.findRequiredViewAsType(source, R.id.tv_album_remark, "field 'albumRemark'", TextView.class);
        target.tvReadCount = Utils.findRequiredViewAsType(source, R.id.tv_read_count, "field 'tvReadCount'", TextView.class);
        target.tvColumn = Utils.findRequiredViewAsType(source, R.id.tv_column, "field 'tvColumn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The holder is read into a local before the field is cleared, so the nulling below still
        // reaches it after this.target is null.
        TravelsMainEssayViewBinder.TravelsEssayViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field drops the holder's references to the views, so none of them can be
        // used through this holder afterwards.
        target.tvTravelsSummary = null;
        target.layoutMultiImg = null;
        target.tvCreateTime = null;
        target.tvNickname = null;
        target.tvClubName = null;
        target.tvPraiseCount = null;
        target.headImageView = null;
        target.clubLayout = null;
        target.travelsMore = null;
        target.albumLayout = null;
        target.albumImg = null;
        target.albumName = null;
        target.albumRemark = null;
        target.tvReadCount = null;
        target.tvColumn = null;
    }
}
