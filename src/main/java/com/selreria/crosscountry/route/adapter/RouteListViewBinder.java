/*
 * Renders network Route items as cards showing name, length, duration, time added, speed and cover
 * image. A tap posts a RouteEvent on the default EventBus and then, if a listener is set, passes
 * it the route id and name. A long press posts a CountHolder with the row's current position.
 * ViewHolder.bind fills the views and loads the cover with Glide, falling back to a local drawable
 * when there is no cover url.
 */
package com.selreria.crosscountry.route.adapter;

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
import app.model.CountHolder;
import app.route.event.RouteEvent;
import app.util.AppUtils;

import me.drakeet.multitype.ItemViewBinder;

public class RouteListViewBinder extends ItemViewBinder<Route, RouteListViewBinder.ViewHolder> {


    /**
     * May be null, in which case a tap only posts the RouteEvent.
     */
    public OnRouteClickListener listener;

    public void setListener(OnRouteClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Route item) {
        holder.bind(holder, item);
        holder.itemView.setOnLongClickListener(e -> {
            // Sends a CountHolder with the position read at press time through org.greenrobot.eventbus.EventBus.getDefault().
            // Returning true consumes the press, so no click follows.
            org.greenrobot.eventbus.EventBus.getDefault().post(new CountHolder(getPosition(holder)));
            return true;
        });
        holder.itemView.setOnClickListener(e -> {
            // The event is posted before the listener runs, so both happen on every tap.
            org.greenrobot.eventbus.EventBus.getDefault().post(new RouteEvent(item));
            if (listener != null) {
                listener.onRouteClick(item.id, item.routeName);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_route_net, parent, false);
        return new ViewHolder(root);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_cover_route)
        public ImageView ivCoverRoute;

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

        /**
         * Replaced on each bind, so it always refers to the item currently shown in the row.
         */
        public Route route;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Receives clicks on l_near_route through the generated binding. The body is empty, so
         * those clicks have no effect.
         */
        @OnClick(R.id.l_near_route)
        public void onClick() {

        }

        public void bind(ViewHolder holder, Route i) {
            this.route = i;
            tvRouteName.setText(i.routeName);
            tvRouteLineDistance.setText(DistanceFormatter.format(i.length));
            // The view with the tv_route_distance id shows the route's addTime.
            tvRouteTime.setText(i.duration);
            // Hidden on every bind, so recycled rows never show the tag count.
            tvRouteTagCount.setVisibility(View.GONE);
            tvRouteDistance.setText(i.addTime);
            // The %s conversion prints speed through its string form, so a null speed shows the
            // text "null".
            tvRouteSpeed.setText(String.format("%s", i.speed));
            // A null or empty url clears any pending Glide load before the placeholder is set.
            // Without the clear, a recycled row could later receive the cover of the route it
            // showed before.
            if (!TextUtils.isEmpty(i.coverImgUrl))
                Glide.with(holder.itemView).load(AppUtils.cropImageToScreen(i.coverImgUrl)).apply(RequestOptions.centerCropTransform().placeholder(R.drawable.icon_local_route).error(R.drawable.icon_local_route)).into(ivCoverRoute);
            else {
                Glide.with(holder.itemView).clear(ivCoverRoute);
                ivCoverRoute.setImageResource(R.drawable.icon_local_route);
            }
        }
    }
    /**
     * Lets the host react to a tap using only the route id and name.
     */
    public interface OnRouteClickListener {
        void onRouteClick(int routeId, String routeName);
    }
}
