/*
 * Glide target for a video cover image. When the drawable arrives, it records the image size on
 * the VideoInfo, sizes the cover view to keep that aspect ratio at the binder's width, and then
 * shows the image.
 */
package app.travels.comment;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.common.info.VideoInfo;
import com.selreria.crosscountry.travels.viewbinder.TravelsVideoViewBinder;

public class VideoCoverTarget extends SimpleTarget<Drawable> {

    public final TravelsVideoViewBinder.ViewHolder holder;
    public final VideoInfo info;

    public VideoCoverTarget(TravelsVideoViewBinder.ViewHolder holder, VideoInfo info) {
        this.holder = holder;
        this.info = info;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        info.setImgWidth(resource.getIntrinsicWidth());
        info.setImgHeight(resource.getIntrinsicHeight());
        //图片高度计算
        ViewGroup.LayoutParams params = holder.ivDiaryImgCover.getLayoutParams();
        // Height equals width times the image's height-to-width ratio, using integer math: a view
        // 1080 wide and an image 800x600 gives 1080*600/800 = 810.
        params.height = TravelsVideoViewBinder.getViewWidth(holder.viewBinder) * info.getImgHeight() / info.getImgWidth();
        holder.ivDiaryImgCover.setLayoutParams(params);

        holder.ivDiaryImgCover.setImageDrawable(resource);
    }
}
