/*
 * Renders locally stored routes by pairing each Route item with a row of the RouteCreateDBInfo
 * table, which supplies the saved request with end time and cover. A click posts a RouteEvent
 * carrying the route and the tap-time position, and a long press posts a CountHolder with the
 * position, both on the default EventBus. bind queries the whole table sorted by updataTime,
 * newest first, and picks the row at the holder's position, so the list's item order must match
 * that query order. The row whose id equals UserPrefs.getRouteDbId shows an animated upload icon,
 * and the others show a flag.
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

import com.selreria.crosscountry.bean.Route;
import com.selreria.crosscountry.bean.request.RouteLineReq;
import com.selreria.crosscountry.sql.bean.RouteCreateDBInfo;
import com.yueyexia.app.R;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.comment.DistanceFormatter;
import app.database.tables.RouteCreateDBInfoTable;
import app.http.GsonUtils;
import app.model.CountHolder;
import app.route.event.RouteEvent;
import chat.media.ImageLoader2;
import app.util.AppUtils;
import app.util.UserPrefs;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class RouteLocalListViewBinder extends ItemViewBinder<Route, RouteLocalListViewBinder.ViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Route item) {
        holder.bind(holder, item);
        holder.itemView.setOnLongClickListener(e -> {
            org.greenrobot.eventbus.EventBus.getDefault().post(new CountHolder(getPosition(holder)));
            return true;
        });
        holder.itemView.setOnClickListener(e -> {
            // Unlike the network list, this event also carries the position read at tap time.
            org.greenrobot.eventbus.EventBus.getDefault().post(new RouteEvent(item, getPosition(holder)));
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_loacl_list_route, parent, false);
        return new ViewHolder(root);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        public ImageView ivCover;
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
        @BindView(R.id.iv_upload)
        public ImageView ivUpload;
        @BindView(R.id.iv_flag)
        public ImageView ivFlag;

        public Route route;

        /**
         * Reloaded on every bind and holds the whole table, not just this row's entry.
         */
        public List<RouteCreateDBInfo> dbInfos;

        /**
         * Parsed from this row's saved request json. Later lines check it for null before use.
         */
        public RouteLineReq lineReq;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(ViewHolder holder, Route i) {
            this.route = i;
            tvRouteName.setText(i.routeName);
            tvRouteLineDistance.setText(DistanceFormatter.format(i.length));
            tvRouteTime.setText(i.duration);
            tvRouteTagCount.setVisibility(View.GONE);
            tvRouteSpeed.setText(String.format("%s", i.speed));

            // Runs on every bind on the thread that binds the list. Passing false to orderBy sorts
            // descending, so the most recently updated row comes first.
            dbInfos = SQLite.select().from(RouteCreateDBInfo.class).orderBy(RouteCreateDBInfoTable.updataTimeProperty, false).queryList();
            // getPosition is the holder's own position. If the table has fewer rows than the list,
            // get throws IndexOutOfBoundsException.
            lineReq = GsonUtils.fromJson3(dbInfos.get(getPosition()).req, RouteLineReq.class);
            // When the request could not be parsed, the text is set to null, which a TextView
            // shows as empty.
            tvRouteDistance.setText(lineReq != null ? lineReq.endTime : null);

            if (lineReq != null && !TextUtils.isEmpty(lineReq.coverImgUrl)) {
                // Urls starting with "http" go through cropImageToScreen first. Any other string
                // is passed to Glide unchanged.
                if (lineReq.coverImgUrl.startsWith("http")) {
                    Glide.with(holder.itemView).load(AppUtils.cropImageToScreen(lineReq.coverImgUrl)).apply(RequestOptions.centerCropTransform().placeholder(R.drawable.icon_local_route).error(R.drawable.icon_local_route)).into(ivCover);
                } else {
                    Glide.with(holder.itemView).load(lineReq.coverImgUrl).apply(RequestOptions.centerCropTransform().placeholder(R.drawable.icon_local_route).error(R.drawable.icon_local_route)).into(ivCover);
                }
            } else {
                // Cancels any earlier load, so a recycled row does not later receive another
                // route's cover.
                Glide.with(holder.itemView).clear(ivCover);
                ivCover.setImageResource(R.drawable.icon_local_route);
            }
            // The single row whose stored id matches the saved route db id gets the animated gif.
            // Every other row hides ivUpload.
            if (dbInfos.get(getPosition()).id == UserPrefs.getRouteDbId()) {
                ivUpload.setVisibility(View.VISIBLE);
                ImageLoader2.loadGif(holder.itemView, R.drawable.icon_route_gif, ivUpload);
            } else ivUpload.setVisibility(View.GONE);

            // The flag appears only when the upload icon is hidden. It is selected only when the
            // parsed request has id 0. For example, id 0 gives selected, id 57 gives not selected,
            // and a null request gives not selected.
            if (ivUpload.getVisibility() == View.VISIBLE) {
                ivFlag.setVisibility(View.GONE);
            } else {
                ivFlag.setVisibility(View.VISIBLE);
                if (lineReq != null && lineReq.id == 0) ivFlag.setSelected(true);
                else ivFlag.setSelected(false);
            }
        }
    }
}
