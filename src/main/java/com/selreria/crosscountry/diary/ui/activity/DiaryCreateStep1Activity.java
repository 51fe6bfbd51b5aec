/*
 * Collects the first page of a travel-diary post: cover image, title, location, venue, route,
 * club, activity and topic, all held in the presenter's TravelsCreateReq. initData reads the
 * intent extras and creates a fresh request, then acts on edit_type: it loads a draft row from the
 * database and fills the views, or asks the presenter to fetch a published post, or presets a club
 * or topic. Each picker screen is opened from onViewClicked, and its answer lands in
 * onActivityResult, which writes both the request and the matching label. Cover uploads run in
 * MediaUploadingService and report their state as VideoInfo events over EventBus, which is
 * registered at the end of initData and unregistered in onDestroy. Submit hands the request to
 * step 2 only once the cover's upload flag is 1, and back may save the request as a JSON draft.
 */
package com.selreria.crosscountry.diary.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.amap.api.services.core.PoiItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.common.info.VideoInfo;
import com.google.android.material.appbar.AppBarLayout;
import com.selreria.crosscountry.activity.ImageSelectorActivity;
import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.bean.Route;
import com.selreria.crosscountry.bean.TopicListRes;
import com.selreria.crosscountry.bean.YardListInfo;
import com.selreria.crosscountry.bean.request.TravelsCreateReq;
import com.selreria.crosscountry.club.activity.ClubSelectActivity;
import com.selreria.crosscountry.club.widget.ClubTravelsPopup;
import com.selreria.crosscountry.diary.presenter.DiaryCreatePresenter;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseAssociationRouteActivity;
import com.selreria.crosscountry.media.MediaUploadingService;
import com.selreria.crosscountry.sql.bean.TravelsCreateDBInfo;
import com.selreria.crosscountry.travels.ui.activity.TopicSelectActivity;
import com.selreria.crosscountry.travels.ui.activity.TravelsSelectExerciseActivity;
import com.selreria.crosscountry.travels.ui.activity.TravelsSelectRouteActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.selreria.crosscountry.yard.ui.activity.YardSelectActivity;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.yueyexia.app.R;

import app.crosscountry.cache.CityInfoManager;
import app.database.tables.TravelsCreateTable;
import app.diary.listener.CityPickerListener;
import app.diary.listener.CoverUploadDoneListener;
import app.emoji.view.EmojiSelectorView;
import app.comment.StatisticsTracker;
import app.http.GsonUtils;
import app.log.AppLog;
import app.statusbar.StatusBarUtils;
import app.util.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Of the view callbacks it implements, only setSelectMode acts; the other two have empty bodies.
 */
public class DiaryCreateStep1Activity extends MVPBaseActivity<DiaryCreatePresenter> implements EmojiSelectorView {
    /**
     * Intent extra key. When true, initData creates a new draft row and onBackPressed may offer to
     * save it.
     */
    public static final String IS_ADD_CACHE_KEY = "is_add_cache";

