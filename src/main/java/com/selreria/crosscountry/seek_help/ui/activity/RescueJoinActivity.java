/*
 * Runs the form for joining rescue: identity and contact fields, region, capstan and rope values,
 * other devices and three photos, submitted through the presenter. initData chooses create or edit
 * mode from an intent extra. In edit mode the record loaded into the form arrives in onJoinRescue,
 * and the photo section is hidden. Each photo is picked in an image selector and tagged with type
 * 5, 6 or 7 in onActivityResult before an upload service takes it. Its progress events come back
 * over EventBus to onEvent, which updates the matching label and, on flag 1, stores the file name
 * in the request. Listener classes reach the request, device ids, presenter and photos through the
 * static getters at the end.
 */
package com.selreria.crosscountry.seek_help.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.ImageSelectorActivity;
import com.selreria.crosscountry.bean.request.RescueJoinReq;
import com.selreria.crosscountry.media.MediaUploadingService;
import com.selreria.crosscountry.seek_help.presenter.RescueJoinPresenter;
import com.selreria.crosscountry.seek_help.widget.HelpJoinDialog;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.selreria.crosscountry.wiget.transformer.NoTitleDialog;
import com.telbelix.MVPBaseActivity;
import com.yueyexia.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.crosscountry.cache.CityInfoManager;
import app.crosscountry.cache.CrossCountryDataCache;
import app.rescue.dialog.SampleGraphDialog;
import app.garrevel.listener.RescueJoinUploadListener1;
import app.garrevel.listener.RescueJoinUploadListener2;
import app.garrevel.listener.RescueJoinConfirmListener;
import app.garrevel.listener.RescueJoinDataCallback;
import app.garrevel.listener.RescueJoinExitListener;
import app.garrevel.listener.RescueJoinRegionCallback;
import app.garrevel.listener.RescueJoinUploadListener3;
import garrevel.view.RescueJoinView;
import common.mvp.BasePresenter;
import app.util.AppUtils;
import app.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 救援加入界面
 */
public class RescueJoinActivity extends MVPBaseActivity<RescueJoinPresenter> implements RescueJoinView {

    @BindView(R.id.tv_title)
    public TextView tvTitle;//界面标题

    @BindView(R.id.et_name)
    public AppCompatEditText etName;//姓名
    @BindView(R.id.et_card_num)
    public AppCompatEditText etCardNum;//身份证
    @BindView(R.id.et_phone)
    public AppCompatEditText etPhone;//手机

    @BindView(R.id.et_capstan)
    public AppCompatEditText etCapstan;//绞盘
    @BindView(R.id.et_rope)
    public AppCompatEditText etRope;//钢丝绳

    @BindView(R.id.tfl_other_device)
    public TagFlowLayout tflOtherDevice;

    @BindView(R.id.tv_region)
    public TextView tvRegion;

    @BindView(R.id.ll_img_layout)
    public LinearLayout llImgLayout;
    @BindView(R.id.rl_car_img_layout)
    public RelativeLayout rlCarImgLayout;
    @BindView(R.id.ll_car_img_layout)
    public LinearLayout llCarImgLayout;
    @BindView(R.id.iv_car_img)
    public ImageView ivCarImg;//车辆照片
    @BindView(R.id.tv_car_img_progress)
    public TextView tvCarImgProgress;
    @BindView(R.id.rl_driving_permit_left_img_layout)
    public RelativeLayout rlDrivingPermitLeftImgLayout;
    @BindView(R.id.ll_driving_permit_left_img_layout)
    public LinearLayout llDrivingPermitLeftImgLayout;
    @BindView(R.id.iv_driving_permit_left_img)
    public ImageView ivDrivingPermitLeftImg;//行驶证主页照片
    @BindView(R.id.tv_left_img_progress)
    public TextView tvLeftImgProgress;
    @BindView(R.id.rl_driving_permit_right_img_layout)
    public RelativeLayout rlDrivingPermitRightImgLayout;
    @BindView(R.id.ll_driving_permit_right_img_layout)
    public LinearLayout llDrivingPermitRightImgLayout;
    @BindView(R.id.iv_driving_permit_right_img)
    public ImageView ivDrivingPermitRightImg;//行驶证副页照片
    @BindView(R.id.tv_right_img_progress)
    public TextView tvRightImgProgress;

    /**
     * Holds the data that submit sends; onJoinRescue replaces it with the loaded record, and
     * onEvent writes uploaded image file names into it.
     */
    public RescueJoinReq request;
    /**
     * Ids of the selected other devices, in order; onJoinRescue appends to it, submit joins it
     * with commas, and onBackPressed treats a non-empty list as unsaved input.
     */
    public List<Integer> otherDeviceIds; //其他设备id

