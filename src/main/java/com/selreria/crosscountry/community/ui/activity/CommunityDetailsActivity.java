/*
 * Shows one club's details, loaded from the server by team id, and routes taps to an image
 * preview, chat, a join request, the member list or the owner's profile. initData reads the id
 * from the launch intent, registers for EventBus events and sends the first request. The static
 * setDetails and showDetails helpers store a response in details and redraw the views from it. The
 * same request is sent again on a matching sync event and on auto-login. A scroll listener on the
 * app bar swaps the title and toolbar scrim as the header collapses.
 */
package com.selreria.crosscountry.community.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.info.VideoInfo;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.selreria.crosscountry.activity.VideoImageBrowserActivity;
import com.selreria.crosscountry.bean.ChatEventBus;
import com.selreria.crosscountry.bean.CommunityDetailsRes;
import com.selreria.crosscountry.bean.request.CommunityDetailsReq;
import com.selreria.crosscountry.buddy.ui.activity.BuddyAskActivity;
import com.selreria.crosscountry.community.presenter.CommunityDetailsPresenter;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.bellebex.kit.conversation.ConversationActivity;
import com.yueyexia.app.R;

import app.common.ui.util.ThemeUtils;
import app.statusbar.StatusBarUtils;
import app.util.AppUtils;
import app.http.HttpPost;
import app.http.GsonUtils;
import app.community.callback2.CommunityDetailsCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 俱乐部详情
 */
public class CommunityDetailsActivity extends MVPBaseActivity<CommunityDetailsPresenter> {