    /**
     * Copied from the "type" extra, defaulting to 2. onBackPressed reads the extra itself
     * (defaulting to -1) rather than this field.
     */
    public int type = 2;
    //编辑类型
    public int editType;
    //所在俱乐部id
    public int clubId;
    //路书
    public ArrayList<Route> routes = new ArrayList<>();
    //俱乐部名字
    public String clubName;
    //选择的话题id
    public int topicId;
    /**
     * Visible only when no club id came in the intent, so a post started from inside a club cannot
     * pick another club.
     */
    @BindView(R.id.ll_club_layout)
    public LinearLayout llClubLayout;
    /**
     * Every text change is copied into travelsName by onTextChanged. Submit refuses a blank or
     * whitespace-only title.
     */
    @BindView(R.id.et_travel_create_title)
    public AppCompatEditText etTravelCreateTitle;
    /**
     * Made visible once any cover exists, from a draft, a fetched post or a fresh pick.
     */
    @BindView(R.id.iv_cover_bg)
    public ImageView ivCoverBg;
    /**
     * Target of the Glide loads for both local-path and remote-URL covers.
     */
    @BindView(R.id.iv_exercise_cover)
    public AppCompatImageView ivExerciseCover;
    /**
     * Serves as the cover button and as the upload status label; onEvent rewrites its text for
     * each upload state.
     */
    @BindView(R.id.iv_diary_cover_edit)
    public TextView tvDiaryCoverEdit;
    @BindView(R.id.tv_diary_cover_text)
    public TextView tvDiaryCoverText;
    /**
     * Shown only when an upload event carries flag 2. Tapping it opens the reupload dialog only
     * while the current cover still has flag 2.
     */
    @BindView(R.id.tv_diary_cover_retry)
    public TextView tvDiaryCoverRetry;
    /**
     * Shows the picked place title. showMessage also writes its message here.
     */
    @BindView(R.id.tv_select_exercise_position)
    public TextView tvCityName;
    @BindView(R.id.tv_select_exercise_yard)
    public TextView tvSelectYard;
    @BindView(R.id.tv_select_route)
    public TextView tvSelectRoute;
    @BindView(R.id.tv_select_club)
    public TextView tvSelectClub;    //俱乐部最多选择一个
    @BindView(R.id.tv_select_exercise)
    public TextView tvSelectExercise;
    @BindView(R.id.tv_select_topic)
    public TextView tvSelectTopic;
    @BindView(R.id.tv_title_length)
    public TextView tvTitleLength;
    @BindView(R.id.action_bar_title_tv)
    public TextView tvTitle;
    @BindView(R.id.action_bar_submit_tv)
    public TextView tvSubmit;
    @BindView(R.id.rl_bar_layout)
    public RelativeLayout rlBarLayout;
    /**
     * Draft row. It is created in initData when isAddCache is set, or replaced by the loaded row
     * for edit type 3. The save branch in onBackPressed is reached only when isAddCache is true,
     * so the row exists there.
     */
    public TravelsCreateDBInfo dbInfo;
    @BindView(R.id.app_bar_layout)
    public AppBarLayout appBarLayout;
    /**
     * 编辑器附带的封面
     */
    public VideoInfo coverVideo;
    /**
     * First yard from the picker result, or null after an empty pick.
     */
    public YardListInfo selectedYard;
    /**
     * Starts as an empty string and is read and written through the static accessors at the end of
     * the class.
     */
    public String cityName = "";
    public String areaName = "";
    /**
     * Set just before the image selector opens from the cover button. An image result counts as a
     * cover only while this is true, and it is cleared on the first such result.
     */
    public boolean waitingCoverPick;
    /**
     * From the "is_edit" extra. It selects the screen title, makes fillFromRequest rewrite the
     * resource list, makes the yard picker use the shown city label, and is passed on to step 2.
     */
    public boolean isEdit;

    /**
     * From IS_ADD_CACHE_KEY. When false, back always leaves without the draft prompt.
     */
    public boolean isAddCache;

    @Override
    public void setRefreshing(boolean refreshing) {

    }

    @Override
    public void setEditable(boolean editable) {

    }

    /**
     * The loading dialog shown for edit type 2 is dismissed whatever the mode. Only a true mode
     * refills the views from the request.
     */
    @Override
    public void setSelectMode(boolean mode) {
        dismissLoadingDialog();
        if (mode) {
            fillFromRequest();
        }
    }

