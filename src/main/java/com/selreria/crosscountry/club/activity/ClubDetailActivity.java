package com.selreria.crosscountry.club.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.common.info.VideoInfo;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selreria.crosscountry.activity.ImageSelectorActivity;
import com.selreria.crosscountry.activity.VideoSelectorActivity;
import com.selreria.crosscountry.bean.ClubAlbumInfo;
import com.selreria.crosscountry.bean.ClubBigEventListRes;
import com.selreria.crosscountry.bean.ClubDetailInfo;
import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.ConfigRes;
import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.selreria.crosscountry.bean.request.ClubTravelsListReq;
import com.selreria.crosscountry.club.adapter.viewbinder.TravelsVideoViewBinder;
import com.selreria.crosscountry.club.presenter.ClubDetailPresenter;
import com.selreria.crosscountry.club.viewbinder.AlbumItemViewBinder;
import com.selreria.crosscountry.club.viewbinder.ClubAffairListViewBinder;
import com.selreria.crosscountry.club.widget.ClubApplyDialog;
import com.selreria.crosscountry.diary.ui.activity.DiaryCreateStep1Activity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseCreateStep1Activity;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivity;
import com.selreria.crosscountry.wiget.HomeTabView;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.demo.main.adapter.binder.HomeHeadTravelsViewBinder;
import com.netease.nim.demo.main.adapter.binder.TravelsListViewBinder;
import com.netease.nim.demo.main.fragment.CommonRecyclerFragment;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.ui.drop.DropFake;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellebex.kit.conversation.ConversationActivity;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.yueyexia.app.R;

import im.listener.ImEventListener;

import common.mvp.BasePresenter;
import app.statusbar.StatusBarUtils;
import widget.swipe.dialog.KeyboardAdjustDialog;
import app.util.UserPrefs;
import app.comment.CommonUtils;
import app.comment.StatisticsTracker;
import app.comment.TypefaceUtils;
import app.wallet.ui.FragmentListPagerAdapter;
import app.share.ClubShareDialog;
import app.club.listener.ClubDetailPageChangeListener;
import app.club.listener.ClubDetailOffsetChangedListener;
import app.club.listener.ClubDetailApplyListener;
import app.club.listener.ClubChatOpenCallback;
import app.club.listener.ClubDetailMessageListener;
import app.club.listener.ClubDetailTravelsListToken;
import app.club.listener.ClubDetailTravelsEmptyViewCallback;
import app.club.listener.ClubExerciseListToken;
import app.club.listener.ClubActivityEmptyViewCallback;
import app.club.listener.AlbumListTypeToken;
import app.club.listener.ClubAlbumEmptyViewCallback2;
import app.club.listener.ClubBigEventListToken;
import app.club.listener.ClubBigEventEmptyViewCallback;
import app.club.event.VideoDeletedEvent;
import app.club.view.ClubOperationView;
import app.model.EmptyHolder;
import app.exercise.adapter.listener.ExerciseListAdapter;
import app.chat.kit.conversation.ConversationHelper;
import app.chat.kit.util.NetworkUtils;
import app.util.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 俱乐部详情
 */
public class ClubDetailActivity extends MVPBaseActivity<ClubDetailPresenter> implements ClubOperationView,TravelsVideoViewBinder.TravelsChangeListener {
    /**
     * Request code given to ClubInfoReeditActivity.startForResult; the matching onActivityResult
     * case reloads the whole page through resetAndRefresh.
     */
    public static final int REQUEST_CLUB_REEDIT = 4396;
    /**
     * Compared with the intent "type" extra in onOperationFailed; when they match, the guide
     * overlay is inflated on the first successful load. startDefault and the two-argument start
     * pass 0, so they never show it.
     */
    public static final int TYPE_GUIDE_VIEW = 1;    //显示引导遮罩
    /**
     * Failure code from the presenter that makes onOperationFailed show a dissolved-club message
     * instead of the generic error view.
     */
    public static final int CLUB_DISSOLVED_CODE = 16021;               //俱乐部解散的提示code
    /**
     * The banner is shown and hidden through this view's parent, not the TextView itself, both in
     * bindClubInfo and when the delete icon is clicked.
     */
    @BindView(R.id.tv_club_announcation)
    public TextView tvClubAnnouncation;     //俱乐部公告
    @BindView(R.id.rv_club_detail)
    public ViewPager vpClubDetail;            //内容区域
    @BindView(R.id.tab_home)
    public HomeTabView tabHome;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView uiTipView;
    @BindView(R.id.tv_club_city)
    public TextView tvClubCity;            //所在城市
    @BindView(R.id.tv_club_name)
    public TextView tvClubName;           //俱乐部名字
    @BindView(R.id.tv_club_creator)
    public TextView tvClubCreator;        //创建者

    @BindView(R.id.tv_club_rank)
    public TextView tvClubRank;           //俱乐部排名
    @BindView(R.id.iv_club_cover)
    public ImageView ivClubCover;         //俱乐部封面
    @BindView(R.id.tv_club_introduce)
    public TextView tvClubIntroduce;         //俱乐部介绍
    @BindView(R.id.iv_club_logo)
    public HeadImageView ivClubLogo;         //俱乐部logo
    @BindView(R.id.tv_club_member_count)
    public TextView tvClubMemberCount;       //俱乐部人数
    @BindView(R.id.tv_club_member_energe)
    public TextView tvClubMemberEnerge;      //俱乐部能量
    @BindView(R.id.btn_club_enter)
    public Button btnClubEnter;                 //申请加入
    @BindView(R.id.btn_club_invite_sign)
    public TextView btnClubInviteSign;          //签到或者邀请
    @BindView(R.id.ll_operation_container)
    public LinearLayout llOperationContainer;        //操作区域

    @BindView(R.id.header_layout)
    public AppBarLayout headerLayout;

