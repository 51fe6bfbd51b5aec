/*
 * RecyclerView adapter that lists nearby places of one category. Each row shows the entry's name,
 * introduction, praise count, cover image and its distance from the user's stored location. A tap
 * opens the detail screen that matches the entry's id. The category is fixed per adapter by the
 * type passed to the constructor, and the list arrives later through setItems.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.selreria.crosscountry.bean.YardNearDetailInfo;
import com.selreria.crosscountry.yard.ui.activity.YardNearFoodActivity;
import com.selreria.crosscountry.yard.ui.activity.YardNearHotelActivity;
import com.selreria.crosscountry.yard.ui.activity.YardNearMaintainActivity;
import com.selreria.crosscountry.yard.ui.activity.YardNearWashCarActivity;
import com.yueyexia.app.R;

import app.comment.DistanceFormatter;
import app.util.UserPrefs;
import chat.media.ImageLoader2;

import java.util.List;

public class YardNearAdapter extends RecyclerView.Adapter<YardNearAdapter.YardNearViewHolder> {
    public final LayoutInflater inflater;
    public List<YardNearDetailInfo> nearList = null;
    public Context context;
    //类型 1 餐饮 2维修 3房车宾馆 4洗车服务
    public int type;
    public double[] location;

    public YardNearAdapter(Context context, int type, double[] location) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.type = type;
        this.location = location;
    }

    /**
     * Replaces the list reference and redraws all rows; a null list shows nothing, because
     * getItemCount returns 0.
     */
    public void setItems(List<YardNearDetailInfo> list) {
        this.nearList = list;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return nearList == null ? 0 : nearList.size();
    }

    @Override
    public YardNearViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.yard_near_item, parent, false);
        return new YardNearViewHolder(view);
    }

    @Override
    public void onBindViewHolder(YardNearViewHolder holder, int position) {
        YardNearDetailInfo info = nearList.get(position);
        YardNearViewHolder.getNameView(holder).setText(info.getName());
        // The introduction and recommendation texts come from string resources, with the value as
        // a format argument; the praise count is turned into a string first.
        YardNearViewHolder.getIntroduceView(holder).setText(context.getResources().getString(R.string.yard_near_introduce,
                info.getIntroduce()));
        YardNearViewHolder.getRecommendView(holder).setText(context.getResources().getString(R.string.yard_near_recommend,
                String.valueOf(info.getPraiseCount())));

        // Straight-line distance from the entry's coordinates to the user location saved in
        // UserPrefs. That location is stored as text and parsed here, so a missing or non-numeric
        // value makes parseDouble throw during binding.
        float distance = AMapUtils.calculateLineDistance(new LatLng(info.getLat(), info.getLng()),
                new LatLng(Double.parseDouble(UserPrefs.getLocationLat()), Double.parseDouble(UserPrefs.getLocationLng())));
        YardNearViewHolder.getDistanceView(holder).setText(DistanceFormatter.formatDistance(distance));
        ImageLoader2.loadImage(context,  info.getCoverImgUrl(), YardNearViewHolder.getIconView(holder));
        // The tap opens the detail screen chosen by type, using this entry's id. Types 1, 2 and 3
        // each have their own screen, and any other value falls through to the wash-car screen.
        // The context must be an Activity, because it is cast for every start call.
        holder.itemView.setOnClickListener(v -> {
            if (type == 1) {
                //餐饮
                YardNearFoodActivity.start((Activity) context, info.getId());
            } else if (type == 2) {
                YardNearMaintainActivity.start((Activity) context, info.getId());
            } else if (type == 3) {
                YardNearHotelActivity.start((Activity) context, info.getId());
            } else {
                YardNearWashCarActivity.start7((Activity) context, info.getId());
            }
        });
    }


    /**
     * Finds the row's views once per holder; the static getters below return them for
     * onBindViewHolder.
     */
    static class YardNearViewHolder extends RecyclerView.ViewHolder {

        public ImageView iconView;
        public TextView nameView, addressView, introduceView, recommendView, distanceView;

        public YardNearViewHolder(View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.near_item_icon);
            nameView = (TextView) itemView.findViewById(R.id.near_item_name);
            addressView = (TextView) itemView.findViewById(R.id.near_item_address);
            introduceView = (TextView) itemView.findViewById(R.id.near_item_introduce);
            recommendView = (TextView) itemView.findViewById(R.id.near_item_recommend);
            distanceView = (TextView) itemView.findViewById(R.id.neear_item_distance);
        }

        public static TextView getNameView(YardNearViewHolder holder) {
            return holder.nameView;
        }

        public static TextView getIntroduceView(YardNearViewHolder holder) {
            return holder.introduceView;
        }

        public static TextView getRecommendView(YardNearViewHolder holder) {
            return holder.recommendView;
        }

        public static TextView getDistanceView(YardNearViewHolder holder) {
            return holder.distanceView;
        }

        public static ImageView getIconView(YardNearViewHolder holder) {
            return holder.iconView;
        }

    }
}
