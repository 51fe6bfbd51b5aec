/*
 * Renders travel entries in a MultiType list. Each row shows a cover thumbnail, the title, and
 * either the summary text or an empty-state image, and a tap opens TravelsDetailsActivity. The
 * activity passed in is kept only to start that detail screen. onCreateViewHolder inflates the row
 * layout, and the ViewHolder fills its fields with ButterKnife.
 */
package com.selreria.crosscountry.encyclopedia.ui;

import android.app.Activity;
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

import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.selreria.crosscountry.travels.ui.activity.TravelsDetailsActivity;
import com.yueyexia.app.R;

import chat.media.ImageLoader2;
import app.util.AppUtils;

import me.drakeet.multitype.ItemViewBinder;

public class EncyclopediaTravelsViewBinder extends ItemViewBinder<HomeTravelsRes, EncyclopediaTravelsViewBinder.ViewHolder> {

    public Activity activity;

    public EncyclopediaTravelsViewBinder(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HomeTravelsRes item) {
        // The cover is requested at thumbnail size, using the address that AppUtils.thumbnailUrl
        // builds from item.coverImgUrl.
        ImageLoader2.loadImage(holder.ivTravelsCover, AppUtils.thumbnailUrl(item.coverImgUrl), holder.ivTravelsCover);
        holder.ivTravelsTitle.setText(item.travelsName);

        // Both views are set in each branch because rows are reused. A null or empty summary hides
        // the text and shows the empty image, and any other text does the reverse.
        if (TextUtils.isEmpty(item.summarize)) {
            holder.ivTravelsDes.setVisibility(View.GONE);
            holder.ivTravelsEmptyImg.setVisibility(View.VISIBLE);
        } else {
            holder.ivTravelsDes.setVisibility(View.VISIBLE);
            holder.ivTravelsDes.setText(item.summarize);
            holder.ivTravelsEmptyImg.setVisibility(View.GONE);
        }

        // Passes the entry's id and journalType to the detail screen. The lambda captures this
        // item, so a rebind replaces it with the new row's item.
        holder.itemView.setOnClickListener(v -> TravelsDetailsActivity.start5(activity, item.id, item.journalType));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_encyclopedia_travels, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_travels_cover)
        public ImageView ivTravelsCover;
        @BindView(R.id.iv_travels_title)
        public TextView ivTravelsTitle;
        @BindView(R.id.iv_travels_des)
        public TextView ivTravelsDes;
        @BindView(R.id.iv_travels_empty_img)
        public ImageView ivTravelsEmptyImg;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields from itemView, so a missing id fails when the holder
            // is created rather than when it is bound.
            ButterKnife.bind(this, itemView);
        }
    }
}
