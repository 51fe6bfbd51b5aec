/*
 * Shows one image of a VideoInfo in a zoomable PhotoView. newInstance packs the item into the
 * arguments, onCreateView binds views and listeners, and onViewCreated reads the item, sets up the
 * collapsible description, picks a local or remote path and starts a Glide load. GIF paths go to
 * GifResourceTarget and all others to DrawableResourceTarget; both reach photoView and progressBar
 * through the static accessors, so those views must be bound before the load starts. Tapping the
 * image acts as a back press, and the host's download bar is shown only for remote items not yet
 * downloaded.
 */
package app.imagebrowser;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.VideoImageBrowserActivity;
import com.brineVio.photo.PhotoView;
import com.yueyexia.app.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import app.util.AppUtils;

import java.io.File;

public class ImageBrowserItemFragment extends Fragment {

    /**
     * Argument keys written by newInstance; this class reads back only SELECT_VIDEO_KEY.
     */
    public static final String VIDEO_IMAGE_SIZE_KEY = "video_image_size";
    public static final String SELECT_POSITION_KEY = "select_position";
    public static final String SELECT_VIDEO_KEY = "select_video";
    public PhotoView photoView;

    public ProgressBar progressBar;

    public VideoInfo videoInfo;

    /**
     * True while the description text is visible; the toggle click flips it and onViewCreated
     * resets it from whether a description exists.
     */
    public boolean descriptionOpen = true;

    public LinearLayout descriptionView;
    public ImageView descriptionToggle;
    public TextView descriptionText;

    /**
     * Fed every touch on the root view; FlingLogger only logs flings.
     */
    public GestureDetector gestureDetector = new GestureDetector(getActivity(), new FlingLogger(this));

    /**
     * Static accessors the Glide targets use to reach this fragment's views.
     */
    public static PhotoView getPhotoView(ImageBrowserItemFragment fragment) {
        return fragment.photoView;
    }

    public static ProgressBar getProgressBar(ImageBrowserItemFragment fragment) {
        return fragment.progressBar;
    }

    /**
     * Does nothing unless the host is a VideoImageBrowserActivity, where it sets the download
     * control's visibility.
     */
    public void setToolbarVisible(boolean visible) {
        if(getActivity() != null && getActivity() instanceof VideoImageBrowserActivity) {
            ((VideoImageBrowserActivity)getActivity()).setDownloadVisible(visible);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.image_browser_item_fragment, container, false);
        photoView = view.findViewById(R.id.imageView);
        progressBar = view.findViewById(R.id.progressWheel);
        descriptionView = view.findViewById(R.id.open_or_close_desc_view);
        descriptionToggle = view.findViewById(R.id.open_or_close_desc);
        descriptionText = view.findViewById(R.id.image_desc_text);

        // Each click swaps state: shown with the close icon, or hidden with the open icon.
        descriptionToggle.setOnClickListener((v) -> {
            if(!descriptionOpen) {
                descriptionToggle.setImageResource(R.drawable.cloase_image_desc);
                descriptionText.setVisibility(View.VISIBLE);
                descriptionOpen = true;
            }else {
                descriptionToggle.setImageResource(R.drawable.open_image_desc);
                descriptionText.setVisibility(View.GONE);
                descriptionOpen = false;
            }
        });
        // A tap on the image closes the browser the same way as the back button.
        photoView.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
        photoView.setZoomable(true);

        // Returning false leaves the event unconsumed, so the detector only observes touches and
        // other handlers still receive them.
        view.setOnTouchListener((v, event) -> {
            gestureDetector.onTouchEvent(event);
            return false;
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if(args != null && args.containsKey(SELECT_VIDEO_KEY)) {
            videoInfo = (VideoInfo) args.getSerializable(SELECT_VIDEO_KEY);
        }
        // The description block appears only when the item has non-empty text, which starts
        // expanded and scrolls inside its TextView.
        if(videoInfo != null) {
            if(!TextUtils.isEmpty(videoInfo.getDescription())) {
                descriptionView.setVisibility(View.VISIBLE);
                descriptionToggle.setImageResource(R.drawable.cloase_image_desc);
                descriptionText.setText(videoInfo.getDescription());
                descriptionText.setMovementMethod(ScrollingMovementMethod.getInstance());
                descriptionOpen = true;
            }else {
                descriptionView.setVisibility(View.GONE);
                descriptionOpen = false;
            }
        }
        // Without an item there is nothing to load and the progress bar is never shown.
        if(videoInfo == null) {
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        String path = videoInfo.getLocalPath();
        // The local path is kept only if it is a URL or an existing file; for example a local path
        // to a deleted file falls back to getFileName().
        if(TextUtils.isEmpty(path) || (!path.startsWith("http") && !new File(path).exists())) {
            path = videoInfo.getFileName();
        }
        if(TextUtils.isEmpty(path)) {
            return;
        }
        //网络图片，展示下载工具栏， 否则不展示工具详情
        if(path.startsWith("http") && !videoInfo.isDownload()) {
            setToolbarVisible(true);
        }else {
            setToolbarVisible(false);
        }
        // GIFs take their own request and return early, so the watermark step below never applies
        // to them.
        if(path.endsWith(".gif")){
            Glide.with(this)
                    .asGif()
                    .load(path)
                    .apply(RequestOptions.placeholderOf(R.drawable.nim_default_img))
                    .into(new GifResourceTarget(this));
            return;
        }
        // For remote non-GIF images whose isNotWatermark() is false, the URL is rebuilt from
        // getFileName() by AppUtils.addWatermarkUrl rather than from the chosen path.
        if(path.startsWith("http") && !videoInfo.isNotWatermark()) {
            path = AppUtils.addWatermarkUrl(videoInfo.getFileName());
        }
        // DrawableResourceTarget still starts playback if this general load decodes to a
        // GifDrawable.
        Glide.with(this)
                .load(path)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .into(new DrawableResourceTarget(this));
    }

    public boolean isAtInitialScale() {
        // Exact float comparison with 1f, so any scale other than exactly one counts as zoomed.
        return photoView.getScale() == 1f;
    }

    /**
     * The position and size are stored in the arguments but not read back by this class.
     */
    public static ImageBrowserItemFragment newInstance(VideoInfo video, int selectPosition, int videoImageSize) {
        ImageBrowserItemFragment fragment = new ImageBrowserItemFragment();
        Bundle args = new Bundle();
        args.putSerializable(SELECT_VIDEO_KEY, video);
        args.putInt(SELECT_POSITION_KEY, selectPosition);
        args.putInt(VIDEO_IMAGE_SIZE_KEY, videoImageSize);
        fragment.setArguments(args);
        return fragment;
    }
}
