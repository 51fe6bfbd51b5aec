/*
 * Shows local videos one per page in a full-screen pager and lets the user confirm the current one
 * for cover selection or open it in the crop screen. The list and start position arrive as a
 * sticky VideoBrowserLocalBean on the EventBus, which the activity registers for in onCreate after
 * setting its layout. The event handler then builds the views, so no view is bound before that
 * event. Results from the cover and crop screens come back under REQUEST_CODE_CROP_VIDEO, have
 * their duration converted to whole seconds and are passed on as this activity's own result.
 */
package com.selreria.crosscountry.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentStatePagerAdapter;

import com.aliyun.common.utils.StorageUtils;
import com.aliyun.snap.crop.AliyunVideoCropActivity;
import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.aliyun.svideo.sdk.external.struct.encoder.VideoCodecs;
import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.VideoBrowserLocalBean;
import com.selreria.crosscountry.video.activity.ChooseVideoCoverActivity;
import com.selreria.crosscountry.wiget.NoPreloadViewPager;
import com.netease.nim.uikit.common.activity.BaseActivity;
import com.yueyexia.app.R;

import app.statusbar.StatusBarUtils;
import app.util.AppUtils;
import app.comment.StatisticsTracker;
import app.listener.VideoPlayFragment;
import app.listener.VideoPageChangeListener;
import app.model.PageRequestHolder;

