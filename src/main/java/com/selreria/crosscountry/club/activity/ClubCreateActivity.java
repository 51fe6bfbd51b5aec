/*
 * Form screen that gathers a club's name, region, founding date, vehicle categories, address,
 * introduction and an optional logo image, then posts them as JSON to a club-creation endpoint.
 * Results from the pickers arrive through onActivityResult, the city picker callback and the date
 * picker listener, and all of them are written into createData. collectAndSubmit copies that state
 * and the text fields into clubRequest. If the logo is not yet uploaded, MediaUploadingService
 * runs first and the EventBus VideoInfo event resumes submission, which is why registering in
 * initData must pair with unregistering in onDestroy. Category data comes from the cached init
 * payload or from a network request.
 */
package com.selreria.crosscountry.club.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.ImageSelectorActivity;
import com.selreria.crosscountry.bean.InitDataRes;
import com.selreria.crosscountry.bean.YardTagInfo;
import com.selreria.crosscountry.bean.YardTagInfoList;
import com.selreria.crosscountry.bean.request.ClubCreateReq;
import com.selreria.crosscountry.bean.request.ConfigReq;
import com.selreria.crosscountry.community.data.CreateData;
import com.selreria.crosscountry.media.MediaUploadingService;
import com.selreria.crosscountry.wiget.transformer.NoTitleDialog;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.yueyexia.app.R;

import cn.addapp.pickers.picker.DatePicker;

import com.bumptech.glide.Glide;

import common.mvp.BasePresenter;
import app.util.UserPrefs;
import app.util.AppUtils;
import app.http.HttpPost;
import app.http.GsonUtils;
import app.comment.CommonUtils;
import app.comment.StatisticsTracker;
import app.club.listener.CityPickCallback;
import app.club.listener.DismissLoadingSubscriber;
import app.club.listener.ClubCreateCallback;
import app.club.listener.InitDataCallback;
import app.crosscountry.cache.CityInfoManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.joda.time.DateTime;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 说明: 创建啊高级车友会
 *
 */
public class ClubCreateActivity extends MVPBaseActivity<BasePresenter> {

    @BindView(R.id.et_club_name)
    public EditText etClubName;
    @BindView(R.id.tv_club_name_num)
    public TextView tvClubNameNum;
    @BindView(R.id.tv_club_area)
    public TextView tvClubArea;
    @BindView(R.id.tv_club_time)
    public TextView tvClubTime;
    @BindView(R.id.tv_club_garage)
    public TextView tvClubGarage;
    @BindView(R.id.et_club_address)
    public EditText etClubAddress;
    @BindView(R.id.tv_address_num)
    public TextView tvClubAddressNum;
    @BindView(R.id.et_club_introduct)
    public EditText etClubIntroduct;
    @BindView(R.id.tv_introduct_num)
    public TextView tvClubIntroductNum;
    @BindView(R.id.tv_action_bar_right)
    public TextView tvRight;
    @BindView(R.id.iv_upload_img)
    public ImageView ivUploadImg;
    /**
     * Request body that submitClub serializes; collectAndSubmit fills it field by field, and
     * submitClub sets logoImgUrl.
     */
    public ClubCreateReq clubRequest = new ClubCreateReq();
    /**
     * 创建数据
     */
    public CreateData createData = new CreateData();

    /**
     * 初始化接口
     */
    public InitDataRes initDataRes;


    /**
     * The upload's success or failure is reported back through onEvent, not through a return
     * value.
     */
    private void uploadVideos(ArrayList<VideoInfo> videoInfos) {
        MediaUploadingService.startUpload(this, videoInfos);
    }

    /**
     * Starts the screen with no extras, so every field begins empty.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ClubCreateActivity.class);
        activity.startActivity(intent);
    }

    /**
     * One-shot guard: only the first upload-success event submits the club, even if the service
     * posts several.
     */
    public boolean shouldHandleUpload = true;

