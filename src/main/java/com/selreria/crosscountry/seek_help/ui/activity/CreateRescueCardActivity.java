/*
 * Creates a rescue card, or edits one when a RescueDetailsRes arrives in the launch intent. Form
 * input is gathered into one RescueAddReq. Sex and experience arrive as EventBus TextCodeHolder
 * events from bottom dialogs. The cover comes from the image selector and is swapped for the
 * uploaded file name when MediaUploadingService posts a VideoInfo event, while the summary and
 * labels return through onActivityResult. submitRescue validates the form, copies the remaining
 * fields into the request and hands it to the presenter, whose outcome returns through setLoading;
 * EventBus registration in initData and unregistration in onDestroy bound both event handlers to
 * the activity's life.
 */
package com.selreria.crosscountry.seek_help.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.ImageSelectorActivity;
import com.selreria.crosscountry.bean.InitDataRes;
import com.selreria.crosscountry.bean.RescueDetailsRes;
import com.selreria.crosscountry.bean.request.ConfigReq;
import com.selreria.crosscountry.bean.request.RequestMobileCodeInfo;
import com.selreria.crosscountry.bean.request.RescueAddReq;
import com.selreria.crosscountry.media.MediaUploadingService;
import com.selreria.crosscountry.seek_help.presenter.CreateRescueCardPresenter;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.selreria.crosscountry.yard.weiget.BottomSelectYardNearDialog;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.util.AppUtils;
import app.util.UserPrefs;
import com.google.common.base.Joiner;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.comment.CommonUtils;
import app.yard.holder.TextCodeHolder;
import app.garrevel.listener.CityPickerCallback;
import app.garrevel.listener.CountdownSubscriber;
import app.garrevel.listener.CreateRescueCardInitCallback;
import app.garrevel.listener.RescueCardSubmitListener;
import app.garrevel.listener.RescueLabelRemoveListener;
import app.garrevel.listener.VerifyCodeCallback;
import garrevel.view.LoadingView;
import app.crosscountry.cache.CityInfoManager;
import app.crosscountry.cache.PickerBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * description：创建救援名片界面
 */

public class CreateRescueCardActivity extends MVPBaseActivity<CreateRescueCardPresenter> implements LoadingView {

    /**
     * Only cost is read from these two buttons: submit sends 1 when the pay button is checked,
     * otherwise 0.
     */
    @BindView(R.id.rb_rescue_free)
    public RadioButton rbRescueFree;//是否免费指导按钮
    @BindView(R.id.rb_rescue_pay)
    public RadioButton rbRescuePay;//是否有偿援助按钮
    /**
     * Shown while no cover is chosen, and hidden in favour of rlRescueCoverView once a cover is
     * picked or loaded for editing.
     */
    @BindView(R.id.ll_select_cover)
    public LinearLayout llSelectCover;
    @BindView(R.id.rl_rescue_cover_view)
    public RelativeLayout rlRescueCoverView;
    /**
     * Also clickable: when selectedVideo has upload flag 2, tapping it offers a re-upload dialog.
     */
    @BindView(R.id.tv_rescue_cover_progress)
    public TextView tvRescueCoverProgress;//显示上传进度
    @BindView(R.id.iv_rescue_cover)
    public AppCompatImageView ivRescueCover;//显示已选择封面
    @BindView(R.id.et_rescue_name)
    public AppCompatEditText etRescueName;//输入姓名名称
    @BindView(R.id.tv_rescue_summary)
    public AppCompatTextView tvRescueSummary;//自我介绍内容
    /**
     * Shown only when labels is empty; refreshLabels swaps it with hsShowLabel.
     */
    @BindView(R.id.tv_rescue_select_label)
    public AppCompatTextView tvLabel;//标签控制序列
    @BindView(R.id.ll_show_label)
    public LinearLayout llShowLabel;//承载标签容器布局
    @BindView(R.id.hs_show_label)
    public HorizontalScrollView hsShowLabel;
    @BindView(R.id.et_rescue_phone)
    public AppCompatEditText etRescuePhone;//接收救援信息的手机号
    @BindView(R.id.tv_rescue_set_code)
    public TextView tvRescueSetCode;//发送验证码控制
    @BindView(R.id.et_rescue_code)
    public AppCompatEditText etRescueCode;//输入验证码
    @BindView(R.id.tv_rescue_place)
    public AppCompatTextView tvRescuePlace;//所在地
    @BindView(R.id.tv_select_sex)
    public AppCompatTextView tvSelectSex;//选择性别
    @BindView(R.id.tv_select_rescue_age)
    public AppCompatTextView tvSelectRescueAge;//选择救援经验
    @BindView(R.id.iv_rescue_cover_delete_icon)
    public ImageView ivRescueCoverDelete;//重新上传封面

