/*
 * Binds one day's group of album resources into a list row. The day string is split and shown as
 * year, month and day. The resources fill a grid whose item clicks open a browser at the clicked
 * index over the same resource list, started from the constructor's activity. The row's bottom
 * padding depends on whether it is the last item in the adapter's list.
 */
package com.selreria.crosscountry.club.viewbinder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.activity.VideoImageBrowserActivity;
import com.selreria.crosscountry.bean.AlbumTimeBaseRes;
import com.selreria.crosscountry.wiget.CommonResAdapter;
import com.yueyexia.app.R;

import app.comment.CommonUtils;

import me.drakeet.multitype.ItemViewBinder;

public class AlbumTimeBaseViewBinder extends ItemViewBinder<AlbumTimeBaseRes, AlbumTimeBaseViewBinder.AlbumTimeBaseViewHolder> {

    public Activity activity;

    public AlbumTimeBaseViewBinder(Activity activity) {
        this.activity=activity;
    }


    @Override
    public void onBindViewHolder(@NonNull AlbumTimeBaseViewHolder holder, @NonNull AlbumTimeBaseRes item) {
        // Expects day to hold at least three dash-separated parts. With fewer parts, arr[2] throws
        // ArrayIndexOutOfBoundsException.
        String[] arr = item.day.split("-");
        holder.tvShotTime.setText(String.format("%s年%s月%s日 ", arr[0], arr[1], arr[2]));

        // A new adapter is built on every bind, so a recycled row never keeps the previous day's
        // resources.
        CommonResAdapter commonResAdapter = new CommonResAdapter(item.resourceList);
        holder.rvResources.setAdapter(commonResAdapter);
        holder.rvResources.setOnItemClickListener((parent, view, position, id) -> VideoImageBrowserActivity.startBrowser(activity,position,item.resourceList));

        // the last item gets extra bottom padding
        int adapterPosition = holder.getAdapterPosition();
        // With 5 items, only position 4 equals size - 1 and gets 30 dp of bottom padding. The else
        // branch resets the padding to 0 because a recycled holder may still carry the last row's
        // padding.
        if (adapterPosition==getAdapter().getItems().size() -1){
            holder.llLinContainer.setPadding(0, 0, 0, CommonUtils.dipToPxWithApp(30.0F));
        }else {
            holder.llLinContainer.setPadding(0, 0, 0, 0);
        }
        holder.rvResources.setFocusableInTouchMode(false);
    }

    @NonNull
    @Override
    public AlbumTimeBaseViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_album_time_base, parent, false);
        return new AlbumTimeBaseViewHolder(root);
    }

    class AlbumTimeBaseViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_shot_time)
        public TextView tvShotTime;
        @BindView(R.id.layout_multi_img_home)
        public GridView rvResources;
        @BindView(R.id.ll_line_container)
        public LinearLayout llLinContainer;


        public AlbumTimeBaseViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }

}
