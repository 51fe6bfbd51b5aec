/*
 * Renders yard list entries. Each entry shows its difficulty as stars and as text, the comment
 * count, the number of people who want to go, and its province and city with the straight-line
 * distance from the saved user location. It also shows a cover grid built from comma-separated
 * icon URLs, plus the title and type when present. onCreateViewHolder inflates the row and lets
 * ButterKnife bind its views. onBindViewHolder fills them and sets a click that opens
 * YardDetailTestActivity with the yard id.
 */
package com.selreria.crosscountry.yard.bind;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.selreria.crosscountry.bean.YardListInfo;
import com.selreria.crosscountry.wiget.MyGridView;
import com.selreria.crosscountry.wiget.StarView;
import com.selreria.crosscountry.yard.adapter.YardCoverAdapter;
import com.selreria.crosscountry.yard.test.YardDetailTestActivity;
import com.netease.nim.demo.MyApplication;
import com.yueyexia.app.R;

import app.comment.DistanceFormatter;
import app.util.UserPrefs;

import java.util.Arrays;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class YardDetailLikeViewBinder extends ItemViewBinder<YardListInfo, YardDetailLikeViewBinder.YardDetailLikeViewHolder> {
    public Activity activity;
    public YardDetailLikeViewBinder(Activity act) {
        this.activity = act;
    }

    @Override
    public void onBindViewHolder(@NonNull YardDetailLikeViewHolder yardInfoViewHolder, @NonNull YardListInfo yardListInfo) {
        // A fresh cover adapter is created on every bind, using the application instance as its
        // context.
        YardCoverAdapter antoAdapter = new YardCoverAdapter(MyApplication.getInstance());
        yardInfoViewHolder.rbYardStar.setRating(yardListInfo.getDifficulty());
        yardInfoViewHolder.tvYardCommentCount.setText(String.format("%s评", yardListInfo.getCommentCount()));
        float pointDistance = 0;
        // Distance is computed only when both stored coordinates are non-empty and the stored
        // latitude parses to a non-zero value. Otherwise pointDistance stays 0 and the formatter
        // receives 0. Non-numeric stored text would make parseDouble throw NumberFormatException.
        if (!TextUtils.isEmpty(UserPrefs.getLocationLat()) && !TextUtils.isEmpty(UserPrefs.getLocationLng()) && Double.parseDouble(UserPrefs.getLocationLat()) != 0)
            pointDistance = AMapUtils.calculateLineDistance(new LatLng(Double.parseDouble(UserPrefs.getLocationLat()), Double.parseDouble(UserPrefs.getLocationLng())), new LatLng(yardListInfo.getLat(), yardListInfo.getLng()));
        String yardAddress = yardListInfo.getProvinceName() + yardListInfo.getCityName();
        // The address and distance are joined with a middle dot, as in province and city name
        // followed by "·" and the formatted distance.
        yardInfoViewHolder.yardAddressDistance.setText(String.format("%s·%s", yardAddress, DistanceFormatter.format(pointDistance)));
        yardInfoViewHolder.gridView.setAdapter(antoAdapter);
        // The cover grid is set non-clickable, unpressed and disabled. The only click listener set
        // in this method is the one on yardItemView.
        yardInfoViewHolder.gridView.setClickable(false);
        yardInfoViewHolder.gridView.setPressed(false);
        yardInfoViewHolder.gridView.setEnabled(false);
        yardInfoViewHolder.rbYardStartNum.setText(String.format("%s星", yardListInfo.getDifficulty()));
        yardInfoViewHolder.tvYardNum.setText(String.format("%s人想去", yardListInfo.getViewCount()));

        antoAdapter.setData(splitIcons(yardListInfo.getIcon()));
        // Title and type text are set only when non-empty. An empty value leaves whatever text the
        // view already holds.
        if (!TextUtils.isEmpty(yardListInfo.getPlaceName()))
            yardInfoViewHolder.tvYardTitle.setText(yardListInfo.getPlaceName());
        if (!TextUtils.isEmpty(yardListInfo.getPlaceTypeName()))
            yardInfoViewHolder.tvYardContent.setText(yardListInfo.getPlaceTypeName());
        yardInfoViewHolder.yardItemView.setOnClickListener(view -> {
            YardDetailTestActivity.start6(activity, yardListInfo.getId());
        });
    }
    @NonNull
    @Override
    public YardDetailLikeViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_yard_list_view_divider, parent, false);
        return new YardDetailLikeViewHolder(root);
    }
    /**
     * A comma split, so "a.jpg,b.jpg" gives two entries, "a.jpg," gives one because split drops
     * trailing empties, and "" gives a single empty string. A null icon string throws. The result
     * is a fixed-size list.
     */
    private List<String> splitIcons(String icons) {
        return Arrays.asList(icons.split(","));
    }
    /**
     * A non-static inner class, so each holder keeps a reference to its enclosing binder.
     */
    class YardDetailLikeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cover_grid)
        public MyGridView gridView;
        @BindView(R.id.rb_yard_star_num)
        public TextView rbYardStartNum;
        @BindView(R.id.tv_yard_cnum)
        public TextView tvYardNum;
        @BindView(R.id.tv_yard_title)
        public TextView tvYardTitle;
        @BindView(R.id.tv_yard_content)
        public TextView tvYardContent;
        @BindView(R.id.rb_yard_star)
        public StarView rbYardStar;
        @BindView(R.id.tv_yard_comment_count)
        public TextView tvYardCommentCount;
        @BindView(R.id.yard_address_distance)
        public TextView yardAddressDistance;
        @BindView(R.id.iv_fail_img)
        public ImageView fail_img;
        @BindView(R.id.yard_list_item_view)
        public LinearLayout yardItemView;

        public YardDetailLikeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
