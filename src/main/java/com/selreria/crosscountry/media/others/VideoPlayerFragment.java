/*
 * Plays a single video inside a pager activity, from a local file path or from a remote id that
 * the presenter must first authorize. onViewCreated reads the arguments into the presenter, loads
 * the cover image, wires the controls and calls startPlayback. startPlayback rebuilds the
 * AliPlayer through initListener and either plays the local path or waits for onAuthResult to
 * supply a VidAuth source. Player callbacks write the shared flags isPlaying, ended, hasError and
 * playerState, and the click, lifecycle and gesture handlers read them to choose between
 * rewinding, resuming or rebuilding the player. In landscape, gesture callbacks preview a seek,
 * volume or brightness change, and onGestureEnd commits the seek.
 */
package com.selreria.crosscountry.media.others;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.VideoImageBrowserActivity;
import com.selreria.crosscountry.bean.ShareBean;
import com.selreria.crosscountry.bean.VideoPlayerAuther;
import com.selreria.crosscountry.bean.request.SerializableHashMap;
import com.selreria.crosscountry.wiget.ShowChangeLayout;
import com.selreria.crosscountry.wiget.VideoGestureRelativeLayout;
import com.netease.nim.demo.MyApplication;
import com.yueyexia.app.R;

import app.base.BaseMvpFragment;
import app.comment.BrightnessController;
import app.comment.CommonUtils;
import app.route.event.PositionEvent;
import app.vod.player.CoverImageTarget;
import app.vod.player.PlayerAuthListener;
import app.vod.player.ProgressSeekListener;
import app.vod.player.SurfaceCallback;
import app.vod.player.TrackChangeListener;
import app.share.CommonShareDialog;
import app.log.AppLog;
import app.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment that acts as the presenter's auth callback, the gesture listener for the video area and
 * a click listener; most of its state is public so helper listeners built with `this` can reach
 * it.
 */
