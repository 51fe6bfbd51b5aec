/*
 * Shows a club's basic information and saves each edit to the server as soon as it is made. The
 * club detail either arrives in the "data" extra or is fetched by id, and then showClubDetail
 * stores it and runs initData again. loadClubInfo copies the detail into the single shared
 * reeditRequest. Each returning edit screen changes one field, keeps the old value in
 * previousValue or previousJoinMode, and asks the presenter to save with a "what" code.
 * onCountResult then either puts the old value back or shows the new one and posts a
 * VideoDeletedEvent. Picked images are previewed locally and handed to MediaUploadingService, and
 * their upload state comes back as VideoInfo events over EventBus, to which the activity is
 * registered from onCreate until onDestroy.
 */
package com.selreria.crosscountry.club.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.entity.City;

import app.club.event.VideoDeletedEvent;
import app.club.listener.ClubCoverImageTarget;
import app.club.listener.ClubInfoReeditCallback;
import app.club.view.ClubManageView;
import app.comment.CommonUtils;
import app.comment.StatisticsTracker;
import app.ui.display.util.ScreenUtils;
import app.statusbar.StatusBarUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.common.info.VideoInfo;
import app.http.GsonUtils;
import app.http.HttpPost;
import com.selreria.crosscountry.activity.ImageSelectorActivity;
import com.selreria.crosscountry.activity.SelectCityActivity;
import com.selreria.crosscountry.bean.ClubDetailInfo;
import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.YardTagInfoList;
import com.selreria.crosscountry.bean.request.ClubDetailReq;
import com.selreria.crosscountry.bean.request.ClubReeditReq;
import com.selreria.crosscountry.club.presenter.ClubInfoReeditPresenter;
import com.selreria.crosscountry.media.MediaUploadingService;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import app.util.AppUtils;
import com.yueyexia.app.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 基础信息修改
 */
public class ClubInfoReeditActivity extends MVPBaseActivity<ClubInfoReeditPresenter> implements ClubManageView {