    /**
     * Copies each filled field of the presenter's request into its view. Each block acts only when
     * its field has a value (non-empty text or non-zero id), so unset fields leave the views at
     * their layout defaults. It is called after a draft loads and from setSelectMode.
     */
    private void fillFromRequest() {
        AppLog.e(mPresenter.mTravelsCreateReq.toString());
        //封面信息
        if (!TextUtils.isEmpty(mPresenter.mTravelsCreateReq.coverImgUrl)) {
            tvDiaryCoverText.setVisibility(View.GONE);
            tvDiaryCoverEdit.setSelected(true);
            tvDiaryCoverEdit.setText("更换封面");
            ivCoverBg.setVisibility(View.VISIBLE);
            Glide.with(this).load(mPresenter.mTravelsCreateReq.coverImgUrl).apply((new RequestOptions().placeholder(R.drawable.default_error))
                    .error(R.drawable.default_error)).into(ivExerciseCover);
            // A cover value not starting with "http" is a local path that was never uploaded. It
            // is wrapped in a VideoInfo of type 1 and resent through retryUpload, and the
            // resulting events reach onEvent.
            if (!mPresenter.mTravelsCreateReq.coverImgUrl.startsWith("http")) {
                VideoInfo info = new VideoInfo();
                info.setUploadFlag(2);
                info.setFlag(1);
                info.setType(1);
                info.setLocalPath(mPresenter.mTravelsCreateReq.coverImgUrl);
                info.setFileName(mPresenter.mTravelsCreateReq.coverImgUrl);
                MediaUploadingService.retryUpload(this, info);
            } else {
                // A remote cover gets a VideoInfo too, so coverVideo is non-null for the submit
                // checks without a new upload.
                coverVideo = new VideoInfo(1, 1, mPresenter.mTravelsCreateReq.coverImgUrl);
            }
        }
        //标题
        etTravelCreateTitle.setText(mPresenter.mTravelsCreateReq.travelsName);
        //定位
        if (!TextUtils.isEmpty(mPresenter.mTravelsCreateReq.getAddress())) {
            tvCityName.setText(mPresenter.mTravelsCreateReq.getAddress());
            tvCityName.setSelected(true);
        }
        //场地
        if (!TextUtils.isEmpty(mPresenter.mTravelsCreateReq.getPlaceName())) {
            tvSelectYard.setText(mPresenter.mTravelsCreateReq.getPlaceName());
            tvSelectYard.setSelected(true);
        }
        //俱乐部
        if (!TextUtils.isEmpty(mPresenter.mTravelsCreateReq.clubName)) {
            // When the intent carried a club id, the intent's club overwrites the request's club,
            // but only if the request already names one.
            if (clubId != 0) {
                mPresenter.mTravelsCreateReq.clubName = clubName;
                mPresenter.mTravelsCreateReq.clubID = clubId;
            }
            tvSelectClub.setText(mPresenter.mTravelsCreateReq.clubName);
            tvSelectClub.setSelected(true);
        }
        //路书
        if (mPresenter.mTravelsCreateReq.listMotion != null) {
            // Routes are appended to the current list, not replacing it. Only the first route's
            // name is shown.
            routes.addAll(mPresenter.mTravelsCreateReq.listMotion);
            if (!routes.isEmpty()) {
                tvSelectRoute.setText(routes.get(0).routeName);
                tvSelectRoute.setSelected(true);
            }
        }
        //活动
        if (mPresenter.mTravelsCreateReq.activityID != 0) {
            tvSelectExercise.setText(mPresenter.mTravelsCreateReq.activityName);
            tvSelectExercise.setSelected(true);
        }
        //话题
        if (mPresenter.mTravelsCreateReq.topicID != 0 && !TextUtils.isEmpty(mPresenter.mTravelsCreateReq.topicName)) {
            tvSelectTopic.setText(mPresenter.mTravelsCreateReq.topicName);
            tvSelectTopic.setSelected(true);
        }
        if (mPresenter.mTravelsCreateReq.getListTravelsResource() != null && mPresenter.mTravelsCreateReq.getListTravelsResource().size() > 0) {
            // When editing, each resource object in the request's own list gets id 0 and upload
            // flag 1. Its local path becomes the file name for flag 1 or the thumbnail name for
            // flag 2. Other flags keep their path.
            if (isEdit) {
                for (VideoInfo info : mPresenter.mTravelsCreateReq.getListTravelsResource()) {
                    info.setId(0);
                    if (info.getFlag() == 1) {
                        info.setLocalPath(info.getFileName());
                    } else if (info.getFlag() == 2) {
                        info.setLocalPath(info.getThumFileName());
                    }
                    info.setUploadFlag(1);
                }
            }
        }
    }

    /**
     * Loads city data with a CityPickerListener bound to this activity.
     */
    private void requestPermission() {
        CityInfoManager.loadCityInfo(this, new CityPickerListener(this));
    }

    /**
     * Writes a non-empty message into the location label, except for a draft (edit type 3), where
     * the draft's address is kept.
     */
    @Override
    public void showMessage(String msg) {
        if (editType == 3 && mPresenter.mTravelsCreateReq != null) {
            return;
        }
        if (!TextUtils.isEmpty(msg)) {
            tvCityName.setText(msg);
        }
    }

    /**
     * The status bar is set up here, before the layout id is returned.
     */
    @Override
    public int getContentID() {
        StatusBarUtils.setupStatusBar(this);
        return R.layout.activity_diary_create_step1;
    }

