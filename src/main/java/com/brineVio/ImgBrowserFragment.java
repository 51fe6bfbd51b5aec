/*
 * Shows one media item's image full-screen in a zoomable photo view, with an optional description
 * panel that can be collapsed. newInstance packs the item into the fragment arguments, and
 * onCreateView inflates the views and wires the description toggle and tap-to-close. onViewCreated
 * reads the item back, sets up the description and starts Glide loads. For remote items a
 * compressed preview and the full image load in parallel, and the shared isLoaded flag stops the
 * preview from replacing the full image once it has arrived. Each branch also tells the host,
 * through showLoading, whether to show its download button.
 */
package com.brineVio;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.common.ToastUtil;
import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.VideoImageBrowserActivity;
import com.brineVio.photo.PhotoView;
import com.yueyexia.app.R;

public class ImgBrowserFragment extends Fragment {

    PhotoView photoView;

    ProgressBar progressBar;

    private static final String KEY_SELECT_VIDEO = "select_video";
    private static final String KEY_SELECT_POSITION = "select_position";
    private static final String KEY_VIDEO_IMAGE_SIZE = "video_image_size";

    /**
     * The item is stored with putSerializable, so VideoInfo must be Serializable. Arguments stay
     * with the fragment when the system recreates it, so onViewCreated can always read them back.
     */
    public static ImgBrowserFragment newInstance(VideoInfo videoInfo, int position, int gallerySize) {
        ImgBrowserFragment fragment = new ImgBrowserFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_SELECT_VIDEO, videoInfo);
        bundle.putInt(KEY_SELECT_POSITION, position);
        bundle.putInt(KEY_VIDEO_IMAGE_SIZE, gallerySize);
        fragment.setArguments(bundle);
        return fragment;
    }

    private VideoInfo videoInfo;
    private LinearLayout descLayout;
    private ImageView descToggle;
    private TextView descText;
    /**
     * Tracks whether the description text is showing and decides which way the next toggle tap
     * goes. onViewCreated sets it again from whether the item has a description.
     */
    private boolean descExpanded = true;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = LayoutInflater.from(container.getContext()).inflate(R.layout.image_browser_item_fragment, container, false);
        photoView = (PhotoView) root.findViewById(R.id.imageView);
        progressBar = (ProgressBar) root.findViewById(R.id.progressWheel);
        descLayout = root.findViewById(R.id.open_or_close_desc_view);
        descToggle = root.findViewById(R.id.open_or_close_desc);
        descText = root.findViewById(R.id.image_desc_text);

        // Expanded means the cloase_image_desc icon with the text visible, and collapsed means the
        // open_image_desc icon with the text GONE. The flag is flipped with the views so that the
        // icon, the text and the state stay in step.
        descToggle.setOnClickListener(view -> {
            // open or close desc
            if (!descExpanded) {
                descToggle.setImageResource(R.drawable.cloase_image_desc);
                descText.setVisibility(View.VISIBLE);
                descExpanded = true;
            } else {
                descToggle.setImageResource(R.drawable.open_image_desc);
                descText.setVisibility(View.GONE);
                descExpanded = false;
            }
        });

        // A tap on the image closes the whole host activity. The null check covers a tap that
        // arrives after the fragment has been detached.
        photoView.setOnClickListener(view -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        photoView.setZoomable(true);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are null when the fragment is not created through newInstance, and videoInfo
        // then stays null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey(KEY_SELECT_VIDEO)) {
                videoInfo = (VideoInfo) bundle.getSerializable(KEY_SELECT_VIDEO);
            }
        }

        if (videoInfo != null) {
            // With a description the panel starts expanded, and ScrollingMovementMethod lets long
            // text scroll inside its view. Without one the panel is hidden and the flag is false,
            // so the state matches what is shown.
            if (!TextUtils.isEmpty(videoInfo.getDescription())) {
                descLayout.setVisibility(View.VISIBLE);
                descToggle.setImageResource(R.drawable.cloase_image_desc);
                descText.setText(videoInfo.getDescription());
                descText.setMovementMethod(ScrollingMovementMethod.getInstance());
                descExpanded = true;
            } else {
                descLayout.setVisibility(View.GONE);
                descExpanded = false;
            }
        }

        // Only the full-image targets hide the bar again, so it stays visible while just the
        // compressed preview is shown.
        progressBar.setVisibility(View.VISIBLE);
        // Remote branch: the file name is a URL and there is no local copy. The host's download
        // button shows only while the media is not yet downloaded.
        if (!TextUtils.isEmpty(videoInfo.getFileName()) && videoInfo.getFileName().startsWith("http") && TextUtils.isEmpty(videoInfo.getLocalPath())) {
            // Example: isDownload false gives showLoading(true), so the download button appears;
            // an item already downloaded hides it.
            if (!videoInfo.isDownload()) {
                showLoading(true);
            } else {
                showLoading(false);
            }

            // The preview URL is derived from the file name by ToastUtil, but a non-empty
            // compression file path on the item takes priority over it.
            String compressThumbnailPath = ToastUtil.getCompressedImageUrl(videoInfo.getFileName());
            if (!TextUtils.isEmpty(videoInfo.getCompressionFilePath())) {
                compressThumbnailPath = videoInfo.getCompressionFilePath();
            }

            // DiskCacheStrategy.ALL keeps both the source and the decoded result on disk, so
            // coming back to this page reloads from the cache.
            Glide.with(this)
                    .load(compressThumbnailPath)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // the compressed image only stands in until the full image has arrived
                            if (!isLoaded) {
                                photoView.setImageDrawable(resource);
                            }
                        }
                    });

            // the full image, with a watermark unless the media is marked as without one
            String watermarkThumbnailPath = ToastUtil.getWatermarkImageUrl(videoInfo.getFileName());
            // When the item is marked as having no watermark, the raw file name URL is loaded
            // instead of the watermark URL.
            if (videoInfo.isNotWatermark()) {
                watermarkThumbnailPath = videoInfo.getFileName();
            }
            // This target sets isLoaded before it draws, so a preview result that arrives later is
            // ignored and does not overwrite the full image.
            Glide.with(this)
                    .load(watermarkThumbnailPath)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(new CustomTarget<Drawable>() {

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            isLoaded = true;
                            progressBar.setVisibility(View.GONE);
                            photoView.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        } else {
            // The download button follows the local path here. The image itself is still loaded from the
            // file name.
            if (!TextUtils.isEmpty(videoInfo.getLocalPath()) && videoInfo.getLocalPath().startsWith("http") && !videoInfo.isDownload()) {
                // Example: a local path starting with "http" and isDownload false shows the
                // button; an empty path, or one that does not start with "http", hides it.
                showLoading(true);
            } else {
                showLoading(false);
            }
            // There is no preview step in this branch: the single load both fills the view and
            // hides the progress bar.
            Glide.with(this)
                    .load(videoInfo.getFileName())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            isLoaded = true;
                            progressBar.setVisibility(View.GONE);
                            photoView.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }

    }

    /**
     * Shared by the two Glide targets of the remote branch. It is only ever set to true, and each
     * new fragment instance starts at false.
     */
    boolean isLoaded = false;

    /**
     * Shows or hides the host's download button. Does nothing unless the host is a
     * VideoImageBrowserActivity.
     */
    public void showLoading(boolean isShow) {
        if (getActivity() != null && getActivity() instanceof VideoImageBrowserActivity) {
            ((VideoImageBrowserActivity) getActivity()).setDownloadVisible(isShow);
        }
    }

}
