/*
 * Screen that gathers the data for a new group into a CreateData draft: name, interest and car
 * tags, province and city, summary, a header image, join mode and invited friends. It then
 * validates the draft and posts a CommunityCreateReq as JSON. If the header image still needs
 * uploading, MediaUploadingService is started first, and the VideoInfo events that onEvent
 * receives on EventBus lead to the post or to a delayed follow-up. Picker results return through
 * onActivityResult, keyed by request code. The draft can be restored from UserCache at start and
 * saved or discarded on back.
 */
package com.selreria.crosscountry.community.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.util.Pair;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.ImageSelectorActivity;
import com.selreria.crosscountry.bean.BuddyListInfo;
import com.selreria.crosscountry.bean.YardTagInfo;
import com.selreria.crosscountry.bean.YardTagInfoList;
import com.selreria.crosscountry.bean.request.CommunityCreateReq;
import com.selreria.crosscountry.community.adapter.CommunityCreateSelectAdapter;
import com.selreria.crosscountry.community.data.CreateData;
import com.selreria.crosscountry.community.presenter.CommunityCreatePresenter;
import com.selreria.crosscountry.friends.ui.activity.BuddySelectActivity;
import com.selreria.crosscountry.media.MediaUploadingService;
import com.selreria.crosscountry.wiget.SelectDialog;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.demo.config.preference.UserCache;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.yueyexia.app.R;

