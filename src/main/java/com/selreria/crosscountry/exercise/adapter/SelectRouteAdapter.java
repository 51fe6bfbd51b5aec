/*
 * Lists routes for picking. Each row shows the name, length, duration, speed, tag count, distance
 * from the venue and a cover image, with a check mark on picked routes. The picked set lives in
 * selectedRoutes, which starts as option.selectRouteList when one is given so that earlier picks
 * show as checked. Routes are matched by id, not by object. Taps toggle a route within the limit
 * option.maxSelect, and getSelectedRoutes returns the current set.
 */
package com.selreria.crosscountry.exercise.adapter;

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

import app.comment.DistanceFormatter;
import app.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class SelectRouteAdapter extends RecyclerView.Adapter<SelectRouteAdapter.HolderView> {

    public List<Route> routes;
    public LayoutInflater inflater;
    public Context context;

    public ArrayList<Route> selectedRoutes = new ArrayList<>();
    public ExerciseAssociationRouteActivity.Option option; // 操作模式选项
    /**
     * Set only in single-pick mode, to the position of the last route picked; -1 until then.
     */
    public int selectedPosition = -1;


    public SelectRouteAdapter(Context context, ExerciseAssociationRouteActivity.Option option) {
        inflater = LayoutInflater.from(context);
        this.option = option;
        this.context = context;
        // When a list is given, the adapter works on that same object, so picks made here also
        // change the caller's list.
        if (option.selectRouteList == null) {
            return;
        }
        selectedRoutes = option.selectRouteList;
    }

    public static Context getContext(SelectRouteAdapter adapter) {
        return adapter.context;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty until setData is called.
        if (routes == null) {
            return 0;
        }
        return routes.size();
    }

    public void setData(List<Route> routes) {
        this.routes = routes;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public HolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_my_route, parent, false);
        return new HolderView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HolderView holder, final int position) {
        final Route route = routes.get(position);
        holder.bind(route);
        // When a route is already picked, its entry is removed and the current Route is appended.
        // The list then holds this row's object, and that route moves to the end: binding A in [A,
        // B, C] gives [B, C, A].
        if (isRouteSelected(route)) {
            holder.tvRouteCheck.setSelected(true);
            deselectRoute(route);
            selectedRoutes.add(route);
        } else {
            holder.tvRouteCheck.setSelected(false);
        }

        holder.itemView.setOnClickListener(v -> {
            // A picked route is unpicked by id and only this row's check mark is changed.
            if (isRouteSelected(route)) {
                deselectRoute(route);
                holder.tvRouteCheck.setSelected(false);
            } else {
                // This enforces the limit. With maxSelect 3 and three picked, the second test
                // stops the tap with a toast. With maxSelect 1 and one picked, both tests fail, so
                // the code goes on to replace that pick.
                if (selectedRoutes.size() > option.maxSelect
                        || (option.maxSelect > 1 && selectedRoutes.size() == option.maxSelect)) {
                    AppUtils.showToastText(String.format("最多选择%s个轨迹", option.maxSelect));
                    return;
                }

                // In single-pick mode the old pick is cleared first, so the new tap replaces it.
                if (option.maxSelect == 1) {
                    selectedRoutes.clear();
                    selectedPosition = position;
                }

                selectedRoutes.add(route);
                // The whole list is redrawn so that other rows, such as a pick just cleared,
                // update their check marks.
                notifyDataSetChanged();
                holder.tvRouteCheck.setSelected(true);
            }
        });

    }

    class HolderView extends RecyclerView.ViewHolder {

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
        @BindView(R.id.tv_route_check)
        public TextView tvRouteCheck;
        @BindView(R.id.img_head)
        public ImageView head;

        public Route route;

        public HolderView(View itemView) {
            super(itemView);
            ButterKnife.bind(HolderView.this, itemView);
        }

        public void bind(Route route) {
            // The bound route is kept on the holder.
            this.route = route;
            tvRouteName.setText(route.routeName);
            tvRouteLineDistance.setText(DistanceFormatter.format(route.length));
            tvRouteTime.setText(route.duration);
            tvRouteTagCount.setText(route.tagCount + "个标注点");
            tvRouteDistance.setText("距场地 " + DistanceFormatter.format(route.distance));
            // %s shows the speed by its string form, with no rounding.
            tvRouteSpeed.setText(String.format("%s", route.speed));
            // The cover is loaded only for a non-empty URL starting with "http", with the same
            // placeholder and error image. Otherwise no load is started.
            if (!TextUtils.isEmpty(route.coverImgUrl) && route.coverImgUrl.startsWith("http")) {
                Glide.with(context).load(AppUtils.cropImageToScreen(route.coverImgUrl)).apply(RequestOptions.centerCropTransform().placeholder(R.drawable.icon_local_route).error(R.drawable.icon_local_route)).into(head);
            }
        }
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    public SelectionListener listener;

    public interface SelectionListener {
        void onSelectionChanged(ArrayList<Route> selectedRoutes);
    }

    public ArrayList<Route> getSelectedRoutes() {
        return selectedRoutes;
    }

    // 判断当前对象是否在selectedRoutes集合中的风方法
    private boolean isRouteSelected(Route currentRoute) {
        // Linear scan that compares ids and returns on the first match.
        for (int i = 0; i < selectedRoutes.size(); i++) {
            if (selectedRoutes.get(i).id == currentRoute.id) {
                return true;
            }
        }
        return false;
    }

    // 取消轨迹在选中集合中的状态
    private void deselectRoute(Route currentRoute) {
        // Removes only the first entry with this id, then stops, so the index shift from remove
        // never affects the loop.
        for (int i = 0; i < selectedRoutes.size(); i++) {
            if (selectedRoutes.get(i).id == currentRoute.id) {
                selectedRoutes.remove(i);
                break;
            }
        }
    }
}
