/*
 * Shows each VideoInfo of a multitype list as a media tile with a thumbnail, an optional
 * description, a video badge, a delete icon and an upload-status label. onCreateViewHolder
 * inflates the row and builds a ViewHolder, whose constructor binds the views. onBindViewHolder
 * passes the binder's selectedPosition and the item to ViewHolder.bind, which stores them and
 * redraws the row in refresh. Every refresh reads the outer compact, displayMode and selectMode
 * fields, so changing them affects rows redrawn afterwards. The attach and detach callbacks keep
 * each holder's detached flag current, and that flag decides whether the success label is
 * animated.
 */
package com.selreria.crosscountry.adapter.binder;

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
import app.exercise.model.DeleteConfirmEvent;
import app.exercise.model.VideoHolder;
import app.ui.adapter2.MediaSubmitListener;
import app.ui.adapter2.ProgressHideAnimListener;
import app.ui.adapter2.RevealLayoutListener;
import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

import me.drakeet.multitype.ItemViewBinder;

public class MediaShowerViewBinder extends ItemViewBinder<VideoInfo, MediaShowerViewBinder.ViewHolder> {

    /**
     * Handed to each holder when the holder is created, so setContext affects only holders built
     * afterwards.
     */
    public Context context;
    /**
     * Not an item index: every holder gets this same value as its position and sends it back in
     * its delete and click events. It is -1 unless the second constructor or setSelectedPosition
     * sets it.
     */
    public int selectedPosition;
    public boolean selectMode;
    /**
     * 为 true 时条目固定为 60dp 大小
     */
    public boolean compact;
    /**
     * 展示模式，0：按 480x800 加载图片，其他：圆角展示且隐藏删除按钮
     */
    public int displayMode;

    public MediaShowerViewBinder(Context context) {
        this.context = context;
        this.selectedPosition = -1;
        this.selectMode = false;
    }

    /**
     * The only constructor that turns on selectMode, which makes a successful upload animate its
     * label instead of waiting for a layout pass.
     */
    public MediaShowerViewBinder(Context context, int position) {
        this.context = context;
        this.selectedPosition = position;
        this.selectMode = true;
    }

