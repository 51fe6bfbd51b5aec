/*
 * Renders editable route entries in a multi-type list. Each holder shows a route name field, a
 * star difficulty control, a three-column grid of media followed by two text entries, and the car
 * type text. Edits write straight back into the bound YardClassicRouteInfo: trimmed text goes into
 * description and the star index into difficulty. Delete and car taps post CodeHolder and
 * CountHolder events on the default EventBus, carrying the current adapter position.
 * onCreateViewHolder builds and wires the holder, and onBindViewHolder then routes each item
 * through bindInfo to bindRouteInfo, which sets routeInfo for the edit handlers.
 */
package com.selreria.crosscountry.yard.bind;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.adapter.binder.MediaSelectorViewBinder;
import com.selreria.crosscountry.adapter.binder.MediaShowerViewBinder;
import com.selreria.crosscountry.bean.YardClassicRouteInfo;
import com.selreria.crosscountry.event.MediaSelectorEvent;
import com.selreria.crosscountry.wiget.StarView;
import com.yueyexia.app.R;

import app.divider.GridDivider;
import app.comment.CommonUtils;
import app.yard.holder.CodeHolder;
import app.model.CountHolder;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

import me.drakeet.multitype.Items;

import org.greenrobot.eventbus.EventBus;

public class YardCreateRouteViewBinder extends ItemViewBinder<YardClassicRouteInfo, YardCreateRouteViewBinder.ViewHolder> {
    public Context context;

    public YardCreateRouteViewBinder(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull YardClassicRouteInfo item) {
        // Delegates to the holder so that all per-item wiring lives in bindRouteInfo.
        ViewHolder.bindInfo(holder, item);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_yard_step3_view, parent, false);
        // The binder's context is handed to each holder, which uses it for the grid layout
        // manager, the divider spacing and the media shower binder.
        return new ViewHolder(context, root);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.et_yard_route_name)
        public EditText etYardRouteName;
        @BindView(R.id.iv_yard_route_delete)
        public ImageView ivDelete;
        @BindView(R.id.tv_yard_entrance_car)
        public TextView tvYardEntranceCar;
        @BindView(R.id.rv_media_upload)
        public RecyclerView rvPictureUpload;
        @BindView(R.id.starview)
        public StarView starView;

        public Context          context;
        public YardClassicRouteInfo  routeInfo;
        public MultiTypeAdapter adapter;
        public Items            items;
        public MediaShowerViewBinder mediaShowerBinder;
        public MediaSelectorViewBinder mediaSelectorBinder;


        public ViewHolder(Context context, View itemView) {
            super(itemView);
            // Both media binders are built before this.context is assigned and before the holder
            // is attached, so the values passed here are replaced in bindRouteInfo through
            // setContext, setSelectedPosition and setPosition.
            mediaShowerBinder = new MediaShowerViewBinder(this.context,getAdapterPosition());
            mediaSelectorBinder = new MediaSelectorViewBinder(MediaSelectorEvent.MediaState.YARD_CREATE_3,getAdapterPosition());
            this.context = context;
            // ButterKnife must bind before initRecyclerView, because rvPictureUpload is null until
            // this call fills it.
            ButterKnife.bind(this, itemView);
            initRecyclerView();
        }

        public static void bindInfo(ViewHolder holder, YardClassicRouteInfo item) {
            holder.bindRouteInfo(item);
        }

        /**
         * Builds the grid's adapter and backing Items once per holder. bindRouteInfo later refills
         * the same items list instead of creating a new adapter.
         */
        private void initRecyclerView(){
            adapter = new MultiTypeAdapter();
            items = new Items();
            adapter.setItems(items);
            // Three columns with 5dp horizontal and vertical gaps, converted to pixels with the
            // holder's context and drawn in color 0.
            rvPictureUpload.setLayoutManager(new GridLayoutManager(context,3));
            GridDivider divider = GridDivider.builder()
                    .color(0)
                    .horizontalSpacing(CommonUtils.dipToPx(context, 5F))
                    .verticalSpacing(CommonUtils.dipToPx(context, 5F))
                    .build();
            rvPictureUpload.addItemDecoration(divider);
            // Nested scrolling is turned off and the grid is made non-focusable, so it lays out
            // inside the list row instead of behaving as a separate scroll and focus target.
            rvPictureUpload.setNestedScrollingEnabled(false);
            rvPictureUpload.setFocusable(false);
            rvPictureUpload.setAdapter(adapter);
        }


        @OnTextChanged(R.id.et_yard_route_name)
        public void onTextChange(CharSequence text) {
            // The text is trimmed before it is stored, so typing "  trail 1 " saves "trail 1"
            // while the field keeps the spaces.
            routeInfo.setDescription(text.toString().trim());
        }

        private void bindRouteInfo(YardClassicRouteInfo routeInfo) {
            // routeInfo is assigned first because setText below can trigger onTextChange, which
            // writes into routeInfo.
            this.routeInfo = routeInfo;
            // A null description becomes "" so the field and any later reader get a non-null
            // string.
            if (routeInfo.getDescription() == null) {
                routeInfo.setDescription("");
            }

            etYardRouteName.setText(routeInfo.getDescription());

            starView.setRating(routeInfo.getDifficulty());

            mediaShowerBinder.setContext(context);
            mediaShowerBinder.setSelectedPosition(getAdapterPosition());
            adapter.register(VideoInfo.class,mediaShowerBinder);

            mediaSelectorBinder.setPosition(getAdapterPosition());
            adapter.register(String.class,mediaSelectorBinder);

            // The delete icon is shown only when the position is above 0. The first route
            // (position 0) and an unattached holder (position -1) get no delete button.
            ivDelete.setVisibility(getAdapterPosition() > 0 ? View.VISIBLE:View.GONE);

            ArrayList<VideoInfo> mediaList = routeInfo.getResourceInfoList();

            // A missing media list is replaced by a new list stored on the model, so later
            // additions reach the model itself rather than a local copy.
            if(mediaList == null){
                routeInfo.setResourceInfoList(new ArrayList<>());
                mediaList = routeInfo.getResourceInfoList();
            }
            // The grid holds the media entries followed by the two String entries, which the
            // selector binder handles. Two videos give four grid cells, and an empty list gives
            // two.
            items.clear();
            items.addAll(mediaList);
            // String entries are shown by the media selector binder
            items.add("拍照");
            items.add("视频");
            adapter.notifyDataSetChanged();

            tvYardEntranceCar.setText(routeInfo.getCarTypeNames());
            starView.setChange(true);
            // The listener captures this bind's routeInfo, so star taps update the route currently
            // shown.
            starView.setListener(index -> routeInfo.setDifficulty(index));

            ivDelete.setOnClickListener(v -> {
                // getAdapterPosition is read at click time, so the event carries the row's
                // position when tapped rather than when bound.
                EventBus.getDefault().post(new CodeHolder(getAdapterPosition()));
            });

            tvYardEntranceCar.setOnClickListener(v -> {
                EventBus.getDefault().post(new CountHolder(getAdapterPosition()));
            });
        }
    }
}
