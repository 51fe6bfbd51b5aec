/*
 * Shows Route entries as list rows through the multitype ItemViewBinder. onCreateViewHolder
 * inflates a row and binds its views with ButterKnife. onBindViewHolder hands each route to the
 * holder, which fills in the name, distance, duration and speed and keeps the route. A click on
 * the route container opens the route detail screen for the kept route, using the activity given
 * to the binder's constructor.
 */
package com.selreria.crosscountry.exercise.adapter.viewBinder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selreria.crosscountry.bean.Route;
import com.selreria.crosscountry.route.ui.RouteDetailActivity;
import com.yueyexia.app.R;

import app.comment.DistanceFormatter;

import me.drakeet.multitype.ItemViewBinder;

public class ExerciseRouteViewBinder extends ItemViewBinder<Route,ExerciseRouteViewBinder.ViewHolder> {

    public ExerciseRouteViewBinder(Activity activity) {
        this.activity = activity;
    }

    public Activity activity;

    // Gives the view holder access to the host activity.
    public static Activity getActivity(ExerciseRouteViewBinder binder) {
        return binder.activity;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull Route route) {
        viewHolder.bindRoute(route);
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_exercise_route, parent, false);
        return new ViewHolder(view);
    }

    /**
     * This is an inner class, so onClick can reach the enclosing binder's activity through
     * ExerciseRouteViewBinder.this.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_route_name)
        public TextView tvRouteName;
        @BindView(R.id.tv_route_line_distance)
        public TextView tvRouteLineDistance;
        @BindView(R.id.tv_route_time)
        public TextView tvRouteTime;
        @BindView(R.id.tv_route_speed)
        public TextView tvRouteSpeed;

        /**
         * Set by bindRoute and read by onClick, so a click opens the route most recently bound
         * into this row; a recycled row points at its new route after the next bind.
         */
        public Route route;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

       public void bindRoute(Route r) {
            route = r;
            tvRouteName.setText(r.routeName);
            // The length is formatted by DistanceFormatter, the duration is shown as is, and the
            // speed is turned into text by String.format("%s"), so 42.5 shows as "42.5".
            tvRouteLineDistance.setText(DistanceFormatter.formatDistance(r.length));
            tvRouteTime.setText(r.duration);
            tvRouteSpeed.setText(String.format("%s", r.speed));

        }

         @OnClick(R.id.ll_exercise_route)
        public void onClick() {
            // Passes the stored route's id and name to the detail screen, together with the
            // binder's activity.
            RouteDetailActivity.startRouteDetail(ExerciseRouteViewBinder.getActivity(ExerciseRouteViewBinder.this), route.id, route.routeName);
        }
    }
}
