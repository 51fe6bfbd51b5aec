/*
 * Binds the six views of a media card into a VideoInfoViewHolder and clears them on unbind. These
 * are the cover image, the play icon, the caption, and the bottom bar with the play count and
 * duration. The adapter toggles the bar and play icon for each item, so all six must exist in the
 * inflated layout, even for still pictures.
 */
package com.selreria.crosscountry.travels.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class TravelDetailAdapter$VideoInfoViewHolder_ViewBinding implements Unbinder {
    private TravelDetailAdapter.VideoInfoViewHolder target;

    @UiThread
    public TravelDetailAdapter$VideoInfoViewHolder_ViewBinding(TravelDetailAdapter.VideoInfoViewHolder target, View source) {
        this.target = target;

        // The bottom bar is bound as a RelativeLayout. bindVideo hides it for pictures and shows
        // it for videos, switching only this container and not its two text children.
        target.videoNumView = Utils.findRequiredViewAsType(source, R.id.bottom_video_player_num, "field 'videoNumView'", RelativeLayout.class);
        target.videoNum = Utils.findRequiredViewAsType(source, R.id.video_player_num, "field 'videoNum'", TextView.class);
        target.videoTimer = Utils.findRequiredViewAsType(source, R.id.video_player_timer, "field 'videoTimer'", TextView.class);
        target.ivDiaryImgCover = Utils.findRequiredViewAsType(source, R.id.iv_diary_img_cover, "field 'ivDiaryImgCover'", ImageView.class);
        target.ivPlayIcon = Utils.findRequiredViewAsType(source, R.id.iv_play_icon, "field 'ivPlayIcon'", ImageView.class);
        target.tvImgRemarks = Utils.findRequiredViewAsType(source, R.id.tv_img_remarks, "field 'tvImgRemarks'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TravelDetailAdapter.VideoInfoViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoNumView = null;
        target.videoNum = null;
        target.videoTimer = null;
        target.ivDiaryImgCover = null;
        target.ivPlayIcon = null;
        target.tvImgRemarks = null;
    }
}