    @Override
    public void initData() {
        super.initData();
        // Missing extras fall back to defaults: type 2, club and topic 0, edit type -1, and both
        // flags false. Edit type -1 matches none of the branches below.
        type = getIntent().getIntExtra("type", 2);
        //显示在哪个俱乐部中，此俱乐部不可选中
        clubId = getIntent().getIntExtra("clubID", 0);
        topicId = getIntent().getIntExtra("topicID", 0);
        clubName = getIntent().getStringExtra("clubName");
        editType = getIntent().getIntExtra("edit_type", -1);
        isEdit = getIntent().getBooleanExtra("is_edit", false);
        isAddCache = getIntent().getBooleanExtra(IS_ADD_CACHE_KEY, false);


        if (isEdit) {
            tvTitle.setText("编辑游记");
        } else {
            tvTitle.setText("发布游记");
            StatisticsTracker.onEvent("ph_video_addtn_PE");
        }
        // addTime is a formatted date-time string. onBackPressed later stores updataTime as raw
        // epoch milliseconds.
        if (isAddCache) {
            dbInfo = new TravelsCreateDBInfo();
            dbInfo.addTime = TimeUtil.getDateTimeString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
            dbInfo.type = 1;
        }
        // A fresh request is created before the branches, so every path below has a non-null
        // request. This includes edit type 3 when the row is missing or its JSON does not parse.
        mPresenter.mTravelsCreateReq = new TravelsCreateReq();
        // Hiding the club row here also covers edit type 4, which rereads the same extra below.
        llClubLayout.setVisibility(clubId == 0 ? View.VISIBLE : View.GONE);// 不显示在俱乐部中，俱乐部可选择
        if (editType == 3) {
            //从草稿中发送
            List<TravelsCreateDBInfo> dbInfos = SQLite.select().from(TravelsCreateDBInfo.class).where(
                    TravelsCreateTable.idColumn.eq(getIntent().getLongExtra("Intent_DB_ID", 0)))
                    .limit(1).queryList();
            // Only the first matching row is read (limit 1). With no row, dbInfo keeps the value
            // set above, and the request stays empty.
            if (dbInfos.size() > 0) {
                dbInfo = dbInfos.get(0);
                TravelsCreateReq draftReq = GsonUtils.fromJson3(dbInfo.req, TravelsCreateReq.class);
                if (draftReq != null) {
                    mPresenter.mTravelsCreateReq = draftReq;
                    fillFromRequest();
                }
            }
        } else if (editType == 2) {
            //编辑已发表的
            showLoadingDialog();
            // The post id has to be on the request before getTravelInfo, since the presenter
            // fetches by the request it holds.
            mPresenter.mTravelsCreateReq.id = getIntent().getIntExtra("id", 0);
            mPresenter.getTravelInfo();
        } else if (editType == 4) {
            //显示在俱乐部的空间
            clubId = getIntent().getIntExtra("clubID", 0);
            // Only the request gets the club; no label is filled.
            mPresenter.mTravelsCreateReq.clubID = clubId;
            mPresenter.mTravelsCreateReq.clubName = clubName;
        } else if (editType == 5) {
            //显示在专题空间
            mPresenter.mTravelsCreateReq.topicID = topicId;
            mPresenter.mTravelsCreateReq.topicName = getIntent().getStringExtra("topicName");
            tvSelectTopic.setText(getIntent().getStringExtra("topicName"));
        }
        // The custom bar is pushed down by the status bar height, matching the status bar setup
        // done in getContentID.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlBarLayout.getLayoutParams();
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight((Context) this);
        rlBarLayout.setLayoutParams(layoutParams);
        // Registered last. Unregistered in onDestroy, and onEvent receives the cover upload
        // states.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are used only with RESULT_OK and non-null data. Each case writes the request and
        // the matching label together, and an empty pick clears both.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    case 106:
                        // Replaces the whole request with the returned one; the views are not
                        // refilled here.
                        mPresenter.mTravelsCreateReq = (TravelsCreateReq) data.getSerializableExtra("INTENT_DIARY_DATA");
                        break;
                    case 212:
                        // routes and listMotion end up pointing at the same list object.
                        routes = (ArrayList<Route>) data.getSerializableExtra("select_route");
                        mPresenter.mTravelsCreateReq.listMotion = routes;
                        if (routes != null && !routes.isEmpty()) {
                            tvSelectRoute.setSelected(true);
                            tvSelectRoute.setText(routes.get(0).routeName);
                        } else {
                            tvSelectRoute.setSelected(false);
                            tvSelectRoute.setText("");
                        }

                        break;
                    case ClubSelectActivity.CLUB_REQUEST_CODE:
                        // Only the first club is used. Its id and name reach the request only if
                        // the club has a non-empty name.
                        Serializable clubExtra = data.getSerializableExtra("select_club");
                        AppUtils.castTo(clubExtra);
                        ArrayList<ClubInfo> club = (ArrayList<ClubInfo>) clubExtra;
                        if (club != null && !club.isEmpty()) {
                            mPresenter.mTravelsCreateReq.clubListInfo = club.get(0);
                            if (mPresenter.mTravelsCreateReq.clubListInfo != null && !TextUtils.isEmpty(mPresenter.mTravelsCreateReq.clubListInfo.getClubName())) {
                                mPresenter.mTravelsCreateReq.clubID = mPresenter.mTravelsCreateReq.clubListInfo.getId();
                                mPresenter.mTravelsCreateReq.clubName = mPresenter.mTravelsCreateReq.clubListInfo.getClubName();
                                tvSelectClub.setText(mPresenter.mTravelsCreateReq.clubListInfo.getClubName());
                                tvSelectClub.setSelected(true);
                            }
                        } else {
                            tvSelectClub.setSelected(false);
                            tvSelectClub.setText("");
                            mPresenter.mTravelsCreateReq.clubListInfo = null;
                        }
                        break;
                    case YardSelectActivity.REQUEST_CODE_YARD_LIST:
                        // The yard id is stored as a string in placeIDs. A yard with an empty name
                        // is kept in selectedYard but not written to the request.
                        Serializable yardExtra = data.getSerializableExtra("select_yard");
                        AppUtils.castTo(yardExtra);
                        ArrayList<YardListInfo> yards = (ArrayList<YardListInfo>) yardExtra;
                        if (yards == null || yards.isEmpty()) {
                            selectedYard = null;
                            tvSelectYard.setText("");
                            tvSelectYard.setSelected(false);
                            mPresenter.mTravelsCreateReq.setPlaceIDs("");
                            mPresenter.mTravelsCreateReq.setPlaceName("");
                        } else {
                            selectedYard = yards.get(0);
                            String name = selectedYard.getPlaceName();
                            if (!TextUtils.isEmpty(name)) {
                                mPresenter.mTravelsCreateReq.setPlaceIDs(selectedYard.getId() + "");
                                mPresenter.mTravelsCreateReq.setPlaceName(selectedYard.getPlaceName());
                                tvSelectYard.setText(name);
                                tvSelectYard.setSelected(true);
                            }
                        }
                        break;
                    case TravelsSelectExerciseActivity.REQUEST_CODE:
                        // A null extra clears the activity: id 0 and an empty name.
                        ExerciseListInfoRes activityList = (ExerciseListInfoRes) data.getSerializableExtra("select_exercise");
                        if (activityList == null) {
                            mPresenter.mTravelsCreateReq.activityID = 0;
                            mPresenter.mTravelsCreateReq.activityName = "";
                            tvSelectExercise.setSelected(false);
                            tvSelectExercise.setText("");

                        } else {
                            mPresenter.mTravelsCreateReq.activityID = activityList.getExerciseId();
                            mPresenter.mTravelsCreateReq.activityName = activityList.getActivityName();

                            tvSelectExercise.setSelected(true);
                            tvSelectExercise.setText(activityList.getActivityName());
                        }
                        break;
                    case 1005:
                        // A null place clears the address, the presenter's city name and all three
                        // region ids.
                        PoiItem poiItem = data.getParcelableExtra(DiaryLocationActivity.EXTRA_LOCATION_DATE);
                        if (poiItem == null) {
                            tvCityName.setText("");
                            tvCityName.setSelected(false);
                            mPresenter.mTravelsCreateReq.setAddress("");
                            mPresenter.setCityName("");
                            mPresenter.mTravelsCreateReq.setCityID(0);
                            mPresenter.mTravelsCreateReq.setRegionID(0);
                            mPresenter.mTravelsCreateReq.setProvinceID(0);

                        } else {
                            tvCityName.setText(poiItem.getTitle());
                            tvCityName.setSelected(true);
                            mPresenter.mTravelsCreateReq.setAddress(poiItem.getTitle());
                            mPresenter.setCityName(poiItem.getCityName());
                            // An ad code or province code that is empty or not numeric sets all
                            // three region IDs to 0. Dividing then multiplying by 100 clears the
                            // last two digits: an ad code of 330106 gives city 330100 and region
                            // 330106.
                            try {
                                mPresenter.mTravelsCreateReq.setCityID(Integer.parseInt(poiItem.getAdCode()) / 100 * 100);
                                mPresenter.mTravelsCreateReq.setRegionID(Integer.parseInt(poiItem.getAdCode()));
                                mPresenter.mTravelsCreateReq.setProvinceID(Integer.parseInt(poiItem.getProvinceCode()));
                            } catch (NumberFormatException e) {
                                mPresenter.mTravelsCreateReq.setCityID(0);
                                mPresenter.mTravelsCreateReq.setRegionID(0);
                                mPresenter.mTravelsCreateReq.setProvinceID(0);
                            }
                        }
                        break;
                    case ImageSelectorActivity.REQUEST_CODE:
                        // Only a pick started from the cover button is used. Marking the first
                        // image as type 1 makes its upload events pass the type check in onEvent.
                        ArrayList<VideoInfo> coverList = (ArrayList<VideoInfo>) data.getSerializableExtra("image_switcher_list");
                        if (waitingCoverPick) {
                            //获取封面结果
                            waitingCoverPick = false;
                            if (coverList != null && !coverList.isEmpty()) {
                                coverList.get(0).setType(1);
                                tvDiaryCoverEdit.setText("更换封面");
                                tvDiaryCoverEdit.setSelected(true);
                                ivCoverBg.setVisibility(View.VISIBLE);
                                coverVideo = coverList.get(0);
                                // The local path stands in as the cover value until an upload
                                // event with flag 1 replaces it with the uploaded file name.
                                mPresenter.mTravelsCreateReq.coverImgUrl = coverVideo.getLocalPath();
                                tvDiaryCoverText.setVisibility(View.GONE);
                                Glide.with(this).load(coverVideo.getLocalPath()).apply(RequestOptions.centerCropTransform()).into(ivExerciseCover);
                                // The whole returned list goes to the upload service, which
                                // reports back through onEvent.
                                MediaUploadingService.startUpload(this, coverList);
                            }
                        }
                        break;
                    case TopicSelectActivity.REQUEST_CODE:
                        Serializable topicExtra = data.getSerializableExtra("select_topic");
                        AppUtils.castTo(topicExtra);
                        ArrayList<TopicListRes> topic = (ArrayList<TopicListRes>) topicExtra;
                        // Picking the topic already set returns early and changes nothing. An
                        // empty pick resets the id to 0 and the name to empty.
                        if (topic == null || topic.isEmpty()) {
                            mPresenter.mTravelsCreateReq.topicID = 0;
                            mPresenter.mTravelsCreateReq.topicName = "";
                            tvSelectTopic.setText("");
                            tvSelectTopic.setSelected(false);
                        } else {
                            TopicListRes topicListRes = topic.get(0);
                            int topicID = topicListRes.getId();
                            if (mPresenter.mTravelsCreateReq.topicID == topicID) {
                                return;
                            }
                            mPresenter.mTravelsCreateReq.topicID = topicListRes.getId();
                            mPresenter.mTravelsCreateReq.topicName = topicListRes.getTopicName();
                            tvSelectTopic.setText(topicListRes.getTopicName());
                            tvSelectTopic.setSelected(true);
                        }
                        break;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A plain back, without the prompt, happens in any of these cases: the screen was started
        // from a club, edit type is 2, the intent's type is not 2 (a missing extra counts as -1),
        // or isAddCache is false. Otherwise a request with content brings up the save-draft popup.
        AppUtils.hideKeyboard(getWindow().getDecorView());
        if (clubId != 0 || editType == 2 || getIntent().getIntExtra("type", -1) != 2 || !isAddCache) {
            super.onBackPressed();
            return;
        }
        if (!this.mPresenter.mTravelsCreateReq.isEmpty()) {
            List<ClubTravelsPopup.ClubTravelsType> clubTravelsTypes = new ArrayList<>();
            clubTravelsTypes.add(ClubTravelsPopup.ClubTravelsType.SAVEDRAFT);
            clubTravelsTypes.add(ClubTravelsPopup.ClubTravelsType.NOTSAVE);
            ClubTravelsPopup clubTravelsPopup = new ClubTravelsPopup(this);
            clubTravelsPopup.setItemSelectListener(type -> {
                switch (type) {
                    case SAVEDRAFT:
                        // The request is stored as JSON in the row. A row with id 0 was never
                        // saved, so it is inserted; a row loaded for edit type 3 is updated in
                        // place.
                        dbInfo.req = GsonUtils.toJson3(mPresenter.mTravelsCreateReq);
                        dbInfo.updataTime = System.currentTimeMillis();
                        if (dbInfo.id == 0) {
                            dbInfo.save();
                        } else {
                            dbInfo.update();
                        }
                        // Inside the lambda, super refers to the activity's superclass, so the
                        // screen closes without showing the popup again.
                        super.onBackPressed();
                        break;
                    case NOTSAVE:
                        super.onBackPressed();
                        break;
                }
            });
            clubTravelsPopup.toggleShowing(getWindow().getDecorView(), clubTravelsTypes);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Leaving the screen stops the upload service, including any cover upload still running.
        MediaUploadingService.stopUpload(this);
    }

    /**
     * Runs on the main thread. Only type 1 (cover) events count, and each replaces coverVideo, so
     * the submit check always reads the latest upload flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VideoInfo info) {
        if (info.getType() == 1) {
            coverVideo = info;
            switch (info.getUploadFlag()) {
                // Flags 3, 4 and 5 only change the label; flag 4 appends the progress, so a
                // progress of 42 shows as the label text followed by "42%".
                case 3:
                    tvDiaryCoverRetry.setVisibility(View.GONE);
                    tvDiaryCoverEdit.setText("等待");
                    break;
                case 4:
                    tvDiaryCoverRetry.setVisibility(View.GONE);
                    tvDiaryCoverEdit.setText("加载中" + info.getProgress() + "%");
                    break;
                // Flag 1 stores the uploaded file name as the cover, plus its height and width as
                // strings, e.g. 720 becomes "720".
                case 1:
                    mPresenter.mTravelsCreateReq.coverImgUrl = info.getFileName();
                    mPresenter.mTravelsCreateReq.setCoverImgHeight(String.valueOf(info.getImgHeight()));
                    mPresenter.mTravelsCreateReq.setCoverImgWidth(String.valueOf(info.getImgWidth()));
                    tvDiaryCoverEdit.setText("更改封面");
                    tvDiaryCoverRetry.setVisibility(View.GONE);
                    break;
                case 5:
                    tvDiaryCoverRetry.setVisibility(View.GONE);
                    tvDiaryCoverEdit.setText("重连");
                    break;
                // Flag 2 is the only state that shows the retry label.
                case 2:
                    tvDiaryCoverEdit.setVisibility(View.VISIBLE);
                    tvDiaryCoverEdit.setText("更改封面");
                    tvDiaryCoverRetry.setVisibility(View.VISIBLE);
                    break;
            }

        }
    }

    @OnTextChanged(R.id.et_travel_create_title)
    public void onTextChanged(CharSequence text) {
        // The counter shows the length over 36; a 12-character title reads "12/36".
        tvTitleLength.setText(String.format("%s/36", text.length()));
        mPresenter.mTravelsCreateReq.travelsName = text.toString();
        if (coverVideo == null) {
        }
    }

    @OnClick({R.id.tv_select_exercise_position, R.id.tv_select_exercise_yard,
            R.id.tv_select_route, R.id.tv_select_club, R.id.action_bar_submit_tv, R.id.action_bar_back_tv,
            R.id.tv_select_exercise, R.id.iv_diary_cover_edit, R.id.tv_diary_cover_retry, R.id.tv_select_topic})
    public void onViewClicked(View view) {
        // Each picker is opened with a request code that onActivityResult matches to write the
        // result back.
        ClubSelectActivity.Option option;
        switch (view.getId()) {
            //选择定位
            case R.id.tv_select_exercise_position:
                DiaryLocationActivity.launch(this, 1005);
                break;
            //选择场地
            case R.id.tv_select_exercise_yard:
                // The city name comes from the presenter, or from the shown label when editing.
                YardSelectActivity.Option option2 = new YardSelectActivity.Option();
                option2.CityName = mPresenter.getCityName();
                if (isEdit) {
                    option2.CityName = tvCityName.getText().toString();
                }
                option2.maxSelect = 1;
                int pro = mPresenter.mTravelsCreateReq.getCityID();
                option2.isEmpty = true;
                // Worked example: a stored city id of 330100 gives cityID 330100 and provinceID
                // 330000, since integer division drops the lower digits.
                option2.cityID = pro / 100 * 100;
                option2.provinceID = pro / 10000 * 10000;
                YardSelectActivity.start(this, option2, YardSelectActivity.REQUEST_CODE_YARD_LIST);
                break;
            //选择路线
            case R.id.tv_select_route:
                // One route at most; the answer comes back under code 212.
                ExerciseAssociationRouteActivity.Option option3 = new ExerciseAssociationRouteActivity.Option();
                option3.maxSelect = 1;
                TravelsSelectRouteActivity.start(this, option3, 212);
                break;
            //选择俱乐部
            case R.id.tv_select_club:
                option = new ClubSelectActivity.Option();
                // The current club is passed as the preselection, one at most.
                option.selectYardList.add(mPresenter.mTravelsCreateReq.clubListInfo);
                option.maxSelect = 1;
                option.isEmpty = true;
                ClubSelectActivity.start(this, option, false, ClubSelectActivity.CLUB_REQUEST_CODE);
                break;
            case R.id.action_bar_submit_tv:
                //判断标题
                if (etTravelCreateTitle.getText().toString().trim().isEmpty()) {
                    if (coverVideo == null) {
                        AppUtils.showToastText("请完善封面和标题");
                        return;
                    }
                    if (coverVideo.getUploadFlag() != 1) {
                        AppUtils.showToastText("请完善封面和标题");
                        return;
                    }
                    AppUtils.showToastText("请填写标题");
                    return;
                }
                if (coverVideo == null) {
                    AppUtils.showToastText("请上传封面");
                    return;
                }
                if (coverVideo.getUploadFlag() != 1) {
                    AppUtils.showToastText("请上传封面");
                    return;
                }
                // Step 2 gets the request, the edit flag and the draft row id, which is 0 when
                // none was passed.
                DiaryCreateStep2Activity.startDiaryCreate(this, mPresenter.mTravelsCreateReq, isEdit, getIntent().getLongExtra("Intent_DB_ID", 0));
                break;
            case R.id.action_bar_back_tv:
                onBackPressed();
                break;
            //选择活动
            case R.id.tv_select_exercise:
                TravelsSelectExerciseActivity.start(this, TravelsSelectExerciseActivity.REQUEST_CODE);
                break;
            case R.id.iv_diary_cover_edit:
                // Marks the coming image result as a cover pick.
                waitingCoverPick = true;
                ImageSelectorActivity.start(this, 2, 1);
                break;
            case R.id.tv_diary_cover_retry:
                // Nothing happens without a cover. CoverUploadDoneListener handles the user's
                // confirmation in the dialog.
                if (coverVideo == null) {
                    return;
                }
                if (coverVideo.getUploadFlag() == 2) {
                    new DoneRightDialog(this, "是否重新上传文件?", new CoverUploadDoneListener(this)).getDialog().show();
                }
                break;
            case R.id.tv_select_topic:
                //选择话题
                TopicSelectActivity.Options options = new TopicSelectActivity.Options();
                options.mTopicListRes = new ArrayList<>();
                TopicListRes topicListRes = new TopicListRes();
                topicListRes.setId(mPresenter.mTravelsCreateReq.topicID);
                options.mTopicListRes.add(topicListRes);
                options.maxSelect = 1;
                options.isEmpty = true;
                TopicSelectActivity.start(this, options, TopicSelectActivity.REQUEST_CODE);
            // The topic case has no break and falls into default, which only breaks.
            default:
                break;
        }
    }


    /**
     * Static accessors for the picker and upload listeners.
     */
    public static String getCityName(DiaryCreateStep1Activity activity) {
        // Plain field access, so code holding the activity can share the location names.
        return activity.cityName;
    }

    public static void setCityName(DiaryCreateStep1Activity activity, String cityName) {
        activity.cityName = cityName;
    }

    public static String getAreaName(DiaryCreateStep1Activity activity) {
        return activity.areaName;
    }

    public static void setAreaName(DiaryCreateStep1Activity activity, String areaName) {
        activity.areaName = areaName;
    }

    /**
     * Exposes the presenter so helper listeners can reach the shared request.
     */
    public static DiaryCreatePresenter getPresenter(DiaryCreateStep1Activity activity) {
        return activity.mPresenter;
    }

    /**
     * Returns the current cover, null until one is picked, loaded or reported by an upload event.
     */
    public static VideoInfo getCoverVideo(DiaryCreateStep1Activity activity) {
        return activity.coverVideo;
    }

    /**
     * All starters but startWithClub use request code 107, so the caller gets a result.
     */
    public static void start(Activity activity, int activityType, int editType) {
        Intent intent = new Intent(activity, DiaryCreateStep1Activity.class);
        intent.putExtra("type", activityType);
        intent.putExtra("edit_type", editType);
        activity.startActivityForResult(intent, 107);

    }

    /**
     * Passing isAddCache true enables the draft row and the save prompt on back.
     */
    public static void startWithCache(Activity activity, int diary, int editType, boolean isAddCache) {
        Intent intent = new Intent(activity, DiaryCreateStep1Activity.class);
        intent.putExtra("type", diary);
        intent.putExtra("edit_type", editType);
        intent.putExtra(IS_ADD_CACHE_KEY, isAddCache);
        activity.startActivityForResult(intent, 107);
    }

    /**
     * The row id is read for edit type 3 and also passed on to step 2.
     */
    public static void startWithDbId(Activity activity, int diary, int editType, boolean isAddCache, long dbId) {
        Intent intent = new Intent(activity, DiaryCreateStep1Activity.class);
        intent.putExtra("type", diary);
        intent.putExtra("edit_type", editType);
        intent.putExtra(IS_ADD_CACHE_KEY, isAddCache);
        intent.putExtra("Intent_DB_ID", dbId);
        activity.startActivityForResult(intent, 107);
    }

    /**
     * The topic extras take effect only when editType is 5.
     */
    public static void startWithTopic(Activity activity, int diary, int editType, int topicID, String topicName) {
        Intent intent = new Intent(activity, DiaryCreateStep1Activity.class);
        intent.putExtra("type", diary);
        intent.putExtra("edit_type", editType);
        intent.putExtra("topicID", topicID);
        intent.putExtra("topicName", topicName);
        activity.startActivityForResult(intent, 107);

    }

    /**
     * 从俱乐部发表
     */
    public static void startWithClub(Activity activity, int clubId, String clubName, int type, int editType) {
        // A non-zero club id hides the club row, skips the draft prompt on back, and can override
        // the request's club in fillFromRequest. startActivity is used, so no result comes back.
        Intent intent = new Intent(activity, DiaryCreateStep1Activity.class);
        intent.putExtra("type", type);
        intent.putExtra("clubID", clubId);
        intent.putExtra("clubName", clubName);
        intent.putExtra("edit_type", editType);
        activity.startActivity(intent);


    }

}
