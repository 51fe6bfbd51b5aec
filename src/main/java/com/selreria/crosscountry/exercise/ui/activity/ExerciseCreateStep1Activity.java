/*
 * Collects the first step of an exercise form into one shared ExerciseCreateReq, exerciseReq,
 * which text watchers, pickers, activity results and EventBus handlers all write into. The
 * presenter can fill the form through submitCreate, either from an edit request, a sticky reedit
 * event or a draft row stored with DBFlow. submit checks the fields in a fixed order, stores the
 * request as a draft unless editing, and hands it to step 2. Back press decides whether the draft
 * row in the static draftInfo is inserted, updated, deleted or left alone. EventBus is registered
 * in initData and unregistered in onDestroy, and every @Subscribe handler depends on that window.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.ItemTouchHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.Province;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.ImageSelectorActivity;
import com.selreria.crosscountry.activity.VideoImageBrowserActivity;
import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.ExerciseDetailsRes;
import com.selreria.crosscountry.bean.YardListInfo;
import com.selreria.crosscountry.bean.request.ExerciseCreateReq;
import com.selreria.crosscountry.club.activity.ClubSelectActivity;
import com.selreria.crosscountry.event.MediaSelectorEvent;
import com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseCreateMediaSelectorViewBinder;
import com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseCreateMediaShowerViewBinder;
import com.selreria.crosscountry.exercise.presenter.ExerciseCreateStep1Presenter;
import com.selreria.crosscountry.media.MediaUploadingService;
import com.selreria.crosscountry.sql.bean.ExerciseCreateDBInfo;
import com.selreria.crosscountry.wiget.AgrementDialog;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.selreria.crosscountry.wiget.SelectDialog;
import com.selreria.crosscountry.yard.ui.activity.YardSelectActivity;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.yueyexia.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.util.AppUtils;
import app.util.UserPrefs;
import app.http.GsonUtils;
import app.divider.GridDivider;
import app.comment.CommonUtils;
import app.comment.VideoListUtil;
import app.share.ButtonDialog;
import app.yard.holder.EmptyHolder;
import app.exercise.ui.FlowTagAdapters;
import app.exercise.model.DeleteConfirmEvent;
import app.exercise.model.ExerciseDetailsHolder;
import app.exercise.model.InitiatorHolder;
import app.exercise.model.VideoHolder;
import app.exercise.listener.CityPickerCallback;
import app.exercise.listener.CostDecimalWatcher;
import app.exercise.listener.EndTimeListener;
import app.exercise.listener.ExerciseCreateStep1TouchCallback;
import app.exercise.listener.GatherTimeListener;
import app.exercise.listener.ImageRemoveListener;
import app.exercise.listener.SignEndTimeListener;
import app.exercise.listener.StartTimeListener;
import app.exercise.callback2.ExerciseCreateView;
import app.exercise.ui2.PopupCalendarDialog;
import calendar.ui.util.DateUtils;
import app.media.upload.MediaDragCallback;
import app.database.tables.ExerciseCreateDBInfoTable;
import app.crosscountry.cache.CityInfoManager;
import app.crosscountry.cache.PickerBuilder;
import app.travels.holder.IntValueHolder;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import me.drakeet.multitype.Items;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * First step of creating an exercise.
 */
public class ExerciseCreateStep1Activity extends MVPBaseActivity<ExerciseCreateStep1Presenter> implements ExerciseCreateView {

    /**
     * Hidden in initData when the screen is opened with a club extra, so that club stays
     * preselected and cannot be picked again here.
     */
    @BindView(R.id.ll_activity_club) public LinearLayout mClubLayout;
    /**
     * Holds one inflated row per initiator; refreshInitiators clears and rebuilds it from
     * exerciseReq.initiators after every change.
     */
    @BindView(R.id.ll_initiator_layout)
    public LinearLayout mInitiatorLayout;
    @BindView(R.id.activity_name) public AppCompatEditText activityName;
    @BindView(R.id.activity_start_timer) public AppCompatTextView activityStartTimer;
    @BindView(R.id.activity_end_timer) public AppCompatTextView activityEndTimer;
    @BindView(R.id.activity_sign_end_timer) public AppCompatTextView activitySignEndTimer;
    @BindView(R.id.activity_gather_timer) public AppCompatTextView activityGatherTimer;
    @BindView(R.id.tv_activity_address) public AppCompatTextView activityAddress;          //province-city
    @BindView(R.id.tv_activity_gather_address) public AppCompatTextView gatherAddress;
    @BindView(R.id.activity_user_num) public AppCompatEditText exerciseUserNum;
    @BindView(R.id.activity_cost_num) public AppCompatEditText exerciseCostNum;
    @BindView(R.id.tv_exercise_create_yard) public AppCompatTextView exerciseYard;
    @BindView(R.id.tv_activity_club) public AppCompatTextView activityClub;
    @BindView(R.id.rlv_image) public RecyclerView rlvImage;
    @BindView(R.id.tv_intro) public TextView tvIntro;
    /**
     * Shown, together with bgBottomView, only when the presenter's change-more flag is 1. Both are
     * listed in onClicked, but no case matches them, so a tap only hides the keyboard.
     */
    @BindView(R.id.bg_top_view) public View bgTopView;
    @BindView(R.id.afl_select_club) public TagFlowLayout aflSelectClub;
    @BindView(R.id.afl_select_yard) public TagFlowLayout aflSelectYard;
    @BindView(R.id.bg_bottom_view) public View bgBottomView;