    /**
     * Intent key shared by startForEdit, which writes the details, and initData, which reads them
     * back.
     */
    public static String RESCUE_DETAIL_EXTRA = "INTENT_RESCUE_DETAIL";

    /**
     * onActivityResult decides which result it is handling by comparing against these codes and
     * ImageSelectorActivity.REQUEST_CODE.
     */
    public static final int REQUEST_CODE_INTRODUCE = 0x402;//补充介绍界面请求码
    public static final int REQUEST_CODE_LABEL = 0x403;//添加标签的请求码

    /**
     * Created in initData and filled piece by piece: sex and experience by events, cover and place
     * by selection or edit data, and the text fields only at submit time. A non-zero helpManID,
     * set by fillRescueInfo, marks an edit.
     */
    public RescueAddReq rescueAddReq;//添加救援名片请求实体
    /**
     * Latest known state of the cover upload; onEvent replaces it with each matching upload event,
     * and the progress-label click reads its flag.
     */
    public VideoInfo selectedVideo;//选中的视屏对象
    public PickerBuilder contextHelper;
    /**
     * Built by loadInitData from cached init data; while it is null the experience picker does not
     * open.
     */
    public String[] ageOptions;//选择接援经验
    /**
     * Positions matter: the default sex 1 and fillRescueInfo's mapping of 0 to the first label
     * both follow this array's order.
     */
    public String[] sexOptions = new String[]{"女", "男"};//救援者性别
    public RequestMobileCodeInfo mobileCodeInfo;
    public RescueDetailsRes rescueDetails;
    /**
     * Rebuilt into views by refreshLabels and joined with commas when sent to the label picker or
     * the server.
     */
    public List<String> labels = new ArrayList<>();//添加的标签列表
    public InitDataRes initDataRes;//存储初始化信息

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CreateRescueCardActivity.class));
    }

    /**
     * Edit entry: passes the existing card and starts for a result, so the caller gets RESULT_OK
     * after a successful edit.
     */
    public static void startForEdit(Activity activity, RescueDetailsRes rescueDetails, int requestCode) {
        Intent intent = new Intent(activity, CreateRescueCardActivity.class);
        intent.putExtra(RESCUE_DETAIL_EXTRA, rescueDetails);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_create_rescue_card;
    }

    @Override
    public void initData() {
        super.initData();

        setToolBar(new NimToolBarOptions("创建救援名片"));
        contextHelper = new PickerBuilder(this);
        // Default sex 1 matches the entry at index 1 of sexOptions.
        rescueAddReq = new RescueAddReq();
        rescueAddReq.setSex(1);//默认为男性
        // Null for a plain start, which leaves the form empty and the request in create mode.
        rescueDetails = (RescueDetailsRes) getIntent().getSerializableExtra(RESCUE_DETAIL_EXTRA);

        mobileCodeInfo = new RequestMobileCodeInfo();
        // Registered before any dialog or upload can post events; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
        loadInitData();
        // Called even with no labels, so the placeholder shows and the empty scroll view is
        // hidden.
        refreshLabels();//刷新标签序列
        if (rescueDetails != null) {
            fillRescueInfo();
        }
    }

    @Override
    public void initListener() {
        super.initListener();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen leaves every field unchanged; data is read only after this
        // check.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_INTRODUCE:
                tvRescueSummary.setText(data.getStringExtra("INTENT_KEY_RESCUE_INTRODUCE"));
                break;
            case REQUEST_CODE_LABEL:
                // The label screen returns the whole list as one comma-joined string, e.g. "a,b"
                // becomes [a, b]; an empty or missing string leaves the list cleared.
                labels.clear();
                if (!TextUtils.isEmpty(data.getStringExtra("INTENT_KEY_RESCUE_LABEL"))) {
                    labels.addAll(Arrays.asList(data.getStringExtra("INTENT_KEY_RESCUE_LABEL").split(",")));
                }
                refreshLabels();
                break;
            case ImageSelectorActivity.REQUEST_CODE:
                ArrayList<VideoInfo> paths = (ArrayList<VideoInfo>) data.getSerializableExtra("image_switcher_list");
                if (paths == null || paths.isEmpty()) {
                    return;
                }
                // Only the first selection is used; type 1 tags it so onEvent handles upload
                // events for this cover and ignores others.
                paths.get(0).setType(1);
                llSelectCover.setVisibility(View.GONE);
                rlRescueCoverView.setVisibility(View.VISIBLE);
                tvRescueCoverProgress.setVisibility(View.VISIBLE);
                selectedVideo = paths.get(0);
                // Until the upload reports flag 1 this holds a local path, which submitRescue's
                // "https" prefix check rejects.
                rescueAddReq.setCoverImgUrl(selectedVideo.getLocalPath());
                Glide.with(this).load(selectedVideo.getLocalPath()).apply(RequestOptions.centerCropTransform()).into(ivRescueCover);
                MediaUploadingService.startUpload(this, paths);
                break;
        }
    }

    /**
     * 选择救援信息
     */
    @Subscribe
    public void onBottomYardSelected(TextCodeHolder textCodeHolder) {
        // Both bottom dialogs post the same event type, so the text decides the target: text
        // containing 年 is treated as experience, anything else as sex. Experience is stored one
        // higher than the code, e.g. code 0 sends experience 1.
        if (textCodeHolder.text.contains("年")) {
            tvSelectRescueAge.setText(textCodeHolder.text);
            rescueAddReq.setExperience(textCodeHolder.code + 1);
        } else {
            tvSelectSex.setText(textCodeHolder.text);
            rescueAddReq.setSex(textCodeHolder.code);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initData so a destroyed screen no longer receives dialog or
        // upload events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 监听上传状态
     */
    @Subscribe
    public void onEvent(VideoInfo resultInfo) {
        // Events for other media types are ignored.
        if (resultInfo.getType() != 1) {
            return;
        }
        selectedVideo = resultInfo;
        switch (resultInfo.getUploadFlag()) {
            case 1:
                // Flag 1 is the only branch that writes to the request: the uploaded file name
                // replaces the local path, and submitRescue then checks it for an "https" prefix.
                rescueAddReq.setCoverImgUrl(resultInfo.getFileName());
                tvRescueCoverProgress.setVisibility(View.GONE);
                tvRescueCoverProgress.setText("成功");
                break;
            case 4:
                tvRescueCoverProgress.setVisibility(View.VISIBLE);
                // Flag 4 carries a percentage, shown as e.g. "42%".
                tvRescueCoverProgress.setText(resultInfo.getProgress() + "%");
                break;
            case 2:
                tvRescueCoverProgress.setVisibility(View.VISIBLE);
                tvRescueCoverProgress.setText("失败");
                break;
            case 5:
                tvRescueCoverProgress.setVisibility(View.VISIBLE);
                tvRescueCoverProgress.setText("重连");
                break;
            case 3:
                tvRescueCoverProgress.setVisibility(View.VISIBLE);
                tvRescueCoverProgress.setText("等待");
                break;
        }
    }

    @OnClick({R.id.ll_select_cover, R.id.tv_rescue_summary, R.id.tv_rescue_submit,
            R.id.iv_rescue_cover_delete_icon, R.id.tv_rescue_set_code, R.id.ll_rescue_layout, R.id.tv_select_rescue_age,
            R.id.tv_select_sex, R.id.tv_rescue_place, R.id.tv_rescue_cover_progress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Deleting and selecting a cover both reopen the image selector; a new pick replaces
            // the old cover through onActivityResult.
            case R.id.iv_rescue_cover_delete_icon:
            case R.id.ll_select_cover://选择封面
                ImageSelectorActivity.start(this, 2, 1);
                break;
            case R.id.tv_rescue_summary://编辑个人简介
                RescueIntroduceActivity.start(this, REQUEST_CODE_INTRODUCE, tvRescueSummary.getText().toString().trim());
                break;
            case R.id.ll_rescue_layout://选择标签
                // The current labels travel to the picker as one comma-joined string, with nulls
                // skipped.
                SelectRescueLabelActivity.startForResult(this, REQUEST_CODE_LABEL, Joiner.on(",").skipNulls().join(labels));
                break;
            case R.id.tv_rescue_set_code://获取短信验证码
                String rescueMobile = etRescuePhone.getText().toString();
                if (TextUtils.isEmpty(rescueMobile)) {
                    AppUtils.showToastText("手机号码为空");
                    return;
                }
                // The phone number is checked here and again in submitRescue, because it can be
                // edited after the code is sent.
                if (!CommonUtils.isMobileNumber(rescueMobile)) {
                    AppUtils.showToastText("手机号码输入有误");
                    return;
                }
                mobileCodeInfo.setMobile(rescueMobile);
                sendSmsCode();
                break;
            case R.id.tv_rescue_submit://提交创建请求
                submitRescue();
                break;

            case R.id.tv_rescue_place://选择所在地
                selectPlace();
                break;

            case R.id.tv_select_rescue_age:
                // ageOptions is null when no cached init data was parsed, and then the tap does
                // nothing.
                if (ageOptions != null) {
                    new BottomSelectYardNearDialog(this, ageOptions).buildContent().show();
                }

                break;

            case R.id.tv_select_sex:
                new BottomSelectYardNearDialog(this, sexOptions).buildContent().show();
                break;

            case R.id.tv_rescue_cover_progress:
                if (selectedVideo == null) {
                    return;
                }
                // Only flag 2 offers a retry; taps in other states are ignored.
                if (selectedVideo.getUploadFlag() == 2) {
                    new DoneRightDialog(this, "是否重新上传文件", new RescueCardSubmitListener(CreateRescueCardActivity.this)).getDialog().show();
                }
                break;
        }
    }

    /**
     * 刷新标签序列
     */
    private void refreshLabels() {
        // Rebuilds every label view from the list, so it has to run after each change to labels.
        llShowLabel.removeAllViews();
        hsShowLabel.setVisibility(labels.size() > 0 ? View.VISIBLE : View.GONE);
        tvLabel.setVisibility(labels.size() > 0 ? View.GONE : View.VISIBLE);
        if (labels.size() > 0) {
            LayoutInflater inflater = LayoutInflater.from(this);
            for (int i = 0; i < labels.size(); i++) {
                View labelView = inflater.inflate(R.layout.item_route_text, llShowLabel, false);
                // Each view carries its label as its tag, and the click listener receives both the
                // label and its view.
                labelView.setTag(labels.get(i));
                Button button = labelView.findViewById(R.id.bt_route);
                final String labelTag = labels.get(i);
                button.setOnClickListener(new RescueLabelRemoveListener(this, labelTag, labelView));
                button.setText(labels.get(i));
                llShowLabel.addView(labelView);
            }
        }
    }

    /**
     * Posts the number stored in mobileCodeInfo by the click handler just before;
     * VerifyCodeCallback receives the activity to handle the response.
     */
    private void sendSmsCode() {
        //获取验证码
        HttpPost.postJson(CreateRescueCardActivity.this, "http://api.example/v17/Sms/SendSMSCode",
                GsonUtils.toJson3(mobileCodeInfo), new VerifyCodeCallback(CreateRescueCardActivity.this));
    }

    private void loadInitData() {
        // With no cached init data a request is sent and its callback receives the activity;
        // otherwise the cache is parsed right here.
        if (TextUtils.isEmpty(UserPrefs.getInitData())) {//没有缓存初始化信息

            HttpPost.postJson("http://api.example/v17/Common/GetInitData", GsonUtils.toJson3(new ConfigReq("2.3.8")),
                    new CreateRescueCardInitCallback(CreateRescueCardActivity.this));
        } else {
            initDataRes = GsonUtils.fromJson3(UserPrefs.getInitData(), InitDataRes.class);//初始化信息解析

        }
        // initDataRes is set synchronously only from the cache, so ageOptions is built here only
        // in that case.
        if (initDataRes != null) {
            StringBuffer stringBuffer = new StringBuffer();
            for (InitDataRes.DataType dataType : initDataRes.addExperience) {
                // Values are joined with trailing commas and split again; split drops the final
                // empty piece, e.g. A and B give "A,B," and then [A, B].
                stringBuffer.append(dataType.dictValue + ",");
            }

            ageOptions = stringBuffer.toString().split(",");
        }

    }

    /**
     * 间接详情中填写救援资料
     */
    private void fillRescueInfo() {
        // Fills the form and the request from the existing card; the request gets the IDs and
        // codes, while text fields are read again at submit.
        llSelectCover.setVisibility(View.GONE);
        rlRescueCoverView.setVisibility(View.VISIBLE);//加载封面
        Glide.with(CreateRescueCardActivity.this).load(rescueDetails.coverImgUrl)
                .apply(RequestOptions.centerCropTransform()).into(ivRescueCover);//加载救援名片封面
        etRescueName.setText(rescueDetails.nickName);
        // Sex 0 shows the first option; any other value shows the second.
        tvSelectSex.setText(rescueDetails.sex == 0 ? "女" : "男");//设置属性
        tvSelectRescueAge.setText(rescueDetails.experienceValue);
        // Only a zero cost changes the buttons; otherwise their layout defaults stay.
        if (rescueDetails.cost == 0) {
            rbRescuePay.setChecked(false);
            rbRescueFree.setChecked(true);
        }
        tvRescuePlace.setText(String.format("%s-%s-%s", rescueDetails.provinceName, rescueDetails.cityName, rescueDetails.regionName));
        tvRescueSummary.setText(rescueDetails.summary);
        // Tags arrive comma-joined, the same format the label picker and submit use.
        labels.addAll(Arrays.asList(rescueDetails.tags.split(",")));
        refreshLabels();
        etRescuePhone.setText(rescueDetails.mobile);
        rescueAddReq.setCoverImgUrl(rescueDetails.coverImgUrl);//设置修改相关属性
        rescueAddReq.setProvinceID(rescueDetails.provinceID);
        rescueAddReq.setCityID(rescueDetails.cityID);
        rescueAddReq.setRegionID(rescueDetails.regionID);
        rescueAddReq.setExperience(rescueDetails.experience);
        rescueAddReq.setSex(rescueDetails.sex);
        // Setting the card id switches setLoading's success message and result to edit mode.
        rescueAddReq.setHelpManID(rescueDetails.id);
    }

    /**
     * 选择所在地
     */
    private void selectPlace() {
        // City data is loaded with a callback that receives this activity; submit requires
        // tvRescuePlace to be non-empty.
        CityInfoManager.loadCityInfo(CreateRescueCardActivity.this, new CityPickerCallback(CreateRescueCardActivity.this));
    }

    /**
     * 提交新建
     */
    private void submitRescue() {
        // Checks run in order and stop at the first failure with a toast; the request is filled
        // and sent only once all pass. The cover check fails while the cover is absent or still a
        // local path.
        if (TextUtils.isEmpty(rescueAddReq.getCoverImgUrl()) || !rescueAddReq.getCoverImgUrl().startsWith("https")) {
            AppUtils.showToast("封面还未上传成功");
            return;
        }

        String mobile = etRescuePhone.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            AppUtils.showToastText("手机号码为空");
            return;
        }
        if (!CommonUtils.isMobileNumber(mobile)) {
            AppUtils.showToastText("手机号码输入有误");
            return;
        }
        if (TextUtils.isEmpty(etRescueName.getText().toString())) {
            AppUtils.showToastText("名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(tvSelectSex.getText().toString())) {
            AppUtils.showToastText("性别不能为空");
            return;
        }
        if (TextUtils.isEmpty(tvSelectRescueAge.getText().toString())) {
            AppUtils.showToastText("救援经验不能为空");
            return;
        }
        if (TextUtils.isEmpty(tvRescuePlace.getText().toString())) {
            AppUtils.showToastText("所在地址不能为空");
            return;
        }
        if (TextUtils.isEmpty(tvRescueSummary.getText().toString())) {
            AppUtils.showToastText("个人简介不能为空");
            return;
        }
        if (labels.size() == 0) {
            AppUtils.showToastText("个人标签不能为空");
            return;
        }
        if (TextUtils.isEmpty(etRescueCode.getText().toString())) {
            AppUtils.showToastText("短信验证码不能为空");
            return;
        }
        // Text fields are copied into the request only now, so edits made after an earlier failed
        // attempt are included.
        showLoadingDialog();
        rescueAddReq.setCost(rbRescuePay.isChecked() ? 1 : 0);
        rescueAddReq.setNickName(etRescueName.getText().toString());
        rescueAddReq.setMobile(mobile);
        rescueAddReq.setSummary(tvRescueSummary.getText().toString());
        rescueAddReq.setTags(Joiner.on(",").join(labels));
        rescueAddReq.setCode(etRescueCode.getText().toString());
        mPresenter.addRescue(rescueAddReq);
    }

    @Override
    public void setLoading(boolean loading) {
        // The loading dialog is closed in every case, and true is treated as success. A non-zero
        // helpManID means an edit, which also returns RESULT_OK to the caller of startForEdit; a
        // creation just finishes.
        dismissLoadingDialog();
        if (loading) {
            if (rescueAddReq.getHelpManID() != 0) {

                AppUtils.showToastText("修改成功");
                setResult(RESULT_OK, new Intent());
            } else {

                AppUtils.showToastText("创建成功");
            }
            finish();
        }
    }

    /**
     * 供验证码回调开始倒计时
     */
    public static void startCountdown(CreateRescueCardActivity activity) {
        // Static entry that lets a holder of the activity start its private countdown.
        activity.runCountdown();
    }

    /**
     * 验证码倒计时，按秒计数至60秒后结束
     */
    private void runCountdown() {

        // Ticks once a second from 0; takeUntil passes the first value above 60 and then
        // completes, so 62 ticks (0 to 61) reach the subscriber. bindToLifecycle ends the sequence
        // if the activity is destroyed first.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .takeUntil(aLong1 -> aLong1 > 60L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(integer -> {
                    // Every tick keeps focus on the code field and keeps the send button
                    // unclickable; CountdownSubscriber receives the ticks.
                    etRescueCode.requestFocus();
                    tvRescueSetCode.setFocusable(false);
                    tvRescueSetCode.setClickable(false);
                })
                .subscribe(new CountdownSubscriber(CreateRescueCardActivity.this));
    }

}
