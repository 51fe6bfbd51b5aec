/*
 * Shows the signed-in user's profile summary (avatar, nickname, counts of travel notes,
 * activities, clubs and places, plus follow and fan totals) in a home tab and sends taps on its
 * rows to other screens. The data comes from posting an empty BaseRequest to the user-centre
 * endpoint. That request is triggered when the tab becomes current, on resume while visible, on
 * pull-to-refresh, after login, and after the personal-info screen returns OK. The static
 * updateUserCentre hands a response to bindUserCentre, which switches to the logged-in layout and
 * stores the mobile number and garage list that later clicks read. When auto-login is not
 * possible, showLoggedOutState switches the layout back.
 */
package com.selreria.crosscountry.user.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.info.base.BaseRequest;
import com.selreria.crosscountry.bean.MyGarageRes;
import com.selreria.crosscountry.bean.UserCentreRes;
import com.selreria.crosscountry.route.ui.RouteListActivity;
import com.selreria.crosscountry.seek_help.ui.activity.MyRescueActivity;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.user.ui.activity.FansListInfoActivity;
import com.selreria.crosscountry.user.ui.activity.MineTagsActivity;
import com.selreria.crosscountry.user.ui.activity.MyCollectActivity;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.selreria.crosscountry.user.ui.activity.MyCreateTravelsActivity;
import com.selreria.crosscountry.user.ui.activity.MyDraftActivity;
import com.selreria.crosscountry.user.ui.activity.MyFollowActivity;
import com.selreria.crosscountry.user.ui.activity.MyGarageActivity;
import com.selreria.crosscountry.user.ui.activity.MyJoinExerciseActivity;
import com.selreria.crosscountry.user.ui.activity.PersonalInfoActivity;
import com.selreria.crosscountry.user.ui.activity.SettingActivity;
import com.selreria.crosscountry.user.ui.activity.UserCarSelectActivity;
import com.netease.nim.demo.main.fragment.HomeTabFragment;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.http.HttpPost;
import app.http.GsonUtils;
import app.comment.StatisticsTracker;
import app.comment.DistanceFormatter;
import app.comment.TextFormatUtil;
import app.share.CommonShareDialog;
import app.user.model.EmptyMarker;
import app.util.UserPrefs;
import user.profile.FeedbackChatCallback;
import user.profile.UserCentreCallback;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * The HomeTabFragment hooks onInit, onCurrent and onLoginChange are where refreshing is wired up
 * and started.
 */
public class NewUserFragment extends HomeTabFragment {

    /**
     * 个人信息编辑请求code
     */
    public static final int REQUEST_PERSONAL_INFO = 2333;


    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;


    /******************************* 个人信息 ***************************************/
    /**
     * 用户头像
     */
    @BindView(R.id.hiv_user_avatar)
    public HeadImageView hivUserAvatar;

    /**
     * 用户名
     */
    @BindView(R.id.tv_user_name)
    public TextView tvUserName;

    /**
     * 登录提示
     */
    @BindView(R.id.fl_login_prompt_container)
    public RelativeLayout flLoginPromptContainer;

    /**
     * 登录按钮
     */
    @BindView(R.id.btn_user_login)
    public Button btnUserLogin;

    /**
     * 用户个人信息
     */
    @BindView(R.id.rl_user_message)
    public RelativeLayout rlUserMessage;

    /******************************* 文旅地圈 ***************************************/

    /**
     * 游记 数量
     */
    @BindView(R.id.tv_travels_num)
    public TextView tvTravelsNum;

    /**
     * 运动数量
     */
    @BindView(R.id.tv_exercise_num)
    public TextView tvExerciseNum;

    /**
     * 俱乐部数量
     */
    @BindView(R.id.tv_community_num)
    public TextView tvCommunityNum;

    /**
     * 营地 数量
     */
    @BindView(R.id.tv_yard_num)
    public TextView tvYardNum;

    /**
     * 粉丝
     */
    @BindView(R.id.tv_user_fans)
    public TextView tvUserFans;


    /**
     * Shows the follow total, which is the sum of likes and topic follows from the response, not
     * likes alone.
     */
    @BindView(R.id.tv_user_like)
    public TextView tvUserLike;

    /**
     * 标签
     */
    @BindView(R.id.ll_user_flag)
    public LinearLayout llFlag;


    /**
     * 求援人员ID
     */
    public int helpManId = 0;

    /**
     * Copied from the last user-centre response and passed to SettingActivity; it stays null until
     * the first bind.
     */
    public String mobile;

    //用户的车库信息
    public List<MyGarageRes> garageList;

    /**
     * Set in onAttach and used as the context for most screen launches; a few cases use
     * getActivity() instead.
     */
    public Activity activity;


    /**
     * Public static entry that lets code outside this class, such as a response callback, reach
     * the private bindUserCentre.
     */
    public static void updateUserCentre(NewUserFragment newUserFragment, UserCentreRes userCentreRes) {
        newUserFragment.bindUserCentre(userCentreRes);
    }


