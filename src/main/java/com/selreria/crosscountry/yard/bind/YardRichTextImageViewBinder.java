/*
 * Shows one image entry in a rich-text list and reports taps on it. An item with locImg set shows
 * a drawable from RichTextTemplateActivity.LOCAL_IMAGES. Otherwise item.img is loaded through
 * Glide, with a grey placeholder used both while loading and on error. The click listener is
 * optional and is read at tap time.
 */
package com.selreria.crosscountry.yard.bind;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aliyun.common.utils.DensityUtil;
import com.selreria.crosscountry.bean.request.InputTypeBean;
import com.selreria.crosscountry.listener.GenericListener;
import com.selreria.crosscountry.richtext.RichTextTemplateActivity;
import com.netease.nim.demo.MyApplication;
import com.yueyexia.app.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.util.AppUtils;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 描述：富文本编辑图片
 **/
public class YardRichTextImageViewBinder extends ItemViewBinder<InputTypeBean, YardRichTextImageViewBinder.RichTextImageViewHolder> {
    /**
     * May be null, in which case taps do nothing. Because it is read when a tap happens, a
     * listener set later also applies to rows already bound.
     */
    public GenericListener<InputTypeBean> listener;

    public void setListener(GenericListener<InputTypeBean> listener) {
        this.listener = listener;
    }

    /**
     * Not static, so each holder refers to its binder.
     */
    class RichTextImageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_img_resource)
        public ImageView ivImgResource;
        @BindView(R.id.tv_image_load_fail)
        public TextView tvImageLoadFail;


        public RichTextImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public RichTextImageViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_rich_image, parent, false);
        return new RichTextImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RichTextImageViewHolder holder, @NonNull InputTypeBean item) {
        // locImg is a 1-based index into LOCAL_IMAGES, so "1" shows entry 0. A non-numeric or
        // out-of-range value is caught and printed, and the image is left empty.
        if (!TextUtils.isEmpty(item.locImg)) {
            // Clearing any pending Glide request stops a late remote image from a previous binding
            // of this recycled view replacing the local drawable.
            Glide.with(holder.ivImgResource).clear(holder.ivImgResource);
            try {
                int drawable = RichTextTemplateActivity.LOCAL_IMAGES[Integer.parseInt(item.locImg) - 1];
                holder.ivImgResource.setImageResource(drawable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The target width is the screen width minus DensityUtil.dip2px(20); for example, on a
            // 1080 px screen where dip2px(20) returns 60, the width is 1020.
            int targetWidth = com.qmuiteam.qmui.util.QMUIDisplayHelper.getScreenWidth(MyApplication.getInstance()) - DensityUtil.dip2px(20);
            // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so only the width is fixed and
            // the height is not limited by the view.
            RequestOptions options = RequestOptions
                    .placeholderOf(R.drawable.default_image_res_grey)
                    .error(R.drawable.default_image_res_grey)
                    .override(targetWidth, Integer.MIN_VALUE);

            // Loading into the view replaces any earlier request on it, so recycled rows do not
            // show stale remote images.
            Glide.with(holder.ivImgResource)
                    .load(AppUtils.addWatermarkUrl(item.img))
                    .apply(options)
                    .into(holder.ivImgResource);
        }
        // The listener is set again on each bind so that a tap reports the item currently shown,
        // for both local and remote images.
        holder.ivImgResource.setOnClickListener(v -> {
            if (listener != null) {
                listener.clickListener(item);
            }
        });
    }
}
