/*
 * Shows each RouteTag as a text row with its first resource's description and the tag's
 * coordinates. Tapping a row opens the detail screen with the shared tag list and the row's
 * position. onCreateViewHolder inflates the row and onBindViewHolder fills it through the holder.
 */
package com.selreria.crosscountry.route.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.RouteTag;
import com.selreria.crosscountry.route.ui.RouteResourceDetailActivity;
import com.yueyexia.app.R;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class RouteTextListViewBinder extends ItemViewBinder<RouteTag, RouteTextListViewBinder.ViewHolder> {
    /**
     * The screen this binder's list is on; each binder keeps its own.
     */
    public Context context;
    public List<RouteTag> tags;
    public String name;

    public RouteTextListViewBinder(Context context, List<RouteTag> tags, String name) {
        this.context = context;
        this.tags = tags;
        this.name = name;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull RouteTag item) {
        holder.bindData(holder, item);
        // getPosition runs at click time and indexes tags. The context is cast to Activity, so it
        // must be one.
        holder.itemView.setOnClickListener(view -> RouteResourceDetailActivity.start4((Activity) context, tags, getPosition(holder), name));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_route_new_text_tag, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tag_lat)
        public TextView tvTagLat;
        @BindView(R.id.tv_tag_lng)
        public TextView tvTagLng;
        @BindView(R.id.tv_tag_remark)
        public TextView tvTagRemark;


        public RouteTag tag;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The remark is never hidden here. A null description shows as empty text, and with a null
         * or empty resource list the remark keeps the text from an earlier bind of this recycled
         * holder.
         */
        public void bindData(ViewHolder holder, RouteTag item) {
            this.tag = item;
            List<VideoInfo> listMotionTagResource = item.listMotionTagResource;
            if (listMotionTagResource != null && !listMotionTagResource.isEmpty()) {
                tvTagRemark.setText(item.listMotionTagResource.get(0).getDescription());
            }
            // Formatted with six decimals in the default locale, so 31.2304167 shows as 31.230417.
            tvTagLat.setText(String.format("纬度:%.6f", item.lat));
            tvTagLng.setText(String.format("经度:%.6f", item.lng));
        }
    }
}