    /**
     * Set to 5, 6 or 7 before the image selector opens, so onActivityResult knows which photo slot
     * the result fills; the same codes come back as VideoInfo types in onEvent.
     */
    public int selectedImageType; //选择图片类型

    @Override
    public int getContentID() {
        return R.layout.activity_rescue_join;
    }

    @Override
    public void initData() {
        super.initData();

        // Both are created before EventBus registration at the end of this method, so onEvent
        // never finds request null.
        request = new RescueJoinReq();
        otherDeviceIds = new ArrayList<>();
        CrossCountryDataCache.loadDevices(this, 1, new RescueJoinDataCallback(this));

        etPhone.setText(UserPrefs.getMobile());
        // Only startForEdit puts STATE_KEY; startForResult leaves it absent, so the default false
        // selects create mode.
        mPresenter.setEditState(getIntent().getBooleanExtra(STATE_KEY,false));
        // In edit mode the photo section is hidden, and submit skips the photo checks to match.
        if (mPresenter.isEditState()) { //编辑状态
            mPresenter.setInfo();
            tvTitle.setText("修改资料");
            llImgLayout.setVisibility(View.GONE);
        }

        // Paired with unregister in onDestroy; upload events reach onEvent only while this
        // registration holds.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VideoInfo info) {
        // Each branch first replaces the stored VideoInfo for its slot, so isUploadIncomplete and
        // the retry clicks read the latest flag. Flag 1 copies the file name into the request and
        // hides the label. Flag 2 shows 重试, 3 shows 等待, 5 shows 重连, and 4 shows the percentage,
        // e.g. progress 40 gives 加载中40%. Other flag values leave the label as it was, and types
        // other than 5, 6 and 7 are ignored.
        int uploadFlag;
        switch (info.getType()) {
            case 5:
                carImg = info;
                if (info.getUploadFlag() == 1) {
                    request.setCarImgUrl(info.getFileName());
                }
                uploadFlag = info.getUploadFlag();
                if (uploadFlag == 5) {
                    tvCarImgProgress.setVisibility(View.VISIBLE);
                    tvCarImgProgress.setText("重连");
                } else if (uploadFlag != 4) {
                    switch (uploadFlag) {
                        case 1:
                            tvCarImgProgress.setVisibility(View.GONE);
                            break;
                        case 2:
                            tvCarImgProgress.setText("重试");
                            tvCarImgProgress.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            tvCarImgProgress.setVisibility(View.VISIBLE);
                            tvCarImgProgress.setText("等待");
                            break;
                    }
                } else {
                    tvCarImgProgress.setVisibility(View.VISIBLE);
                    tvCarImgProgress.setText("加载中" + info.getProgress() + "%");
                }
                break;
            // Same steps for the driving permit main page, writing drivingPermitFrontImgUrl and
            // updating tvLeftImgProgress.
            case 6:
                drivingPermitLeftImg = info;
                if (info.getUploadFlag() == 1) {
                    request.setDrivingPermitFrontImgUrl(info.getFileName());
                }
                uploadFlag = info.getUploadFlag();
                if (uploadFlag == 5) {
                    tvLeftImgProgress.setVisibility(View.VISIBLE);
                    tvLeftImgProgress.setText("重连");
                } else if (uploadFlag != 4) {
                    switch (uploadFlag) {
                        case 1:
                            tvLeftImgProgress.setVisibility(View.GONE);
                            break;
                        case 2:
                            tvLeftImgProgress.setText("重试");
                            tvLeftImgProgress.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            tvLeftImgProgress.setVisibility(View.VISIBLE);
                            tvLeftImgProgress.setText("等待");
                            break;
                    }
                } else {
                    tvLeftImgProgress.setVisibility(View.VISIBLE);
                    tvLeftImgProgress.setText("加载中" + info.getProgress() + "%");
                }
                break;
            // Same steps for the driving permit second page, writing drivingPermitSideImgUrl and
            // updating tvRightImgProgress.
            case 7:
                drivingPermitRightImg = info;
                if (info.getUploadFlag() == 1) {
                    request.setDrivingPermitSideImgUrl(info.getFileName());
                }
                uploadFlag = info.getUploadFlag();
                if (uploadFlag == 5) {
                    tvRightImgProgress.setVisibility(View.VISIBLE);
                    tvRightImgProgress.setText("重连");
                } else if (uploadFlag != 4) {
                    switch (uploadFlag) {
                        case 1:
                            tvRightImgProgress.setVisibility(View.GONE);
                            break;
                        case 2:
                            tvRightImgProgress.setText("重试");
                            tvRightImgProgress.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            tvRightImgProgress.setVisibility(View.VISIBLE);
                            tvRightImgProgress.setText("等待");
                            break;
                    }
                } else {
                    tvRightImgProgress.setVisibility(View.VISIBLE);
                    tvRightImgProgress.setText("加载中" + info.getProgress() + "%");
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Edit mode leaves without asking. In create mode the confirm dialog appears as soon as
        // any checked field, photo or device holds something; the phone field is not checked
        // because initData prefills it.
        if (mPresenter.isEditState()) {
            super.onBackPressed();
            return;
        }
        if (etName.getText().toString().isEmpty() && etCardNum.getText().toString().isEmpty()
                && tvRegion.getText().toString().isEmpty() && carImg == null
                && drivingPermitLeftImg == null && drivingPermitRightImg == null
                && etRope.getText().toString().isEmpty() && etCapstan.getText().toString().isEmpty()
                && otherDeviceIds.size() == 0) {
            super.onBackPressed();
        } else {
            new NoTitleDialog(this, "确定放弃加入吗？", new RescueJoinExitListener(this))
                    .setCancelText("再想想").getDialog().show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onJoinRescue(boolean success, RescueJoinReq request) {
        if (success) {
            // On failure or a null record nothing changes; otherwise the record replaces request,
            // so later edits are written onto the loaded values.
            if (request == null) return;
            this.request = request;
            etName.setText(request.getRealName());
            StringBuilder stringBuilder = new StringBuilder(request.getIdentityCard());
            // replace(5, 12, …) swaps the seven characters at indices 5 to 11 for eight asterisks.
            // An 18-character number therefore shows its first 5 and last 6 characters with 8
            // stars between, 19 characters in all. The call needs at least 5 characters. Only the
            // field shows this masked copy, while the request keeps the full number.
            stringBuilder.replace(5, 12, "********");
            etCardNum.setText(stringBuilder.toString());
            etPhone.setText(request.getMobile());
            tvRegion.setText(request.getAreaName());

            // Appending an empty string turns the capstan and rope values into text for the
            // fields.
            etCapstan.setText(request.getCapstan() + "");
            etRope.setText(request.getRope() + "");

            // Name and identity card turn grey and lose focusability, so they cannot be typed into
            // in this mode.
            etName.setTextColor(getResources().getColor(R.color.color_black_ff999999));
            etName.setFocusable(false);
            etCardNum.setFocusable(false);
            etCardNum.setTextColor(getResources().getColor(R.color.color_black_ff999999));
            if (!TextUtils.isEmpty(request.getOtherDevice())) {
                // Each comma-separated part is parsed and appended to whatever otherDeviceIds
                // already holds, e.g. "2,5" adds 2 and 5. A non-numeric part makes Integer.valueOf
                // throw NumberFormatException. onChanged then redraws the tag layout.
                String[] otherDevice = request.getOtherDevice().split(",");
                for (String s : otherDevice) {
                    otherDeviceIds.add(Integer.valueOf(s));
                }
                tflOtherDevice.onChanged();
            }
        }
    }

    /**
     * 判断是否还有图片未上传完成
     *
     * @return : 有图片未上传完成时为 true
     */
    private boolean isUploadIncomplete() {
        // True when any of the three photos has an upload flag other than 1, the value onEvent
        // treats as done. All three fields must be non-null; submit calls this only after its null
        // checks.
        return carImg.getUploadFlag() != 1 ||
                drivingPermitLeftImg.getUploadFlag() != 1 ||
                drivingPermitRightImg.getUploadFlag() != 1;
    }

    /**
     * 效验并提交
     */
    private void submit() {
        // Checks run in order and stop at the first failure with a toast, so the user sees one
        // message at a time.
        if (etName.getText().toString().isEmpty()) {
            AppUtils.showToastText("姓名不能为空！");
            return;
        }
        if (etCardNum.getText().toString().isEmpty()) {
            AppUtils.showToastText("身份证号不能为空！");
            return;
        }
        if (etPhone.getText().toString().isEmpty()) {
            AppUtils.showToastText("手机号码不能为空！");
            return;
        }
        if (tvRegion.getText().toString().isEmpty()) {
            AppUtils.showToastText("活动区域不能为空！");
            return;
        }
        // Photos are required only in create mode, since edit mode hides the photo section.
        if (!mPresenter.isEditState()) {
            if (carImg == null) {
                AppUtils.showToastText("车辆照片不能为空！");
                return;
            }
            if (drivingPermitLeftImg == null) {
                AppUtils.showToastText("行驶证主页照片不能为空！");
                return;
            }
            if (drivingPermitRightImg == null) {
                AppUtils.showToastText("行驶证副页照片不能为空！");
                return;
            }
            if (isUploadIncomplete()) {
                AppUtils.showToastText("图片未上传完，请稍候");
                return;
            }
        }
        // Only edit mode fills the request here and sends it via mPresenter.create. Create mode
        // opens the confirmation dialog instead and sets nothing on request in this method.
        if (mPresenter.isEditState()) {
            if (otherDeviceIds.size() > 0) {
                // Joins the ids with commas and drops the trailing one, e.g. [3, 7] gives "3,7,"
                // and then "3,7". The size check keeps deleteCharAt off an empty builder, and with
                // no ids the request keeps its previous otherDevice.
                StringBuilder s = new StringBuilder();
                for (Integer otherDeviceId : otherDeviceIds) {
                    s.append(otherDeviceId).append(",");
                }
                s.deleteCharAt(s.length() - 1);
                request.setOtherDevice(s.toString());
            }
            request.setRealName(etName.getText().toString());
            // A loaded number is kept as is; the field only shows a masked copy of it.
            if (TextUtils.isEmpty(request.getIdentityCard())) {
                request.setIdentityCard(etCardNum.getText().toString());
            }
            request.setMobile(etPhone.getText().toString());
            // A blank or non-numeric field keeps the value already in the request.
            if (!etCapstan.getText().toString().trim().isEmpty()) {
                try {
                    request.setCapstan(Double.parseDouble(etCapstan.getText().toString()));
                } catch (NumberFormatException ignored) {
                }
            }
            if (!etRope.getText().toString().trim().isEmpty()) {
                try {
                    request.setRope(Double.parseDouble(etRope.getText().toString()));
                } catch (NumberFormatException ignored) {
                }
            }
            // The loading dialog shown next is dismissed in onStarted.
            mPresenter.create(request);
            showLoadingDialog();
        } else {
            new HelpJoinDialog(this, new RescueJoinConfirmListener(this)).show();
        }
    }

    @Override
    public void onStarted(boolean success) {
        // On failure only the loading dialog goes away and the form stays open for another try. On
        // success, create mode sets RESULT_OK for the caller of startForResult and calls
        // RescueJoinStateActivity.start with 3. Both modes then finish.
        dismissLoadingDialog();
        if (success) {
            if (!mPresenter.isEditState()) {
                setResult(RESULT_OK, new Intent());
                RescueJoinStateActivity.start(this, 3);
            }
            finish();
        }
    }

    @OnClick({R.id.tv_region, R.id.action_bar_back_tv, R.id.action_bar_submit_tv, R.id.rl_car_img_layout
            , R.id.rl_driving_permit_left_img_layout, R.id.rl_driving_permit_right_img_layout, R.id.tv_car_img_example,
            R.id.tv_left_img_progress, R.id.tv_right_img_progress, R.id.tv_driving_permit_example,
            R.id.tv_car_img_progress})
    public void onViewClicked(View view) {
        // The photo slots record selectedImageType before opening the selector, so the result in
        // onActivityResult lands in the right slot.
        switch (view.getId()) {
            case R.id.action_bar_back_tv://返回
                onBackPressed();
                break;
            case R.id.action_bar_submit_tv: //提交
                submit();
                break;
            case R.id.tv_region: //区域点击事件
                selectRegion();
                break;
            case R.id.rl_car_img_layout: //车辆照片
                selectedImageType = 5;
                ImageSelectorActivity.start(this, 1, null);
                break;
            case R.id.rl_driving_permit_left_img_layout: //左侧行驶证
                selectedImageType = 6;
                ImageSelectorActivity.start(this, 1, null);
                break;
            case R.id.rl_driving_permit_right_img_layout: //右侧行驶证
                selectedImageType = 7;
                ImageSelectorActivity.start(this, 1, null);
                break;
            case R.id.tv_car_img_example: //车辆照片示例
                new SampleGraphDialog(this, true).show();
                break;
            case R.id.tv_driving_permit_example: //行驶证示例
                new SampleGraphDialog(this, false).show();
                break;
            case R.id.tv_car_img_progress: //车辆照片状态
                // Returns when no photo was picked for this slot; the retry dialog appears only at
                // flag 2, the state onEvent labels 重试.
                if (carImg == null) return;
                if (carImg.getUploadFlag() == 2) {
                    new DoneRightDialog(this, "是否重新上传文件?", new RescueJoinUploadListener1(this)).getDialog().show();
                }
                break;
            case R.id.tv_left_img_progress: //行驶证主页状态
                // Same retry rule for the driving permit main page photo.
                if (drivingPermitLeftImg == null) return;
                if (drivingPermitLeftImg.getUploadFlag() == 2) {
                    new DoneRightDialog(this, "是否重新上传文件?", new RescueJoinUploadListener2(this)).getDialog().show();
                }
                break;
            case R.id.tv_right_img_progress: //行驶证副页状态
                // Same retry rule for the driving permit second page photo.
                if (drivingPermitRightImg == null) return;
                if (drivingPermitRightImg.getUploadFlag() == 2) {
                    new DoneRightDialog(this, "是否重新上传文件?", new RescueJoinUploadListener3(this)).getDialog().show();
                }
                break;
        }
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    /**
     * 选择区域
     */
    private void selectRegion() {
        // The city info goes to RescueJoinRegionCallback, which is given this activity; submit and
        // onBackPressed test tvRegion's text.
        CityInfoManager.loadCityInfo(this, new RescueJoinRegionCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored, as are request codes other than the image
        // selector's.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case ImageSelectorActivity.REQUEST_CODE:
                    ArrayList<VideoInfo> infoList = (ArrayList<VideoInfo>) data.getSerializableExtra("image_switcher_list");
                    if (infoList != null && !infoList.isEmpty()) {
                        // Tagging the first item with the slot type before the upload starts makes
                        // its upload events carry 5, 6 or 7, which is how onEvent routes them.
                        // Only the first item fills the slot, and its local file is previewed with
                        // a center crop.
                        infoList.get(0).setType(selectedImageType);
                        switch (selectedImageType) {
                            case 5: //车辆照片
                                carImg = infoList.get(0);
                                Glide.with(this).load(infoList.get(0).getLocalPath())
                                        .apply(RequestOptions.centerCropTransform())
                                        .into(ivCarImg);
                                break;
                            case 6: //左侧行驶证
                                drivingPermitLeftImg = infoList.get(0);
                                Glide.with(this).load(infoList.get(0).getLocalPath())
                                        .apply(RequestOptions.centerCropTransform())
                                        .into(ivDrivingPermitLeftImg);
                                break;
                            case 7: //右侧行驶证
                                drivingPermitRightImg = infoList.get(0);
                                Glide.with(this)
                                        .load(infoList.get(0).getLocalPath())
                                        .apply(RequestOptions.centerCropTransform())
                                        .into(ivDrivingPermitRightImg);
                                break;
                        }
                        // The whole list goes to the upload service, not only the first item.
                        MediaUploadingService.startUpload(this, infoList);
                    }
                    break;
            }
        }
    }

    public static void startForResult(Activity activity, int request) {
        // Opens create mode, since no STATE_KEY extra is put; the result set in onStarted returns
        // to the caller under this request code.
        Intent i = new Intent(activity, RescueJoinActivity.class);
        activity.startActivityForResult(i, request);
    }

    public static void startForEdit(Activity activity, boolean isEditState) {
        // Started without a result; initData reads this flag back, so passing false also gives
        // create mode.
        Intent i = new Intent(activity, RescueJoinActivity.class);
        i.putExtra(STATE_KEY, isEditState);
        activity.startActivity(i);
    }


    /**
     * Each is null until picked in onActivityResult, then replaced by every upload event for its
     * slot; submit and onBackPressed test them for null.
     */
    public VideoInfo carImg; //车辆照片
    public VideoInfo drivingPermitLeftImg; //行驶证主页照片
    public VideoInfo drivingPermitRightImg; //行驶证副页照片

    public static final String STATE_KEY = "STATE_KEY"; //状态

    // 以下方法供外部监听类访问界面数据
    public static List getOtherDeviceIds(RescueJoinActivity activity) {
        // Returns the activity's own list, not a copy, so callers that change it change the form's
        // selection.
        return activity.otherDeviceIds;
    }

    public static RescueJoinReq getRequest(RescueJoinActivity activity) {
        return activity.request;
    }

    public static BasePresenter getPresenter(RescueJoinActivity activity) {
        return activity.mPresenter;
    }

    public static VideoInfo getCarImg(RescueJoinActivity activity) {
        return activity.carImg;
    }

    public static VideoInfo getDrivingPermitLeftImg(RescueJoinActivity activity) {
        return activity.drivingPermitLeftImg;
    }

    public static VideoInfo getDrivingPermitRightImg(RescueJoinActivity activity) {
        return activity.drivingPermitRightImg;
    }
}
