/*
 * Lists routes for picking in a RecyclerView and collects the routes the user taps. The
 * constructor starts the selection from the option's selectRouteList when it is non-null,
 * otherwise from an empty list. setData supplies the routes to show. Each tap appends the tapped
 * route to the selection, hands the whole list to the listener and redraws. HolderView.bind fills
 * in the name, the add time, a summary of point count and formatted length, and the cover image.
 */
package com.selreria.crosscountry.travels.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.Route;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseAssociationRouteActivity;
import com.yueyexia.app.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.comment.CommonUtils;
import app.comment.DistanceFormatter;
import app.share.CenterCropRoundedCornersTransformation;

import java.util.ArrayList;
import java.util.List;

public class TravelsSelectRouteAdapter extends RecyclerView.Adapter<TravelsSelectRouteAdapter.HolderView> {
    public List<Route> routes;
    public LayoutInflater inflater;
    public OnRouteSelectedListener listener;
    public ExerciseAssociationRouteActivity.Option option;
    /**
     * The constructor replaces this with option.selectRouteList when that list exists, so taps
     * then add to the very list object the option holds.
     */
    public ArrayList<Route> selectedRoutes = new ArrayList<>();
    public Context context;

    public TravelsSelectRouteAdapter(Context context, ExerciseAssociationRouteActivity.Option option) {
        this.inflater = LayoutInflater.from(context);
        this.option = option;
        this.context = context;
        if (option.selectRouteList == null) {
            return;
        }
        selectedRoutes = option.selectRouteList;
    }

    @Override
    public int getItemCount() {
        // routes stays null until setData, which gives an empty list.
        return routes == null ? 0 : routes.size();
    }

    public void setData(List<Route> routes) {
        this.routes = routes;
        notifyDataSetChanged();
    }

    public void setOnRouteSelectedListener(OnRouteSelectedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public HolderView onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_travels_select_route, viewGroup, false);
        return new HolderView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HolderView holderView, int i) {
        Route route = routes.get(i);
        holderView.bind(route);
        holderView.itemView.setOnClickListener(v -> {
            // A route tapped twice is appended twice, as add does not check for it; listener is
            // called without a null check, so setOnRouteSelectedListener has to run before the
            // first tap.
            selectedRoutes.add(route);
            listener.onRouteSelected(selectedRoutes);
            notifyDataSetChanged();
        });
    }

    public interface OnRouteSelectedListener {
        void onRouteSelected(ArrayList<Route> selectedRoutes);
    }

    /**
     * Not static, so bind can reach the adapter's context for Glide and the corner size.
     */
    class HolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_route_name)
        public TextView tvRouteName;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_route_msg)
        public TextView tvRouteMsg;
        @BindView(R.id.img_head)
        public ImageView head;

        /**
         * Holds the route last passed to bind, replaced each time the holder is recycled.
         */
        public Route route;

        public HolderView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Route route) {
            this.route = route;
            tvRouteName.setText(route.routeName);
            tvTime.setText(route.addTime);
            // tagCount fills the first %s and DistanceFormatter's text for length fills the
            // second, with a bar between them.
            tvRouteMsg.setText(String.format("%s个点 | %s", route.tagCount, DistanceFormatter.format(route.length)));
            // Only cover URLs starting with "http" are loaded. For any other value, head shows
            // the local route icon.
            if (!TextUtils.isEmpty(route.coverImgUrl) && route.coverImgUrl.startsWith("http")) {
                // The local route icon shows while loading, and the corners are rounded by 4 dp
                // converted to pixels through CommonUtils.
                Glide.with(context)
                        .load(route.coverImgUrl)
                        .apply(RequestOptions.centerCropTransform()
                                .placeholder(R.drawable.icon_local_route)
                                .transform(new CenterCropRoundedCornersTransformation(context, CommonUtils.dipToPxWithApp(4.0F)))
                        )
                        .into(head);
            } else {
                // Clearing this view's Glide request first stops an earlier load for a recycled
                // holder from later replacing the local icon.
                Glide.with(context).clear(head);
                head.setImageResource(R.drawable.icon_local_route);
            }
        }
    }

}
