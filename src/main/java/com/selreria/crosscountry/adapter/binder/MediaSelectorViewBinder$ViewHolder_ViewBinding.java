/*
 * Binds the four views of the upload-media ViewHolder by resource id: the preview image, delete
 * icon, video icon and description text. unbind nulls them again and may run only once per
 * binding.
 */
package com.selreria.crosscountry.adapter.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class MediaSelectorViewBinder$ViewHolder_ViewBinding implements Unbinder {
    public MediaSelectorViewBinder.ViewHolder holder;

    @UiThread
    public MediaSelectorViewBinder$ViewHolder_ViewBinding(MediaSelectorViewBinder.ViewHolder holder, View source) {
        this.holder = holder;

        // Each lookup throws with the quoted field name when its id is missing or the view has a
        // different class; tvDesc comes from yard_upload_image_des.
        holder.ivPictureExhibition = Utils.findRequiredViewAsType(source, R.id.iv_picture_exhibition, "field 'ivPictureExhibition'", ImageView.class);
        holder.ivDeleteIcon = Utils.findRequiredViewAsType(source, R.id.iv_delete_icon, "field 'ivDeleteIcon'", ImageView.class);
        holder.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video_icon, "field 'ivVideo'", ImageView.class);
        holder.tvDesc = Utils.findRequiredViewAsType(source, R.id.yard_upload_image_des, "field 'tvDesc'", TextView.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        MediaSelectorViewBinder.ViewHolder holder = this.holder;
        // A second unbind throws because the first already cleared holder.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.ivPictureExhibition = null;
        holder.ivDeleteIcon = null;
        holder.ivVideo = null;
        holder.tvDesc = null;
    }
}
