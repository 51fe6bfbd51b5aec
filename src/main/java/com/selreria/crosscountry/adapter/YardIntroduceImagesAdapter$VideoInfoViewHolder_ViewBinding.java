/*
 * Binds the six views of a VideoInfoViewHolder from its inflated item layout and later releases
 * them. The constructor looks up each view by id and casts it to the field's type, and unbind
 * clears the same fields again; unbind can run only once per binding.
 */
package com.selreria.crosscountry.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class YardIntroduceImagesAdapter$VideoInfoViewHolder_ViewBinding implements Unbinder {
    public YardIntroduceImagesAdapter.VideoInfoViewHolder target;

    @UiThread
    public YardIntroduceImagesAdapter$VideoInfoViewHolder_ViewBinding(YardIntroduceImagesAdapter.VideoInfoViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, and the quoted
        // field name goes into that error message.
        target.videoNumView = Utils.findRequiredViewAsType(source, R.id.bottom_video_player_num, "field 'videoNumView'", RelativeLayout.class);
        target.videoNum = Utils.findRequiredViewAsType(source, R.id.video_player_num, "field 'videoNum'", TextView.class);
        target.videoTimer = Utils.findRequiredViewAsType(source, R.id.video_player_timer, "field 'videoTimer'", TextView.class);
        target.ivDiaryImgCover = Utils.findRequiredViewAsType(source, R.id.iv_diary_img_cover, "field 'ivDiaryImgCover'", ImageView.class);
        target.ivPlayIcon = Utils.findRequiredViewAsType(source, R.id.iv_play_icon, "field 'ivPlayIcon'", ImageView.class);
        target.tvImgRemarks = Utils.findRequiredViewAsType(source, R.id.tv_img_remarks, "field 'tvImgRemarks'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YardIntroduceImagesAdapter.VideoInfoViewHolder target = this.target;
        // A second unbind call fails here, since the first call already set the target to null.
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
