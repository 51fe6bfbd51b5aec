/*
 * Fragment that previews one local video. newInstance packs a VideoInfo into the arguments, and
 * onViewCreated reads it back, points the VideoView at its local path and loads a cover with
 * Glide. The fragment listens to its own VideoView for prepare and completion, and to EventBus
 * PageRequestHolder events, which pause playback. isPlaying and the visibility of playButton and
 * coverImage track playback state across these callbacks, and the helper listener and target
 * classes receive the fragment itself.
 */
package app.listener;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.info.VideoInfo;
import com.yueyexia.app.R;

import app.model.PageRequestHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 视频预览
 */
public class VideoPlayFragment extends Fragment implements MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, View.OnClickListener {
    /**
     * Read from the arguments in onViewCreated. It stays null when SELECT_VIDEO is absent, which
     * skips the path and cover setup.
     */
    public VideoInfo videoInfo;
    public int selectPosition = -1;
    public VideoView videoView;
    public MediaController mediaController;
    public int seekPosition = 0;
    public int stopPosition = 0;
    public ImageView playButton;
    public ImageView coverImage;

    /**
     * 是否播放中
     */
    public boolean isPlaying = false;
    public static final String SELECT_VIDEO = "select_video";
    public static final String SELECT_POSITION = "select_position";
    public static final String VIDEO_IMAGE_SIZE = "video_image_size";

    /**
     * Passing the values through the arguments bundle instead of fields lets them survive when the
     * system recreates the fragment.
     */
    public static VideoPlayFragment newInstance(VideoInfo videoInfo, int selectPosition, int videoImageWidth) {
        VideoPlayFragment videoPlayFragment = new VideoPlayFragment();
        Bundle args = new Bundle();
        args.putSerializable(SELECT_VIDEO, videoInfo);
        args.putInt(SELECT_POSITION, selectPosition);
        args.putInt(VIDEO_IMAGE_SIZE, videoImageWidth);
        videoPlayFragment.setArguments(args);
        return videoPlayFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The container's context is used, so the container must be non-null. attachToRoot is
        // false because the fragment manager attaches the returned view itself.
        LayoutInflater layoutInflater = LayoutInflater.from(container.getContext());
        View view = layoutInflater.inflate(R.layout.picture_activity_video_play, container, false);
        videoView = view.findViewById(R.id.video_view);
        videoView.setBackgroundColor(Color.BLACK);
        playButton = view.findViewById(R.id.iv_play);
        coverImage = view.findViewById(R.id.video_cover);
        // This controller is replaced by the hidden one set below, so no controls appear; playback
        // is driven by playButton and by the VideoView click listener.
        mediaController = new MediaController(getActivity());
        videoView.setOnCompletionListener(this);
        videoView.setOnPreparedListener(this);
        videoView.setMediaController(mediaController);
        playButton.setOnClickListener(this);
        MediaController mc = new MediaController(getActivity());
        mc.setVisibility(View.GONE);
        videoView.setMediaController(mc);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey(SELECT_VIDEO)) {
            videoInfo = (VideoInfo) bundle.getSerializable(SELECT_VIDEO);
        }
        if (videoInfo != null) {
            // An empty local path leaves the VideoView without a source, while Glide is still
            // asked to load the cover.
            if (!TextUtils.isEmpty(videoInfo.getLocalPath())) {
                videoView.setVideoPath(videoInfo.getLocalPath());
            }
            Glide.with(this)
                    .load(videoInfo.getLocalPath())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(new VideoCoverFitTarget(this));
        }
        // Taps on the video surface go to VideoPlayToggleClickListener, which holds this fragment.
        videoView.setOnClickListener(new VideoPlayToggleClickListener(this));
        // The isRegistered check avoids the EventBus exception on a second registration when the
        // view is created again while the fragment lives.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The views are dropped here, and onCompletion and pauseVideo check for null before
        // touching them.
        mediaController = null;
        videoView = null;
        playButton = null;
        super.onDestroy();
        // This matches the registration made in onViewCreated.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(PageRequestHolder requestHolder) {
        pauseVideo();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Once the fragment is detached nothing is done; otherwise VideoRenderStartListener is
        // installed on the player.
        if (getActivity() == null) return;
        mp.setOnInfoListener(new VideoRenderStartListener(this));
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // The fragment resets isPlaying and shows the play button again; returning false leaves
        // the error marked as not handled.
        if (getActivity() == null) return false;
        isPlaying = false;
        playButton.setVisibility(View.VISIBLE);
        return false;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (getActivity() == null) return;
        // After onDestroy playButton is null, so the state is reset only while the views exist.
        if (playButton != null) {
            playButton.setVisibility(View.VISIBLE);
            isPlaying = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() == null) return;
        // The cover is loaded again into VideoCoverShowTarget on each resume that has a local
        // path.
        if (videoInfo != null && !TextUtils.isEmpty(videoInfo.getLocalPath())) {
            Glide.with(this)
                    .load(videoInfo.getLocalPath())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(new VideoCoverShowTarget(this));
        }
    }

    /**
     * 暂停播放
     */
    public void pauseVideo() {
        // It pauses only when the video is actually playing, and brings back the play button and
        // the cover image.
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            playButton.setVisibility(View.VISIBLE);
            coverImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_play) {
            // Playback starts only when a local path exists, so videoInfo must already be set.
            // INVISIBLE hides the button while keeping its layout space.
            if (!TextUtils.isEmpty(videoInfo.getLocalPath())) {
                if (videoView == null) return;
                videoView.start();
                isPlaying = true;
                playButton.setVisibility(View.INVISIBLE);
            }
        }
    }
}
