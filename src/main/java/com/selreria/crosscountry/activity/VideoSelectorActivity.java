/*
 * Lists the device's videos in a three-column grid and returns the video the user ends up with to
 * whoever launched it. Callers use the static start methods, which show a camera/album popup, ask
 * for storage permission and open this screen with REQUEST_CODE_SELECT_VIDEO. The camera choice
 * sets EXTRA_RECORD_MEDIA, so the screen asks for the camera and opens the recorder straight away.
 * Media-store rows are read on an io thread, filtered by file existence and length, and appended
 * to videoList on the main thread. Tapping a tile opens a preview; any result from trimming,
 * cropping or recording fills selectedVideo, gets its frame size and cover off the main thread,
 * and goes to VideoSelectSubscriber.
 */
package com.selreria.crosscountry.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aliyun.apsaravideo.recorder.AliyunVideoRecorder;
import com.aliyun.snap.crop.AliyunVideoCropActivity;
import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.aliyun.svideo.sdk.external.struct.encoder.VideoCodecs;
import com.aliyun.svideo.sdk.external.struct.recorder.CameraType;
import com.aliyun.svideo.sdk.external.struct.recorder.FlashType;
import com.aliyun.svideo.sdk.external.struct.snap.AliyunSnapVideoParam;
import com.common.info.VideoInfo;
import com.selreria.crosscountry.adapter.binder.VideoCheckAdapter;
import com.selreria.crosscountry.bean.VideoBrowserLocalBean;
import com.selreria.crosscountry.club.widget.ClubTravelsPopup;
import com.selreria.crosscountry.video.activity.ChooseVideoCoverActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.activity.BaseActivity;
import com.yueyexia.app.R;

import app.listener.VideoSelectSubscriber;
import app.comment.CommonUtils;
import app.comment.StatisticsTracker;
import app.log.AppLog;
import app.permission.request.PermissionRequester;
import app.util.AppUtils;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 功能: 选择手机视频文件
 */
public class VideoSelectorActivity extends BaseActivity {
    /**
     * Set by ButterKnife.bind in onCreate and cleared to null when the unbinder runs in onDestroy.
     */
    @BindView(R.id.rv_check_video_list)
    public RecyclerView rvCheckVideoList;
    public VideoCheckAdapter adapter;
    public Unbinder unbinder;
    /**
     * The adapter holds this same list instance, so addVideo only has to append to it and notify
     * the adapter; change it only on the main thread.
     */
    public List<VideoInfo> videoList;

    /**
     * onActivityResult handles the first three codes; callers receive REQUEST_CODE_SELECT_VIDEO.
     */
    public static final int REQUEST_CODE_TRIM_VIDEO = 13128;
    public static final int REQUEST_CODE_CROP_VIDEO = 39024;
    public static final int REQUEST_CODE_RECORD_VIDEO = 39025;
    public static final int REQUEST_CODE_SELECT_VIDEO = 37701;

    public static String EXTRA_RECORD_MEDIA = "record_media";

