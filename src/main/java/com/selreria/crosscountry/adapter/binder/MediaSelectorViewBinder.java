/*
 * Renders a media-selector tile (an add-photo or add-video button) in a multitype list and reports
 * a tap by posting a MediaSelectorEvent on the default EventBus. The binder holds the state, mode
 * and position shared by all its tiles. onBindViewHolder hands the holder, state and item to
 * ViewHolder.bind, which hides the delete, video and description views, registers the tap handler
 * and picks the tile background. The inner ViewHolder reads mode from its enclosing binder when
 * rendering and position when tapped, so setMode and setPosition affect every tile of this binder.
 */
package com.selreria.crosscountry.adapter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.media.upload.MediaSelectorPresenter;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.event.MediaSelectorEvent;
import com.yueyexia.app.R;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class MediaSelectorViewBinder extends ItemViewBinder<String, MediaSelectorViewBinder.ViewHolder> {

    /**
     * Compared with MediaSelectorPresenter.MODE_PHOTO and MODE_VIDEO during rendering; it is 0
     * until setMode is called.
     */
    public int mode;
    public MediaSelectorEvent.MediaState state;
    /**
     * Sent in each MediaSelectorEvent; it is -1 when the binder is built with the one-argument
     * constructor.
     */
    public int position;


    public MediaSelectorViewBinder(MediaSelectorEvent.MediaState state) {
        // Delegates with position -1.
        this(state, -1);
    }

    public MediaSelectorViewBinder(MediaSelectorEvent.MediaState state, int position) {
        this.state = state;
        this.position = position;
    }

    /**
     * Static accessor that the inner ViewHolder calls with MediaSelectorViewBinder.this.
     */
    public static int getMode(MediaSelectorViewBinder binder) {
        return binder.mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public static int getPosition(MediaSelectorViewBinder binder) {
        return binder.position;
    }

    public void setPosition(int position) {
        this.position = position;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_upload_img_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String item) {
        // Passes this binder's state rather than anything derived from the item, so all tiles of
        // one binder report the same state.
        ViewHolder.bind(holder, this.state, item);
    }

    /**
     * Non-static, so each holder is tied to the binder that created it and can read that binder's
     * mode and position.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_picture_exhibition)
        public ImageView ivPictureExhibition;
        @BindView(R.id.iv_delete_icon)
        public ImageView ivDeleteIcon;
        @BindView(R.id.iv_video_icon)
        public ImageView ivVideo;
        @BindView(R.id.yard_upload_image_des)
        public TextView tvDesc;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public static void bind(ViewHolder holder, MediaSelectorEvent.MediaState state, String item) {
            holder.renderMedia(state, item);
        }


        private void renderMedia(MediaSelectorEvent.MediaState state, String item) {
            // All three overlays are hidden on every render, so none stays visible from an earlier
            // use of the holder.
            tvDesc.setVisibility(View.GONE);
            ivDeleteIcon.setVisibility(View.GONE);
            ivVideo.setVisibility(View.GONE);
            // Position is read when the tap happens, so a later setPosition changes what taps
            // report without rebinding.
            this.itemView.setOnClickListener((view) -> {
                EventBus.getDefault().post(new MediaSelectorEvent(state, item,
                        MediaSelectorViewBinder.getPosition(MediaSelectorViewBinder.this)));
            });
            // photo and video modes use the travels "add photo" icon
            if (MediaSelectorViewBinder.getMode(MediaSelectorViewBinder.this) == MediaSelectorPresenter.MODE_PHOTO
                    || MediaSelectorViewBinder.getMode(MediaSelectorViewBinder.this) == MediaSelectorPresenter.MODE_VIDEO) {
                ivPictureExhibition.setBackgroundResource(R.drawable.icon_travels_add_photo);
            } else if (item.equals("拍照")) {
                // Reached only when mode is neither MODE_PHOTO nor MODE_VIDEO, in which case the
                // item text chooses the icon. "拍照" gives icon_add_photo and "视频" gives
                // icon_add_video. Any other text sets nothing, leaving the background from an
                // earlier bind.
                ivPictureExhibition.setBackgroundResource(R.drawable.icon_add_photo);
            } else if (item.equals("视频")) {
                ivPictureExhibition.setBackgroundResource(R.drawable.icon_add_video);
            }
        }
    }
}
