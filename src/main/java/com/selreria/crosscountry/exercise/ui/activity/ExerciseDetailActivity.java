/*
 * Shows one exercise (an organised event) and lets the user sign up, chat in its group, comment,
 * follow, share and post photos or videos to it. The presenter loads the details, and showDetails
 * binds them into the collapsing header, the tag rows, the leader list, the banner and the bottom
 * action bar. Three CommonRecyclerFragment pages under the ViewPager load comments, album posts
 * and a timeline for the same exercise id. Pull-to-refresh reloads the details and the visible
 * page, and results from launched screens come back through onActivityResult to refresh, post or
 * confirm sign-up. Code throughout relies on the page order in fragments (0 comments, 1 album, 2
 * timeline).
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.wildfirechat.remote.ChatManager;

import com.jalbeno.Banner;
import com.common.info.VideoInfo;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selreria.crosscountry.activity.ImageSelectorActivity;
import com.selreria.crosscountry.activity.VideoImageBrowserActivity;
import com.selreria.crosscountry.activity.VideoSelectorActivity;
import com.selreria.crosscountry.bean.AlbumTimeBaseRes;
import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.bean.ConfigRes;
import com.selreria.crosscountry.bean.ExerciseDetailsRes;
import com.selreria.crosscountry.bean.ExerciseMemberRes;
import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.selreria.crosscountry.bean.UserInfoRes;
import com.selreria.crosscountry.bean.request.ExerciseCommentListReq;
import com.selreria.crosscountry.bean.request.ExerciseCreateReq;
import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.selreria.crosscountry.club.viewbinder.AlbumTimeBaseViewBinder;
import com.selreria.crosscountry.exercise.adapter.ExerciseMembersAdapter;
import com.selreria.crosscountry.exercise.presenter.ExerciseDetailPresenter;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivity;
import com.selreria.crosscountry.travels.viewbinder.TravelsCommentViewBinder;
import com.selreria.crosscountry.user.ui.activity.MyCollectActivity;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.selreria.crosscountry.utils.GlideImageLoader;
import com.selreria.crosscountry.wiget.CustomStarView;
import com.selreria.crosscountry.wiget.HomeTabView;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.selreria.crosscountry.wiget.transformer.NoTitleDialog;
import com.selreria.crosscountry.yard.test.YardDetailTestActivity;
import com.selreria.crosscountry.yard.ui.activity.ExerciseYardListActivity;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.demo.main.adapter.binder.HomeHeadTravelsViewBinder;
import com.netease.nim.demo.main.fragment.CommonRecyclerFragment;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.team.model.Team;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellebex.kit.conversation.ConversationActivity;
import com.yueyexia.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import com.jalbeno.Transformer;
import app.comment.NetworkUtils;
import app.wallet.ui.FragmentListPagerAdapter;
import app.model.EmptyHolder;
import app.exercise.callback2.ExerciseDetailsView;
import app.exercise.listener.ExerciseAlbumTypeToken;
import app.exercise.listener.ExerciseCommentEmptyView;
import app.exercise.listener.ExerciseCommentTypeToken;
import app.exercise.listener.ExerciseDetailOffsetListener;
import app.exercise.listener.ExerciseDetailPageListener;
import app.exercise.listener.ExerciseInputTypeToken;
import app.exercise.listener.ExerciseLeadTagAdapter;
import app.exercise.listener.ExerciseMediaEmptyView;
import app.exercise.listener.ExerciseTravelsTypeToken;
import app.exercise.listener.GroupJoinCallback;
import calendar.ui.util.DateUtils;
import app.model.feed.CommentEntry;
import app.share.ExerciseShareDialog;
import app.comment.CommentInputDialog;
import app.comment.CommonUtils;
import app.comment.RichTextBuilder;
import app.comment.StatisticsTracker;
import app.http.GsonUtils;
import app.ui.display.util.ScreenUtils;
import app.statusbar.StatusBarUtils;
import app.util.AppUtils;
import app.util.UserPrefs;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;

public class ExerciseDetailActivity extends MVPBaseActivity<ExerciseDetailPresenter> implements ExerciseDetailsView {
    /**
     * Matches the key that start writes the exercise id under, so other callers can build the same
     * intent.
     */
    public static final String EXTRA_EXERCISE_ID = "exerciseId";
    /**
     * When a launched screen returns RESULT_OK with this code and non-null data, the whole page is
     * reloaded through autoRefresh.
     */
    public static final int REQUEST_REFRESH = 4;
    /**
     * With this result code only the album and timeline pages (fragments 1 and 2) reload; the
     * details and the comment page keep their current data.
     */
    public static final int REQUEST_REFRESH_FRAGMENTS = 5;
    @BindView(R.id.header_layout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.banner_cover)
    public Banner bannerCover;
    @BindView(R.id.flow_exercise_yard)
    public TagFlowLayout flowExerciseYard;
    @BindView(R.id.flow_exercise_club)
    public TagFlowLayout flowExerciseClub;
    @BindView(R.id.tv_exercise_name)
    public TextView tvExerciseName;
    @BindView(R.id.tv_exercise_status)
    public TextView tvExerciseStatus;
    @BindView(R.id.tv_exercise_creator_name)
    public TextView tvExerciseCreatorName;
    @BindView(R.id.tv_exercise_creator_sign)
    public TextView tvExerciseCreatorSign;
    @BindView(R.id.tv_exercise_active_time)
    public TextView tvExerciseActiveTime;
    @BindView(R.id.ll_exercise_active_time)
    public FrameLayout llExerciseActiveTime;
    @BindView(R.id.tv_venue)
    public TextView tvVenue;
    @BindView(R.id.tv_create_address)
    public TextView tvCreateAddress;
    @BindView(R.id.tv_exercise_time)
    public TextView tvExerciseTime;
    @BindView(R.id.tv_exercise_sign_end_time)
    public TextView tvExerciseSignEndTime;
    @BindView(R.id.tv_exercise_cost)
    public TextView tvExerciseCost;
    @BindView(R.id.tv_sign_up_num)
    public TextView tvSignUpNum;
    @BindView(R.id.tv_memeber)
    public TextView tvExerciseMember;
    @BindView(R.id.sv_exercise_shot_score)
    public CustomStarView svExerciseShotScore;
    @BindView(R.id.sv_exercise_difficulty_score)
    public CustomStarView svExerciseDifficultyScore;
    @BindView(R.id.sv_exercise_funny_score)
    public CustomStarView svExerciseFunnyScore;
    @BindView(R.id.ll_exercise_advantage_score_container)
    public LinearLayout llExerciseAdvantageScoreContainer;
    @BindView(R.id.tv_exercise_equipment_requirement)
    public TextView tvExerciseEquipmentRequirement;
    @BindView(R.id.ll_exercise_equipment_requirement)
    public LinearLayout llExerciseEquipmentRequirement;
    @BindView(R.id.tv_exercise_interphone_rating)
    public TextView tvExerciseInterphoneRating;
    @BindView(R.id.ll_exercise_interphone_rating)
    public LinearLayout llExerciseInterphoneRating;
    @BindView(R.id.tv_exercise_description)
    public TextView tvExerciseDescription;
    @BindView(R.id.tv_exercise_car_check)
    public TextView tvExerciseCarCheck;
    @BindView(R.id.action_bar_title_tv)
    public TextView tvTitle;
    @BindView(R.id.rv_exercise_member)
    public RecyclerView rvExerciseMember;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;
    @BindView(R.id.ll_difficulty_layout)
    public LinearLayout llDifficultyLayout;
    @BindView(R.id.ll_shot_layout)
    public LinearLayout llShotLayout;
    @BindView(R.id.ll_funny_layout)
    public LinearLayout llFunnyLayout;
    @BindView(R.id.exercise_detail_view)
    public CoordinatorLayout exerciseRootView;
    @BindView(R.id.ll_exercise_details_bottom)
    public LinearLayout exerciseDetailsBottom;
    @BindView(R.id.tv_rich_text)
    public TextView tvExerciseRichText;
    @BindView(R.id.iv_exercise_creator_head)
    public HeadImageView ivExerciseCreatorHead;
    @BindView(R.id.vp_exercise_detail)
    public ViewPager vpExerciseDetail;
    @BindView(R.id.toolbar_layout)
    public CollapsingToolbarLayout mToolbarLayout;
    @BindView(R.id.tab_exercise)
    public HomeTabView tabExercise;
    @BindView(R.id.ll_head)
    public LinearLayout llHead;
    @BindView(R.id.ibtn_album_add_img)
    public ImageView ibtnExerciseAddImg;
    @BindView(R.id.srl_exercise_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;


    /**
     * Renders comment rows on page 0. Its removal callback tells that page an item is gone, and
     * its target id is reset to the exercise id on every successful load.
     */
    public TravelsCommentViewBinder commentBinder;
    /**
     * Renders album posts on page 1 and forwards its delete callback to the presenter with the
     * position and post id. It holds its own EventBus registration, which onDestroy releases, and
     * showDetails enables its delete icon only for the creator.
     */
    public HomeHeadTravelsViewBinder headTravelsBinder;
    /**
     * Read by onCreateOptionsMenu to pick black or white share and follow icons, so the menu must
     * be invalidated after it changes.
     */
    public boolean darkToolbar = false;  //当前toolbar是否为深色
    /**
     * Page order is fixed when initData adds the pages. onActivityResult, addNewComment,
     * showMemberCount and the binder callbacks all use these indices directly, so reordering the
     * pages or the titles array would send calls to the wrong list.
     */
    public List<CommonRecyclerFragment> fragments = new ArrayList<>();
    /**
     * Set when the user taps the expand text. While it is true, showDetails skips
     * updateCollapseState, so a refresh does not fold the description again. onNewIntent clears it
     * for the new exercise.
     */
    public boolean expanded = false;
    /**
     * True once the header is scrolled through its full range; set by the offset listener.
     */
    public boolean appBarCollapsed = false;

    @BindView(R.id.ll_exercise_collaspand_content)
    public LinearLayout llExerciseCollaspandContent;
    @BindView(R.id.ll_exercise_collaspand_text)
    public LinearLayout llExerciseCollaspandText;
    @BindView(R.id.tv_exercise_expand)
    public TextView tvExerciseExpand;
    @BindView(R.id.ll_exercise_introduce_content)
    public LinearLayout llExerciseIntroduceContent;
    @BindView(R.id.ll_exercise_lead_info)
    public LinearLayout llExerciseLeadInfo;
    @BindView(R.id.fl_exercise_yard)
    public FrameLayout flExerciseYard;
    @BindView(R.id.fl_exercise_club)
    public FrameLayout flExerciseClub;

    //底部组件 报名

    @BindView(R.id.tv_already_sign_up_all)
    public TextView tvAlreadySignUpAll;

    @BindView(R.id.fl_sign_up)
    public FrameLayout flSignUp;
    @BindView(R.id.tv_edit)
    public TextView tvExerciseEdit;

    @BindView(R.id.tv_sign_up)
    public TextView tvSignUp;
    @BindView(R.id.tv_write_comment)
    public TextView tvWriteComment;
    public boolean hasLoadedDetails = false;

    /**
     * Attached in onResume and detached in onPause, so header scroll callbacks only arrive while
     * this screen is in the foreground.
     */
    public AppBarLayout.OnOffsetChangedListener offsetListener = new ExerciseDetailOffsetListener(this);
    /**
     * Set by checkSameDay whenever both start and end times are present, and passed to
     * JoinExerciseActivity when the user signs up.
     */
    public boolean singleDay = false;
    public Team team;

    /**
     * Caps the count shown on the tab title. For example, 42 gives "评论(42)", 99 gives "评论(99)",
     * and 100 or more gives "评论(99+)".
     */
    private String getCommentTitle() {
        int commentCount = mPresenter.getDetailsRes().getCommentCount();
        if (commentCount >= 100) {
            return "评论(99+)";
        }
        return "评论(" + commentCount + ")";
    }

    /**
     * Shares whatever details are loaded at the moment. The menu path and the join-success dialog
     * only reach it once details exist.
     */
    private void shareExercise() {
        new ExerciseShareDialog(ExerciseDetailActivity.this).shareExercise(mPresenter.getDetailsRes());
    }

    /**
     * Bottom sheet with image and video choices. Each choice starts a selector for a result and
     * closes the sheet. The picked media comes back to onActivityResult, which opens
     * TravelsCreateActivity prefilled with this exercise.
     */
    private void showCreateTravelsDialog() {
        BottomSheetDialog bottomDialog = new BottomSheetDialog(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View inflate = inflater.inflate(R.layout.dialog_create_travels, null);
        bottomDialog.setContentView(inflate);

        inflate.findViewById(R.id.rl_article_exercise_container).setVisibility(View.GONE);//隐藏文章按钮
        inflate.findViewById(R.id.rl_img_exercise_container).setOnClickListener(v -> {
            ImageSelectorActivity.start(ExerciseDetailActivity.this, ConfigRes.getInstance().getTravelsImg(), new ArrayList<VideoInfo>(), 3);
            mPresenter.getDetailsRes();
            bottomDialog.dismiss();
        });
        inflate.findViewById(R.id.rl_video_exercise_container).setOnClickListener(v -> {
            VideoSelectorActivity.startForResult(ExerciseDetailActivity.this, 3);
            bottomDialog.dismiss();
        });
        inflate.findViewById(R.id.iv_exit).setOnClickListener(v -> {
            bottomDialog.dismiss();
        });
        bottomDialog.show();
    }


    /**
     * Decides whether the user may enter the exercise group chat. The checks run in a fixed order:
     * not signed up, then event not started, then approved status 2, then everything else. For
     * example, userStatus 2 with newStatus 0 stops at the "not started" toast, because that check
     * comes before the chat branch.
     */
    private void openExerciseChat() {
        ExerciseDetailsRes res = mPresenter.getDetailsRes();
        if (res == null) {
            return;
        }
        int status = res.getUserStatus();  // 审核状态
        int newStatus = res.getNewStatus(); // 进行中状态
        int count = res.getUserCount(); // 报名人数
        int limit = res.getLimitCount();    // 最大限制人数
        // For a user who has not signed up, an event in progress or ended (newStatus 1 or 2), or a
        // full roster (user count equal to the limit), gives the "sign-up period over" message.
        // Other status-0 cases are told to sign up first.
        if (status == 0 && (newStatus == 1 || newStatus == 2 || count == limit)) {
            AppUtils.showToastText("活动已过报名期,暂不提供咨询!");
        } else if (status == 0) {
            AppUtils.showToastText("请先报名活动!");
        } else if (newStatus == 0) {
            AppUtils.showToastText("活动未开始!");
        } else if (status == 2) {
            if (NetworkUtils.isNetworkAvailable()) {
                // Looks up the current IM user in the exercise group. An updateDt of 0 makes the
                // code add that user to the group first, behind a loading dialog, with
                // GroupJoinCallback handling the outcome. Any other value opens the conversation
                // straight away.
                if (ChatManager.Instance().getGroupMember(res.getWildFireGroupId(), UserPrefs.getImUserId()).updateDt == 0L) {
                    showLoadingDialog();
                    ChatManager.Instance().addGroupMembers(res.getWildFireGroupId(), Arrays.asList(UserPrefs.getImUserId()),
                            Arrays.asList(0), null, new GroupJoinCallback(this, res));
                } else {
                    ConversationActivity.start(this, res.getWildFireGroupId());
                }
            } else {
                // Without a network connection, neither joining the group nor opening the
                // conversation is attempted.
                AppUtils.showToastResId(R.string.message_error);
            }
        } else if (status == 2) {
            AppUtils.showToastText("活动信息已更改,请刷新后重试!");
        } else {
            AppUtils.showToastText("请等待报名确认成功后再咨询!");
        }
    }

    /**
     * Stores the exercise id and a type extra. A type of 1 makes the first successful load pop the
     * invite-friends dialog in showDetails.
     */
    public static void start(Activity activity, int exerciseId, int type) {
        Intent intent = new Intent(activity, ExerciseDetailActivity.class);
        intent.putExtra("exerciseId", exerciseId);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    /**
     * The convenience entry points all delegate to the three-argument start; the id-only ones pass
     * type 0, so no invite dialog appears.
     */
    public static void start(Activity activity, int exerciseId) {
        start(activity, exerciseId, 0);
    }

    public static void startExerciseDetailById(Activity activity, int exerciseId) {
        start(activity, exerciseId, 0);
    }

    public static void startExerciseDetail(Activity activity, int exerciseId, int type) {
        start(activity, exerciseId, type);
    }

    @Override
    public int getContentID() {
        // Makes the status bar translucent before the layout is returned. initData then pads the
        // toolbar by the status bar height so its content sits below it.
        StatusBarUtils.setTranslucent(this);
        return R.layout.activity_exercise_detail;
    }


    @Override
    public void initData() {
        // Registration is needed for the EmptyHolder subscriber below; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        StatisticsTracker.onEvent("activity_detail_PE");
        // The presenter is initialised from the intent before the fragment factories below call
        // mPresenter.getExerciseId() to build their requests.
        mPresenter.init(getIntent());
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        initBanner();


        final NimToolBarOptions nimToolBarOptions = new NimToolBarOptions("活动详情", R.drawable.icon_arrow_back);
        setToolBar(nimToolBarOptions);
        // The toolbar gets top padding equal to the status bar and a height of status bar plus
        // 45dp. For example, a 72px status bar at density 3 gives 72 + 135 = 207px.
        int statusHeight = StatusBarUtils.getStatusBarHeight((Context) this);
        toolbar.setPadding(0, statusHeight, 0, 0);
        ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
        layoutParams.height = statusHeight + CommonUtils.dp2px(45.0F);
        tvTitle.setTextColor(Color.WHITE);
        toolbar.setLayoutParams(layoutParams);
        // Both binders must exist before the fragment factories run, because
        // createCommentsFragment and createTravelsFragment register them into the page adapters.
        commentBinder = new TravelsCommentViewBinder(this, 2, (position, objectId) -> {
            fragments.get(0).itemRemoved();
        });
        headTravelsBinder = new HomeHeadTravelsViewBinder(this, 2, (position, travelsId) -> {
            mPresenter.removeFromExercise(position, travelsId);
        });
        // Adding order fixes the page indices, and it matches the titles array below that the
        // pager adapter and the tab view display.
        fragments.add(createCommentsFragment());
        fragments.add(createTravelsFragment());
        fragments.add(createTimelineFragment());
        String[] titles = new String[]{"评论", "相册", "时间轴"};
        vpExerciseDetail.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragments, titles));
        tabExercise.setupWithViewPager(vpExerciseDetail);
        // A limit of 3 keeps all three pages attached, so refreshData, removeItem and
        // addCommentItem calls on pages that are not visible still reach live fragments.
        vpExerciseDetail.setOffscreenPageLimit(3);
        vpExerciseDetail.addOnPageChangeListener(new ExerciseDetailPageListener(this));
    }


    @Override
    public void initListener() {
        // A refresh reloads the details and only the page currently shown. The other pages keep
        // their data until they are refreshed by their own means.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.initExerciseDetails();
            fragments.get(vpExerciseDetail.getCurrentItem()).refreshData();
        });
        // Only pull-down refresh is used on this outer layout.
        smartRefreshLayout.setEnableLoadMore(false);
        // The retry button on the error view shows its loading state and repeats the same reload
        // as pull-to-refresh.
        emptyView.setBtnListener(v -> {
            emptyView.show(true);
            mPresenter.initExerciseDetails();
            fragments.get(vpExerciseDetail.getCurrentItem()).refreshData();
        });
        // The first load starts here through the refresh listener, which is set above, so the
        // initial fetch also drives the refresh indicator and the showDetails callback.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ExerciseDetailsRes res = mPresenter.getDetailsRes();
        if (resultCode == RESULT_OK && data != null && res != null) {
            switch (requestCode) {
                case REQUEST_REFRESH:
                    //刷新活动详情
                    smartRefreshLayout.autoRefresh();
                    break;
                case REQUEST_REFRESH_FRAGMENTS:
                    //刷新相册时间轴
                    fragments.get(1).refreshData();
                    fragments.get(2).refreshData();
                    break;
                // Shows a join-success dialog whose invite button shares the exercise. It sets
                // userStatus to 1 locally and rebuilds the bottom bar without a reload, so a
                // not-yet-started event immediately shows the "审核中" state.
                case 350: {
                    final Dialog dialog = new Dialog(this);
                    View v = LayoutInflater.from(this).inflate(R.layout.dialog_exercise_join_success, null);
                    TextView tvInvite = (TextView) v.findViewById(R.id.tv_invite);
                    ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                    ivCancel.setOnClickListener(v1 -> dialog.dismiss());
                    tvInvite.setOnClickListener(v1 -> {
                        shareExercise();
                        dialog.dismiss();
                        StatisticsTracker.onEvent("activity_sign_SS_invitation");
                    });
                    // Fixes the dialog width at 245dp and lets the height wrap its content.
                    dialog.setContentView(v, new ViewGroup.LayoutParams(ScreenUtils.dp2px(this, 245), ViewGroup.LayoutParams.WRAP_CONTENT));
                    dialog.show();
                    res.setUserStatus(1);
                    updateSignUpButton();
                    break;
                }
                case ImageSelectorActivity.REQUEST_CODE: {
                    // Selected images arrive as a serialized list and go to TravelsCreateActivity
                    // with media type 1 (the video branch uses 2), together with this exercise's
                    // id and name.
                    List<VideoInfo> list = (List<VideoInfo>) data.getSerializableExtra("image_switcher_list");
                    AppUtils.castTo(list);
                    TravelsCreateActivity.startWithExercise(ExerciseDetailActivity.this, 1, res.getExerciseId(), res.getActivityName(), 5, (ArrayList<VideoInfo>) list);
                    break;
                }
                case VideoSelectorActivity.REQUEST_CODE_SELECT_VIDEO: {
                    List<VideoInfo> list = (List<VideoInfo>) data.getSerializableExtra("video_switcher_list");
                    AppUtils.castTo(list);
                    TravelsCreateActivity.startWithExercise(ExerciseDetailActivity.this, 2, res.getExerciseId(), res.getActivityName(), 5, (ArrayList<VideoInfo>) list);
                    break;
                }
            }
        }
    }

    /**
     * Every bound tap is ignored until the details have loaded, because each branch reads fields
     * from them.
     */
    @Override
    @OnClick({R.id.ll_head, R.id.tv_memeber, R.id.ibtn_album_add_img, R.id.tv_write_comment, R.id.tv_edit, R.id.tv_venue, R.id.tv_exercise_expand, R.id.tv_already_sign_up_all})
    public void onClick(View v) {
        ExerciseDetailsRes res = mPresenter.getDetailsRes();
        if (res == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_already_sign_up_all: {
                // 活动发起人自己并且活动未结束 跳转到我的报名数据

                // 活动结束除了聊天，都是进入活动成员列表
                if (res.getUserID() == UserPrefs.getUserId() && res.getNewStatus() != 2) {
                    MyCollectActivity.startWithActivityId(this, 7, res.getExerciseId());
                } else {
                    Intent intent = new Intent(ExerciseDetailActivity.this, ExerciseMembersActivity.class);
                    intent.putExtra("INTENT_KEY_EXERCISE_ID", res.getExerciseId());
                    intent.putExtra("user_info_id", res.getUserID());
                    startActivity(intent);
                }
            }
            break;
            case R.id.ibtn_album_add_img: {
                showCreateTravelsDialog();
            }
            break;
            case R.id.ll_head: {
                // 活动发起人主页
                ExerciseDetailsRes res1 = mPresenter.getDetailsRes();
                if (null != res1 && null != res1.getUserInfo()) {
                    MyCreateActivity.start(this, 0, res1.getUserInfo().getUserID());
                } else {
                    AppUtils.showToastText("数据异常，请刷新页面重试");
                }
            }
            break;
            case R.id.tv_exercise_expand: {
                // Shows both the folded detail content and the introduction, and hides the expand
                // row. Setting expanded stops showDetails from folding them again on refresh.
                expanded = true;
                llExerciseCollaspandContent.setVisibility(View.VISIBLE);
                llExerciseIntroduceContent.setVisibility(View.VISIBLE);
                llExerciseCollaspandText.setVisibility(View.GONE);
            }
            break;
            case R.id.tv_venue: {
                ExerciseEntranceActivity.start(this, res);
            }
            break;
            case R.id.tv_edit: {
                //跳转至活动修改界面
                long lastTime = DateUtils.parseDate(res.getDeadline(), "yyyy-MM-dd HH:mm:ss") - (System.currentTimeMillis() + (UserPrefs.getDiffTime())); //活动有效的剩余时间
                if (lastTime < 0) {
                    smartRefreshLayout.autoRefresh();
                    return;
                }
                if (lastTime < 86400000L) //有效剩余时间少于一天
                {
                    //修改报名人数限制和权限
                    ExerciseEditNumberActivity.startExerciseEditNumber(this,
                            res.getExerciseId(),
                            res.getLimitCount(),
                            res.getUserCount());
                } else {
                    //修改活动配置
                    ExerciseCreateStep1Activity.startReedit(this, res, 0);
                }
            }
            break;
            case R.id.tv_write_comment: {
                onWriteComment();
            }
            break;
            case R.id.tv_exercise_address: {
                ExerciseYardListActivity.start(this, mPresenter.getExerciseId());
            }
            break;
            case R.id.tv_memeber: {
                MyCollectActivity.startWithActivityId(this, 7, res.getExerciseId());
            }
            break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_club_details, menu);
        MenuItem share = menu.findItem(R.id.menu_share);
        MenuItem follow = menu.findItem(R.id.menu_follow);
        if (darkToolbar) {
            share.setIcon(R.drawable.icon_share_black);
        } else {
            share.setIcon(R.drawable.icon_share_white);
        }
        ExerciseDetailsRes res = mPresenter.getDetailsRes();
        if (res != null) {
            if (res.getFollowStatus() == 1) {
                follow.setIcon(R.drawable.icon_toolbar_follow_selected);
            } else if (darkToolbar) {
                follow.setIcon(R.drawable.icon_follow_normal_black);
            } else {
                follow.setIcon(R.drawable.icon_toolbar_follow_normal);
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        if (headTravelsBinder != null) {
            headTravelsBinder.unRegisterEventBus();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EmptyHolder holder) {
        AppUtils.showToastText("分享成功");
    }

    @Override
    public void onLoginChange(boolean login) {
        super.onLoginChange(login);
        if (login) {
            scrollCurrentFragmentToTop();
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        scrollCurrentFragmentToTop();
        expanded = false;
        mPresenter.init(getIntent());
        smartRefreshLayout.autoRefresh();
        for (CommonRecyclerFragment fragment : fragments) {
            fragment.setRequest(new ExerciseCommentListReq(mPresenter.getExerciseId()));
            fragment.refreshData();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (mPresenter.getDetailsRes() == null) {
            return false;
        }
        switch (item.getItemId()) {
            case R.id.menu_follow: {
                if (!canAutoLogin()) {
                    LoginActivity.start(this);
                    return super.onOptionsItemSelected(item);
                }
                mPresenter.followExercise();
                StatisticsTracker.onEvent("activity_detail_collection");
            }
            break;
            case R.id.menu_share: {
                shareExercise();
                StatisticsTracker.onEvent("activity_detail_share");
            }
            break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        appBarLayout.removeOnOffsetChangedListener(offsetListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        appBarLayout.addOnOffsetChangedListener(offsetListener);
    }

    /**
     * 添加评论之后的评论数据列表
     */
    @Override
    public void addNewComment(CommentEntry entry) {
        ExerciseDetailsRes res = mPresenter.getDetailsRes();
        dismissLoadingDialog();
        if (entry == null || res == null || res.getExerciseId() != entry.position) {
            return;
        }
        vpExerciseDetail.setCurrentItem(0);
        appBarLayout.setExpanded(false);
        fragments.get(0).addCommentItem(entry.comment);

    }

    /**
     * Rebuilds the bottom bar from the creator check, userStatus and newStatus. It reads the
     * details without a null check, and showDetails and showDetailsError call it inside try/catch.
     * The order of checks is: creator, approved (2), not signed up before start, pending before
     * start, and a fallback for the rest.
     */
    public void updateSignUpButton() {
        // 重置前面的颜色
        Drawable background = tvSignUp.getBackground();
        // The background colour is reset each time, so the same button always starts from the
        // default colour before the state branches relabel it.
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setColor(getResources().getColor(R.color.textcolor_ffe557));
        }
        ExerciseDetailsRes detailsRes = mPresenter.getDetailsRes();
        int userStatus = detailsRes.getUserStatus();  // 审核状态
        int newStatus = detailsRes.getNewStatus(); // 进行中状态
        // The creator always gets the group chat button and the members entry. The edit entry
        // appears only while newStatus is 0.
        if (detailsRes.getUserID() == UserPrefs.getUserId()) {
            // 活动发起人在活动进行中或结束之前可以修改活动限制人数
            if (newStatus == 0) {
                tvWriteComment.setVisibility(View.VISIBLE);
                tvExerciseMember.setVisibility(View.VISIBLE);
                tvExerciseEdit.setVisibility(View.VISIBLE);
            } else {
                tvWriteComment.setVisibility(View.VISIBLE);
                tvExerciseMember.setVisibility(View.VISIBLE);
                tvExerciseEdit.setVisibility(View.GONE);
            }
            tvSignUp.setText("群聊");
            tvSignUp.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_group_chat, 0, 0, 0);
            flSignUp.setOnClickListener(v -> openExerciseChat());
            return;
        } else {
            tvExerciseMember.setVisibility(View.GONE);
            tvExerciseEdit.setVisibility(View.GONE);
        }

        if (userStatus == 2) {
            tvWriteComment.setVisibility(View.VISIBLE);
            tvSignUp.setText("群聊");
            tvSignUp.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_group_chat, 0, 0, 0);
            flSignUp.setOnClickListener(v -> openExerciseChat());
            return;
        } else if (userStatus == 0 && newStatus == 0) {
            tvWriteComment.setVisibility(View.VISIBLE);
            tvSignUp.setText("立即报名");
            tvSignUp.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            flSignUp.setOnClickListener(v -> {
                JoinExerciseActivity.start(this, detailsRes.getExerciseId(), singleDay);
                StatisticsTracker.onEvent("activity_detail_sign");
            });
            return;
        } else if (userStatus == 1 && newStatus == 0) {
            tvWriteComment.setVisibility(View.VISIBLE);
            tvSignUp.setText("审核中");
            tvSignUp.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            flSignUp.setOnClickListener(view -> {
                NoTitleDialog dialog = new NoTitleDialog(this, "您的申请正在审核中,确定要放弃报名吗?", () -> {
                    showLoadingDialog();
                    mPresenter.joinExercise();
                    StatisticsTracker.onEvent("activity_sign_cancel");
                });
                dialog.getDialog().show();
            });
            return;
        } else {
            tvWriteComment.setVisibility(View.GONE);
            tvSignUp.setText("写评论");
            tvSignUp.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_exercise_comment, 0, 0, 0);
            flSignUp.setOnClickListener(view -> onWriteComment());
            return;
        }


    }

    /**
     * Requires a login and loaded details, and switches to the comments page before the input
     * dialog opens. Submitted text goes to mPresenter.createComment.
     */
    private void onWriteComment() {
        if (!canAutoLogin()) {
            LoginActivity.start(this);
            return;
        }
        if (mPresenter.getDetailsRes() == null)
            return;
        vpExerciseDetail.setCurrentItem(0);
        CommentInputDialog.show(this, "请输入评论内容", "", null, content -> mPresenter.createComment(content));
    }


    /**
     * Album page: lists posts attached to this exercise, renders HomeTravelsRes with
     * headTravelsBinder, and uses ExerciseMediaEmptyView when the list is empty.
     */
    private CommonRecyclerFragment createTravelsFragment() {
        CommonRecyclerFragment commonRecyclerFragment = CommonRecyclerFragment.getInstance().
                setRequestAndUrl(new ExerciseCommentListReq(mPresenter.getExerciseId()),
                        "http://api.service.example/v17/Activity/GetListTravelsByActivity", new ExerciseTravelsTypeToken(this).getType());
        commonRecyclerFragment.mMultiTypeAdapter.register(HomeTravelsRes.class, headTravelsBinder);
        commonRecyclerFragment.setSimpleInitViewCallBack(new ExerciseMediaEmptyView(this));
        return commonRecyclerFragment;
    }


    /**
     * Comments page: renders CommentInfo rows with commentBinder, and uses
     * ExerciseCommentEmptyView when there are none.
     */
    private CommonRecyclerFragment createCommentsFragment() {
        CommonRecyclerFragment commonRecyclerFragment = CommonRecyclerFragment.getInstance().setRequestAndUrl(new ExerciseCommentListReq(mPresenter.getExerciseId()),
                "http://api.service.example/v17/Activitycomment/GetList", new ExerciseCommentTypeToken(this).getType());
        commonRecyclerFragment.mMultiTypeAdapter.register(CommentInfo.class, commentBinder);
        commonRecyclerFragment.setSimpleInitViewCallBack(new ExerciseCommentEmptyView(this));
        return commonRecyclerFragment;
    }


    /**
     * Timeline page: renders AlbumTimeBaseRes items with a fresh AlbumTimeBaseViewBinder and sets
     * no empty-view callback.
     */
    private CommonRecyclerFragment createTimelineFragment() {
        CommonRecyclerFragment commonRecyclerFragment = CommonRecyclerFragment.getInstance().setRequestAndUrl(new ExerciseCommentListReq(mPresenter.getExerciseId()),
                "http://api.service.example/v17/Activity/GetTravelsTimelineList", new ExerciseAlbumTypeToken(this).getType());
        commonRecyclerFragment.mMultiTypeAdapter.register(AlbumTimeBaseRes.class, new AlbumTimeBaseViewBinder(this));
        return commonRecyclerFragment;
    }


    /**
     * The banner auto-plays every 3000 ms with a circle indicator on the left. A tap wraps every
     * presenter url in a VideoInfo with a screen-cropped path and opens the browser at the tapped
     * position. With no urls the tap does nothing.
     */
    private void initBanner() {
        bannerCover.setBannerStyle(Banner.CIRCLE_INDICATOR)
                .setImageLoader(new GlideImageLoader())
                .setBannerAnimation(Transformer.Default)
                .isAutoPlay(true)
                .setDelayTime(3000)
                .setIndicatorGravity(Banner.LEFT)
                .setOnBannerListener(position -> {
                    if (mPresenter.getUrls() == null || mPresenter.getUrls().length == 0) {
                        return;
                    }
                    List<VideoInfo> list = new ArrayList<>();
                    for (String url : mPresenter.getUrls()) {
                        VideoInfo info = new VideoInfo(1, 3, url);
                        String path = AppUtils.cropImageToScreen(url);
                        info.setCompressionFilePath(path);
                        list.add(info);
                    }
                    VideoImageBrowserActivity.startBrowser(ExerciseDetailActivity.this, position, (ArrayList<VideoInfo>) list);
                })
                .start();
    }


    /**
     * Expands the header and scrolls the page currently shown, so the top of the content is
     * visible after a reload.
     */
    private void scrollCurrentFragmentToTop() {
        appBarLayout.setExpanded(true);
        CommonRecyclerFragment fragment = fragments.get(vpExerciseDetail.getCurrentItem());
        fragment.scrollToTop();
    }


    @Override
    public void showDetailsLoading(boolean visibility) {
        if (visibility) {
            invalidateOptionsMenu();
        }
    }

    @Override
    public void showDetails(boolean isSuccess, ExerciseDetailsRes res) {
        dismissLoadingDialog();
        smartRefreshLayout.finishRefresh(isSuccess);
        if (isSuccess && res != null) {
            // The invite dialog can appear only on the first successful load and only for type 1,
            // because isFirstLoad is cleared further down this branch.
            if (isFirstLoad) {
                int intExtra = getIntent().getIntExtra("type", -1);
                //邀请好友
                if (intExtra == 1) {
                    NoTitleDialog noTitleDialog = new NoTitleDialog(this, " 邀请好友为我加速报名", () -> {
                        shareExercise();
                    });
                    noTitleDialog.setSubmitText("立即分享");
                    noTitleDialog.setCancelText("稍后再说");
                    noTitleDialog.getDialog().show();
                }
            }
            try {
                updateSignUpButton();
            } catch (Exception e) {
                e.printStackTrace();
            }
            int myStatus = res.getUserStatus(); //用户审核状态
            int activityStatus = res.getNewStatus();// 活动进行中状态 0.准备中 1.进行中 2.已结束 3.报名截止
            boolean activityIsOn = activityStatus == 1 || activityStatus == 2;    //活动是否已开始

            //活动发起人或已参加活动才能添加相册
            if ((myStatus == 2 || UserPrefs.getUserId() == res.getUserID()) && activityIsOn) {
                ibtnExerciseAddImg.setVisibility(View.VISIBLE);
            } else {
                ibtnExerciseAddImg.setVisibility(View.GONE);
            }

            commentBinder.setTargetId(res.getExerciseId());
            exerciseDetailsBottom.setVisibility(View.VISIBLE);
            exerciseRootView.setVisibility(View.VISIBLE);
            emptyView.hide();
            isFirstLoad = false;
            // banner
            if (mPresenter.getUrls() != null && mPresenter.getUrls().length > 0) {
                bannerCover.update(Arrays.asList(mPresenter.getUrls()));
            }
            // 活动场地
            List<ExerciseDetailsRes.ActivityPlaceListBean> activityPlaceList = res.getActivityPlaceList();
            bindTagLayout(flowExerciseYard, activityPlaceList, (view, position, parent) -> {
                YardDetailTestActivity.start6(this, activityPlaceList.get(position).getPlaceID());
                return true;
            });

            // 活动车队
            List<ExerciseDetailsRes.ActivityClubsBean> activityClubs = res.getActivityClubs();
            bindTagLayout(flowExerciseClub, activityClubs, (view, position, parent) -> {
                ClubDetailActivity.startDefault(this, activityClubs.get(position).getClubID());
                return true;
            });
            List<ExerciseCreateReq.Initiator> initiators = res.getInitiators();
            // Old leader rows are cleared before re-adding, so repeated refreshes do not duplicate
            // them. Tapping a phone number dials that leader.
            llExerciseLeadInfo.removeAllViews();
            //领队信息
            for (int i = 0; i < initiators.size(); i++) {
                ExerciseCreateReq.Initiator initiator = initiators.get(i);
                View view = getLayoutInflater().inflate(R.layout.layout_exercise_initiators, llExerciseLeadInfo, false);
                TextView name = view.findViewById(R.id.tv_initiator_name);
                TextView mobile = view.findViewById(R.id.tv_initiator_mobile);
                name.setText(initiator.getInitiatorName());
                mobile.setText(initiator.getInitiatorPhone());
                mobile.setOnClickListener(v -> AppUtils.callPhone((CharSequence) initiator.getInitiatorPhone()));
                llExerciseLeadInfo.addView(view);
            }


            //活动名称
            tvExerciseName.setText(res.getActivityName());

            //活动发起人
            UserInfoRes userInfo = res.getUserInfo();
            if (null != userInfo) {
                tvExerciseCreatorName.setText(userInfo.getNickName());
                ivExerciseCreatorHead.loadAvatar(userInfo.getAvatar());
                tvExerciseCreatorSign.setText(userInfo.getPersonSign());
            }

            // Server times use a second-precision pattern. The displayed time drops the seconds,
            // and the date range shows dates only.
            DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
            //集合时间
            if (TextUtils.isEmpty(res.getSetTime())) {
                llExerciseActiveTime.setVisibility(View.GONE);
            } else {
                llExerciseActiveTime.setVisibility(View.VISIBLE);
                tvExerciseActiveTime.setText(dateTimeFormatter.parseDateTime(res.getSetTime()).toString("yyyy-MM-dd HH:mm"));
            }

            //集合地点
            if (TextUtils.isEmpty(res.getSetAddress())) {
                ((View) tvVenue.getParent()).setVisibility(View.GONE);
            } else {
                ((View) tvVenue.getParent()).setVisibility(View.VISIBLE);
                tvVenue.setText(res.getSetAddress());
            }

            tvCreateAddress.setText(res.getCityName());

            //活动时间
            if (!TextUtils.isEmpty(res.getStartTime()) && !TextUtils.isEmpty(res.getEndTime())) {
                DateTime endTime = dateTimeFormatter.parseDateTime(res.getEndTime());
                DateTime startTime = dateTimeFormatter.parseDateTime(res.getStartTime());
                tvExerciseTime.setText(String.format("%s ～ %s", startTime.toString("yyyy-MM-dd"), endTime.toString("yyyy-MM-dd")));
                checkSameDay(startTime, endTime);
            }

            //报名时间
            tvExerciseSignEndTime.setText(dateTimeFormatter.parseDateTime(res.getDeadline()).toString("yyyy-MM-dd HH:mm"));

            //费用
            Integer costStatus = res.getCost();
            if (costStatus == null) {
                ((View) tvExerciseCost.getParent()).setVisibility(View.GONE);
            } else {
                if (costStatus > 0) {
                    tvExerciseCost.setText(String.format("%s元/人", res.getCostAmount()));
                } else {
                    tvExerciseCost.setText("免费");
                }
            }

            String clubSize = "";
            // Both 0 and 999 display as unlimited. For example, 12 users with a limit of 30 show
            // "(12/30)", and 12 with 999 show "(12/不限)".
            if (res.getLimitCount() == 0 || res.getLimitCount() == 999) {
                clubSize = "不限";
            } else {
                clubSize = res.getLimitCount() + "";
            }
            tvSignUpNum.setText(String.format("(%s/%s)", res.getUserCount(), clubSize));

            //难度/拍摄/乐趣
            int difficulty = res.getDifficulty();
            int shot = res.getScenery();
            int funny = res.getDriveFun();
            // A score of 0 hides its own row, and all three at 0 hide the whole block. For
            // example, difficulty 3, scenery 0 and fun 4 show two rows with those ratings.
            boolean allEmpty = difficulty == 0 & shot == 0 & funny == 0;
            if (allEmpty) {
                llExerciseAdvantageScoreContainer.setVisibility(View.GONE);
            } else {
                llExerciseAdvantageScoreContainer.setVisibility(View.VISIBLE);
                if (difficulty == 0) {
                    llDifficultyLayout.setVisibility(View.GONE);
                } else {
                    llDifficultyLayout.setVisibility(View.VISIBLE);
                    svExerciseDifficultyScore.setRating(difficulty);
                }
                if (shot == 0) {
                    llShotLayout.setVisibility(View.GONE);
                } else {
                    llShotLayout.setVisibility(View.VISIBLE);
                    svExerciseShotScore.setRating(shot);
                }
                if (funny == 0) {
                    llFunnyLayout.setVisibility(View.GONE);
                } else {
                    llFunnyLayout.setVisibility(View.VISIBLE);
                    svExerciseFunnyScore.setRating(funny);
                }
            }

            //装备要求
            String activityEquipments = res.getActivityEquipments();
            if (TextUtils.isEmpty(activityEquipments)) {
                llExerciseEquipmentRequirement.setVisibility(View.GONE);
            } else {
                llExerciseEquipmentRequirement.setVisibility(View.VISIBLE);
                tvExerciseEquipmentRequirement.setText(activityEquipments);
            }
            //对讲频率
            if (!TextUtils.isEmpty(res.getFrequency())) {
                llExerciseInterphoneRating.setVisibility(View.VISIBLE);
                tvExerciseInterphoneRating.setText(String.format("%s", res.getFrequency()));
            } else {
                llExerciseInterphoneRating.setVisibility(View.GONE);
            }
            //活动简介
            if (TextUtils.isEmpty(res.getActivityDescripition())) {
                ((View) tvExerciseDescription.getParent()).setVisibility(View.GONE);
            } else {
                ((View) tvExerciseDescription.getParent()).setVisibility(View.VISIBLE);
                tvExerciseDescription.setText(res.getActivityDescripition());
            }
            //详细描述
            if (!expanded) {
                updateCollapseState(res.getNewStatus());
            }
            //json富文本
            if (TextUtils.isEmpty(res.getJsonDescription())) {
                tvExerciseRichText.setVisibility(View.GONE);
            } else {
                tvExerciseRichText.setVisibility(View.VISIBLE);
                try {
                    RichTextBuilder richTextBuilder = new RichTextBuilder();
                    // The JSON is parsed into a list through ExerciseInputTypeToken and laid out
                    // for the screen width minus 40dp. LinkMovementMethod lets the clickable spans
                    // receive taps. A tapped media item opens the browser at its index in the
                    // builder's VideoInfo list, and any parse or build exception is caught and
                    // printed.
                    SpannableStringBuilder stringBuilder = richTextBuilder.buildRichText((List) GsonUtils.fromJson2(res.getJsonDescription(), new ExerciseInputTypeToken(this).getType()), ScreenUtils.getScreenWidth(MyApplication.getInstance()) - CommonUtils.dp2px(40.0F));
                    tvExerciseRichText.setMovementMethod(LinkMovementMethod.getInstance());
                    tvExerciseRichText.setText(stringBuilder);
                    richTextBuilder.setClickListener(videoInfo -> {
                        VideoImageBrowserActivity.startBrowser(ExerciseDetailActivity.this, richTextBuilder.getVideoInfos().indexOf(videoInfo), richTextBuilder.getVideoInfos());
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (TextUtils.isEmpty(res.getActivityInspect())) {
                ((View) tvExerciseCarCheck.getParent()).setVisibility(View.GONE);
            } else {
                ((View) tvExerciseCarCheck.getParent()).setVisibility(View.VISIBLE);
                tvExerciseCarCheck.setText(res.getActivityInspect());
            }
            // Status label: 0 shows a countdown from the server time to the deadline, 1 shows in
            // progress, and both are drawn selected. 2 (ended) and 3 (sign-up closed) are drawn
            // unselected. Any other value leaves the previous text.
            switch (activityStatus) {
                case 0:
                    tvExerciseStatus.setText(DateUtils.getSignupCountdownText(res.getServerTime(), AppUtils.parseDateTimeSeconds(res.getDeadline())));
                    tvExerciseStatus.setSelected(true);
                    break;
                case 1:
                    tvExerciseStatus.setText("进行中");
                    tvExerciseStatus.setSelected(true);
                    break;
                case 2:
                    tvExerciseStatus.setText("已结束");
                    tvExerciseStatus.setSelected(false);
                    break;
                case 3:
                    tvExerciseStatus.setText("报名已截止");
                    tvExerciseStatus.setSelected(false);
                    break;
            }
            ExerciseMemberRes activityUsers = res.getActivityUsers();
            showMember(true, activityUsers);
            // Delete icons on album posts are shown only when the logged-in user created the
            // exercise.
            headTravelsBinder.setShowDeleteIcon(UserPrefs.getUserId() == mPresenter.getDetailsRes().getUserID() ? true : false);
        } else {
            if (isFirstLoad) {
                emptyView.showError(true);
                exerciseRootView.setVisibility(View.GONE);
                ibtnExerciseAddImg.setVisibility(View.GONE);
                exerciseDetailsBottom.setVisibility(View.GONE);
            } else {
                AppUtils.showToastResId(R.string.network_is_not_available);
            }

        }
    }


    /**
     * 判断是否为同一天
     */
    private void checkSameDay(DateTime sTime, DateTime eTime) {
        // singleDay is true unless the end year, the end month or the end day-of-year is greater
        // than the start's, checked in that order. For example, start and end on the same calendar
        // day give true, and an end on the following day has a larger day-of-year and gives false.
        if (eTime.getYear() > sTime.getYear()) {
            singleDay = false;
        } else if (eTime.getMonthOfYear() > sTime.getMonthOfYear()) {
            singleDay = false;
        } else if (eTime.getDayOfYear() > sTime.getDayOfYear()) {
            singleDay = false;
        } else {
            singleDay = true;
        }
    }


    @Override
    public void showDetailsError(boolean hideUI, String error) {
        dismissLoadingDialog();
        if (hideUI) {
            try {
                updateSignUpButton();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(error)) {
            AppUtils.showToastText(error);
        }
    }

    @Override
    public void showMember(boolean isSccess, ExerciseMemberRes res) {
        if (res == null) {
            return;
        }
        ExerciseMembersAdapter adapter = new ExerciseMembersAdapter(this, false);
        rvExerciseMember.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvExerciseMember.setAdapter(adapter);
        adapter.setData(res.getListActivitiyUser());
    }

    @Override
    public void showMemberCount(boolean isDelete, int count, int position) {
        if (!isDelete) {
            return;
        }
        fragments.get(1).removeItem(position);
    }

    /**
     * Before the start (status 0) the folded detail block is shown with the introduction hidden.
     * Any other status hides the folded block and leaves the introduction as it was.
     */
    private void updateCollapseState(int status) {

        if (status == 0) {
            llExerciseCollaspandContent.setVisibility(View.VISIBLE);
            llExerciseIntroduceContent.setVisibility(View.GONE);
        } else {
            llExerciseCollaspandContent.setVisibility(View.GONE);
        }
    }


    /**
     * 绑定活动场地/车队标签
     *
     * @param layout      标签布局
     * @param data        数据
     * @param listener    标签点击事件
     * @param <T>         类型
     */
    private <T> void bindTagLayout(TagFlowLayout layout, List<T> data, TagFlowLayout.OnTagClickListener listener) {
        // A null or empty list hides the tag row's parent, but the adapter and click listener are
        // still set. The callers' listeners look up the tapped item by position in the same list
        // they pass in.
        if (data == null || data.isEmpty()) {
            ((View) layout.getParent()).setVisibility(View.GONE);
        } else {
            ((View) layout.getParent()).setVisibility(View.VISIBLE);
        }
        layout.setAdapter(new ExerciseLeadTagAdapter(this, data));
        layout.setOnTagClickListener(listener);
    }
}