    /**
     * Replaced as a whole by submitCreate and by the step-2 result, so anything built on its lists
     * (the tag adapters) has to be rebuilt after each replacement.
     */
    public ExerciseCreateReq exerciseReq;
    public ClubInfo club;

    public PopupCalendarDialog startTimePicker;
    public PopupCalendarDialog endTimePicker;
    public PopupCalendarDialog signEndTimePicker;
    public PopupCalendarDialog gatherTimePicker;
    public static final String TYPE_KEY = "TYPE";
    /**
     * Static, so it is shared by every instance of this screen; initData resets it. An id of 0
     * means no row is stored yet: saving then inserts, otherwise it updates or deletes the
     * existing row.
     */
    public static ExerciseCreateDBInfo draftInfo;
    public static final String INFO_DATA_KEY = "info_data";

    /**
     * Set in submitCreate only when the change-more flag is 1; submit then refuses a people limit
     * below this value.
     */
    public int originalLimitCount;
    public ItemTouchHelper itemTouchHelper;
    public PickerBuilder addressPicker;
    public FlowTagAdapters.YardTagAdapter yardAdapter;
    public FlowTagAdapters.ClubTagAdapter clubAdapter;
    @BindView(R.id.tv_title_length) public TextView tvTitleLength;
    @BindView(R.id.tv_add_initiator) public TextView tvAddInitiator;
    @BindView(R.id.tv_agreement_selector) public TextView tvAgreementSelector;

    /**
     * Built with the YARD_CREATE_2 state, which is the only state onEvent(MediaSelectorEvent)
     * reacts to.
     */
    public ExerciseCreateMediaSelectorViewBinder mediaSelectorBinder;
    public ExerciseCreateMediaShowerViewBinder mediaShowerBinder;
    public MultiTypeAdapter adapter;
    /**
     * Media items first, in the same order as exerciseReq.imageList, followed by the add-photo
     * string unless there are exactly 9 media, so an index into imageList is also a position here.
     */
    public Items items;

    /**
     * The binders need no views, so they are created before the layout exists; the shower binder
     * keeps a reference to this activity.
     */
    public ExerciseCreateStep1Activity(){
        mediaSelectorBinder = new ExerciseCreateMediaSelectorViewBinder(MediaSelectorEvent.MediaState.YARD_CREATE_2);
        mediaShowerBinder = new ExerciseCreateMediaShowerViewBinder(this);
    }

    /**
     * Opens a blank form; request code 4 is delivered back to the caller's onActivityResult.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, ExerciseCreateStep1Activity.class);
        activity.startActivityForResult(intent, 4);
    }

    /**
     * The sticky post after starting still reaches this screen: EventBus replays the last sticky
     * ExerciseDetailsHolder to onReeditEvent when initData registers.
     */
    public static void startReedit(Activity activity, ExerciseDetailsRes res, int reeditTag){
        Intent intent = new Intent();
        intent.setClass(activity, ExerciseCreateStep1Activity.class);
        activity.startActivityForResult(intent, ExerciseDetailActivity.REQUEST_REFRESH);
        EventBus.getDefault().postSticky(new ExerciseDetailsHolder(res,reeditTag));
    }

    /**
     * The club extra is read in initData, added to the selected clubs and used as the club id.
     */
    public static void startWithClub(Activity activity, ClubInfo info) {
        Intent intent = new Intent(activity, ExerciseCreateStep1Activity.class);
        intent.putExtra("intent_club_info_key", info);
        activity.startActivityForResult(intent, 4);
    }

    /**
     * Looks up only the most recently updated draft row (descending updataTime, limit 1). The left
     * button reopens that row by id with type 1; the right button starts a blank form and leaves
     * the row in place.
     */
    public static void startOrResumeDraft(Activity activity){
        List<ExerciseCreateDBInfo> list = SQLite.select()
                .from(ExerciseCreateDBInfo.class)
                .orderBy(ExerciseCreateDBInfoTable.updataTimeProperty, false)
                .limit(1)
                .queryList();
        // SQLite draft is offered only when a stored row exists and its req is non-empty. Otherwise a
        // blank form opens.
        String content = list.size()>0? list.get(0).req:"";
        if(TextUtils.isEmpty(content)){
            start(activity);
        }else {
            new ButtonDialog(activity)
                    .setLeftButton("\u52a0\u8f7d\u8349\u7a3f",()->{
                        startWithCache(activity, true, list.get(0).id, 1);
                    })
                    .setRightButton("\u65b0\u589e\u6d3b\u52a8",()->{
                        start(activity);
                    }).show();
        }
    }

