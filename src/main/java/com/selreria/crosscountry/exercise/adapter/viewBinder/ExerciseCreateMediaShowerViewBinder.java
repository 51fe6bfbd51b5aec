/*
 * Renders one uploaded picture or video in a MultiType list and shows its upload state.
 * onBindViewHolder hands the VideoInfo and the binder's position to the holder. Its render method
 * sizes the tile, shows the video badge, the description and a cover label on the first adapter
 * slot, maps the upload flag to the progress badge, and loads the local file as a rounded
 * thumbnail. Taps become EventBus events or a retry dialog. The attach and detach callbacks keep
 * the holder's detached flag current and cancel a running animator.
 */
package com.selreria.crosscountry.exercise.adapter.viewBinder;

import android.animation.Animator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import chat.media.ImageLoader2;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.yueyexia.app.R;

import app.comment.CommonUtils;
import app.exercise.adapter.listener.CircularRevealLayoutListener;
import app.exercise.adapter.listener.MediaSubmitListener;
import app.exercise.adapter.listener.ProgressHideAnimatorListener;
import app.exercise.model.DeleteConfirmEvent;
import app.exercise.model.VideoHolder;

import java.util.Locale;

import me.drakeet.multitype.ItemViewBinder;
import org.greenrobot.eventbus.EventBus;

/**
 * 图片/视频播放、处理显示类
 * 图片-单张
 */
public class ExerciseCreateMediaShowerViewBinder extends ItemViewBinder<VideoInfo, ExerciseCreateMediaShowerViewBinder.ExerciseCreateViewHolder> {

    public Context context;
    /**
     * true only through the (Context, int) constructor. On upload success it picks the fade
     * animation over the circular-reveal listener.
     */
    public boolean singleMode;
    /**
     * Set only by the (Context, boolean) constructor; the other constructors leave it false.
     */
    public boolean compact;
    /**
     * -1 unless a constructor or setPosition supplies it. Each bind copies it into the holder, and
     * it is sent with the row and delete events.
     */
    public int position;

    public ExerciseCreateMediaShowerViewBinder(Context context) {
        this.context = context;
        this.position = -1;
        this.singleMode = false;
    }

    public ExerciseCreateMediaShowerViewBinder(Context context, int position) {
        this.context = context;
        this.position = position;
        this.singleMode = true;
    }

    public ExerciseCreateMediaShowerViewBinder(Context context, boolean compact) {
        this.context = context;
        this.position = -1;
        this.singleMode = false;
        this.compact = compact;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Only holders created after this call see the new context, because each holder copies the
     * context in its constructor.
     */
    public void setContext(Context container) {
        this.context = container;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ExerciseCreateViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // An animator that is still running is cancelled before detached is set, so the view stops
        // animating once it leaves the window. onViewAttachedToWindow clears the flag again.
        if (holder.animator != null && holder.animator.isRunning()) {
            holder.animator.cancel();
        }
        holder.detached = true;
    }

    @NonNull
    @Override
    public ExerciseCreateViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_exercise_create_upload_img_view, parent, false);
        return new ExerciseCreateViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(@NonNull ExerciseCreateViewHolder holder, @NonNull VideoInfo info) {
        holder.bind(position, info);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ExerciseCreateViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.detached = false;
    }

    public class ExerciseCreateViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gives listeners that hold only this holder a path back to the binder and its settings.
         */
        public final ExerciseCreateMediaShowerViewBinder binder = ExerciseCreateMediaShowerViewBinder.this;
        @BindView(R.id.iv_picture_exhibition)
        public ImageView ivPictureExhibition;
        @BindView(R.id.iv_delete_icon)
        public ImageView ivDeleteIcon;
        @BindView(R.id.iv_video_icon)
        public ImageView ivVideo;
        @BindView(R.id.yard_upload_image_des)
        public TextView tvDesc;
        @BindView(R.id.tv_progress_status)
        public TextView tvProgress;
        @BindView(R.id.v_progress)
        public View progressView;
        @BindView(R.id.fl_layout)
        public FrameLayout layout;
        @BindView(R.id.tv_cover)
        public TextView tvCover;

        /**
         * On detach, this is checked and cancelled if it is still running.
         */
        public Animator animator;
        public boolean detached;

        public VideoInfo info;
        public int position;
        public Context context;