import app.util.AppUtils;
import app.http.HttpPost;
import app.http.GsonUtils;
import app.comment.CommonUtils;
import app.community.callback2.CreateTagsCallback;
import app.community.callback2.CreateCommunityNextSubscriber;
import app.community.callback2.CreateCommunityCallback;
import app.community.callback2.CityPickerCallback;
import app.crosscountry.cache.CrossCountryDataCache;
import app.crosscountry.cache.CityInfoManager;
import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class CommunityCreateActivity extends MVPBaseActivity<CommunityCreatePresenter> {
    /**
     * Request codes that onActivityResult switches on; the car-type picker uses the literal 0x3F3
     * in both onViewClicked and onActivityResult, so the two must stay equal.
     */
    public static final int REQUEST_INTEREST_TAGS = 0x3F4;
    public static final int REQUEST_SELECT_FRIENDS = 0x3F5;

    @BindView(R.id.et_community_name)
    public EditText etCommunityName;
    @BindView(R.id.tv_select_interest)
    public TextView tvSelectInterest;
    @BindView(R.id.tv_select_car_type)
    public TextView tvSelectCarType;
    @BindView(R.id.tv_select_address)
    public TextView tvSelectAddress;
    @BindView(R.id.et_community_summary)
    public EditText etCommunitySummary;
    @BindView(R.id.tv_summary_length)
    public TextView tvSummaryLength;
    @BindView(R.id.iv_upload_img)
    public ImageView ivUploadImg;
    @BindView(R.id.rb_allow_anyone_join)
    public RadioButton rbAllowAnyoneJoin;
    @BindView(R.id.rb_validation_join)
    public RadioButton rbValidationJoin;
    @BindView(R.id.gv_select_friends_list)
    public GridView selectFriendsList;
    @BindView(R.id.tv_select_friends_num)
    public TextView tvSelectFriendsNum;
    @BindView(R.id.tv_select_friends)
    public TextView tvSelectFriends;

    public CommunityCreateSelectAdapter selectFriendsAdapter;
    /**
     * Not assigned in this class; index 0 is read as the interest-tag group and index 1 as the
     * car-tag group, and the tag pickers are not opened while it is null.
     */
    public List<YardTagInfo> yardTags;
    public static final String IS_GET_CACHE_EXTRA = "is_get_cache";

    /**
     * The draft shared by every step: set in initData from cached JSON or freshly created, written
     * by onActivityResult and onBackPressed, and read by validateAndSubmit and createGroup.
     */
    public CreateData createData;

    /**
     * Lets only the first VideoInfo event with flag 1 call createGroup; onEvent sets it to false
     * and nothing in this class sets it back to true.
     */
    public boolean uploadEventHandled = true;

    /**
     * One request object for the activity's lifetime; validateAndSubmit fills its fields and
     * createGroup adds the image URL just before posting.
     */
    public CommunityCreateReq createReq = new CommunityCreateReq();

    private void uploadVideos(ArrayList<VideoInfo> list) {
        MediaUploadingService.startUpload(this, list);
    }

    private void createGroup() {
        // The image URL is whatever file name the draft image holds at this point; after an
        // upload, onEvent has already replaced it with the name carried by the event.
        createReq.setImgUrl(createData.videoInfo.getFileName());
        HttpPost.postJson(this, "https://api.clubapp.example/v17/Group/Add", GsonUtils.toJson3(createReq),
                new CreateCommunityCallback(this));
    }

    /**
     * The checks run in this order, and the first one that fails shows a toast and returns before
     * any value is written into createReq or a loading dialog appears.
     */
    private void validateAndSubmit() {
        String groupName = etCommunityName.getText().toString().trim();
        if (TextUtils.isEmpty(groupName)) {
            AppUtils.showToastResId(R.string.please_input_community_name);
            return;
        }
        if (! CommonUtils.isSafeText(groupName)) {
            AppUtils.showToastText("俱乐部名称不支持特殊符号和表情");
            return;
        }

        // Passes when at least one of the two tag lists, interest or car, is non-empty.
        if ((createData.selectYardTagInfos == null || createData.selectYardTagInfos.isEmpty()) &&
                (createData.selectCarTagInfos == null || createData.selectCarTagInfos.isEmpty())) {
            AppUtils.showToastResId(R.string.please_select_car_interest);
            return;
        }

        // A provinceID of 0 is taken to mean no city has been chosen yet.
        if (createData.provinceID == 0) {
            AppUtils.showToastResId(R.string.please_select_city);
            return;
        }

        String summary = etCommunitySummary.getText().toString().trim();
        if (TextUtils.isEmpty(summary)) {
            AppUtils.showToastResId(R.string.please_input_community_summary);
            return;
        }

        if (createData.videoInfo == null) {
            AppUtils.showToastResId(R.string.please_select_community_head);
            return;
        }

        createReq.setGroupName(groupName);
        createReq.setIntroduce(summary);
        createReq.setProvinceID(createData.provinceID);
        createReq.setCityID(createData.cityID);

        if (createData.selectCarTagInfos != null && !createData.selectCarTagInfos.isEmpty()) {
            createReq.setCategoryIDs(CommonUtils.joinList(createData.selectCarTagInfos));
        }

        if (createData.selectYardTagInfos != null && !createData.selectYardTagInfos.isEmpty()) {
            createReq.setTypeIDs(CommonUtils.joinList(createData.selectYardTagInfos));
        }

        // Friend IDs are joined with commas and the trailing comma is cut, e.g. "a" and "b" give
        // "a,b," and then "a,b"; with no friends the field is not set.
        StringBuilder userNames = new StringBuilder();
        if (createData.selectedFriends != null) {
            for (BuddyListInfo listInfo : createData.selectedFriends) {
                userNames.append(listInfo.getUserNameExtend()).append(",");
            }
        }

        if (userNames.length() > 0) {
            createReq.setUserNameExtends(userNames.substring(0, userNames.length() - 1));
        }

        // Checked validation button gives 1, otherwise 0; restoreDraft and onBackPressed use the
        // same mapping.
        createReq.joinMode = rbValidationJoin.isChecked() ? 1 : 0;

        ArrayList<VideoInfo> uploadList = new ArrayList<>();
        uploadList.add(createData.videoInfo);

        showLoadingDialog();

        // When the draft image does not carry upload flag 1, the upload is started and onEvent
        // continues the flow. When an earlier flag-1 event has already stamped it, for example on
        // a later attempt, the group is posted directly.
        if (createData.videoInfo == null || createData.videoInfo.getUploadFlag() != 1) {
            uploadVideos(uploadList);
        } else {
            createGroup();
        }
    }

    private void selectAddress() {
        //显示城市
        CityInfoManager.loadCityInfo(this,
                new CityPickerCallback(this));
    }

    /**
     * Copies a cached draft into the views. Text fields are only set when the cached value is
     * non-empty, so layout defaults stay otherwise.
     */
    private void restoreDraft() {
        if (createData == null)
            return;

        if (!TextUtils.isEmpty(createData.groupName))
            etCommunityName.setText(createData.groupName);

        if (!TextUtils.isEmpty(createData.introduce))
            etCommunitySummary.setText(createData.introduce);

        if (!TextUtils.isEmpty(createData.carTag))
            tvSelectCarType.setText(createData.carTag);

        if (!TextUtils.isEmpty(createData.interestTags))
            tvSelectInterest.setText(createData.interestTags);

        // selectCityName must hold at least two entries, province then city, shown as
        // "province-city".
        if (!TextUtils.isEmpty(createData.selectCityName[0]) &&
                !TextUtils.isEmpty(createData.selectCityName[1])) {
            tvSelectAddress.setText(String.format("%s-%s",
                    createData.selectCityName[0],
                    createData.selectCityName[1]));
        }

        if (createData.videoInfo != null)
            Glide.with(this).load(createData.videoInfo.getFileName()).into(ivUploadImg);

        if (createData.joinMode == 0)
            rbAllowAnyoneJoin.setChecked(true);
        else
            rbValidationJoin.setChecked(true);

        // The friends label reads "选择" with no friends, otherwise the count plus "人", e.g. 3
        // friends give "3人".
        if (createData.selectedFriends == null || createData.selectedFriends.isEmpty())
            tvSelectFriends.setText("选择");
        else
            tvSelectFriends.setText(String.format("%s人", createData.selectedFriends.size()));
    }

    @Override
    public void initData() {
        ToolBarOptions options = new NimToolBarOptions();
        options.titleId = R.string.create_advanced_team;
        setToolBar(options);

        // Registered before any upload can start, so onEvent can receive VideoInfo posts;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);

        // The cache is read only when launch was called with getCache true; an empty cache string
        // is skipped, which is how a discarded draft ("" saved by onBackPressed) is ignored.
        if (getIntent().getBooleanExtra(IS_GET_CACHE_EXTRA, false)) {
            String cacheString = UserCache.getCommunityCache();
            if (!TextUtils.isEmpty(cacheString)) {
                createData = GsonUtils.fromJson3(cacheString, CreateData.class);
                restoreDraft();
            }
        }

        // Covers no cache requested, an empty cache and a parse that yields null.
        if (createData == null) {
            createData = new CreateData();
        }

        // Created after restoreDraft, so the friend grid is filled here from the restored list
        // rather than in restoreDraft.
        selectFriendsAdapter = new CommunityCreateSelectAdapter();
        selectFriendsList.setAdapter(selectFriendsAdapter);

        //返回之前选择的
        selectFriendsAdapter.setData(createData.selectedFriends);

        CrossCountryDataCache.loadYardTagList(this, new CreateTagsCallback(this));
    }

    @Override
    public void initListener() {
        selectFriendsAdapter.setListener(this::onFriendsSelected);
    }

    /**
     * p.first is cast to Boolean; when true, the friend picker opens with the IDs already chosen,
     * and false does nothing here.
     */
    public void onFriendsSelected(Pair p) {
        if ((Boolean) p.first) {
            BuddySelectActivity.Option option = new BuddySelectActivity.Option();
            option.alreadySelectedAccounts = new ArrayList<>();
            if (createData.selectedFriends != null) {
                for (BuddyListInfo item : createData.selectedFriends) {
                    option.alreadySelectedAccounts.add(item.getUserID());
                }
            }
            BuddySelectActivity.start(this, option, REQUEST_SELECT_FRIENDS);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without an Intent are ignored, leaving the draft
        // unchanged.
        if (resultCode != RESULT_OK)
            return;

        if (data == null)
            return;

        switch (requestCode) {
            case ImageSelectorActivity.REQUEST_CODE:
                //发布图片选择
                Serializable imageList = data.getSerializableExtra("image_switcher_list");
                AppUtils.castTo(imageList);
                List<VideoInfo> list = (List<VideoInfo>) imageList;
                // Only the first returned image becomes the header; it is shown at once but
                // uploaded later, at submit.
                createData.videoInfo = list.get(0);
                Glide.with(this).load(createData.videoInfo.getFileName()).into(ivUploadImg);
                break;
            case REQUEST_INTEREST_TAGS:
                Serializable interestTypeList = data.getSerializableExtra("selectTypeList");
                AppUtils.castTo(interestTypeList);
                // The raw selection is stored before the empty check, so an empty result clears
                // the IDs but returns early and leaves the label as it was.
                createData.selectYardTagInfos = (ArrayList<Integer>) interestTypeList;
                if (createData.selectYardTagInfos == null || createData.selectYardTagInfos.size() == 0) {
                    return;
                }
                // Selected IDs are mapped to names from the flat list in yardTags index 0, e.g.
                // IDs [2, 5] matching "A" and "B" give "A,B," trimmed to "A,B".
                StringBuilder tags = new StringBuilder();
                List<YardTagInfoList> tagInfoLists = yardTags.get(0).getData();
                if (tagInfoLists == null || tagInfoLists.isEmpty())
                    return;
                for (YardTagInfoList tagInfoList : tagInfoLists) {
                    if (createData.selectYardTagInfos.contains(tagInfoList.getId())) {
                        tags.append(tagInfoList.getTypeName()).append(",");
                    }
                }
                if (TextUtils.isEmpty(tags)) {
                    tvSelectInterest.setText("");
                } else {
                    createData.interestTags = tags.substring(0, tags.length() -1);
                    tvSelectInterest.setText(createData.interestTags);
                }
                break;
            case 0x3F3:
                Serializable carTypeList = data.getSerializableExtra("selectTypeList");
                AppUtils.castTo(carTypeList);
                createData.selectCarTagInfos = (ArrayList<Integer>) carTypeList;
                if (createData.selectCarTagInfos == null || createData.selectCarTagInfos.size() == 0) {
                    return;
                }
                StringBuilder carTags = new StringBuilder();
                // Car tags are two levels deep: each entry of yardTags index 1 has its own data
                // list, and IDs are matched at that inner level.
                for (YardTagInfoList tagInfoList : yardTags.get(1).getData()) {
                    for (YardTagInfoList tagInfo : tagInfoList.getData()) {
                        if (createData.selectCarTagInfos.contains(tagInfo.getId())) {
                            carTags.append(tagInfo.getTypeName()).append(",");
                        }
                    }
                }
                if (TextUtils.isEmpty(carTags)) {
                    tvSelectCarType.setText("");
                } else {
                    createData.carTag = carTags.substring(0, carTags.length() - 1);
                    tvSelectCarType.setText(createData.carTag);
                }
                break;
            case REQUEST_SELECT_FRIENDS:
                Serializable resultData = data.getSerializableExtra("RESULT_DATA");
                AppUtils.castTo(resultData);
                createData.selectedFriends = (ArrayList<BuddyListInfo>) resultData;
                // The adapter and the "选择" or "N人" label are refreshed with the same rule
                // restoreDraft uses.
                selectFriendsAdapter.setData(createData.selectedFriends);
                if (createData.selectedFriends == null || createData.selectedFriends.isEmpty())
                    tvSelectFriends.setText("选择");
                else
                    tvSelectFriends.setText(String.format("%s人", createData.selectedFriends.size()));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        AppUtils.hideKeyboard(getWindow().getDecorView());
        // The editable fields are copied into the draft first, so typed text counts in the isEmpty
        // check and is included if the draft is saved.
        createData.groupName = etCommunityName.getText().toString();
        createData.introduce = etCommunitySummary.getText().toString();
        createData.joinMode = rbValidationJoin.isChecked() ? 1 : 0;

        // With nothing entered, the screen closes without asking.
        if (createData.isEmpty()) {
            super.onBackPressed();
            return;
        }
        // Saving stores the draft as JSON for a later launch with getCache true; "不保存" stores an
        // empty string, which initData skips.
        new SelectDialog().setLeftButton("保存草稿", () -> {
            UserCache.saveCommunityCache(GsonUtils.toJson3(createData));
            super.onBackPressed();
        }).setRightButton("不保存", () -> {
            UserCache.saveCommunityCache("");
            super.onBackPressed();
        }).showInActivity(this, "community_cache");
    }

    @OnTextChanged(R.id.et_community_summary)
    public void onDescTextWatcher(CharSequence s) {
        // Shows the current length against 200, e.g. 37 characters give "37/200"; the length is
        // only displayed here, not limited.
        tvSummaryLength.setText(String.format("%d/200", s.length()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Flag 1 updates the draft image with the event's file name and flag, then posts the group,
     * but only for the first such event. Flags 2 to 5 hand off to CreateCommunityNextSubscriber
     * after a 4-second timer on the main thread. Any other flag is ignored.
     */
    @Subscribe
    public void onEvent(VideoInfo videoInfo) {
        switch (videoInfo.getUploadFlag()) {
            case 1:
                if (uploadEventHandled) {
                    uploadEventHandled = false;
                    // Stamping flag 1 on the draft image makes a later validateAndSubmit skip the
                    // upload and post directly.
                    if (createData.videoInfo != null) {
                        createData.videoInfo.setFileName(videoInfo.getFileName());
                        createData.videoInfo.setUploadFlag(1);
                    }
                    createGroup();
                }
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                Observable.timer(4L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                        .subscribe(new CreateCommunityNextSubscriber(this));
                break;
        }
    }

    @OnClick({
            R.id.tv_select_interest,
            R.id.tv_select_car_type,
            R.id.tv_select_address,
            R.id.tv_select_friends,
            R.id.iv_upload_img,
            R.id.tv_submit
    })
    public void onViewClicked(View v) {
        // The tag pickers do nothing until yardTags is set. The friends case repeats the logic of
        // onFriendsSelected, and the car picker's request code 0x3F3 matches its case in
        // onActivityResult.
        switch (v.getId()) {
            case R.id.tv_select_interest:
                if (yardTags != null)
                    CommunityTypeSelectActivity.start(this, false, yardTags.get(0), createData.selectYardTagInfos, REQUEST_INTEREST_TAGS);
                break;
            case R.id.tv_select_car_type:
                if (yardTags != null)
                    CommunityCarSelectActivity.startSingleSelect(this, false, yardTags.get(1), createData.selectCarTagInfos, 0x3F3);
                break;
            case R.id.tv_select_address:
                selectAddress();
                break;
            case R.id.tv_select_friends:
                BuddySelectActivity.Option option = new BuddySelectActivity.Option();
                option.alreadySelectedAccounts = new ArrayList<>();
                if (createData.selectedFriends != null) {
                    for (BuddyListInfo item : createData.selectedFriends) {
                        option.alreadySelectedAccounts.add(item.getUserID());
                    }
                }
                BuddySelectActivity.start(this, option, REQUEST_SELECT_FRIENDS);
                break;
            case R.id.iv_upload_img:
                ImageSelectorActivity.start(this, 1, null);
                break;
            case R.id.tv_submit:
                // A click judged too soon after the previous one is dropped, so a double tap does
                // not submit twice.
                if (TimeUtil.isRouteFastDoubleClick())
                    break;
                validateAndSubmit();
                break;
            default:
                break;
        }
    }

    @Override
    public int getContentID() {
        return R.layout.community_create_activity;
    }

    /**
     * getCache true makes initData restore the saved draft; false always starts from an empty one.
     */
    public static void launch(Activity context, boolean getCache) {
        final Intent intent = new Intent(context, CommunityCreateActivity.class);
        intent.putExtra(IS_GET_CACHE_EXTRA, getCache);
        context.startActivity(intent);
    }
}
