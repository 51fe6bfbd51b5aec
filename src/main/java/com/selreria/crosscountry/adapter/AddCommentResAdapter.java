/*
 * Backs a grid where the user picks images and videos to attach to a comment: the list given to
 * setData is shown first, followed by two fixed cells, one for adding a photo and one for adding a
 * video. getCount always reserves those two trailing cells, and getView decides which of the three
 * kinds a position is by comparing it with the list size. Tapping the delete icon on an attached
 * item opens a confirmation dialog whose listener is handed this adapter and the position, and
 * getCommentResList exposes the same list.
 */
package com.selreria.crosscountry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.yueyexia.app.R;

import app.ui.adapter.AddCommentResRemoveListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加评论资源
 */

public class AddCommentResAdapter extends BaseAdapter {

    public Context mContext;

    public LayoutInflater mInflater;

    /**
     * Attached items; null until setData is called, after which setData guarantees a non-null
     * list.
     */
    public List<VideoInfo> mResList;

    public AddCommentResAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    public List<VideoInfo> getCommentResList() {
        return mResList;
    }

    @Override
    public int getCount() {
        // Two extra slots are always counted for the add-photo and add-video cells, so with no
        // list yet the grid still shows those two; 3 attached items give a count of 5.
        if (mResList == null) {
            return 2;
        } else {
            return mResList.size() + 2;
        }
    }

    @Override
    public Object getItem(int i) {
        if (mResList == null) {
            return null;
        }
        // Only positions below the list size map to a VideoInfo; the two trailing cells have no
        // item behind them.
        return mResList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        AddCommentResHolder holder = null;
        View rootView = view;
        // A fresh row is inflated and its child views cached in a holder stored as the tag; a
        // recycled row gets its holder back from the tag.
        if (rootView == null) {
            holder = new AddCommentResHolder();
            rootView = mInflater.inflate(R.layout.item_upload_img_view, viewGroup, false);
            holder.picture = (ImageView) rootView.findViewById(R.id.iv_picture_exhibition);
            holder.videoIcon = (ImageView) rootView.findViewById(R.id.iv_video_icon);
            holder.deleteIcon = (ImageView) rootView.findViewById(R.id.iv_delete_icon);
            holder.desLayout = rootView.findViewById(R.id.yard_upload_image_des_layout);
            holder.desText = rootView.findViewById(R.id.yard_upload_image_des);
            rootView.setTag(holder);

        } else {
            holder =  (AddCommentResHolder) view.getTag();
        }
        // The description area is hidden for every position, since this grid never fills desText.
        holder.desLayout.setVisibility(View.GONE);
        // Positions are classified by size: with 2 items, positions 0 and 1 are attachments, 2 is
        // the add-photo cell and 3 the add-video cell.
        int size = mResList == null ? 0 : mResList.size();
        if (i < size) {

            holder.deleteIcon.setVisibility(View.VISIBLE);
            VideoInfo info = mResList.get(i);
            // 2 为视频
            if (info.getFlag() == 2) {
                holder.videoIcon.setVisibility(View.VISIBLE);
            } else {
                holder.videoIcon.setVisibility(View.GONE);
            }
            // Both photos and videos load getFileName into the picture; only the video icon
            // overlay tells them apart.
            Glide.with(rootView)
                .load(info.getFileName())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .into(holder.picture);
        } else if(i == size) {
            //添加图片
            holder.deleteIcon.setVisibility(View.GONE);
            // A recycled row may have shown an attachment, so each add cell explicitly hides the
            // delete and video icons and swaps in its own drawable.
            Glide.with(rootView)
                .load(Integer.valueOf(R.drawable.icon_add_photo))
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .into(holder.picture);
            holder.videoIcon.setVisibility(View.GONE);
        } else if(i == size + 1) {
            //添加视频
            holder.deleteIcon.setVisibility(View.GONE);
            holder.videoIcon.setVisibility(View.GONE);
            Glide.with(rootView)
                .load(Integer.valueOf(R.drawable.icon_add_video))
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .into(holder.picture);
        }
        // Copy of the position for the click lambda; the listener is reattached on every bind so
        // it always refers to this row's current index.
        final int position = i;
        //删除  位置
        holder.deleteIcon.setOnClickListener((v) ->{
            // The add cells get this listener too; the bounds check makes taps at or past the list
            // size do nothing.
            if (position >= mResList.size()) {
                return;
            }

            DoneRightDialog dialog = new DoneRightDialog(mContext, "是否删除该图片?", new AddCommentResRemoveListener(this, position));
            dialog.getDialog().show();
        });

        return rootView;
    }


    /**
     * Keeps the list reference as given and turns null into an empty list, so getCount then
     * returns 2 and the delete check can read its size.
     */
    public void setData(List<VideoInfo> list) {
        mResList = list;
        if (mResList == null) {
            mResList = new ArrayList<>();
        }
        notifyDataSetChanged();

    }

    class AddCommentResHolder {
        /**
         * 图片或者视频
         */
        public ImageView picture;
        /**
         * 视频图标
         */
        public ImageView videoIcon;
        /**
         * 删除图标
         */
        public ImageView deleteIcon;
        /**
         * 上传图片描述布局
         */
        public View desLayout;
        /**
         * 上传图片描述
         */
        public TextView desText;

    }
}
