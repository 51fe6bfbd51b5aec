/*
 * Binds Route items into rows of a MultiType list, showing name, lengths, duration, tag count,
 * speed and a cover image. The binder inflates the row layout, and each holder fills its views in
 * bindRoute. The holder keeps the bound Route, so a tap on the row posts a RouteEvent carrying it
 * on the default EventBus. The Context given to the constructor is used for Glide image loads.
 */
package com.selreria.crosscountry.yard.adapter;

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
import butterknife.OnClick;

import com.selreria.crosscountry.bean.Route;
import com.yueyexia.app.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.comment.DistanceFormatter;
import app.route.event.RouteEvent;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class NearRouteViewBinder extends ItemViewBinder<Route, NearRouteViewBinder.ViewHolder> {

    public Context context;

    public NearRouteViewBinder(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Route Route) {
        // Every bind goes through bindRoute, which also records the item so the click handler sees
        // the route last bound to this holder.
        holder.bindRoute(Route);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_near_route, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull NearRouteViewBinder.ViewHolder holder, @NonNull Route item, @NonNull List<Object> payloads) {
        // Payload updates get no special handling here; the base class handles them.
        super.onBindViewHolder(holder, item, payloads);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The item last bound, read by onClick; null until the first bind.
         */
        public Route route;

        @BindView(R.id.iv_route_img)
        public ImageView img;
        @BindView(R.id.tv_route_name)
        public TextView tvRouteName;
        @BindView(R.id.tv_route_line_distance)
        public TextView tvRouteLineDistance;
        @BindView(R.id.tv_route_distance)
        public TextView tvRouteDistance;
        @BindView(R.id.tv_route_time)
        public TextView tvRouteTime;
        @BindView(R.id.tv_route_speed)
        public TextView tvRouteSpeed;
        @BindView(R.id.tv_route_tagCount)
        public TextView tvRouteTagCount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The text fields are always overwritten. The image is loaded from the cover URL, or set to
         * the placeholder when none exists.
         */
        public void bindRoute(Route route) {
            this.route = route;
            tvRouteName.setText(route.routeName);
            // Both length and distance go through the same formatter; distance gets a fixed text
            // prefix below.
            tvRouteLineDistance.setText(DistanceFormatter.formatDistance(route.length));
            tvRouteTime.setText(route.duration);
            // The count is joined directly to a fixed suffix, so a tag count of 5 shows as 5
            // followed by that suffix.
            tvRouteTagCount.setText(route.tagCount + "个标注点");
            tvRouteDistance.setText("距场地 " + DistanceFormatter.formatDistance(route.distance));
            // Formatting with %s converts the speed to its string form whatever its type.
            tvRouteSpeed.setText(String.format("%s", route.speed));
            // With no URL any pending load is cleared and the placeholder is shown.
            if (!TextUtils.isEmpty(route.coverImgUrl)) {
                // Placeholder and error image are the same icon used when no URL exists, so a
                // pending or failed load looks like a missing cover.
                Glide.with(context)
                        .load(route.coverImgUrl)
                        .apply(RequestOptions.centerCropTransform()
                                .placeholder(R.drawable.icon_local_route)
                                .error(R.drawable.icon_local_route))
                        .into(img);
            } else {
                Glide.with(context).clear(img);
                img.setImageResource(R.drawable.icon_local_route);
            }
        }

        @OnClick(R.id.l_near_route)
        public void onClick() {
            // Posts the bound route to the default EventBus; subscribers elsewhere decide what a
            // tap does.
            org.greenrobot.eventbus.EventBus.getDefault().post(new RouteEvent(route));
        }
    }
}
