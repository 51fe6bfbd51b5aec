/*
 * Runs uploads of local videos in a started service driven by intents from the static helpers:
 * startUpload adds files, retryUpload marks a file for another attempt, deleteUpload removes one,
 * and stopUpload stops the service. onStartCommand updates the shared videoQueue, then
 * scheduleUploads moves entries with upload flag 3 into uploadingList, up to two at a time,
 * starting either a direct upload or one that first obtains upload credentials. Each upload's
 * RxJava subscription is kept under the video's local path so it can be cancelled on delete or
 * destroy. A network listener registered in onCreate and the static bridge methods at the end give
 * other classes access to the queue and the scheduler.
 */
package com.selreria.crosscountry.media;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.alibaba.sdk.android.vod.upload.session.VodHttpClientConfig;
import app.util.UserPrefs;
import com.common.info.VideoInfo;
import app.http.GsonUtils;
import com.selreria.crosscountry.bean.YardUploadVideoInfo;
import com.selreria.crosscountry.bean.request.RequestUploadVideoInfo;
import app.comment.ApiRequests;
import app.comment.NetworkUtils;
import app.log.AppLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Observable;
import app.media.upload.UploadResultSubscriber;
import app.media.upload.YardUploadOnSubscribe;
import app.media.upload.NetworkUploadCallback;
import app.media.upload.VideoUploader;
import app.media.upload.VodVideoUploader;
import app.media.upload.DirectUploadSubscriber;

public class MediaUploadingService extends Service {
    public static final String SERVICE_NAME = "com.selreria.crosscountry.media.MediaUploadingService";

    /**
     * Every video the service has been given, in arrival order; entries stay here after their
     * upload starts, and in this class only deleteVideoUpload removes them.
     */
    public ArrayList<VideoInfo> videoQueue = new ArrayList<>();

    /**
     * Built once in the constructor with the token read at that moment, then sent as the body of
     * every credentials request.
     */
    public final RequestUploadVideoInfo uploadRequest;
    /**
     * A single field, so it holds only the uploader built most recently by uploadWithAuth;
     * onDestroy cancels that one directly and the rest through their subscriptions.
     */
    public VodVideoUploader uploader;
    /**
     * Videos whose upload has been started; scheduleUploads stops adding once it holds two.
     */
    public List<VideoInfo> uploadingList;
    /**
     * Keyed by local path, so a new upload for the same path replaces the earlier entry; entries
     * are never removed here, even after cancellation.
     */
    public Map<String, Subscription> subscriptions;

    public YardUploadVideoInfo yardUploadInfo;
    public NetworkUtils networkMonitor;


    public MediaUploadingService() {
        uploadRequest = new RequestUploadVideoInfo();
        uploadRequest.setToken(UserPrefs.getAppToken());
        uploadRequest.setType("android");

        uploadingList = new ArrayList<>(2);
        subscriptions = new HashMap<>();
    }


    public static void deleteUpload(Context context, VideoInfo videoInfo) {
        Intent intent = new Intent(context, MediaUploadingService.class);
        intent.putExtra("INTENT_VIDEO_DELETE_UPLOADING", videoInfo);
        intent.putExtra("INTENT_IS_DELETE_UPLOADING_VIDEO", true);
        context.startService(intent);
    }

    public static void startUpload(Context context, ArrayList<VideoInfo> deviceFiles) {
        Intent intent = new Intent(context, MediaUploadingService.class);
        intent.putExtra("uploading_file_list", deviceFiles);
        context.getApplicationContext().startService(intent);
    }


