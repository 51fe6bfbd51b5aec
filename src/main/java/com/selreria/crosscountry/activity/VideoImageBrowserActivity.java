/*
 * Shows a list of VideoInfo items in a pager, one page per item: a video player page when the
 * item's flag is 2, otherwise an image page. onCreate reads the list, the start index and the
 * share info from the intent, and initView builds the adapter, the toolbar state and the click and
 * page listeners. Many fields are shared with separate listener classes through the static
 * accessors below. On an image page at its initial scale, a single finger dragging down fades the
 * background and moves the pager: dispatchTouchEvent calls handleDrag while the finger moves, then
 * finishDrag on release, which runs animateDismiss or animateReset. In edit mode an item can be
 * deleted, and that rebuilds the adapter.
 */
package com.selreria.crosscountry.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.ShareBean;
import com.selreria.crosscountry.club.widget.ClubTravelsPopup;
import com.selreria.crosscountry.media.others.VideoPlayerFragment;
import com.selreria.crosscountry.wiget.NoPreloadViewPager;
import com.netease.nim.uikit.common.activity.BaseActivity;
import com.yueyexia.app.R;

import app.util.AppUtils;
import app.travels.holder.IntValueHolder;
import app.comment.ViewTranslator;
import app.listener.VideoBrowserBackClickListener;
import app.listener.VideoBrowserActionClickListener;
import app.listener.VideoBrowserPageChangeListener;
import app.listener.VideoShareClickListener;
import app.listener.VideoBrowserOffsetListener;
import app.main.common.listener.VideoBrowserDismissListener;
import app.listener.VideoBrowserTitleAnimListener;
import app.listener.VideoBrowserAnimEndListener;
import app.listener.VideoSaveImageTarget;
import app.imagebrowser.ImageBrowserItemFragment;
import app.statusbar.StatusBarUtils;
import com.bumptech.glide.Glide;
import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 视频浏览页
 */
@Route(path = "/common/browser")
public class VideoImageBrowserActivity extends BaseActivity {
    /**
     * Sums of the absolute per-event movement since the last ACTION_DOWN, reset to 0 on each down;
     * dispatchTouchEvent compares them to decide whether a vertical drag has started.
     */
    public float totalDx;
    public float totalDy;
    /**
     * Coordinates of the previous touch event, used to measure each step's movement.
     */
    public float lastX;
    public float lastY;
    /**
     * Y of the ACTION_DOWN; dragOffset is measured from here, not from the previous event.
     */
    public float startY;

    /**
     * Intent extra keys read in initView and written by the launch methods at the end of the
     * class.
     */
    public static final String KEY_TYPE = "TYPE";
    public static final String KEY_DIARY_ID = "DIARY_ID";
    public static final String KEY_EDIT_STATUS = "EDITSTATUS";

    /**
     * The list from the intent, changed in place when an item is deleted; the adapter keeps its
     * own snapshot of it.
     */
    public List<VideoInfo> videoList;
    public NoPreloadViewPager viewPager;
    /**
     * Index of the shown item. It comes from the intent (defaulting to 1 when the extra is
     * absent), can be written through setCurrentPosition, and is moved back by one after a delete.
     */
    public int currentPosition = 0;
    public ImageView backButton;
    public TextView backText;
    public ImageView deleteButton;
    public VideoPagerAdapter adapter;
    public TextView pageNumText;
    public ImageView shareButton;
    public RelativeLayout toolbar;
    /**
     * Downward finger distance from startY in pixels; positive means down. handleDrag writes it,
     * and the animators can read or write it through the static accessors.
     */
    public float dragOffset;
    public ImageView downloadButton;
    public RelativeLayout rootLayout;
    /**
     * Written by the adapter's getItem each time it builds a fragment, so it holds the item built
     * most recently, which is not always the visible one.
     */
    public VideoInfo currentInfo;
    public int diaryId = 0;
    public ShareBean shareInfo;
    /**
     * Item that saveVideo and the drag gesture act on. initView sets it from the list, and
     * setCurrentVideo can replace it later.
     */
    public VideoInfo currentVideo;
    public boolean editStatus;

    /**
     * Static accessors and setters for the listener classes that are built with this activity.
     * Each setter returns the value it stored, so a call can be used inside an expression.
     */
    public static VideoPagerAdapter getAdapter(VideoImageBrowserActivity activity) {
        return activity.adapter;
    }

