/*
 * Shows an "add media" tile in a MultiType list. Each String item is drawn as a placeholder with
 * the add-photo background and every overlay hidden. Tapping it posts a MediaSelectorEvent on the
 * default EventBus with the binder's media state, the item text and the binder's position. The
 * state and position live on the binder, so they are shared by every row it binds.
 */
package com.selreria.crosscountry.exercise.adapter.viewBinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.event.MediaSelectorEvent;
import com.yueyexia.app.R;

import me.drakeet.multitype.ItemViewBinder;
import org.greenrobot.eventbus.EventBus;

/**
 * 创建活动-上传活动图片|video
 */
public class ExerciseCreateMediaSelectorViewBinder extends ItemViewBinder<String, ExerciseCreateMediaSelectorViewBinder.ViewHolder> {

    /**
     * Passed to every row at bind time, so all tiles from one binder post the same state.
     */
    public MediaSelectorEvent.MediaState state;
    public int position;

    public ExerciseCreateMediaSelectorViewBinder(MediaSelectorEvent.MediaState state) {
        this.state = state;
        // -1 marks that no position was given to this binder.
        this.position = -1;
    }

    public ExerciseCreateMediaSelectorViewBinder(MediaSelectorEvent.MediaState state, int position) {
        this.state = state;
        this.position = position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_exercise_create_upload_img_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String s) {
        // The binder-wide state is used, not anything read from the String item.
        holder.bindItem(state, s);
    }

    /**
     * The holder is an inner, non-static class so that its click listener can read the binder's
     * current position field.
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

        private void bindItem(MediaSelectorEvent.MediaState state, String text) {
            //初始化View
            tvDesc.setVisibility(View.GONE);
            ivDeleteIcon.setVisibility(View.GONE);
            ivVideo.setVisibility(View.GONE);
            ivPictureExhibition.setBackgroundResource(R.drawable.icon_travels_add_photo);

            // position is read from the binder when the tile is tapped, so a later setPosition
            // changes what this listener sends. state and text are the values captured at this
            // bind.
            itemView.setOnClickListener(v -> {
                //调用选择器
                EventBus.getDefault().post(new MediaSelectorEvent(state, text, position));
            });
        }
    }
}