    private void submitClub() {

        // After a successful upload, onEvent has already replaced the file name with the one
        // reported by the upload event, so that name is sent instead of the local selection.
        if (createData.videoInfo != null) {
            clubRequest.logoImgUrl = createData.videoInfo.getFileName();
        }

        // The response goes to ClubCreateCallback, which receives this activity.
        HttpPost.postJson(this, "http://api.offroad.example/v17/Club/Add", GsonUtils.toJson(clubRequest), new ClubCreateCallback(this));
    }

    private void collectAndSubmit() {

        // Categories are joined only when something was selected; otherwise categoryIDs keeps
        // whatever value it already held.
        if (createData.selectCarTagInfos != null && !createData.selectCarTagInfos.isEmpty()) {
            clubRequest.categoryIDs = CommonUtils.joinList(createData.selectCarTagInfos);
        }
        // Trimming turns whitespace-only input into an empty name.
        clubRequest.clubName = etClubName.getText().toString().trim();
        clubRequest.provinceID = createData.provinceID;
        clubRequest.cityID = createData.cityID;
        clubRequest.createDate = createData.createDate;
        clubRequest.address = etClubAddress.getText().toString().trim();
        clubRequest.introduce = etClubIntroduct.getText().toString().trim();
        // The list is built even when videoInfo is null, but it is only used in the upload branch,
        // where videoInfo is non-null.
        ArrayList<VideoInfo> videoInfos = new ArrayList();
        videoInfos.add(createData.videoInfo);
        showLoadingDialog("正在创建");
        // Upload flag 1 marks an image that is already uploaded, the same value onEvent sets on
        // success, so the request is posted directly; otherwise the upload runs first and onEvent
        // posts the request.
        if (createData.videoInfo == null || createData.videoInfo.getUploadFlag() == 1) {
            submitClub();
        } else {
            uploadVideos(videoInfos);
        }

    }

    /**
     * Hides the keyboard, then calls the superclass handler directly, bypassing the
     * unsaved-changes check in onBackPressed.
     */
    private void exitPage() {
        AppUtils.hideKeyboard(getWindow().getDecorView());
        super.onBackPressed();
    }

    /**
     * 选择地址
     */
    private void showAreaPicker() {
        // City picking is delegated to CityInfoManager, and its callback receives this activity;
        // the static createData accessor below gives it a place to write the chosen province and
        // city.
        CityInfoManager.loadCityInfo(this, new CityPickCallback(this));
    }

    /**
     * 加载初始化数据
     */
    private void loadInitData() {
        //获取数据
        if (TextUtils.isEmpty(UserPrefs.getInitData())) {
            // With no cached init payload a request is sent, its response goes to
            // InitDataCallback, and initDataRes stays null for the rest of this call.
            ConfigReq configReq = new ConfigReq("2.3.8");
            HttpPost.postJson("http://api.offroad.example/v17/Common/GetInitData", GsonUtils.toJson(configReq), new InitDataCallback(this));
        } else {
            // Cached JSON is parsed synchronously, so categoryList is set immediately below.
            initDataRes = GsonUtils.fromJson(UserPrefs.getInitData(), InitDataRes.class);
        }
        // categoryList is filled here only when initDataRes is already set; after a network load,
        // the static setters at the end of the class are the way to fill it.
        if (initDataRes != null) {
            categoryList = initDataRes.categoryList;
        }
    }

    @Override
    public int getContentID() {
        return R.layout.club_create_activity;
    }


    @Override
    public void initData() {
        StatisticsTracker.onEvent("ph_club_PE");
        setToolBar(new NimToolBarOptions(R.string.create_advanced_club));
        // Lets onEvent receive upload results; onDestroy undoes it.
        EventBus.getDefault().register(this);
        loadInitData();
    }