import java.io.File;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoBrowserLocalActivity extends BaseActivity implements View.OnClickListener {
    public NoPreloadViewPager viewPager;
    public List<VideoInfo> videoList;
    public VideoPagerAdapter pagerAdapter;
    public ImageView ivBack;
    public TextView tvNumShow;
    public TextView tvEditor;
    /**
     * Index of the shown page; it is set from the event and drives the "n/total" counter.
     */
    public int currentPosition = 0;
    public TextView tvDone;
    public VideoInfo currentVideo;
    public TextView tvHint;

    /**
     * Set only by loadFilterPaths, where index 0 is null.
     */
    public String[] filterPaths;

    /**
     * Static accessors for other classes; the matching fields are also public.
     */
    public static List getVideoList(VideoBrowserLocalActivity activity) {
        return activity.videoList;
    }

    public static TextView getTvNumShow(VideoBrowserLocalActivity activity) {
        return activity.tvNumShow;
    }

    public static VideoInfo getCurrentVideo(VideoBrowserLocalActivity activity) {
        return activity.currentVideo;
    }

    public static TextView getTvHint(VideoBrowserLocalActivity activity) {
        return activity.tvHint;
    }

    /**
     * Returns the stored value, so a caller can assign and use it in one expression.
     */
    public static VideoInfo setCurrentVideo(VideoBrowserLocalActivity activity, VideoInfo video) {
        activity.currentVideo = video;
        return video;
    }

    /**
     * Puts the position and list in Intent extras under the two keys shown; the list must be
     * serializable to be stored this way.
     */
    public static void start(Context context, int currentPosition, List<VideoInfo> list) {
        Intent intent = new Intent(context, VideoBrowserLocalActivity.class);
        intent.putExtra("IntentKey_CurrentPosition", currentPosition);
        intent.putExtra("IntentKey_ImageList", (Serializable) list);
        context.startActivity(intent);
    }

    public static void startForResult(Activity context){
        Intent intent = new Intent(context, VideoBrowserLocalActivity.class);
        // Starts the activity for the trim request code with no extras.
        context.startActivityForResult(intent,VideoSelectorActivity.REQUEST_CODE_TRIM_VIDEO);
    }

    @Override // android.app.Activity
    public void onCreate(Bundle b) {
        super.onCreate(b);
        Window window = getWindow();
        // FLAG_FULLSCREEN is given as both value and mask, so the status bar is hidden.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        StatusBarUtils.setTranslucent(this);
        setContentView(R.layout.video_browser_local_activity);
        // Registering after setContentView matters: EventBus delivers a pending sticky event on
        // registration, and initView needs the layout's views to exist.
        EventBus.getDefault().register(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(VideoBrowserLocalBean event) {
        if (event != null) {
            videoList = event.getVideoList();
            currentPosition = event.getPosition();
            initView();
        }
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops later events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        // The adapter copies the list into its own, so videoList must be non-null here.
        pagerAdapter = new VideoPagerAdapter(videoList, getSupportFragmentManager());
        this.viewPager = (NoPreloadViewPager) findViewById(R.id.live_playing_viewpager);
        this.tvNumShow = findViewById(R.id.tvNumShow);
        this.tvEditor = findViewById(R.id.editor_text);
        this.tvDone = findViewById(R.id.done);
        ivBack = findViewById(R.id.image_back);
        tvHint=findViewById(R.id.tv_hint);
        this.tvEditor.setOnClickListener(this);
        this.tvDone.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.setnoScroll(true);
        this.viewPager.setCurrentItem(this.currentPosition);
        if (videoList != null && videoList.size() > 0) {
            // For example, position 0 of 3 videos shows "1/3".
            this.tvNumShow.setText((currentPosition + 1) + "/" + videoList.size());
            currentVideo = videoList.get(currentPosition);
            // The hint is set only for flag 2 with a length above 600; its text speaks of ten
            // minutes, which matches 600 in seconds. Any other video clears the hint.
            if (currentVideo.getFlag() == 2 && currentVideo.getLength() > 600){
                tvHint.setText("只能分享10分钟内的视频，需进行编辑");
            }else {
                tvHint.setText("");
            }
        }
        this.viewPager.setOnPageChangeListener(new VideoPageChangeListener(this));
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        // Finishes directly instead of running the default back handling, so no result is set
        // here.
        finish();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.done:
                if (currentVideo != null) {
                    // A video longer than 1200 only shows a toast; a shorter one goes to the cover
                    // chooser with its local path.
                    if (currentVideo.getLength() > 1200) {
                        AppUtils.showToastResId(R.string.video_local_length_max);
                        return;
                    } else {
                        Intent i = new Intent(this, ChooseVideoCoverActivity.class);
                        i.putExtra("crop_path", this.currentVideo.getLocalPath());
                        startActivityForResult(i, VideoSelectorActivity.REQUEST_CODE_CROP_VIDEO);
                        // The statistics event is logged only on this path, after the cover screen
                        // has been started.
                        StatisticsTracker.onEvent("ph_video_addPEPY_sure");
                        break;
                    }
                }
                break;
            case R.id.editor_text:
                if (currentVideo != null) {
                    // Posts a PageRequestHolder event before the crop screen opens.
                    EventBus.getDefault().post(new PageRequestHolder());
                    startCrop(currentVideo);
                    break;
                }
                break;
            case R.id.image_back:
                finish();
                break;
        }
    }

    // Collects the cached filter directories; the first slot stands for "no filter"
    private void loadFilterPaths() {
        String assetDir = StorageUtils.getCacheDirectory(this).getAbsolutePath() + File.separator + "AliyunDemo" + File.separator;
        File assetFilterDir = new File(assetDir);
        File filterFile = new File(assetFilterDir, "filter");
        String[] filterList = filterFile.list();
        // A missing or empty filter directory leaves filterPaths unchanged. For example, entries a
        // and b give [null, filter/a, filter/b] under the cache path.
        if (filterList != null && filterList.length != 0) {
            this.filterPaths = new String[filterList.length + 1];
            this.filterPaths[0] = null;
            for (int i = 0; i < filterList.length; i++) {
                this.filterPaths[i + 1] = filterFile.getPath() + "/" + filterList[i];
            }
        }
    }

    /**
     * Pages over its own copy of the list, so later changes to the activity's list do not reach
     * the pager.
     */
    private class VideoPagerAdapter extends FragmentStatePagerAdapter {
        public List<VideoInfo> videos;

        public VideoPagerAdapter(List<VideoInfo> videoList, FragmentManager fm) {
            super(fm);
            this.videos = new ArrayList<>();
            this.videos.clear();
            this.videos.addAll(videoList);
        }

        @Override
        public int getCount() {
            if (this.videos == null) {
                return 0;
            }
            return this.videos.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Each page fragment is given its video, its index and the total count.
            Fragment fragment = VideoPlayFragment.newInstance(this.videos.get(position), position, this.videos.size());
            return fragment;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
        }

        @Override
        public int getItemPosition(Object object) {
            // -2 is POSITION_NONE, so every page fragment is rebuilt whenever the adapter reports
            // a data change.
            return -2;
        }
    }

    @Override // android.app.Activity
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch below reads from and returns the data Intent.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            // Both the cover chooser and the crop screen use this request code, so a result from
            // either one ends up here.
            case VideoSelectorActivity.REQUEST_CODE_CROP_VIDEO:
                long duration = data.getLongExtra("duration", 0);
                BigDecimal decimal1 = new BigDecimal(duration);
                BigDecimal decimal2 = new BigDecimal(1000);
                // Converts milliseconds to seconds at one decimal, rounding half up, and intValue
                // then truncates. For example, 65450 ms gives 65.5 and then 65.
                BigDecimal decimal = decimal1.divide(decimal2, 1, BigDecimal.ROUND_HALF_UP);
                int len = decimal.intValue();
                // Replaces the long millisecond extra with an int of seconds on the same Intent,
                // so receivers must read it as an int.
                data.putExtra("duration", len);
                // The whole returned Intent, including any other extras, becomes this activity's
                // result.
                setResult(RESULT_OK, data);
                finish();
                break;
        }
    }

    public void startCrop(final VideoInfo videoInfo) {
        Intent intent = new Intent(this, AliyunVideoCropActivity.class);
        intent.putExtra("video_path", videoInfo.getFileName());
        intent.putExtra("video_resolution", 2);
        intent.putExtra("crop_mode", AliyunVideoCropActivity.SCALE_FILL);
        intent.putExtra("video_quality", VideoQuality.HD);
        intent.putExtra("video_gop", 1);
        intent.putExtra("video_bitrate", 0);
        intent.putExtra("video_framerate", 25);
        intent.putExtra("video_ratio", 2);
        intent.putExtra("min_crop_duration", 5000);
        // 1200000 is 1000 times the 1200 length limit checked by the done button.
        intent.putExtra("max_video_duration", 1200000);
        intent.putExtra("action", 0);
        intent.putExtra("crop_use_gpu", true);
        intent.putExtra("video_codec", VideoCodecs.H264_HARDWARE);
        // Names ChooseVideoCoverActivity as the screen that follows cropping; the crop result
        // comes back to onActivityResult under REQUEST_CODE_CROP_VIDEO.
        intent.putExtra("target_class_name", ChooseVideoCoverActivity.class.getName());
        startActivityForResult(intent, VideoSelectorActivity.REQUEST_CODE_CROP_VIDEO);
    }

}
