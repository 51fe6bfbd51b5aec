/*
 * Lists nearby places of one category around a yard. Each item shows the name, an introduction,
 * the praise count, the distance from the user's stored position and a cover image. The category
 * given at construction chooses which detail screen a tap opens, and each item passes its own id
 * there. setNearList replaces the list; until it is set the list is null and counts as empty.
 */
package com.selreria.crosscountry.adapter;

import android.app.Activity;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.common.HistoryStore;
import com.selreria.crosscountry.bean.YardNearDetailInfo;
import com.selreria.crosscountry.utils.DistanceFormat;
import com.selreria.crosscountry.yard.ui.activity.YardNearFoodActivity;
import com.selreria.crosscountry.yard.ui.activity.YardNearHotelActivity;
import com.selreria.crosscountry.yard.ui.activity.YardNearMaintainActivity;
import com.selreria.crosscountry.yard.ui.activity.YardNearWashCarActivity;
import chat.media.ImageLoader2;
import com.yueyexia.app.R;

import java.util.List;

public class YardNearItemAdapter extends RecyclerView.Adapter {
    private final LayoutInflater inflater;

    private List<YardNearDetailInfo> nearList = null;

    private Context context;
    /**
     * Category code: 1 opens YardNearFoodActivity, 2 opens YardNearMaintainActivity, 3 opens
     * YardNearHotelActivity, and any other value opens YardNearWashCarActivity.
     */
    private int type;
    private double[] location;

    public YardNearItemAdapter(Context context, int type, double[] location) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.type = type;
        this.location = location;
    }

    public void setNearList(List<YardNearDetailInfo> data) {
        nearList = data;
        notifyDataSetChanged();
    }

    class NearItemViewHolder extends RecyclerView.ViewHolder{
        private ImageView icon;
        private TextView name;
        private TextView distance;
        private TextView address;
        private TextView introduce;
        private TextView recommend;

        private NearItemViewHolder(View itemView) {
            super(itemView);

            icon = (ImageView) itemView.findViewById(R.id.near_item_icon);
            name = (TextView) itemView.findViewById(R.id.near_item_name);
            address = (TextView) itemView.findViewById(R.id.near_item_address);
            introduce = (TextView) itemView.findViewById(R.id.near_item_introduce);
            recommend = (TextView) itemView.findViewById(R.id.near_item_recommend);
            distance = (TextView) itemView.findViewById(R.id.neear_item_distance);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((NearItemViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return nearList == null ? 0 : nearList.size();
    }

    public NearItemViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.yard_near_item, parent, false);
        return new NearItemViewHolder(view);
    }

    public void bindHolder(NearItemViewHolder holder, int position ) {
        YardNearDetailInfo info = nearList.get(position);
        holder.name.setText(info.getName());
        // Both texts come from string resources with one argument. The praise count is turned into
        // a string before it is formatted in.
        holder.introduce.setText(context.getResources().getString(R.string.yard_near_introduce,info.getIntroduce()));
        holder.recommend.setText(context.getResources().getString(R.string.yard_near_recommend, String.valueOf(info.getPraiseCount())));
        // AMapUtils gives the straight-line distance in metres between the place and the user's
        // last stored position. That position is stored as strings, and parseDouble throws if
        // either string is null or not a number: "39.9" parses, but "" does not.
        float  distance = AMapUtils.calculateLineDistance(new LatLng(info.getLat(),info.getLng()),
                new LatLng(Double.parseDouble(HistoryStore.getLatitude()), Double.parseDouble(HistoryStore.getLongitude())));
        holder.distance.setText(DistanceFormat.format(distance));
        // The cover is loaded into this holder's icon view on every bind, so a reused holder gets
        // the new item's image.
        ImageLoader2.load(context, info.getCoverImgUrl(), holder.icon);
        // type is read when the tap happens, and the context must be an Activity, because every
        // branch casts it.
        holder.itemView.setOnClickListener(v -> {
            if (type == 1){
                //美食
                YardNearFoodActivity.start((Activity) context, info.getId());
            }else if (type == 2){

                YardNearMaintainActivity.start((Activity) context, info.getId());

            }else if(type == 3){
                //住宿
                YardNearHotelActivity.start((Activity) context, info.getId());

            }else {
                //洗车
                YardNearWashCarActivity.start7((Activity) context, info.getId());
            }
        });
    }



}
