/*
 * Glide target for a video cover image. Once the drawable loads, it records the image's intrinsic
 * size on the VideoInfo and sets the cover view's height so the image keeps its aspect ratio at
 * the adapter's item width.
 */
package app.ui.adapter;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.common.info.VideoInfo;
import com.selreria.crosscountry.adapter.YardIntroduceImagesAdapter;

public class VideoCoverTarget extends SimpleTarget<Drawable> {

    public final YardIntroduceImagesAdapter.VideoInfoViewHolder holder;
    public final VideoInfo info;

    public VideoCoverTarget(YardIntroduceImagesAdapter.VideoInfoViewHolder holder, VideoInfo info) {
        this.holder = holder;
        this.info = info;
    }

    @Override
    public void onResourceReady(Drawable resource,
                                Transition<? super Drawable> transition) {
        // 这里可以获取到原始宽高，自适应显示
        info.setImgWidth(resource.getIntrinsicWidth());
        info.setImgHeight(resource.getIntrinsicHeight());
        // Multiplies before dividing so integer truncation happens only once: an item width of 540
        // and a 1080x720 image give 540*720/1080 = 360.
        int height =
                YardIntroduceImagesAdapter.getItemWidth(holder.adapter) * info.getImgHeight() / info.getImgWidth();
        holder.ivDiaryImgCover.getLayoutParams().height = height;
        holder.ivDiaryImgCover.setImageDrawable(resource);
    }

}
