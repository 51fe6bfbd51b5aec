/*
 * Hosts the editor for either a travelogue (intent type 2) or an exercise diary (any other type).
 * The body is a list of VideoInfo items, where flag 0 is text, 1 is an image and 2 is a video,
 * shown in a draggable RecyclerView. initData reads the intent extras, picks the media limits and
 * loads any draft, cached request or diary into the views. Picker screens report back through
 * onActivityResult. Chosen media go to MediaUploadingService, whose progress returns as VideoInfo
 * EventBus events; onEvent matches them to list items by local path. Saving waits until every
 * media item reports upload flag 1, then copies the views into the presenter's mTravelsCreateReq
 * or submits the diary list.
 */
package com.selreria.crosscountry.diary.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.info.VideoInfo;
import com.google.android.material.appbar.AppBarLayout;
import com.selreria.crosscountry.activity.ImageSelectorActivity;
import com.selreria.crosscountry.activity.VideoSelectorActivity;
import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.ColumnItemListRes;
import com.selreria.crosscountry.bean.ConfigRes;
import com.selreria.crosscountry.bean.DiaryDetailsInfo;
import com.selreria.crosscountry.bean.Route;
import com.selreria.crosscountry.bean.TopicListRes;
import com.selreria.crosscountry.bean.TravelsInfoRes;
import com.selreria.crosscountry.bean.YardListInfo;
import com.selreria.crosscountry.bean.request.TravelsCreateReq;
import com.selreria.crosscountry.club.activity.ClubSelectActivity;
import com.selreria.crosscountry.column.ui.activity.ColumnSelectorActivity;
import com.selreria.crosscountry.diary.adapter.DiaryCreateListAdapter;
import com.selreria.crosscountry.diary.presenter.DiaryCreatePresenter;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseAssociationRouteActivity;
import com.selreria.crosscountry.media.MediaUploadingService;
import com.selreria.crosscountry.travels.ui.activity.TopicSelectActivity;
import com.selreria.crosscountry.utils.WrapperLinearLayoutManager;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.selreria.crosscountry.wiget.SelectDialog;
import com.selreria.crosscountry.yard.ui.activity.YardSelectActivity;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.demo.config.preference.UserCache;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import app.util.AppUtils;
import app.util.UserPrefs;
import app.divider.RecyclerDivider;
import app.comment.StatisticsTracker;
import app.club.event.VideoDeletedEvent;
import app.model.PageRequestHolder;
import app.crosscountry.cache.CityInfoManager;
import app.emoji.view.EmojiSelectorView;
import app.diary.listener.DiaryCreateLongPressGestureListener;
import app.diary.listener.DiaryCreateTouchListener;
import app.diary.listener.DiaryCreateDoneDialogListener;
import app.diary.listener.DiaryCreateScrollToEndCallback;
import app.diary.listener.DiaryCreateCityPickerListener;
import app.diary.drag.DiaryDragCallback;
import common.mvp.BasePresenter;
import app.keyboard.KeyboardUtils;
import app.permission.request.PermissionRequester;
import app.log.AppLog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 用于创建/编辑 日记的 Activity
 */
public class DiaryCreateActivity extends MVPBaseActivity<DiaryCreatePresenter> implements EmojiSelectorView {
    public static final String EXTRA_EXERCISE_ID = "exercise_id";
    public static final String EXTRA_DIARY = "DIARY";
    /**
     * Request code for the yard picker; onActivityResult reads its "select_yard" result.
     */
    private static final int REQUEST_YARD = 595;

    @BindView(R.id.rlv_diary_content_list)
    public RecyclerView rlvDiaryContentList;
    @BindView(R.id.iv_diary_add_img)
    public ImageView ivDiaryAddImg;
    @BindView(R.id.iv_diary_add_video)
    public ImageView ivDiaryAddVideo;
    @BindView(R.id.iv_diary_add_text)
    public ImageView ivDiaryAddText;
    @BindView(R.id.ll_bottom_container)
    public LinearLayout llBottomContainer;
    @BindView(R.id.ll_travel_container)
    public AppBarLayout mAppBarLayout;
    @BindView(R.id.et_travel_create_title)
    public AppCompatEditText etTravelCreateTitle;
    @BindView(R.id.tv_select_exercise_yard)
    public TextView tvSelectExercise;
    @BindView(R.id.tv_select_club)
    public TextView tvSelectClub;
    @BindView(R.id.tv_select_route)
    public TextView tvSelectRoute;
    @BindView(R.id.tv_select_exercise_position)
    public TextView tvCityName;
    @BindView(R.id.rl_exercise_cover_view)
    public RelativeLayout rvExerciseCoverView;
    @BindView(R.id.ll_exercise_cover)
    public LinearLayout llExerciseCover;
    @BindView(R.id.iv_exercise_cover)
    public AppCompatImageView ivExerciseCover;
    @BindView(R.id.tv_exercise_cover_progress)
    public TextView tvExerciseCoverProgress;
    @BindView(R.id.iv_exercise_cover_delete_icon)
    public ImageView ivExerciseCoverDeleteIcon;
    @BindView(R.id.tv_upload_num_propt)
    public TextView tvUploadNumPropt;
    @BindView(R.id.tv_select_topic)
    public TextView tvSelectTopic;
    @BindView(R.id.fl_club_container)
    public FrameLayout flSelectClubContainer;
    @BindView(R.id.fl_column_container)
    public FrameLayout flSelectColumnContainer;
    @BindView(R.id.tv_select_column)
    public TextView tvSelectColumn;


    /**
     * Cover image being uploaded or shown; its type is set to 1 so onEvent routes its upload
     * events to the cover branch instead of the content list.
     */
    public VideoInfo coverInfo;