    public static void stopUpload(Context context) {
        Intent intent = new Intent(context, MediaUploadingService.class);
        context.stopService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // TODO: Return the communication channel to the service.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        networkMonitor = new NetworkUtils(this);

        // Registered here and unregistered in onDestroy; NetworkUploadCallback is given this
        // service as its listener.
        networkMonitor.register();
        networkMonitor.setListener(new NetworkUploadCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the last VOD uploader, then unsubscribes every stored subscription that is still
        // active.
        if (uploader != null) {
            uploader.cancelUpload();
        }
        for (Subscription subscription : subscriptions.values()) {
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }

        networkMonitor.unregister();

    }

    private void resetUploadFlags(ArrayList<VideoInfo> entries) {
        // Matches by file name only, ignoring parent position, and sets each matching queued video
        // to flag 3, the value scheduleUploads picks up, unless its flag is 1. For example a
        // queued a.mp4 with flag 2 becomes 3, while one with flag 1 stays 1.
        for (VideoInfo entry : entries) {
            for (VideoInfo video : videoQueue) {

                if (video.getFileName().equals(entry.getFileName()) && video.getUploadFlag() != 1) {
                    video.setUploadFlag(3);
                }
            }
        }
    }

    private void enqueueVideos(ArrayList<VideoInfo> entries) {
        for (VideoInfo entry : entries) {
            boolean addToQueue = true;
            for (VideoInfo video : videoQueue) {

                // A name clash only blocks an entry when the parent position is the same. For example,
                // "a.mp4" at position 0 queued again at position 0 is skipped, but at
                // position 1 it is added.
                if (video.getFileName().equals(entry.getFileName()) && video.getParentPosition() == entry.getParentPosition()) {
                    addToQueue = false;
                    break;
                }
            }

            if (addToQueue) {
                videoQueue.add(entry);
            }
        }
    }

    private void removeFromUploading(VideoInfo videoInfo) {

        // Removes the first in-flight item with the same local path and parent position whose flag
        // is 2 or lower; the break right after remove stops the for-each over a list it just
        // changed, which would otherwise throw ConcurrentModificationException.
        for (VideoInfo item : uploadingList) {
            if (item == null || videoInfo == null) {

            } else if (item.getLocalPath().equals(videoInfo.getLocalPath()) && item.getParentPosition() == videoInfo.getParentPosition() && item.getUploadFlag() <= 2) {
                uploadingList.remove(item);
                break;
            }
        }

        // The subscription is cancelled only when the flag is 2 or lower, so a video with a higher
        // flag keeps its upload. scheduleUploads is not called, so the freed slot stays empty
        // until the next scheduling call.
        if (videoInfo == null) {

        } else if (subscriptions.containsKey(videoInfo.getLocalPath())) {
            Subscription subscription = subscriptions.get(videoInfo.getLocalPath());
            if (subscription != null && !subscription.isUnsubscribed()) {
                if (videoInfo.getUploadFlag() <= 2) {
                    subscription.unsubscribe();
                    Log.i("VideoUploadObservable", "取消任务 :" + videoInfo.getProgress() + "cancel");
                }
            }
        }


    }

    private void deleteVideoUpload(VideoInfo videoInfo) {

        // Unlike removeFromUploading no flag is checked: the in-flight entry is matched by path
        // and parent position, the queue entry by path alone, and any active subscription for the
        // path is cancelled.
        for (VideoInfo item : uploadingList) {
            if (item == null || videoInfo == null) {

            } else if (item.getLocalPath().equals(videoInfo.getLocalPath()) && item.getParentPosition() == videoInfo.getParentPosition()) {
                uploadingList.remove(item);
                break;
            }
        }


        for (VideoInfo item : videoQueue) {
            if (item == null || videoInfo == null) {

            } else if (item.getLocalPath().equals(videoInfo.getLocalPath())) {
                videoQueue.remove(item);
                break;
            }
        }


        if (videoInfo == null) {

        } else if (subscriptions.containsKey(videoInfo.getLocalPath())) {
            Subscription subscription = subscriptions.get(videoInfo.getLocalPath());
            if (subscription != null && !subscription.isUnsubscribed()) {

                subscription.unsubscribe();

            }
        }

        // The freed slot is refilled at once from what remains in the queue.
        scheduleUploads();


    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, which the system may pass when it restarts the service, changes nothing.
        if (intent == null) {
            return super.onStartCommand(null, flags, startId);
        }

        //是否是删除的正在上传视频
        boolean isDeleteUploadingVideo = intent.getBooleanExtra("INTENT_IS_DELETE_UPLOADING_VIDEO", false);
        ArrayList<VideoInfo> entries = (ArrayList<VideoInfo>) intent.getSerializableExtra("uploading_file_list");
        VideoInfo videoInfo = (VideoInfo) intent.getSerializableExtra("INTENT_VIDEO_DELETE_UPLOADING");

        // An intent with neither a file list nor a video to delete leaves all state untouched and
        // schedules nothing.
        if ((entries == null || entries.isEmpty()) && videoInfo == null) {
            return super.onStartCommand(intent, flags, startId);
        }

        // The delete path is taken only when the flag and a video both arrive; every other intent
        // goes to the retry or enqueue path depending on status.
        if (isDeleteUploadingVideo && videoInfo != null) {

            deleteVideoUpload(videoInfo);

        } else {
            int status = intent.getIntExtra("status", -1);
            // Status 5 is what retryUpload sends: only videos already in the queue are reset, so a
            // retried file that is not queued is not added.
            if (status == 5) {
                resetUploadFlags(entries);
            } else {
                enqueueVideos(entries);
            }

        }


        AppLog.e("正在上传数量 : " + uploadingList.size() + " 总共需要上传视频数量 : " + videoQueue.size());
        scheduleUploads();
        return super.onStartCommand(intent, flags, startId);
    }


    // At most two videos are uploaded at the same time.
    private void scheduleUploads() {
        if (uploadingList.size() >= 2) {
            return;
        }
        // Walks the queue in order, taking each flag-3 video not already in flight. Example: with
        // one upload running and A, B and C all at flag 3, A is added and started, the size
        // reaches 2 and the loop stops, leaving B and C for a later call.
        for (VideoInfo videoInfo : videoQueue) {
            // An item that was started keeps flag 3 until its first progress, so it is skipped by
            // its place in uploadingList.
            if (videoInfo.getUploadFlag() != 3 || uploadingList.contains(videoInfo)) {
                continue;
            }
            // The entry is recorded as in flight before its upload starts, so later calls skip it
            // through the contains check.
            uploadingList.add(videoInfo);
            // getFlag picks the path: 1 and 3 upload directly, 2 fetches credentials first.
            switch (videoInfo.getFlag()) {
                case 1:
                    uploadDirect(videoInfo);
                    break;
                case 2:
                    uploadWithAuth(videoInfo);
                    break;
                case 3:
                    uploadDirect(videoInfo);
                    break;


            }
            if (uploadingList.size() >= 2) {
                break;
            }
        }
    }

    private void uploadDirect(VideoInfo videoInfo) {
        // The upload runs on the io scheduler, and DirectUploadSubscriber receives its events on
        // the main thread.
        Subscription subscription = Observable.unsafeCreate(new VideoUploader(this, videoInfo)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DirectUploadSubscriber(this, videoInfo));

        subscriptions.put(videoInfo.getLocalPath(), subscription);
    }

    // 获取上传凭证
    private void uploadWithAuth(final VideoInfo videoInfo) {
        // concat subscribes to the YardUploadOnSubscribe source first and to the credentials
        // request only after that completes, while first() stops at the first item; so the network
        // call is made only when the first source completes without emitting, and its reply is
        // saved through setYardUploadInfo. If neither source emits, first() ends the chain with an
        // error.
        Subscription subscription = Observable.concat(Observable.create(new YardUploadOnSubscribe(this)).subscribeOn(Schedulers.io()),
                ApiRequests.<YardUploadVideoInfo>requestTypedOn("http://api.app.example/v17/Video/GetUploadAuth", GsonUtils.toJson3(uploadRequest), YardUploadVideoInfo.class, Schedulers.io())
                .flatMap(yardUploadInfo -> {
                    setYardUploadInfo(yardUploadInfo);
                    return Observable.just(yardUploadInfo);
                }))
                .first()
                .flatMap(yardUploadInfo -> {
                    // A new VOD uploader is built for every such video, with two retries and
                    // 15-second connection and socket timeouts, and it replaces the shared
                    // uploader field.
                    uploader = new VodVideoUploader.Builder().setContext(MediaUploadingService.this)
                            .setHttpConfig(new VodHttpClientConfig.Builder().setMaxRetryCount(2).setConnectionTimeout(15 * 1000).setSocketTimeout(15 * 1000).build())
                            .setVideoInfo(videoInfo)
                            .setCateId(videoInfo.getCateId())
                            .setYardVideoInfo(yardUploadInfo)
                            .build();
                    return uploader.createObservable();
                })
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new UploadResultSubscriber(this, videoInfo));
        // Stored under the local path like direct uploads; this chain observes on io, so
        // UploadResultSubscriber is not called on the main thread the way DirectUploadSubscriber
        // is.
        subscriptions.put(videoInfo.getLocalPath(), subscription);
    }


