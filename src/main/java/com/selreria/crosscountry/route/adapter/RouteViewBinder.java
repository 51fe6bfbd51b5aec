/*
 * Renders the rows of the route list on the route home page from Route objects and turns user
 * gestures into posts on the default EventBus. onCreateViewHolder inflates item_route.
 * onBindViewHolder copies name, date, length, duration and speed into the row and adds a
 * long-press handler that posts a CountHolder. A tap on the row body posts a RouteEvent carrying
 * the Route last bound to that holder.
 */
package com.selreria.crosscountry.route.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.model.CountHolder;
import app.route.event.RouteEvent;

import com.selreria.crosscountry.bean.Route;
import com.yueyexia.app.R;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

/**
 * 轨迹列表定位首页  轨迹列表  adapter
 */
public class RouteViewBinder extends ItemViewBinder<Route, RouteViewBinder.ViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Route item) {
        holder.bindRoute(item);
        holder.itemView.setOnLongClickListener(v -> {
            // Hands a CountHolder with the position read at press time to EventBus.getDefault().post.
            EventBus.getDefault().post(new CountHolder(getPosition(holder)));
            // Returning true consumes the long press, so no ordinary click fires after it.
            return true;
        });
    }

    @NonNull
    @Override
    public RouteViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_route, parent, false);
        return new ViewHolder(root);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_route_name)
        public TextView tvRouteName;
        @BindView(R.id.tv_route_date)
        public TextView tvRouteDate;
        @BindView(R.id.tv_route_length)
        public TextView tvRouteLength;
        @BindView(R.id.tv_route_time)
        public TextView tvRouteTime;
        @BindView(R.id.tv_route_speed)
        public TextView tvRouteSpeed;
        /**
         * Set by bindRoute and read by onClick, so a tap reports the route currently shown in the
         * row.
         */
        public Route route;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindRoute(Route route) {
            this.route = route;
            tvRouteName.setText(route.routeName);
            tvRouteDate.setText(route.addTime);
            // %s prints the value's plain string form, so length and speed get no rounding or unit
            // here.
            tvRouteLength.setText(String.format("%s", route.length));

            tvRouteTime.setText(route.duration);
            tvRouteSpeed.setText(String.format("%s", route.speed));
        }

        @OnClick(R.id.ll_route_base_layout)
        public void onClick() {
            EventBus.getDefault().post(new RouteEvent(route));
        }
    }
}
