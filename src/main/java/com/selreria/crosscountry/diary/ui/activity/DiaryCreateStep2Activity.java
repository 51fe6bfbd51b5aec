/*
 * Runs the second step of creating or editing a travel diary. It receives a serialized
 * TravelsCreateReq, shows its cover and title, and lists its resources in a RecyclerView. Images
 * and videos come back from selector screens through onActivityResult, are appended to
 * resourceList and are handed to MediaUploadingService. Upload progress returns as VideoInfo
 * events on EventBus, registered in initData and unregistered in onDestroy. Back and submit both
 * refuse to proceed while any entry with a non-zero flag has an upload flag other than 1. After a
 * successful create, the presenter calls setRefreshing, which deletes the saved draft row, closes
 * the previous screen and opens the details screen.
 */
package com.selreria.crosscountry.diary.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.info.VideoInfo;
import com.google.android.material.appbar.AppBarLayout;
import com.selreria.crosscountry.activity.ImageSelectorActivity;
import com.selreria.crosscountry.activity.VideoSelectorActivity;
import com.selreria.crosscountry.bean.ConfigRes;
import com.selreria.crosscountry.bean.GuideInfo;
import com.selreria.crosscountry.bean.request.TravelsCreateReq;
import com.selreria.crosscountry.diary.adapter.DiaryCreateResourceListAdapter;
import com.selreria.crosscountry.diary.presenter.DiaryCreatePresenter;
import com.selreria.crosscountry.media.MediaUploadingService;
import com.selreria.crosscountry.sql.bean.TravelsCreateDBInfo;
import com.selreria.crosscountry.travels.ui.activity.TravelsDetailsActivity;
import com.selreria.crosscountry.utils.WrapperLinearLayoutManager;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.demo.config.preference.UserCache;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.yueyexia.app.R;

