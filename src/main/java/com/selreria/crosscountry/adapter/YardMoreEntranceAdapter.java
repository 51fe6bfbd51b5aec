/*
 * Lists camp entrances in a RecyclerView, each showing a cover image, a name, an address and the
 * distance from the user's stored location. setData supplies the list, and onBindViewHolder fills
 * a YardEntranceHold whose views ButterKnife binds. Taps go to the OnEntranceClickListener set
 * through setListener.
 */
package com.selreria.crosscountry.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.selreria.crosscountry.bean.YardEntranceInfo;
import com.yueyexia.app.R;

import app.util.AppUtils;
import app.util.UserPrefs;
import chat.media.ImageLoader2;

import java.util.List;

public class YardMoreEntranceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<YardEntranceInfo> entranceList;

    public YardMoreEntranceAdapter(Context context) {
        this.context = context;
    }

    public OnEntranceClickListener listener;

    public void setListener(OnEntranceClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return entranceList == null ? 0 : entranceList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        YardEntranceInfo entranceInfo = entranceList.get(position);
        // A null entry is skipped without touching the holder's views or its click listener.
        if (entranceInfo == null)
            return;
        // The lambda captures this bind's entry and position, while the listener field itself is
        // read only when the tap happens.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null)
                listener.onEntranceClick(entranceInfo, position);
        });
        if (holder instanceof YardEntranceHold) {
            YardEntranceHold entranceHold = (YardEntranceHold) holder;
            // Only the first image is used as the cover. With no images, Glide's clear is called
            // on the view so that a recycled row drops an earlier Glide load.
            if (entranceInfo.getImgList() != null && entranceInfo.getImgList().size() > 0) {
                ImageLoader2.loadImage(context, AppUtils.cropImageToScreen(entranceInfo.getImgList().get(0).getFileName()), entranceHold.yardImage);
            } else {
                Glide.with(context).clear(entranceHold.yardImage);
            }
            // An empty name or address clears the current text.
            if (!TextUtils.isEmpty(entranceInfo.getEntryName()))
                entranceHold.entranceName.setText(entranceInfo.getEntryName());
            else
                entranceHold.entranceName.setText("");
            if (!TextUtils.isEmpty(entranceInfo.getAddress()))
                entranceHold.entranceAdress.setText(entranceInfo.getAddress());
            else
                entranceHold.entranceAdress.setText("");
            // Distance is shown only when the entrance latitude is nonzero and the stored user
            // latitude is non-empty and parses to a nonzero number; a non-numeric stored value
            // makes parseDouble throw.
            if (entranceInfo.getLat() != 0 && !TextUtils.isEmpty(UserPrefs.getLocationLat()) && Double.parseDouble(UserPrefs.getLocationLat()) != 0) {
                LatLng head = new LatLng(Double.parseDouble(UserPrefs.getLocationLat()), Double.parseDouble(UserPrefs.getLocationLng()));
                LatLng tail = new LatLng(entranceInfo.getLat(), entranceInfo.getLng());
                // calculateLineDistance returns meters, so dividing by 1000 gives kilometers; for
                // example, 12345.6 m prints as ">12.35 km".
                float distance = AMapUtils.calculateLineDistance(head, tail);
                double km = distance / 1000.0;
                entranceHold.entranceSpace.setText(String.format(">%.2f km", km));
            } else {
                // Formatting the int 0 with %s yields "0km", with no space and no decimals.
                entranceHold.entranceSpace.setText(String.format("%skm", 0));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View root = inflater.inflate(R.layout.item_yard_entrance_cover, parent, false);
        // Only one view type exists, so every holder is a YardEntranceHold and the instanceof
        // check in onBindViewHolder always passes.
        return new YardEntranceHold(root);
    }

    /**
     * 加载数据接口
     *
     * @param entranceList
     */
    public void setData(List<YardEntranceInfo> entranceList) {
        // Stored by reference, not copied; a null list shows no rows.
        this.entranceList = entranceList;
        notifyDataSetChanged();
    }

    public class YardEntranceHold extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_yard)
        public ImageView yardImage;
        @BindView(R.id.tv_entrance_name)
        public TextView entranceName;
        @BindView(R.id.tv_adress)
        public TextView entranceAdress;
        @BindView(R.id.tv_space)
        public TextView entranceSpace;

        public YardEntranceHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static interface OnEntranceClickListener {
        /**
         * 点击营地更多
         */
        void onEntranceClick(YardEntranceInfo entranceInfo, int pos);
    }
}