public class VideoPlayerFragment extends BaseMvpFragment<VideoPlayerPresenter> implements
        PlayerAuthListener, VideoGestureRelativeLayout.GestureListener, View.OnClickListener {

    @BindView(R.id.video_view)
    public VideoGestureRelativeLayout videoViewGesture;

    @BindView(R.id.progress_video)
    public ProgressBar videoBar;
    @BindView(R.id.video_load_error_view)
    public LinearLayout loadErrorView;
    @BindView(R.id.video_load_error_image)
    public ImageView loadErrorImage;

    @BindView(R.id.video_player_view)
    public SurfaceView videoPlayerView;
    @BindView(R.id.video_cover_image)
    public ImageView coverImage;

    @BindView(R.id.video_stop_view)
    public RelativeLayout videoStopView;
    @BindView(R.id.video_player_pause_image)
    public ImageView videoPlayerPauseImage;

    @BindView(R.id.video_share_image)
    public ImageView videoShareImage;

    @BindView(R.id.video_player_timer)
    public TextView videoTimer;

    @BindView(R.id.video_seekbar_view)
    public LinearLayout videoSeekBarView;
    @BindView(R.id.video_seekbar)
    public SeekBar videoSeekBar;
    @BindView(R.id.video_player_current_timer)
    public TextView videoCurrentTimer;

    @BindView(R.id.video_change_definition)
    public TextView videoChangeDefinition;
    @BindView(R.id.video_full_screen)
    public ImageView videoFullScreen;

    @BindView(R.id.scl)
    public ShowChangeLayout showChangeLayout;

    @BindView(R.id.video_desc_text)
    public TextView videoDescText;

    @BindView(R.id.video_reset_layout)
    public LinearLayout videoResetView;

    @BindView(R.id.video_reset_image)
    public ImageView videoResetImage;

    /**
     * Argument keys: newInstance writes ARG_VIDEO, ARG_POSITION, ARG_IMAGE_SIZE and KEY_DIARY_ID,
     * and onViewCreated reads ARG_VIDEO, KEY_TYPE (default 0) and KEY_DIARY_ID.
     */
    public static final String ARG_VIDEO = "select_video";
    public static final String ARG_POSITION = "select_position";
    public static final String ARG_IMAGE_SIZE = "video_image_size";
    public static final String KEY_TYPE = "TYPE";
    public static final String KEY_DIARY_ID = "DIARY_ID";

    /**
     * Obtained in onViewCreated; onDown and onVolumeScroll dereference it, so those gestures must
     * not arrive before the view is created.
     */
    public AudioManager audioManager;
    /**
     * Kept so that onDestroyView can abandon focus with the same listener instance that was
     * registered; it is nulled afterwards so a second teardown skips the call.
     */
    private AudioManager.OnAudioFocusChangeListener focusListener;
    /**
     * Maximum STREAM_MUSIC volume, used in onVolumeScroll as the divisor that turns the view
     * height into pixels per volume step.
     */
    public int maxVolume = 0;
    /**
     * Volume at the start of the current gesture, captured in onDown; onVolumeScroll adds the
     * swipe offset to this baseline instead of to the live volume.
     */
    public int startVolume = 0;
    /**
     * Seek destination computed by onHorizontalScroll and only applied to the player in
     * onGestureEnd.
     */
    public int seekTarget = 0;
    /**
     * Window brightness as a 0–1 fraction at gesture start; -1 in the window attributes means the
     * window follows the system brightness, and onDown replaces it with a scaled system reading.
     */
    public float startBrightness = 1.0f;
    /**
     * Latest playback position from the player's CurrentPosition info events; onHorizontalScroll
     * measures its seek offset from here.
     */
    public float playPosition;
    /**
     * True after completion until playback restarts; the click and resume paths check it to rewind
     * with seekTo(0) before start().
     */
    public boolean ended = false;
    /**
     * Whether the seek bar and toolbar are currently shown; onSingleTap flips it on each
     * qualifying tap.
     */
    public boolean controlsVisible = true;
    /**
     * Set when rendering starts or playback resumes, cleared on pause and completion; the pause
     * button and onResume use it to decide which way to toggle.
     */
    public boolean isPlaying = false;

    /**
     * Window and its attribute object are captured once in onViewCreated; onBrightnessScroll edits
     * windowParams and reapplies it with setAttributes.
     */
    public Window window;
    public WindowManager.LayoutParams windowParams;
    public BrightnessController brightnessController;

    /**
     * Replaced by a fresh instance on every startPlayback call and released in onDestroy.
     */
    public AliPlayer player;
    // last state code reported by the player's state listener
    public int playerState = 2;

    /**
     * Created lazily on the first showDefinitionPopup call and reused afterwards; completion and
     * seek completion dismiss it if it is showing.
     */
    public PopupWindow definitionPopup;
    /**
     * Track currently selected, stored through setTrackInfo; the popup compares its index to skip
     * reselecting the same track.
     */
    public TrackInfo trackInfo;

    public VideoInfo videoInfo;
    /**
     * Read from KEY_TYPE; value 2 makes onSingleTap post an event instead of toggling the seek
     * bar.
     */
    public int videoType = 0;
    public String diaryId;

    /**
     * Set when no local path exists and playback goes through the presenter's auth request;
     * playUrl clears it. It also decides whether landscape shows the definition control.
     */
    public boolean needsRemotePlay = false;
    /**
     * Set by the error listener; while true the reset and error taps rebuild the player through
     * startPlayback instead of rewinding the old one.
     */
    public boolean hasError = false;
    /**
     * Result of the last onAuthResult; it decides whether the share icon appears at the end and
     * whether a reset tap reuses the player or repeats the auth request.
     */
    public boolean videoAuthorized = false;
    /**
     * Video dimensions are written through the static setters below and passed in the share map.
     */
    public int videoWidth = 0;
    public int videoHeight = 0;

    /**
     * Share metadata taken from the host activity's intent; shareVideo reads its title, so it must
     * be present before sharing.
     */
    public ShareBean shareBean;

    /**
     * Switches the UI to the finished state after completion, showing the replay view and pinning
     * the seek bar and both timers at the full duration; for example, a duration of 65000 gives
     * max and progress 65000 and two equal timer texts.
     */
    private void showPlaybackEnded() {
        // Completion can arrive after the fragment is detached, when the bound views no longer
        // belong to a live activity.
        if (getActivity() == null) {
            return;
        }
        videoBar.setVisibility(View.GONE);
        videoResetView.setVisibility(View.VISIBLE);
        // Share is offered only when the last auth result succeeded, so local-path playback, which
        // never sets this flag, ends without the share icon.
        if (videoAuthorized) {
            videoShareImage.setVisibility(View.VISIBLE);
        } else {
            videoShareImage.setVisibility(View.GONE);
        }
        isPlaying = false;
        videoPlayerPauseImage.setImageResource(R.drawable.video_player_icon);
        // Must be set so the next play, reset or stop tap rewinds with seekTo(0) before start().
        ended = true;
        int duration = (int) player.getDuration();
        videoTimer.setText(CommonUtils.formatDuration(duration));
        videoCurrentTimer.setText(CommonUtils.formatDuration(duration));
        videoSeekBar.setMax(duration);
        videoSeekBar.setProgress(duration);
    }

    /**
     * Shows the spinner, rebuilds the player, then either starts a local file at once or marks the
     * video as remote and asks the presenter for play info, which comes back through onAuthResult.
     * If the presenter holds no info, only the spinner and a fresh, idle player remain.
     */
    private void startPlayback() {
        videoBar.setVisibility(View.VISIBLE);
        initListener();
        // Reads the presenter's copy, set in onViewCreated before this is first called, rather
        // than the field of the same name.
        VideoInfo videoInfo = mPresenter.getInfo();
        if (videoInfo != null) {
            if (!TextUtils.isEmpty(videoInfo.getLocalPath())) {
                String path = videoInfo.getLocalPath();
                playUrl(path);
            } else {
                // Set before the request so the landscape definition control and the reset taps
                // treat this video as remote.
                needsRemotePlay = true;
                mPresenter.getPlayVideoInfo();
            }
        }
    }

    /**
     * Shared by onPause and audio-focus loss; it does nothing unless playback is running, so the
     * icon and flag stay consistent.
     */
    private void pausePlayback() {
        if (player != null && isPlaying) {
            videoPlayerPauseImage.setImageResource(R.drawable.video_player_icon);
            player.pause();
            isPlaying = false;
        }
    }

    /**
     * Static setter that also returns the value, so a caller can assign and use it in one
     * expression; the width setter below works the same way.
     */
    public static int setVideoHeight(VideoPlayerFragment fragment, int height) {
        fragment.videoHeight = height;
        return height;
    }

    public static int setVideoWidth(VideoPlayerFragment fragment, int width) {
        fragment.videoWidth = width;
        return width;
    }

    /**
     * Releases any previous player before creating a new one, so a rebuild starts from a clean
     * instance. It then attaches the surface callback, registers every player listener and binds
     * the display. Callers must set a data source and call prepare afterwards; autoplay then
     * starts playback without an explicit start().
     */
    private void initListener() {
        if (player != null) {
            player.release();
            player = null;
        }
        // Created with the application instance rather than the activity.
        player = AliPlayerFactory.createAliPlayer(MyApplication.getInstance());
        videoPlayerView.getHolder().addCallback(new SurfaceCallback(this));
        player.setOnPreparedListener(() -> {
        });

        // Rendering start, not prepare, is treated as the point where playback is really running,
        // so isPlaying, ended, the cover and the seek bar maximum are updated here.
        player.setOnRenderingStartListener(() -> {
            if (getActivity() == null) {
                return;
            }
            isPlaying = true;
            ended = false;
            videoPlayerPauseImage.setImageResource(R.drawable.video_pause_icon);
            coverImage.setVisibility(View.GONE);
            if (player != null) {
                int duration = (int) player.getDuration();
                videoTimer.setText(CommonUtils.formatDuration(duration));
                videoSeekBar.setMax(duration);
                videoBar.setVisibility(View.GONE);
            }

            // initControls leaves the definition control unclickable; it becomes clickable only if
            // rendering starts while the screen is in landscape.
            if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                videoChangeDefinition.setClickable(true);
            }
        });

        // Stops the player, shows the error view and a toast with the player's message, and
        // records hasError so the next retry rebuilds instead of rewinding.
        player.setOnErrorListener(errorInfo -> {
            if (player != null) {
                player.stop();
            }
            loadErrorView.setVisibility(View.VISIBLE);
            AppUtils.showToastText(errorInfo.getMsg());

            hasError = true;
            videoPlayerPauseImage.setImageResource(R.drawable.video_player_icon);
        });

        // The popup is dismissed because track switching is refused once ended is true.
        player.setOnCompletionListener(() -> {
            if (getActivity() == null) {
                return;
            }
            showPlaybackEnded();
            if (definitionPopup != null && definitionPopup.isShowing()) {
                definitionPopup.dismiss();
            }

        });

        // Hides the spinner that onGestureEnd shows before its seek.
        player.setOnSeekCompleteListener(() -> {
            if (getActivity() == null) {
                return;
            }
            videoBar.setVisibility(View.GONE);
            if (definitionPopup != null && definitionPopup.isShowing()) {
                definitionPopup.dismiss();
            }
        });

        // Keeps the latest raw state code; onSingleTap and the audio-focus listener compare it
        // with fixed codes.
        player.setOnStateChangedListener(i -> playerState = i);
        player.setOnTrackChangedListener(new TrackChangeListener(this));

        // Buffered position drives the seek bar's secondary progress; current position updates the
        // timer, playPosition and the main progress, all in the same units as the getDuration
        // value used for the bar maximum.
        player.setOnInfoListener(infoBean -> {
            if (infoBean.getCode() == InfoCode.BufferedPosition) {
                long position = infoBean.getExtraValue();
                videoSeekBar.setSecondaryProgress((int) position);
            } else if (infoBean.getCode() == InfoCode.CurrentPosition) {
                long position = infoBean.getExtraValue();
                videoCurrentTimer.setText(CommonUtils.formatDuration(position));
                playPosition = position;
                videoSeekBar.setProgress((int) position);
            }
        });

        // Binds the surface holder and enables autoplay, so prepare alone is enough to start
        // playback.
        player.setDisplay(videoPlayerView.getHolder());
        player.setAutoPlay(true);
    }

    /**
     * Picks the title in this order: shareBean's title, then the formatted add date with a fixed
     * suffix, then the default string resource. It then sends the file name, cover, size, add time
     * and a fixed type code to the share dialog inside a serializable map bundle.
     */
    public void shareVideo() {
        HashMap<String, Object> map = new HashMap<>();
        SerializableHashMap shareInfo = new SerializableHashMap();
        String shareTitle = getResources().getString(R.string.share_vieo_title);
        if (!TextUtils.isEmpty(shareBean.getTitle())) {
            shareTitle = shareBean.getTitle();
        } else if (!TextUtils.isEmpty(videoInfo.getAddTime())) {
            // If the date cannot be formatted to a non-empty string, the default title stays.
            String ymd = AppUtils.formatDatePattern(videoInfo.getAddTime(), AppUtils.datePattern);
            if (!TextUtils.isEmpty(ymd)) {
                shareTitle = ymd + "的精彩瞬间";
            }
        }
        String shareDesc = getResources().getString(R.string.share_content);

        map.put("videoId", videoInfo.getFileName());
        map.put("coverUrl", videoInfo.getThumFileName());
        map.put("width", videoWidth);
        map.put("height", videoHeight);
        map.put("addTime", videoInfo.getAddTime());
        map.put("type", 1105);
        shareInfo.setMap(map);
        Bundle bundle = new Bundle();
        bundle.putSerializable("shareInfo", shareInfo);
        // The link is built from the video's file name, and the thumbnail doubles as the share
        // image.
        new CommonShareDialog(getActivity()).setShareInfoWithBundle(2,
                "http://www.videoshare.example/share/mobile/video.html?vid=" + videoInfo.getFileName(),
                shareTitle,
                shareDesc,
                videoInfo.getThumFileName(), bundle)
                .show();
    }

    /**
     * Creates the popup once, with a transparent background so outside taps dismiss it, and
     * focusable so it takes input. On each call it highlights the current definition, rebinds the
     * click handlers and places the popup just above the definition button.
     */
    public void showDefinitionPopup() {
        if (definitionPopup == null) {
            definitionPopup = new PopupWindow(getActivity());
            View mContentView = LayoutInflater.from(getActivity()).inflate(R.layout.video_change_definition_view, null);
            definitionPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            definitionPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            definitionPopup.setContentView(mContentView);
            definitionPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
            definitionPopup.setOutsideTouchable(true);
            definitionPopup.setFocusable(true);
        }

        // Maps a child's position to a track index: child 0 selects track 3, child 1 track 2,
        // child 2 track 1 and child 3 track 0. The position counts every child, not only the
        // TextViews.
        List<Integer> items = new ArrayList<>();
        items.add(3);
        items.add(2);
        items.add(1);
        items.add(0);
        View contentView = definitionPopup.getContentView();
        if (contentView instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) contentView;
            AppLog.e(viewGroup.getChildAt(0).getClass().getSimpleName());

            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                if (child instanceof TextView) {
                    TextView text = (TextView) child;
                    // The current choice is found by comparing each option's text with the button
                    // label, so labels in the layout must match the texts set on the button.
                    if (text.getText().equals(videoChangeDefinition.getText())) {
                        text.setTextColor(MyApplication.getInstance().getResources().getColor(com.bellebex.kit.R.color.colorAccent));
                    } else {
                        text.setTextColor(MyApplication.getInstance().getResources().getColor(com.bellebex.kit.R.color.white));
                    }
                    final int position = i;
                    child.setOnClickListener((view) -> {
                        // Tapping the option that is already selected does nothing and leaves the
                        // popup open.
                        if (trackInfo != null && trackInfo.getIndex() == items.get(position)) {
                            return;
                        }
                        player.selectTrack(items.get(position));
                        definitionPopup.dismiss();
                        // Copying the option's text to the button makes the next popup highlight
                        // this choice.
                        videoChangeDefinition.setText(((TextView) child).getText());
                    });
                }
            }
        }
        int[] location = new int[2];

        // The content has not been laid out before showing, so it is measured unconstrained to
        // learn its size.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        //获取测量后的宽高
        int measuredHeight = contentView.getMeasuredHeight();
        int measuredWidth = contentView.getMeasuredWidth();

        videoChangeDefinition.getLocationOnScreen(location);
        // Places the popup directly above the button, shifted left by a quarter of its width; for
        // example, a button at (800, 600) with 200×160 content shows it at (750, 440).
        definitionPopup.showAtLocation(videoChangeDefinition, Gravity.NO_GRAVITY, location[0] - measuredWidth / 4, location[1] - measuredHeight);
    }

    /**
     * Landscape only, and ignored once playback has ended. The drag distance X (current x minus
     * down x) is scaled by duration per pixel and added to playPosition; for example, duration
     * 120000 on a 1920-pixel view gives 62 per pixel (integer division), so X = 100 moves a
     * position of 30000 to 36200. The result is clamped to the range 0 to duration and only
     * previewed here.
     */
    @Override
    public void onHorizontalScroll(MotionEvent event, MotionEvent event1, float distanceX, float distanceY) {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
            return;
        if (player == null || ended) {
            return;
        }
        float mOldX = event1.getX();
        float X = mOldX - event.getX();
        int widthPixels = videoViewGesture.getWidth();
        int duration = (int) player.getDuration();

        // duration / widthPixels is integer division, so the per-pixel step is truncated before it
        // is multiplied by X.
        int addVolume = (int) (duration / widthPixels * X);
        int currentPosition = (int) playPosition;
        String time;
        if (X > 0) {
            seekTarget = currentPosition + addVolume;
            if (seekTarget >= player.getDuration()) {
                seekTarget = (int) player.getDuration();
                time = CommonUtils.formatDuration(player.getDuration());
            } else {
                time = CommonUtils.formatDuration(seekTarget);
            }
            showChangeLayout.setImageResource(R.drawable.ff);
        } else {
            seekTarget = currentPosition - Math.abs(addVolume);
            // A target at or below zero shows a fixed zero time instead of a formatted one.
            if (seekTarget < 0 || seekTarget == 0) {
                seekTarget = 0;
                time = "00:00:00";
            } else {
                time = CommonUtils.formatDuration(seekTarget);
            }
            showChangeLayout.setImageResource(R.drawable.fr);
        }
        videoCurrentTimer.setText(time);
        showChangeLayout.setVideoCurrentTimer(time, CommonUtils.formatDuration(player.getDuration()));
        showChangeLayout.setProgress(seekTarget, (int) player.getDuration());
        // Only the bar and overlay move during the drag; the player seeks in onGestureEnd.
        videoSeekBar.setProgress(seekTarget);
        showChangeLayout.show(true);
    }

    /**
     * Handles taps on replay, error, play/pause, the stop overlay and share.
     */
    @OnClick({R.id.video_reset_image, R.id.video_load_error_image, R.id.video_player_pause_image, R.id.video_stop_view, R.id.video_share_image})
    public void clickListener(View view) {
        switch (view.getId()) {
            // Replay and error retry share one path. An authorized remote or a local video that
            // finished without error is rewound on the existing player; otherwise the player is
            // rebuilt. A remote video that was not authorized only repeats the auth request behind
            // the spinner.
            case R.id.video_reset_image:
            case R.id.video_load_error_image:
                loadErrorView.setVisibility(View.GONE);
                videoResetView.setVisibility(View.GONE);
                if (needsRemotePlay) {
                    if (videoAuthorized) {
                        if (player != null && !hasError && ended) {
                            videoPlayerPauseImage.setImageResource(R.drawable.video_pause_icon);
                            player.seekTo(0);
                            player.start();
                            ended = false;
                        } else {
                            startPlayback();
                        }
                    } else {
                        videoBar.setVisibility(View.VISIBLE);
                        mPresenter.getPlayVideoInfo();
                    }
                } else {
                    if (player != null && !hasError && ended) {
                        videoPlayerPauseImage.setImageResource(R.drawable.video_pause_icon);
                        player.seekTo(0);
                        player.start();
                        ended = false;
                    } else {
                        startPlayback();
                    }
                }
                break;
            // Pausing shows the stop overlay; resuming hides it and rewinds first if playback had
            // ended.
            case R.id.video_player_pause_image:
                loadErrorView.setVisibility(View.GONE);
                videoResetView.setVisibility(View.GONE);
                if (isPlaying) {
                    if (player != null) {
                        videoPlayerPauseImage.setImageResource(R.drawable.video_player_icon);
                        videoStopView.setVisibility(View.VISIBLE);
                        player.pause();
                        isPlaying = false;
                    }
                } else {
                    if (player != null) {
                        videoStopView.setVisibility(View.GONE);
                        videoPlayerPauseImage.setImageResource(R.drawable.video_pause_icon);
                        if (ended) {
                            player.seekTo(0);
                            player.start();
                        } else {
                            player.start();
                        }
                        isPlaying = true;
                        ended = false;
                    }
                }
                break;
            case R.id.video_share_image:
                shareVideo();
                break;
            // The stop overlay shown while paused resumes playback the same way the play button
            // does.
            case R.id.video_stop_view:
                if (player != null) {
                    videoStopView.setVisibility(View.GONE);
                    videoPlayerPauseImage.setImageResource(R.drawable.video_pause_icon);
                    if (ended) {
                        player.seekTo(0);
                        player.start();
                    } else {
                        player.start();
                    }
                    isPlaying = true;
                    ended = false;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fills the description and total time from the video metadata before the player reports a
     * duration, and makes the description scroll on its own.
     */
    public void initData() {
        if (videoInfo != null) {
            videoDescText.setText(videoInfo.getDescription());
            videoTimer.setText(CommonUtils.formatLength(videoInfo.getLength()));
            videoDescText.setMovementMethod(ScrollingMovementMethod.getInstance());  //设置内容可滚动
        }
        videoCurrentTimer.setText("00:00");
    }

    @Override
    public int getContentID() {
        return R.layout.fragment_video_player;
    }

    /**
     * Returns before calling super when the fragment is detached. Landscape shows the definition
     * control only for remote videos, attaches the gesture listener and sets the host to its
     * full-screen look. Portrait hides the control and restores the host's paged look.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (getActivity() == null) {
            return;
        }
        super.onConfigurationChanged(newConfig);
        switch (getResources().getConfiguration().orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                if (needsRemotePlay) {
                    videoChangeDefinition.setVisibility(View.VISIBLE);
                }
                if (videoViewGesture != null) {
                    // The gesture listener is attached only here and stays attached after a return
                    // to portrait, which is why every gesture handler checks the orientation
                    // itself.
                    videoViewGesture.setVideoGestureListener(this);
                }
                if (getActivity() instanceof VideoImageBrowserActivity) {
                    VideoImageBrowserActivity activity = (VideoImageBrowserActivity) getActivity();
                    if (activity.viewPager != null) {
                        activity.viewPager.setnoScroll(false);
                    }
                    activity.setToolbarVisible(true);
                    activity.setPageNumVisible(false);
                    activity.setToolbarDrawable(null);
                    activity.setBackTextVisible(false);
                    activity.setBackIconResource(R.drawable.video_lan_back);
                    activity.setStatusBarVisible(false);
                }
                videoFullScreen.setImageResource(R.drawable.exit_all_video_icon);
                videoDescText.setVisibility(View.GONE);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                videoChangeDefinition.setVisibility(View.GONE);
                if (getActivity() instanceof VideoImageBrowserActivity) {
                    VideoImageBrowserActivity activity = (VideoImageBrowserActivity) getActivity();
                    if (activity.viewPager != null) {
                        activity.viewPager.setnoScroll(true);
                    }
                    activity.setToolbarVisible(true);
                    activity.setPageNumVisible(true);
                    activity.setToolbarBackground(R.drawable.video_player_bg);
                    activity.setBackIconResource(R.drawable.video_port_back);
                    activity.setBackTextVisible(true);
                    activity.setStatusBarVisible(true);
                }

                videoFullScreen.setImageResource(R.drawable.all_video_icon);
                videoDescText.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Abandons audio focus with the listener registered in onViewCreated.
     */
    @Override
    public void onDestroyView() {
        if (audioManager != null && focusListener != null) {
            audioManager.abandonAudioFocus(focusListener);
            focusListener = null;
        }
        super.onDestroyView();
    }

    /**
     * The player outlives the view and is released only when the fragment itself is destroyed.
     */
    @Override
    public void onDestroy() {
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    /**
     * Records the volume and brightness baselines at the start of a landscape gesture. A window
     * value of -1 means no override, so the system brightness is read and divided by 255; for
     * example, a reading of 128 becomes about 0.502.
     */
    @Override
    public void onDown(MotionEvent event) {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            return;
        }
        startVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        startBrightness = windowParams.screenBrightness;
        if (startBrightness == -1.0f){
            startBrightness = brightnessController.readSystemBrightness() / 255.0f;
        }
    }

    @Override
    public void onGestureCancel(MotionEvent event) {

    }

    /**
     * Leaving the screen pauses playback if it is running.
     */
    @Override
    public void onPause() {
        super.onPause();
        pausePlayback();
    }

    /**
     * Toggles playback. If the player is running it is paused; otherwise the overlays are hidden
     * and the player is started, rewound first if it had ended. With isPlaying still false before
     * rendering starts, the first resume after onViewCreated calls start() on the new player.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (player != null && isPlaying) {
            videoPlayerPauseImage.setImageResource(R.drawable.video_player_icon);
            player.pause();
            isPlaying = false;
        } else if (player != null) {
            videoPlayerPauseImage.setImageResource(R.drawable.video_pause_icon);
            if (ended) {
                videoStopView.setVisibility(View.GONE);
                loadErrorView.setVisibility(View.GONE);
                videoResetView.setVisibility(View.GONE);
                player.seekTo(0);
                player.start();
            } else {
                videoStopView.setVisibility(View.GONE);
                loadErrorView.setVisibility(View.GONE);
                videoResetView.setVisibility(View.GONE);
                player.start();
            }
            isPlaying = true;
            ended = false;
        }
    }

    /**
     * Order matters here: the presenter must receive the video info before startPlayback reads it,
     * and the window and volume values must be captured before any gesture arrives. videoInfo must
     * be non-null because the cover load dereferences it.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);

        // The listener pauses only on permanent focus loss and only when the recorded state code
        // is 3.
        audioManager.requestAudioFocus(focusListener = focusChange -> {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS && player != null && playerState == 3) {
                pausePlayback();
            }
        }, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        // Hides the host's download control while a video page is shown.
        if (getActivity() != null && getActivity() instanceof VideoImageBrowserActivity) {
            ((VideoImageBrowserActivity)getActivity()).setDownloadVisible(false);
        }

        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey(ARG_VIDEO)) {
            videoInfo = (VideoInfo) bundle.getSerializable(ARG_VIDEO);
            mPresenter.setInfo(videoInfo);
            videoType = bundle.getInt(KEY_TYPE, 0);
            diaryId = bundle.getString(KEY_DIARY_ID);
            if (!TextUtils.isEmpty(diaryId)) {
                mPresenter.setDiaryID(diaryId);
            }
        }

        shareBean = (ShareBean) getActivity().getIntent().getSerializableExtra("IntentKey_VIDEO_SHARE_INFO");

        // Keeps the screen on while this video is open.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Glide.with(this).load(AppUtils.cropImageToScreen(videoInfo.getThumFileName()))
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(new CoverImageTarget(this));

        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        brightnessController = new BrightnessController(getActivity());
        window = getActivity().getWindow();
        windowParams = window.getAttributes();
        startBrightness = windowParams.screenBrightness;
        initControls();
        initData();
        startPlayback();
    }

    /**
     * Plays a local path on the current player, so initListener must already have created it;
     * autoplay starts playback after prepare. Clearing needsRemotePlay makes the controls treat
     * the video as local.
     */
    public void playUrl(String up) {
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(up);
        player.setDataSource(urlSource);
        player.prepare();
        needsRemotePlay = false;
    }

    /**
     * The definition control stays unclickable until rendering starts in landscape, and its
     * handler also refuses after the end. The full-screen button requests the opposite orientation
     * of the current one.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public void initControls() {
        videoChangeDefinition.setClickable(false);
        videoChangeDefinition.setOnClickListener((view) -> {
            if (player != null && !ended) {
                showDefinitionPopup();
            }
        });

        videoFullScreen.setOnClickListener((view) -> {
            if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });

        videoSeekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this));
    }

    /**
     * Static accessor for ended, for code that holds only a fragment reference.
     */
    public static boolean isEnded(VideoPlayerFragment fragment) {
        return fragment.ended;
    }

    /**
     * Static setter for the selected track that returns the value it stored.
     */
    public static TrackInfo setTrackInfo(VideoPlayerFragment fragment, TrackInfo info) {
        fragment.trackInfo = info;
        return info;
    }

    /**
     * Builds the fragment's argument bundle. KEY_TYPE is not written here, so videoType stays 0
     * for fragments created this way.
     */
    public static VideoPlayerFragment newInstance(VideoInfo item, int position, int size, String diaryId) {
        VideoPlayerFragment fragment = new VideoPlayerFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_VIDEO, item);
        args.putInt(ARG_POSITION, position);
        args.putInt(ARG_IMAGE_SIZE, size);
        args.putString(KEY_DIARY_ID, diaryId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Landscape only. The view height divided by maxVolume gives pixels per volume step, and an
     * upward swipe (down y minus current y) raises the volume above the onDown baseline. For
     * example, height 1080 and max 15 give 72 px per step, so a swipe of 144 px up from volume 5
     * sets 7 and shows 46 percent.
     */
    @Override
    public void onVolumeScroll(MotionEvent event, MotionEvent event1, float distanceX, float distanceY) {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            return;
        }
        int heightPixels = videoViewGesture.getHeight();
        // pixels of vertical movement per volume step
        int addVolume = heightPixels / maxVolume;
        float v = (event.getY() - event1.getY()) / addVolume;
        int currentVolume = (int) (startVolume + v);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, AudioManager.FLAG_PLAY_SOUND);
        int progress = (int) ((currentVolume / Float.valueOf(maxVolume)) * 100);
        // Icon thresholds: 50 percent or more shows the higher icon, 1 to 49 the lower icon, and 0
        // or less the muted icon.
        if (progress >= 50) {
            showChangeLayout.setImageResource(R.drawable.volume_higher_w);
        } else if (progress > 0) {
            showChangeLayout.setImageResource(R.drawable.volume_lower_w);
        } else {
            showChangeLayout.setImageResource(R.drawable.volume_off_w);
        }
        showChangeLayout.setProgress(progress, 100);
        showChangeLayout.show(false);
    }

    /**
     * Commits the seekTarget from the last horizontal drag with an accurate seek. The spinner
     * shown here is hidden again by the seek-complete listener.
     */
    @Override
    public void onGestureEnd(MotionEvent event) {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            return;
        }
        if (player == null || ended) {
            return;
        }
        videoBar.setVisibility(View.VISIBLE);
        player.seekTo(seekTarget, IPlayer.SeekMode.Accurate);
        if (isPlaying) {
            int state = playerState;
        }

    }

    /**
     * Acts only while the recorded state code is 3 or 6. Each tap toggles the toolbar together
     * with the seek bar; for videoType 2 it posts the same PositionEvent in both directions
     * instead of toggling the seek bar.
     */
    @Override
    public void onSingleTap(MotionEvent event) {

        if (player != null && (playerState == 3 || playerState == 6)) {
            if (!controlsVisible) {
                if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    videoDescText.setVisibility(View.GONE);
                }
                if (getActivity() != null && getActivity() instanceof VideoImageBrowserActivity) {
                    ((VideoImageBrowserActivity) getActivity()).setToolbarVisible(true);
                }
                if (videoType == 2) {
                    EventBus.getDefault().post(new PositionEvent(1, 1));
                } else {
                    videoSeekBarView.setVisibility(View.VISIBLE);
                }
                controlsVisible = true;
            } else {
                if (getActivity() != null && getActivity() instanceof VideoImageBrowserActivity) {
                    ((VideoImageBrowserActivity) getActivity()).setToolbarVisible(false);
                }

                if (videoType == 2) {
                    EventBus.getDefault().post(new PositionEvent(1, 1));
                } else {
                    videoSeekBarView.setVisibility(View.GONE);
                }
                controlsVisible = false;
            }
        }
    }

    /**
     * Ignored after detach. On failure it hides the spinner and shows the error view with a toast.
     * On success it builds a VidAuth from the returned id and auth string at SD quality, sets it
     * on the player created by startPlayback, rotates the output by 90 degrees and prepares;
     * autoplay then starts playback.
     */
    @Override
    public void onAuthResult(boolean result, VideoPlayerAuther videoPlayInfoBean) {
        if (getActivity() == null) {
            return;
        }
        // Stored before branching because the end screen and the reset taps both read it.
        videoAuthorized = result;
        if (!videoAuthorized) {
            videoBar.setVisibility(View.GONE);
            loadErrorView.setVisibility(View.VISIBLE);
            AppUtils.showToastText("视频加载失败，请检查网络状况！");
        } else {
            VidAuth vid = new VidAuth();
            vid.setVid(videoPlayInfoBean.getVideoId());
            vid.setQuality("SD", false);
            vid.setPlayAuth(videoPlayInfoBean.getPlayAuth());
            player.setDataSource(vid);
            player.setRotateMode(IPlayer.RotateMode.ROTATE_90);
            player.prepare();
        }
    }

    /**
     * Landscape only. The new brightness is the vertical drag divided by the view height plus the
     * onDown baseline, clamped to 0–1; for example, a baseline of 0.4 on a 1080-pixel view gives
     * 0.9 after 540 px up, and 1.4 after 1080 px, which is clamped to 1.0.
     */
    @Override
    public void onBrightnessScroll(MotionEvent event, MotionEvent event1, float distanceX, float distanceY) {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            return;
        }
        int heightPixels = videoViewGesture.getHeight();
        float alpha = event.getY() - event1.getY();
        float v = alpha / heightPixels + startBrightness;
        if (v < 0) {
            v = 0;
        } else if (v > 1.0) {
            v = 1.0f;
        }
        // Changes only this window's brightness attribute, not the system setting, and the overlay
        // shows the result as a percentage.
        windowParams.screenBrightness = v;
        window.setAttributes(windowParams);
        showChangeLayout.setProgress((int) (v * 100), 100);
        showChangeLayout.setImageResource(R.drawable.brightness_w);
        showChangeLayout.show(false);
    }

}