    public void setYardUploadInfo(YardUploadVideoInfo yardUploadInfo) {
        this.yardUploadInfo = yardUploadInfo;
    }

    /**
     * Static bridges that let other classes holding this service reach its private queue, saved
     * credentials and scheduler.
     */
    public static ArrayList getVideoQueue(MediaUploadingService mediaUploadingService) {
        return mediaUploadingService.videoQueue;
    }

    public static void startPendingUploads(MediaUploadingService mediaUploadingService) {
        mediaUploadingService.scheduleUploads();
    }

    public static YardUploadVideoInfo getYardUploadInfo(MediaUploadingService mediaUploadingService) {
        return mediaUploadingService.yardUploadInfo;
    }

    /**
     * Goes through removeFromUploading, so it stops only uploads whose flag is 2 or lower and does
     * not start a replacement.
     */
    public static void cancelUpload(MediaUploadingService mediaUploadingService, VideoInfo videoInfo) {
        mediaUploadingService.removeFromUploading(videoInfo);
    }


    public static void retryUpload(Context context, VideoInfo video) {
        // Ignores null, sets the flag to 3 on the given object and sends it with status 5, so
        // onStartCommand resets the queued video with the same file name instead of queuing it
        // again.
        if (video == null) {
            return;
        }
        video.setUploadFlag(3);
        ArrayList<VideoInfo> videoInfo = new ArrayList<>();
        videoInfo.add(video);

        Intent intent = new Intent(context, MediaUploadingService.class);
        intent.putExtra("uploading_file_list", videoInfo);
        intent.putExtra("status", 5);
        context.getApplicationContext().startService(intent);

    }

}