    public String clubName;
    /**
     * Read from the "type" extra; 2 selects the travelogue flow and any other value, including the
     * default -1, selects the exercise diary flow.
     */
    public int type = -1;
    /**
     * Only read in the non-travelogue branch of initData; when present, its resources replace the
     * starting list and its id becomes diaryId.
     */
    public DiaryDetailsInfo diaryDetails;
    public boolean isEdit = false;
    //用于标记是否是已有缓存状态，退出之前询问是否要缓存
    public boolean isFromCache = false;
    public static final String EXTRA_IS_ADD_CACHE = "is_add_cache";
    public int exerciseId;
    /**
     * Shared with contentAdapter through setData, so edits here and in the adapter act on the same
     * items; fillViewFromRequest and initData replace it with a new list and must pass it to
     * setData again.
     */
    public List<VideoInfo> resourceList; //内容类表
    public DiaryCreateListAdapter contentAdapter;
    /**
     * Set just before opening the image picker, so the ImageSelectorActivity result can tell a
     * cover pick from images meant for the content list.
     */
    public boolean isSelectingCover;
    /**
     * Taken from ConfigRes in initData: travelogue limits for type 2, exercise diary limits
     * otherwise.
     */
    public int imageMaxCount;
    public int videoMaxCount;
    public int clubId;
    /**
     * Topic preset from the "topicID" extra; applied to the request only when editType is 5.
     */
    public int topicIDss = 0;
    /**
     * Chooses the startup path in initData: 2 loads an existing travelogue by id, 3 restores the
     * cached draft, 4 presets the club and 5 presets the topic.
     */
    public int editType;
    public int diaryId;
    /**
     * Routes picked in the route selector; only the first one is shown and sent as motionIDs.
     */
    public ArrayList<Route> selectedRoutes = new ArrayList<>();
    public ColumnItemListRes columnItem;

    /**
     * Static setters and getters give code that holds only the activity reference access to its
     * fields; each setter returns the value it stored, so it can be used inside an expression.
     */
    public static String setLastAddress(DiaryCreateActivity activity, String address) {
        activity.lastAddress = address;
        return address;
    }

    public String lastAddress = "";

    public static String getLastAddress(DiaryCreateActivity activity) {
        return activity.lastAddress;
    }

    public static String setLastPlaceName(DiaryCreateActivity activity, String placeName) {
        activity.lastPlaceName = placeName;
        return placeName;
    }

    public static String getLastPlaceName(DiaryCreateActivity activity) {
        return activity.lastPlaceName;
    }

    public String lastPlaceName = "";
    public YardListInfo selectedYard;

    /**
     * Collapses the header only when it is shown; see hideAppBar.
     */
    public static void hideAppBarOf(DiaryCreateActivity activity) {
        activity.hideAppBar();
    }

    public static VideoInfo getCoverInfo(DiaryCreateActivity activity) {
        return activity.coverInfo;
    }

    public static List<VideoInfo> getResourceList(DiaryCreateActivity activity) {
        return activity.resourceList;
    }

    /**
     * All five presenter accessors below return the same mPresenter instance.
     */
    public static BasePresenter getPresenter(DiaryCreateActivity activity) {
        return activity.mPresenter;
    }

    public static BasePresenter presenterOf(DiaryCreateActivity activity) {
        return activity.mPresenter;
    }

    public static BasePresenter fetchPresenter(DiaryCreateActivity activity) {
        return activity.mPresenter;
    }

    public static BasePresenter accessPresenter(DiaryCreateActivity activity) {
        return activity.mPresenter;
    }

    public static BasePresenter currentPresenter(DiaryCreateActivity activity) {
        return activity.mPresenter;
    }

