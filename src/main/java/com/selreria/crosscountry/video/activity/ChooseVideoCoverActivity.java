/*
 * Lets the user pick a cover image for a local video. The video plays muted in a SurfaceView while
 * a background job fills a strip with evenly spaced thumbnails. Dragging a selector over the strip
 * pauses playback and seeks to the matching time. The MediaPlayer prepared in initData supplies
 * duration and position, and a MediaMetadataRetriever created lazily in extractFrames is shared by
 * seekFrame and saveCover, which both check frameCache before grabbing a frame. Callback classes
 * in app.video.cover reach the activity's state through the static accessors, and "done" saves the
 * frame at the current position as a JPEG and returns its name.
 */
package com.selreria.crosscountry.video.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.info.VideoInfo;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.demo.MyApplication;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.ui.display.util.ScreenUtils;
import app.statusbar.StatusBarUtils;
import app.log.AppLog;
import app.comment.CommonUtils;
import app.comment.StatisticsTracker;
import app.comment.GeoMath;
import app.video.cover.VideoSurfaceCallback;
import app.video.cover.CoverLayoutListener;
import app.video.cover.CoverFrameSubscriber;
import app.video.cover.CoverThumbSubscriber;
import app.video.cover.CoverSeekSubscriber;
import app.video.cover.CoverPositionSubscriber;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class ChooseVideoCoverActivity extends MVPBaseActivity<BasePresenter> implements View.OnTouchListener {

    /**
     * Result-Intent extra key under which the saved thumbnail file name is returned.
     */
    public static final String CHOOSE_VIDEO_COVER_KEY = "CHOOSE_VIDEO_COVER";
    /**
     * Used both to turn milliseconds into seconds and as the one-second margin kept before the end
     * of the video; getFrameAtTime takes microseconds, hence the separate "* 1000" conversions.
     */
    public static final int MILLIS_PER_SECOND = 1000;
    /**
     * Number of thumbnails in the strip; also the divisor for frameWidth and for maxLeftMargin.
     */
    public static final int FRAME_COUNT = 8;
    public int screenWidth;
    public MediaPlayer mediaPlayer;
    public VideoInfo videoInfo;
    /**
     * Strip width divided by FRAME_COUNT, set on the first addFrameView call; 0 until then.
     */
    public int frameWidth;
    /**
     * Null until the first startPlayback, so onResume and pausePlayback do nothing before playback
     * has ever started.
     */
    public Subscription playbackTimer;
    /**
     * Duration in milliseconds from the MediaPlayer, assigned in extractFrames; 0 until that runs.
     */
    public long videoDuration;
    public MediaMetadataRetriever retriever;
    public Subscription frameSubscription;
    /**
     * Playback position in milliseconds captured by each startPlayback; -1 before the first start,
     * and onResume seeks back to it.
     */
    public long lastPosition = -1;
    /**
     * Largest selector left margin in pixels; 0 means not yet computed, which updateFrameWidth
     * uses to compute it only once.
     */
    public int maxLeftMargin = 0;
    /**
     * Frames keyed by the position rounded to whole seconds, read by seekFrame and saveCover and
     * exposed through getFrameCache.
     */
    public SparseArray<Bitmap> frameCache = new SparseArray<Bitmap>();
    /**
     * Touch-down coordinates rounded to the nearest pixel; -1 before any touch.
     */
    public int downX = -1;
    public int downY = -1;

    @BindView(R.id.iv_current_frame)
    public ImageView ivCurrentFrame;
    @BindView(R.id.ll_frame_list)
    public LinearLayout llFrameList;
    @BindView(R.id.video_view)
    public SurfaceView surfaceView;
    @BindView(R.id.iv_cover)
    public ImageView ivCover;
    @BindView(R.id.fl_title)
    public FrameLayout flTitle;

    /**
     * Static accessors for the subscriber and listener classes in app.video.cover.
     */
    public static MediaPlayer getPlayer(ChooseVideoCoverActivity activity) {
        return activity.mediaPlayer;
    }

    public static long getLastPosition(ChooseVideoCoverActivity activity) {
        return activity.lastPosition;
    }

    public static int getScreenWidth(ChooseVideoCoverActivity activity) {
        return activity.screenWidth;
    }

    public static SparseArray<Bitmap> getFrameCache(ChooseVideoCoverActivity activity) {
        return activity.frameCache;
    }

    /**
     * Forwards to the private method so callback objects outside the class can schedule a frame
     * display.
     */
    public static void showFrameAfterDelay(ChooseVideoCoverActivity activity, Bitmap bitmap, int second, int delay) {
        activity.showFrameAfterDelay(bitmap, second, delay);
    }

    public static void extractFrames(ChooseVideoCoverActivity activity) {
        activity.extractFrames();
    }

    public static void updateFrameWidth(ChooseVideoCoverActivity activity) {
        activity.updateFrameWidth();
    }

    @Override
    public int getContentID() {
        // The status bar is made transparent here, before the layout is inflated, so the title-bar
        // sizing in initData has to make room for it.
        StatusBarUtils.setTransparentStatusBar(this);
        return R.layout.activity_choose_video_cover;
    }

    @Override
    public void initData() {
        super.initData();
        ViewGroup.LayoutParams params = flTitle.getLayoutParams();
        // The title grows by the status bar height and takes that height as top padding, so its
        // 50dp content sits below the transparent bar; e.g. 100px for 50dp plus a 48px bar gives a
        // height of 148 and a top padding of 48.
        params.height = CommonUtils.dipToPxWithApp(50.0F) + StatusBarUtils.getStatusBarHeight((Context) this);
        flTitle.setPadding(0, StatusBarUtils.getStatusBarHeight((Context) this), 0, 0);
        flTitle.setLayoutParams(params);
        videoInfo = new VideoInfo();
        // The same "crop_path" extra serves as both the local path and the file name.
        String path = getIntent().getStringExtra("crop_path");
        videoInfo.setLocalPath(path);
        videoInfo.setFileName(path);
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(videoInfo.getLocalPath());
            // prepare is synchronous, so the duration and the video size can be read right after
            // it; the volume is then muted.
            mediaPlayer.prepare();
            mediaPlayer.setVolume(0, 0);
            if (videoInfo.getLength() <= 0) {
                // Length in seconds: milliseconds / 1000, rounded half-up to one decimal, then
                // truncated by intValue; e.g. 12,960 ms gives 13.0 and then 13, while 12,940 ms
                // gives 12.9 and then 12.
                videoInfo.setLength(new BigDecimal(mediaPlayer.getDuration()).divide(new BigDecimal(1000), 1, BigDecimal.ROUND_HALF_UP).intValue());
            }
            SurfaceHolder holder = surfaceView.getHolder();
            // The surface callback is added only when setDataSource and prepare succeed; on
            // IOException nothing is registered.
            holder.addCallback(new VideoSurfaceCallback(this));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // The strip width that frameWidth and maxLeftMargin depend on is 0 until layout, so
        // layout-time work goes through this listener.
        ivCurrentFrame.getViewTreeObserver().addOnGlobalLayoutListener(new CoverLayoutListener(this));
        llFrameList.setOnTouchListener(this);
    }

    /**
     * Keeps the video's aspect ratio for the given width, rounded, and capped at the parent's
     * measured height once it is known; e.g. width 1080 with a 1920x1080 video gives 607.5 + 0.5,
     * so 608.
     */
    public void adjustSurfaceHeight(int width) {
        int height = (int) ((float) width / (float) mediaPlayer.getVideoWidth() * (float) mediaPlayer.getVideoHeight() + 0.5f);
        int parentHeight = ((View) surfaceView.getParent()).getMeasuredHeight();
        if (parentHeight > 0 && height > parentHeight) {
            height = parentHeight;
        }

        ViewGroup.LayoutParams params = surfaceView.getLayoutParams();
        int originalVideoHeight = params.height;
        // Layout params are reassigned only on a change, avoiding a needless relayout.
        if (originalVideoHeight != height) {
            params.height = height;
            surfaceView.setLayoutParams(params);
        }

    }

    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        if (retriever != null) {
            // Release errors are caught and printed so that super.onDestroy still runs.
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only if playback had been started before, seeking back to the position captured
        // by the last startPlayback.
        if (mediaPlayer != null && playbackTimer != null) {
            mediaPlayer.seekTo((int) lastPosition);
            startPlayback();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        pausePlayback();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Touches are not consumed until videoInfo exists.
        if (videoInfo == null) {
            return false;
        }
        int leftMargin = 0;
        int upChange=0;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ivCurrentFrame.getLayoutParams();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Down pauses playback and centres the selector on the finger, clamped to [0,
                // maxLeftMargin], then seeks proportionally; e.g. an 800px strip gives frame 100
                // and max 700, so a touch at x=400 gives margin 350 and, for 14,000 ms, a seek to
                // 7,000 ms.
                pausePlayback();
                downX = (int) (event.getX() + 0.5F);
                downY = (int) (event.getY() + 0.5F);
                leftMargin = downX - frameWidth / 2;
                leftMargin = leftMargin > maxLeftMargin ? maxLeftMargin :
                        leftMargin < 0 ? 0 : leftMargin;
                // Seeks only when the selector really moves, so repeated events at the same pixel
                // do not grab frames again.
                if (params.leftMargin != leftMargin) {
                    params.leftMargin = leftMargin;
                    ivCurrentFrame.setLayoutParams(params);
                    seekFrame(videoDuration * leftMargin / maxLeftMargin);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Releasing the finger resumes playback from wherever the player now is.
                startPlayback();
                break;
            case MotionEvent.ACTION_MOVE:
                // A negative y means the finger is above the strip's top edge.
                upChange= (int) (event.getY() + 0.5F);
                // Ignore moves that leave the frame strip upwards
                if (upChange<0){
                    return true;
                }
                // Same centring as on down, but frameWidth / 2 is integer-divided before the
                // half-pixel rounding.
                leftMargin = (int) (event.getX() - frameWidth / 2 + 0.5F);
                AppLog.e("onmove :" + upChange);

                leftMargin = leftMargin > maxLeftMargin ? maxLeftMargin :
                        leftMargin < 0 ? 0 : leftMargin;
                if (params.leftMargin != leftMargin) {
                    params.leftMargin = leftMargin;
                    ivCurrentFrame.setLayoutParams(params);
                    seekFrame(videoDuration * leftMargin / maxLeftMargin);
                }
                break;
        }
        return true;

    }
    private void updateFrameWidth() {
        if (maxLeftMargin > 0) {
            return;
        }
        int totalWidth = llFrameList.getWidth();
        // The selector is one frame wide, so it can move over all but the last frame
        maxLeftMargin = (int) ((float) totalWidth * (FRAME_COUNT - 1) / (float) FRAME_COUNT + 0.5f);
    }

    /**
     * Extracts evenly spaced thumbnails in the background and adds them to the frame strip.
     */
    private void extractFrames() {
        // Emits indexes 0 to 7, grabs each frame on an io thread and stops on DESTROY; e.g. 14,000
        // ms gives a 2,000 ms spacing, so frames 0 to 6 fall at 0 to 12 s and frame 7 at 13 s.
        Observable.range(0, FRAME_COUNT)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new Func1<Integer, Bitmap>() {
                    @Override
                    public Bitmap call(Integer integer) {
                        // Each emission reassigns videoDuration; the retriever is created once and
                        // shared with seekFrame and saveCover.
                        videoDuration = mediaPlayer.getDuration();

                        if (retriever == null) {
                            retriever = new MediaMetadataRetriever();
                            retriever.setDataSource(videoInfo.getLocalPath());
                        }
                        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        Bitmap bitmap = null;
                        // Spacing in milliseconds over FRAME_COUNT - 1 gaps, so index i lands at i
                        // * spacing, converted to microseconds below.
                        double timeInterval = GeoMath.safeDivide(videoDuration, FRAME_COUNT - 1, 3);
                        // The last frame is taken one second before the end
                        if (integer == FRAME_COUNT - 1) {
                            bitmap = retriever.getFrameAtTime((videoDuration - MILLIS_PER_SECOND) * 1000);
                        } else {
                            double interval = timeInterval * integer * 1000;
                            bitmap = retriever.getFrameAtTime((long) interval);
                        }
                        return bitmap;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<Bitmap, Bitmap>() {
                    @Override
                    public Bitmap call(Bitmap bitmap) {
                        addFrameView(bitmap);
                        return bitmap;
                    }
                })
                .filter(new Func1<Bitmap, Boolean>() {
                    @Override
                    public Boolean call(Bitmap bitmap) {
                        // Only the first added frame is passed on
                        return llFrameList.getChildCount() == 1;
                    }
                })
                .subscribe(new CoverFrameSubscriber(this));

    }

    /**
     * Each call captures the position, starts the player and replaces playbackTimer with a new
     * main-thread tick every 1,000 ms, ended by bindToLifecycle at the matching lifecycle event.
     */
    private void startPlayback() {
        if (mediaPlayer != null) {
            lastPosition = mediaPlayer.getCurrentPosition();
            mediaPlayer.start();
            playbackTimer = Observable.interval(1000, 1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(new CoverPositionSubscriber(this));
        }
    }

    private void pausePlayback() {
        if (mediaPlayer != null && playbackTimer != null) {
            mediaPlayer.pause();
            playbackTimer.unsubscribe();
        }
    }

    @OnClick({R.id.tv_done, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // Both buttons build this Intent, but only "done" sets it as the result; "cancel" just
        // goes back.
        Intent data = new Intent();
        data.putExtra("crop_path", videoInfo.getLocalPath());
        data.putExtra("duration", videoDuration);
        switch (view.getId()) {
            case R.id.tv_done:
                // The cover is taken at the player's current position, which a selector drag has
                // moved by seeking.
                saveCover(mediaPlayer.getCurrentPosition());
                data.putExtra(CHOOSE_VIDEO_COVER_KEY, videoInfo.getThumFileName());
                setResult(Activity.RESULT_OK, data);
                finish();
                StatisticsTracker.onEvent("ph_video_add_CA_PS_sure_CE");
                break;
            case R.id.tv_cancel:
                onBackPressed();
                break;
        }
    }

    /**
     * Each thumbnail fills the strip's height and is one FRAME_COUNT-th of its width; the width is
     * computed from the strip on the first call and reused.
     */
    private void addFrameView(Bitmap bitmap) {
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageBitmap(bitmap);
        llFrameList.addView(imageView);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.height = FrameLayout.LayoutParams.MATCH_PARENT;
        if (frameWidth == 0) {
            frameWidth = llFrameList.getWidth() / FRAME_COUNT;
        }
        params.width = frameWidth;
        imageView.setLayoutParams(params);
        // The selector has the same width as one frame
        if (ivCurrentFrame.getWidth() != frameWidth) {
            ViewGroup.LayoutParams pp = ivCurrentFrame.getLayoutParams();
            pp.width = frameWidth;
            pp.height = FrameLayout.LayoutParams.MATCH_PARENT;
            ivCurrentFrame.setLayoutParams(pp);
        }
    }

    private void seekFrame(long position) {
        // Stay at least one second before the end of the video
        position = position > videoDuration - MILLIS_PER_SECOND ? videoDuration - MILLIS_PER_SECOND : position;
        int second = (int) ((float) position / (float) MILLIS_PER_SECOND + 0.5f);
        Bitmap bitmap = frameCache.get(second);
        // On a cache hit the frame is shown at once (delay 0), with the millisecond position
        // passed as the "second" argument.
        if (bitmap != null) {
            showFrameAfterDelay(bitmap, (int) position, 0);
            return;
        }
        // The screen width is read once here and later served to callbacks through getScreenWidth.
        if (screenWidth == 0) {
            screenWidth = ScreenUtils.getScreenWidth(MyApplication.getInstance());
        }
        // On a cache miss the frame is grabbed on an io thread at position * 1000 microseconds;
        // null frames are dropped, and the result reaches CoverThumbSubscriber on the main thread
        // along with the rounded second and the position.
        Observable.just(position)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map(new Func1<Long, Bitmap>() {
                    @Override
                    public Bitmap call(Long integer) {
                        return retriever.getFrameAtTime(integer * 1000);
                    }
                })
                .filter(bitmap1 -> bitmap1 != null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CoverThumbSubscriber(this, second, position));
    }

    private void saveCover(long position) {
        // Same rounding to seconds as seekFrame, so a cached frame is reused; otherwise the frame
        // is grabbed synchronously on the calling thread.
        int second = (int) ((float) position / (float) MILLIS_PER_SECOND + 0.5f);
        Bitmap bitmap = frameCache.get(second);
        if (bitmap == null) {
            bitmap = retriever.getFrameAtTime(position * 1000);
        }
        // A timestamped name gives each save its own file; the returned name is stored on
        // videoInfo for the result extra.
        String fileName = CommonUtils.saveBitmap(ChooseVideoCoverActivity.this, "video_thumb_" + CommonUtils.getTimestampString() + ".jpeg", bitmap);
        videoInfo.setThumFileName(fileName);
        AppLog.e("\u5c01\u9762\u8bbe\u7f6e\u6210\u529f" + fileName);
    }

    private void showFrameAfterDelay(Bitmap bitmap, int second, int delay) {
        // Cancel a pending frame update before scheduling a new one
        if (frameSubscription != null && !frameSubscription.isUnsubscribed()) {
            frameSubscription.unsubscribe();
        }
        // Fires once after the given number of milliseconds on the main thread and is dropped on
        // DESTROY.
        frameSubscription = Observable.timer(delay, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CoverSeekSubscriber(this, bitmap, second));
    }
}