    /**
     * Visible only while the presenter's auditing count is above zero; set in bindClubInfo.
     */
    @BindView(R.id.drop_club_audit_unread)
    public DropFake dropClubAuditUnread;               //审核赤点
    /**
     * Updated asynchronously by updateGroupUnread, and hidden as soon as openGroupChat runs.
     */
    @BindView(R.id.drop_club_group_unread)
    public DropFake dropClubGroupUnread;               //群聊赤点

    @BindView(R.id.layout_refresh)
    public SmartRefreshLayout refreshLayout;
    /**
     * Inflated only inside the isFirstLoad branch of onOperationFailed, which clears isFirstLoad
     * afterwards, so the stub is not inflated a second time.
     */
    @BindView(R.id.vs_guide)
    public ViewStub vsGuide;                                 //遮罩

    @BindView(R.id.toolbar_layout)
    public CollapsingToolbarLayout toolbarLayout;

    @BindView(R.id.action_bar_title_tv)
    public TextView tvTitle;

    @BindView(R.id.fl_club_manage_container)
    public FrameLayout flClubManageContainer;            //管理区域

    @BindView(R.id.fl_publish_content)
    public FrameLayout flPublishContent;                    //发布
    @BindView(R.id.coordinatorlayout)
    public CoordinatorLayout coordinatorLayout;

    /**
     * Non-null while the guide overlay is on screen; onBackPressed and the overlay's exit button
     * both hide the stub and reset this to null.
     */
    public View guideView = null;
    /**
     * Picks black or white toolbar icons in onCreateOptionsMenu; written by listeners through
     * setHeaderCollapsed.
     */
    public boolean headerCollapsed = false;
    /**
     * Set by a VideoDeletedEvent and consumed in onResume, so the reload waits until the page is
     * visible again.
     */
    public boolean pendingRefresh = false;
    /**
     * Once the user closes the banner, later bindClubInfo calls keep it hidden for the rest of
     * this activity instance, even if the notice changes.
     */
    public boolean announcementDismissed = false;
    /**
     * Read and written only through the static isDataLoaded and setDataLoaded helpers.
     */
    public boolean dataLoaded = false;
    /**
     * True once the header is scrolled through its full range; set by the offset listener.
     */
    public boolean appBarCollapsed = false;
    /**
     * Order matters: pager page N is fragments.get(N), and index 3 is the big-event list that
     * onActivityResult edits in place.
     */
    public List<CommonRecyclerFragment> fragments = new ArrayList<>();
    public HomeHeadTravelsViewBinder headTravelsBinder;
    public ClubAffairListViewBinder affairBinder;
    /**
     * Added to and removed from ConversationHelper only through toggleLoginListener.
     */
    public ImEventListener loginStateListener = new ClubDetailMessageListener(this);
    /**
     * Guards against adding loginStateListener twice, since both bindClubInfo and onResume ask to
     * register it.
     */
    public boolean listenerRegistered = false;
    /**
     * Attached in onResume and detached in onPause, so header offset changes are tracked only
     * while the page is in the foreground.
     */
    public AppBarLayout.OnOffsetChangedListener offsetListener = new ClubDetailOffsetChangedListener(this);

    /**
     * Non-members get no button at all. Members see a grey "signed" state when signStatus is 1 and
     * a yellow "go sign" state otherwise; clicking it either shares or signs, depending on the
     * same status.
     */
    private void updateSignButton() {
        if ((mPresenter.getClubDetailInfo().getClubInfo().getIsJoin() != 1)) {
            btnClubInviteSign.setVisibility(View.GONE);
            return;
        }

        btnClubInviteSign.setVisibility(View.VISIBLE);
        // The cast needs the button's background to be a shape drawable; setColor then recolors
        // that drawable in place.
        GradientDrawable drawable = (GradientDrawable) btnClubInviteSign.getBackground();
        if (mPresenter.getClubDetailInfo().getSignStatus() == 1) {
            drawable.setColor(getResources().getColor(R.color.color_grey_f2f6fa));
            btnClubInviteSign.setText("已签到");
        } else {
            drawable.setColor(getResources().getColor(R.color.yellow_ffe557));
            btnClubInviteSign.setText("去签到");
        }
    }

