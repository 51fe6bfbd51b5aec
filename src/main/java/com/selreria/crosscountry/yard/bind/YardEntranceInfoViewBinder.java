/*
 * Renders entrance rows showing the entrance name, address and distance from the saved user
 * location. Tapping a row opens YardSingleEntranceActivity with that entrance. onCreateViewHolder
 * inflates the layout and lets ButterKnife fill the holder fields, and onBindViewHolder populates
 * them.
 */
package com.selreria.crosscountry.yard.bind;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.selreria.crosscountry.bean.YardEntranceInfo;
import com.selreria.crosscountry.yard.ui.activity.YardSingleEntranceActivity;
import com.yueyexia.app.R;

import app.comment.DistanceFormatter;
import app.util.UserPrefs;

import me.drakeet.multitype.ItemViewBinder;

public class YardEntranceInfoViewBinder extends ItemViewBinder<YardEntranceInfo, YardEntranceInfoViewBinder.YardEntranceInfoViewHolder> {

    public Activity activity;

    public YardEntranceInfoViewBinder(Activity act) {
        this.activity = act;
    }

    @Override
    public void onBindViewHolder(@NonNull YardEntranceInfoViewHolder holder, @NonNull YardEntranceInfo item) {
        // Distance is computed only when the entrance latitude is non-zero and the stored latitude
        // string is not exactly "0". The check is a plain string comparison, so a stored "0.0"
        // passes and is parsed. Otherwise the row shows "0m".
        if (item.getLat() != 0 && !UserPrefs.getLocationLat().equals("0")) {
            LatLng pointLatLng = new LatLng(Double.parseDouble(UserPrefs.getLocationLat()), Double.parseDouble(UserPrefs.getLocationLng()));
            float pointDistance = AMapUtils.calculateLineDistance(pointLatLng, new LatLng(item.getLat(), item.getLng()));
            holder.tvEntranceDiatance.setText(DistanceFormatter.format(pointDistance));
        } else
            holder.tvEntranceDiatance.setText(String.format("%sm", 0));
        // The listener is reset on each bind so that the captured item matches the row being
        // shown.
        holder.itemView.setOnClickListener(v -> {
            YardSingleEntranceActivity.start(activity, item);
        });
        holder.tvEntranceName.setText(item.getEntryName());
        holder.tvEntranceLocation.setText(item.getAddress());
    }

    @NonNull
    @Override
    public YardEntranceInfoViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_yard_entrance_view, parent, false);
        return new YardEntranceInfoViewHolder(root);
    }

    public class YardEntranceInfoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_entrance_diatance)
        public TextView tvEntranceDiatance;
        @BindView(R.id.tv_entrance_name)
        public TextView tvEntranceName;
        @BindView(R.id.tv_entrance_location)
        public TextView tvEntranceLocation;

        /**
         * ButterKnife fills the three fields here, so they can be used as soon as
         * onCreateViewHolder returns the holder.
         */
        public YardEntranceInfoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
