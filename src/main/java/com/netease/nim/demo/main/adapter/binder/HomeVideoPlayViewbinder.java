/*
 * Shows each HomeTravelsRes as a full-height list page with a video, author, praise, comment and
 * share controls, and routes playback through one AliPlayer and one TextureView shared by all
 * holders. The binder wires the TextureView's surface to the player; onBindViewHolder fills a
 * holder's views through setData; startPlay moves the TextureView into that holder, requests a
 * play auth and hands it to playVideo, which registers player listeners and prepares. The player's
 * state, copied into mPlayingState, decides what taps and the pause and replay icons do. A
 * five-second timer in mSubscribe hides the progress bar and is cancelled on detach; praise and
 * follow post requests and broadcast results on EventBus.
 */
package com.netease.nim.demo.main.adapter.binder;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.core.view.GestureDetectorCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.VidAuth;
import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.ColumnItemListRes;
import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.selreria.crosscountry.bean.VideoPlayerAuther;
import com.selreria.crosscountry.bean.request.FansLikeReq;
import com.selreria.crosscountry.bean.request.RequestVideoPlayerAuthor;
import com.selreria.crosscountry.bean.request.SerializableHashMap;
import com.selreria.crosscountry.bean.request.TravelsFollowReq;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.selreria.crosscountry.wiget.CommentDialog;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.common.activity.BaseActivity;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.trello.rxlifecycle.android.ActivityEvent;

import app.ui.display.util.ScreenUtils;
import app.log.AppLog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.util.AppUtils;
import app.util.UserPrefs;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.http.JsonCallback;
import app.http.SimpleCallback;
import app.user.model.IntPoint;
import app.comment.CommonUtils;
import app.share.CommonShareDialog;
import app.model.UserHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Because the player and TextureView are single fields of the binder, only the holder that last
 * ran playVideo has its views updated by player callbacks.
 */
public class HomeVideoPlayViewbinder extends ItemViewBinder<HomeTravelsRes,HomeVideoPlayViewbinder.HomeVideoPlayViewHolder> {
    /**
     * Supplied by the caller; this class starts, pauses, seeks, stops and resets it but never
     * releases it.
     */
    public AliPlayer mAliPlayer;
    public BaseActivity mActivity;
    /**
     * One TextureView created here and moved between holders in startPlay, since the player
     * renders to a single surface.
     */
    public TextureView mSurfaceView;
    public int mPraiseHeight;

