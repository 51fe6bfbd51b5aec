/*
 * Shows a list of yards in a RecyclerView, one row per YardListInfo, and passes taps on a row to a
 * PositionListener. setData replaces the list and forces a full rebind. onCreateViewHolder
 * inflates a row, and HolderView binds its widgets. onBindViewHolder fills those widgets: it
 * computes a straight-line distance from the user's stored location to the yard, and it hands the
 * comma-separated icon string to a new YardCoverAdapter in the row's grid. The showFail value, set
 * only through the two-argument constructor, decides whether rows reveal the fail image.
 */
package com.selreria.crosscountry.yard.adapter;

import android.content.Context;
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
import com.yueyexia.app.R;

import app.util.UserPrefs;
import app.comment.DistanceFormatter;
import app.recycler.gesture.PositionListener;

import java.util.Arrays;
import java.util.List;

public class YardListAdapter extends RecyclerView.Adapter<YardListAdapter.HolderView> {

    public Context context;
    public List<YardListInfo> items;
    public final LayoutInflater inflater;
    public PositionListener listener;
    /**
     * A value of 1 makes each bound row show the fail image. Any other value leaves the image's
     * visibility as the layout or an earlier bind left it.
     */
    public int showFail = 0;
    public YardListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setListener(PositionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setData call, counts as empty.
        return items == null ? 0 : items.size();
    }

    /**
     * The list is kept by reference. notifyDataSetChanged then rebinds every visible row.
     */
    public void setData(List<YardListInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull HolderView holder, int position) {
        // A new cover adapter is built on each bind, so a recycled row never keeps the icons of an
        // earlier yard.
        YardCoverAdapter  yardCoverAdapter =new YardCoverAdapter(context);
        YardListInfo info = items.get(position);
        holder.rbYardStar.setRating(info.getDifficulty());
        holder.tvYardCommentCount.setText(String.format("%s评", info.getCommentCount()));

        // Stays 0 when no usable stored location exists, and the formatter then receives 0.
        float distance = 0;
        // Distance is computed only if both stored coordinates are non-empty and the latitude
        // parses to a non-zero value. Stored text that is not a number makes parseDouble throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(UserPrefs.getLocationLat()) && !TextUtils.isEmpty(UserPrefs.getLocationLng()) && Double.parseDouble(UserPrefs.getLocationLat()) != 0) {
            LatLng start = new LatLng(Double.parseDouble(UserPrefs.getLocationLat()), Double.parseDouble(UserPrefs.getLocationLng()));
            LatLng end = new LatLng(info.getLat(), info.getLng());
            distance = AMapUtils.calculateLineDistance(start, end);
        }

        // Province and city names are joined with no separator between them.
        holder.yardAddressDistance.setText(String.format("%s",info.getProvinceName() + info.getCityName()));
        holder.yardDistance.setText(String.format("·%s", DistanceFormatter.format(distance)));
        holder.gridView.setAdapter(yardCoverAdapter);
        holder.gridView.setClickable(false); // 让父布局响应事件
        // Pressed and enabled states are also turned off, so the grid shows no touch feedback and
        // handles no taps itself.
        holder.gridView.setPressed(false);
        holder.gridView.setEnabled(false);
        holder.rbYardStartNum.setText(String.format("%s星",info.getDifficulty()));
        holder.tvYardNum.setText(String.format("%s人想去",info.getViewCount()));
        // The icon string is split on commas, so "a.jpg,b.jpg" becomes two grid entries.
        yardCoverAdapter.setData(parseIcons(info.getIcon()));

        if (!TextUtils.isEmpty(info.getPlaceName())) {
            holder.tvYardTitle.setText(info.getPlaceName());
        } else {
            holder.tvYardTitle.setText("");
        }

        if (!TextUtils.isEmpty(info.getPlaceTypeName())) {
            holder.tvYardContent.setText(info.getPlaceTypeName());
        } else {
            holder.tvYardContent.setText("");
        }

        if (showFail == 1){
            holder.fail_img.setVisibility(View.VISIBLE);
        }

        // The handler reports the position captured at this bind, not one looked up at tap time.
        holder.yardItemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPositionSelected(position);
            }
        });

    }

    @NonNull
    @Override
    public HolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.yard_list_item_view, parent, false);
        return new HolderView(view);
    }

    /**
     * showFailHead is copied into showFail. The one-argument constructor leaves showFail at 0.
     */
    public YardListAdapter(Context context, int showFailHead) {
        this.context = context;
        showFail = showFailHead;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Arrays.asList gives a fixed-size list backed by the split array.
     */
    private List<String> parseIcons(String icon) {
        return Arrays.asList(icon.split(","));
    }

    class HolderView extends RecyclerView.ViewHolder {

        @BindView(R.id.yard_list_item_view)
        public LinearLayout yardItemView;

        @BindView(R.id.cover_grid)
        public MyGridView gridView;

        @BindView(R.id.tv_yard_comment_count)
        public TextView tvYardCommentCount;

        @BindView(R.id.tv_yard_cnum)
        public TextView tvYardNum;

        @BindView(R.id.tv_yard_title)
        public TextView tvYardTitle;

        @BindView(R.id.tv_yard_content)
        public TextView tvYardContent;

        @BindView(R.id.rb_yard_star)
        public StarView rbYardStar;

        @BindView(R.id.rb_yard_star_num)
        public TextView rbYardStartNum;

        @BindView(R.id.yard_address_distance)
        public TextView yardAddressDistance;

        @BindView(R.id.iv_fail_img)
        public ImageView fail_img;

        @BindView(R.id.yard_distance)
        public TextView yardDistance;

        public HolderView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
