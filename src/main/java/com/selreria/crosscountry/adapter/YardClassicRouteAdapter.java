/*
 * Lists a yard's classic routes in a RecyclerView, one row per route showing its description and a
 * grid of the route's pictures and videos. Each bind creates a fresh YardClassicRouteResAdapter
 * for the row's grid and passes it the yard detail and type held here. setYardDetailInfo therefore
 * has to be called before rows bind for their grids to receive those values. setData replaces the
 * route list and redraws every row.
 */
package com.selreria.crosscountry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.YardClassicRouteInfo;
import com.selreria.crosscountry.bean.YardDetailInfo;
import com.selreria.crosscountry.wiget.MyGridView;
import com.selreria.crosscountry.wiget.StarView;
import com.yueyexia.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * 经典线路适配器
 */
public class YardClassicRouteAdapter extends RecyclerView.Adapter<YardClassicRouteAdapter.HolderView> {
    public List<YardClassicRouteInfo> routes;
    public LayoutInflater inflater;
    public Context context;
    public YardDetailInfo detailInfo;
    /**
     * Holds only the grid adapter created by the most recent bind, while each row's grid keeps its
     * own instance.
     */
    public YardClassicRouteResAdapter resAdapter;
    /**
     * Forwarded unchanged to every grid adapter, where a value of 1 stops the share info from
     * being built.
     */
    public int type = 0;

    public YardClassicRouteAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    public void setYardDetailInfo(YardDetailInfo detailInfo, int type) {
        this.detailInfo = detailInfo;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        // A null route list counts as empty, so nothing binds before setData.
        return routes == null ? 0 : routes.size();
    }

    public void setData(List<YardClassicRouteInfo> routes) {
        this.routes = routes;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated from the adapter's own context rather than from the parent's.
        View view = inflater.inflate(R.layout.yard_classic_croute_item, parent, false);
        return new HolderView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HolderView holder, int position) {
        YardClassicRouteInfo item = routes.get(position);
        holder.yardRouteName.setText(item.getDescription());

        // A new grid adapter per bind keeps a recycled row from showing the previous route's
        // resources. It is attached before setData so that the data call refreshes the attached
        // grid.
        resAdapter = new YardClassicRouteResAdapter(context);
        resAdapter.setYardDetailInfo(detailInfo, type);
        holder.yardCrouteGridview.setAdapter(resAdapter);
        resAdapter.setData(item.getResourceInfoList());
    }

    /**
     * The tag layout and star view are bound here, but onBindViewHolder fills only the name and
     * the grid.
     */
    class HolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.yard_route_name)
        public TextView yardRouteName;
        @BindView(R.id.yard_croute_gridview)
        public MyGridView yardCrouteGridview;
        @BindView(R.id.flowlayout_route_car_names)
        public TagFlowLayout flowlayoutRouteCarNames;
        @BindView(R.id.startview_route_difficulty)
        public StarView startviewRouteDifficulty;

        public HolderView(View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated binding class, and the returned
            // unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }

    }
}
