/*
 * A club management screen. It shows the cover, logo, counters, name and city from the
 * ClubDetailInfo passed to start, and routes taps on counters and menu rows to the related
 * screens. It also keeps a ClubReeditReq filled from the same detail, so that an announcement
 * edited in PersonalInfoEditActivity comes back through onActivityResult and is sent as a full
 * club update. A ClubSelectedEvent only marks the screen as stale. onResume then calls
 * loadClubDetail, which uses isRequesting to avoid overlapping requests. The EventBus registration
 * made in initData is removed in onDestroy.
 */
package com.selreria.crosscountry.club.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selreria.crosscountry.bean.ClubDetailInfo;
import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.request.ClubDetailReq;
import com.selreria.crosscountry.bean.request.ClubReeditReq;
import com.selreria.crosscountry.club.event.ClubSelectedEvent;
import com.selreria.crosscountry.user.ui.activity.PersonalInfoEditActivity;
import com.selreria.crosscountry.utils.DensityUtils;
import com.http.HttpClient;
import com.http.JsonUtil;
import common.mvp.BasePresenter;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.demo.main.activity.NoDisturbActivity;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.umeng.analytics.MobclickAgent;
import com.utils.EventParamUtil;
import com.widget.dialog.CommonDialog;
import com.yueyexia.app.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ClubManageActivity extends MVPBaseActivity<BasePresenter> {
    ClubDetailInfo detailInfo;
    @BindView(R.id.ic_club_logo)
    ImageView icClubLogo;
    @BindView(R.id.tv_club_member_num)
    TextView tvClubMemberNum;
    @BindView(R.id.tv_club_travel_num)
    TextView tvClubTravelNum;
    @BindView(R.id.tv_club_exercise_num)
    TextView tvClubExerciseNum;
    @BindView(R.id.tv_club_important_num)
    TextView tvClubImportantNum;
    @BindView(R.id.tv_club_name)
    TextView tvClubName;
    @BindView(R.id.tv_club_city)
    TextView tvClubCity;
    @BindView(R.id.iv_club_cover_bg)
    ImageView ivCoverBg;
    /**
     * Set by refreshData and read in onResume, so an event that arrives while another screen is on
     * top causes one reload when the user comes back.
     */
    private boolean needsRefresh = false;
    private ClubDetailReq detailReq;
    /**
     * loadClubDetail sets this before posting and returns at once while it is true. A second
     * request can only start after the flag is cleared again.
     */
    boolean isRequesting = false;
    /**
     * Holds every editable club field. When one field changes, the others are sent again with
     * their starting values.
     */
    private ClubReeditReq reeditReq;

    @Override
    public int getContentID() {
        QMUIStatusBarHelper.translucent(this);
        return R.layout.activity_club_manage;
    }


    /**
     * 启动俱乐部管理页
     */
    public static void start(Activity context, ClubDetailInfo detailInfo) {
        Intent intent = new Intent(context, ClubManageActivity.class);
        intent.putExtra("data", detailInfo);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        // Logs an analytics event each time the screen is initialised.
        MobclickAgent.onEvent(MyApplication.getInstance(), "ClubManagement", EventParamUtil.buildParams());
        super.initData();
        detailInfo = (ClubDetailInfo) getIntent().getSerializableExtra("data");
        ClubInfo clubInfo = detailInfo.getClubInfo();
        // The cover is requested at the full screen width and a height of 185 dp, then
        // centre-cropped. The result goes to a ClubCoverTarget built with this activity, not
        // straight into a view.
        Glide.with(this).load(clubInfo.getCoverImgUrl()).apply(new RequestOptions().override(com.qmuiteam.qmui.util.QMUIDisplayHelper.getScreenWidth(this), DensityUtils.dp2px(185.0F)).centerCrop().placeholder(R.drawable.default_image_res_grey)).into(new ClubCoverTarget(this));
        Glide.with(this).load(clubInfo.getLogoImgUrl())
                .apply(RequestOptions.errorOf(R.drawable.default_error)).into(icClubLogo);
        // Formatting with %s turns each count into a String. This avoids setText(int), which
        // treats an int as a resource id.
        tvClubMemberNum.setText(String.format("%s", clubInfo.getUserCount()));
        tvClubTravelNum.setText(String.format("%s", clubInfo.getTravelsCount()));
        tvClubExerciseNum.setText(String.format("%s", clubInfo.getActivityCount()));
        tvClubImportantNum.setText(String.format("%s", clubInfo.getBigEventCount()));
        tvClubName.setText(clubInfo.getClubName());
        tvClubCity.setText(String.format("%s |  爆发力%s", clubInfo.getCityName(), detailInfo.getScore()));

        // Reused by each call to loadClubDetail, so every reload asks for the same club id.
        detailReq = new ClubDetailReq(detailInfo.getClubInfo().getId());
        // register needs at least one @Subscribe method, which refreshData provides. The matching
        // unregister is in onDestroy.
        EventBus.getDefault().register(this);
        // Filled from the detail shown on screen, so updateClub has a complete request before any
        // single field is edited.
        reeditReq = new ClubReeditReq();
        reeditReq.setId(clubInfo.getId());
        reeditReq.setClubName(clubInfo.getClubName());
        reeditReq.setCoverImgUrl(clubInfo.getCoverImgUrl());
        reeditReq.setLogoImgUrl(clubInfo.getLogoImgUrl());
        reeditReq.setIntroduce(detailInfo.getIntroduce());
        reeditReq.setNotice(detailInfo.getNotice());
        reeditReq.setJoinMode(detailInfo.getJoinMode());
    }

    @OnClick({R.id.iv_back, R.id.ll_club_member_num, R.id.ll_club_travel_num, R.id.ll_club_exercise_num,
            R.id.ll_club_important_num, R.id.fl_club_manage_member, R.id.fl_club_manage_title, R.id.fl_club_manage_announcation,
            R.id.fl_club_manage_info, R.id.fl_club_manage_join, R.id.fl_club_manage_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_club_member_num:
                // This counter and the manage-member row below open the same screen with the same
                // arguments.
                ClubMemberManageActivity.start(this, detailInfo.getClubInfo().getId(), detailInfo.getClubInfo().getUserCount());
                break;
            case R.id.ll_club_travel_num:
                ClubTravelsListActivity.start(this, detailInfo.getClubInfo().getId());
                break;
            case R.id.ll_club_exercise_num:
                ClubExerciseActivity.start(this, detailInfo.getClubInfo());
                break;
            case R.id.ll_club_important_num:
                ClubAffairActivity.start(this, detailInfo.getClubInfo().getId());
                break;
            case R.id.fl_club_manage_member:
                ClubMemberManageActivity.start(this, detailInfo.getClubInfo().getId(), detailInfo.getClubInfo().getUserCount());
                break;
            case R.id.fl_club_manage_title:
                ClubJobManageActivity.start(this, detailInfo.getClubInfo().getId(), 1);
                break;
            case R.id.fl_club_manage_announcation:
                // Request code 4359 is the case onActivityResult handles, and showNoticeDialog
                // uses it too.
                PersonalInfoEditActivity.start(this, 4359, detailInfo.getNotice());
                break;
            case R.id.fl_club_manage_info:
                ClubInfoReeditActivity.startForResult(this, detailInfo, 199);
                break;
            case R.id.fl_club_manage_join:
                ClubAddSettingActivity.start(this, detailInfo.getClubInfo().getId());
                break;
            case R.id.fl_club_manage_message:
                NoDisturbActivity.start(this, detailInfo);
                break;
        }
    }

    @Subscribe
    public void refreshData(ClubSelectedEvent event) {
        // A clubId of zero or below counts as any club. For example, clubId 0 or -1 marks this
        // screen stale, 12 marks it stale only when this club's id is 12, and 13 is then ignored.
        if (event.clubId <= 0 || event.clubId == detailInfo.getClubInfo().getId())
            needsRefresh = true;
    }

    public void loadClubDetail() {
        if (isRequesting)
            return;

        isRequesting = true;
        HttpClient.post(this, "http://api.app.example/v10/Club/GetClubDetails", JsonUtil.toJson(this.detailReq),
                new ClubDetailCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needsRefresh) {
            // The flag is cleared before loading, so one event leads to at most one reload.
            needsRefresh = false;
            loadClubDetail();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit, or one with no result intent, changes nothing.
        if (data == null || resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            case 4359:
                // The edited text arrives under "info_data". It replaces only the notice in
                // reeditReq, and then the whole request is posted.
                String notice = data.getStringExtra("info_data");
                reeditReq.setNotice(notice);
                updateClub(reeditReq);
                break;
        }
    }


    private void showNoticeDialog() {
        CommonDialog dialog = new CommonDialog(this);
        View contentView = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.dialog_club_notice, null);
        dialog.setContentView(contentView);
        TextView tvEdit = contentView.findViewById(R.id.tv_club_notice_edit);
        // The edit link is shown only for user types 1 and 2. Tapping it opens the same editor as
        // the announcement row, with request code 4359, and closes the dialog.
        int type = detailInfo.getClubInfo().getUserType();
        if (type == 1 || type == 2) {
            tvEdit.setVisibility(View.VISIBLE);
        } else {
            tvEdit.setVisibility(View.GONE);
        }
        tvEdit.setOnClickListener(view -> {
            PersonalInfoEditActivity.start(ClubManageActivity.this, 4359, detailInfo.getNotice());
            dialog.dismiss();
        });


        HeadImageView userHeadImg = contentView.findViewById(R.id.iv_club_notice_creator_head);
        userHeadImg.loadAvatar(detailInfo.getUpdateNoticeUserImgUrl());
        userHeadImg.setOnClickListener(view -> {

        });

        TextView tvName = contentView.findViewById(R.id.iv_club_notice_creator_name);
        tvName.setText(detailInfo.getUpdateNoticeUserName());
        tvName.setOnClickListener(view -> {

        });

        TextView createTime = contentView.findViewById(R.id.iv_club_notice_create_time);
        createTime.setText(detailInfo.getUpdateNoticeTime());
        TextView noticeContent = contentView.findViewById(R.id.iv_club_notice_content);
        noticeContent.setText(detailInfo.getNotice());

        dialog.show();
    }

    /**
     * 更新俱乐部
     */
    public void updateClub(ClubReeditReq reeditReq) {
        // An id of 0 means no club is set, so no update is posted.
        if (reeditReq.getId() == 0) {
            return;
        }
        HttpClient.post(this, "http://api.app.example/v10/Club/Update", JsonUtil.toJson(reeditReq),
                new ClubUpdateCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