    /**
     * Set by a tile tap or by startRecord; onActivityResult creates an empty one if it is still
     * null when a result arrives.
     */
    public VideoInfo selectedVideo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_gridview_activity);
        setToolBar(new NimToolBarOptions(getString(R.string.video_tag)));
        // Binding must follow setContentView so the RecyclerView exists, and it must come before
        // initView, which uses it.
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null)
            unbinder.unbind();
    }

    private void initView() {
        videoList = new ArrayList<>();
        adapter = new VideoCheckAdapter(this);

        adapter.setData(videoList);
        // The position indexes videoList. The sticky post happens before the preview is launched,
        // so the preview can read the list and position as soon as it starts.
        adapter.setListener(position -> {
            if (videoList != null && videoList.size() > 0) {
                selectedVideo = videoList.get(position);
                VideoBrowserLocalBean bean = new VideoBrowserLocalBean();
                bean.setVideoList(videoList);
                bean.setPosition(position);
                EventBus.getDefault().postSticky(bean);
                VideoBrowserLocalActivity.startForResult(this);
            }
        });
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rvCheckVideoList.setLayoutManager(manager);
        rvCheckVideoList.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // When true, the camera check runs now and the recorder opens over the grid, while
        // initData still loads the grid behind it.
        recordMedia = getIntent().getBooleanExtra(EXTRA_RECORD_MEDIA, false);
        if (recordMedia) {
            checkCameraPermission();
        }
    }

    private void initData() {
        final String[] videoThumbColumns = new String[] {MediaStore.Video.Thumbnails.DATA, MediaStore.Video.Thumbnails.VIDEO_ID};
        createCursorObservable()
                .subscribeOn(Schedulers.io())
                .map(cursor -> {
                    int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                    String filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                    int length = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                    // Builds a selection of the form VIDEO_ID=<id>, for example VIDEO_ID=42, which
                    // finds that video's thumbnail row.
                    String videoCondition = String.format(Locale.CHINA, MediaStore.Video.Thumbnails.VIDEO_ID + "=%d", id);
                    Cursor videoThumbCursor = getContentResolver().query(
                            MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                            videoThumbColumns,
                            videoCondition,
                            null,
                            null
                    );
                    // Stays null when the thumbnail query returns no cursor or no rows.
                    String thumFilePath = null;
                    if (videoThumbCursor != null) {
                        if (videoThumbCursor.moveToFirst()) {
                            thumFilePath = videoThumbCursor.getString(videoThumbCursor.getColumnIndex(MediaStore.Video.Thumbnails.DATA));
                        }
                        videoThumbCursor.close();
                    }
                    VideoInfo tmpVideoBean = new VideoInfo(2, filePath);
                    // DURATION is in milliseconds; integer division truncates it to whole seconds,
                    // so 65432 becomes 65. The filter below keeps 5 to 1200 seconds: 4999 ms gives
                    // 4 and is dropped, and 1200999 ms gives 1200 and is kept. Errors are only
                    // printed, and whatever was already added stays in the list.
                    tmpVideoBean.setLength(length / 1000);
                    tmpVideoBean.setThumFileName(thumFilePath);
                    return tmpVideoBean;
                })
                .filter(videoInfo -> videoInfo.getLength() >= 5 && videoInfo.getLength() <= 20 * 60)
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::addVideo, (Action1<Throwable>) Throwable::printStackTrace);
    }

    // 只发出文件仍存在的视频记录
    private Observable<Cursor> createCursorObservable() {
        // Walks the cursor, one onNext per row whose file exists, and stops early if the
        // subscriber unsubscribes. The finally block closes the cursor after completion, an error
        // or an early stop.
        return Observable.create((Observable.OnSubscribe<Cursor>) subscriber -> {
            if (subscriber.isUnsubscribed()) {
                return;
            }
            Cursor videoCursor = null;
            try {
                videoCursor = queryVideos();
                while (videoCursor.moveToNext() && !subscriber.isUnsubscribed()) {
                    String filePath = videoCursor.getString(videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                    File file = new File(filePath);
                    if (file.exists()) {
                        subscriber.onNext(videoCursor);
                    }
                }
                subscriber.onCompleted();
            } catch (Exception e) {
                subscriber.onError(e);
            } finally {
                if (videoCursor != null) {
                    videoCursor.close();
                }
            }
        });
    }

    /**
     * A flag of -1 matches neither 1 nor 3, so no statistics event fires.
     */
    public static void start(Activity activity) {
        showSourcePicker(activity, null, -1);
    }

    public static void start(Fragment fragment) {
        showSourcePicker(fragment.getActivity(), fragment, -1);
    }

    /**
     * Only type values 1 and 3 log an event for the chosen source; other values launch the same
     * screen without one.
     */
    public static void startForResult(Activity activity, int type) {
        showSourcePicker(activity, null, type);
    }

    /**
     * When a fragment is given, it starts the activity, so the result arrives in that fragment's
     * onActivityResult. Otherwise the activity starts it. Both use REQUEST_CODE_SELECT_VIDEO.
     */
    public static void showSourcePicker(Activity activity, Fragment fragment, int flag) {
        List<ClubTravelsPopup.ClubTravelsType> list = new ArrayList<>();
        list.add(ClubTravelsPopup.ClubTravelsType.CAMERA);
        list.add(ClubTravelsPopup.ClubTravelsType.ALBUM);
        ClubTravelsPopup popup = new ClubTravelsPopup(activity);
        // Each tap on a popup item makes a new storage permission request; if it is denied,
        // checkStoragePermission shows a toast and the filter drops the event, so nothing is
        // launched.
        popup.setItemSelectListener(itemType -> PermissionRequester.getInstance().request(Manifest.permission.READ_EXTERNAL_STORAGE)
                // 存储权限提示
                .filter(VideoSelectorActivity::checkStoragePermission)
                .map(aBoolean -> {
                    Intent intent = new Intent(activity, VideoSelectorActivity.class);
                    switch (itemType) {
                        // The extra makes the new screen go straight to the recorder; the album
                        // choice leaves it unset, so the grid is shown.
                        case CAMERA:
                            intent.putExtra(EXTRA_RECORD_MEDIA, true);
                            if (flag == 1) {
                                StatisticsTracker.onEvent("yardPE_video_shot");
                            } else if (flag == 3) {
                                StatisticsTracker.onEvent("ph_video_addVO");
                            }
                            break;
                        case ALBUM:
                            if (flag == 1) {
                                StatisticsTracker.onEvent("yardPE_video_album");
                            } else if (flag == 3) {
                                StatisticsTracker.onEvent("ph_video_addPY");
                            }
                            break;
                    }
                    return intent;
                })
                .subscribe(intent -> {
                    if (fragment != null)
                        fragment.startActivityForResult(intent, REQUEST_CODE_SELECT_VIDEO);
                    else
                        activity.startActivityForResult(intent, REQUEST_CODE_SELECT_VIDEO);
                }));
        popup.toggleShowing(activity.getWindow().getDecorView(), list);
    }

    /**
     * Rows always go on the end, so the inserted index is the last one; this runs on the main
     * thread through observeOn.
     */
    public void addVideo(VideoInfo videoInfo) {
        videoList.add(videoInfo);
        adapter.notifyItemInserted(videoList.size() - 1);
    }

    /**
     * 存储权限提示
     */
    public static Boolean checkStoragePermission(Boolean granted) {
        // Returns its input unchanged so it can serve as a filter predicate and still show the
        // toast on denial.
        if (!granted) {
            AppUtils.showToast((CharSequence) "未获得存储权限");
        }
        return granted;
    }

    /**
     * Newest first by DATE_ADDED; the projection must keep _ID, DATA and DURATION because initData
     * and createCursorObservable read them.
     */
    private Cursor queryVideos() {
        String[] projection = { MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION };
        return getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK and goes on; -2 closes this screen; any other code, such as
        // RESULT_CANCELED, returns and leaves the grid open.
        switch (resultCode) {
            case -2:
                finish();
                return;
            case -1:
                break;
            default:
                return;
        }

        // The dialog is shown before the path check, so the empty-path branch below has to dismiss
        // it.
        showLoadingDialog();
        String path = null;
        if (selectedVideo == null)
            selectedVideo = new VideoInfo();

        // TRIM stores its duration as given. CROP and RECORD turn milliseconds into seconds
        // rounded HALF_UP to one decimal and then truncated: 4950 gives 4.95, which rounds to 5.0
        // and becomes 5; 65432 gives 65.4 and becomes 65. Any other request code leaves path null.
        switch (requestCode) {
            case REQUEST_CODE_TRIM_VIDEO:
                path = intent.getStringExtra("crop_path");
                int length = intent.getIntExtra("duration", 0);
                selectedVideo.setLength(length);
                break;
            case REQUEST_CODE_CROP_VIDEO:
                path = intent.getStringExtra("crop_path");
                selectedVideo.setLength(new BigDecimal(intent.getLongExtra("duration", 0L)).divide(new BigDecimal(1000), 1, BigDecimal.ROUND_HALF_UP).intValue());
                break;
            case REQUEST_CODE_RECORD_VIDEO:
                path = intent.getStringExtra("output_path");
                selectedVideo.setLength(new BigDecimal(intent.getLongExtra("duration", 0L)).divide(new BigDecimal(1000), 1, BigDecimal.ROUND_HALF_UP).intValue());
        }

        // A screen that was opened for recording closes here instead of falling back to the grid.
        if (TextUtils.isEmpty(path)) {
            dismissLoadingDialog();
            if (recordMedia) {
                finish();
            }
            return;
        }
        AppLog.e("封面 : " + selectedVideo.getThumFileName());
        // The one output path serves as file name, local path and compression path.
        selectedVideo.setFileName(path);
        selectedVideo.setLocalPath(path);
        selectedVideo.setCompressionFilePath(path);
        selectedVideo.setUploadFlag(3);

        // A cover path is used only if that file exists; otherwise the empty string makes the
        // background step below save a frame as the cover.
        String thumFilePath = intent.getStringExtra("CHOOSE_VIDEO_COVER");
        if (!TextUtils.isEmpty(thumFilePath) && new File(thumFilePath).exists()) {
            selectedVideo.setThumFileName(thumFilePath);
        } else {
            selectedVideo.setThumFileName("");
        }

        // subscribeOn the main thread followed by observeOn io moves frame extraction off the main
        // thread; the result comes back on the main thread for VideoSelectSubscriber.
        Observable.just(selectedVideo)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map(videoInfo -> {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(videoInfo.getFileName());
                    // The no-argument call asks the retriever for any representative frame; if it
                    // gives none, the fallback asks for the sync frame closest to 1000
                    // microseconds.
                    Bitmap bitmap = retriever.getFrameAtTime();
                    if (bitmap == null) {
                        //0 - MediaMetadataRetriever.OPTION_PREVIOUS_SYNC
                        //1 - MediaMetadataRetriever.OPTION_NEXT_SYNC
                        //2 - MediaMetadataRetriever.OPTION_CLOSEST_SYNC
                        //3 - MediaMetadataRetriever.OPTION_CLOSEST
                        bitmap = retriever.getFrameAtTime(1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    }

                    videoInfo.setImgHeight(bitmap.getHeight());
                    videoInfo.setImgWidth(bitmap.getWidth());

                    // Emits the saved cover path when it generates one, or "" when a cover was
                    // already set; selectedVideo is changed here on the io thread.
                    if(TextUtils.isEmpty(videoInfo.getThumFileName())) {
                        String path2 = CommonUtils.saveBitmap(VideoSelectorActivity.this, "video_thumb" + "_" + CommonUtils.uniqueSuffix() + ".jpeg", bitmap);
                        selectedVideo.setThumFileName(path2);
                        return path2;
                    }
                    return "";
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VideoSelectSubscriber(VideoSelectorActivity.this));

    }

    /**
     * Read from the intent in initView and checked again in onActivityResult.
     */
    public boolean recordMedia = false;

    /**
     * This screen was opened only to record, so a denial closes it after the toast.
     */
    private void checkCameraPermission() {
        PermissionRequester.getInstance().request(Manifest.permission.CAMERA)
                .subscribe(isGranted -> {
                    if (isGranted) {
                        startRecord();
                    } else {
                        AppUtils.showToastText("未获得相机权限");
                        finish();
                    }
                });
    }

    /**
     * Gives outside code that holds the activity a way to reach the private setResultAndFinish.
     */
    public static void returnSelectedVideo(VideoSelectorActivity activity) {
        activity.setResultAndFinish();
    }

    /**
     * The one-item ArrayList goes through the Serializable overload of putExtra, so VideoInfo has
     * to be serializable at run time.
     */
    private void setResultAndFinish() {
        ArrayList<VideoInfo> list = new ArrayList<>();
        list.add(selectedVideo);
        Intent intent = new Intent();
        intent.putExtra("video_switcher_list", list);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Replaces any earlier tap selection with a fresh VideoInfo. The recorder allows 5 seconds to
     * 10 minutes (600000 ms), inside the 20-minute gallery filter. Its crop and cover screens are
     * passed by class name, and its result comes back as REQUEST_CODE_RECORD_VIDEO.
     */
    public void startRecord(){
        selectedVideo = new VideoInfo();
        selectedVideo.setFlag(2);
        AliyunSnapVideoParam snapVideoParam = new AliyunSnapVideoParam.Builder()
                .setResolutionMode(2)
                .setRatioMode(2)
                .setRecordMode(2)
                .setBeautyLevel(80)
                .setBeautyStatus(false)
                .setCameraType(CameraType.BACK)
                .setFlashType(FlashType.OFF)
                .setNeedClip(true)
                .setMaxDuration(10 * 60 * 1000)
                .setMinDuration(5 * 1000)
                .setVideoQuality(VideoQuality.HD)
                .setGop(5)        // 关键帧间隔
                .setVideoCodec(VideoCodecs.H264_HARDWARE)
                .setMinVideoDuration(4000)
                .setMaxVideoDuration(10 * 60 * 1000) // 设置拍摄视频最大时长
                .setMinCropDuration(5 * 1000)
                .setFrameRate(25)
                .setCropMode(AliyunVideoCropActivity.SCALE_CROP)
                .build();

        Intent recordIntent = new Intent(VideoSelectorActivity.this, AliyunVideoRecorder.class);
        recordIntent.putExtra("crop_class_name", AliyunVideoCropActivity.class.getName());
        recordIntent.putExtra("target_class_name", ChooseVideoCoverActivity.class.getName());
        AliyunVideoRecorder.startRecordForResult(VideoSelectorActivity.this, REQUEST_CODE_RECORD_VIDEO, snapVideoParam, recordIntent);
    }
}