    /**
     * Manager bottom sheet. Each entry dismisses the sheet and opens one management screen for the
     * current club, so it must only be called once club detail has loaded.
     */
    private void showManageDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        ViewGroup view = (ViewGroup) getLayoutInflater().inflate(R.layout.dialog_club_manage, null);
        // Tinted top-rounded shape used as the sheet's background.
        GradientDrawable drawable = (GradientDrawable) getResources().getDrawable(R.drawable.shape_dialog_top_corner);
        drawable.setColor(getResources().getColor(R.color.text_fafafa));
        view.setBackground(drawable);
        dialog.setContentView(view);
        //加此句代码，去掉周围黑色边
        dialog.getWindow().findViewById(com.bellebex.kit.R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());        //取消
        view.findViewById(R.id.view1).setOnClickListener(v -> {        //申请审核
            ClubMemberApplyActivity.start(this, mPresenter.getClubDetailInfo().getClubInfo().getId());
            dialog.dismiss();
        });
        if (mPresenter.getClubDetailInfo().getAuditingCount() > 0) {                   //有未处理的申请
            view.findViewById(R.id.tv_unread_apply).setVisibility(View.VISIBLE);
        }
        view.findViewById(R.id.view2).setOnClickListener(v -> {           //发布俱乐部公告
            // Request code 10 matches the notice case in onActivityResult, which passes the
            // returned "data" string to updateClubNotice.
            ClubAddSettingActivity.startForResult(this, 10, mPresenter.getClubDetailInfo().getNotice(), 10);
            dialog.dismiss();
        });
        view.findViewById(R.id.view3).setOnClickListener(v -> {                                       //编辑俱乐部信息
            ClubInfoReeditActivity.startForResult(this, mPresenter.getClubDetailInfo(), REQUEST_CLUB_REEDIT);
            dialog.dismiss();
        });
        view.findViewById(R.id.view4).setOnClickListener(v -> {                                   //成员管理
            dialog.dismiss();
            // Member management gets the club id and its current member count from the loaded club
            // info.
            ClubMemberManageActivity.start(this, mPresenter.getClubDetailInfo().getClubInfo().getId(), mPresenter.getClubDetailInfo().getClubInfo().getUserCount());

        });
        view.findViewById(R.id.view5).setOnClickListener(v -> {                                      //权限管理
            dialog.dismiss();
            ClubJobManageActivity.start(this, mPresenter.getClubDetailInfo().getClubInfo().getId(), 1);
            // Only the permission-management entry records a statistics event.
            StatisticsTracker.onEvent("club_title_manage");
        });
        dialog.show();
    }

    /**
     * Full-notice dialog. The edit link is visible only for user types 1 and 2, the same check
     * applyJoinState uses for the manage entry.
     */
    private void showNoticeDialog(){
        ClubDetailInfo info = mPresenter.getClubDetailInfo();
        KeyboardAdjustDialog dialog = new KeyboardAdjustDialog(ClubDetailActivity.this);
        // Inflated against refreshLayout only for layout params; attachToRoot is false, so the
        // view lives only in the dialog.
        View contentView = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.dialog_club_notice, refreshLayout, false);
        dialog.setContentView(contentView);
        TextView tvEdit = contentView.findViewById(R.id.tv_club_notice_edit);
        if (info.getClubInfo().getUserType() == 1 || info.getClubInfo().getUserType() == 2) {
            tvEdit.setVisibility(View.VISIBLE);
        } else {
            tvEdit.setVisibility(View.GONE);
        }
        contentView.findViewById(R.id.iv_exit).setOnClickListener(view -> dialog.dismiss());                       // 收起
        tvEdit.setOnClickListener(view -> {                                               //编辑
            ClubAddSettingActivity.startForResult(ClubDetailActivity.this, 10, info.getNotice(), 10);
            dialog.dismiss();
        });
        TextView tvName = contentView.findViewById(R.id.iv_club_notice_creator_name);
        // Shows the last editor and the edit time joined by " | ", with the time formatted by
        // TimeUtil.
        tvName.setText(String.format("%s | %s", info.getUpdateNoticeUserName(), TimeUtil.getTimeShowString(info.getUpdateNoticeTime(), false)));
        tvName.setOnClickListener(view -> {

        });
        TextView tvContent = contentView.findViewById(R.id.iv_club_notice_content);
        // The full notice keeps its line breaks, unlike the one-line banner.
        tvContent.setText(info.getNotice());
        dialog.show();
    }

    /**
     * Publish bottom sheet with one entry per content type. Each entry dismisses the sheet after
     * starting its screen.
     */
    private void showPublishDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_create_exercise, null);
        GradientDrawable drawable = (GradientDrawable) getResources().getDrawable(R.drawable.shape_dialog_top_corner);
        drawable.setColor(getResources().getColor(R.color.text_fafafa));
        view.setBackground(drawable);
        dialog.setContentView(view);
        //加此句代码，去掉周围黑色边
        dialog.getWindow().findViewById(com.bellebex.kit.R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        view.findViewById(R.id.tv_add_exercise).setOnClickListener(v -> {
            ExerciseCreateStep1Activity.startWithClub(this, mPresenter.getClubDetailInfo().getClubInfo());
            dialog.dismiss();
        });//创建活动
        view.findViewById(R.id.tv_add_travels_article).setOnClickListener(v -> {
            openDiaryCreate();
            dialog.dismiss();
        });                            //创建文章
        view.findViewById(R.id.tv_add_travels_img).setOnClickListener(v -> {
            // The selected images come back through onActivityResult, whose image case opens
            // TravelsCreateActivity with the chosen list.
            ImageSelectorActivity.startForResult(this, ConfigRes.getInstance().getTravelsImg(), new ArrayList<VideoInfo>(), 3);
            dialog.dismiss();
        });
        view.findViewById(R.id.tv_add_travels_video).setOnClickListener(v -> {
            // The picked video returns through the REQUEST_CODE_SELECT_VIDEO case of
            // onActivityResult.
            VideoSelectorActivity.startForResult(this, 3);
            dialog.dismiss();
        });
        view.findViewById(R.id.tv_add_travels_album).setOnClickListener(v -> {
            ClubCreateAlbumActivity.startCreate(this, mPresenter.getClubId());
            dialog.dismiss();
        });
        View eventView = view.findViewById(R.id.tv_add_travels_event);
        // The big-event entry is hidden for users without event rights, and then it gets no click
        // listener at all.
        if (!mPresenter.canManageEvent()) {
            eventView.setVisibility(View.GONE);
        } else {
            eventView.setOnClickListener(v -> {
                ClubEditAffairActivity.startCreate(this, mPresenter.getClubId());
                dialog.dismiss();
            });
        }
        view.findViewById(R.id.iv_exit).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Starts the diary editor tied to this club's id and name, so it needs club detail already
     * loaded.
     */
    private  void  openDiaryCreate(){
        DiaryCreateStep1Activity.startWithClub(this, mPresenter.getClubId(), mPresenter.getClubDetailInfo().getClubInfo().getClubName(), 2, 4);
    }

    /**
     * Opens the club's group chat, joining the group first when needed. Either way the unread dot
     * is hidden and a statistics event is recorded.
     */
    private void openGroupChat() {
        String groupID = mPresenter.getClubDetailInfo().getWildFireGroupId();
        // A local member record with updateDt of 0 is treated as not yet in the group. The join
        // request then shows a loading dialog, and ClubChatOpenCallback carries on from there with
        // the group id.
        if (ChatManager.Instance().getGroupMember(groupID, UserPrefs.getImUserId()).updateDt == 0) {            //判断本地数据是否已在该群中，不在则需要加入
            showLoadingDialog();
            ChatManager.Instance().addGroupMembers(groupID, Arrays.asList(UserPrefs.getImUserId()), Arrays.asList(0), null, new ClubChatOpenCallback(this, groupID));        //调手动加入到对话中的接口
        } else {
            ConversationActivity.start(this, groupID);
        }
        StatisticsTracker.onEvent("clubPE_team_chat");
        dropClubGroupUnread.setVisibility(View.GONE);
    }


    /**
     * Static helpers let listener classes outside this activity reach its protected and public
     * state.
     */
    public static boolean isLoggedIn(ClubDetailActivity activity) {
        return activity.canAutoLogin();
    }

    /**
     * Every getToolbar* helper returns the same inherited toolbar field.
     */
    public static Toolbar getToolbar(ClubDetailActivity activity) {
        return activity.toolbar;
    }

    public static BasePresenter getClubPresenter(ClubDetailActivity activity) {
        return activity.mPresenter;
    }

    public static boolean isDataLoaded(ClubDetailActivity activity) {
        return activity.dataLoaded;
    }

    public static List getFragments(ClubDetailActivity activity) {
        return activity.fragments;
    }

    public static Toolbar getToolbarForMenu(ClubDetailActivity activity) {
        return activity.toolbar;
    }

    public static Toolbar getToolbarForNav(ClubDetailActivity activity) {
        return activity.toolbar;
    }

    /**
     * Adding is guarded by listenerRegistered, so repeated requests register once. Removal always
     * runs and clears the flag, so the next register call adds it again.
     */
    private void toggleLoginListener(boolean register) {
        if (register) {
            if (!listenerRegistered) {
                ConversationHelper.addListener(loginStateListener);
                listenerRegistered = true;
            }
        } else {
            ConversationHelper.removeListener(loginStateListener);
            listenerRegistered = false;
        }
    }

    public static Toolbar getToolbarForStatus(ClubDetailActivity activity) {
        return activity.toolbar;
    }

    public static boolean isHeaderCollapsed(ClubDetailActivity activity) {
        return activity.headerCollapsed;
    }

    public static Toolbar getToolbarForPadding(ClubDetailActivity activity) {
        return activity.toolbar;
    }

    /**
     * Each create*Fragment method builds a CommonRecyclerFragment with a ClubTravelsListReq for
     * the current club id, an endpoint, a type token, one item binder and an empty-view callback.
     * The club id must already be set, which readIntentId does at the start of initData.
     */
    private CommonRecyclerFragment createAlbumFragment() {            //创建相册列表
        CommonRecyclerFragment fragment = new CommonRecyclerFragment().setRequestAndUrl(new ClubTravelsListReq(mPresenter.getClubId()), "http://api.clubapp.example/v17/Club/GetAlbumList", new AlbumListTypeToken(this).getType());              //相册
        fragment.mMultiTypeAdapter.register(ClubAlbumInfo.class, new AlbumItemViewBinder(this));
        fragment.setSimpleInitViewCallBack(new ClubAlbumEmptyViewCallback2(this));                     //相册
        return fragment;
    }

    private void readIntentId() {
        // A missing "id" extra falls back to 0.
        int id = getIntent().getIntExtra("id", 0);
        mPresenter.setClubId(id);
        // Starts the pull-to-refresh after 100 ms. This runs the refresh listener from
        // initListener, which loads club detail and the current tab.
        refreshLayout.autoRefresh(100);
    }

    private CommonRecyclerFragment createBigEventFragment() {  //创建大事件列表详情
        CommonRecyclerFragment fragment = new CommonRecyclerFragment().setRequestAndUrl(new ClubTravelsListReq(mPresenter.getClubId()), "http://api.clubapp.example/v17/Club/GetClubBigEventList", new ClubBigEventListToken(this).getType());
        // Uses the shared affairBinder, so initData must create it before this fragment is built.
        fragment.mMultiTypeAdapter.register(ClubBigEventListRes.class, affairBinder);
        fragment.setSimpleInitViewCallBack(new ClubBigEventEmptyViewCallback(this));                //大事件
        fragment.setEventAdded(false);
        return fragment;
    }

    private CommonRecyclerFragment createActivityFragment() {                    //活动
        CommonRecyclerFragment fragment = new CommonRecyclerFragment().setRequestAndUrl(new ClubTravelsListReq(mPresenter.getClubId()), "http://api.clubapp.example/v17/Club/GetClubActivityList", new ClubExerciseListToken(this).getType());
        fragment.mMultiTypeAdapter.register(ExerciseListInfoRes.class, new ExerciseListAdapter(this));
        fragment.setSimpleInitViewCallBack(new ClubActivityEmptyViewCallback(this));                     //俱乐部活动
        return fragment;
    }

    private CommonRecyclerFragment createTravelsFragment() {                        //创建动态列表详情
        CommonRecyclerFragment fragment = new CommonRecyclerFragment().setRequestAndUrl(new ClubTravelsListReq(mPresenter.getClubId()), "http://api.clubapp.example/v17/Club/GetTravelsList", new ClubDetailTravelsListToken(this).getType());
        // Uses the shared headTravelsBinder, which initData creates before any fragment.
        fragment.mMultiTypeAdapter.register(HomeTravelsRes.class, headTravelsBinder);
        fragment.setSimpleInitViewCallBack(new ClubDetailTravelsEmptyViewCallback(this));                          //俱乐部详情动态空布局
        return fragment;
    }

    /**
     * Gives every tab a fresh request with the presenter's current club id before reloading it, so
     * all tabs follow a club switch in onNewIntent.
     */
    private void refreshAllFragments() {
        for(CommonRecyclerFragment fragment : fragments){
            fragment.setRequest(new ClubTravelsListReq(mPresenter.getClubId()));
            fragment.refreshData();
        }
    }

    /**
     * Resets the presenter's first-page token, expands the header, then refreshes after 200 ms.
     * That reloads club detail and only the visible tab.
     */
    private void resetAndRefresh() {
        mPresenter.resetToken();                                //设置第一页参数
        headerLayout.setExpanded(true);
        refreshLayout.autoRefresh(200);
    }


    /**
     * Expands the header and scrolls the visible tab's list to the top. The empty check covers
     * calls made before initData fills the list.
     */
    private void scrollHeaderToTop() {                      //header回归到顶部
        if (fragments.isEmpty()) return;
        headerLayout.setExpanded(true);
        fragments.get(vpClubDetail.getCurrentItem()).scrollToTop();
    }

    /**
     * Fills the whole header from the presenter's loaded detail, then registers the IM listener,
     * schedules the group unread check and rebuilds the options menu. onOperationFailed calls it
     * after each successful load.
     */
    private void bindClubInfo() {                   //绑定俱乐部信息
        ClubDetailInfo info = mPresenter.getClubDetailInfo();
        ClubInfo clubInfo = info.getClubInfo();
        Glide.with(this).load(clubInfo.getCoverImgUrl())                 //封面
                .apply(RequestOptions.centerCropTransform()).into(ivClubCover);
        Glide.with(this).load(clubInfo.getLogoImgUrl())                 //logo
                .apply(RequestOptions.centerCropTransform()
                        .placeholder(R.drawable.icon_club_logo_default)
                        .error(R.drawable.icon_club_logo_default))
                .into(ivClubLogo);

        if (TextUtils.isEmpty(clubInfo.getIntroduce())) {                  //俱乐部介绍
            tvClubIntroduce.setVisibility(View.GONE);
        } else {
            tvClubIntroduce.setText(clubInfo.getIntroduce());
            tvClubIntroduce.setVisibility(View.VISIBLE);
        }        //俱乐部地址和类别拼接方式,如果存在类别标签就添加

        // With categories the line reads like "Beijing|Hiking"; without them only the city name
        // shows.
        if (TextUtils.isEmpty(clubInfo.getCategoryNames())) {
            tvClubCity.setText(clubInfo.getCityName());
        } else {
            tvClubCity.setText(String.format("%s|%s", clubInfo.getCityName(), clubInfo.getCategoryNames()));
        }
        tvClubName.setText(clubInfo.getClubName());                          //俱乐部名字
        tvClubCreator.setText(String.format("会长:%s", info.getUserName()));//创建者名字
        // A rank of 0 or below shows the no-local-rank text; a rank of 5 shows "本地排名:5".
        if (info.getProvinceRank() <= 0) {                 //添加排名
            tvClubRank.setText(String.format("%s", "暂无本地排名"));
        } else {
            tvClubRank.setText(String.format("本地排名:%s", info.getProvinceRank()));
        }

        tvClubMemberCount.setText(String.format("%s", clubInfo.getUserCount()));              //绑定成员数
        tvClubMemberEnerge.setText(String.format("%s", clubInfo.getScore()));                 //绑定成员能量数
        tvClubMemberCount.setTypeface(TypefaceUtils.getTypeface());          //设置自定义字体
        tvClubMemberCount.getPaint().setFakeBoldText(true);
        tvClubMemberEnerge.setTypeface(TypefaceUtils.getTypeface());
        tvClubMemberEnerge.getPaint().setFakeBoldText(true);

        if (announcementDismissed || TextUtils.isEmpty(info.getNotice())) {                    //是否绑定公告内容
            ((View) tvClubAnnouncation.getParent()).setVisibility(View.GONE);
        } else {
            ((View) tvClubAnnouncation.getParent()).setVisibility(View.VISIBLE);
            // Line breaks become literal "\n" and "\r" text, so a notice "a" newline "b" scrolls
            // as a\nb on one marquee line.
            tvClubAnnouncation.setText(info.getNotice().replace("\n", "\\n").replace("\r", "\\r"));
            tvClubAnnouncation.setSelected(true);                                         //设置走马灯效果
        }

        applyJoinState(info);                         //设置加入状态

        toggleLoginListener(true);                                         //注册im监听器
        // A delay of 0 still runs the unread lookup through the Rx timer on the main thread, after
        // this method returns.
        updateGroupUnread(mPresenter.getClubDetailInfo().getGroupIDExtend(), 0);          //设置群聊赤点
        llOperationContainer.setVisibility(View.VISIBLE);
        dropClubAuditUnread.setVisibility(mPresenter.getClubDetailInfo().getAuditingCount() > 0 ? View.VISIBLE : View.GONE);//设置申请审核赤点
        // Re-runs onCreateOptionsMenu so the follow icon matches the freshly loaded follow status.
        invalidateOptionsMenu();
    }

    /**
     * isJoin 1 means member, 0 can apply and 2 is pending review; any other value leaves the join
     * views as they were. updateSignButton runs first, and the 0 and 2 branches hide the sign
     * button again.
     */
    private void applyJoinState(ClubDetailInfo info) {
        int status = info.getClubInfo().getIsJoin();
        updateSignButton();
        if (status == 1) {                     //已经加入和俱乐部，隐藏申请按钮
            btnClubEnter.setVisibility(View.GONE);
            if (info.getClubInfo().getUserType() == 1 || info.getClubInfo().getUserType() == 2) {
                flClubManageContainer.setVisibility(View.VISIBLE);         //有管理权限时显示管理入口
            } else {
                flClubManageContainer.setVisibility(View.GONE);
            }
        } else if (status == 0) {                    //显示申请按钮
            btnClubEnter.setVisibility(View.VISIBLE);
            btnClubInviteSign.setVisibility(View.GONE);
            btnClubEnter.setSelected(true);
            btnClubEnter.setText("申请加入俱乐部");
            btnClubEnter.setClickable(true);
            btnClubEnter.setTextColor(getResources().getColor(R.color.color_black_333333));
        } else if (status == 2) {                   //审核中
            btnClubInviteSign.setVisibility(View.GONE);
            btnClubEnter.setVisibility(View.VISIBLE);     //审核中
            btnClubEnter.setSelected(false);
            btnClubEnter.setText("审核中");
            btnClubEnter.setTextColor(getResources().getColor(R.color.textcolor_b29d67));
            btnClubEnter.setClickable(false);
        }
    }

    @Override
    public void onJoinResult(boolean isSucceed) {
        if (isSucceed) {
            ClubDetailInfo info = mPresenter.getClubDetailInfo();
            if (info.getJoinMode() != 1) {               //直接加入
                info.getClubInfo().setIsJoin(1);
            } else {                                //申请加入
                info.getClubInfo().setIsJoin(2);
                ClubListActivity.pyTitleShownFlag = true;
            }
            applyJoinState(info);
        }
    }

    @Override
    public void onUserRightRefreshed(boolean isSucceed) {                 //用户权限刷新结果
        if (isSucceed && mPresenter.getClubDetailInfo() != null) {                  //需要重新刷新
            invalidateOptionsMenu();
            if (mPresenter.hadManageRight()) {
                flClubManageContainer.setVisibility(View.VISIBLE);
            } else {
                flClubManageContainer.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onExitResult(boolean isSucceed) {

        if (isSucceed) {
            openGroupChat();
        }
    }

    @Override
    public void onApplyResult(boolean isSucceed) {                 //签到结果
        if (!isSucceed) return;
        Dialog dialog = new Dialog(this, R.style.dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_club_sign_success, null);
        ((TextView) view.findViewById(R.id.tv_club_energe_increase)).setText("+ 1爆发力");
        view.findViewById(R.id.btn_sign_share).setOnClickListener(v -> {
            new ClubShareDialog(this).showClubShare(mPresenter.getClubDetailInfo(), this, "今天你签到了吗——", "签到签到，俱乐部因你变得更热闹！");
            dialog.dismiss();
            StatisticsTracker.onEvent("clubPE_sign_invitation");
        });
        dialog.setContentView(view);
        dialog.show();
        tvClubMemberEnerge.setText(String.format("%s", mPresenter.getClubDetailInfo().getClubInfo().getScore()));
        updateSignButton();
    }

    @Override                                         //获取content id
    public int getContentID() {
        StatusBarUtils.setTranslucent(this);
        return R.layout.activity_club_detail;
    }


    @Override
    public void initData() {
        super.initData();

        readIntentId();
        //普通动态数据
        new TravelsListViewBinder(this, true)                       //动态列表
                .setRefreshListener(generic -> refreshLayout.autoRefresh());

        setToolBar(new NimToolBarOptions("俱乐部详情", R.drawable.icon_arrow_back));                     //设置toolbar


        // The status bar height goes into top padding and is added to the height. With a 24 px
        // status bar, the toolbar is 24 px plus 45 dp converted to px.
        int statusHeight = StatusBarUtils.getStatusBarHeight((Context) this);                    //设置toolbar margin
        toolbar.setPadding(0, statusHeight, 0, 0);
        ViewGroup.LayoutParams params = toolbar.getLayoutParams();
        params.height = CommonUtils.dipToPxWithApp(45f) + statusHeight;
        toolbar.setLayoutParams(params);

        // Blocks touches on the content while a refresh or load is running.
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);

        headTravelsBinder = new HomeHeadTravelsViewBinder(this, 1, (position, isTop) -> mPresenter.setTravelsTop(position, isTop));           //动态
        affairBinder = new ClubAffairListViewBinder(this);         //大事件

        fragments.add(createTravelsFragment());                  //动态
        fragments.add(createActivityFragment());               //活动
        fragments.add(createAlbumFragment());                        //相册
        fragments.add(createBigEventFragment());                          //大事件

        FragmentListPagerAdapter pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments, new String[]{"动态", "活动", "相册", "大事件"});
        vpClubDetail.setAdapter(pagerAdapter);
        tabHome.setupWithViewPager(vpClubDetail);
        EventBus.getDefault().register(this);
        // A limit of 4 covers all four tabs, so switching tabs never destroys a list page.
        vpClubDetail.setOffscreenPageLimit(4);
    }

    @Override
    public void initListener() {
        StatisticsTracker.onEvent("clubPE");

        refreshLayout.setOnRefreshListener(tmpRefreshLayout -> {
            scrollHeaderToTop();
            mPresenter.getClubDetail();
            fragments.get(vpClubDetail.getCurrentItem()).refreshData();         //刷新数据
        });
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(false);
        uiTipView.setBtnListener(v -> mPresenter.getClubDetail());
        vpClubDetail.addOnPageChangeListener(new ClubDetailPageChangeListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case ImageSelectorActivity.REQUEST_CODE:             //选择多张图片
                    Serializable imageExtra = data.getSerializableExtra("image_switcher_list");
                    AppUtils.checkNotNull(imageExtra);
                    // The selected list goes to TravelsCreateActivity with media type 1; the video
                    // case below passes 2.
                    ArrayList stringArray = (ArrayList) imageExtra;
                    TravelsCreateActivity.startWithClub(this, mPresenter.getClubId(), 1, mPresenter.getClubDetailInfo().getClubInfo().getClubName(), false, stringArray);
                    StatisticsTracker.onEvent("ph_photo");
                    StatisticsTracker.onEvent("ph_photo_add_PE_CA_SE");
                    break;
                case VideoSelectorActivity.REQUEST_CODE_SELECT_VIDEO:              //视频
                    Serializable videoExtra = data.getSerializableExtra("video_switcher_list");
                    AppUtils.checkNotNull(videoExtra);
                    ArrayList VideoArray = (ArrayList) videoExtra;
                    TravelsCreateActivity.startWithClub(this, mPresenter.getClubId(), 2, mPresenter.getClubDetailInfo().getClubInfo().getClubName(), false, VideoArray);;
                    StatisticsTracker.onEvent("ph_video");
                    break;
                case 10:            //俱乐部公告修改
                    String notice = data.getStringExtra("data");
                    mPresenter.updateClubNotice(notice);
                    break;
                case REQUEST_CLUB_REEDIT:                  //俱乐部信息重新编辑
                    resetAndRefresh();
                    break;
                case 10000:                   //大事件编辑返回
                    ClubBigEventListRes affairInfo = (ClubBigEventListRes) data.getSerializableExtra("INTENT_CLUB_BIG_EVENT_KEY");
                    // The position defaults to -1 when the extra is missing. Only a positive index
                    // replaces that row in the big-event list (fragments index 3) and notifies its
                    // adapter; -1 and 0 leave the list unchanged.
                    int index = data.getIntExtra("INTENT_CLUB_BIG_EVENT_POSITION", -1);
                    if (index > 0) {                   //index 大于0，只会是编辑
                        fragments.get(3).mItems.set(index, affairInfo);
                        fragments.get(3).mMultiTypeAdapter.notifyItemChanged(index);
                    }
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {                            //返回键
        // 如果有显示遮罩
        if (guideView != null) {
            vsGuide.setVisibility(View.GONE);
            guideView = null;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_club_details, menu);
        MenuItem shareMenu = menu.findItem(R.id.menu_share);
        MenuItem followMenu = menu.findItem(R.id.menu_follow);
        if (headerCollapsed) {
            shareMenu.setIcon(R.drawable.icon_share_black);
        } else {
            shareMenu.setIcon(R.drawable.icon_share_white);                               //分享
        }
        ClubDetailInfo map = mPresenter.getClubDetailInfo();
        if (map != null) {                              //设置收藏
            if (map.getClubInfo().getFollowStatus() == 1) {                      //收藏
                followMenu.setIcon(R.drawable.icon_toolbar_follow_selected);
            } else {
                if (headerCollapsed) {
                    followMenu.setIcon(R.drawable.icon_follow_normal_black);
                } else {
                    followMenu.setIcon(R.drawable.icon_toolbar_follow_normal);
                }
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (headTravelsBinder != null) {
            headTravelsBinder.unRegisterEventBus();
        }
    }

    @Subscribe
    public void onEvent(EmptyHolder holder) {
        AppUtils.showToast("分享成功");
    }

    @Override
    public void onLoginChange(boolean success) {
        resetAndRefresh();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);         //更新设置intent
        scrollHeaderToTop();
        readIntentId();
        refreshAllFragments();              //刷新所有Fragment数据
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Menu actions are ignored until club detail has loaded.
        if (mPresenter.getClubDetailInfo() == null) {
            return false;
        }
        switch (item.getItemId()) {
            case R.id.menu_share:                                    //分享按钮
                ClubShareDialog dialog = new ClubShareDialog(this);
                dialog.showClubShare(mPresenter.getClubDetailInfo(), this, "纯粹越野，快乐交友——", "这里个个是老司机，有干货、说话又好听，我超喜欢这个俱乐部！");
                dialog.setShareTitle("分享到");
                StatisticsTracker.onEvent("clubPE_share");
                break;
            case R.id.menu_follow:                                           //收藏
                // Following needs a logged-in user; otherwise the login screen opens.
                if (!canAutoLogin()) {
                    LoginActivity.start(this);
                } else {
                    mPresenter.followClub();
                    StatisticsTracker.onEvent("clubPE_collection");
                }
            default:
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        headerLayout.removeOnOffsetChangedListener(offsetListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingRefresh) {
            pendingRefresh = false;
            resetAndRefresh();
        } else {
            toggleLoginListener(true);
            mPresenter.refreshUserRight();
        }
        headerLayout.addOnOffsetChangedListener(offsetListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        toggleLoginListener(false);
    }

    @OnClick({R.id.fl_publish_content, R.id.fl_club_manage_container, R.id.iv_club_logo, R.id.iv_annoucation_delete, R.id.btn_club_invite_sign,
            R.id.btn_club_enter, R.id.tv_club_name, R.id.tv_club_city, R.id.tv_club_creator, R.id.tv_club_introduce,
            R.id.ll_club_member_energe, R.id.ll_club_member_count, R.id.fl_club_group_container, R.id.tv_club_rank, R.id.tv_club_announcation})                       //按钮点击
    public void onViewClicked(View view) {                    //事件
        // All header clicks are ignored until club detail has loaded.
        ClubDetailInfo info = mPresenter.getClubDetailInfo();
        if (info == null)
            return;
        switch (view.getId()) {
            // Only members (isJoin 1) get past this check; non-members and pending members are ignored here.
            case R.id.fl_club_group_container:                               //加入群聊或创建群聊
                if (info.getClubInfo().getIsJoin() != 1) {            //如果没加入不允许点击
                    return;
                }
                // Group chat also needs the IM session to be logged in; otherwise only a toast is
                // shown.
                if (!NetworkUtils.isImLogin()) {
                    AppUtils.showToast("您还未登录聊天系统,请至首页-消息界面登录");
                    return;
                }
                openGroupChat();
                break;
            case R.id.btn_club_invite_sign:                    //签到或者邀请、
                // Once signed in, the button becomes an invite: it opens the share dialog instead
                // of signing again.
                if (info.getSignStatus() == 1) {             //去邀请
                    new ClubShareDialog(this).showClubShare(mPresenter.getClubDetailInfo(), this, "今天你签到了吗——", "签到签到，俱乐部因你变得更热闹！");
                } else {                                                       //签到
                    mPresenter.sign();
                }
                break;
            case R.id.fl_club_manage_container:                        //管理按钮
                showManageDialog();
                break;
            case R.id.fl_publish_content:                                 //发布
                showPublishDialog();
                StatisticsTracker.onEvent("vlubPE_ph");
                break;
            case R.id.tv_club_announcation:                                   //点击俱乐部公告
                showNoticeDialog();
                StatisticsTracker.onEvent("clubPE_announcation");
                break;
            case R.id.rl_club_info:
            case R.id.tv_club_introduce:
            case R.id.iv_club_logo:
            case R.id.tv_club_name:
            case R.id.tv_club_city:                                    //俱乐部简介
            case R.id.tv_club_creator:                                //俱乐部创建者
                ClubIntroduceActivity.start(this, info);
                break;
            case R.id.btn_club_enter:                           //申请加入俱乐部
                if (!canAutoLogin()) {                    //未登录
                    LoginActivity.start(this);
                    return;
                }
                // When joinMode is not 1, the presenter is asked to join with an empty answer;
                // otherwise a dialog collects an answer to the club question, and
                // ClubDetailApplyListener takes it from there.
                if (info.getJoinMode() != 1) {                                  //直接加入
                    mPresenter.applyEnterClub("");
                } else {                                            //需要审核
                    ClubApplyDialog applyDialog = new ClubApplyDialog(this, "申请加入", "请输入回答", info.getQuestion(), new ClubDetailApplyListener(this));
                    applyDialog.getDialog().show();
                }
                StatisticsTracker.onEvent("clubPE_apply_join");
                break;
            case R.id.tv_club_rank:                                     //查看排名列表
                // Integer division clears the last four digits of the city id, for example 110105
                // / 10000 * 10000 = 110000, before opening the rank list.
                ClubRankListActivity.startWithProvince(this, (info.getClubInfo().getCityID() / 10000) * 10000);
                StatisticsTracker.onEvent("club_province_rank");
                break;
            case R.id.ll_club_member_count:                        //已经加入详情
                ClubMemberManageActivity.start(this, info.getClubInfo().getId(), info.getClubInfo().getUserCount());
                StatisticsTracker.onEvent("clubPE_member");
                break;
            case R.id.ll_club_member_energe:                   //查看俱乐部能量贡献
                ClubEnergyActivity.start(this, info.getClubInfo().getId());
                StatisticsTracker.onEvent("clubPE_power");
                break;
            case R.id.iv_annoucation_delete:
                // Hides the banner for the rest of this activity instance; bindClubInfo checks
                // this flag.
                announcementDismissed = true;
                ((View) tvClubAnnouncation.getParent()).setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void refreshData(VideoDeletedEvent event) {
        if (event.value <= 0 || event.value == mPresenter.getClubId()) {
            pendingRefresh = true;
        }
    }

    @Override
    public void onTravelsChanged() {                      //动态变化
        resetAndRefresh();
    }

    @Override
    public void onFollowResult(boolean isSucceed) {
        if (isSucceed) {
            invalidateOptionsMenu();
        }
    }

    @Override
    public void onNoticeUpdateResult(boolean isSucceed) {
        if (isSucceed) {
            resetAndRefresh();
        }
    }

    public static BasePresenter getPresenter(ClubDetailActivity activity) {
        return activity.mPresenter;
    }

    /**
     * Each setter returns the value it stored, so callers can use it inside an expression.
     */
    public static boolean setHeaderCollapsed(ClubDetailActivity activity, boolean collapsed) {
        activity.headerCollapsed = collapsed;
        return collapsed;
    }

    /**
     * Lets listener classes ask for an unread-dot update for a given group id after a delay in
     * milliseconds.
     */
    public static void refreshGroupUnread(ClubDetailActivity activity, String nimGroupId, int amount) {
        activity.updateGroupUnread(nimGroupId, amount);
    }

    public static boolean setDataLoaded(ClubDetailActivity activity, boolean loaded) {
        activity.dataLoaded = loaded;
        return loaded;
    }

    /**
     * Builds the launch intent with "id" and "type"; readIntentId and onOperationFailed read those
     * extras back.
     */
    public static void start(Activity context, int clubId, int type) {                   //俱乐部首页
        Intent intent = new Intent(context, ClubDetailActivity.class);
        intent.putExtra("id", clubId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Looks up the group conversation's unread count after the delay and shows the dot when it is
     * above zero. The Rx timer runs on the main thread and is bound to DESTROY, so it does not
     * fire after the activity is destroyed; the view is checked for null again when the timer
     * fires.
     */
    private void updateGroupUnread(String groupID, int delayInMillis) {                       //更新群会话的赤点
        if (dropClubGroupUnread == null)
            return;

        Observable.timer(delayInMillis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(aVoid -> {
            int num = ConversationHelper.getConversationInfo(new Conversation(Conversation.ConversationType.Group, groupID)).unreadCount.unread;
            if (dropClubGroupUnread == null)
                return;
            if (num > 0) {
                dropClubGroupUnread.setVisibility(View.VISIBLE);
            } else {
                dropClubGroupUnread.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Same as the two-argument start: type 0, so no guide overlay.
     */
    public static void startDefault(Activity context, int clubId) {                   //俱乐部首页
        start(context, clubId, 0);
    }

    public static void start(Activity context, int clubId) {
        start(context, clubId, 0);
    }

    @Override                  //获取失败或者初始化成功
    public void onOperationFailed(boolean success, int code, String errorMsg) {
        dismissLoadingDialog();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (!success) {
            AppUtils.showErrorToast(errorMsg);
            if (code == CLUB_DISSOLVED_CODE) {                //俱乐部已经解散
                uiTipView.showNotData(true, "俱乐部详情", "俱乐部已解散");
                StatusBarUtils.setLightMode(this);
                uiTipView.setBackgroundColor(Color.WHITE);
            } else {
                if (isFirstLoad) {
                    uiTipView.showError(true);
                }
            }
            return;  //失败
        }
        if (isFirstLoad && getIntent().getIntExtra("type", -1) == TYPE_GUIDE_VIEW) {
            guideView = vsGuide.inflate();
            guideView.setFocusable(true);
            guideView.setFocusableInTouchMode(true);
            // Returning true from the touch listener stops touches from reaching the page under
            // the overlay.
            guideView.setOnTouchListener((v, event) -> true);
            guideView.findViewById(R.id.iv_guide_home_exit).setOnClickListener(v -> {                     //退出遮罩
                vsGuide.setVisibility(View.GONE);
                guideView = null;
            });
        }
        uiTipView.setVisibility(View.GONE);
        isFirstLoad = false;
        coordinatorLayout.setVisibility(View.VISIBLE);
        bindClubInfo();                                 //成功
        headTravelsBinder.setShowDeleteIcon(mPresenter.getIsTop());
        affairBinder.setManageable(mPresenter.canManageEvent());
    }

    /**
     * These helpers are the only code here that reads and writes appBarCollapsed.
     */
    public static boolean isAppBarCollapsed(ClubDetailActivity activity) {
        return activity.appBarCollapsed;
    }

    public static boolean setAppBarCollapsed(ClubDetailActivity activity, boolean collapsed) {
        activity.appBarCollapsed = collapsed;
        return collapsed;
    }
}
