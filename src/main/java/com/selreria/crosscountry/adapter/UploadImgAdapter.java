/*
 * Backs a grid of attachments for a post being uploaded. Each entry of the picture list gets its
 * own cell, followed by an add-photo cell and, when haveVideo is set, an add-video cell. setData
 * swaps in the list and refreshes the grid. getView reuses cells through a tag holder and decides
 * each cell's kind by comparing its position with the list size. Local entries load from their
 * device path and others from their file name, through Glide. Every cell's delete icon gets a
 * listener built from this adapter and the cell's position.
 */
package com.selreria.crosscountry.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.info.VideoInfo;
import com.yueyexia.app.R;

import app.ui.adapter.ImageDeleteClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * 发布上传图片界面
 */
public class UploadImgAdapter extends BaseAdapter {
    /**
     * Entries shown before the add cells. It may be null, in which case only the add cells appear.
     * It is set through setData so that the grid refreshes.
     */
    public List<VideoInfo> pictures;
    /**
     * When true, picture cells show their description bar. The add cells hide it either way.
     */
    public boolean isShowDetail;
    public boolean haveVideo;//是否包含视频图标


    public UploadImgAdapter(boolean haveVideo, boolean isShowDetail) {
        this.haveVideo = haveVideo;
        this.isShowDetail = isShowDetail;
    }

    @Override
    public int getCount() {
        // Counts one cell per entry plus the add cells. With haveVideo and 3 entries the count is
        // 5: positions 0 to 2 are entries, 3 is add-photo and 4 is add-video. A null list yields
        // 2, or 1 without video.
        if (haveVideo) {
            return pictures != null ? pictures.size() + 2 : 2;//图片和视频
        } else {
            return pictures != null ? pictures.size() + 1 : 1;//图片
        }
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, because getView reads cell data straight from pictures.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        UploadImgHolder holder = null;
        // A fresh cell is inflated and its child views are cached in a holder stored as the view
        // tag, so recycled cells skip the findViewById lookups.
        if (convertView == null) {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.item_upload_img_view, parent, false);
            holder = new UploadImgHolder();
            holder.picture = (ImageView) convertView.findViewById(R.id.iv_picture_exhibition);
            holder.videoIcon = (ImageView) convertView.findViewById(R.id.iv_video_icon);//视频播放图标
            holder.deleteIcon = (ImageView) convertView.findViewById(R.id.iv_delete_icon);//删除
            holder.description = (TextView) convertView.findViewById(R.id.yard_upload_image_des);
            holder.descriptionLayout = (FrameLayout) convertView.findViewById(R.id.yard_upload_image_des_layout);
            convertView.setTag(holder);
        } else {
            holder = (UploadImgHolder) convertView.getTag();
        }

        // This is set first for every cell, and the add-cell branches below override it to GONE,
        // so the order matters.
        if (isShowDetail) {
            holder.descriptionLayout.setVisibility(View.VISIBLE);
        } else {
            holder.descriptionLayout.setVisibility(View.GONE);
        }

        int size = pictures != null ? pictures.size() : 0;
        // Cells are recycled, so each branch sets the delete and video icons explicitly rather
        // than relying on the state left by a previous position.
        if (position < size) {
            VideoInfo pics = pictures.get(position);
            //显示删除
            holder.deleteIcon.setVisibility(View.VISIBLE);

            //视频显示播放图标
            if (pics.getFlag() == 2) {
                // A flag of 2 marks a video entry, which is shown with a play icon over its
                // picture.
                holder.videoIcon.setVisibility(View.VISIBLE);
            } else {
                holder.videoIcon.setVisibility(View.GONE);
            }

            //判断是否是本地文件，进行判断显示
            if (pics.getUploadFlag() == 1) {
                // An upload flag of 1 loads from the local path, and any other value loads from
                // the stored file name.
                Glide.with(convertView).load(pics.getLocalPath()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(holder.picture);
            } else {
                Glide.with(convertView).load(pics.getFileName()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(holder.picture);
            }

            //添加描述
            if (!TextUtils.isEmpty(pics.getDescription())) {
                // An empty or null description falls back to the default prompt text from
                // resources.
                holder.description.setText(pics.getDescription());
            } else {
                holder.description.setText(R.string.yard_upload_image_detail);
            }
        } else if (position == size) {
            //显示添加图片图标
            holder.descriptionLayout.setVisibility(View.GONE);
            // The position equal to the list size is the add-photo cell, which has no delete icon
            // and no description.
            holder.deleteIcon.setVisibility(View.GONE);
            Glide.with(convertView).load(Integer.valueOf(R.drawable.icon_add_photo)).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(holder.picture);
            holder.videoIcon.setVisibility(View.GONE);//视频播放图标
        } else if (position == size + 1) {//添加视频位
            // This is the slot after add-photo, and getCount only reaches it when haveVideo is
            // true.
            holder.descriptionLayout.setVisibility(View.GONE);
            holder.deleteIcon.setVisibility(View.GONE);
            holder.videoIcon.setVisibility(View.GONE);//视频播放图标
            if (haveVideo) {
                //显示添加视频图标
                Glide.with(convertView).load(Integer.valueOf(R.drawable.icon_add_video)).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(holder.picture);
            } else {
                //显示空内容
                Glide.with(convertView).load("").apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(holder.picture);
            }
        }

        // A listener is attached for every position, including the add cells whose delete icon is
        // hidden, so it replaces the one left on a recycled cell.
        holder.deleteIcon.setOnClickListener(new ImageDeleteClickListener(this, position));
        return convertView;
    }

    public void setData(List<VideoInfo> pictures) {
        // Keeps a reference to the caller's list, so later changes to that list show only after
        // another notifyDataSetChanged.
        this.pictures = pictures;
        notifyDataSetChanged();
    }

    //holder的填充
    private static class UploadImgHolder {
        public ImageView picture;//图片
        public ImageView videoIcon;//视频播放图标
        public ImageView deleteIcon;//删除
        public TextView description;//描述
        public FrameLayout descriptionLayout;//描述布局
    }
}