    /**
     * The type extra changes the back-press dialog: type 0 deletes a stored draft on the discard
     * button, while any other type (1 from the resume path) just leaves.
     */
    public static void startWithCache(Activity activity, boolean isCache, long dbID, int type) {
        Intent intent = new Intent(activity, ExerciseCreateStep1Activity.class);
        intent.putExtra("IS_GET_CACHE", isCache);
        intent.putExtra("Intent_DB_ID", dbID);
        intent.putExtra(TYPE_KEY,type);
        activity.startActivityForResult(intent, 4);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_exercise_create_step1;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        exerciseReq = new ExerciseCreateReq();
        draftInfo = new ExerciseCreateDBInfo();
        // The creation time is stamped once, when the form opens. SQLite loaded draft replaces the
        // whole draftInfo, including this stamp.
        draftInfo.addTime = TimeUtil.getDateTimeString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        club = (ClubInfo) getIntent().getSerializableExtra("intent_club_info_key");
        if (club != null) {
            exerciseReq.setClubID("" + club.getId());
            exerciseReq.selectedClubList.add(club);
            mClubLayout.setVisibility(View.GONE);
        }
        // Two columns give province and city only; the county argument of the listener is ignored
        // in initListener.
        addressPicker = new PickerBuilder(this).setTwoColumn(true);

        adapter = new MultiTypeAdapter();
        items = new Items();
        adapter.setItems(items);
        adapter.register(VideoInfo.class, mediaShowerBinder);  //media items
        adapter.register(String.class, mediaSelectorBinder);  //"add photo" entry
        // Three columns, so the maximum of 9 media fills three rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rlvImage.setLayoutManager(layoutManager);
        GridDivider divider = GridDivider.builder()
                .setFooterCount(0)
                .setHorizontalSpacing(CommonUtils.dipToPx(this, 5.0F))
                .setVerticalSpacing(CommonUtils.dipToPx(this, 5.0F))
                .build();
        rlvImage.addItemDecoration(divider);
        //drag to reorder images
        itemTouchHelper = new ItemTouchHelper(new MediaDragCallback(1, items, true));
        itemTouchHelper.attachToRecyclerView(rlvImage);
        rlvImage.addOnItemTouchListener(new ExerciseCreateStep1TouchCallback(this, rlvImage));

        rlvImage.setAdapter(adapter);
        // A fresh request has no images, so normally only the add-photo entry ends up in the grid.
        items.addAll(exerciseReq.imageList);
        items.add("\u62cd\u7167");
        adapter.notifyDataSetChanged();

        // The current user's nickname and mobile become the first initiator, which satisfies
        // submit's at-least-one-initiator check unless it is removed.
        exerciseReq.initiators.add(new ExerciseCreateReq.Initiator(UserPrefs.getNickName(), UserPrefs.getMobile()));
        refreshInitiators();
        setToolBar(new NimToolBarOptions("\u6d3b\u52a8\u4fe1\u606f\u586b\u5199"));
        // Registering here is what delivers a pending sticky reedit event; every other handler
        // also depends on it until onDestroy unregisters.
        EventBus.getDefault().register(this);
        // The agreement starts selected; submit refuses to continue if the user unticks it.
        tvAgreementSelector.setSelected(true);

        //date pickers
        if (startTimePicker == null) {
            startTimePicker = new PopupCalendarDialog(this, true);
        }
        if (endTimePicker == null) {
            endTimePicker = new PopupCalendarDialog(this, true);
        }
        if (signEndTimePicker == null) {
            signEndTimePicker = new PopupCalendarDialog(this, true);
        }
        if (gatherTimePicker == null) {
            gatherTimePicker = new PopupCalendarDialog(this, true);
        }
        // The adapters wrap the request's own lists, so clearing and refilling those lists plus
        // notifyDataChanged updates the tags; a new request object needs new adapters.
        yardAdapter = new FlowTagAdapters.YardTagAdapter(this, exerciseReq.selectedYardList);
        clubAdapter = new FlowTagAdapters.ClubTagAdapter(this, exerciseReq.selectedClubList);

        aflSelectClub.setAdapter(clubAdapter);
        aflSelectYard.setAdapter(yardAdapter);

        ExerciseCreateReq editExerciseReq = (ExerciseCreateReq) getIntent().getSerializableExtra("edit_exercise_info");
        if (editExerciseReq != null){
            mPresenter.setEditReq(editExerciseReq);
        }else {
            boolean isCache = getIntent().getBooleanExtra("IS_GET_CACHE", false);
            // Without the cache flag the form stays blank apart from the club extra and the
            // default initiator.
            if (!isCache){
                return;
            }
            // If no row has this id, draftInfo stays the fresh object and the presenter receives
            // an empty string.
            long dbID = getIntent().getLongExtra("Intent_DB_ID", 0);
            List<ExerciseCreateDBInfo> result = SQLite.select().from(ExerciseCreateDBInfo.class)
                    .where(ExerciseCreateDBInfoTable.idProperty.eq(dbID))
                    .limit(1)
                    .queryList();
            String jsonString = result.size()>0? result.get(0).req:"";
            if(result.size()>0){
                draftInfo = result.get(0);
            }
            mPresenter.setExerciseCache(jsonString);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Stores ids and names through saveArea and shows them as "province-city", e.g. "A-B".
        addressPicker.setListener((province, city, county) -> {
            saveArea(province, city);
            activityAddress.setText(String.format("%s-%s", province.getAreaName(), city.getAreaName()));
        });

        startTimePicker.setCallback(new StartTimeListener(this));
        endTimePicker.setCallback(new EndTimeListener(this));
        signEndTimePicker.setCallback(new SignEndTimeListener(this));
        gatherTimePicker.setCallback(new GatherTimeListener(this));

        // Runs alongside the @OnTextChanged handler on the same field, so each edit of the cost
        // goes through both.
        exerciseCostNum.addTextChangedListener(new CostDecimalWatcher(this));
    }


    @Override
    public void onBackPressed() {
        // In edit state, or with nothing filled in, no draft is kept. SQLite row already stored (id !=
        // 0) is deleted before leaving.
        if(mPresenter.isEditState()||mPresenter.isReqEmpty(exerciseReq)) {
            if(draftInfo.id!=0){draftInfo.delete();}
            AppUtils.hideKeyboard(getWindow().getDecorView());
            super.onBackPressed();
        } else {
            // Type 0 (a new form) deletes a stored draft on the discard button; other types keep
            // the stored row and simply leave.
            if(getIntent().getIntExtra(TYPE_KEY, 0)==0){
                new SelectDialog().setLeftButton("\u4fdd\u5b58\u8349\u7a3f", () -> {
                    // The presenter serializes the request; a new updataTime makes this row the
                    // one startOrResumeDraft offers next.
                    draftInfo.req = mPresenter.saveExerciseCache(exerciseReq);
                    draftInfo.updataTime = System.currentTimeMillis();
                    if(draftInfo.id==0){
                        draftInfo.save();
                    }else {
                        draftInfo.update();
                    }
                    super.onBackPressed();
                }).setRightButton("\u4e0d\u4fdd\u5b58",()->{
                    if(draftInfo.id!=0){draftInfo.delete();}
                    super.onBackPressed();
                }).showInActivity(this, "exercise_cache");
            }else {
                new SelectDialog().setLeftButton("\u4fdd\u5b58\u8349\u7a3f", () -> {
                    draftInfo.req = mPresenter.saveExerciseCache(exerciseReq);
                    draftInfo.updataTime = System.currentTimeMillis();
                    if(draftInfo.id==0){
                        draftInfo.save();
                    }else {
                        draftInfo.update();
                    }
                    super.onBackPressed();
                }).setRightButton("\u9000\u51fa",()->{
                    super.onBackPressed();
                }).showInActivity(this, "exercise_cache");
            }
        }
    }

    /**
     * Copies both ids and both names into the request; submit rejects a destination whose province
     * or city id is still 0.
     */
    private void saveArea(Province province, City city) {
        exerciseReq.provinceID = province.getAreaId();
        exerciseReq.provinceName = province.getAreaName();
        exerciseReq.cityID = city.getAreaId();
        exerciseReq.cityName = city.getAreaName();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        MediaUploadingService.stopUpload(this);
    }

    /**
     * Worked values: "12.5" gives cost 1 and costAmount "12.5"; "0" or an unparsable "." gives
     * cost 0 and an empty costAmount.
     */
    @OnTextChanged(R.id.activity_cost_num) public void etAddCostNumTextChange(CharSequence sequence) {
        if (!TextUtils.isEmpty(sequence)) {
            double cost;
            try {
                cost = Double.valueOf(sequence.toString());
            } catch (NumberFormatException e) {
                cost = 0;
            }
            // Only a positive amount marks the activity as paid. Any other amount, like clearing
            // the field, resets cost and costAmount to 0 and "".
            if (cost > 0) {
                exerciseReq.cost = 1;
                exerciseReq.costAmount = sequence.toString();
            } else {
                exerciseReq.cost = 0;
                exerciseReq.costAmount = "";
            }
        } else {
            exerciseReq.cost = 0;
            exerciseReq.costAmount = "";
        }
    }

    /**
     * Empty text keeps the previous limit: clearing "20" leaves the limit at 20.
     */
    @OnTextChanged(R.id.activity_user_num) public void etAddUserNumTextChange(CharSequence sequence) {
        if (!TextUtils.isEmpty(sequence)) {
            int usernum = Integer.parseInt(sequence.toString());
            exerciseReq.setLimitCount(usernum);
        }
    }

    /**
     * The counter shows the current length out of 20, e.g. "Trail run" shows "9/20"; the length
     * itself is not limited here.
     */
    @OnTextChanged(R.id.activity_name) public void activityNameEdit(CharSequence sequence) {
        exerciseReq.activityName = sequence.toString();
        tvTitleLength.setText(String.format("%s/20", sequence.length()));
    }

    @OnClick({R.id.tv_submit,
            R.id.tv_activity_address,
            R.id.activity_start_timer,
            R.id.activity_end_timer,
            R.id.ll_activity_club,
            R.id.activity_sign_end_timer,
            R.id.activity_gather_timer,
            R.id.tv_activity_gather_address,
            R.id.ll_activity_yard,
            R.id.tv_add_initiator,
            R.id.tv_agreement_selector,
            R.id.tv_agreement,
            R.id.bg_top_view,
            R.id.bg_bottom_view,
    }) public void onClicked(View view) {
        // Runs before every case, including the two background views that fall into default.
        AppUtils.hideKeyboard(view);
        switch (view.getId()) {
            case R.id.tv_agreement:
                new AgrementDialog(this,"http://www.trail-event.example/Disclaimer/index.html").getDialog().show();
                break;
            case R.id.tv_agreement_selector:
                tvAgreementSelector.setSelected(!tvAgreementSelector.isSelected());
                break;
            case R.id.tv_add_initiator:  //add an initiator
                ExerciseAddInitiatorActivity.start(this);
                break;
            case R.id.tv_activity_address://choose the destination
                // City data is loaded first and CityPickerCallback handles the result.
                CityInfoManager.loadCityInfo(this, new CityPickerCallback(this));
                break;
            case R.id.activity_start_timer:
                startTimePicker.show();
                break;
            case R.id.activity_end_timer:
                endTimePicker.show();
                break;
            case R.id.activity_sign_end_timer:
                signEndTimePicker.show();
                break;
            case R.id.activity_gather_timer:
                gatherTimePicker.show();
                break;
            case R.id.tv_activity_gather_address://pick the gathering place
                // With no location provider registered the tap has no effect.
                if (NimUIKitImpl.getLocationProvider() != null) {
                    String cityName = exerciseReq.cityName;
                    // SQLite null city name is passed on as an empty string.
                    if (cityName == null) {
                        cityName = "";
                    }
                    // The callback writes latitude, longitude and address; submit requires that
                    // address to be non-empty.
                    NimUIKitImpl.getLocationProvider().requestLocation(this, cityName, locationInfo -> {
                        exerciseReq.lat = locationInfo.latitude;
                        exerciseReq.lng = locationInfo.longitude;
                        exerciseReq.setAddress = locationInfo.address;
                        gatherAddress.setText(exerciseReq.setAddress);
                    });
                }
                break;
            case R.id.ll_activity_club: //choose clubs
                // The option is preloaded with the current clubs and a limit of 5; the result
                // comes back under CLUB_REQUEST_CODE.
                ClubSelectActivity.Option option = new ClubSelectActivity.Option();
                option.selectYardList.addAll(exerciseReq.selectedClubList);
                option.maxSelect = 5;
                ClubSelectActivity.start(this, option, false, ClubSelectActivity.CLUB_REQUEST_CODE);
                break;
            case R.id.ll_activity_yard:
                YardSelectActivity.Option yOption = new YardSelectActivity.Option();
                yOption.maxSelect = 5;
                // Passes the request's own yard list rather than a new list, together with the
                // chosen destination.
                yOption.selectYardList = exerciseReq.selectedYardList;
                yOption.CityName = exerciseReq.cityName;
                yOption.cityID = exerciseReq.cityID;
                yOption.provinceID = exerciseReq.provinceID;
                YardSelectActivity.start(this, yOption, YardSelectActivity.REQUEST_CODE_YARD_LIST);
                break;
            case R.id.tv_submit:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * Each check shows a toast and returns on the first failure, in this order: title, upload
     * state, the four shown times, gathering place, destination, initiators, people limit, time
     * order, agreement. Only when all pass are the image names joined, the draft stored and step 2
     * opened.
     */
    private void submit() {
        if (TextUtils.isEmpty(exerciseReq.activityName)) {
            AppUtils.showToastText("\u6d3b\u52a8\u6807\u9898\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        // A title of only spaces, e.g. "   ", passes the first check but fails this one.
        if (TextUtils.isEmpty(exerciseReq.activityName.trim())) {
            AppUtils.showToastText("\u6d3b\u52a8\u6807\u9898\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }else if(!CommonUtils.isSafeText(exerciseReq.activityName.trim())){
            AppUtils.showToastText("\u540d\u79f0\u4e0d\u652f\u6301\u7279\u6b8a\u7b26\u53f7\u548c\u8868\u60c5");
            return;
        }
        // Any image whose upload flag is not 1 blocks submission until its upload finishes.
        if (!allImagesUploaded()) {
            AppUtils.showToastText("\u56fe\u7247\u672a\u4e0a\u4f20\u5b8c\uff0c\u8bf7\u7a0d\u5019");
            return;
        }
        // The checks read the shown text of the four time views, not the request fields.
        if (activityStartTimer.getText().toString().isEmpty()){
            AppUtils.showToastText("\u5f00\u59cb\u65f6\u95f4\u4e0d\u80fd\u4e3a\u7a7a\uff01");
            return;
        }
        if (activityEndTimer.getText().toString().isEmpty()){
            AppUtils.showToastText("\u7ed3\u675f\u65f6\u95f4\u4e0d\u80fd\u4e3a\u7a7a\uff01");
            return;
        }
        if (activitySignEndTimer.getText().toString().isEmpty()){
            AppUtils.showToastText("\u62a5\u540d\u622a\u6b62\u65f6\u95f4\u4e0d\u80fd\u4e3a\u7a7a\uff01");
            return;
        }
        if (activityGatherTimer.getText().toString().isEmpty()){
            AppUtils.showToastText("\u96c6\u5408\u65f6\u95f4\u4e0d\u80fd\u4e3a\u7a7a\uff01");
            return;
        }
        if (TextUtils.isEmpty(exerciseReq.setAddress)) {
            AppUtils.showToastText("\u8bf7\u9009\u62e9\u96c6\u5408\u5730\u70b9");
            return;
        }
        if (exerciseReq.provinceID == 0 || exerciseReq.cityID == 0) {
            AppUtils.showToastText("\u8bf7\u9009\u62e9\u76ee\u7684\u5730");
            return;
        }
        if(exerciseReq.initiators.size() == 0) {
            AppUtils.showToastText("\u8bf7\u9009\u62e9\u6d3b\u52a8\u8054\u7cfb\u4eba");
            return;
        }
        // Example: 30 confirmed people recorded in originalLimitCount and a new limit of 25 is
        // rejected; 30 or more passes.
        if (mPresenter.getIsChangeMore() == 1&&exerciseReq.getLimitCount()<originalLimitCount){
            AppUtils.showToastText("\u4eba\u6570\u4e0d\u80fd\u4f4e\u4e8e\u5df2\u786e\u5b9a\u4eba\u6570\uff01");
            return;
        }
        // Required order is sign-up deadline ≤ gathering time ≤ start < end. Deadline 08:00,
        // gathering 09:00 and start 10:00 on one day pass; equal start and end fail because of >=.
        long startTimeMillis = AppUtils.parseMinuteMillis( exerciseReq.startTime + " 00:00");
        long endTimeMillis = AppUtils.parseMinuteMillis(exerciseReq.endTime + " 00:00");
        long signUpEndTimeMillis = AppUtils.parseMinuteMillis(exerciseReq.getDeadline());
        long gatherTimeMillis = AppUtils.parseMinuteMillis(exerciseReq.getSetTime());
        if (startTimeMillis >= endTimeMillis) {
            AppUtils.showToast("\u5f00\u59cb\u65f6\u95f4\u8981\u5c0f\u4e8e\u7ed3\u675f\u65f6\u95f4");
            return;
        }
        if (signUpEndTimeMillis > startTimeMillis) {
            AppUtils.showToast("\u62a5\u540d\u622a\u6b62\u65f6\u95f4\u4e0d\u80fd\u5927\u4e8e\u5f00\u59cb\u65f6\u95f4");
            return;
        }
        if(signUpEndTimeMillis > gatherTimeMillis){
            AppUtils.showToast("\u62a5\u540d\u622a\u6b62\u65f6\u95f4\u4e0d\u80fd\u5927\u4e8e\u96c6\u5408\u65f6\u95f4");
            return;
        }
        if(gatherTimeMillis > startTimeMillis){
            AppUtils.showToast("\u96c6\u5408\u65f6\u95f4\u4e0d\u80fd\u5927\u4e8e\u5f00\u59cb\u65f6\u95f4");
            return;
        }
        if(!tvAgreementSelector.isSelected()){
            AppUtils.showToast("\u8bf7\u9605\u8bfb\u5e76\u540c\u610f\u514d\u8d23\u58f0\u660e\uff01");
            return;
        }
        // File names are joined with a trailing comma that substring drops: "a.jpg", "b.jpg"
        // become "a.jpg,b.jpg". With no images, imgUrl is left as it was.
        if (exerciseReq.imageList.size()>0){
            StringBuilder sb = new StringBuilder();
            for (VideoInfo videoInfo : exerciseReq.imageList){
                sb.append(videoInfo.getFileName()).append(",");
            }
            exerciseReq.imgUrl = sb.substring(0, sb.length()-1);
        }
        // save as draft when not editing
        if (!mPresenter.isEditState()){
            draftInfo.req = GsonUtils.toJson3(exerciseReq);
            draftInfo.updataTime = System.currentTimeMillis();
            if(draftInfo.id==0){
                draftInfo.save();
            }else {
                draftInfo.update();
            }
        }
        // Step 2 receives the request and both presenter flags; onActivityResult case 4 reads a
        // request handed back from there.
        ExerciseCreateStep2Activity.launch(this, exerciseReq, mPresenter.isEditState(), mPresenter.getIsChangeMore());
    }


    /**
     * Applies the yards returned by the yard selection.
     */
    public void updateSelectedYards(List<YardListInfo> list) {
        exerciseReq.selectedYardList.clear();
        exerciseReq.selectedYardList.addAll(list);
        yardAdapter.notifyDataChanged();

        if (list == null || list.isEmpty()) {
            exerciseReq.placeIDs = "";
            exerciseReq.placeNames = "";
            exerciseYard.setText("");
            return;
        }
        StringBuilder yardsId = new StringBuilder();
        StringBuilder yardsName = new StringBuilder();
        for (YardListInfo i : list) {
            yardsId.append(i.getId()).append(",");
            yardsName.append(i.getPlaceName()).append(",");
        }
        exerciseReq.placeIDs = yardsId.substring(0, yardsId.length() - 1);
        exerciseReq.placeNames = yardsName.substring(0, yardsName.length() - 1);
        exerciseYard.setText(" ");
    }

    @Override
    public void showCreateResult(int createType, String message, boolean isSuccess) {
    }

    @Override
    public void submitCreate(ExerciseCreateReq info) {
        if (info == null) {
            return;
        }
        this.exerciseReq = info;
        ClubInfo clubListInfo = info.clubListInfo;
        if (clubListInfo != null) {
            activityClub.setText(clubListInfo.getClubName());
        }
        activityName.setText(info.getActivityName());
        // The grid is rebuilt from the new request, with the add-photo entry added unless there
        // are exactly 9 media.
        items.clear();
        items.addAll(info.imageList);
        if (info.imageList.size()!=9){
            items.add("\u62cd\u7167");
        }
        adapter.notifyDataSetChanged();
        if (info.imageList.size()>0){
            tvIntro.setVisibility(View.GONE);
        }else {
            tvIntro.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(info.startTime)) {
            activityStartTimer.setText(info.startTime);

            // Stored times lack seconds, so ":00" is appended before parsing with a seconds
            // pattern; the picker is preset only when isInDateRange accepts the time.
            if(isInDateRange(DateUtils.parseDate(info.startTime + ":00","yyyy-MM-dd HH:mm:ss"))) {
                if (startTimePicker == null) {
                    startTimePicker = new PopupCalendarDialog(this, true);
                }
                startTimePicker.showSingle(info.startTime);
            }
        }
        if (!TextUtils.isEmpty(info.endTime)) {
            activityEndTimer.setText(info.endTime);
            if(isInDateRange(DateUtils.parseDate(info.endTime + ":00","yyyy-MM-dd HH:mm:ss"))) {
                if (endTimePicker == null) {
                    endTimePicker = new PopupCalendarDialog(this, true);
                }
                endTimePicker.showSingle(info.endTime);
            }
        }
        if (!TextUtils.isEmpty(info.getDeadline())) {
            activitySignEndTimer.setText(info.getDeadline());
            if(isInDateRange(DateUtils.parseDate(info.getDeadline() + ":00","yyyy-MM-dd HH:mm:ss"))) {
                if (signEndTimePicker == null) {
                    signEndTimePicker = new PopupCalendarDialog(this, true);
                }
                signEndTimePicker.showSingle(info.getDeadline());
            }
        }
        if (!TextUtils.isEmpty(info.getSetTime())) {
            activityGatherTimer.setText(info.getSetTime());
            if(isInDateRange(DateUtils.parseDate(info.getSetTime() + ":00","yyyy-MM-dd HH:mm:ss"))) {
                if (gatherTimePicker == null) {
                    gatherTimePicker = new PopupCalendarDialog(this, true);
                }
                gatherTimePicker.showSingle(info.getSetTime());
            }
        }
        // SQLite limit of 0 or 999 leaves the people field blank.
        if (info.getLimitCount() != 0 && info.getLimitCount() != 999) {
            exerciseUserNum.setText(String.valueOf(info.getLimitCount()));
        }
        // The amount is shown only for a paid activity; a free one leaves the cost field as it
        // was.
        if (info.cost != 0)
            exerciseCostNum.setText(info.getCostAmount());
        if (!TextUtils.isEmpty(info.getProvinceName()) && !TextUtils.isEmpty(info.cityName))
            activityAddress.setText(String.format("%s-%s", info.getProvinceName(), info.cityName));
        refreshInitiators();
        gatherAddress.setText(info.setAddress);

        // exerciseReq is now a different object, so the tag adapters are rebuilt on its lists.
        yardAdapter = new FlowTagAdapters.YardTagAdapter(this, exerciseReq.selectedYardList);
        clubAdapter = new FlowTagAdapters.ClubTagAdapter(this, exerciseReq.selectedClubList);

        aflSelectClub.setAdapter(clubAdapter);
        aflSelectYard.setAdapter(yardAdapter);

        // A single space when something is selected and an empty string when not, the same rule
        // updateSelectedYards uses.
        if(exerciseReq.selectedClubList.size()>0){
            activityClub.setText(" ");
        }else {
            activityClub.setText("");
        }
        if(exerciseReq.selectedYardList.size()>0){
            exerciseYard.setText(" ");
        }else {
            exerciseYard.setText("");
        }
        // In change-more mode the two background views are shown and the current limit becomes the
        // lower bound submit enforces.
        if (mPresenter.getIsChangeMore() == 1){
            bgBottomView.setVisibility(View.VISIBLE);
            bgTopView.setVisibility(View.VISIBLE);
            originalLimitCount = exerciseReq.getLimitCount();
        }
    }

    // true when the time is between now and two years (730 days) ahead
    private boolean isInDateRange(long startTime){
        startTime = startTime/1000;
        if(startTime<DateUtils.currentTimeSeconds()){
            return false;
        }
        // 63072000 seconds is 730 × 86400, i.e. 730 days. SQLite time earlier than now, or later than
        // that, gets no preset in its picker.
        if (startTime>DateUtils.currentTimeSeconds()+63072000L){
            return false;
        }
        return true;
    }

    @Subscribe
    public void TravelsDeleteEvent(IntValueHolder holder) {
        if (exerciseReq.imageList.size() > holder.value) {
            VideoInfo removeInfo;
            // SQLite full list of 9 has no add-photo entry. After a removal it must come back at the
            // end, and since two positions change, the whole list is refreshed. Below 9, the
            // single removal is animated in place.
            if(exerciseReq.imageList.size() == 9){
                removeInfo = exerciseReq.imageList.remove(holder.value);
                items.remove(holder.value);
                items.add("\u62cd\u7167");
                adapter.notifyDataSetChanged();
            } else {
                removeInfo = exerciseReq.imageList.remove(holder.value);
                items.remove(holder.value);
                adapter.notifyItemRemoved(holder.value);
            }
            if (exerciseReq.imageList.size() == 0) {
                tvIntro.setVisibility(View.VISIBLE);
            }
            MediaUploadingService.deleteUpload(this, removeInfo);
        }
    }

    @Subscribe(sticky = true)
    public void onReeditEvent(ExerciseDetailsHolder detailsHolder){
        mPresenter.setIsChangeMore(detailsHolder.index);
        mPresenter.onReedit(detailsHolder.details);
        // Passes the handled holder back to EventBus once the reedit is applied.
        EventBus.getDefault().removeStickyEvent(detailsHolder);
    }

    @Subscribe
    public void onEvent(InitiatorHolder holder){
        // SQLite count of -1 appends a new initiator. Otherwise count is a position: a null initiator
        // removes that entry, and a non-null one replaces it.
        if(holder.count == -1){
            exerciseReq.initiators.add(holder.initiator);
        }else {
            if(holder.initiator == null){
                exerciseReq.initiators.remove(holder.count);
            }else {
                exerciseReq.initiators.set(holder.count, holder.initiator);
            }
        }
        refreshInitiators();
    }

    @Subscribe
    public void onMediaUploadEvent(VideoInfo info) {
        if (info == null) {
            return;
        }
        int position = -1;
        for (int i=0; i<items.size(); i++) {
            Object object = items.get(i);
            if (object instanceof VideoInfo && ((VideoInfo) object).getLocalPath().equals(info.getLocalPath())) {
                position = i;
                break;
            }
        }
        for (VideoInfo videoInfo : exerciseReq.imageList) {
            if (!videoInfo.getLocalPath().equals(info.getLocalPath())) {
                continue;
            }
            videoInfo.setProgress(info.getProgress());
            videoInfo.setUploadFlag(info.getUploadFlag());
            videoInfo.setFileName(info.getFileName());
            videoInfo.setThumFileName(info.getThumFileName());
            videoInfo.setImgHeight(info.getImgHeight());
            videoInfo.setImgWidth(info.getImgWidth());
            adapter.notifyItemChanged(position, videoInfo);
            break;
        }
    }

    @Subscribe
    public void onMediaItemEvent(VideoHolder holder){
        VideoImageBrowserActivity.startForEdit(this, holder.index, exerciseReq.imageList, true);
    }

    @Subscribe
    public void onEvent(MediaSelectorEvent event){
        if (event.state == MediaSelectorEvent.MediaState.YARD_CREATE_2){
            if(exerciseReq.imageList!=null&&exerciseReq.imageList.size()>=9){
                AppUtils.showToastText("\u56fe\u7247\u6700\u591a\u53ef\u4e0a\u4f209\u5f20");
                return;
            }
            ImageSelectorActivity.start(this,9, exerciseReq.imageList);
        }
    }

    @Subscribe
    public void onEvent(EmptyHolder holder){
        ArrayList<VideoInfo> imageList = new ArrayList<>();
        for (int i=0;i<items.size();i++){
            if (items.get(i) instanceof VideoInfo){
                imageList.add((VideoInfo) items.get(i));
            }
        }
        exerciseReq.imageList = imageList;
        items.clear();
        items.addAll(imageList);
        if (items.size() != 9){
            items.add("\u62cd\u7167");
        }
    }

    //confirm before deleting
    @Subscribe
    public void onEvent(DeleteConfirmEvent event) {
        new DoneRightDialog(this,"\u786e\u8ba4\u5220\u9664\uff1f",new ImageRemoveListener(this,event))
                .getDialog().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 4: //returned from step 2
                if (data == null) return;
                // Only the request and the tag adapters are replaced here; the other views keep
                // their current text.
                exerciseReq = (ExerciseCreateReq) data.getSerializableExtra("activity_create_info_tag");
                yardAdapter = new FlowTagAdapters.YardTagAdapter(this, exerciseReq.selectedYardList);
                clubAdapter = new FlowTagAdapters.ClubTagAdapter(this, exerciseReq.selectedClubList);
                aflSelectClub.setAdapter(clubAdapter);
                aflSelectYard.setAdapter(yardAdapter);
                break;
            case YardSelectActivity.REQUEST_CODE_YARD_LIST://yards selected
                // updateSelectedYards replaces the yard list and rebuilds placeIDs and placeNames.
                List<YardListInfo> list = (List<YardListInfo>) data.getSerializableExtra("select_yard");
                updateSelectedYards(list);
                break;
            case ClubSelectActivity.CLUB_REQUEST_CODE://clubs selected
                Serializable selectClub = data.getSerializableExtra("select_club");
                AppUtils.castTo(selectClub);
                ArrayList<ClubInfo> clubList = (ArrayList<ClubInfo>) selectClub;
                // The selection is replaced in place, so the existing club adapter sees it after
                // notifyDataChanged; the club id string is rebuilt only for a non-empty list.
                exerciseReq.selectedClubList.clear();
                exerciseReq.selectedClubList.addAll(clubList);
                clubAdapter.notifyDataChanged();
                if(clubList!=null&&clubList.size()>0){
                    setClubIds(clubList);
                    ClubInfo clubInfo = clubList.get(0);
                    if (clubInfo != null && !TextUtils.isEmpty(clubInfo.getClubName())) {
                        activityClub.setText(clubInfo.getClubName());
                    }
                    activityClub.setText(" ");
                }else {
                    activityClub.setText("");
                }
                break;
            case ImageSelectorActivity.REQUEST_CODE:  //images selected
                ArrayList<VideoInfo> selectMediaList = (ArrayList<VideoInfo>) data.getSerializableExtra("image_switcher_list");
                // The merge runs against the old list before the selected list becomes imageList;
                // the grid is then rebuilt and uploads start for the selected list.
                VideoListUtil.mergeVideoLists(exerciseReq.imageList, selectMediaList);
                exerciseReq.imageList = selectMediaList;

                if (selectMediaList.size()>0){
                    tvIntro.setVisibility(View.GONE);
                }else {
                    tvIntro.setVisibility(View.VISIBLE);
                }

                items.clear();
                items.addAll(exerciseReq.imageList);
                if(exerciseReq.imageList.size()!=9){
                    items.add("\u62cd\u7167");
                }
                adapter.notifyDataSetChanged();
                MediaUploadingService.startUpload(this, selectMediaList);
                break;
        }
    }

    //joins the selected club ids with commas
    public void setClubIds(ArrayList<ClubInfo> clubList) {
        StringBuilder ids = new StringBuilder();
        for (ClubInfo clubinfo : clubList) {
            ids.append(clubinfo.getId()).append(",");
        }
        exerciseReq.setClubID(ids.substring(0, ids.length() - 1));
    }

    /**
     * Each row opens the edit screen with the initiator's current index, whose result comes back
     * through onEvent(InitiatorHolder). With 3 initiators the add button is hidden; with fewer it
     * shows again.
     */
    private void refreshInitiators(){
        mInitiatorLayout.removeAllViews();
        for(ExerciseCreateReq.Initiator initiator : exerciseReq.initiators){
            View initiatorView = LayoutInflater.from(this).inflate(R.layout.item_exercise_add_initiator, null);
            TextView name = initiatorView.findViewById(R.id.tv_name);
            TextView phone = initiatorView.findViewById(R.id.tv_phone);
            name.setText(initiator.getInitiatorName());
            phone.setText(initiator.getInitiatorPhone());
            initiatorView.setOnClickListener(v -> ExerciseAddInitiatorActivity.startForEdit(this,initiator,exerciseReq.initiators.indexOf(initiator)));
            mInitiatorLayout.addView(initiatorView);
        }
        if (exerciseReq.initiators.size() == 3){
            tvAddInitiator.setVisibility(View.GONE);
        }else {
            tvAddInitiator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An empty image list counts as fully uploaded and returns true.
     */
    private boolean allImagesUploaded(){
        for (VideoInfo info : exerciseReq.imageList){
            if(info.getUploadFlag() != 1){
                return false;
            }
        }
        return true;
    }


}