    /**
     * Category tree for the vehicle selector; index 1 supplies the car type names, and while it is
     * null the selector cannot be opened.
     */
    public List<YardTagInfo> categoryList;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored, so earlier selections stay
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            switch (requestCode) {
                case ImageSelectorActivity.REQUEST_CODE:
                    List<VideoInfo> imageList = AppUtils.castTo(data.getSerializableExtra("image_switcher_list"));
                    // Only the first image is used, to match the single-image selection started in
                    // onViewClicked.
                    createData.videoInfo = imageList.get(0);
                    Glide.with(this).load(createData.videoInfo.getFileName()).into(ivUploadImg);
                    break;
                case ClubCreateCarSelectActivity.REQUEST_CODE:
                    //设置选择好的车型
                    createData.selectCarTagInfos = AppUtils.castTo(data.getSerializableExtra("selectTypeList"));
                    if (createData.selectCarTagInfos != null) {
                        // A copy of the selected ids is used up as names are found, so an id that
                        // appears in several groups adds its name only once.
                        List<Integer> tempSelectList = new ArrayList<>(createData.selectCarTagInfos);
                        StringBuilder builder = new StringBuilder();
                        // Walks the two nested levels under categoryList index 1, so names come
                        // out in tree order rather than in selection order.
                        for (YardTagInfoList tagList : categoryList.get(1).getData()) {
                            for (YardTagInfoList data1 : tagList.getData()) {
                                if (tempSelectList.contains(data1.getId())) {
                                    builder.append(data1.getTypeName());
                                    builder.append(",");
                                    // Integer.valueOf forces remove(Object); a plain int would
                                    // remove by index instead.
                                    tempSelectList.remove(Integer.valueOf(data1.getId()));
                                }
                            }
                        }
                        // If none of the selected ids is found, the label is cleared but carTag
                        // keeps its previous value.
                        if (TextUtils.isEmpty(builder)) {
                            tvClubGarage.setText("");
                        } else {
                            // Drops the trailing comma: ids 3 and 7 named A and B build "A,B," and
                            // become "A,B".
                            createData.carTag = builder.substring(0, builder.length() - 1);
                            tvClubGarage.setText(createData.carTag);
                        }
                    }
                    break;
                default:
                    break;
            }

        }
    }


    @OnTextChanged(value = R.id.et_club_address, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onAddressTextChange(CharSequence s) {
        // For example, 12 characters shows "12/50"; this only reports the length and does not
        // itself limit it.
        tvClubAddressNum.setText(String.format("%s/50", s.length()));
    }


    @Override
    public void onBackPressed() {
        // The screen closes without asking only when every field is empty and no image was picked;
        // otherwise a confirmation dialog is shown first.
        if (TextUtils.isEmpty(etClubName.getText())
                && TextUtils.isEmpty(tvClubArea.getText())
                && TextUtils.isEmpty(tvClubTime.getText())
                && TextUtils.isEmpty(tvClubGarage.getText())
                && TextUtils.isEmpty(etClubAddress.getText())
                && TextUtils.isEmpty(etClubIntroduct.getText())
                && createData.videoInfo == null) {
            exitPage();
        } else {
            NoTitleDialog dialog = new NoTitleDialog(this, "确定要放弃此次编辑吗?", new NoTitleDialog.SubmitListener() {
                @Override
                public void onSubmitClick() {
                    exitPage();
                }
            });
            dialog.getDialog().show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops upload events from reaching the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(VideoInfo info) {
        // Flag 0 is ignored and 1 means success; flags 2 to 5 run DismissLoadingSubscriber after a
        // four-second timer on the main thread, and any other value does nothing.
        switch (info.getUploadFlag()) {
            case 0:
                break;
            case 1:
                if (shouldHandleUpload) {
                    shouldHandleUpload = false;
                    if (createData.videoInfo != null) {
                        // Storing the uploaded name makes submitClub send it, and flag 1 makes a
                        // later collectAndSubmit skip the upload.
                        createData.videoInfo.setFileName(info.getFileName());
                        createData.videoInfo.setUploadFlag(1);
                    }
                    submitClub();
                }
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                Observable.timer(4L, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(new DismissLoadingSubscriber(this));
                break;
        }
    }

    @OnTextChanged(value = R.id.et_club_introduct, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onIntroductTextChange(CharSequence s) {
        tvClubIntroductNum.setText(String.format("%s/100", s.length()));
    }

    @OnTextChanged(value = R.id.et_club_name, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChange(CharSequence s) {
        tvClubNameNum.setText(String.format("%s/25", s.length()));
        // Submit is enabled only with a non-blank name and a chosen area, and it is recomputed
        // only when the name changes.
        tvRight.setSelected(!TextUtils.isEmpty(s.toString().trim()) && !TextUtils.isEmpty(tvClubArea.getText()));
    }

    @OnClick({R.id.iv_upload_img, R.id.ll_club_area, R.id.ll_club_time, R.id.ll_club_garage, R.id.tv_action_bar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_upload_img:
                ImageSelectorActivity.startSelect(this, 1, 1);
                break;
            case R.id.ll_club_area:
                AppUtils.hideKeyboard(view);
                showAreaPicker();
                break;
            case R.id.ll_club_garage:
                // Without category data, the car selector is not opened, since onActivityResult
                // needs categoryList to resolve names.
                if (categoryList == null) {
                    AppUtils.showToastText("未获取到车型列表");
                    return;
                }
                // Passes the current selection; the result returns under
                // ClubCreateCarSelectActivity.REQUEST_CODE.
                ClubCreateCarSelectActivity.startSelectCar(this, 3, createData.selectCarTagInfos, ClubCreateCarSelectActivity.REQUEST_CODE);
                break;
            case R.id.ll_club_time:
                AppUtils.hideKeyboard(view);
                showDatePicker();
                break;
            case R.id.tv_action_bar_right:
                // Taps while submit is disabled are ignored.
                if (tvRight.isSelected()) {
                    //防止快速响应
                    if (TimeUtil.isRouteFastDoubleClick()) {
                        return;
                    }
                    collectAndSubmit();
                    // Sent once collectAndSubmit has started, whether or not the upload or the
                    // post later succeeds.
                    StatisticsTracker.onEvent("ph_club_PE_CE");
                }
                break;
            default:
        }
    }

    private void showDatePicker() {
        DatePicker picker = new DatePicker(this, 0);

        // The selectable range runs from January 1 fifty years back up to today.
        picker.setRangeEnd(DateTime.now().getYear(), DateTime.now().getMonthOfYear(), DateTime.now().getDayOfMonth()).setRangeStart(DateTime.now().getYear() - 50, 1, 1).setCanLoop(false).setTopLineVisible(true).setLineVisible(true);

        picker.setLineColor(getResources().getColor(R.color.textcolor_5aadff));

        picker.setCancelTextColor(getResources().getColor(R.color.textcolor_999999));

        picker.setTopBackgroundColor(getResources().getColor(R.color.divider_eeeeee));

        picker.setUnSelectedTextColor(getResources().getColor(R.color.grey));

        picker.setCancelVisible(true);

        picker.setTopLineColor(getResources().getColor(R.color.divider_eeeeee));

        picker.show();
        picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year, month, day) -> {
            // The displayed text itself becomes createDate and is sent, so month 3 and day 7 give
            // a string ending in 3月7日 rather than separate numbers.
            tvClubTime.setText(String.format("%s年%s月%s日", year, month, day));
            createData.createDate = tvClubTime.getText().toString();
        });
    }

    // Accessors used by the city picker and init-data callbacks
    public static CreateData getCreateRequest(ClubCreateActivity activity) {
        // These static accessors let the listener classes reach this activity's state.
        return activity.createData;
    }

    public static InitDataRes getInitData(ClubCreateActivity activity) {
        return activity.initDataRes;
    }

    /**
     * Returns the stored value, so a caller can use it in the same expression.
     */
    public static InitDataRes setInitData(ClubCreateActivity activity, InitDataRes initData) {
        activity.initDataRes = initData;
        return initData;
    }

    /**
     * Storing a non-null list here makes the car selector available.
     */
    public static List<YardTagInfo> setCategoryList(ClubCreateActivity activity, List<YardTagInfo> categoryList) {
        activity.categoryList = categoryList;
        return categoryList;
    }
}