        public ExerciseCreateViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            ButterKnife.bind(this, itemView);
        }

        public static VideoInfo getInfo(ExerciseCreateViewHolder holder) {
            return holder.info;
        }

        public static Context getContext(ExerciseCreateViewHolder holder) {
            return holder.context;
        }

        public void bind(int position, VideoInfo item) {
            this.info = item;
            this.position = position;
            // Any exception from render is printed and swallowed, so onBindViewHolder returns
            // normally even if the row is only partly updated.
            try {
                render();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Same rule that render applies: index 0 shows the cover label, and for example index 3
         * hides it.
         */
        public void updateCoverVisibility(int position) {
            if (position == 0) {
                tvCover.setVisibility(View.VISIBLE);
            } else {
                tvCover.setVisibility(View.GONE);
            }
        }

        public void render() {
            // In compact mode the FrameLayout becomes 60 x 60 dp. Otherwise the size from the
            // layout file is kept.
            if (compact) {
                ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
                layoutParams.width = ScreenUtil.dip2px(60.0F);
                layoutParams.height = ScreenUtil.dip2px(60.0F);
                layout.setLayoutParams(layoutParams);
            }
            // Only flag 2 shows the video badge; any other value hides it.
            ivVideo.setVisibility(info.getFlag() == 2 ? View.VISIBLE : View.GONE);
            tvDesc.setVisibility(info.isNeedDesc() ? View.VISIBLE : View.GONE);
            // The text is set even when tvDesc is hidden.
            tvDesc.setText(info.getDescription());
            // The cover label follows the adapter index, not the binder's position, so only the
            // list's first item shows it.
            if (getAdapterPosition() == 0) {
                tvCover.setVisibility(View.VISIBLE);
            } else {
                tvCover.setVisibility(View.GONE);
            }

            // A flag outside 1 to 5 changes nothing on tvProgress, so the badge keeps whatever a
            // previous bind left on this recycled view.
            int uploadFlag = info.getUploadFlag();
            //1-上传成功，2-上传失败，3-等待，4-上传中，5-重连
            switch (uploadFlag) {
                case 1:
                    // Once the success animation has finished, the badge is hidden. Until then it
                    // shows "成功" on the yellow circle and starts the hide animation.
                    if (info.isAnimFinished()) {
                        tvProgress.setVisibility(View.GONE);
                    } else {
                        tvProgress.setBackground(context.getResources().getDrawable(R.drawable.circle_ffda44));
                        tvProgress.setText("成功");
                        if (singleMode) {
                            // Single mode runs a 400 ms view-property animation with a
                            // ProgressHideAnimatorListener built from this holder and the info.
                            tvProgress.animate().alphaBy(0.0F)
                                    .setDuration(400L)
                                    .setListener(new ProgressHideAnimatorListener(this, info))
                                    .start();
                        } else {
                            // Outside single mode, the effect waits for the next layout pass
                            // through a CircularRevealLayoutListener that receives this holder.
                            tvProgress.getViewTreeObserver().addOnGlobalLayoutListener(new CircularRevealLayoutListener(this));
                        }
                    }
                    break;
                case 2:
                    tvProgress.setVisibility(View.VISIBLE);
                    tvProgress.setText("");
                    tvProgress.setBackground(context.getResources().getDrawable(R.drawable.icon_upload_retry));
                    break;
                case 3:
                    tvProgress.setVisibility(View.VISIBLE);
                    tvProgress.setText("等待");
                    tvProgress.setBackground(context.getResources().getDrawable(R.drawable.circle_ffda44));
                    break;
                case 4:
                    tvProgress.setVisibility(View.VISIBLE);
                    // For example, progress 37 gives "37%". The doubled %% writes a literal
                    // percent sign.
                    tvProgress.setText(String.format(Locale.CHINA, "%d%%", info.getProgress()));
                    tvProgress.setBackground(context.getResources().getDrawable(R.drawable.circle_ffda44));
                    break;
                case 5:
                    tvProgress.setVisibility(View.VISIBLE);
                    tvProgress.setText("重连");
                    tvProgress.setBackground(context.getResources().getDrawable(R.drawable.circle_ffda44));
                    break;
                default:
                    break;
            }

            // The 4 dp corner radius is converted to pixels before the local file is loaded into
            // the thumbnail.
            ImageLoader2.loadRoundedImageDefault(info.getLocalPath(), CommonUtils.dipToPxWithApp(4.0F), ivPictureExhibition);

            // The flag is checked when the badge is tapped, not at bind time. Only failed (2) or
            // reconnecting (5) items open the confirm dialog, which hands this holder to
            // MediaSubmitListener.
            tvProgress.setOnClickListener(v -> {
                if (info.getUploadFlag() == 2 || info.getUploadFlag() == 5) {
                    new DoneRightDialog(context, "是否重新上传文件?", new MediaSubmitListener(this)).getDialog().show();
                }
            });
            // Posts the adapter index at tap time, the info, and the holder's copy of the binder
            // position.
            itemView.setOnClickListener((v) -> EventBus.getDefault().post(new VideoHolder(getAdapterPosition(), info, position)));
        }

        @OnClick(R.id.iv_delete_icon)
        public void onDeleteClick() {
            // getAdapterPosition returns -1 if the row has left the adapter, and that value is
            // posted unchanged.
            EventBus.getDefault().post(new DeleteConfirmEvent(getAdapterPosition(), position));
        }
    }

    /**
     * Marks the video's animation as finished when the animation ends. After that, a render with
     * flag 1 hides the badge instead of animating again. A cancel leaves the mark unset.
     */
    public class AnimationFinishListener implements Animator.AnimatorListener {

        public VideoInfo video;

        public AnimationFinishListener(VideoInfo video) {
            this.video = video;
        }

        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // A null video is allowed; the end event is then ignored.
            if (video != null) {
                video.setAnimFinished(true);
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }

}