    public MediaShowerViewBinder(Context context, boolean compact, int mode) {
        this.context = context;
        this.selectedPosition = -1;
        this.selectMode = false;
        this.displayMode = mode;
        this.compact = compact;
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Set back to true on detach; refresh checks it so that an off-screen row skips the
        // success animation.
        holder.detached = false;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops a running animation once the row leaves the window, so it does not keep driving a
        // view that RecyclerView may reuse.
        if (holder.animator != null && holder.animator.isRunning()) {
            holder.animator.cancel();
        }
        holder.detached = true;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_upload_img_view, parent, false);
        return new ViewHolder(root, context);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull VideoInfo item) {
        holder.bind(selectedPosition, item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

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

        public VideoInfo video;
        public int position;
        public Animator animator;

        public Context context;

        public boolean detached = true;

        public static VideoInfo getVideo(ViewHolder holder) {
            return holder.video;
        }

        public static Context getHolderContext(ViewHolder holder) {
            return holder.context;
        }

        public ViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.iv_delete_icon)
        public void onDeleteClick() {
            // Sends both the holder's current adapter position and the position given to bind,
            // which is the binder-wide selectedPosition rather than this row's index.
            EventBus.getDefault().post(new DeleteConfirmEvent(this.getAdapterPosition(), position));
        }

        /**
         * Any exception thrown while redrawing is printed and swallowed, so a bad item leaves its
         * row partly updated instead of breaking the list.
         */
        public void bind(int position, VideoInfo video) {
            this.video = video;
            this.position = position;
            try {
                refresh();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void refresh() {
            // A recycled holder still carries the previous item's visibility and text, so these
            // are set again here.
            itemView.setVisibility(View.VISIBLE);
            if (compact) {
                ViewGroup.LayoutParams lp = layout.getLayoutParams();
                lp.width = ScreenUtil.dip2px(60f);
                lp.height = ScreenUtil.dip2px(60f);
                layout.setLayoutParams(lp);
            }
            // Shown first and hidden again below when displayMode is not 0, so a recycled row does
            // not keep an earlier item's state.
            ivDeleteIcon.setVisibility(View.VISIBLE);
            ivVideo.setVisibility(video.getFlag() == 2 ? View.VISIBLE : View.GONE);
            tvDesc.setVisibility(video.isNeedDesc() ? View.VISIBLE : View.GONE);
            tvDesc.setText(video.getDescription());
            String imageUri;
            // Flag 2 marks a video, which shows its thumbnail; a URL starting with http (including
            // https) goes through AppUtils.cropImageToScreen first. Other items show their local
            // path.
            if (video.getFlag() == 2) {
                imageUri = video.getThumFileName();
                if (imageUri.startsWith("http")) {
                    imageUri = AppUtils.cropImageToScreen(imageUri);
                }
            } else {
                imageUri = video.getLocalPath();
            }
            if (displayMode == 0) {
                // Center-cropped and capped at 480 by 800 pixels, with default_error as the
                // placeholder.
                Glide.with(ivPictureExhibition.getContext())
                        .load(imageUri)
                        .apply(RequestOptions.centerCropTransform()
                                .override(480, 800)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .placeholder(R.drawable.default_error)
                        )
                        .into(ivPictureExhibition);

            } else {
                ImageLoader2.loadRoundedImageDefault(imageUri, CommonUtils.dipToPxWithApp(4f), ivPictureExhibition);
                ivDeleteIcon.setVisibility(View.GONE);
            }
            // Offers the re-upload dialog only for upload flags 2 and 5, the failed and reconnect
            // cases below; a tap in any other state does nothing.
            tvProgress.setOnClickListener(v -> {
                if (video.getUploadFlag() == 2 || video.getUploadFlag() == 5) {
                    new DoneRightDialog(context, "是否重新上传文件?",
                            new MediaSubmitListener(MediaShowerViewBinder.ViewHolder.this))
                            .getDialog().show();
                }
            });

            // The adapter position is read at click time, so it follows the row if it moves.
            itemView.setOnClickListener(v -> EventBus.getDefault().post(new VideoHolder(getAdapterPosition(), video, position)));

            // Flags outside 1 to 5 fall to default and leave the label as the previous binding set
            // it.
            switch (video.getUploadFlag()) {
                case 5: {// 重连
                    tvProgress.setVisibility(View.VISIBLE);
                    tvProgress.setBackground(context.getResources().getDrawable(R.drawable.circle_ffda44));
                    tvProgress.setText("重连");
                    break;
                }
                case 4: {// 上传中
                    tvProgress.setVisibility(View.VISIBLE);
                    // The doubled percent sign prints a literal one, so a progress of 37 reads
                    // 37%.
                    tvProgress.setText(String.format(Locale.CHINA, "%d%%", video.getProgress()));
                    tvProgress.setBackground(context.getResources().getDrawable(R.drawable.circle_ffda44));
                    break;
                }
                case 1: {// 上传成功
                    // Once the item records a finished animation, every later redraw hides the
                    // label; until then the label shows the success text.
                    if (video.isAnimFinished()) {
                        tvProgress.setVisibility(View.GONE);
                    } else {
                        tvProgress.setBackground(context.getResources().getDrawable(R.drawable.circle_ffda44));
                        tvProgress.setText("成功");
                        if (selectMode) {
                            // A detached row hides the label at once and returns without
                            // animating. animFinished is not set on this path, so the next bind
                            // takes it again.
                            if (detached) {
                                tvProgress.setVisibility(View.GONE);
                                return;
                            }
                            tvProgress.animate().alphaBy(0f).setDuration(400).setListener(new ProgressHideAnimListener(MediaShowerViewBinder.ViewHolder.this, video)).start();
                        } else {
                            // Outside selectMode, the label is handed to a RevealLayoutListener
                            // that waits for the next global layout pass.
                            tvProgress.getViewTreeObserver().addOnGlobalLayoutListener(new RevealLayoutListener(MediaShowerViewBinder.ViewHolder.this));
                        }
                    }
                    break;
                }
                case 3: {// 等待上传
                    tvProgress.setVisibility(View.VISIBLE);
                    tvProgress.setBackground(context.getResources().getDrawable(R.drawable.circle_ffda44));
                    tvProgress.setText("等待");
                    break;
                }
                case 2: {// 上传失败
                    tvProgress.setVisibility(View.VISIBLE);
                    // The text is cleared because the retry drawable alone marks the failed state.
                    tvProgress.setText("");
                    tvProgress.setBackground(context.getResources().getDrawable(R.drawable.icon_upload_retry));
                    break;
                }
                default:
                    break;
            }
        }


    }

    /**
     * Marks its VideoInfo as finished when an animator ends, so a later refresh hides the success
     * label. Cancel and repeat leave the flag untouched, and a null item is ignored.
     */
    public static class AnimationFinishListener implements Animator.AnimatorListener {

        public VideoInfo video;

        public AnimationFinishListener(VideoInfo video) {
            this.video = video;
        }

        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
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