    /**
     * Opens the editor for a result with request code 107; type and editType drive the branches in
     * initData.
     */
    public static void startForType(Activity activity, int type, int editType) {
        Intent intent = new Intent(activity, DiaryCreateActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("edit_type", editType);
        activity.startActivityForResult(intent, 107);
    }

    /**
     * Opens the exercise diary editor for a result with request code 106; type is left at -1, so
     * the diary branch of initData runs.
     */
    public static void startForExercise(Activity activity, int exercise) {
        Intent intent = new Intent(activity, DiaryCreateActivity.class);
        intent.putExtra(EXTRA_EXERCISE_ID, exercise);
        activity.startActivityForResult(intent, 106);
    }

    /**
     * Used with editType 5 so that initData writes the given topic id and name into the new
     * request and the topic label.
     */
    public static void startWithTopic(Activity activity, int type, int editType, int topicId, String topicName) {
        Intent intent = new Intent(activity, DiaryCreateActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("edit_type", editType);
        intent.putExtra("topicID", topicId);
        intent.putExtra("topicName", topicName);
        activity.startActivityForResult(intent, 107);
    }

    /**
     * The cache flag makes onBackPressed offer to save or drop the draft, provided the other
     * conditions there also hold.
     */
    public static void startWithCache(Activity activity, int type, int editType, boolean isFromCache) {
        Intent intent = new Intent(activity, DiaryCreateActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("edit_type", editType);
        intent.putExtra(EXTRA_IS_ADD_CACHE, isFromCache);
        activity.startActivityForResult(intent, 107);
    }

    /**
     * Starts without a result; the nonzero club id hides the club chooser and is kept when cached
     * data is shown.
     */
    public static void startWithClub(Activity activity, int clubid, String clubName, int type, int editType) {
        Intent intent = new Intent(activity, DiaryCreateActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("clubID", clubid);
        intent.putExtra("clubName", clubName);
        intent.putExtra("edit_type", editType);
        activity.startActivity(intent);
    }


    /**
     * Opens the diary editor with an existing diary; initData marks its items as already uploaded
     * so saving is not blocked.
     */
    public static void startWithDiary(Activity activity, int exerciseId, DiaryDetailsInfo diaryDetailsInfo) {
        Intent intent = new Intent(activity, DiaryCreateActivity.class);
        intent.putExtra(EXTRA_EXERCISE_ID, exerciseId);
        intent.putExtra(EXTRA_DIARY, diaryDetailsInfo);
        activity.startActivityForResult(intent, 106);
    }

    /**
     * When called with true, refreshes every view from the presenter's current request.
     */
    @Override
    public void setSelectMode(boolean isLouded) {
        if (isLouded) {
            fillViewFromRequest();
        }
    }

    @Override
    public void initData() {
        // The defaults matter below: clubID 0 means no preset club, and edit_type -1 matches none
        // of the startup branches.
        type = getIntent().getIntExtra("type", -1);
        clubId = getIntent().getIntExtra("clubID", 0);
        topicIDss = getIntent().getIntExtra("topicID", 0);
        clubName = getIntent().getStringExtra("clubName");
        editType = getIntent().getIntExtra("edit_type", -1);
        isEdit = getIntent().getBooleanExtra("is_edit", false);
        isFromCache = getIntent().getBooleanExtra(EXTRA_IS_ADD_CACHE, false);
        resourceList = new ArrayList<>();

        // Travelogue path: creates a fresh request, shows the header and asks for fine location so
        // the presenter can fill in the current city.
        if (type == 2) {
            if (isEdit)
                setToolBar(new NimToolBarOptions("编辑游记"));
            else {
                setToolBar(new NimToolBarOptions("发布游记"));
                StatisticsTracker.onEvent("ph_video_addtn_PE");
            }
            //获取配置
            imageMaxCount = ConfigRes.getInstance().getEssayImg();
            videoMaxCount = ConfigRes.getInstance().getEssayVideo();

            mPresenter.mTravelsCreateReq = new TravelsCreateReq();
            mAppBarLayout.setVisibility(View.VISIBLE);
            PermissionRequester.getInstance().addPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .request(doAfter -> mPresenter.initLocation());
            tvUploadNumPropt.setVisibility(View.VISIBLE);
            // The column chooser appears only when columns are enabled in config and the user
            // prefs report presenter status 1.
            if (ConfigRes.getInstance().columnIsOpen == 1 && UserPrefs.getIsPresenter() == 1) {
                flSelectColumnContainer.setVisibility(View.VISIBLE);
            } else {
                flSelectColumnContainer.setVisibility(View.GONE);
            }
        } else {
            imageMaxCount = ConfigRes.getInstance().getActivityDiaryImg();
            videoMaxCount = ConfigRes.getInstance().getActivityDiaryVideo();
            setToolBar(new NimToolBarOptions("活动日记"));

            // May be null when the extra is missing; the block at the end of initData then does
            // nothing.
            diaryDetails = (DiaryDetailsInfo) getIntent().getSerializableExtra(EXTRA_DIARY);
        }

        // Starts the body with one blank text item, so the editor opens with a text box ready.
        VideoInfo info = new VideoInfo();
        info.setFlag(0);
        resourceList.add(info);
        tvUploadNumPropt.setText("最多只能上传" + imageMaxCount + "张图片和" + videoMaxCount + "个视频");
        // Registered here and unregistered in onDestroy; it receives the upload progress events
        // handled in onEvent.
        EventBus.getDefault().register(this);
        // Defaults to 0 when no exercise id was passed; submitDiary sends it as given.
        exerciseId = getIntent().getIntExtra(EXTRA_EXERCISE_ID, 0);

        rlvDiaryContentList.addItemDecoration(
                new RecyclerDivider(this, R.dimen.space_20px, R.color.transparent));
        contentAdapter = new DiaryCreateListAdapter(this);
        rlvDiaryContentList.setLayoutManager(new WrapperLinearLayoutManager(this));
        rlvDiaryContentList.setAdapter(contentAdapter);
        // When the adapter reports an empty list, the upload-limit hint is shown again.
        contentAdapter.setOnEmptyListener(() -> tvUploadNumPropt.setVisibility(View.VISIBLE));
        // The same callback is shared by the ItemTouchHelper and the long-press listener, so a
        // long press can start a drag on the list.
        DiaryDragCallback callback = new DiaryDragCallback(contentAdapter);
        ItemTouchHelper dragHelper = new ItemTouchHelper(callback);
        dragHelper.attachToRecyclerView(rlvDiaryContentList);
        contentAdapter.setData(resourceList);
        setupItemTouch(callback, dragHelper);

        //监听键盘 打开隐藏工具栏
        KeyboardUtils.setKeyboardListener(this, isOpen -> {
            if (contentAdapter != null && !isOpen) {
                contentAdapter.resetFocusedRemarks();
            }
            llBottomContainer.setVisibility(isOpen ? View.GONE : View.VISIBLE);
            // The hint is hidden once the keyboard opens and is not restored here; only the empty
            // listener or fillViewFromRequest change it again.
            if (isOpen && tvUploadNumPropt.getVisibility() != View.GONE) {
                tvUploadNumPropt.setVisibility(View.GONE);
            }
        });
        // A preset club from the intent hides the club chooser, so the user cannot change it.
        flSelectClubContainer.setVisibility(clubId == 0 ? View.VISIBLE : View.GONE);

        if (editType == 3) {
            // The cached draft may be null. In that case the request created above and the view's
            // defaults are kept, and onCityChanged is not blocked.
            TravelsCreateReq cachedReq = UserCache.getArticleTravelCache();
            if (cachedReq != null) {
                mPresenter.mTravelsCreateReq = cachedReq;
                fillViewFromRequest();
            }
        } else if (editType == 2) {
            // The travelogue id comes from the "id" extra (0 if missing); the presenter fetches
            // the rest with getTravelInfo.
            mPresenter.mTravelsCreateReq.id = getIntent().getIntExtra("id", 0);
            mPresenter.getTravelInfo();
        } else if (editType == 4) {
            clubId = getIntent().getIntExtra("clubID", 0);
            mPresenter.mTravelsCreateReq.clubID = clubId;
            mPresenter.mTravelsCreateReq.clubName = clubName;
        } else if (editType == 5) {
            mPresenter.mTravelsCreateReq.topicID = topicIDss;
            String topicName = getIntent().getStringExtra("topicName");
            mPresenter.mTravelsCreateReq.topicName = topicName;
            tvSelectTopic.setText(topicName);
        }

        // Existing diary items get id 0 and a local path: images use their file name and videos
        // their thumbnail file name. That local path is what onEvent matches on. Upload flag 1
        // lets allResourcesUploaded pass and makes onEvent skip them.
        if (diaryDetails != null) {
            diaryId = diaryDetails.getDiaryId();
            resourceList = diaryDetails.getResourceInfoList();
            for (VideoInfo videoInfo : resourceList) {
                videoInfo.setId(0);
                if (videoInfo.getFlag() == 1) {
                    videoInfo.setLocalPath(videoInfo.getFileName());
                } else if (videoInfo.getFlag() == 2) {
                    videoInfo.setLocalPath(videoInfo.getThumFileName());
                }
                videoInfo.setUploadFlag(1);
            }
            contentAdapter.setData(resourceList);
        }
    }


    /**
     * A tap goes first to the gesture detector inside the touch listener, where a long press can
     * start a drag through the helper.
     */
    private void setupItemTouch(DiaryDragCallback callback, ItemTouchHelper dragHelper) {
        GestureDetectorCompat gestureDetector = new GestureDetectorCompat(this,
                new DiaryCreateLongPressGestureListener(this, callback, dragHelper));
        rlvDiaryContentList.addOnItemTouchListener(
                new DiaryCreateTouchListener(this, gestureDetector));
    }

    /**
     * 用已有的游记请求数据回填界面
     */
    private void fillViewFromRequest() {
        // Every view is rebuilt from mTravelsCreateReq; the cover block runs only when a remote
        // cover URL is already set.
        AppLog.e(mPresenter.mTravelsCreateReq.toString());
        if (!TextUtils.isEmpty(mPresenter.mTravelsCreateReq.coverImgUrl)) {
            rvExerciseCoverView.setVisibility(View.VISIBLE);
            ivExerciseCoverDeleteIcon.setVisibility(View.VISIBLE);
            llExerciseCover.setVisibility(View.GONE);
            ivExerciseCover.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(mPresenter.mTravelsCreateReq.coverImgUrl)
                    .apply(new RequestOptions().placeholder(R.drawable.default_error).error(R.drawable.default_error))
                    .into(ivExerciseCover);
            tvExerciseCoverProgress.setVisibility(View.GONE);
        }
        etTravelCreateTitle.setText(mPresenter.mTravelsCreateReq.travelsName);
        if (!TextUtils.isEmpty(mPresenter.mTravelsCreateReq.getAddress())) {
            tvCityName.setText(mPresenter.mTravelsCreateReq.getAddress());
        }
        tvSelectExercise.setText(mPresenter.mTravelsCreateReq.getPlaceName());
        // When the activity was opened for a fixed club, that club's id and name override whatever
        // the request held, as long as the request already had a club name.
        if (!TextUtils.isEmpty(mPresenter.mTravelsCreateReq.clubName)) {
            if (clubId != 0) {
                mPresenter.mTravelsCreateReq.clubName = clubName;
                mPresenter.mTravelsCreateReq.clubID = clubId;
            }
            tvSelectClub.setText(mPresenter.mTravelsCreateReq.clubName);
        }
        // A null resource list becomes an empty one so the adapter and the isEmpty check below do
        // not fail.
        resourceList = mPresenter.mTravelsCreateReq.getListTravelsResource();
        if (resourceList == null) {
            resourceList = new ArrayList<>();
        }
        contentAdapter.setData(resourceList);
        if (!resourceList.isEmpty()) {
            tvUploadNumPropt.setVisibility(View.GONE);
        }
        if (mPresenter.mTravelsCreateReq.listMotion != null) {
            // Appends to the routes already chosen rather than replacing them, so calling this
            // twice adds the request's routes twice.
            selectedRoutes.addAll(mPresenter.mTravelsCreateReq.listMotion);
            if (!selectedRoutes.isEmpty()) {
                tvSelectRoute.setText(selectedRoutes.get(0).routeName);
            }
        }
        // columnItem always ends up non-null, so the column selector gets a value even when no
        // column is set; the id is parsed from the string columnItemID.
        ColumnItemListRes column = new ColumnItemListRes();
        if (mPresenter.mTravelsCreateReq.columnItems != null
                && !mPresenter.mTravelsCreateReq.columnItems.isEmpty()) {
            TravelsInfoRes.ColumnInfo columnInfo = mPresenter.mTravelsCreateReq.columnItems.get(0);
            column.setId(Integer.parseInt(columnInfo.columnItemID));
            column.setColumnItemName(columnInfo.columnItemName);
            tvSelectColumn.setText("#" + column.getColumnItemName());
        }
        columnItem = column;
        if (mPresenter.mTravelsCreateReq.topicID != 0
                && !TextUtils.isEmpty(mPresenter.mTravelsCreateReq.topicName)) {
            tvSelectTopic.setText(mPresenter.mTravelsCreateReq.topicName);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled pickers and results without data change nothing.
        if (resultCode != RESULT_OK || intent == null) {
            return;
        }
        switch (requestCode) {
            case VideoSelectorActivity.REQUEST_CODE_SELECT_VIDEO: {//添加游记选择的视频
                ArrayList<VideoInfo> imagesOrVideo = (ArrayList<VideoInfo>) intent.getSerializableExtra("video_switcher_list");
                if (imagesOrVideo != null && !imagesOrVideo.isEmpty()) {
                    // Only the first returned video is checked against the limit and against
                    // videos still uploading; when it passes, the whole list is added.
                    if (!isVideoLimitReached(imagesOrVideo.get(0))) {//判断视频数量
                        if (tvUploadNumPropt.getVisibility() != View.GONE) {
                            tvUploadNumPropt.setVisibility(View.GONE);
                        }
                        addMediaResources(imagesOrVideo);
                    }
                }
            }
            break;

            case ImageSelectorActivity.REQUEST_CODE:
                ArrayList<VideoInfo> routes = (ArrayList<VideoInfo>) intent.getSerializableExtra("image_switcher_list");
                // Cover pick: the first image is shown at once from its local path and uploaded
                // alone; its type is set to 1 so its upload events update the cover, not the body.
                if (isSelectingCover) {
                    isSelectingCover = false;
                    if (routes != null && !routes.isEmpty()) {
                        VideoInfo info = routes.get(0);
                        info.setType(1);
                        rvExerciseCoverView.setVisibility(View.VISIBLE);
                        ivExerciseCoverDeleteIcon.setVisibility(View.VISIBLE);
                        tvExerciseCoverProgress.setVisibility(View.VISIBLE);

                        coverInfo = routes.get(0);
                        llExerciseCover.setVisibility(View.GONE);
                        ivExerciseCover.setVisibility(View.VISIBLE);
                        Glide.with(this)
                                .load(coverInfo.getLocalPath())
                                .apply(RequestOptions.centerCropTransform())
                                .into(ivExerciseCover);
                        MediaUploadingService.startUpload(this, routes);
                    }
                } else {
                    // Images meant for the body are appended and uploaded like videos, with no
                    // further limit check here beyond the count passed to the picker.
                    if (!routes.isEmpty())
                        if (tvUploadNumPropt.getVisibility() != View.GONE)
                            tvUploadNumPropt.setVisibility(View.GONE);
                    addMediaResources(routes);
                }
                break;
            case ClubSelectActivity.CLUB_REQUEST_CODE: {
                Serializable selectClubList = intent.getSerializableExtra("select_club");
                AppUtils.castTo(selectClubList);
                ArrayList<ClubInfo> castTo = (ArrayList<ClubInfo>) selectClubList;
                if ((castTo == null) || (castTo.isEmpty())) {
                    AppUtils.showToastText("数据异常");
                    return;
                }
                // Single choice: only the first club is used; the id, name and label change only
                // when that club has a non-empty name.
                mPresenter.mTravelsCreateReq.clubListInfo = castTo.get(0);//单选获得第一个值
                if (mPresenter.mTravelsCreateReq.clubListInfo != null && !TextUtils.isEmpty(mPresenter.mTravelsCreateReq.clubListInfo.getClubName())) {
                    mPresenter.mTravelsCreateReq.clubID = mPresenter.mTravelsCreateReq.clubListInfo.getId();
                    mPresenter.mTravelsCreateReq.clubName = mPresenter.mTravelsCreateReq.clubListInfo.getClubName();
                    tvSelectClub.setText(mPresenter.mTravelsCreateReq.clubListInfo.getClubName());
                }
            }
            break;
            case TopicSelectActivity.REQUEST_CODE: {
                Serializable selectClubList = intent.getSerializableExtra("select_topic");
                AppUtils.castTo(selectClubList);
                ArrayList<TopicListRes> castTo = (ArrayList<TopicListRes>) selectClubList;
                if ((castTo == null) || (castTo.isEmpty())) {
                    AppUtils.showToastText("数据异常");
                    return;
                }
                TopicListRes info = castTo.get(0);
                int topicId = info.getId();
                // Picking the topic already set returns early and leaves the request and label as
                // they are.
                if (mPresenter.mTravelsCreateReq.topicID == topicId)
                    return;
                mPresenter.mTravelsCreateReq.topicID = info.getId();
                mPresenter.mTravelsCreateReq.topicName = info.getTopicName();
                tvSelectTopic.setText(info.getTopicName());
            }
            break;
            case REQUEST_YARD:
                Serializable selectClubList = intent.getSerializableExtra("select_yard");
                AppUtils.castTo(selectClubList);
                ArrayList<YardListInfo> castTo = (ArrayList<YardListInfo>) selectClubList;
                if ((castTo == null) || (castTo.isEmpty())) {
                    AppUtils.showToastText("数据异常");
                    return;
                }
                // The yard is stored even if its place name is empty, so it is still preselected
                // next time; the request and label change only for a named yard.
                selectedYard = castTo.get(0);
                String placeName = selectedYard.getPlaceName();
                if (!TextUtils.isEmpty(placeName)) {
                    mPresenter.mTravelsCreateReq.setPlaceIDs(selectedYard.getId() + "");
                    mPresenter.mTravelsCreateReq.setPlaceName(selectedYard.getPlaceName());
                    tvSelectExercise.setText(placeName);
                }
                break;
            case ExerciseAssociationRouteActivity.ROUTE_REQUEST_CODE:
                // The returned list replaces selectedRoutes and becomes the request's listMotion,
                // so both refer to the same list.
                selectedRoutes = (ArrayList<Route>) intent.getSerializableExtra("select_route");
                mPresenter.mTravelsCreateReq.listMotion = selectedRoutes;
                if (!selectedRoutes.isEmpty()) {
                    tvSelectRoute.setText(selectedRoutes.get(0).routeName);
                }
                break;
            // Column selector result, matching the request code passed in onViewClicked. Each pick
            // appends another ColumnInfo to columnItems, while columnItemIDs holds only the latest
            // id.
            case 1001:
                columnItem = (ColumnItemListRes) intent.getSerializableExtra("id");
                tvSelectColumn.setText("#" + columnItem.getColumnItemName());
                if (mPresenter.mTravelsCreateReq.columnItems == null) {
                    mPresenter.mTravelsCreateReq.columnItems = new ArrayList<>();
                }
                mPresenter.mTravelsCreateReq.columnItemIDs = columnItem.getId() + "";
                TravelsInfoRes.ColumnInfo columnInfo = new TravelsInfoRes.ColumnInfo();
                columnInfo.columnItemID = columnItem.getId() + "";
                columnInfo.columnItemName = columnItem.getColumnItemName();
                mPresenter.mTravelsCreateReq.columnItems.add(columnInfo);
                break;
        }
    }


    /**
     * 删除内容为空的文本项
     */
    private void removeEmptyItems() {
        // Removing through the iterator allows deletion during traversal; the adapter is refreshed
        // once, and only if something was removed.
        boolean hasRemoved = false;
        Iterator<VideoInfo> iterator = resourceList.iterator();

        while (iterator.hasNext()) {
            VideoInfo item = iterator.next();
            if (item.getFlag() == 0 && isEmptyTextItem(item)) {
                iterator.remove();
                hasRemoved = true;
            }
        }

        if (hasRemoved) {
            contentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 检查是否为空文本项
     */
    private boolean isEmptyTextItem(VideoInfo item) {
        return TextUtils.isEmpty(item.getDescription());
    }

    @Override
    public void onBackPressed() {
        // The draft prompt applies only to a travelogue with no preset club that is not an edit of
        // an existing one (editType other than 2). It also needs the cache flag from the intent;
        // in every other case the screen simply closes.
        if (clubId == 0 && editType != 2 && getIntent().getIntExtra("type", -1) == 2) {
            if (isFromCache) {
                // The views are copied into the request first, so isEmpty sees the current title
                // and content.
                fillTravelsRequest();
                if (!mPresenter.mTravelsCreateReq.isEmpty()) {
                    SelectDialog mSelectDialog = new SelectDialog();
                    mSelectDialog.setLeftButton("保存草稿", () -> {
                        // A draft is saved only when every media item has finished uploading;
                        // otherwise a toast is shown and the screen stays open.
                        if (allResourcesUploaded()) {
                            UserCache.saveArticleTravelCache(mPresenter.mTravelsCreateReq);
                            super.onBackPressed();
                        }
                    }).setRightButton("不保存", () -> {
                        // Choosing not to save also clears any earlier cached draft.
                        UserCache.saveArticleTravelCache(null);
                        super.onBackPressed();
                    }).showInActivity(this, "diary_cache");
                } else {
                    super.onBackPressed();
                }
                return;
            }
        }

        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        MenuItem item = menu.findItem(R.id.menu_save);
        // Relabels the shared save menu entry; onOptionsItemSelected reacts to R.id.menu_save.
        item.setTitle("完成");
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Unregistering stops events reaching a destroyed activity, and any uploads still running
        // are stopped with it.
        MediaUploadingService.stopUpload(this);
    }

    /**
     * Delivered on the main thread, so views and the adapter can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VideoInfo event) {
        if (event.getType() == 1) {
            coverInfo = event;
            switch (event.getUploadFlag()) {
                case 1://封面 成功
                    // On success the uploaded file name becomes the cover URL and the size is
                    // stored as strings. The progress view is hidden, so its green "success"
                    // styling is not visible.
                    mPresenter.mTravelsCreateReq.coverImgUrl = event.getFileName();

                    mPresenter.mTravelsCreateReq.setCoverImgHeight(String.valueOf(event.getImgHeight()));
                    mPresenter.mTravelsCreateReq.setCoverImgWidth(String.valueOf(event.getImgWidth()));
                    tvExerciseCoverProgress.setVisibility(View.GONE);
                    tvExerciseCoverProgress.setBackground(getResources().getDrawable(R.drawable.circle_green));
                    tvExerciseCoverProgress.setText("成功");
                    break;
                case 2://失败
                    tvExerciseCoverProgress.setVisibility(View.VISIBLE);
                    tvExerciseCoverProgress.setText("");
                    tvExerciseCoverProgress.setBackground(getResources().getDrawable(R.drawable.icon_upload_retry));
                    break;
                case 3://等待上传
                    tvExerciseCoverProgress.setVisibility(View.VISIBLE);
                    tvExerciseCoverProgress.setBackground(getResources().getDrawable(R.drawable.circle_green));
                    tvExerciseCoverProgress.setText("等待");
                    break;
                case 4://上传中
                    tvExerciseCoverProgress.setVisibility(View.VISIBLE);
                    tvExerciseCoverProgress.setText(event.getProgress() + "%");
                    tvExerciseCoverProgress.setBackground(getResources().getDrawable(R.drawable.circle_green));
                    break;
                case 5://重连
                    tvExerciseCoverProgress.setVisibility(View.VISIBLE);
                    tvExerciseCoverProgress.setBackground(getResources().getDrawable(R.drawable.circle_green));
                    tvExerciseCoverProgress.setText("重连");
                    break;
            }
        } else {
            // Body media are matched by non-empty local path; text items and items already marked
            // uploaded are skipped, and only the first match is updated.
            for (int i = 0, len = resourceList.size(); i < len; i++) {
                VideoInfo info = resourceList.get(i);
                if (info.getFlag() == 0) {
                    continue;
                }

                if (!TextUtils.isEmpty(info.getLocalPath()) && !TextUtils.isEmpty(event.getLocalPath()) && info
                        .getLocalPath()
                        .equals(event.getLocalPath())) {
                    if (info.getUploadFlag() == 1) {
                        continue;
                    }
                    info.setProgress(event.getProgress());
                    info.setUploadFlag(event.getUploadFlag());
                    info.setImgHeight(event.getImgHeight());
                    info.setImgWidth(event.getImgWidth());
                    info.setFileName(event.getFileName());

                    info.setThumFileName(event.getThumFileName());
                    // The upload flag is passed as payload, so the adapter can apply a partial
                    // update for that row.
                    contentAdapter.notifyItemChanged(i, event.getUploadFlag());
                    break;
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            // Nothing is saved while any image or video is still uploading; allResourcesUploaded
            // shows the toast.
            if (allResourcesUploaded()) {
                if (type == 2) {
                    fillTravelsRequest();
                    // editType 2 means an existing travelogue, so create(true) is called; any
                    // other value creates a new one.
                    if (editType == 2) { //编辑游记
                        mPresenter.create(true);
                    } else {
                        StatisticsTracker.onEvent("ph_video_addtn_CE");
                        mPresenter.create(false);
                    }
                } else {
                    // Blank text boxes are dropped before the diary is sent; submitDiary then
                    // rejects a list that is empty.
                    removeEmptyItems();
                    submitDiary();
                }
            }
        }
        // The keyboard is hidden for every menu item, not only for save.
        AppUtils.hideKeyboard(ivDiaryAddImg);
        return super.onOptionsItemSelected(item);
    }

    /**
     * Copies the title (trimmed), the city label and the body into the request. Blank text items
     * are removed and every id is reset to 0. The request keeps the same list object as the
     * adapter, and only the first selected route's id is sent.
     */
    private void fillTravelsRequest() {
        mPresenter.mTravelsCreateReq.travelsName = etTravelCreateTitle.getText().toString().trim();
        mPresenter.mTravelsCreateReq.setAddress(tvCityName.getText().toString());
        removeEmptyItems();
        List<VideoInfo> videos = resourceList;
        for (VideoInfo info : videos) {
            info.setId(0);
        }
        mPresenter.mTravelsCreateReq.setListTravelsResource(videos);
        if (!selectedRoutes.isEmpty()) {
            mPresenter.mTravelsCreateReq.motionIDs = selectedRoutes.get(0).id + "";
        }
    }

    @OnClick({R.id.iv_diary_add_img, R.id.tv_exercise_cover_progress, R.id.tv_select_column,
            R.id.iv_diary_add_video, R.id.tv_select_route,
            R.id.rl_exercise_cover_view, R.id.tv_select_club, R.id.tv_select_topic, R.id.tv_select_exercise_yard,
            R.id.iv_diary_add_text, R.id.tv_select_exercise_position, R.id.iv_exercise_cover_delete_icon})
    public void onViewClicked(View view) {
        // Clicks are ignored while a text item is being edited.
        if (contentAdapter.isTextEditing()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_select_column:
                ColumnSelectorActivity.startForResult(this, 1001, columnItem);
                break;
            case R.id.iv_diary_add_img:
                isSelectingCover = false;
                if (isImageLimitReached()) {
                    AppUtils.showToast("已经达到图片最大上传数量");
                    return;
                }
                // Free image slots, capped at 10 per pick; e.g. imageMaxCount 20 with 2 images
                // gives 18, which is capped to 10, while a limit of 9 with 3 images gives 6.
                int selectImageCount = imageMaxCount - getSelectedImages().size();
                selectImageCount = selectImageCount > 10 ? 10 : selectImageCount;
                ImageSelectorActivity.start(this, selectImageCount, null);
                break;
            case R.id.iv_diary_add_video:
                if (isVideoLimitReached(null)) {
                    AppUtils.showToast("已经达到视频最大可上传数量");
                    return;
                }
                VideoSelectorActivity.start(this);
                break;
            case R.id.iv_diary_add_text:
                addTextItem();
                break;
            case R.id.tv_select_club: {//活动列表
                ClubSelectActivity.Option option = new ClubSelectActivity.Option();
                // Preselects the current club; this may add null when none has been chosen yet.
                option.selectYardList.add(mPresenter.mTravelsCreateReq.clubListInfo);
                option.maxSelect = 1;
                ClubSelectActivity.start(this, option, false, ClubSelectActivity.CLUB_REQUEST_CODE);
            }
            break;
            case R.id.tv_select_topic: {//话题列表
                TopicSelectActivity.Options topic = new TopicSelectActivity.Options();
                topic.mTopicListRes = new ArrayList<>();
                TopicListRes info = new TopicListRes();
                // The current topic id, 0 if none, is passed as the preselected topic.
                info.setId(mPresenter.mTravelsCreateReq.topicID);
                topic.mTopicListRes.add(info);
                topic.maxSelect = 1;
                TopicSelectActivity.start(this, topic, TopicSelectActivity.REQUEST_CODE);
            }
            break;
            case R.id.iv_exercise_cover_delete_icon: {//重选
                // Both cover views reopen the image picker in cover mode; the result then goes to
                // the cover branch of onActivityResult.
                isSelectingCover = true;
                ImageSelectorActivity.start(this, 2, 1);
            }
            break;
            case R.id.rl_exercise_cover_view: {//重选
                isSelectingCover = true;
                ImageSelectorActivity.start(this, 2, 1);
            }
            break;
            case R.id.tv_select_exercise_yard: {//场地
                YardSelectActivity.Option option = new YardSelectActivity.Option();
                // City name comes from the presenter's location, or from the city label when
                // editing. The city id is rounded down to its city and province blocks: e.g.
                // 440305 becomes cityID 440300 and provinceID 440000.
                option.CityName = mPresenter.getCityName();
                if (isEdit) {
                    option.CityName = tvCityName.getText().toString();
                }
                option.maxSelect = 1;
                int cityID = mPresenter.mTravelsCreateReq.getCityID();
                option.cityID = (cityID / 100) * 100;
                option.provinceID = (cityID / 10000) * 10000;
                if (selectedYard != null) {
                    option.selectYardList.add(selectedYard);
                }
                YardSelectActivity.start(this, option, REQUEST_YARD);
            }
            break;
            case R.id.tv_select_exercise_position://选择当前城市
                showPositionPicker();
                break;
            case R.id.tv_select_route: {
                ExerciseAssociationRouteActivity.Option option = new ExerciseAssociationRouteActivity.Option();
                option.maxSelect = 1;
                option.selectRouteList = selectedRoutes;
                ExerciseAssociationRouteActivity.startForResult(this, option, ExerciseAssociationRouteActivity.ROUTE_REQUEST_CODE);
                break;
            }
            // Tapping the cover badge offers a retry only after a failed upload (flag 2); other
            // states do nothing.
            case R.id.tv_exercise_cover_progress: {
                if (coverInfo == null)
                    break;
                if (coverInfo.getUploadFlag() == 2) {
                    DoneRightDialog doneRightDialog = new DoneRightDialog(this, "是否重新上传文件?", new DiaryCreateDoneDialogListener(this));

                    doneRightDialog.getDialog().show();
                }
                break;
            }
        }
    }

    /**
     * Counts flag-1 items against imageMaxCount; a null or empty list never reaches the limit.
     */
    private boolean isImageLimitReached() {
        if (resourceList == null) return false;
        if (resourceList.isEmpty()) {
            return false;
        }
        int count = 0;
        for (int i = 0, s = resourceList.size(); i < s; i++) {
            VideoInfo info = resourceList.get(i);
            if (info.getFlag() == 1) {
                count++;
            }
        }
        return count >= imageMaxCount;
    }

    /**
     * Creates the list if it is null, so later code can use resourceList without a null check.
     */
    private ArrayList<VideoInfo> getSelectedImages() {
        ArrayList<VideoInfo> result = new ArrayList<>();
        if (resourceList == null) {
            resourceList = new ArrayList<>();
        }
        int size = resourceList.size();
        for (int i = 0; i < size; i++) {
            VideoInfo item = resourceList.get(i);
            if (item.getFlag() == 1) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Text items are skipped. The first media item not marked successful (flag 1) shows a toast
     * and returns false. An empty or text-only list counts as uploaded.
     */
    private boolean allResourcesUploaded() {
        for (VideoInfo info : resourceList) {
            if (info.getFlag() == 0) {
                continue;
            }
            if (info.getUploadFlag() == 1) {
                continue;//上传成功
            }
            AppUtils.showToastText("还有资源未上传完成,请稍后");
            return false;
        }
        return true;
    }

    /**
     * The picker listener gets this activity so that it can update the city.
     */
    private void showPositionPicker() {
        CityInfoManager.loadCityInfo(this, new DiaryCreateCityPickerListener(this));
    }

    @Override
    public void showMessage(String currentCityName) {
        // While a cached draft is restored (editType 3 with a stored draft), the located city must
        // not overwrite the cached address.
        if (editType == 3 && UserCache.getArticleTravelCache() != null) {
            return;
        }
        if (!TextUtils.isEmpty(currentCityName)) {
            tvCityName.setText(currentCityName);
        }
    }

    /**
     * A blank text item is added and the upload-limit hint is hidden.
     */
    private void addTextItem() {
        VideoInfo info = new VideoInfo();
        info.setFlag(0);
        addResource(info);
        if (tvUploadNumPropt.getVisibility() != View.GONE)
            tvUploadNumPropt.setVisibility(View.GONE);
    }

    public void addResource(VideoInfo newItem) {
        if (resourceList == null) {
            resourceList = new ArrayList<>();
        }
        resourceList.add(newItem);
        // Only the new row is announced to the adapter. Scrolling is skipped for a first, lone
        // text box so the header stays visible.
        contentAdapter.notifyItemInserted(resourceList.size() - 1);
        if (newItem.getFlag() == 0 && resourceList.size() == 1) {
            return; //如果此时添加的是文本框并且为第一个那么就不进行滑动
        }
        hideAppBar();
        rlvDiaryContentList.smoothScrollToPosition(resourceList.size());
    }

    private void hideAppBar() {
        if (mAppBarLayout.getVisibility() == View.VISIBLE) {
            mAppBarLayout.setExpanded(false);
        }
    }

    /**
     * The parameter shadows the field: the field receives the items and the parameter gives the
     * count. E.g. with 2 items and 3 added, the range starts at 2 and spans 3. The new items are
     * uploaded, and the scroll to the end is delayed 400 ms and tied to the lifecycle.
     */
    public void addMediaResources(ArrayList<VideoInfo> resourceList) {
        if (this.resourceList == null) {
            this.resourceList = new ArrayList<>();
        }

        this.resourceList.addAll(resourceList);
        contentAdapter.notifyItemRangeInserted(this.resourceList.size() - resourceList.size(),
                resourceList.size());
        hideAppBar();
        MediaUploadingService.startUpload(this, resourceList);
        Observable.timer(400L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(new DiaryCreateScrollToEndCallback(this));
    }


    private void submitDiary() {
        if (resourceList == null || resourceList.isEmpty()) {
            AppUtils.showToastText("日记内容不能为空");
            return;
        }
        // The loading dialog stays until the presenter's result callback calls
        // dismissLoadingDialog.
        showLoadingDialog();
        mPresenter.addDiary(exerciseId, resourceList, diaryId);
    }

    @Override
    public int getContentID() {
        return R.layout.diary_create_activity;
    }

    /**
     * Receives a save outcome: closes the dialog and, on success, notifies the club, sets
     * RESULT_OK, clears the travelogue draft when no club is preset, and finishes.
     */
    @Override
    public void setRefreshing(boolean result) {
        dismissLoadingDialog();
        if (result) {
            if (clubId != 0) {
                EventBus.getDefault().post(new VideoDeletedEvent(clubId));
            }
            setResult(RESULT_OK);
            if (isEdit) {
                AppUtils.showToast("修改游记成功");
            } else {
                AppUtils.showToast("游记发布成功");
                StatisticsTracker.onEvent("ph_video_addtn_SS");
            }
            if (clubId == 0) {
                UserCache.saveArticleTravelCache(null);
            }
            finish();
        }
    }

    /**
     * Receives a save outcome: closes the dialog and, on success, posts a PageRequestHolder and
     * the club event when a club is preset, then finishes.
     */
    @Override
    public void setEditable(boolean success) {
        dismissLoadingDialog();
        if (success) {
            EventBus.getDefault().post(new PageRequestHolder());
            if (clubId != 0) {
                EventBus.getDefault().post(new VideoDeletedEvent(clubId));
            }
            finish();
        }
    }

    /**
     * 视频数量是否已达上限，或所选视频是否正在上传
     *
     * @return true 不能再添加视频
     */
    private boolean isVideoLimitReached(VideoInfo info) {
        // A null or empty list never blocks.
        if (resourceList == null || resourceList.isEmpty()) {
            return false;
        }
        int videoCount = 0;
        for (int i = 0, size = resourceList.size(); i < size; i++) {
            VideoInfo item = resourceList.get(i);
            if (item.getFlag() == 2) {
                // A non-null info is checked against videos still uploading with the same local
                // path; that case returns true at once. A null info skips this check.
                if (item.getUploadFlag() != 1 && info != null && info.getLocalPath().equals(item.getLocalPath())) {
                    AppUtils.showToast("你正在上传该视频,请稍后");
                    return true;
                }
                videoCount++;
            }
        }
        // The toast compares against the travelogue video limit from config, while the return
        // value compares against videoMaxCount, which for diaries comes from the activity diary
        // limit.
        if (videoCount >= ConfigRes.getInstance().getEssayVideo()) {//超过视频数量的限制
            AppUtils.showToast("上传视频数量达到最大限制数");
        }
        return videoCount >= videoMaxCount;
    }
}