    public static final int REQUEST_CODE_FIRST = 0x1106;
    public static final int REQUEST_CODE_SECOND = 0x1107;
    public static final int REQUEST_CODE_THIRD = 0x1108;
    public static final int REQUEST_CODE_FOURTH = 0x84;

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_club_city)
    public TextView tvClubCity;
    @BindView(R.id.tv_club_name)
    public TextView tvClubName;
    @BindView(R.id.tv_category)
    public TextView tvCategory;
    @BindView(R.id.tv_club_address)
    public TextView tvClubAddress;
    @BindView(R.id.tv_club_time)
    public TextView tvClubTime;
    @BindView(R.id.tv_club_introduce)
    public TextView tvClubIntroduce;
    @BindView(R.id.fl_club_msg_diaturb)
    public FrameLayout flClubMsgDisturb;
    @BindView(R.id.switch_club_msg_diaturb)
    public SwitchCompat switchClubMsgDiaturb;

    @BindView(R.id.iv_club_change_cover)
    public TextView ivClubChangeCover;
    @BindView(R.id.fl_club_cover)
    public FrameLayout flClubCover;
    @BindView(R.id.tv_cover_progress)
    public TextView tvCoverProgress;

    @BindView(R.id.iv_club_varification)
    public ImageView ivClubVarification;
    @BindView(R.id.tv_club_varification_question)
    public TextView tvClubVarificationQuestion;

    @BindView(R.id.club_cover)
    public ImageView clubCover;
    @BindView(R.id.iv_club_logo)
    public HeadImageView ivClubLogo;
    @BindView(R.id.tv_change_logo)
    public TextView tvChangeLogo;

    @BindView(R.id.iv_preview)
    public ImageView ivPreview;

    @BindView(R.id.fl_preview)
    public FrameLayout flPreview;
    /**
     * Null until the detail is known. onViewClicked ignores every click while it is null, and a
     * failed cover save restores the cover URL from it.
     */
    public ClubDetailInfo clubDetail;

    public final int defaultType = 1;

    /**
     * 1 means the logo and 2 means the cover. It is set when the crop popup opens and read when
     * the picked image returns, to choose which view previews it.
     */
    public int pickTarget = 0;
    /**
     * -10000 means no city is known yet. It takes the club's city id when that id is positive, and
     * the request's city id after a successful city save. A picked city with the same id is
     * skipped.
     */
    public int cityId = -10000;
    /**
     * Current category ids parsed in initData, passed to the car selection screen as the existing
     * choice.
     */
    public ArrayList<Integer> categoryIds = new ArrayList<>();
    /**
     * One request holds every editable field, and each save sends the whole object with only the
     * edited field changed. It must therefore mirror the server's values, which is why failed
     * saves roll back.
     */
    public final ClubReeditReq reeditRequest = new ClubReeditReq();
    /**
     * Values held by the request before the pending text or join mode save, put back if it fails.
     */
    private String previousValue;
    private int previousJoinMode;

    @Override
    public void onNameResult(boolean isSuccess, String retMsg) {
        AppUtils.showErrorToast(retMsg);
        // The switch has already changed state from the tap, so a failed result flips it back. The
        // message is shown whether or not the call succeeded.
        if (!isSuccess) {
            switchClubMsgDiaturb.setChecked(!switchClubMsgDiaturb.isChecked());
        }

    }

    @Override
    public int getContentID() {
        // The status bar is made translucent before the layout is returned. showClubInfo later
        // pushes the toolbar down by the status bar height to make up for it.
        StatusBarUtils.setTranslucentStatus(this);
        return R.layout.activity_club_info_reedit;
    }

    @Override
    public void initData() {
        super.initData();
        // Started by startWithId, the screen has only the club id: the detail is fetched first and
        // showClubDetail runs this again with it.
        if (getIntent().getSerializableExtra("data") == null) {
            // Without an "id" extra this fetches club 0.
            requestClubDetail(getIntent().getIntExtra("id", 0));
            return;
        }
        StatisticsTracker.onEvent("clubPE_team_chat_setting");
        // The "data" extra as put by startEditForResult, or by showClubDetail once fetched.
        clubDetail = (ClubDetailInfo) getIntent().getSerializableExtra("data");

        // Example: "12,,7" splits into "12", "" and "7". The empty piece is skipped, so
        // categoryIds becomes [12, 7]. An empty string yields one empty piece and adds nothing.
        String[] split = clubDetail.getClubInfo().getCategoryIDs().split(",");
        for (String categoryStr : split) {
            if (!TextUtils.isEmpty(categoryStr)) {
                categoryIds.add(Integer.parseInt(categoryStr));
            }
        }
        /* 检查用户是否有权限修改俱乐部所在城市或者是车系 */
        mPresenter.canUpdateAddress(clubDetail.getClubInfo().getId());
        mPresenter.canUpdateCars(clubDetail.getClubInfo().getId());
        //显示基础信息界面
        loadClubInfo(clubDetail);

        // A city id of zero or less leaves cityId at -10000.
        if (clubDetail.getClubInfo().getCityID() > 0) {
            cityId = clubDetail.getClubInfo().getCityID();
        }

    }

    public void requestClubDetail(int id) {
        //获取俱乐部详细信息
        ClubDetailReq clubReq = new ClubDetailReq(id);
        // The response goes to ClubInfoReeditCallback, which is built with this activity.
        HttpPost.postJson(this, "http://api.app.example/v17/Club/GetClubDetails", GsonUtils.toJson3(clubReq), new ClubInfoReeditCallback(this));
    }

    //采用的是每修改一个信息，就向服务器发送更新请求
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or edit, or one that returns no intent, changes nothing.
        if (null == data || Activity.RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            case ImageSelectorActivity.REQUEST_CODE://选择图片
                ArrayList<VideoInfo> fileTmp = (ArrayList<VideoInfo>) data.getSerializableExtra("image_switcher_list");
                // Only the first picked file is previewed, but the whole list is passed to the
                // upload service.
                if (fileTmp != null && !fileTmp.isEmpty()) {
                    //在onEvent(VideoInfo event)获取上传的图片地址，并上传信息到服务器
                    VideoInfo file = fileTmp.get(0);
                    if (pickTarget == 1) {//选择的为logo,直接显示预览
                        loadLogo(file.getLocalPath());
                        // Hides the enlarged logo overlay, so the new logo shows in place.
                        flPreview.setVisibility(View.GONE);
                    } else {//选择的为封面,直接显示预览
                        // Type 1 marks the file as the cover. onEvent sends type-1 upload events
                        // to the cover branch and all other events to the logo branch.
                        file.setType(1);
                        loadCover(file.getLocalPath());
                    }
                    //这里处理的是图片的上传（就是图片的本地路径替换成服务器的URL）
                    MediaUploadingService.startUpload(ClubInfoReeditActivity.this, fileTmp);
                }
                break;
            case 1: {//修改俱乐部名称
                final String editResult = data.getStringExtra("data");
                // An unchanged name sends nothing. The request code 1 is reused as the "what"
                // code, so onCountResult knows to restore or show the name.
                if (reeditRequest.getClubName().equals(editResult)) {
                    break;
                }
                showLoadingDialog();
                // The old name is saved before the setter so that onCountResult(false, 1) can put
                // it back.
                previousValue = reeditRequest.getClubName();
                reeditRequest.setClubName(editResult);
                mPresenter.updateClubInfo(reeditRequest, 1);
            }
            break;
            case 5: {//修改俱乐部介绍
                final String editResult = data.getStringExtra("data");
                // When the stored introduction is empty the comparison is skipped, so the save
                // goes out even if the result is also empty. The same rule holds for the address
                // and the question below.
                if (!TextUtils.isEmpty(reeditRequest.getIntroduce()) && reeditRequest.getIntroduce().equals(editResult)) {
                    break;
                }
                showLoadingDialog();
                previousValue = reeditRequest.getIntroduce();
                reeditRequest.setIntroduce(editResult);
                mPresenter.updateClubInfo(reeditRequest, 5);
            }
            break;
            case 4: {//修改俱乐部地址
                final String editResult = data.getStringExtra("data");
                if (!TextUtils.isEmpty(reeditRequest.getAddress()) && reeditRequest.getAddress().equals(editResult)) {
                    break;
                }
                showLoadingDialog();
                previousValue = reeditRequest.getAddress();
                reeditRequest.setAddress(editResult);
                mPresenter.updateClubInfo(reeditRequest, 4);
            }
            break;
            case 2: {//修改城市
                //重新查询是否可以修改所在城市
                mPresenter.setCanUpdateAddress(false);
                mPresenter.canUpdateAddress(reeditRequest.getId());

                City city = (City) data.getSerializableExtra("data");
                //修改城市前后ID一样，不更改
                if (cityId == city.getAreaId()) {
                    break;
                }
                //显示新的名称
                tvClubCity.setText(city.getAreaName());

            }
            break;
            case 8: {//修改验证问题
                String question = data.getStringExtra("data");
                if (!TextUtils.isEmpty(reeditRequest.getQuestion()) && reeditRequest.getQuestion().equals(question)) {
                    break;
                }
                previousValue = reeditRequest.getQuestion();
                reeditRequest.setQuestion(question);
                showLoadingDialog();
                mPresenter.updateClubInfo(reeditRequest, 8);
            }
            break;
            case 3: {//修改车系
                //重新查询是否可以修改车系(每个月只能修改一次车系)
                mPresenter.canUpdateCars(reeditRequest.getId());
                mPresenter.setCanUpdateCategory(false);

                Serializable serializableExtra = data.getSerializableExtra("selectTypeList");
                AppUtils.checkNotNull(serializableExtra);
                List<YardTagInfoList> selectTypeList = (List) serializableExtra;
                // Joins the type names with commas and no separator after the last one. For
                // example, A, B and C become "A,B,C".
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < selectTypeList.size(); ++i) {
                    YardTagInfoList tag = selectTypeList.get(i);
                    sb.append(tag.getTypeName());
                    if (i != selectTypeList.size() - 1) {
                        sb.append(",");
                    }
                }
                tvCategory.setText(sb.toString());
                //发送通知刷新俱乐部信息
                EventBus.getDefault().post(new VideoDeletedEvent(-1));
            }
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The club id is posted only when the presenter's mIsUpdate flag is set, before the screen
        // closes.
        if (mPresenter.mIsUpdate) {
            EventBus.getDefault().post(new VideoDeletedEvent(reeditRequest.getId()));
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is needed for onEvent to receive upload events, and it is paired with
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(VideoInfo event) {
        // Logo uploads only act on flag 1. If the uploaded name equals the one already in the
        // request, nothing is saved. Otherwise the request is saved through the one-argument
        // update, with no "what" code.
        if (event.getType() != 1) {

            if (event.getUploadFlag() == 1) {
                //更新了LogoImage
                if (reeditRequest.getLogoImgUrl().equals(event.getFileName())) {
                    return;
                }
                reeditRequest.setLogoImgUrl(event.getFileName());
                //更新服务器的俱乐部信息
                mPresenter.updateClubInfo(reeditRequest);
            }
            return;
        }
        //文件上传状态发生变化
        switch (event.getUploadFlag()) {

            //上传成功
            case 1:
                tvCoverProgress.setVisibility(View.GONE);
                tvCoverProgress.setText("成功");
                String fileName = event.getFileName();
                // The same file name as the request's cover means no save.
                if (reeditRequest.getCoverImgUrl().equals(fileName)) {
                    break;
                }
                reeditRequest.setCoverImgUrl(fileName);
                //更新服务器的俱乐部信息
                mPresenter.updateClubInfo(reeditRequest, 9);
                break;
            case 2://上传失败
                tvCoverProgress.setVisibility(View.VISIBLE);
                tvCoverProgress.setText("失败");
                tvCoverProgress.setVisibility(View.GONE);
                // A failure reuses the failed-save path with what 9. That path reloads the cover
                // from clubDetail and puts its URL back into the request.
                onCountResult(false, 9);
                break;
            case 4: //上传中
                tvCoverProgress.setVisibility(View.VISIBLE);
                // For example, a progress of 42 shows "42%".
                tvCoverProgress.setText(event.getProgress() + "%");
                break;
            case 3:
                tvCoverProgress.setVisibility(View.VISIBLE);
                tvCoverProgress.setText("等待");
                break;
            case 5:
                tvCoverProgress.setVisibility(View.VISIBLE);
                tvCoverProgress.setText("重连");
                break;
        }
    }

    //数据保存到reeditRequest
    @OnClick({R.id.iv_back, R.id.tv_change_logo, R.id.tv_club_city, R.id.tv_club_name, R.id.tv_club_address,
            R.id.tv_club_introduce, R.id.iv_club_change_cover, R.id.tv_category,
            R.id.iv_club_varification, R.id.tv_club_varification_question, R.id.switch_club_msg_diaturb, R.id.fl_preview, R.id.iv_club_logo})
    public void onViewClicked(View view) {
        // Several branches read clubDetail, and every edit relies on reeditRequest having been
        // filled from it, so clicks wait until the detail is loaded.
        if (clubDetail == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_back) {
            flPreview.setVisibility(View.GONE);
        } else if (id == R.id.switch_club_msg_diaturb) {//更改消息免打扰属性
            try {
                boolean isChecked = switchClubMsgDiaturb.isChecked();
                // isChecked is read after the tap, so it is the state the user asked for.
                mPresenter.setMsgNotify(isChecked);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.fl_preview) {
            flPreview.setVisibility(View.GONE);
        } else if (id == R.id.iv_club_logo) {
            // Tapping the logo opens the enlarged preview, and tapping the overlay or back closes
            // it.
            flPreview.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_club_address) {//修改所在地区
            // Opens the text editor with code 4 and the current text, so the result returns to
            // case 4 of onActivityResult. The name, introduction and question editors follow the
            // same pattern with codes 1, 5 and 8.
            ClubAddSettingActivity.startForResult(this, 4, tvClubAddress.getText().toString(), 4);
        } else if (id == R.id.tv_category) {
            // The flag comes from the presenter's canUpdateCars check.
            if (!mPresenter.isCanUpdateCategory()) {
                AppUtils.showToast("一个月只能修改一次车型");
                return;
            }
            ClubCreateCarSelectActivity.startSelectCarWithClub(this, 3, categoryIds, 3, 3, clubDetail.getClubInfo());
        } else if (id == R.id.tv_change_logo) {//更改logo
            // The popup opens first and pickTarget is set right after. Both happen before any
            // result can return.
            ImageSelectorActivity.showCropPopup(this, 1, 1);
            pickTarget = 1;
        } else if (id == R.id.tv_club_city) {//更改所在城市
            if (!mPresenter.isCanUpdateAddress()) {
                AppUtils.showToast("一年只能修改一次所在地区");
                return;
            }
            SelectCityActivity.start(this, 2, clubDetail.getClubInfo());
        } else if (id == R.id.tv_club_name) {//更改俱乐部名字
            ClubAddSettingActivity.startForResult(this, 1, tvClubName.getText().toString(), 1);
        } else if (id == R.id.iv_club_change_cover) {//更改封面
            ImageSelectorActivity.showCropPopup(this, 2, 1);
            pickTarget = 2;
        } else if (id == R.id.tv_club_introduce) {//更改俱乐部介绍
            ClubAddSettingActivity.startForResult(this, 5, tvClubIntroduce.getText().toString(), 5);
        } else if (id == R.id.iv_club_varification) {//更改==入群验证
            // The toggle has no edit screen and saves at once. A value of 1 becomes 0, and any
            // other value becomes 1, so 2 becomes 1. The old mode is kept for rollback.
            previousJoinMode = reeditRequest.getJoinMode();
            reeditRequest.setJoinMode(reeditRequest.getJoinMode() != 1 ? 1 : 0);/* 如果不等于1,则为１*/
            mPresenter.updateClubInfo(reeditRequest, 7);
            showLoadingDialog();
        } else if (id == R.id.tv_club_varification_question) {//更改==入群问题
            ClubAddSettingActivity.startForResult(this, 8, tvClubVarificationQuestion.getText().toString(), 8);
        }
    }

    @Override
    public void onCountResult(boolean isSuccess, int what) {
        // The dialog is dismissed on every result, including cover results, where none was shown.
        dismissLoadingDialog();

        if (!isSuccess) {
            // A failed save puts the previous value back into the request. A cover failure also
            // reloads the cover from clubDetail and puts that URL back into the request.
            switch (what) {
                case 1:
                    reeditRequest.setClubName(previousValue);
                    break;
                case 4:
                    reeditRequest.setAddress(previousValue);
                    break;
                case 5:
                    reeditRequest.setIntroduce(previousValue);
                    break;
                case 7:
                    reeditRequest.setJoinMode(previousJoinMode);
                    break;
                case 8:
                    reeditRequest.setQuestion(previousValue);
                    break;
                case 9:
                    //恢复原先的图片
                    String coverImgUrl = clubDetail.getClubInfo().getCoverImgUrl();
                    loadCover(coverImgUrl);
                    reeditRequest.setCoverImgUrl(coverImgUrl);
                    break;
            }
            return;
        }
        //上传成功后，设置对应的数据到界面中
        switch (what) {
            case 1://更改俱乐部名字
                tvClubName.setText(reeditRequest.getClubName());
                break;
            case 2://俱乐部所在地区
                // The city label and cityId are taken from the request, and then the yearly
                // permission is checked again.
                setViewText(tvClubCity, reeditRequest.getCityName());
                cityId = reeditRequest.getCityID();
                //重新查询是否可以修改所在城市(１年只能修改１次)
                mPresenter.canUpdateAddress(reeditRequest.getId());
                break;
            case 3://俱乐部的车系
                mPresenter.canUpdateCars(reeditRequest.getId());
                break;
            case 4:  //修改所在地区
                setViewText(tvClubAddress, reeditRequest.getAddress());
                break;
            case 5:  //修改俱乐部介绍
                setViewText(tvClubIntroduce, reeditRequest.getIntroduce());
                break;

            case 7:  //更改==入群验证
                // Join mode 1 shows the row holding the question, which is the label's parent. Any
                // other mode hides it.
                if (reeditRequest.getJoinMode() == 1) {
                    ivClubVarification.setSelected(true);
                    ((View) tvClubVarificationQuestion.getParent()).setVisibility(View.VISIBLE);
                } else {
                    ivClubVarification.setSelected(false);
                    ((View) tvClubVarificationQuestion.getParent()).setVisibility(View.GONE);
                }
                break;
            case 8:  //更改==入群问题
                setViewText(tvClubVarificationQuestion, reeditRequest.getQuestion());
                break;
            case 9:
                //设置封面
                clubDetail.getClubInfo().setCoverImgUrl(reeditRequest.getCoverImgUrl());
                break;
        }
        //执行完各自的操作后都需要刷新界面
        EventBus.getDefault().post(new VideoDeletedEvent(-1));
    }

    /**
     * Passes the full detail, so initData skips the fetch.
     */
    public static void startEditForResult(Activity activity, ClubDetailInfo info, int requestCode) {
        Intent intent = new Intent(activity, ClubInfoReeditActivity.class);
        intent.putExtra("data", info);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startForResult(Activity activity, ClubDetailInfo info, int requestCode) {
        startEditForResult(activity, info, requestCode);
    }

    /**
     * Started without a result and with only the club id, so initData fetches the detail first.
     * The user id travels under "type".
     */
    public static void startWithId(Activity activity, int clubId, int userId) {
        Intent intent = new Intent(activity, ClubInfoReeditActivity.class);
        intent.putExtra("id", clubId);
        intent.putExtra("type", userId);
        activity.startActivity(intent);
    }

    private void loadClubInfo(ClubDetailInfo info) {
        //显示俱乐部详细信息
        showClubInfo(info);
        ClubInfo clubInfo = info.getClubInfo();
        // The request is filled from the detail so that each later save resends these values
        // unchanged. The introduction, notice and join mode come from the detail object, not from
        // its ClubInfo.
        reeditRequest.setId(clubInfo.getId());
        reeditRequest.setClubName(clubInfo.getClubName());
        reeditRequest.setCoverImgUrl(clubInfo.getCoverImgUrl());
        reeditRequest.setLogoImgUrl(clubInfo.getLogoImgUrl());
        reeditRequest.setIntroduce(info.getIntroduce());
        reeditRequest.setNotice(info.getNotice());
        reeditRequest.setJoinMode(info.getJoinMode());
        //俱乐部群组
        mPresenter.setTeamId(info.getGroupIDExtend());
    }

    /**
     * 显示俱乐部信息
     */
    private void showClubInfo(final ClubDetailInfo info) {
        ClubInfo clubInfo = info.getClubInfo();
        //1.加载封面
        loadCover(clubInfo.getCoverImgUrl());
        //2.加载logo
        loadLogo(clubInfo.getLogoImgUrl());
        tvClubName.setText(clubInfo.getClubName());//俱乐部名字
        //设置俱乐部介绍
        tvClubIntroduce.setText(info.getIntroduce());
        //设置创建时间
        Calendar calendar = Calendar.getInstance();
        // Calendar months start at 0, hence the +1, so a month value of 2 is shown as 3.
        calendar.setTime(TimeUtil.getDateFromFormatString(clubInfo.getAddTime()));
        tvClubTime.setText(String.format("%s年%s月%s日",
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
        setViewText(tvCategory, clubInfo.getCategoryNames());
        setViewText(tvClubCity, clubInfo.getCityName());
        setViewText(tvClubAddress, clubInfo.getAddress());
        setViewText(tvClubIntroduce, clubInfo.getIntroduce());
        // With no stored question, a default prompt is shown instead.
        if (TextUtils.isEmpty(clubInfo.getQuestion())) {
            tvClubVarificationQuestion.setText("你为什么要加入俱乐部");
        } else {
            tvClubVarificationQuestion.setText(clubInfo.getQuestion());
        }
        //1.设置【入群验证】
        if (info.getJoinMode() == 1) {
            ivClubVarification.setSelected(true);
            ((View) tvClubVarificationQuestion.getParent()).setVisibility(View.VISIBLE);
        } else {
            ivClubVarification.setSelected(false);
            ((View) tvClubVarificationQuestion.getParent()).setVisibility(View.GONE);
        }
        //2.Toolbar
        setToolBar(new NimToolBarOptions("基础信息", R.drawable.icon_arrow_back));
        // The status bar is translucent, so the layout draws under it, and the toolbar's top
        // margin is set to the status bar height.
        FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
        flp.topMargin = StatusBarUtils.getStatusBarHeight(this);
        toolbar.setLayoutParams(flp);

        //3.群消息提醒
        Team team = null;
        // If the team lookup throws or finds nothing, the method returns and leaves the mute
        // switch unchanged. Otherwise the switch is on only when the team's notify type equals
        // Mute.
        try {
            team = NimUIKit.getTeamProvider().getTeamById(info.getGroupIDExtend());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (team == null) {
            return;
        }
        switchClubMsgDiaturb.setChecked(team.getMessageNotifyType().getValue() == (TeamMessageNotifyTypeEnum.Mute.getValue()) ? true : false);
    }


    /**
     * 加载封面
     */
    private void loadCover(String url) {
        // Used for the club's cover, for the local preview before upload, and for restoring after
        // a failure. It loads at screen width by 200dp, center-cropped, into a
        // ClubCoverImageTarget, with a grey image on error.
        Glide.with(ClubInfoReeditActivity.this).load(url).apply(RequestOptions.errorOf(R.drawable.default_image_res_grey).override(ScreenUtils.getScreenWidth(this), CommonUtils.dipToPxWithApp(200.0F))
                .centerCrop())
                .into(new ClubCoverImageTarget(ClubInfoReeditActivity.this));

    }

    /**
     * 加载俱乐部logo
     */
    private void loadLogo(String url) {
        // The same URL goes to both the small logo and the enlarged preview, so the two never
        // differ.
        Glide.with(ClubInfoReeditActivity.this).load(url).apply(RequestOptions.centerCropTransform().placeholder(R.drawable.icon_club_logo_default)
                .error(R.drawable.icon_club_logo_default)).into(ivClubLogo);
        Glide.with(ClubInfoReeditActivity.this).load(url).apply(RequestOptions.centerCropTransform().placeholder(R.drawable.icon_club_logo_default)
                .error(R.drawable.icon_club_logo_default)).into(ivPreview);
    }

    /**
     * view内容设置
     *
     * @param textView
     * @param content
     */
    private void setViewText(TextView textView, String content) {
        textView.setText(content);
    }

    @Override
    public void onClear() {
        // Posts the club id event first and then opens the club detail screen for the same id.
        EventBus.getDefault().post(new VideoDeletedEvent(reeditRequest.getId()));
        ClubDetailActivity.startDefault(ClubInfoReeditActivity.this, reeditRequest.getId());
    }

    public static void showClubDetail(ClubInfoReeditActivity activity, ClubDetailInfo info) {
        // The detail must be stored under "data" before initData runs, so that its second pass
        // takes the full path instead of fetching again.
        activity.getIntent().putExtra("data", info);
        activity.initData();
    }
}
