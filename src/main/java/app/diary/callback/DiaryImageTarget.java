/*
 * Glide target for a diary cover image. Once the image loads, it records the intrinsic size on the
 * VideoInfo, then sizes the holder's cover view to the adapter's item width while keeping the
 * image's aspect ratio, and shows the image.
 */
package app.diary.callback;

import android.graphics.drawable.Drawable;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.diary.adapter.DiaryListAdapter;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class DiaryImageTarget extends SimpleTarget<Drawable> {

    public final DiaryListAdapter adapter;
    public final VideoInfo videoInfo;
    public final DiaryListAdapter.DiaryListHolder holder;

    public DiaryImageTarget(DiaryListAdapter adapter, VideoInfo videoInfo, DiaryListAdapter.DiaryListHolder holder) {
        this.adapter = adapter;
        this.videoInfo = videoInfo;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        // The size is stored first because the height below is read back from the VideoInfo. For
        // example, item width 360 and a 1080x1920 image give 360*1920/1080 = 640. Multiplying
        // before dividing keeps integer precision, and the image width must be non-zero because it
        // is the divisor.
        videoInfo.setImgWidth(resource.getIntrinsicWidth());
        videoInfo.setImgHeight(resource.getIntrinsicHeight());
        // 高度根据宽度下来
        holder.ivDiaryImgCover.getLayoutParams().height = DiaryListAdapter.getItemWidth(adapter) * videoInfo.getImgHeight() / videoInfo.getImgWidth();
        holder.ivDiaryImgCover.setImageDrawable(resource);
    }

}