    @Override
    public void onInit() {
        // Only pull-to-refresh is enabled, and each pull re-posts the user-centre request; paging
        // is not used.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> requestUserCentre());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration here is paired with the guarded unregister in onDestroy; without it,
        // EmptyMarker events would never reach onEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCurrent() {
        super.onCurrent();
        // Requests only when canAutoLogin reports a usable session, so a logged-out user triggers
        // no network call when switching to this tab.
        if (canAutoLogin()) {
            requestUserCentre();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (canAutoLogin()) {
            // The visibility check stops a request when the fragment resumes while its tab is not
            // the one being shown.
            if (getUserVisibleHint()) {
                requestUserCentre();
            }
        } else {
            // The null check covers a resume before views are bound. The layout is reset only when
            // the login prompt is hidden, which means the logged-in layout from an earlier bind is
            // still on screen, for example right after logging out.
            if (null != flLoginPromptContainer) {
                if (flLoginPromptContainer.getVisibility() == View.GONE) {
                    showLoggedOutState();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered guard keeps unregister paired with the registration made in
        // onActivityCreated.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 显示未登录状态的信息
     */
    private void showLoggedOutState() {
        // Refresh is disabled so a logged-out user cannot pull to fetch data; counts are reset to
        // 0 and the name, fans and follow texts are cleared.
        rlUserMessage.setClickable(false);
        rlUserMessage.setVisibility(View.GONE);
        smartRefreshLayout.setEnableRefresh(false);
        flLoginPromptContainer.setVisibility(View.VISIBLE);
        hivUserAvatar.setImageResource(R.drawable.nim_avatar_default);
        tvCommunityNum.setText(String.valueOf(0));
        tvExerciseNum.setText(String.valueOf(0));
        tvTravelsNum.setText(String.valueOf(0));
        tvYardNum.setText(String.valueOf(0));
        tvUserName.setText("");
        tvUserFans.setText("");
        tvUserLike.setText("");
    }

    @Override
    public void onLoginChange(boolean isLogin) {
        super.onLoginChange(isLogin);
        if (isLogin) {
            //刷新数据
            smartRefreshLayout.autoRefresh(200);
        }
    }

    /**
     * 查询客服信息
     */
    private void requestCustomerService() {
        // Posts an empty BaseRequest; FeedbackChatCallback receives the response together with
        // this fragment.
        HttpPost.postJson(this, "https://api.service.example/v17/CustomerService/GetSingle", GsonUtils.toJson3(new BaseRequest()), new FeedbackChatCallback(this));
    }

    /**
     * 赋值
     */
    private void bindUserCentre(UserCentreRes userCentreRes) {
        // The exact reverse of showLoggedOutState: the prompt is hidden, the user row is made
        // clickable and visible, and refresh is re-enabled.
        flLoginPromptContainer.setVisibility(View.GONE);
        rlUserMessage.setClickable(true);
        rlUserMessage.setVisibility(View.VISIBLE);
        smartRefreshLayout.setEnableRefresh(true);
        hivUserAvatar.loadAvatar(userCentreRes.getImgUrl());
        tvUserName.setText(TextFormatUtil.format(userCentreRes.getNickName()));
        tvTravelsNum.setText(String.valueOf(userCentreRes.getJourneyCount()));
        tvExerciseNum.setText(String.valueOf(userCentreRes.getActivityCount()));
        tvCommunityNum.setText(String.valueOf(userCentreRes.getClubCount()));
        tvYardNum.setText(String.valueOf(userCentreRes.getPlaceCount()));
        // The values below are kept on the fragment instead of in views, so later clicks can use
        // the latest response.
        helpManId = userCentreRes.getHelpManID();
        //关注
        tvUserLike.setText("关注 " + DistanceFormatter.format(userCentreRes.getLikes() + userCentreRes.getTopicFollowCount()));
        tvUserFans.setText(" | " + "粉丝 " + DistanceFormatter.format(userCentreRes.getFans()));

        mobile = userCentreRes.getMobile();

        // Whether this is null or empty decides what the garage row opens.
        garageList = userCentreRes.getGarageList();
    }


    @OnClick({R.id.btn_user_login, R.id.rl_user_message, R.id.ll_travels, R.id.ll_exercise, R.id.ll_community, R.id.ll_yard,
            R.id.ll_user_collect, R.id.ll_user_publish, R.id.ll_user_help_history, R.id.ll_user_share, R.id.ll_user_route, R.id.ll_user_draft,
            R.id.ll_user_feedback, R.id.ll_user_garage, R.id.tv_setting, R.id.ll_user_flag, R.id.tv_user_fans, R.id.tv_user_like, R.id.ll_user_exercise})
    public void onViewClicked(View view) {
        // Gate for a logged-out user: every view except share, login, draft, settings and route
        // opens LoginActivity. For example, tapping the collections row while logged out leads to
        // login, while the route row still opens the route list.
        if (!canAutoLogin() && view.getId() != R.id.ll_user_share && view.getId() != R.id.btn_user_login && view.getId() != R.id.ll_user_draft && view.getId() != R.id.tv_setting && view.getId() != R.id.ll_user_route) {
            LoginActivity.start(this);
        } else {
            switch (view.getId()) {
                case R.id.ll_user_flag: //标签
                    MineTagsActivity.start(getActivity());
                    break;
                case R.id.btn_user_login:
                    LoginActivity.start(this);
                    StatisticsTracker.onEvent("minePE_login");
                    break;
                case R.id.rl_user_message: //个人信息
                    // Launched for a result so that an OK return reaches onActivityResult under
                    // REQUEST_PERSONAL_INFO.
                    startActivityForResult(new Intent(activity, PersonalInfoActivity.class), REQUEST_PERSONAL_INFO);
                    StatisticsTracker.onEvent("mine_info");
                    break;
                case R.id.ll_travels:
                    // MyCreateActivity index by row: travels 0, exercise 1, yard 2, community 3.
                    // Community and yard are not in on-screen order, so keep these pairs when
                    // editing.
                    MyCreateActivity.start(activity, 0);
                    StatisticsTracker.onEvent("mine_dynamicState");
                    break;
                case R.id.ll_exercise:
                    MyCreateActivity.start(activity, 1);
                    StatisticsTracker.onEvent("mine_activity");
                    break;
                case R.id.ll_community:
                    MyCreateActivity.start(activity, 3);
                    StatisticsTracker.onEvent("mine_clubs");
                    break;
                case R.id.ll_yard:
                    MyCreateActivity.start(activity, 2);
                    StatisticsTracker.onEvent("mine_site");
                    break;
                case R.id.ll_user_collect:
                    MyCollectActivity.start(activity, 1);
                    StatisticsTracker.onEvent("mine_collections");
                    break;
                case R.id.tv_user_fans://粉丝
                    FansListInfoActivity.start(getActivity(), UserPrefs.getUserId(), 0);
                    break;
                case R.id.tv_user_like: //我的关注
                    MyFollowActivity.start(getActivity(), UserPrefs.getUserId());
                    break;
                case R.id.ll_user_help_history://求援历史
                    MyRescueActivity.start(activity);
                    StatisticsTracker.onEvent("mine_rescue_mineJoined");
                    break;
                case R.id.ll_user_exercise://活动
                    MyJoinExerciseActivity.start(activity);
                    StatisticsTracker.onEvent("mine_activity_joined");
                    break;
                case R.id.ll_user_route://轨迹
                    RouteListActivity.start(getActivity());
                    StatisticsTracker.onEvent("mine_routes");
                    break;
                case R.id.ll_user_publish://发帖
                    MyCreateTravelsActivity.start(activity);
                    StatisticsTracker.onEvent("mine_phes");
                    break;
                case R.id.ll_user_share://分享
                    // Share type 1, with title and content taken from string resources through
                    // getActivity().
                    new CommonShareDialog(activity).setShareInfoWithComplaint(1, "https://a.app.qq.com/o/simple.jsp?pkgname=YOUR_APP_PACKAGE", getActivity().getResources().getString(R.string.share_app_title),
                            getActivity().getResources().getString(R.string.share_app_content), "", false).show();
                    break;
                case R.id.ll_user_draft://草稿箱
                    MyDraftActivity.start(activity, 9, true);
                    StatisticsTracker.onEvent("mine_draft");
                    break;
                case R.id.ll_user_feedback://客服
                    requestCustomerService();
                    StatisticsTracker.onEvent("mine_service");
                    break;
                case R.id.ll_user_garage:
                    //我的车库
                    if (garageList == null || garageList.isEmpty()) {
                        // With no garage entries, the car-selection screen opens with an empty
                        // list of ids; otherwise the existing garage list opens.
                        UserCarSelectActivity.requestAction(getActivity(), true, new ArrayList<Integer>());
                    } else {
                        MyGarageActivity.start(getActivity());
                    }
                    break;
                case R.id.tv_setting: //设置
                    // mobile may still be null if no user-centre response has been bound yet.
                    SettingActivity.launch(activity, mobile);
                    StatisticsTracker.onEvent("mine_set");
                    break;
            }
        }
    }

    /**
     * 收到事件后打开设置界面
     */
    @Subscribe
    public void onEvent(EmptyMarker emptyMarker) {
        // Opens settings the same way the settings row does, but with no login gate and no
        // statistics event.
        SettingActivity.launch(activity, mobile);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK, including a cancelled edit, is ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQUEST_PERSONAL_INFO:
                // Reuses onCurrent so the data is fetched again only when auto-login is possible,
                // which reloads any edited profile data.
                onCurrent();
                break;
        }
    }

    /**
     * 查询用户中心信息
     */
    private void requestUserCentre() {
        // The body is an empty BaseRequest; UserCentreCallback receives the response together with
        // this fragment.
        HttpPost.postJson(this, "https://api.service.example/v17/user/GetUserCentre", GsonUtils.toJson3(new BaseRequest()), new UserCentreCallback(this));
    }

}