    public static void performSave(VideoImageBrowserActivity activity) {
        activity.saveVideo();
    }

    public static RelativeLayout getRootLayout(VideoImageBrowserActivity activity) {
        return activity.rootLayout;
    }

    public static ImageView getDownloadButton(VideoImageBrowserActivity activity) {
        return activity.downloadButton;
    }

    public static int getDiaryId(VideoImageBrowserActivity activity) {
        return activity.diaryId;
    }

    public static List getVideoList(VideoImageBrowserActivity activity) {
        return activity.videoList;
    }

    public static TextView getPageNumText(VideoImageBrowserActivity activity) {
        return activity.pageNumText;
    }

    public static VideoInfo getCurrentVideo(VideoImageBrowserActivity activity) {
        return activity.currentVideo;
    }

    public static ShareBean getShareInfo(VideoImageBrowserActivity activity) {
        return activity.shareInfo;
    }

    public static ImageView getShareButton(VideoImageBrowserActivity activity) {
        return activity.shareButton;
    }

    public static VideoInfo getCurrentInfo(VideoImageBrowserActivity activity) {
        return activity.currentInfo;
    }

    public static float getDragOffset(VideoImageBrowserActivity activity) {
        return activity.dragOffset;
    }

    public static int setCurrentPosition(VideoImageBrowserActivity activity, int currentPosition) {
        activity.currentPosition = currentPosition;
        return currentPosition;
    }

    public static VideoInfo setCurrentInfo(VideoImageBrowserActivity activity, VideoInfo currentInfo) {
        activity.currentInfo = currentInfo;
        return currentInfo;
    }

    public static VideoInfo setCurrentVideo(VideoImageBrowserActivity activity, VideoInfo currentVideo) {
        activity.currentVideo = currentVideo;
        return currentVideo;
    }

    public static ShareBean setShareInfo(VideoImageBrowserActivity activity, ShareBean shareInfo) {
        activity.shareInfo = shareInfo;
        return shareInfo;
    }

    public static float setDragOffset(VideoImageBrowserActivity activity, float dragOffset) {
        activity.dragOffset = dragOffset;
        return dragOffset;
    }

