/*
 * Drives a grid of picked photos and videos for an upload screen. items holds media entries first
 * and fixedCount button labels at the tail, and a MultiTypeAdapter renders both kinds. Once
 * register is called, picks, upload results and deletes arrive as EventBus events; each handler
 * edits items, notifies the adapter and hands work to MediaUploadingService. mode picks which
 * buttons exist and how picking works, while sourceType changes limits, statistics and browsing.
 * Inserts go before the tail so the buttons stay last.
 */
package app.media.upload;

import android.app.Activity;

import com.BaseApplication;
import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.ImageSelectorActivity;
import com.selreria.crosscountry.activity.VideoImageBrowserActivity;
import com.selreria.crosscountry.activity.VideoSelectorActivity;
import com.selreria.crosscountry.adapter.binder.MediaSelectorViewBinder;
import com.selreria.crosscountry.adapter.binder.MediaShowerViewBinder;
import com.selreria.crosscountry.event.MediaSelectorEvent;
import com.selreria.crosscountry.media.MediaUploadingService;
import com.selreria.crosscountry.media.ui.MediaDescriptionActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;

import app.comment.StatisticsTracker;
import app.comment.VideoListUtil;
import app.exercise.model.DeleteConfirmEvent;
import app.exercise.model.VideoHolder;
import app.util.AppUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MediaSelectorPresenter {
    public static final String TAG = "e.q.a.r.o";

    public Activity activity;
    public MultiTypeAdapter adapter;
    public Items items;
    /**
     * These limits are checked when a pick button is tapped; setMaxImages and setMaxVideos change
     * them after construction.
     */
    public int maxImages = 9;

    public int maxVideos = 3;

    /**
     * It is read only in setupAdapter, so it must be assigned before that call, as the second
     * constructor does.
     */
    public boolean isEditable = false;

    public int fixedCount; // 底部固定多少个item，通常是“视频”和“拍照”按钮

    public static final int MODE_PHOTO = 1;
    public static final int MODE_VIDEO = 2;
    public static final int MODE_BOTH = 3;
    public static final int MODE_IMAGE_ONLY = 4;


    /**
     * One of the MODE_* values, which decides which button labels setupAdapter appends;
     * onMediaDeleteEvent treats 0 as a separate case.
     */
    public int mode;
    /**
     * Also compared against the MODE_* values to select limits, statistics events and the browser
     * variant; it stays 0 unless the third constructor sets it.
     */
    public int sourceType;

    /**
     * Retention is source-only, so marking the mode parameters with it has no run-time effect.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SelectorType {
    }

    public MediaSelectorEvent.MediaState mediaState;

    public MediaSelectorPresenter(Activity activity, @SelectorType int mode, MediaSelectorEvent.MediaState mediaState) {
        this.activity = activity;
        this.mediaState = mediaState;
        this.mode = mode;
        this.items = new Items();
        setupAdapter();
    }

    public MediaSelectorPresenter(Activity activity, @SelectorType int mode, MediaSelectorEvent.MediaState mediaState, boolean isEditable) {
        this.activity = activity;
        this.mediaState = mediaState;
        this.mode = mode;
        this.items = new Items();
        this.isEditable = isEditable;
        setupAdapter();
    }

    public MediaSelectorPresenter(Activity activity, @SelectorType int mode, MediaSelectorEvent.MediaState mediaState, int sourceType) {
        this.activity = activity;
        this.mediaState = mediaState;
        this.mode = mode;
        this.items = new Items();
        this.sourceType = sourceType;
        setupAdapter();
    }

    /**
     * Two view types are used: VideoInfo entries become media cells and String entries become
     * buttons, whose labels match the eventType cases in onMediaSelectorEvent. An unknown mode
     * adds no button and leaves fixedCount at 0.
     */
    private void setupAdapter() {
        adapter = new MultiTypeAdapter();
        adapter.register(VideoInfo.class, new MediaShowerViewBinder(activity,isEditable, sourceType));
        MediaSelectorViewBinder mediaSelectorViewBinder = new MediaSelectorViewBinder(mediaState);
        mediaSelectorViewBinder.setMode(sourceType);
        adapter.register(String.class, mediaSelectorViewBinder);
        switch (mode) {
            case MODE_BOTH:
                items.add("视频");
                items.add("拍照");
                fixedCount = 2;
                break;
            case MODE_VIDEO:
                items.add("视频");
                fixedCount = 1;
                break;
            case MODE_PHOTO:
                items.add("拍照");
                fixedCount = 1;
                break;
            case MODE_IMAGE_ONLY:
                fixedCount = 0;
                break;
            default:
                break;
        }
        adapter.setItems(items);
    }

    /**
     * Replaces the media entries and keeps the button entries at the tail. A null list leaves
     * only the buttons.
     */
    public void setItems(List<VideoInfo> list) {
        // Walking backwards keeps the indices still to be visited valid while entries are removed.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i) instanceof VideoInfo) {
                items.remove(i);
            }
        }
        if (list != null) {
            // Inserting at 0 puts the new media ahead of the buttons, which are the only entries
            // left at this point.
            items.addAll(0, list);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Each entry is marked as already uploaded (uploadFlag 1) and downloaded, with sharing hidden;
     * for photos (flag 1), fileName is copied into localPath.
     */
    public void addUploadedVideos(ArrayList<VideoInfo> videos) {
        for (VideoInfo video : videos) {
            video.setUploadFlag(1);
            video.setDownload(true);
            if (video.getFlag() == 1)
                video.setLocalPath(video.getFileName());
            video.setGoneShare(true);
        }
        // Inserts just before the button tail. With [A, "视频", "拍照"] and fixedCount 2, the index is
        // 3 - 2 = 1, giving [A, new..., "视频", "拍照"].
        items.addAll(items.size() - fixedCount, videos);
        adapter.notifyDataSetChanged();
    }

    /**
     * 替换列表中的图片，并开始上传
     */
    public void replaceVideos(ArrayList<VideoInfo> videos) {
        if (videos == null || videos.isEmpty()) {
            return;
        }
        // 找到第一张图片的位置
        int deletePosition = -1;
        for (int i = 0, len = items.size(); i < len; i++) {
            Object item = items.get(i);
            if (item instanceof VideoInfo) {
                VideoInfo videoInfo = (VideoInfo) item;
                if (videoInfo.getFlag() == 1) {
                    deletePosition = i;
                    break;
                }
            }
        }
        for (int i = 0; i < videos.size(); i++) {
            VideoInfo videoInfo = videos.get(i);
            // Only photos that are not yet uploaded are set to uploadFlag 3; videos and already
            // uploaded photos keep their flags.
            if (videoInfo.getFlag() != 1 || videoInfo.getUploadFlag() == 1) {
                continue;
            }
            videoInfo.setUploadFlag(3);
        }
        // 删除从第一张图片到固定项之前的所有条目
        if (deletePosition >= 0) {
            // len is fixed before the loop and each pass removes at deletePosition, so (size -
            // fixedCount) - deletePosition entries go. For example, [V, P1, P2, "视频", "拍照"] gives
            // deletePosition 1 and len 3, so two removals leave [V, "视频", "拍照"]. Any entry after
            // the first photo is removed, not just photos.
            for (int i = deletePosition, len = items.size() - fixedCount; i < len; i++) {
                items.remove(deletePosition);
            }
        }
        items.addAll(items.size() - fixedCount, videos);
        adapter.notifyDataSetChanged();
        // The whole new list goes to the service, including entries whose uploadFlag was left at
        // 1.
        MediaUploadingService.startUpload(activity, videos);
    }

    /**
     * Each video goes through prependVideos alone in a one-element list, so the early returns
     * there affect only that video. uploadFlag 4, which is set while progress is reported, is
     * reset to 3 first.
     */
    public void retryUploads(ArrayList<VideoInfo> videos) {
        for (VideoInfo video : videos) {
            ArrayList<VideoInfo> list = new ArrayList<>();
            list.add(video);
            if (video.getUploadFlag() == 4) {
                video.setUploadFlag(3);
            }
            prependVideos(list);
        }
    }

    public void mergeVideos(ArrayList<VideoInfo> videos) {
        if (videos == null || videos.isEmpty()) {
            return;
        }
        // This runs before the scan, so the first-photo position is found in the list as
        // replaceFromItems leaves it.
        VideoListUtil.replaceFromItems(items, videos);
        // 删除从第一张图片到固定项之前的所有条目
        int deletePosition = -1;
        for (int i = 0, len = items.size(); i < len; i++) {
            Object item = items.get(i);
            if (item instanceof VideoInfo) {
                VideoInfo videoInfo = (VideoInfo) item;
                if (videoInfo.getFlag() == 1) {
                    deletePosition = i;
                    break;
                }
            }
        }
        if (deletePosition >= 0) {
            for (int i = deletePosition, len = items.size() - fixedCount; i < len; i++) {
                items.remove(deletePosition);
            }
        }
        items.addAll(items.size() - fixedCount, videos);
        // In photo source mode with fixedCount 1 and maxImages 9, nine photos plus the button give
        // size 10, so index 9 (the trailing "拍照" button) is removed. onMediaDeleteEvent appends it
        // back after a delete.
        if (sourceType == MODE_PHOTO){
            if (items.size()==maxImages+fixedCount){
                items.remove(maxImages);
            }
        }
        adapter.notifyDataSetChanged();
        MediaUploadingService.startUpload(activity, videos);
    }


    /**
     * For each entry, items is scanned from the start. A same-path entry that is not yet uploaded
     * aborts the whole call with a toast. Otherwise the first non-media entry (a button) ends the
     * scan: the entry goes to index 0, the service gets the whole list, and the method returns
     * without visiting later entries. If items holds no button, each entry is put at 0 and the
     * loop continues.
     */
    public void prependVideos(ArrayList<VideoInfo> videos) {
        if (videos == null || videos.isEmpty()) {
            return;
        }
        for (VideoInfo info : videos) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof VideoInfo) {
                    // 重新上传视频，如果视频正在上传，就不能再上传这个同样的视频
                    VideoInfo videoInfo = (VideoInfo) items.get(i);
                    if (videoInfo != null && info != null) {
                        // getLocalPath is called on the stored entry, so stored entries need a
                        // non-null local path.
                        if (videoInfo.getUploadFlag() != 1 && videoInfo.getLocalPath().equals(info.getLocalPath())) {
                            AppUtils.showToast("你正在上传该视频,请稍后");
                            return;
                        }
                    }
                } else {
                    // In video source mode, the entry at index 0 is dropped before the new one
                    // takes its place.
                    if (sourceType == MODE_VIDEO) {
                        items.remove(0);
                    }
                    items.add(0, info);
                    adapter.notifyDataSetChanged();
                    MediaUploadingService.startUpload(activity, videos);
                    return;
                }
            }
            items.add(0, info);
            adapter.notifyDataSetChanged();
            MediaUploadingService.startUpload(activity, videos);

        }
    }

    /**
     * Returns true when every media entry has uploadFlag 1 (set on success) or 2 (set on failure),
     * and also when there are no media entries.
     */
    public boolean isAllUploaded() {
        ArrayList<VideoInfo> done = getAllVideos();
        for (VideoInfo info : done) {
            if (info.getUploadFlag() != 1 &&
                    info.getUploadFlag() != 2) {
                return false;
            }
        }
        return true;
    }

    public ArrayList<VideoInfo> getAllVideos() {
        ArrayList<VideoInfo> lists = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof VideoInfo) {
                lists.add((VideoInfo) item);
            }
        }
        return lists;
    }

    /**
     * Filters collectVideos by flag 2, which the VOD success callback sets; getPhotos below keeps
     * flag 1 instead.
     */
    public ArrayList<VideoInfo> getVideos() {
        ArrayList<VideoInfo> lists = new ArrayList<>();
        for (VideoInfo item : collectVideos()) {
            if (item instanceof VideoInfo) {

                if (item.getFlag() == 2)
                    lists.add(item);
            }
        }
        return lists;
    }

    public ArrayList<VideoInfo> getPhotos() {
        ArrayList<VideoInfo> lists = new ArrayList<>();
        for (VideoInfo item : collectVideos()) {
            if (item instanceof VideoInfo)
                if (item.getFlag() == 1)
                    lists.add(item);
        }
        return lists;
    }

    private ArrayList<VideoInfo> collectVideos() {
        ArrayList<VideoInfo> lists = new ArrayList<>();
        for (Object item : items)
            if (item instanceof VideoInfo)
                lists.add((VideoInfo) item);
        return lists;
    }

    /**
     * Descriptions are copied by position only when both lists have the same size; otherwise
     * nothing changes, but the adapter is still refreshed.
     */
    public void updateDescriptions(ArrayList<VideoInfo> list) {
        ArrayList<VideoInfo> allVideos = getAllVideos();
        if (allVideos != null) {
            if (list != null && allVideos.size() == list.size()) {
                for (int i = 0; i < allVideos.size(); i++) {
                    VideoInfo localInfo = allVideos.get(i);
                    VideoInfo descInfo = list.get(i);
                    localInfo.setDescription(descInfo.getDescription());
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    public boolean isEmpty() {
        // Returns true when only the button labels remain, e.g. ["拍照"] with fixedCount 1.
        return items == null || items.size() <= fixedCount;
    }

    public void register() {
        // EventBus rejects registering the same subscriber twice, so this check lets callers call
        // register repeatedly.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * Besides unregistering, this tells the service to stop uploads for this activity, which
     * unregister below does not do.
     */
    public void release() {
        EventBus.getDefault().unregister(this);
        MediaUploadingService.stopUpload(activity);
    }

    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMediaItemEvent(final VideoHolder event) {
        if (event.video.getUploadFlag() != 2) {
            if (event.video.isNeedDesc()) {
                MediaDescriptionActivity.start(activity, collectVideos(), event.index);
            } else if (!items.isEmpty() && items.size() >= event.index) {
                if (sourceType == MODE_PHOTO || sourceType == MODE_VIDEO || sourceType == MODE_BOTH){
                    VideoImageBrowserActivity.startForEdit(activity, event.index, collectVideos(), true);
                }else
                    VideoImageBrowserActivity.startBrowser(activity, event.index, collectVideos());
            }
        } else {
            new DoneRightDialog(activity, "是否重新上传？", new ResubmitClickHandler(this, event)).getDialog().show();
        }
    }

    @Subscribe
    public void onMediaSelectorEvent(MediaSelectorEvent event) {
        // 只处理当前栈顶Activity发出的事件
        if (!BaseApplication.getInstance().store.peek().getClass().getSimpleName().equals(activity.getClass().getSimpleName()))
            return;
        ArrayList<VideoInfo> videos = getVideos();
        ArrayList<VideoInfo> images = getPhotos();

        // The case labels are the button strings that setupAdapter puts in items.
        switch (event.eventType) {
            case "拍照":
                // Photo mode refuses once maxImages photos are present, and otherwise passes the
                // current photos and type 3 to the picker.
                if (mode == MODE_PHOTO) {
                    if (images.size() == maxImages) {
                        AppUtils.showToastText("图片最多可上传" + maxImages + "个");
                        return;
                    }
                    ImageSelectorActivity.startWithType(activity, maxImages, getPhotos(), 3);
                    if (sourceType == MODE_PHOTO){
                        StatisticsTracker.onEvent("ph_photo_addPhoto");
                    }
                } else if (mode == MODE_BOTH || mode == MODE_IMAGE_ONLY) {
                    // When sourceType is MODE_BOTH, photos and videos share a budget of 9: with 2
                    // videos the picker allows 7 photos, and maxImages is not checked.
                    if (sourceType == MODE_BOTH){
                        ImageSelectorActivity.start(activity, 9 - videos.size(), getPhotos());
                    }else {
                        if (images.size() == maxImages) {
                            AppUtils.showToastText("图片最多可上传" + maxImages + "个");
                            return;
                        }
                        ImageSelectorActivity.start(activity, maxImages, getPhotos());
                    }
                }

                break;
            case "视频":
                if (videos != null) {
                    // Refuses once maxVideos videos (3 by default) are present.
                    if (videos.size() >= maxVideos) {
                        AppUtils.showToastText("视频最多可上传" + maxVideos + "个");
                        return;
                    }
                }
                VideoSelectorActivity.startForResult(activity, 3);
                if (sourceType == MODE_VIDEO){
                    StatisticsTracker.onEvent("ph_video_add");
                }

                break;
            default:
                break;
        }
    }

    public void setMaxImages(int maxImages) {
        this.maxImages = maxImages;
    }

    public void setMaxVideos(int maxVideos) {
        this.maxVideos = maxVideos;
    }

    /**
     * ThreadMode.MAIN lets this handler touch the adapter even when the event is posted from
     * another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMediaUploadEvent(VideoInfo info) {
        if (info.getType() == 1)
            return;
        int position = -1;
        // Matching is by local path against entries not yet at uploadFlag 1, so once an entry is
        // marked uploaded, later events for that path no longer find it. Only the first match is
        // updated.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof VideoInfo) {
                VideoInfo videoInfo = (VideoInfo) items.get(i);
                if (videoInfo != null)
                    if (videoInfo.getUploadFlag() != 1 && videoInfo.getLocalPath().equals(info.getLocalPath())) {
                        position = i;
                        break;
                    }
            }
        }
        if (position >= 0) {
            VideoInfo video = (VideoInfo) items.get(position);
            video.setProgress(info.getProgress());
            video.setUploadFlag(info.getUploadFlag());
            video.setFileName(info.getFileName());
            video.setThumFileName(info.getThumFileName());
            video.setImgHeight(info.getImgHeight());
            video.setImgWidth(info.getImgWidth());
            // Passing the entry as payload lets the binder rebind just that cell partially.
            adapter.notifyItemChanged(position, video);
            // On a successful photo upload in photo source mode, the statistics event depends on
            // isShot; a null isShot counts as false.
            if (sourceType == MODE_PHOTO){
                if (info.getUploadFlag() == 1 ){
                    if (video.isShot != null && video.isShot){
                        StatisticsTracker.onEvent("ph_photo_add_PE_CA_UDSS");
                    }else {
                        StatisticsTracker.onEvent("ph_photo_add_PE_PY_UDSS");
                    }
                }
            }
        }
    }

    @Subscribe
    public void onMediaDeleteEvent(DeleteConfirmEvent event) {
        if (!BaseApplication.getInstance().store.peek().getClass().getSimpleName().equals(activity.getClass().getSimpleName()))
            return;
        // Negative indexes are dropped before items.remove could throw.
        if (event.index < 0) {
            return;
        }
        // mode 0 matches none of the MODE_* constants. Only then is a confirm dialog shown and
        // removal left to RemoveAndUploadHandler; otherwise the entry is removed at once and the
        // service is told to delete its upload.
        if (mode == 0) {
            new DoneRightDialog(activity, "确认删除？", new RemoveAndUploadHandler(this, event))
                    .getDialog()
                    .show();
        } else {
            // The cast requires event.index to point at a media entry, not a button label.
            VideoInfo video = (VideoInfo) items.remove(event.index);
            adapter.notifyItemRemoved(event.index);
            MediaUploadingService.deleteUpload(activity, video);
        }
        // When every remaining entry is a photo, no button is left (mergeVideos removes it at the
        // limit), so "拍照" is appended back at the tail.
        if (sourceType == MODE_PHOTO && items.size() == getPhotos().size()){
            items.add(items.size(),"拍照");
            adapter.notifyItemInserted(items.size()-1);
        }
    }

    public MultiTypeAdapter getAdapter() {
        return adapter;
    }

    public Items getItems() {
        return items;
    }

    public static Activity getActivity(final MediaSelectorPresenter presenter) {
        return presenter.activity;
    }

    public static Items getItemsOf(final MediaSelectorPresenter presenter) {
        return presenter.items;
    }

}
