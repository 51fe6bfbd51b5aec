/*
 * Glide target that shows a loaded resource image at the screen width minus 40dp, with the height
 * scaled from the image's intrinsic size so the aspect ratio is kept.
 */
package app.diary.callback;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selreria.crosscountry.diary.adapter.DiaryCreateResourceListAdapter;

import app.ui.display.util.ScreenUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class DiaryResourceImageTarget extends SimpleTarget<Drawable> {

    public final DiaryCreateResourceListAdapter adapter;
    public final DiaryCreateResourceListAdapter.ViewHolder holder;

    public DiaryResourceImageTarget(DiaryCreateResourceListAdapter adapter, DiaryCreateResourceListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        ViewGroup.LayoutParams layoutParams = holder.ivImg.getLayoutParams();
        //图片可用的宽度
        int rw = ScreenUtils.getScreenWidth(DiaryCreateResourceListAdapter.getContext(adapter)) - ScreenUtils.dpToPx(DiaryCreateResourceListAdapter.getContext(adapter), 40);
        // Example: a 1080px-wide screen at density 3 gives rw = 1080 - 120 = 960, and an 800x600
        // image then gives rh = 960*600/800 = 720. The intrinsic width must be non-zero because it
        // is the divisor.
        int rh = rw * resource.getIntrinsicHeight() / resource.getIntrinsicWidth();
        layoutParams.width = rw;
        layoutParams.height = rh;
        // The changed params are set back explicitly so the view requests a new layout at the new
        // size.
        holder.ivImg.setLayoutParams(layoutParams);
        holder.ivImg.setImageDrawable(resource);
    }
}