    /**
     * Last image fragment the pager made primary. setPrimaryItem stores only image fragments, so
     * while a video page is primary this still points to the previous image page.
     */
    public ImageBrowserItemFragment currentFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the screen on while viewing, and makes the status bar translucent before the
        // layout is inflated.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtils.setTranslucentStatus(this);
        setContentView(R.layout.video_image_browser_activity);
        // If the list extra is missing, this is null and initView closes the activity at once.
        videoList = (List<VideoInfo>) getIntent().getSerializableExtra("IntentKey_ImageList");
        currentPosition = getIntent().getIntExtra("IntentKey_CurrentPosition", 1);
        shareInfo = (ShareBean) getIntent().getSerializableExtra("IntentKey_VIDEO_SHARE_INFO");
        initView();
    }

    private void initView() {
        // With no items, nothing below runs: no views are looked up, no adapter is made, and the
        // activity finishes.
        if (videoList == null || videoList.isEmpty()) {
            AppUtils.showToast("没有获取到图片地址");
            finish();
            return;
        }
        // A type of 1 hides the page counter further down.
        int type = getIntent().getIntExtra(KEY_TYPE, 0);
        diaryId = getIntent().getIntExtra(KEY_DIARY_ID, 0);
        adapter = new VideoPagerAdapter(videoList, getSupportFragmentManager());
        viewPager = (NoPreloadViewPager) findViewById(R.id.live_playing_viewpager);
        toolbar = (RelativeLayout) findViewById(R.id.toolbar);
        rootLayout = (RelativeLayout) findViewById(R.id.rl_layout);
        backButton = (ImageView) findViewById(R.id.image_back);
        backText = (TextView) findViewById(R.id.tv_back);
        deleteButton = (ImageView) findViewById(R.id.iv_del);
        pageNumText = (TextView) findViewById(R.id.tvNumShow);
        shareButton = (ImageView) findViewById(R.id.video_share);
        downloadButton = (ImageView) findViewById(R.id.image_download);
        viewPager.setAdapter(adapter);
        // The third-party pager receives the adapter and start index after its setnoScroll call.
        viewPager.setnoScroll(true);
        viewPager.setCurrentItem(currentPosition);
        editStatus = getIntent().getBooleanExtra(KEY_EDIT_STATUS, false);
        if (videoList != null && videoList.size() > 0) {
            // The counter is 1-based: start index 2 in a list of 5 shows "3/5".
            pageNumText.setText((currentPosition + 1) + "/" + videoList.size());
            currentVideo = videoList.get(currentPosition);
            // Share starts visible only for a video item (flag 2) when share info came with the
            // intent.
            if (currentVideo.getFlag() == 2 && shareInfo != null) {
                shareButton.setVisibility(View.VISIBLE);
            } else {
                shareButton.setVisibility(View.GONE);
            }
        }

        // When the device reports the system feature named here, the toolbar gets a 25-pixel top
        // margin.
        if (getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism")) {
            ((RelativeLayout.LayoutParams) toolbar.getLayoutParams()).setMargins(0, 25, 0, 0);
        }
        if (type == 1) {
            pageNumText.setVisibility(View.INVISIBLE);
        }
        backButton.setOnClickListener(new VideoBrowserBackClickListener(this));
        // In edit mode, the delete button opens a popup with a single DELETE choice. The popup
        // title depends on the current item's flag: flag 1 uses showTitle, any other flag asks
        // about deleting a video.
        deleteButton.setOnClickListener((view) -> {
            List<ClubTravelsPopup.ClubTravelsType> types = new ArrayList<>();
            types.add(ClubTravelsPopup.ClubTravelsType.DELETE);
            ClubTravelsPopup popup = new ClubTravelsPopup(this);
            if (videoList.get(currentPosition).getFlag() == 1) {
                popup.showTitle();
            } else {
                popup.setTitle("要删除这段视频吗?");
            }
            popup.setItemSelectListener(type2 -> {
                switch (type2) {
                    case DELETE:
                        // The adapter copies the list in its constructor, so removing from
                        // videoList alone is not seen by the pager. FragmentManager new adapter must be built
                        // and set afterwards.
                        videoList.remove(currentPosition);
                        // Posts the removed index, wrapped in IntValueHolder, on the default
                        // EventBus.
                        EventBus.getDefault().post(new IntValueHolder(currentPosition));
                        // Deleting the last remaining item closes the browser, and the adapter is
                        // not rebuilt.
                        if (videoList.size() == 0) {
                            finish();
                            return;
                        }
                        adapter = new VideoPagerAdapter(videoList, getSupportFragmentManager());
                        viewPager.setAdapter(adapter);
                        // The index moves back one unless it is 0. Example: deleting index 2 of 3
                        // leaves 2 items and shows index 1 as "2/2". Deleting index 0 of 3 stays
                        // at 0, which now holds the former second item, shown as "1/2".
                        if (currentPosition != 0) {
                            currentPosition -= 1;
                        }
                        pageNumText.setText((currentPosition + 1) + "/" + videoList.size());
                        viewPager.setCurrentItem(currentPosition, false);
                        break;
                    default:
                        break;
                }
            });
            // The popup is anchored to the window's decor view.
            popup.toggleShowing(getWindow().getDecorView(), types);

        });
        backText.setOnClickListener(view -> {
            // getItem builds a new fragment for the current index; here it serves only to test the
            // page type. As a side effect it sets currentInfo and may change the share button.
            Fragment fragment = adapter.getItem(viewPager.getCurrentItem());
            if (fragment != null && fragment instanceof VideoPlayerFragment) {
                int orientation = getResources().getConfiguration().orientation;
                // In landscape, the first press only returns a video to portrait. FragmentManager second press
                // closes.
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    return;
                }
                finish();
            } else {
                finish();
            }
        });
        // These listeners receive the activity itself and reach its state through the static
        // accessors above.
        downloadButton.setOnClickListener(new VideoBrowserActionClickListener(this));
        viewPager.setOnPageChangeListener(new VideoBrowserPageChangeListener(this));
        // Edit mode shows the back text and delete button, hides download, and switches to a dark
        // page counter and background with a white toolbar.
        if (editStatus) {
            backText.setVisibility(View.VISIBLE);
            deleteButton.setVisibility(View.VISIBLE);
            pageNumText.setTextColor(getResources().getColor(R.color.color_black_222222));
            rootLayout.setBackgroundColor(getResources().getColor(R.color.color_black_222222));
            downloadButton.setVisibility(View.GONE);
            toolbar.setBackgroundColor(getResources().getColor(com.bellebex.kit.R.color.white));
        }
        //分享
        shareButton.setOnClickListener(new VideoShareClickListener(this));
        // Pads the root by the status bar height, because the translucent status bar lets content
        // draw underneath it.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight((Context) this);
        rootLayout.setPadding(0, statusBarHeight, 0, 0);
    }

    /**
     * Sets the pager's top margin in pixels; calling setLayoutParams again makes the new margin
     * take effect.
     */
    private void setPagerTopMargin(int px) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
        params.topMargin = px;
        viewPager.setLayoutParams(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Does nothing without a current item. Otherwise it shows the loading dialog, then has Glide
     * load the chosen URL as a bitmap into VideoSaveImageTarget, which receives the result
     * asynchronously.
     */
    private void saveVideo() {
        if (currentVideo == null) {
            return;
        }
        showLoadingDialog();
        String url = currentVideo.getFileName();
        // FragmentManager remote http file with no local copy is saved through the watermark URL. If the item is
        // marked isNotWatermark, the raw file name is used instead. Local or non-http names are
        // used as given.
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            if (TextUtils.isEmpty(currentVideo.getLocalPath())) {
                url = AppUtils.addWatermarkUrl(url);
                if (currentVideo.isNotWatermark()) {
                    url = currentVideo.getFileName();
                }
            }
        }
        Glide.with(this).asBitmap().load(url).into(new VideoSaveImageTarget(this));
    }

    private void animateDismiss() {
        // Slides from the current drag offset to the full pager height over 150 ms at a constant
        // rate. The offset listener receives each frame, and the dismiss listener runs at the end.
        ValueAnimator animator = ValueAnimator.ofFloat(dragOffset, viewPager.getHeight());
        animator.addUpdateListener(new VideoBrowserOffsetListener(this));
        animator.addListener(new VideoBrowserDismissListener(this));
        animator.setDuration(150);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    private void finishDrag() {
        // FragmentManager zero or upward drag never moved the pager, so only the toolbar needs to come back.
        if (dragOffset <= 0) {
            toolbar.setVisibility(View.VISIBLE);
            return;
        }
        // The release threshold is 10% of the root height. With a 2000 px root, a 250 px drag
        // dismisses and a 150 px drag springs back.
        if (Math.abs(dragOffset) > rootLayout.getHeight() * 0.1) {
            animateDismiss();
        } else {
            animateReset();
            toolbar.setVisibility(View.VISIBLE);
        }
    }

    private void animateReset() {
        // Animates the offset back to 0 over 150 ms with the default interpolator. The title
        // listener receives each frame and the end listener runs once it finishes.
        ValueAnimator animator = ValueAnimator.ofFloat(dragOffset, 0);
        animator.setDuration(150);
        animator.addUpdateListener(new VideoBrowserTitleAnimListener(this));
        animator.addListener(new VideoBrowserAnimEndListener(this));
        animator.start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The gesture applies only to a flag-1 item, touched with one finger, with an image
        // fragment known and at its initial scale. Zoomed images, pinches and video items get
        // normal dispatch.
        if (currentVideo.getFlag() == 1 && event.getPointerCount() == 1 && currentFragment != null && currentFragment.isAtInitialScale()) {
            // With one pointer, getAction() equals the masked action, so the AND leaves it
            // unchanged. DOWN records the start and continues below, where its zero movement falls
            // through to super. MOVE also continues below. UP ends the drag. CANCEL and other
            // actions go straight to super without finishDrag.
            switch (event.getAction() & event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    totalDx = 0;
                    totalDy = 0;
                    lastX = event.getX();
                    lastY = event.getY();
                    startY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                case MotionEvent.ACTION_UP:
                    finishDrag();
                    return super.dispatchTouchEvent(event);
                default:
                    return super.dispatchTouchEvent(event);
            }
            float newX = event.getX();
            float newY = event.getY();
            // Absolute steps add up and never cancel out. Steps of (1,4) then (1,5) give totalDx 2
            // and totalDy 9: the 3-pixel threshold is passed and the movement is mostly vertical,
            // so a drag starts.
            totalDx += Math.abs(newX - lastX);
            totalDy += Math.abs(newY - lastY);
            lastY = newY;
            lastX = newX;
            // Start a vertical drag once the finger has moved past a small threshold, mostly vertically
            boolean judge = totalDx < 3 && totalDy < 3;
            if (!judge && totalDx < totalDy) {
                handleDrag(event);
                // Consuming the event keeps it from the pager and its children. If horizontal
                // movement later overtakes vertical, later moves go back to normal dispatch.
                return true;
            }
        }

        return super.dispatchTouchEvent(event);
    }

    /**
     * 滑动中状态处理
     */
    private void handleDrag(MotionEvent event) {
        // If the finger is above its start point, the method returns without touching the pager or
        // the background.
        dragOffset = event.getY() - startY;
        if (dragOffset < 0) {
            return;
        }
        // Background opacity falls to 0 at 60% of the pager height. With a 1000 px pager and a 300
        // px drag: 1 - 300/600 = 0.5, so alpha is 127 after clamping and the int cast.
        float alpha = 1.0f - (float) Math.abs(dragOffset / (viewPager.getHeight() * 0.6));
        if (alpha > 1.0f) {
            alpha = 1.0f;
        } else if (alpha < 0.0f) {
            alpha = 0.0f;
        }
        toolbar.setVisibility(View.INVISIBLE);
        // mutate() gives this view its own drawable state, so the alpha change does not reach
        // other users of the same drawable.
        rootLayout.getBackground().mutate().setAlpha((int) (alpha * 255));
        int dragY = -(int) dragOffset;
        ViewTranslator.translate(viewPager, dragY);
    }

    /**
     * 设置状态栏显示隐藏
     */
    public void setStatusBarVisible(boolean visible) {
        // Showing the status bar clears FLAG_FULLSCREEN and FLAG_LAYOUT_NO_LIMITS; hiding it sets
        // both.
        if (visible) {
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attr);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            attr.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attr);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    /**
     * 设置下载按钮显示隐藏
     */
    public void setDownloadVisible(boolean visible) {
        if (visible) {
            downloadButton.setVisibility(View.VISIBLE);
        } else {
            downloadButton.setVisibility(View.GONE);
        }
    }

    public void setPageNumVisible(boolean visible) {
        if (visible) {
            pageNumText.setVisibility(View.VISIBLE);
        } else {
            pageNumText.setVisibility(View.GONE);
        }
    }

    public void setToolbarVisible(boolean visible) {
        if (visible) {
            toolbar.setVisibility(View.VISIBLE);
        } else {
            toolbar.setVisibility(View.GONE);
        }
    }

    public void setBackTextVisible(boolean visible) {
        // Has no effect outside edit mode. Showing the back text also reapplies the edit-mode
        // counter color, white toolbar and hidden download button.
        if (editStatus) {
            if (visible) {
                pageNumText.setTextColor(getResources().getColor(R.color.color_black_222222));
                toolbar.setBackgroundColor(getResources().getColor(com.bellebex.kit.R.color.white));
                downloadButton.setVisibility(View.GONE);
                backText.setVisibility(View.VISIBLE);
            } else {
                backText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // As with the back text, a fresh fragment is built only to test its type. A video page in
        // landscape first returns to portrait instead of closing.
        Fragment fragment = adapter.getItem(viewPager.getCurrentItem());
        if (fragment != null && fragment instanceof VideoPlayerFragment) {
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                return;
            }
        }
        finish();
        // Closing uses a fade transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public void setBackIconResource(int resId) {
        backButton.setImageResource(resId);
    }

    /**
     * The value goes to setBackgroundResource, so it must be a resource id, not a color value.
     */
    public void setToolbarBackground(int color) {
        toolbar.setBackgroundResource(color);
    }

    public void setToolbarDrawable(Drawable drawable) {
        toolbar.setBackground(drawable);
    }

    /**
     * Every launcher puts the start index and list under the keys onCreate reads. The context is
     * cast to Activity so the transition can be turned off with overridePendingTransition(0, 0); a
     * non-Activity context throws ClassCastException after the activity has started.
     */
    public static void startBrowser(Context context, int currentPosition, List<VideoInfo> imgUrls) {
        Intent intent = new Intent(context, VideoImageBrowserActivity.class);
        intent.putExtra("IntentKey_CurrentPosition", currentPosition);
        intent.putExtra("IntentKey_ImageList", (Serializable) imgUrls);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
    }

    /**
     * Also sets the edit flag, which enables delete and the edit styling.
     */
    public static void startForEdit(Activity activity, int currentPosition, List<VideoInfo> imgUrls, boolean editStatus) {
        Intent intent = new Intent(activity, VideoImageBrowserActivity.class);
        intent.putExtra("IntentKey_CurrentPosition", currentPosition);
        intent.putExtra("IntentKey_ImageList", (Serializable) imgUrls);
        intent.putExtra(KEY_EDIT_STATUS, editStatus);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    /**
     * Sends share info, which the share button requires.
     */
    public static void startWithShare(Context context, int currentPosition, List<VideoInfo> imgUrls, ShareBean shareBean) {
        Intent intent = new Intent(context, VideoImageBrowserActivity.class);
        intent.putExtra("IntentKey_CurrentPosition", currentPosition);
        intent.putExtra("IntentKey_ImageList", (Serializable) imgUrls);
        intent.putExtra("IntentKey_VIDEO_SHARE_INFO", shareBean);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
    }

    /** Same as startWithShare / startBrowser; the name the list screens call. */
    public static void start(Context context, int currentPosition, List<VideoInfo> imgUrls, ShareBean shareBean) {
        startWithShare(context, currentPosition, imgUrls, shareBean);
    }

    /**
     * Overload without share info, which leaves the share button hidden for the first item.
     */
    public static void start(Context context, int currentPosition, List<VideoInfo> imgUrls) {
        startBrowser(context, currentPosition, imgUrls);
    }

    /**
     * Also sends the diary id, which the adapter passes to each video page as a string.
     */
    public static void startWithDiary(Context context, int currentPosition, List<VideoInfo> imgUrls, ShareBean shareBean, int diaryId) {
        Intent intent = new Intent(context, VideoImageBrowserActivity.class);
        intent.putExtra("IntentKey_CurrentPosition", currentPosition);
        intent.putExtra("IntentKey_ImageList", (Serializable) imgUrls);
        intent.putExtra("IntentKey_VIDEO_SHARE_INFO", shareBean);
        intent.putExtra(KEY_DIARY_ID, diaryId);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
    }

    /**
     * Also sends the type; 1 hides the page counter.
     */
    public static void startWithType(Context context, int currentPosition, List<VideoInfo> imgUrls, int type) {
        Intent intent = new Intent(context, VideoImageBrowserActivity.class);
        intent.putExtra("IntentKey_CurrentPosition", currentPosition);
        intent.putExtra("IntentKey_ImageList", (Serializable) imgUrls);
        intent.putExtra(KEY_TYPE, type);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
    }

    /**
     * Builds one fragment per item from a snapshot list. Its getItem writes the outer currentInfo
     * and the share button, and setPrimaryItem records the image page that the drag gesture
     * checks.
     */
    public class VideoPagerAdapter extends FragmentStatePagerAdapter {

        public List<VideoInfo> items = new ArrayList<>();

        public VideoPagerAdapter(List<VideoInfo> imageRequests, FragmentManager fm) {
            super(fm);
            items.clear();
            // Copies the elements into the adapter's own list, so later changes to the caller's
            // list do not reach the adapter.
            items.addAll(imageRequests);
        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public Fragment getItem(final int position) {
            // Each call, including calls from the back handlers, records this item in the outer
            // currentInfo.
            VideoInfo info = items.get(position);
            currentInfo = info;
            if (info.getFlag() == 2) {
                // Video pages receive their index, the item count and the diary id as a string; a
                // diaryId of 0 becomes "0".
                Fragment fragment = VideoPlayerFragment.newInstance(info, position, items.size(),
                        String.valueOf(diaryId));
                // Local videos always hide share. Remote ones show it when share info exists and
                // isGoneShare is not set; otherwise the button keeps whatever visibility it already had.
                if (!TextUtils.isEmpty(info.getLocalPath())) {
                    shareButton.setVisibility(View.GONE);
                } else {
                    if (!info.isGoneShare() && shareInfo != null) {
                        shareButton.setVisibility(View.VISIBLE);
                    }
                }
                return fragment;
            } else {
                // Any flag other than 2 becomes an image page.
                return ImageBrowserItemFragment.newInstance(info, position, items.size());
            }
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE: pages are recreated whenever the data changes
            return -2;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Only image fragments are stored, because only they have the isAtInitialScale check
            // the drag gesture uses.
            if (object instanceof ImageBrowserItemFragment) {
                currentFragment = (ImageBrowserItemFragment) object;
            }
            super.setPrimaryItem(container, position, object);
        }
    }
}