    public HomeVideoPlayViewbinder(BaseActivity activity,AliPlayer player) {
        mActivity = activity;
        mAliPlayer = player;
        mSurfaceView = new TextureView(mActivity);
        mSurfaceView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // Each surface callback wraps the current SurfaceTexture in a new Surface and
                // passes it to the player, so output follows whichever texture is live.
                mAliPlayer.setSurface(new Surface(surface));
                AppLog.e("onSurfaceTextureAvailable");
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                mAliPlayer.setSurface(new Surface(surface));
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Detaches the player from the destroyed texture; returning true lets the
                // TextureView release the SurfaceTexture itself.
                if (mAliPlayer!=null){
                    mAliPlayer.setSurface(null);
                }
                AppLog.e("onSurfaceTextureDestroyed");
                //return false 需要调用surface.release();true 不需要
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                // Runs for every frame the texture receives, handing the player a fresh Surface
                // wrapper each time.
                mAliPlayer.setSurface(new Surface(surface));
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull HomeVideoPlayViewHolder holder, @NonNull HomeTravelsRes item) {
        // Forcing MATCH_PARENT height makes each item fill the list's height, giving one video
        // page per screen.
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        holder.itemView.setLayoutParams(params);
        // Any exception from setData is printed and swallowed, so a malformed item leaves a partly
        // filled page instead of crashing the list.
        try {
            holder.setData(item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public HomeVideoPlayViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflating with attachToRoot false still creates LayoutParams from the parent, which the
        // height override below depends on.
        View view = inflater.inflate(R.layout.item_home_video_play, parent,false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(params);
        return new HomeVideoPlayViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull HomeVideoPlayViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The cover is reloaded on every attach because onRenderingStart hides it; a page scrolled
        // back into view shows its cover again until playback renders.
        holder.loadCover();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull HomeVideoPlayViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Cancels the pending auto-hide timer so it cannot fire against a page that has left the
        // window.
        if (holder.mSubscribe!=null&&!holder.mSubscribe.isUnsubscribed()){
            holder.mSubscribe.unsubscribe();
        }
    }

    /**
     * Holds one page's views and per-item state; inner class so it can reach the shared player,
     * TextureView and activity.
     */
    public class HomeVideoPlayViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.video_player_view)
        public FrameLayout videoPlayerView;
        @BindView(R.id.video_player_pause_image)
        public ImageView videoPlayerPauseImage;
        @BindView(R.id.video_player_current_timer)
        public TextView videoPlayerCurrentTimer;
        @BindView(R.id.video_seekbar)
        public SeekBar videoSeekbar;
        @BindView(R.id.video_player_timer)
        public TextView videoPlayerTimer;
        @BindView(R.id.ll_video_progress_container)
        public LinearLayout llVideoProgressContainer;
        @BindView(R.id.iv_user_head)
        public HeadImageView ivUserHead;
        @BindView(R.id.iv_user_follow)
        public ImageView ivUserFollow;
        @BindView(R.id.iv_video_cover)
        public ImageView ivVideoCover;
        @BindView(R.id.tv_travel_praise)
        public TextView tvTravelPraise;
        @BindView(R.id.tv_travel_comment)
        public TextView tvTravelComment;
        @BindView(R.id.tv_travel_share)
        public TextView tvTravelShare;
        @BindView(R.id.iv_video_complete)
        public ImageView ivVideoComplete;
        @BindView(R.id.tv_user_name)
        public TextView tvUserName;
        @BindView(R.id.tv_video_des)
        public TextView tvVideoDes;
        @BindView(R.id.ll_video_des_container)
        public LinearLayout llVideoDesContainer;

        /**
         * The single pending auto-hide timer; every path that starts a new one or hides the bar
         * unsubscribes the old one first.
         */
        public Subscription mSubscribe;
        /**
         * Last state reported by the player's state listener, starting at 2; the tap, pause-icon
         * and replay-icon handlers branch on it.
         */
        public int mPlayingState = 2;
        public HomeTravelsRes mHomeTravelsRes;
        /**
         * Set while a follow request is in flight so repeated taps send no second request; cleared
         * in both callbacks.
         */
        public boolean isFollowing;
        /**
         * Same guard for praise requests; praise shows a toast instead of silently ignoring a tap
         * while this is set.
         */
        public boolean isPraising;

        /**
         * Attached to the video container in startPlay, so taps are recognised only after playback
         * has been started on this page; single taps fire only after the double-tap window has
         * passed.
         */
        public GestureDetectorCompat gestureDetectorCompat = new GestureDetectorCompat(MyApplication.getInstance(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // In states 3 and 6 a tap toggles the progress bar, in 4 and 5 it resumes
                // playback, and other states do nothing beyond logging.
                switch (mPlayingState){
                    case 3:
                        if (llVideoProgressContainer.getVisibility() == View.VISIBLE){
                            hideSeekBar();
                        }else {
                            showSeekBar();
                        }
                        break;
                    case 4:
                    case 5:
                        mAliPlayer.start();
                        break;
                    case 6:
                        if (llVideoProgressContainer.getVisibility() == View.VISIBLE){
                            hideSeekBar();
                        }else {
                            showSeekBar();
                        }
                        break;
                }
                AppLog.e("onSingleTapConfirmed");
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap always calls praise(true), which only ever adds a praise and never
                // removes one, then shows a large heart animation at the touch point.
                praise(true);
                ImageView imageView = new ImageView(tvTravelPraise.getContext());
                // nextInt(7) yields 0 to 6, so the rotation is one of -30, -20, ... 30 degrees;
                // for example 4 gives 4*10-30 = 10 degrees.
                imageView.setRotation(new Random().nextInt(7)*10-30);
                AnimationDrawable anim = (AnimationDrawable) MyApplication.getInstance().getResources().getDrawable(R.drawable.anim_home_video_praise_big);
                final  FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(anim.getIntrinsicWidth(), anim.getIntrinsicHeight());
                // Margins centre the drawable on the raw screen coordinates, +0.5f rounding to the
                // nearest pixel; a touch at x 500.4 with a 200 px wide drawable gives 500 - 100 =
                // 400.
                params.leftMargin = (int) (e.getRawX() + 0.5f) - (anim.getIntrinsicWidth()/2);
                params.topMargin = (int) (e.getRawY() + 0.5f) - (anim.getIntrinsicHeight()/2);
                ((ViewGroup)itemView).addView(imageView,params);
                imageView.setImageDrawable(anim);
                anim.start();
                // The overlay is stopped and removed after 500 ms; if the activity is destroyed
                // first the stream ends and the view is left in place.
                Observable.timer(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .compose(mActivity.bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(l -> {
                            anim.stop();
                            ((ViewGroup)itemView).removeView(imageView);
                        });
                AppLog.e("onDoubleTap");
                return true;
            }
        });

        public HomeVideoPlayViewHolder(View itemView) {
            super(itemView);
            // Runs the generated view binding, which fills the @BindView fields and routes clicks
            // to onViewClicked; every later line relies on those fields.
            ButterKnife.bind(this, itemView);
            // Tints the seek bar thumb white with SRC_ATOP, so the thumb's shape is kept and only
            // its colour changes.
            videoSeekbar.getThumb().setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_ATOP);
            // The cast assumes the seek bar's progress drawable is a LayerDrawable and throws
            // ClassCastException otherwise.
            LayerDrawable layerDrawable = (LayerDrawable) videoSeekbar.getProgressDrawable();
            int layerNum = layerDrawable.getNumberOfLayers();
            for (int i=0; i<layerNum;i++) {
                // When a layer carries the background id, the drawable at index 0 is recoloured
                // white if it is a ColorDrawable.
                if (layerDrawable.getId(i)==android.R.id.background){
                    //该layer为android自带的
                    Drawable d = layerDrawable.getDrawable(0);
                    if (d instanceof ColorDrawable){
                        ((ColorDrawable)d).setColor(Color.WHITE);
                    }
                }
            }
        }


        /**
         * Listeners are registered before setDataSource and prepare so none of the early callbacks
         * are missed; registering them replaces those of any earlier holder on the shared player.
         */
        private void playVideo(VideoPlayerAuther playerAuther) {
            mAliPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
                @Override
                public void onPrepared() {
                    // Seek bar units are milliseconds, matching the CurrentPosition values used
                    // below; the duration is cast to int, which limits it to about 24 days.
                    videoSeekbar.setMax((int) mAliPlayer.getDuration());
                    videoPlayerTimer.setText(CommonUtils.formatMillisDuration(mAliPlayer.getDuration()));
                    AppLog.e("视频时长 : " + CommonUtils.formatMillisDuration(mAliPlayer.getDuration()));
                    //准备完成时会开始播放
                    mAliPlayer.start();
                }
            });

            mAliPlayer.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
                @Override
                public void onRenderingStart() {
                    // The cover stays visible through loading and is hidden only once the first
                    // frame is drawn, avoiding a blank frame.
                    ivVideoCover.setVisibility(View.GONE);
                }
            });

            // Stores the new state and updates the replay icon and pause-button image; for states
            // not listed the icons keep their current images.
            mAliPlayer.setOnStateChangedListener(newState -> {
                mPlayingState = newState;
                AppLog.e("当前播放状态 : " + mPlayingState);
                switch (mPlayingState){
                    case 2:
                        ivVideoComplete.setVisibility(View.GONE);
                        break;
                    case 3:
                        ivVideoComplete.setVisibility(View.GONE);
                        videoPlayerPauseImage.setImageResource(R.drawable.icon_video_state_play);
                        break;
                    case 4:
                        ivVideoComplete.setVisibility(View.VISIBLE);
                        videoPlayerPauseImage.setImageResource(R.drawable.icon_video_play_pause);
                        break;
                    case 5:
                        ivVideoComplete.setVisibility(View.VISIBLE);
                        videoPlayerPauseImage.setImageResource(R.drawable.icon_video_play_pause);
                        break;
                    case 6:
                        videoPlayerPauseImage.setImageResource(R.drawable.icon_video_play_pause);
                        ivVideoComplete.setVisibility(View.VISIBLE);
                        break;
                    case 7:
                        videoPlayerPauseImage.setImageResource(R.drawable.icon_video_play_pause);
                        break;
                }
            });

            // The player's info events drive the bar: a BufferedPosition event sets the secondary
            // (buffered) progress, and a CurrentPosition event sets both the progress and the
            // elapsed-time text.
            mAliPlayer.setOnInfoListener(infoBean -> {
                if (infoBean.getCode() == InfoCode.BufferedPosition){
                    //缓存进度
                    long bufferPosition = infoBean.getExtraValue();
                    videoSeekbar.setSecondaryProgress((int) bufferPosition);
                }else if (infoBean.getCode() == InfoCode.CurrentPosition){
                    //当前播放进度
                    long currentPosition = infoBean.getExtraValue();
                    videoPlayerCurrentTimer.setText(CommonUtils.formatMillisDuration(currentPosition));
                    videoSeekbar.setProgress((int) currentPosition);
                }
            });

            mAliPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
                @Override
                public void onError(ErrorInfo errorInfo) {
                    //播放发生错误回调
                    videoPlayerPauseImage.setImageResource(R.drawable.icon_video_play_pause);
                    // Both timeout codes produce an error toast with an empty message, while any
                    // other error shows the player's own message.
                    if (errorInfo.getCode().getValue() == ErrorCode.ERROR_LOADING_TIMEOUT.getValue()
                            ||errorInfo.getCode().getValue() == ErrorCode.ERROR_NETWORK_CONNECT_TIMEOUT.getValue()){
                        AppUtils.showErrorToast("");
                    }else {
                        AppUtils.showToast(errorInfo.getMsg());
                    }
                }
            });

            mAliPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
                @Override
                public void onCompletion() {
                    // Hiding the bar at completion brings the description back; the replay icon is
                    // shown by the state listener.
                    hideSeekBar();
                }
            });

            mAliPlayer.setOnSeekCompleteListener(new IPlayer.OnSeekCompleteListener() {
                @Override
                public void onSeekComplete() {
                    // Resumes playback once a seek lands and restarts the five-second hide timer
                    // that the seek bar drag cancelled.
                    mAliPlayer.start();
                    timeHideSeekBar();
                }
            });

            // Builds the source from the play-auth response's video id and auth string, asking for
            // the quality named SD.
            VidAuth vidAuth = new VidAuth();
            vidAuth.setQuality("SD", false);
            vidAuth.setVid(playerAuther.getVideoId());
            vidAuth.setPlayAuth(playerAuther.getPlayAuth());
            mAliPlayer.setDataSource(vidAuth);
            // prepare runs asynchronously; playback begins in onPrepared, not here.
            mAliPlayer.prepare();
        }

        /**
         * Does nothing if the bar is already hidden; otherwise it cancels the pending timer so the
         * hide cannot run twice, then swaps the progress bar for the description.
         */
        private void hideSeekBar() {
            if (llVideoProgressContainer.getVisibility() == View.GONE){
                return;
            }
            if (mSubscribe != null && !mSubscribe.isUnsubscribed()) {
                mSubscribe.unsubscribe();
            }
            llVideoProgressContainer.setVisibility(View.GONE);
            Animation animation = AnimationUtils.loadAnimation(MyApplication.getInstance(),R.anim.push_bottom_in);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    llVideoDesContainer.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    llVideoDesContainer.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            llVideoDesContainer.setAnimation(animation);
        }

        /**
         * Does nothing if the bar is already shown; otherwise it animates the bar in, hides the
         * description and schedules the five-second auto-hide.
         */
        private void showSeekBar(){
            if (llVideoProgressContainer.getVisibility() == View.VISIBLE){
                return;
            }
            Animation animation = AnimationUtils.loadAnimation(MyApplication.getInstance(),R.anim.push_bottom_in);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    llVideoProgressContainer.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    llVideoProgressContainer.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            llVideoProgressContainer.setAnimation(animation);
            llVideoDesContainer.setVisibility(View.GONE);
            timeHideSeekBar();
        }

        /**
         * Restarts rather than adds a timer: any earlier one is cancelled, so the bar hides five
         * seconds after the latest call; the timer runs on the main thread and ends if the
         * activity is destroyed.
         */
        private void timeHideSeekBar() {
            if (mSubscribe != null && !mSubscribe.isUnsubscribed()) {
                mSubscribe.unsubscribe();
            }
            mSubscribe = Observable.timer(5, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .compose(mActivity.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(aLong -> hideSeekBar());
        }

        /**
         * Sends a follow for the item's author with type 1; on success it hides the follow icon
         * and posts IntPoint(1, userID) on EventBus for other listeners.
         */
        public void follow(){
            if (isFollowing)return;
            isFollowing =true;
            FansLikeReq fansLikeReq = new FansLikeReq();
            fansLikeReq.setLikeUserID(mHomeTravelsRes.userID);
            fansLikeReq.setType(1);
            HttpPost.postJson(this, "http://api.backend.example/v17/Fans/Like",
                    GsonUtils.toJson3(fansLikeReq), new SimpleCallback() {
                @Override
                public void onError(int code, String msg, Throwable throwable) {
                    AppUtils.showErrorToast(msg);
                    isFollowing =false;
                }

                @Override
                public void onSuccess(int data) {
                    AppUtils.showToast("关注成功");
                    ivUserFollow.setVisibility(View.GONE);
                    isFollowing =false;
                    IntPoint point = new IntPoint(1,mHomeTravelsRes.userID);
                    EventBus.getDefault().post(point);
                }
            });
        }

        /**
         * Resets the page for a new item: texts from the model, description shown, progress bar
         * and replay icon hidden, and the seek listener and cover replaced.
         */
        public void setData(HomeTravelsRes data) {
            mHomeTravelsRes = data;
            ivUserHead.loadAvatar(data.userImgUrl);
            ivUserFollow.setVisibility(data.isLike==1?View.GONE:View.VISIBLE);
            tvTravelPraise.setSelected(data.praiseStatus == 1);
            tvTravelPraise.setText(String.format("%s",data.praiseCount));
            tvUserName.setText(String.format("@%s",data.userName));
            tvVideoDes.setText(data.summarize);
            tvTravelComment.setText(String.format("%s",data.commentCount));
            llVideoDesContainer.setVisibility(View.VISIBLE);
            llVideoProgressContainer.setVisibility(View.GONE);
            ivVideoComplete.setVisibility(View.GONE);
            videoSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only drags by the user seek, since setProgress from the info listener
                    // arrives with fromUser false and so never loops back into the player;
                    // cancelling the hide timer keeps the bar up while dragging.
                    if (fromUser){
                        mAliPlayer.seekTo(progress, IPlayer.SeekMode.Accurate);
                        videoPlayerCurrentTimer.setText(CommonUtils.formatMillisDuration(progress));
                        AppLog.e("当前拖动进度 : " + progress);
                        if (mSubscribe != null && !mSubscribe.isUnsubscribed()){
                            mSubscribe.unsubscribe();
                        }
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            List<VideoInfo> videoInfos = mHomeTravelsRes.listResource;
            // Video views are filled only when the first resource has flag 2; otherwise the cover
            // is hidden and the timer texts and item click listener keep what they had.
            if (videoInfos != null && !videoInfos.isEmpty() && data.listResource.get(0).getFlag() == 2) {
                VideoInfo videoInfo = data.listResource.get(0);
                // The stored length is treated as seconds; for example 75 becomes 75000 ms before
                // formatting.
                videoPlayerTimer.setText(CommonUtils.formatMillisDuration(videoInfo.getLength()*1000));
                videoPlayerCurrentTimer.setText(CommonUtils.formatMillisDuration(0));
                ivVideoCover.setVisibility(View.VISIBLE);
                Glide.with(mActivity).load(videoInfo.getThumFileName())
                        .apply(RequestOptions.centerCropTransform().error(R.drawable.default_image_res_grey))
                        .into(ivVideoCover);
                int screenW = ScreenUtils.getScreenWidth(MyApplication.getInstance());
                // Without usable dimensions the cover is only capped at screen width and three
                // screen widths tall.
                if (videoInfo.getImgWidth() <= 0 || videoInfo.getImgHeight() <= 0){
                    ivVideoCover.setMaxWidth(screenW);
                    ivVideoCover.setMaxHeight(screenW * 3);
                }else {
                    ViewGroup.LayoutParams params = ivVideoCover.getLayoutParams();
                    params.width = screenW;
                    // Scales the cover to full width at the video's aspect ratio, multiplying
                    // before the integer divide to keep precision: screenW 1080 with a 720x1280
                    // image gives 1080*1280/720 = 1920.
                    params.height = screenW * videoInfo.getImgHeight() / videoInfo.getImgWidth();
                    ivVideoCover.setLayoutParams(params);
                }
                // Tapping the item outside the controls toggles the progress bar.
                itemView.setOnClickListener(v -> {
                    if (llVideoProgressContainer.getVisibility() == View.VISIBLE){
                        hideSeekBar();
                    }else {
                        showSeekBar();
                    }

                });
            }else {
                ivVideoCover.setVisibility(View.GONE);
            }
        }

        /**
         * Redraws the praise count and selected state from the model; praise's error path uses it
         * to undo the optimistic toggle.
         */
        private void setPraiseStatus() {
            tvTravelPraise.setText(String.format("%s",mHomeTravelsRes.praiseCount));
            tvTravelPraise.setSelected(mHomeTravelsRes.praiseStatus == 1);
        }

        /**
         * The share title is the first non-empty of travelsName and summarize, then the formatted
         * add time followed by a fixed suffix, then a fixed fallback text.
         */
        public void shareVideo(VideoInfo videoInfo){
            HashMap<String, Object> map = new HashMap<>();
            SerializableHashMap serializableMap = new SerializableHashMap();
            String valueStr = StringUtil.firstNotEmpty(mHomeTravelsRes.travelsName,mHomeTravelsRes.summarize);
            if (TextUtils.isEmpty(valueStr)){
                if (!TextUtils.isEmpty(videoInfo.getAddTime())){
                    String timeStr = AppUtils.formatDatePattern(videoInfo.getAddTime(), AppUtils.datePattern);
                    if (!TextUtils.isEmpty(timeStr)){
                        valueStr = timeStr+"的精彩瞬间";
                    }else {
                        valueStr = "视频分享";
                    }
                }else {
                    valueStr = "视频分享";
                }
            }
            // The map travels as a serializable bundle extra under shareInfo next to the share
            // link, title, subtitle and thumbnail.
            map.put("videoId",videoInfo.getFileName());
            map.put("coverUrl",videoInfo.getThumFileName());
            map.put("width",mHomeTravelsRes.coverImgWidth);
            map.put("height",mHomeTravelsRes.coverImgHeight);
            map.put("addTime",videoInfo.getAddTime());
            map.put("type",1105);
            serializableMap.setMap(map);
            Bundle bundle = new Bundle();
            bundle.putSerializable("shareInfo", serializableMap);
            new CommonShareDialog(mActivity).setShareInfoWithBundle(2,"http://www.sharepage.example/share/mobile/video.html?vid=" + videoInfo.getFileName(),
                    valueStr,"越野侠APP-全国越野场地信息共享平台\\n越野必备神器",videoInfo.getThumFileName(),bundle).show();
        }

        /**
         * Toggles praise for the bound item. It returns early when no item is bound, sends the
         * user to login when logged out, ignores a double tap on an item already praised and shows
         * a toast while a request is pending.
         */
        public void praise(boolean isOnlyPrase){
            if (mHomeTravelsRes == null)return;
            if (!MyApplication.getInstance().isLogin()){
                LoginActivity.start(mActivity);
                return;
            }
            if (isOnlyPrase){
                //双击只会执行一个点赞操作 无返回消息 不处理
                if (tvTravelPraise.isSelected())return;
            }
            if (isPraising){
                AppUtils.showToast("数据加载中,请稍后");
                return;
            }
            // The small animation plays only for a button tap that adds a praise, not for a double
            // tap or a removal.
            if (!isOnlyPrase&&!tvTravelPraise.isSelected()){
                AnimationDrawable animationDrawable = (AnimationDrawable) MyApplication.getInstance().getResources().getDrawable(R.drawable.anim_home_video_praise);
                // The overlay view is created once per holder and reused; on first use the praise
                // view's height is fixed so clearing its top icon below does not change its size.
                if (mIvAnim==null){
                    mIvAnim = new ImageView(tvTravelPraise.getContext());
                    mIvAnim.setImageDrawable(animationDrawable);
                    ViewGroup.LayoutParams params2 = tvTravelPraise.getLayoutParams();
                    params2.height = tvTravelPraise.getHeight();
                    tvTravelPraise.setLayoutParams(params2);
                }
                // Places the overlay at the end edge, 12 dp from it, with its top 10 dp above the
                // praise view's on-screen y.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mIvAnim.getLayoutParams();
                if (params==null){
                    params = new FrameLayout.LayoutParams(CommonUtils.dipToPxWithApp(65),CommonUtils.dipToPxWithApp(65));
                    params.gravity = Gravity.END;
                }
                int[] location = new int[2];
                tvTravelPraise.getLocationOnScreen(location);
                params.topMargin = location[1]-CommonUtils.dipToPxWithApp(10);
                params.rightMargin = CommonUtils.dipToPxWithApp(12);
                // Android allows a view only one parent, so the overlay is detached before it is
                // added again.
                if (mIvAnim.getParent()!=null){
                    ((ViewGroup)mIvAnim.getParent()).removeView(mIvAnim);
                }
                ((ViewGroup)itemView).addView(mIvAnim,params);
                ((AnimationDrawable)mIvAnim.getDrawable()).start();
                tvTravelPraise.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                // After 900 ms the praise icon is restored and the overlay stopped and removed; if
                // the activity is destroyed first, neither happens.
                Observable.timer(900, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .compose(mActivity.bindUntilEvent(ActivityEvent.DESTROY))
                        .filter(aLong1 -> {
                            tvTravelPraise.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.selector_home_video_praise, 0, 0);
                            return mIvAnim!=null;})
                        .subscribe(l -> {
                            ((AnimationDrawable)mIvAnim.getDrawable()).stop();
                            ((ViewGroup)itemView).removeView(mIvAnim);
                        });
            }
            // The selected state flips before the request so the UI responds at once; the model's
            // praiseStatus is changed only after success.
            tvTravelPraise.setSelected(!tvTravelPraise.isSelected());
            isPraising = true;
            TravelsFollowReq req = new TravelsFollowReq();
            req.setTravelsID(mHomeTravelsRes.id);
            // The request type follows the model: praiseStatus 1 sends 0, any other value sends 1.
            req.setType(mHomeTravelsRes.praiseStatus == 1?0:1);
            HttpPost.postJson(mActivity, "http://api.backend.example/v17/Travels/AddPraise", GsonUtils.toJson3(req),
                    new SimpleCallback() {
                        @Override
                        public void onError(int code, String msg, Throwable throwable) {
                            AppUtils.showErrorToast(msg);
                            tvTravelPraise.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.selector_home_video_praise, 0, 0);
                            setPraiseStatus();
                            isPraising = false;
                        }

                        @Override
                        public void onSuccess(int data) {
                            // The int from the server is replaced with the new status worked out
                            // from the old one, so a praised item drops its count by one and
                            // becomes 0, and an unpraised one gains one and becomes 1.
                            if (mHomeTravelsRes.praiseStatus == 1) {
                                --mHomeTravelsRes.praiseCount;
                                data = 0;
                            }else {
                                ++mHomeTravelsRes.praiseCount;
                                data=1;
                                ColumnItemListRes.UserInfo userInfo = new ColumnItemListRes.UserInfo();
                                userInfo.userID = UserPrefs.getUserId();
                                userInfo.userImgUrl = UserPrefs.getImageUrl();
                                userInfo.userName = UserPrefs.getNickName();
                            }
                            if (!isOnlyPrase&&tvTravelPraise.isSelected()){
                                final Drawable[] drawables = tvTravelPraise.getCompoundDrawables();
                                if (drawables[1] instanceof AnimationDrawable) {
                                    Observable.timer(200, TimeUnit.MICROSECONDS, AndroidSchedulers.mainThread())
                                            .compose(mActivity.bindUntilEvent(ActivityEvent.DESTROY))
                                            .subscribe(l -> {
                                                ((AnimationDrawable) drawables[1]).stop();
                                                tvTravelPraise.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.selector_home_video_praise, 0, 0);

                                            });
                                }
                            }
                            // The model is updated, then a UserHolder with the item id, the
                            // current user and the new status is posted on EventBus so other
                            // screens can sync.
                            mHomeTravelsRes.praiseStatus = data;
                            UserHolder userHolder = new UserHolder(mHomeTravelsRes.id,
                                    new ColumnItemListRes.UserInfo(UserPrefs.getUserId(),UserPrefs.getImageUrl()),data);
                            EventBus.getDefault().post(userHolder);
                            setPraiseStatus();
                            isPraising = false;
                        }
                    });
        }

        /**
         * Stops and resets the shared player, moves the TextureView into this page, and requests a
         * play auth whose success runs playVideo; on error the loading dialog is dismissed and
         * nothing plays.
         */
        public void startPlay() {
            if (videoPlayerView.getChildCount() >0 ){
                videoPlayerView.removeAllViews();
            }
            mAliPlayer.stop();
            mAliPlayer.reset();
            List<VideoInfo> videoInfos = mHomeTravelsRes.listResource;
            if (videoInfos != null && !videoInfos.isEmpty() && mHomeTravelsRes.listResource.get(0).getFlag() == 2) {
                //TextureView需要加载到视图中才会渲染
                ViewParent vp = mSurfaceView.getParent();
                // The TextureView may still sit in the previous page's container, and a view can
                // have only one parent.
                if (vp instanceof ViewGroup) {
                    ((ViewGroup) vp).removeView(mSurfaceView);
                }
                videoPlayerView.addView(mSurfaceView,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
                mActivity.showLoadingDialog();
                RequestVideoPlayerAuthor requestAuther = new RequestVideoPlayerAuthor();
                requestAuther.setVideoID(mHomeTravelsRes.listResource.get(0).getFileName());
                HttpPost.postJson(this, "http://api.backend.example/v17/Video/GetPlayAuth",
                        GsonUtils.toJson3(requestAuther), new JsonCallback<VideoPlayerAuther>() {
                            @Override
                            public void onError(int code, String msg, Throwable throwable) {
                                AppUtils.showErrorToast(msg);
                                mActivity.dismissLoadingDialog();
                            }

                            @Override
                            public void onSuccess(VideoPlayerAuther data) {
                                playVideo(data);
                                mActivity.dismissLoadingDialog();
                            }
                        });

                // Gestures are attached only after a request is issued, so double-tap praise and
                // tap controls work only on a page where playback was started.
                videoPlayerView.setOnTouchListener((v, event) -> gestureDetectorCompat.onTouchEvent(event));
            } else {
                // Without a flag-2 first resource the page shows a black cover and a toast instead
                // of requesting playback.
                AppUtils.showToast("找不到视频资源");
                ivVideoCover.setVisibility(View.VISIBLE);
                ivVideoCover.setImageDrawable(new ColorDrawable(Color.parseColor("#000000")));
            }
        }

        /**
         * Repeats setData's cover logic on attach; it returns early when no item has been bound
         * yet.
         */
        private void loadCover() {
            if (mHomeTravelsRes == null)return;
            List<VideoInfo> videoInfos = mHomeTravelsRes.listResource;
            if (videoInfos != null && !videoInfos.isEmpty() && mHomeTravelsRes.listResource.get(0).getFlag() == 2) {
                ivVideoCover.setVisibility(View.VISIBLE);
                VideoInfo videoInfo = mHomeTravelsRes.listResource.get(0);
                Glide.with(mActivity).load(videoInfo.getThumFileName())
                        .apply(RequestOptions.centerCropTransform().error(R.drawable.default_image_res_grey))
                        .into(ivVideoCover);
                int screenW = ScreenUtils.getScreenWidth(MyApplication.getInstance());
                if (videoInfo.getImgWidth() <= 0 || videoInfo.getImgHeight() <= 0){
                    ivVideoCover.setMaxWidth(screenW);
                    ivVideoCover.setMaxHeight(screenW * 3);
                }else {
                    ViewGroup.LayoutParams params = ivVideoCover.getLayoutParams();
                    params.width = screenW;
                    params.height = screenW * videoInfo.getImgHeight() / videoInfo.getImgWidth();
                    ivVideoCover.setLayoutParams(params);
                }
            }else {
                ivVideoCover.setVisibility(View.GONE);
            }
        }

        @OnClick({R.id.iv_user_head,
                R.id.iv_user_follow,
                R.id.tv_travel_praise,
                R.id.tv_travel_comment,
                R.id.tv_travel_share,
                R.id.video_player_pause_image,
                R.id.iv_video_complete,
                R.id.ll_video_des_container,
                R.id.video_player_view,
        })
        public void onViewClicked(View view) {
            // The description container and video container are routed here but take no action;
            // the author, follow, praise, comment, share and playback controls each branch below.
            switch (view.getId()) {
                case R.id.ll_video_des_container:
                    break;
                case R.id.video_player_view:

                    break;
                case R.id.iv_user_head:
                    MyCreateActivity.start(mActivity,0,mHomeTravelsRes.userID);
                    break;
                case R.id.iv_user_follow:
                    follow();
                    break;
                case R.id.tv_travel_praise:
                    praise(false);
                    break;
                case R.id.tv_travel_comment:
                    // The dialog's callback adds one comment for true and removes one for false,
                    // then redraws the count.
                    CommentDialog commentDialog = CommentDialog.newInstance(mHomeTravelsRes.id,mHomeTravelsRes.commentCount);
                    commentDialog.setListener(aBoolean -> {
                        if (aBoolean){
                            ++mHomeTravelsRes.commentCount;
                        }else {
                            --mHomeTravelsRes.commentCount;
                        }
                        tvTravelComment.setText(String.format("%s",mHomeTravelsRes.commentCount));
                    });
                    commentDialog.show(mActivity.getFragmentManager(),"");
                    break;
                case R.id.video_player_pause_image:
                    // In state 3 the pause button pauses, in 4 and 5 it resumes, and in 6 it seeks
                    // to the start and plays; in other states it does nothing.
                    switch (mPlayingState){
                        case 3:
                            mAliPlayer.pause();
                            break;
                        case 4:
                            mAliPlayer.start();
                            break;
                        case 5:
                            mAliPlayer.start();
                            break;
                        case 6:
                            mAliPlayer.seekTo(0, IPlayer.SeekMode.Accurate);
                            mAliPlayer.start();
                            break;
                    }
                    break;
                case R.id.iv_video_complete:
                    // In state 6 only a seek to 0 is issued, and the seek-complete listener then
                    // starts playback; in other states playback resumes and the icon is hidden
                    // here.
                    if (mPlayingState == 6){
                        mAliPlayer.seekTo(0,IPlayer.SeekMode.Accurate);
                    }else {
                        mAliPlayer.start();
                        ivVideoComplete.setVisibility(View.GONE);
                    }
                    break;
                case R.id.tv_travel_share:
                    List<VideoInfo> videoInfos = mHomeTravelsRes.listResource;
                    // Sharing needs the same flag-2 first resource as playback; otherwise only a
                    // toast is shown.
                    if (videoInfos != null && !videoInfos.isEmpty() && videoInfos.get(0).getFlag() == 2) {
                        shareVideo(mHomeTravelsRes.listResource.get(0));
                    }else {
                        AppUtils.showToast("找不到视频资源");
                    }
                    break;
            }
        }

        /**
         * Praise overlay reused by praise; null until the first animated praise on this holder.
         */
        public ImageView mIvAnim;
    }
}
