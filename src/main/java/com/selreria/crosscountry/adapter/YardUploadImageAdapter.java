/*
 * Backs a list of images picked for a camp upload, ending with one extra cell that acts as the
 * add-photo button. setData supplies the list, and each row reuses an UploadViewHolder kept in its
 * tag. A row shows the image with its description or a default text, plus a delete icon. Tapping
 * that icon opens a confirmation dialog that passes this adapter and the row position to a
 * YardUploadRemoveListener.
 */
package com.selreria.crosscountry.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.adapter.YardUploadRemoveListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.common.info.VideoInfo;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.netease.nim.demo.MyApplication;
import com.yueyexia.app.R;

import java.util.ArrayList;

public class YardUploadImageAdapter extends BaseAdapter {
    public Context mContext;
    public LayoutInflater mInflater;
    public ArrayList<VideoInfo> mImageList;

    public YardUploadImageAdapter(Context context){
        mContext = context;
        mInflater = LayoutInflater.from(mContext);

    }


    @Override
    public int getCount() {
        // The count is always one more than the list size to make room for the add cell, so a null
        // or empty list still shows one cell; for example, three images give 4 cells.
        if (mImageList == null)
            return 1;
        return mImageList.size() + 1;
    }

    @Override
    public Object getItem(int postion) {

        // Returns null for a null or empty list; otherwise the item is read directly by position.
        if (mImageList == null || mImageList.size() == 0)
        {
            return null;
        }
        return mImageList.get(postion);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UploadViewHolder holder ;
        if (convertView == null)
        {
            holder = new UploadViewHolder();
            convertView = mInflater.inflate(R.layout.yard_upload_image_adapter,null);
            holder.icon = (ImageView) convertView.findViewById(R.id.yard_upload_image_icon);
            holder.deleteIcon = (ImageView) convertView.findViewById(R.id.image_delete);
            holder.descView = (TextView) convertView.findViewById(R.id.yard_upload_image_des);
            holder.descLayout = (FrameLayout) convertView.findViewById(R.id.yard_upload_image_des_layout);
            convertView.setTag(holder);

        }else
        {
            holder = (UploadViewHolder) convertView.getTag();
        }

        // the last cell is the "add photo" button
        if (mImageList == null || position == mImageList.size()) {
            holder.descLayout.setVisibility(View.GONE);
            holder.deleteIcon.setVisibility(View.GONE);
            // The add cell loads a drawable resource rather than a file, and it hides the
            // description and the delete icon.
            Glide.with(convertView).load(R.drawable.icon_add_photo).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(holder.icon);
        } else {
            holder.descLayout.setVisibility(View.VISIBLE);
            holder.deleteIcon.setVisibility(View.VISIBLE);
            VideoInfo videoInfo = mImageList.get(position);
            Glide.with(mContext).load(videoInfo.getFileName()).into(holder.icon);
            // With no description, the default string resource is shown instead, so text left from
            // a recycled row is always replaced.
            if (!TextUtils.isEmpty(videoInfo.getDescription()))
                holder.descView.setText(videoInfo.getDescription());
            else
                holder.descView.setText(R.string.yard_upload_image_detail);
        }

        // Set on every cell, including the add cell, where the icon is hidden. The dialog is built
        // on the application's current activity, and the removal listener gets the position
        // captured at this bind.
        holder.deleteIcon.setOnClickListener(v -> new DoneRightDialog(MyApplication.getInstance().getCurrentActivity(), "是否删除该图片？", new YardUploadRemoveListener(this, position)).getDialog().show());

        return convertView;
    }

    public void setData(ArrayList<VideoInfo> imageAdds) {
        // Stored by reference, so later changes to the list show after the next
        // notifyDataSetChanged.
        mImageList = imageAdds;
        notifyDataSetChanged();
    }

    class UploadViewHolder{
        public ImageView icon;
        public ImageView deleteIcon;
        public TextView descView;
        public FrameLayout descLayout;
    }
}
