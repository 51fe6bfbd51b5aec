/*
 * Shows each RouteTag as a photo row in a MultiType list. onCreateViewHolder inflates the row, and
 * the holder fills in the first resource's image and description plus the tag's latitude and
 * longitude. A tap on a row opens the detail screen with the shared tag list and the row's
 * position. The context is stored in a static field, so the binder built most recently sets it for
 * every instance. The click listener casts it to Activity, so it has to be an Activity.
 */
package com.selreria.crosscountry.route.adapter;

import android.app.Activity;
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

import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.RouteTag;
import com.selreria.crosscountry.route.ui.RouteResourceDetailActivity;
import com.yueyexia.app.R;

import chat.media.ImageLoader2;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class RouteNewListViewBinder extends ItemViewBinder<RouteTag, RouteNewListViewBinder.ViewHolder> {
    public static Context context;
    public List<RouteTag> tags;
    public String name;
    /**
     * When true, the holder loads the first resource's local path if that path is non-empty, and
     * its file name otherwise.
     */
    public boolean preferLocalPath;

    public RouteNewListViewBinder(Context context, List<RouteTag> tags, String name, boolean preferLocalPath) {
        this.context = context;
        this.tags = tags;
        this.name = name;
        this.preferLocalPath = preferLocalPath;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull RouteTag item) {
        holder.bindData(holder, item, preferLocalPath);
        // The listener is replaced on every bind. getPosition runs when the click happens, and its
        // result indexes tags, so tags should be in the same order as the list items.
        holder.itemView.setOnClickListener(view -> RouteResourceDetailActivity.start4((Activity) context, tags, getPosition(holder), name));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_route_new_photo_tag, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tag_lat)
        public TextView tvTagLat;
        @BindView(R.id.tv_tag_lng)
        public TextView tvTagLng;
        @BindView(R.id.tv_tag_remark)
        public TextView tvTagRemark;
        @BindView(R.id.iv_image)
        public ImageView ivImage;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields from itemView.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Only the first resource in listMotionTagResource is shown. With a null or empty list,
         * the image and remark are not touched and keep what an earlier bind of this recycled
         * holder set. Only the coordinates are rewritten every time.
         */
        public void bindData(ViewHolder holder, RouteTag item, boolean preferLocalPath) {
            List<VideoInfo> listMotionTagResource = item.listMotionTagResource;
            if (listMotionTagResource != null && !listMotionTagResource.isEmpty()) {
                // Example: if preferLocalPath is true but the local path is an empty string, this
                // condition fails and the file name is loaded instead.
                if (preferLocalPath && item.listMotionTagResource.get(0).getLocalPath() != null && !item.listMotionTagResource.get(0).getLocalPath().isEmpty()) {
                    ImageLoader2.loadImageFromView(holder.itemView, item.listMotionTagResource.get(0).getLocalPath(), ivImage);
                } else {
                    ImageLoader2.loadImageFromView(holder.itemView, item.listMotionTagResource.get(0).getFileName(), ivImage);
                }
                // A null or empty description hides the remark view. Setting it back to VISIBLE
                // below undoes a GONE left over from an earlier item.
                if (TextUtils.isEmpty(item.listMotionTagResource.get(0).getDescription())) {
                    tvTagRemark.setVisibility(View.GONE);
                } else {
                    tvTagRemark.setVisibility(View.VISIBLE);
                    tvTagRemark.setText(item.listMotionTagResource.get(0).getDescription());
                }
            }
            // %.6f rounds to six decimals, so 31.2304167 shows as 31.230417. String.format uses
            // the default locale here, and that locale decides the decimal separator.
            tvTagLat.setText(String.format("纬度:%.6f", item.lat));
            tvTagLng.setText(String.format("经度:%.6f", item.lng));
        }
    }
}
