/*
 * Shows a club's details passed in through the starting intent and handles leaving the club.
 * initData fills the city, category, introduction, time and address rows, hides any row whose
 * value is empty, and shows the exit button only for joined users. A VideoDeletedEvent on EventBus
 * only sets needRefresh, and the next onResume reloads details through loadClubDetails. The exit
 * button chooses between fetching the member list first (user type 1) and a confirmation dialog
 * that posts a quit request. Network results go to callback classes that hold this activity and
 * read it back through the static accessors at the bottom.
 */
package com.selreria.crosscountry.club.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selreria.crosscountry.bean.ClubDetailInfo;
import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.request.ClubDetailReq;
import com.selreria.crosscountry.bean.request.ClubMemberReq;
import com.selreria.crosscountry.bean.request.ClubReeditReq;
import com.selreria.crosscountry.wiget.transformer.NoTitleDialog;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.statusbar.StatusBarUtils;

import app.http.GsonUtils;
import app.http.HttpPost;
import app.club.listener.ClubDetailCallback;
import app.club.listener.UpdateClubCallback;
import app.club.listener.QuitTeamCallback;
import app.club.listener.ClubMemberListCallback;
import app.club.event.VideoDeletedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ClubIntroduceActivity extends MVPBaseActivity<BasePresenter> {
    @BindView(R.id.tv_club_city)
    public TextView tvClubCity;
    @BindView(R.id.tv_club_time)
    public TextView tvClubTime;
    @BindView(R.id.tv_category)
    public TextView tvCategory;
    @BindView(R.id.tv_club_address)
    public TextView tvClubAddress;
    @BindView(R.id.tv_club_introduce)
    public TextView tvClubIntroduce;
    @BindView(R.id.btn_exit)
    public Button btnExit;

    /**
     * Raised by refreshData and consumed in onResume, so several events received while in the
     * background cause one reload when the screen returns.
     */
    public boolean needRefresh = false;
    public ClubDetailInfo detailInfo;
    public ClubReeditReq reeditReq;
    /**
     * Guard for loadClubDetails; it is expected to be reset by the detail callback once the
     * request finishes.
     */
    public boolean loading = false;

    public static void start(Activity context, ClubDetailInfo clubDetailInfo) {
        Intent intent = new Intent(context, ClubIntroduceActivity.class);
        // The club details are passed as a Serializable extra under "data", the same key initData
        // reads back.
        intent.putExtra("data", clubDetailInfo);
        context.startActivity(intent);
    }

    @Override
    public int getContentID() {
        // Sets the translucent status bar as a side effect before the layout id is returned;
        // initData later offsets the toolbar to match.
        StatusBarUtils.setTranslucentStatus(this);
        return R.layout.activity_club_manage;
    }


    @Override
    public void initData() {
        super.initData();
        // The extra is dereferenced right away, so starting this screen without "data" fails here
        // with a NullPointerException.
        detailInfo = (ClubDetailInfo) getIntent().getSerializableExtra("data");
        ClubInfo clubInfo = detailInfo.getClubInfo();
        // 内容显示判断
        if (TextUtils.isEmpty(clubInfo.getCityName())) {
            // Hides the row's parent rather than the text view, so the row's label goes away with
            // the empty value.
            View v = (View) tvClubCity.getParent();
            v.setVisibility(View.GONE);
        } else {
            tvClubCity.setText(clubInfo.getCityName());
        }
        if (TextUtils.isEmpty(clubInfo.getCategoryNames())) {
            View v = (View) tvCategory.getParent();
            v.setVisibility(View.GONE);
        } else {
            tvCategory.setText(clubInfo.getCategoryNames());
        }
        if (TextUtils.isEmpty(detailInfo.getIntroduce())) {
            View v = (View) tvClubIntroduce.getParent();
            v.setVisibility(View.GONE);
        } else {
            tvClubIntroduce.setText(detailInfo.getIntroduce());
        }
        if (TextUtils.isEmpty(clubInfo.getAddTime())) {
            View v = (View) tvClubTime.getParent();
            v.setVisibility(View.GONE);
        } else {
            tvClubTime.setText(clubInfo.getAddTime());
        }
        if (TextUtils.isEmpty(clubInfo.getAddress())) {
            View v = (View) tvClubAddress.getParent();
            v.setVisibility(View.GONE);
        } else {
            tvClubAddress.setText(clubInfo.getAddress());
        }
        // The exit button is only made visible when getIsJoin is 1; any other value leaves it as
        // the layout defines it.
        if (clubInfo.getIsJoin() == 1) {
            btnExit.setVisibility(View.VISIBLE);
        }
        setToolBar(new NimToolBarOptions(clubInfo.getClubName()));
        // Registration here pairs with the unregister in onDestroy; refreshData receives events
        // only between those two calls.
        EventBus.getDefault().register(this);
        //手动设置状态栏，
        LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams)toolbar.getLayoutParams();
        layoutParams.topMargin=StatusBarUtils.getStatusBarHeight((Context) this);
        toolbar.setLayoutParams(layoutParams);
        StatusBarUtils.applyStatusBarStyle(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent ends handling even when resultCode is RESULT_OK.
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            // Request code 4359 returns the new text under "info_data", which is written to
            // reeditReq as the notice and posted with updateClub.
            if (requestCode == 4359) {
                String content = data.getStringExtra("info_data");
                reeditReq.setNotice(content);
                updateClub(reeditReq);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            // The flag is cleared before loading, so an event that arrives during the request
            // marks the screen for another reload.
            needRefresh = false;
            loadClubDetails();
        }
    }

    @OnClick({R.id.tv_club_introduce, R.id.btn_exit})
    public void onViewClicked(View view) {
        // The click is bound to both the introduction text and the exit button, but only the exit
        // button acts; the introduction click falls through.
        if (R.id.btn_exit == view.getId()) {
            // A user whose type is 1 first gets the member list through ClubMemberListCallback;
            // any other user goes straight to the quit confirmation.
            if (detailInfo.getClubInfo().getUserType() == 1) {
                getList();
            } else {
                showQuitDialog();
            }
        }
    }

    public void loadClubDetails() {
        // Calls made while loading is true are dropped until the callback clears the flag.
        if (loading) {
            return;
        }
        loading = true;
        HttpPost.postJson(this, "https://api.clubapp.example/v17/Club/GetClubDetails", GsonUtils.toJson3(new ClubDetailReq(detailInfo.getClubInfo().getId())), new ClubDetailCallback(this));
    }

    @Subscribe
    public void refreshData(VideoDeletedEvent videoDeletedEvent) {
        // A positive value for another club is ignored; zero, a negative value or this club's id
        // sets the flag. With club id 12, value 7 is ignored while 12 or 0 marks a refresh.
        if (videoDeletedEvent.value > 0 && videoDeletedEvent.value != detailInfo.getClubInfo().getId()) {
            return;
        }
        needRefresh = true;
    }

    public void updateClub(ClubReeditReq req) {
        // A request with id 0 is dropped without any network call.
        if (req.getId() == 0) {
            return;
        }
        String url = "https://api.clubapp.example/v17/Club/Update";
        String json = GsonUtils.toJson3(req);

        HttpPost.postJson(this, url, json, new UpdateClubCallback(this, req));
    }

    private void getList() {
        ClubMemberReq memberReq = new ClubMemberReq(detailInfo.getClubInfo().getId());
        String url = "https://api.clubapp.example/v17/Club/GetClubUserListByType";
        String json = GsonUtils.toJson3(memberReq);
        HttpPost.postJson(this, url, json, new ClubMemberListCallback(this));
    }

    private void showQuitDialog() {
        // The request runs only when the dialog's confirm action fires; the club id is captured at
        // that moment and also handed to QuitTeamCallback.
        new NoTitleDialog(this, "确定要退出俱乐部吗?", () -> {
            int clubId = detailInfo.getClubInfo().getId();
            ClubMemberReq memberReq = new ClubMemberReq(clubId);
            String json = GsonUtils.toJson3(memberReq);
            HttpPost.postJson(ClubIntroduceActivity.this, "https://api.clubapp.example/v17/Club/Quit", json, new QuitTeamCallback(ClubIntroduceActivity.this, clubId));
        }).getDialog().show();

    }

    // Accessors used by the member-list and quit callbacks
    public static ClubDetailInfo getClubInfo(ClubIntroduceActivity activity) {
        // Static accessor so the callback classes can read the club details held by this activity.
        return activity.detailInfo;
    }

    public static void quitClub(ClubIntroduceActivity activity) {
        // Lets a callback, such as the member-list one, open the same quit confirmation the exit
        // button uses.
        activity.showQuitDialog();
    }
}