import app.database.tables.TravelsCreateTable;
import app.diary.listener.ResourceItemClickListener;
import app.diary.listener.ScrollToLatestSubscriber;
import app.emoji.view.EmojiSelectorView;
import app.club.event.VideoDeletedEvent;
import app.comment.StatisticsTracker;
import chat.media.ImageLoader2;
import app.util.AppUtils;
import app.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class DiaryCreateStep2Activity extends MVPBaseActivity<DiaryCreatePresenter> implements EmojiSelectorView {

    /**
     * Extra key for the serialized TravelsCreateReq; startDiaryCreate writes it and initData reads
     * it back, so both sides must use this constant.
     */
    public static final String DIARY_DATE_KEY = "DIARYDATE";

    @BindView(R.id.action_bar_title_tv)
    public TextView tvTitle;
    @BindView(R.id.rlv_diary)
    public RecyclerView rlvDiary;
    public DiaryCreateResourceListAdapter resourceAdapter;
    @BindView(R.id.iv_exercise_cover)
    public AppCompatImageView ivExerciseCover;
    @BindView(R.id.tv_diary_title)
    public TextView tvDiaryTitle;
    @BindView(R.id.app_bar_layout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.rl_bar_layout)
    public RelativeLayout rlBarLayout;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.action_bar_back_tv)
    public TextView tvBack;
    @BindView(R.id.rl_guide)
    public RelativeLayout rlGuide;
    @BindView(R.id.ll_bottom_layout)
    public LinearLayout llBottomLayout;

    /**
     * Remembers the back text's current colour so the offset listener calls setTextColor only when
     * the state flips, not on every scroll frame.
     */
    public boolean isBackTextWhite = true;
    /**
     * 是否为编辑模式
     */
    public boolean isEdit;
    /**
     * 待上传的附件列表
     */
    public List<VideoInfo> resourceList;
    /**
     * Both limits are read from ConfigRes in initData; maxImageCount caps the image count and the
     * selector batch size, maxVideoCount is the return threshold of checkVideoUploadLimit.
     */
    public int maxImageCount;
    public int maxVideoCount;
    /**
     * Draft row id; it defaults to 0 when the extra is missing, and only a value above 0 makes
     * setRefreshing delete a database row.
     */
    public long dbId;

    /**
     * Returns the field's current reference; the 1235 result and addResources can replace
     * resourceList, so a reference fetched earlier may stop matching.
     */
    public static List<VideoInfo> getResourceList(DiaryCreateStep2Activity activity) {
        return activity.resourceList;
    }

    /**
     * 发布游记活动入口
     *
     * @param reqInfo  请求参数实体类
     * @param isEdit   是否为编辑模式
     * @param dbId     数据库id
     */
    public static void startDiaryCreate(Activity activity, TravelsCreateReq reqInfo, boolean isEdit, long dbId) {
        Intent intent = new Intent(activity, DiaryCreateStep2Activity.class);
        intent.putExtra(DIARY_DATE_KEY, reqInfo);
        intent.putExtra("is_edit", isEdit);
        intent.putExtra("Intent_DB_ID", dbId);
        // The caller gets request code 106 back; only onBackPressed attaches INTENT_DIARY_DATA,
        // while a successful submit sets RESULT_OK without data.
        activity.startActivityForResult(intent, 106);
    }


    @Override
    public int getContentID() {
        // The status bar is made translucent before the layout is inflated, which is why initData
        // pushes the toolbar down by the status bar height.
        StatusBarUtils.setTranslucentStatus(this);
        return R.layout.activity_diary_create_step2;
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();

        // The request extra is required: the following lines dereference it without a null check.
        mPresenter.mTravelsCreateReq = (TravelsCreateReq) intent.getSerializableExtra(DIARY_DATE_KEY);
        isEdit = intent.getBooleanExtra("is_edit", false);
        dbId = getIntent().getLongExtra("Intent_DB_ID", 0);
        ImageLoader2.loadImage(this, mPresenter.mTravelsCreateReq.coverImgUrl, ivExerciseCover);
        tvDiaryTitle.setText(mPresenter.mTravelsCreateReq.getTravelsName());
        maxImageCount = ConfigRes.getInstance().getEssayImg();
        maxVideoCount = ConfigRes.getInstance().getEssayVideo();
        // The request's own list is used, so later in-place adds and removes change the request
        // too; a null list is replaced by an empty one.
        resourceList = mPresenter.mTravelsCreateReq.getListTravelsResource();
        if (resourceList == null) {
            resourceList = new ArrayList<>();
        }
        resourceAdapter = new DiaryCreateResourceListAdapter(this);
        resourceAdapter.setVideoList(resourceList);
        resourceAdapter.setOnItemClickListener(new ResourceItemClickListener(this));
        rlvDiary.setNestedScrollingEnabled(false);
        rlvDiary.setLayoutManager(new WrapperLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlvDiary.setAdapter(resourceAdapter);

        // The cast requires the toolbar's parent to use FrameLayout params; a top margin equal to
        // the status bar height keeps the toolbar below the translucent status bar.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        layoutParams.topMargin = statusBarHeight;
        toolbar.setLayoutParams(layoutParams);
        // Registration happens after resourceList is set, because onEvent iterates it without a
        // null check.
        EventBus.getDefault().register(this);
        showGuideIfNeeded();
    }

    @Override
    public void initListener() {
        super.initListener();
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // The 10 px slack counts a nearly collapsed bar as collapsed, e.g. with a range of
            // 300, an offset of -290 gives 300 >= 300 (dark text) while -289 gives 299 (white
            // text).
            if (Math.abs(verticalOffset) + 10 >= appBarLayout.getTotalScrollRange()) {
                if (isBackTextWhite) {
                    isBackTextWhite = false;
                    tvBack.setTextColor(getResources().getColor(R.color.color_black_333333));
                }
            } else {
                if (!isBackTextWhite) {
                    isBackTextWhite = true;
                    tvBack.setTextColor(getResources().getColor(com.bellebex.kit.R.color.white));
                }
            }
            Log.i("OffsetChangedListener", "" + verticalOffset);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored for every request code.
        if (resultCode != RESULT_OK || null == data) {
            return;
        }
        switch (requestCode) {
            case 1234:
                // Request 1234 returns one item: position -1 appends it; otherwise a null item or
                // flag 1000 removes the entry at that index, and anything else replaces it.
                int position = data.getIntExtra("position", -1);
                VideoInfo videoInfo = (VideoInfo) data.getSerializableExtra("VIDEOINFOS");
                if (position == -1) {
                    resourceList.add(videoInfo);
                    resourceAdapter.notifyItemInserted(resourceList.size() - 1);
                    return;
                }
                if (videoInfo == null || videoInfo.getFlag() == 1000) {
                    resourceList.remove(position);
                    resourceAdapter.notifyItemRemoved(position);
                } else {
                    resourceList.set(position, videoInfo);
                    resourceAdapter.notifyItemChanged(position);
                }
                break;
            case 1235:
                // Request 1235 replaces the whole list with the returned one and resets the
                // adapter instead of notifying by position.
                resourceList = (ArrayList<VideoInfo>) data.getSerializableExtra("VIDEOINFOS");
                resourceAdapter.setVideoList(resourceList);
                break;
            case ImageSelectorActivity.REQUEST_CODE:
                ArrayList<VideoInfo> imageList = (ArrayList<VideoInfo>) data.getSerializableExtra("image_switcher_list");
                addResources(imageList);
                break;
            case VideoSelectorActivity.REQUEST_CODE_SELECT_VIDEO:
                ArrayList<VideoInfo> videoList = (ArrayList<VideoInfo>) data.getSerializableExtra("video_switcher_list");
                // Only the first returned video is checked; if it hits the limit or matches a
                // video still uploading, the whole batch is dropped.
                if (videoList != null && !videoList.isEmpty()) {
                    if (checkVideoUploadLimit(videoList.get(0))) {
                        return;
                    }
                    addResources(videoList);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 添加资源
     */
    public void addResources(ArrayList<VideoInfo> addVideoInfoLists) {
        if (resourceList == null) {
            resourceList = new ArrayList<>();
        }
        resourceList.addAll(addVideoInfoLists);
        // Example: an empty list plus 3 items gives equal sizes and a full adapter reset; 2
        // existing plus 3 gives 5, so notifyItemRangeInserted(2, 3).
        if (resourceList.size() == addVideoInfoLists.size()) {
            resourceAdapter.setVideoList(resourceList);
        } else {
            resourceAdapter.notifyItemRangeInserted(resourceList.size() - addVideoInfoLists.size(), addVideoInfoLists.size());
        }
        // Uploads start only for the newly added items; their progress comes back through onEvent.
        MediaUploadingService.startUpload(this, addVideoInfoLists);
        // The scroll runs 400 ms later on the main thread, giving the adapter time to lay out the
        // new rows; bindToLifecycle drops it if the activity ends first.
        Observable.timer(
                400L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ScrollToLatestSubscriber(this));
    }

    @Override
    public void onBackPressed() {
        // Leaving is blocked while uploads are pending; otherwise the caller gets the request with
        // the current list attached.
        if (!checkAllResourcesUploaded()) {
            return;
        }
        mPresenter.mTravelsCreateReq.setListTravelsResource(resourceList);
        Intent intent = new Intent();
        intent.putExtra("INTENT_DIARY_DATA", mPresenter.mTravelsCreateReq);
        setResult(RESULT_OK, intent);

        super.onBackPressed();
    }

    private boolean checkAllResourcesUploaded() {
        for (VideoInfo videoInfo : resourceList) {
            // Entries with flag 0 never block; any other entry blocks until its upload flag is 1,
            // and only one toast is shown at the first pending entry.
            if (videoInfo.getFlag() != 0 && videoInfo.getUploadFlag() != 1) {
                AppUtils.showToastText("还有资源未上传完成,请稍后");
                return false;
            }
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 资源上传状态回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VideoInfo event) {
        // Entries are matched by local path, and the loop stops at the first pending match, so one
        // event updates at most one entry. Entries already at upload flag 1 are skipped, so late
        // events cannot overwrite them. The upload flag is passed as the payload for a partial
        // rebind.
        for (int index = 0, size = resourceList.size(); index < size; index++) {
            VideoInfo info = resourceList.get(index);
            if (info.getFlag() != 0
                    && !TextUtils.isEmpty(info.getLocalPath())
                    && !TextUtils.isEmpty(event.getLocalPath()) && info.getLocalPath().equals(event.getLocalPath())
                    && info.getUploadFlag() != 1) {
                info.setProgress(event.getProgress());
                info.setUploadFlag(event.getUploadFlag());
                info.setImgHeight(event.getImgHeight());
                info.setImgWidth(event.getImgWidth());
                info.setFileName(event.getFileName());
                info.setThumFileName(event.getThumFileName());
                resourceAdapter.notifyItemChanged(index, event.getUploadFlag());
                break;
            }
        }
    }

    @OnClick({R.id.tv_diary_edit, R.id.tv_diary_add_video, R.id.tv_diary_add_image, R.id.tv_diary_add_text, R.id.action_bar_submit_tv, R.id.action_bar_back_tv, R.id.iv_guide_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_bar_back_tv:
                onBackPressed();
                break;
            case R.id.action_bar_submit_tv://游记提交
                submitDiary();
                break;
            case R.id.tv_diary_add_text:
                DiaryEditActivity.start(this, new VideoInfo(0, 0, ""));
                break;
            case R.id.tv_diary_add_video:
                // Passing null checks only the count; checkVideoUploadLimit may already show its
                // own toast before this one.
                if (checkVideoUploadLimit(null)) {
                    AppUtils.showToast("已经达到视频最大可上传数量");
                    return;
                }
                VideoSelectorActivity.start(this);
                break;
            case R.id.tv_diary_add_image:
                if (isImageLimitReached()) {
                    AppUtils.showToast("已经达到图片最大上传数量");
                    return;
                }
                // Example: with a limit of 20 and 15 images, 5 may be picked; with 0 images the 20
                // is capped at 9 per pick.
                int filterMaxCount = maxImageCount - getPendingResources().size();
                ImageSelectorActivity.start(this, filterMaxCount > 9 ? 9 : filterMaxCount, null);
                break;
            case R.id.tv_diary_edit:
                DiaryEditResourceActivity.start(this, resourceList);
                break;
            case R.id.iv_guide_exit:
                rlGuide.setVisibility(View.GONE);
                llBottomLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * 游记提交
     */
    private void submitDiary() {
        if (!checkAllResourcesUploaded()) {
            return;
        }
        mPresenter.mTravelsCreateReq.setListTravelsResource(resourceList);
        // Only the first motion's id is sent in motionIDs.
        if (mPresenter.mTravelsCreateReq.listMotion != null && mPresenter.mTravelsCreateReq.listMotion.size() > 0) {
            mPresenter.mTravelsCreateReq.motionIDs = "" + mPresenter.mTravelsCreateReq.listMotion.get(0).id;
        }
        // The mode from the intent picks create versus update in the presenter; the statistics
        // event is recorded only for a new diary.
        if (isEdit) {
            mPresenter.create(true);
        } else {
            StatisticsTracker.onEvent("ph_video_addtn_CE");
            mPresenter.create(false);
        }
    }


    @Override
    public void setRefreshing(boolean result) {
        // The loading dialog is dismissed either way; a false result leaves the screen open with
        // its data unchanged.
        dismissLoadingDialog();
        if (result) {
            // A non-zero club id is sent out in a VideoDeletedEvent so screens subscribed to that
            // event can react.
            if (mPresenter.mTravelsCreateReq.clubID != 0) {
                EventBus.getDefault().post(new VideoDeletedEvent(mPresenter.mTravelsCreateReq.clubID));
            }
            setResult(RESULT_OK);
            if (isEdit) {
                AppUtils.showToast("修改游记成功");
            } else {
                AppUtils.showToast("游记发布成功");
                StatisticsTracker.onEvent("ph_video_addtn_SS");
            }
            // A successful submit removes the matching draft row, at most one because of limit(1).
            if (dbId > 0) {
                List<TravelsCreateDBInfo> infos = SQLite.select(new IProperty[0]).from(TravelsCreateDBInfo.class)
                        .where(TravelsCreateTable.idColumn.eq(dbId))
                        .limit(1).queryList();
                if (infos.size() > 0) {
                    infos.get(0).delete();
                }
            }
            // Finishes the entry at index size() - 2 of the application's store, which needs at
            // least two entries, then this activity, and opens the details for the id the
            // presenter holds.
            MyApplication
                    .getInstance()
                    .store
                    .elementAt(MyApplication.getInstance().store.size() - 2)
                    .finish();
            finish();
            TravelsDetailsActivity.start5(this, mPresenter.getTravelsID(), 1);
        }
    }

    /**
     * No-op implementations of the view interface.
     */
    @Override
    public void setSelectMode(boolean visibly) {

    }

    @Override
    public void setEditable(boolean loading) {

    }

    @Override
    public void showMessage(String message) {

    }


    /**
     * 判断是否超过限制的视频数量
     *
     * @param addVideo 待添加的视频
     */
    private boolean checkVideoUploadLimit(VideoInfo addVideo) {
        // A null or empty list returns false with no toast.
        if (resourceList != null && !resourceList.isEmpty()) {
            int videoCount = 0;
            for (int i = 0, size = resourceList.size(); i < size; i++) {
                VideoInfo videoInfo = resourceList.get(i);
                // Videos are entries with flag 2; if the candidate's local path matches one not
                // yet uploaded, it returns true at once. The candidate must have a non-null local
                // path.
                if (videoInfo.getFlag() == 2) {
                    if (videoInfo.getUploadFlag() != 1
                            && addVideo != null
                            && addVideo.getLocalPath().equals(videoInfo.getLocalPath())) {
                        AppUtils.showToast("你正在上传该视频,请稍后");
                        return true;
                    }
                    videoCount++;
                }
            }
            // The toast uses ConfigRes directly, while the result uses maxVideoCount cached in
            // initData. Example: limit 1 with one video present returns true.
            if (videoCount >= ConfigRes.getInstance().getEssayVideo()) {
                AppUtils.showToast("上传视频数量达到最大限制数");
            }
            return videoCount >= maxVideoCount;
        }
        return false;
    }

    /**
     * 判断图片是否已经达到限制或者超过限制
     */
    private boolean isImageLimitReached() {
        if (resourceList == null) {
            return false;
        }
        if (resourceList.isEmpty()) {
            return false;
        }
        // Counts flag 1 entries; e.g. with a limit of 9, nine such entries return true.
        int imageCount = 0;
        for (int i = 0, size = resourceList.size(); i < size; i++) {
            VideoInfo videoInfo = resourceList.get(i);
            if (videoInfo.getFlag() == 1) {
                imageCount++;
            }
        }
        return imageCount >= maxImageCount;
    }

    /**
     * 获取已添加的图片资源
     */
    private ArrayList<VideoInfo> getPendingResources() {
        // Builds a new list of flag 1 entries; as a side effect, a null resourceList becomes an
        // empty one.
        ArrayList<VideoInfo> list = new ArrayList<>();
        if (resourceList == null) {
            resourceList = new ArrayList<>();
        }
        for (int i = 0, size = resourceList.size(); i < size; i++) {
            VideoInfo videoInfo = resourceList.get(i);
            if (videoInfo.getFlag() == 1) {
                list.add(videoInfo);
            }
        }
        return list;
    }

    private void showGuideIfNeeded() {
        GuideInfo guideInfo = UserCache.getGuideInfo();
        // The guide is shown only when no non-empty marker is stored, and saving the marker right
        // after means it appears once; the iv_guide_exit click hides it and restores the bottom
        // bar.
        if (guideInfo != null &&
                !TextUtils.isEmpty(guideInfo.travelsCreate)
        ) {
            return;
        }

        if (guideInfo == null) {
            guideInfo = new GuideInfo();
        }
        llBottomLayout.setVisibility(View.GONE);
        rlGuide.setVisibility(View.VISIBLE);

        guideInfo.travelsCreate = "2.3.8";
        UserCache.saveGuideInfo(guideInfo);
    }
}