    /**
     * Intent extra key shared by start, which writes the id, and initData, which reads it back.
     */
    public static final String TEAM_ID = "team_id";
    @BindView(R.id.fm_title_bar)
    public FrameLayout fmTitleBar;
    @BindView(R.id.iv_team_head)
    public HeadImageView ivTeamHead;
    @BindView(R.id.tv_team_name)
    public TextView tvTeamName;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_team_num)
    public TextView tvTeamNum;
    @BindView(R.id.tv_team_create_time)
    public TextView tvTeamCreateTime;
    @BindView(R.id.tv_team_master_name)
    public TextView tvTeamMasterName;                          // 昵称
    @BindView(R.id.et_community_summary)
    public TextView etCommunitySummary;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;
    @BindView(R.id.iv_team_master_head)
    public HeadImageView ivTeamMasterHead;
    @BindView(R.id.app_bar)
    public AppBarLayout app_bar;
    @BindView(R.id.collapsing_toolbar)
    public CollapsingToolbarLayout collapsing_toolbar;
    @BindView(R.id.tv_team_master_poi_view)
    public LinearLayout poiView;
    @BindView(R.id.tv_team_master_car_view)
    public LinearLayout carView;
    @BindView(R.id.tv_team_master_poi)
    public TextView poiText;
    @BindView(R.id.tv_team_master_car)
    public TextView carText;
    /**
     * Null until a response is stored; every click branch that reads it checks for null first, and
     * refreshViews returns early while it is null.
     */
    public CommunityDetailsRes details;

    /**
     * Tracks whether the collapsed-state title is showing, so the offset listener touches views
     * only when the state flips, not on every scroll callback.
     */
    public boolean titleShown;
    public String teamId;

    public static void start(Activity activity, String teamId) {
        Intent intent = new Intent(activity, CommunityDetailsActivity.class);
        intent.putExtra(TEAM_ID, teamId);
        activity.startActivity(intent);
    }

    /**
     * Returns the object it stores, so a caller can assign and use the response in one expression.
     */
    public static CommunityDetailsRes setDetails(CommunityDetailsActivity activity, CommunityDetailsRes details) {
        activity.details = details;
        return details;
    }

    public static void showDetails(CommunityDetailsActivity activity) {
        activity.refreshViews();
    }

    @Override
    public int getContentID() {
        // The status bar is made transparent here; initData then moves the title bar down by the
        // status bar height so the bar is not drawn beneath it.
        StatusBarUtils.setTransparentStatusBar(this);
        return R.layout.community_details_activity;
    }

    @Override
    public void initData() {
        int statusBarHeight = StatusBarUtils.getStatusBarHeight((Context) this);
        // The existing layout params are copied into new Toolbar params with a top margin of the
        // status bar height; setMargins also sets the left, right and bottom margins to zero.
        ViewGroup.MarginLayoutParams params = new Toolbar.LayoutParams(fmTitleBar.getLayoutParams());
        params.setMargins(0, statusBarHeight, 0, 0);
        fmTitleBar.setLayoutParams(params);
        // Registered here and unregistered in onDestroy; teamId must be read before requestDetails
        // below uses it.
        EventBus.getDefault().register(this);
        teamId = getIntent().getStringExtra(TEAM_ID);
        app_bar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            int collapsingToolbarLayoutHeight = appBarLayout.getTotalScrollRange();
            // verticalOffset runs from 0 when expanded to minus the total scroll range when fully
            // collapsed, and the 10-pixel slack counts nearly collapsed as collapsed. With a range
            // of 300, an offset of -292 gives 302 >= 300, so the title appears; an offset of -280
            // gives 290, so the expanded branch runs.
            if (Math.abs(verticalOffset) + 10 >= collapsingToolbarLayoutHeight) {
                if (!titleShown) {
                    titleShown = true;
                    tvTitle.setVisibility(View.VISIBLE);
                    int mColor = ThemeUtils.getThemeColor(this, com.lqr.emoji.R.attr.colorPrimary);
                    collapsing_toolbar.setContentScrimColor(mColor);
                }
            } else {
                if (titleShown) {
                    titleShown = false;
                    // 0x000000 has a zero alpha byte, so the scrim is fully transparent while the
                    // header is expanded.
                    collapsing_toolbar.setContentScrimColor(0x000000);
                    tvTitle.setVisibility(View.GONE);
                }
            }
        });
        requestDetails();
    }

    private void requestDetails() {
        // The dialog is shown before posting. The body is the JSON form of a CommunityDetailsReq
        // built from teamId, and the reply goes to a CommunityDetailsCallback holding this
        // activity.
        showLoadingDialog();
        String url = "http://api.offroad.example/v17/Group/GetDetails";
        HttpPost.postJson(this, url, GsonUtils.toJson(new CommunityDetailsReq(teamId)), new CommunityDetailsCallback(this));
    }

    @OnClick({R.id.iv_back, R.id.iv_team_head, R.id.ll_team_master, R.id.rl_community_contact, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_team_head:
                // Opens the image browser at index 0 with a single entry for the club image; the
                // preview path is the same URL cropped to 200 by 200, and the entry is marked to
                // skip the watermark.
                if (details != null && !TextUtils.isEmpty(details.getImgUrl())) {
                    List<VideoInfo> m = new ArrayList<>();

                    VideoInfo videoInfo = new VideoInfo();
                    videoInfo.setFileName(details.getImgUrl());
                    videoInfo.setFlag(1);
                    videoInfo.setCompressionFilePath(AppUtils.cropImageUrl(details.getImgUrl(), 200, 200));
                    videoInfo.setNotWatermark(true);
                    m.add(videoInfo);

                    VideoImageBrowserActivity.startBrowser(this, 0, m);
                }
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_submit:
                // Order of checks: canAutoLogin false opens the login screen, and an empty
                // NimUIKit.getAccount() shows an error toast. Only then is details needed. A
                // status of 0 opens the join request with the extended group id and 2. Any other
                // status opens the group conversation if that id is non-empty, and otherwise shows
                // a not-exist toast.
                if (!canAutoLogin()) {
                    LoginActivity.start(CommunityDetailsActivity.this);
                } else if (!TextUtils.isEmpty(NimUIKit.getAccount())) {
                    if (details == null) {
                        // Ends the tap with no feedback while no response has been stored.
                        break;
                    }
                    if (details.getUserStatus() == 0) {
                        BuddyAskActivity.start(this, details.getGroupIDExtend(), 2);
                    } else if (!TextUtils.isEmpty(details.getGroupIDExtend())) {
                        ConversationActivity.start(this, details.getGroupIDExtend());
                    } else {
                        AppUtils.showToastResId(R.string.normal_team_not_exist);
                    }
                } else {
                    AppUtils.showToastResId(R.string.message_error);
                }
                break;
            case R.id.rl_community_contact:
                if (details != null) {
                    CommunityMemberActivity.start(this, details.getGroupIDExtend());
                }
                break;
            case R.id.ll_team_master:
                if (details != null) {
                    MyCreateActivity.start(this, 0, details.getUserID());
                }
                break;
        }
    }

    private void refreshViews() {
        if (details == null) return;
        ivTeamHead.loadAvatar(details.getImgUrl());
        // Empty values leave the view's previous text in place, so a reload with a blank name,
        // nickname or introduction keeps the old text.
        if (!TextUtils.isEmpty(details.getGroupName())) {
            tvTeamName.setText(details.getGroupName());
            tvTitle.setText(details.getGroupName());
        }

        // The car and place rows are only ever made visible here, never hidden, so a row stays
        // shown after a reload that returns an empty value.
        if(!TextUtils.isEmpty(details.getCategoryNames())){
            carView.setVisibility(View.VISIBLE);
            carText.setText(details.getCategoryNames());
        }
        if(!TextUtils.isEmpty(details.getTypeNames())){
            poiView.setVisibility(View.VISIBLE);
            poiText.setText(details.getTypeNames());
        }

        ivTeamMasterHead.loadAvatar(details.getUserImgUrl());
        // The count is inserted with %s, so whatever getUserCount returns appears in its string
        // form.
        tvTeamNum.setText(String.format("共%s人", details.getUserCount()));
        tvTeamCreateTime.setText(details.getAddTime());
        if (!TextUtils.isEmpty(details.getNickName())) {
            tvTeamMasterName.setText(details.getNickName());
        }

        if (!TextUtils.isEmpty(details.getIntroduce())) {
            etCommunitySummary.setText(details.getIntroduce());
        }
        // Status 0 labels the button for joining and any other value labels it for chat, the same
        // test that picks the branch in onViewClicked.
        if (details.getUserStatus() == 0) {
            tvSubmit.setText(R.string.join_team);
        } else {
            tvSubmit.setText(R.string.start_chat_community);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(ChatEventBus event) {
        // Delivered on the main thread; only events of type 472 trigger a reload, and other types
        // are ignored.
        if ( event.getType() == 472 ) {
            requestDetails();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoginChange(boolean isAutoLogin) {
        super.onLoginChange(isAutoLogin);
        // Reloads only when isAutoLogin is true, after the base class has handled the change.
        if (isAutoLogin) {
            requestDetails();
        }
    }
}
