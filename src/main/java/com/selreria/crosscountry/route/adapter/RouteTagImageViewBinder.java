/*
 * Shows each VideoInfo as one image in a MultiType list. Glide loads the resource's local path
 * with a center crop. Tapping the image posts a VideoHolder event through EventBus. The holder
 * keeps the bound VideoInfo so that the click can report it together with the adapter position.
 */
package com.selreria.crosscountry.route.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.info.VideoInfo;
import com.yueyexia.app.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.exercise.model.VideoHolder;
import org.greenrobot.eventbus.EventBus;

import me.drakeet.multitype.ItemViewBinder;

public class RouteTagImageViewBinder extends ItemViewBinder<VideoInfo, RouteTagImageViewBinder.ViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull VideoInfo item) {
        ViewHolder.bindInfo(holder, item);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // With a null parent, the root view's layout parameters from the XML are not applied.
        View view = inflater.inflate(R.layout.item_route_tag_image, null);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.aiv_route_tag_image)
        public AppCompatImageView aivRouteTagImage;

        public VideoInfo mInfo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Static entry point used by onBindViewHolder. It just hands the item to the holder's
         * loadImage.
         */
        public static void bindInfo(ViewHolder holder, VideoInfo item) {
            holder.loadImage(item);
        }

        @OnClick(R.id.aiv_route_tag_image)
        public void onItemClick() {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the item is no longer in
            // the adapter, and that value is posted as is.
            VideoHolder videoHolder = new VideoHolder(getAdapterPosition(), mInfo, -1);
            EventBus.getDefault().post(videoHolder);
        }

        private void loadImage(VideoInfo info) {
            // Stored before loading, so a click always reports the item bound last.
            mInfo = info;
            // The same drawable serves as placeholder and error image, so a null or unloadable
            // path also shows it.
            Glide.with(itemView).load(info.getLocalPath())
                    .apply(RequestOptions.centerCropTransform()
                            .error(R.drawable.default_error)
                            .placeholder(R.drawable.default_error))
                    .into(aivRouteTagImage);
        }
    }
}
