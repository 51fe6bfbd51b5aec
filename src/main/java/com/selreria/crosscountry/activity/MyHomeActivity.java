/*
 * Hosts the app's home screen: a four-page ViewPager driven by a custom bottom tab bar, an
 * optional full-screen welcome image with a countdown, and routing for deep links, notification
 * taps and shared track files. onCreate decides whether the welcome image shows, sets the window
 * background and registers with EventBus before super.onCreate. initData then runs initView, which
 * builds the tabs and pager, selects page 0 and parses the launch intent. Tab clicks,
 * updateHomeTab and playTabAnimation share the tabTitle, refreshListener and currentTab fields.
 * EventBus handlers either pass emoji, share and login work to MainPresenter or update the tab
 * badges and dialogs directly.
 */
package com.selreria.crosscountry.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.entity.HelpChatTypeBean;

import com.BaseApplication;
import com.aliyun.video.common.utils.AliyunStatisticUtils;
import com.google.gson.Gson;
import com.selreria.crosscountry.bean.InitDataRes;
import com.selreria.crosscountry.bean.VersionInfo;
import com.selreria.crosscountry.chatRoom.ui.activity.HelpChatActivity;
import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.selreria.crosscountry.emoji.EmojiSelectorActivity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseDetailActivity;
import com.selreria.crosscountry.main.presenter.MainPresenter;
import com.selreria.crosscountry.main.ui.activity.CreateDialogActivity;
import com.selreria.crosscountry.route.ui.RouteMapperActivity;
import com.selreria.crosscountry.seek_help.ui.activity.HelpMessageListActivity;
import com.selreria.crosscountry.session.ui.AgreementWebViewActivity;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.systemmsg.ExerciseMessageActivity;
import com.selreria.crosscountry.systemmsg.ui.activity.CommentNotificationActivity;
import com.selreria.crosscountry.topic.ui.activity.TopicDetailActivity;
import com.selreria.crosscountry.travels.ui.activity.TravelsDetailsActivity;
import com.selreria.crosscountry.user.ui.activity.SettingActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.selreria.crosscountry.wiget.transformer.NoTitleDialog;
import com.selreria.crosscountry.yard.test.YardDetailTestActivity;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.demo.avchat.AVChatProfile;
import com.netease.nim.demo.avchat.activity.AVChatActivity;
import com.netease.nim.demo.common.ui.viewpager.FadeInOutPageTransformer;
import com.netease.nim.demo.config.preference.UserCache;
import com.netease.nim.demo.login.LogoutHelper;
import com.netease.nim.demo.main.activity.NimSystemMessageActivity;
import com.netease.nim.demo.main.adapter.MainTabPagerAdapter;
import com.netease.nim.demo.main.model.MainTab;
import com.netease.nim.demo.main.reminder.ReminderItem;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.activity.BaseActivity;
import com.netease.nim.uikit.common.ui.drop.DropCover;
import com.netease.nim.uikit.common.ui.drop.DropFake;
import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.netease.nim.uikit.event.AddGarageEvent;
import com.netease.nim.uikit.event.CollectShareEvent;
import com.netease.nim.uikit.event.EmojiDeleteEvent;
import com.netease.nim.uikit.event.EmojiEvent;
import com.netease.nim.uikit.event.EmojiLoadEvent;
import com.netease.nim.uikit.event.EmojiManageEvent;
import com.netease.nim.uikit.event.EmojiQueryEvent;
import com.netease.nim.uikit.event.EmojiUploadEvent;
import com.netease.nim.uikit.event.HelpEvent;
import com.netease.nim.uikit.event.ShareMessageEvent;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.umeng.analytics.MobclickAgent;
import com.yueyexia.app.R;

import chat.team.model.ext.TIsCloseTeam;
import com.bumptech.glide.Glide;
import app.listener.AddGarageListener;
import app.listener.AvatarFileTarget;
import app.listener.DropTouchListener;
import app.listener.HelpSubmitListener;
import app.listener.HomePageChangeListener;
import app.listener.MyHomeCountdownSubscriber;
import app.listener.MyHomeExitListener;
import app.listener.MyHomeRouteSubscriber;
import app.listener.MyHomeRouteSubscriber2;
import app.model.EmptyHolder;
import app.model.FlagHolder;
import app.model.NameHolder;
import app.model.RangeHolder;
import shared.app.core.event.SelectedItemAdapters;
import app.reminder.listener.ReminderActionListener;
import app.comment.FileUtils;
import app.comment.StatisticsTracker;
import app.comment.VersionUpdater;
import app.util.AppUtils;
import app.util.UserPrefs;
import widget.swipe.dialog.HelpDialog;
import shared.emoji.cache.EmojiCacheManager;
import app.http.GsonUtils;
import app.chat.kit.util.NetworkUtils;
import app.permission.request.PermissionRequester;
import app.statusbar.StatusBarUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class MyHomeActivity extends MVPBaseActivity<MainPresenter> implements ReminderActionListener {
    @BindView(R.id.button_tab_1)
    public FrameLayout buttonTab1;
    @BindView(R.id.button_tab_2)
    public FrameLayout buttonTab2;
    @BindView(R.id.button_tab_add)
    public ImageView ivAdd;
    @BindView(R.id.button_tab_3)
    public FrameLayout buttonTab3;
    @BindView(R.id.button_tab_4)
    public FrameLayout buttonTab4;
    @BindView(R.id.fm_button_navigation_bar)
    public LinearLayout llNavigationBar;
    @BindView(R.id.tv_status_bar)
    public TextView tvStatusBar;

    @BindView(R.id.unread_cover)
    public DropCover unreadCover;

    @BindView(R.id.main_tab_pager)
    public ViewPager viewPager;

    /**
     * Static, so it is shared by every instance of this activity. It stops a second
     * other-device-login dialog from opening and is cleared only by that dialog's dismiss
     * listener.
     */
    public static boolean isLoginDialogShowing = false;
    public boolean stateFlag;
    /**
     * Starts at 0, so the first back press always falls outside the 2000 ms window and only shows
     * the toast.
     */
    public long lastBackPressTime = 0;
    /**
     * Holds the welcome countdown started in initData. It is bound to DESTROY and can be read
     * through getTimerSubscription.
     */
    public Subscription timerSubscription;
    public MainTabPagerAdapter pagerAdapter;
    /**
     * Written only through setCurrentTab. onTabPageSelected forwards page selection to the adapter
     * only while this is 0.
     */
    public int currentTab;
    /**
     * Set through setRefreshListener. It is invoked when the first tab is tapped while page 0 is
     * already shown and tabTitle is "刷新".
     */
    public View.OnClickListener refreshListener;
    public InitDataRes initDataRes;
    /**
     * The last home-tab title passed to updateHomeTab with flag false. Animation calls with flag
     * true never change it.
     */
    public String tabTitle;
    @BindView(R.id.iv_advert)
    public ImageView ivAdvert;
    @BindView(R.id.rl_main_root)
    public RelativeLayout rlMainRoot;
    @BindView(R.id.tv_jump)
    public TextView tvJump;

    public boolean isFirstLaunch;//是否是新版本首次启动
    /**
     * Read from UserPrefs.getAdvertImageUrl and treated as a local file path: onCreate checks that
     * the file exists and decodes it into the window background.
     */
    public String welcomeImagePath;

    public boolean showWelcome;//是否展示欢迎页


    /**
     * Called from initData on both the welcome and normal paths. The emoji list is fetched only
     * when the user can auto-login and the network status is 1.
     */
    private void initView() {
        //umeng_显示home
        StatisticsTracker.onEvent("home");

        //弹出权限授予
        requestPermissions();
        //更新表情
        if (canAutoLogin() && NetworkUtils.getInstance().getStatus() == 1) {
            mPresenter.getEmojiList();
        }

        // Tabs must exist before selectTab touches buttonTab1 to buttonTab4, and the pager must
        // have its adapter before setCurrentItem is called.
        initTabs();
        initViewPager();
        buttonTab1.setSelected(false);
        //首页设置为默认Tab
        selectTab(0);
        // Runs after the default selectTab(0), so a "position" extra in the intent overrides the
        // default tab.
        onParseIntent();
        mPresenter.saveTagAndService();

        initUnreadCover();

        //设置状态栏
        StatusBarUtils.applyPrimaryStyle(this);
        // A status of -1 or 0 starts a NIM login, but only if credentials allow auto-login. Any
        // other status refreshes the session tab badge when NIM is ready.
        int loginType = NetworkUtils.getInstance().getStatus();
        if (loginType == -1 || loginType == 0) {
            if (canAutoLogin()) {
                MyApplication.getInstance().loginNim();
            }
        } else {
            if (NetworkUtils.isReady()) {
                new ReminderItem(0).setUnread(0);
                onReminderChanged(1, new ReminderItem(0));
            }
        }
        // tvStatusBar is a spacer view sized to the system status bar height, so content below it
        // clears the bar.
        tvStatusBar.setHeight(StatusBarUtils.getStatusBarHeight(this));

        // Parses the cached init data from preferences. openAdvertTarget later reads its
        // advertisement item.
        initDataRes = GsonUtils.fromJson3(UserPrefs.getInitData(), InitDataRes.class);
    }

    /**
     * Returns early when ivAdvert is not bound. Showing the advert makes the pager and nav bar
     * INVISIBLE, which keeps their layout, and adds FLAG_FULLSCREEN. Hiding it makes the advert
     * GONE and removes the fullscreen flag again.
     */
    private void setAdvertMode(boolean isShow) {
        if (ivAdvert == null) {
            return;
        }
        if (isShow) {
            tvJump.setVisibility(View.VISIBLE);
            ivAdvert.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.INVISIBLE);
            llNavigationBar.setVisibility(View.INVISIBLE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            ivAdvert.setVisibility(View.GONE);
            tvJump.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
            llNavigationBar.setVisibility(View.VISIBLE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }


    /**
     * The position argument is not used. The adapter is told the pager's current item, and only
     * while currentTab is 0.
     */
    private void onTabPageSelected(int position) {
        if (currentTab == 0)
            pagerAdapter.onPageSelected(viewPager.getCurrentItem());
    }

    /**
     * Only index 3, the "mine" page, switches to the grey status-bar style and shows the grey
     * spacer. Other indices keep the current style.
     */
    private void selectTab(int index) {
        updateTabSelection(index);
        viewPager.setCurrentItem(index);

        if (index == 3) {
            StatusBarUtils.applyGreyStyle(this);
            tvStatusBar.setBackgroundColor(getResources().getColor(R.color.common_text_color_grey));
            tvStatusBar.setVisibility(View.VISIBLE);
        }
    }


    /**
     * For indices 0 to 3, exactly one button ends up selected. Any other index leaves all four
     * unselected.
     */
    private void updateTabSelection(int index) {
        buttonTab1.setSelected(index == 0 ? true : false);
        buttonTab2.setSelected(index == 1 ? true : false);
        buttonTab3.setSelected(index == 2 ? true : false);
        buttonTab4.setSelected(index == 3 ? true : false);
    }

    /**
     * Caps badge text at three characters. For example, 150 gives "99+" and 42 gives "42".
     */
    private String formatBadgeCount(int count) {
        if (count > 99) {
            return "99+";
        }

        return String.valueOf(count);
    }

    /**
     * Handles three sources in order: a deep-link URI, a "position" tab extra, and then NIM
     * notification or call or P2P extras. The tab extra and the login check both return early, so
     * notification routing needs a valid-looking login and no position extra.
     */
    private void onParseIntent() {
        Intent intent = getIntent();

        Uri uri = intent.getData();
        if (uri != null) {
            String param_type = uri.getQueryParameter("type");
            // Only type 14 deep links are handled: they open the topic page for the numeric id.
            if (!TextUtils.isEmpty(param_type) && "14".equals(param_type)) {
                String id = uri.getQueryParameter("id");
                try {
                    // A missing or non-numeric id makes parseInt throw NumberFormatException,
                    // which is caught, so the topic page is skipped and parsing continues.
                    int topicId = Integer.parseInt(id);
                    TopicDetailActivity.start(this, topicId);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

            }
        }
        // A position from 0 to 3 selects that tab and ends parsing. The default of -1, or any
        // out-of-range value, falls through.
        int index = intent.getIntExtra("position", -1);
        if (index >= 0 && index < 4) {
            selectTab(index);
            return;
        }
        if (!canAutoLogin()) {
            return;
        }
        if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            ArrayList<IMMessage> messages = (ArrayList<IMMessage>) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
            if (messages == null || messages.isEmpty()) {
                return;
            }
            // Only the first message in the notification batch decides where to navigate.
            IMMessage message = messages.get(0);
            switch (message.getSessionType()) {
                case P2P:
                    // Four reserved P2P session ids open their own list screens. Any other id
                    // opens an ordinary P2P chat.
                    if ("yueyexia_sos".equals(message.getSessionId())) {
                        HelpMessageListActivity.start(this, message.getSessionId());
                    } else if ("yueyexia_system".equals(message.getSessionId())) {
                        NimSystemMessageActivity.start(this);
                    } else if ("yueyexia_activity".equals(message.getSessionId())) {
                        ExerciseMessageActivity.start(this);
                    } else if ("yueyexia_comment".equals(message.getSessionId())) {
                        CommentNotificationActivity.start(this);
                    } else {
                        SessionHelper.startP2PSession(this, message.getSessionId());
                    }

                    break;
                case Team:
                    Gson gson = new Gson();
                    Team team = NimUIKit.getTeamProvider().getTeamById(message.getSessionId());
                    if (team == null) {
                        break;
                    }
                    String ext = team.getExtServer();

                    // An empty server extension marks the team as not closed and opens a normal
                    // team session. Otherwise the extension is read as JSON, and type 1 opens the
                    // help chat.
                    if (TextUtils.isEmpty(ext)) {
                        team.setExtension(gson.toJson(new TIsCloseTeam(false)));
                        SessionHelper.startTeamSession(this, message.getSessionId());
                    } else {
                        HelpChatTypeBean typeBean = gson.fromJson(ext, HelpChatTypeBean.class);//判断是否是求救群
                        if (typeBean != null && typeBean.getType() == 1) {
                            HelpChatActivity.start(this, message.getSessionId(), false);
                        } else {
                            team.setExtension(gson.toJson(new TIsCloseTeam(false)));
                            SessionHelper.startTeamSession(this, message.getSessionId());
                        }
                    }
                    break;
                default:
                    break;
            }
        } else if (intent.hasExtra("INTENT_ACTION_AVCHAT")) {
            if (AVChatProfile.getInstance().isAVChatting()) {
                startActivity(new Intent(this, AVChatActivity.class));
            }
        } else if (intent.hasExtra("EXTRA_JUMP_P2P")) {
            // The account comes from a nested Intent stored under "data". An empty account does
            // nothing, and the reserved ids route the same way as in the P2P notification case.
            Intent data = intent.getParcelableExtra("data");
            String account = data.getStringExtra("account");
            if (!TextUtils.isEmpty(account)) {
                if ("yueyexia_sos".equals(account)) {
                    HelpMessageListActivity.start(this, account);
                } else if ("yueyexia_system".equals(account)) {
                    NimSystemMessageActivity.start(this);
                } else if ("yueyexia_activity".equals(account)) {
                    ExerciseMessageActivity.start(this);
                } else if ("yueyexia_comment".equals(account)) {
                    CommentNotificationActivity.start(this);
                } else {
                    SessionHelper.startP2PSession(this, account);
                }
            }
        }
    }


    /**
     * Applies the status-bar setup before the layout id is handed back for inflation.
     */
    @Override
    public int getContentID() {
        // status bar
        StatusBarUtils.initStatusBar(this);
        return R.layout.main_activity;
    }


    /**
     * showWelcome was fixed in onCreate. The welcome path keeps the advert visible and starts a
     * countdown, while the normal path hides the advert at once.
     */
    @Override
    public void initData() {
        //是否展示欢迎页
        if (showWelcome) {
            setAdvertMode(true);
            initView();

            //倒计时结束后执行跳转
            timerSubscription = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY)).takeUntil(aLong -> {
                        return aLong >= 4L;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MyHomeCountdownSubscriber(this));

        } else {
            initView();
            setAdvertMode(false);
            //如果已登出，且没有显示登出弹窗
            if (LogoutHelper.isLogout && !isLoginDialogShowing) {
                showOtherDeviceLoginDialog();
            }
        }
    }

    /**
     * A denied storage permission shows a toast. The phone-state result is subscribed to but
     * ignored.
     */
    private void requestPermissions() {
        PermissionRequester.getInstance().request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                .subscribe(granted -> {
                    if (!granted) {
                        AppUtils.showToastText("未获取写SD卡权限！");
                    }
                });
        PermissionRequester.getInstance().request("android.permission.READ_PHONE_STATE")
                .subscribe(rxPermissionsEvent -> {

                });
    }

    /**
     * Registers the drag-to-clear callback for unread badges. Nothing happens unless the drag
     * ended in an explosion with a non-null id.
     */
    private void initUnreadCover() {
        DropManager.getInstance().init(MyHomeActivity.this, unreadCover, (id, explosive) -> {
            if (id == null || !explosive) {
                return;
            }

            // A RecentContact id clears that contact's unread count. The string "0" clears every
            // message unread count, and "1" resets the system-message unread count.
            if (id instanceof RecentContact) {
                RecentContact r = (RecentContact) id;
                NIMClient.getService(MsgService.class).clearUnreadCount(r.getContactId(), r.getSessionType());
            } else if (id instanceof String) {
                if (((String) id).contentEquals("0")) {
                    NIMClient.getService(MsgService.class).clearAllUnreadCount();
                } else if (((String) id).contentEquals("1")) {
                    NIMClient.getService(SystemMessageService.class).resetSystemMessageUnreadCount();
                }
            }
        });
    }


    /**
     * The offscreen page limit comes from the adapter's cache count, so that many neighbouring
     * pages stay alive. The page-change listener gets this activity so it can reach the static
     * helpers below.
     */
    private void initViewPager() {
        pagerAdapter = new MainTabPagerAdapter(getSupportFragmentManager());
        viewPager.setOffscreenPageLimit(pagerAdapter.getCacheCount());
        viewPager.setPageTransformer(true, new FadeInOutPageTransformer());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new HomePageChangeListener(this));
    }

    /**
     * Only the SESSION tab (buttonTab3) gets a draggable unread counter. The other tabs have their
     * drop label disabled.
     */
    private void initTabs() {
        addTabView(MainTab.HOME, buttonTab1, false);
        addTabView(MainTab.CONTACT, buttonTab2, false);
        addTabView(MainTab.SESSION, buttonTab3, true);
        addTabView(MainTab.MINE, buttonTab4, false);
        //默认设置
        buttonTab1.setSelected(true);
    }

    /**
     * The static flag is set before showing the dialog, so a second call returns early until the
     * dialog is dismissed.
     */
    private void showOtherDeviceLoginDialog() {
        if (isLoginDialogShowing) {
            return;
        }
        isLoginDialogShowing = true;
        Dialog dialog = new Dialog(MyHomeActivity.this, R.style.dialog);
        View view = LayoutInflater.from(MyHomeActivity.this).inflate(R.layout.done_login_dialog, null);
        TextView labelTv = (TextView) view.findViewById(R.id.text_tv);
        labelTv.setText("     您的账号在其他设备上登录     ");


        View submitView = view.findViewById(R.id.label_submit);
        submitView.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        dialog.show();
        // The dismiss listener is set after show() and still fires on a later dismissal. It clears
        // LogoutHelper.isLogout so initData does not show the dialog again.
        dialog.setOnDismissListener(dialogInterface -> {
            LogoutHelper.isLogout = false;
            isLoginDialogShowing = false;
        });
    }


    /**
     * Exiting needs two presses within 2000 ms. For example, with the first press at t, a press at
     * t+1500 exits, while a press at t+2500 shows the toast again and restarts the window.
     */
    @Override
    public void onBackPressed() {

        if (System.currentTimeMillis() - lastBackPressTime < 2000L) {
            // While a route recording is active, a confirm dialog is shown instead, and
            // MyHomeExitListener handles the choice.
            if (SettingActivity.isRecording) {
                String message = "您还在录制线路，是否继续退出？";
                DoneRightDialog dialog = new DoneRightDialog(this, message, new MyHomeExitListener(this));
                dialog.getDialog().show();
            } else {
                moveTaskToBack(true);
                MobclickAgent.onKillProcess(this);
                /**
                 * 退出程序
                 */
                MyApplication.getInstance().exitApp();
            }
        } else {
            AppUtils.showToast("再按一次退出程序");
            lastBackPressTime = System.currentTimeMillis();
        }
    }


    /**
     * Everything before super.onCreate runs before the base class sets up the content, so the
     * window background chosen here is in place first.
     */
    @Override
    @RequiresApi(api = 19)
    public void onCreate(@Nullable Bundle savedInstanceState) {
        isFirstLaunch = UserPrefs.isNewVersion();//设置标记位

        //欢迎页
        welcomeImagePath = UserPrefs.getAdvertImageUrl();

        // The welcome image shows only when all of these hold: this is not the first launch of a
        // new version, an image path is stored, the intent asked for it with isComeWelcome, and
        // the file exists on disk.
        showWelcome = !isFirstLaunch && !TextUtils.isEmpty(welcomeImagePath) && getIntent() != null && getIntent().getBooleanExtra("isComeWelcome", false);
        if (showWelcome) {
            showWelcome = new File(welcomeImagePath).exists();
        }
        if (showWelcome) {
            Drawable d = new BitmapDrawable(getResources(), BitmapFactory.decodeFile(welcomeImagePath));
            // 欢迎页图片作为窗口背景
            getWindow().setBackgroundDrawable(d);
        } else {
            getWindow().setBackgroundDrawable(null);
        }

        // Registering before super.onCreate means sticky events (VersionInfo, EmojiQueryEvent,
        // NameHolder) are delivered during this call, before the base setup runs.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);

        // Resets the stored route database id to 0 on every create.
        UserPrefs.setRouteDbId(0L);
        Intent routeIntent = getIntent();
        if (routeIntent != null && routeIntent.getData() != null) {
            String path = routeIntent.getData().getPath();
            String pathStr = FileUtils.getPath(MyHomeActivity.this, routeIntent.getData());

            // && binds tighter than ||, so a match on either the URI path or the resolved file
            // path is enough. The extension check ignores case, so ".GPX" also matches.
            if (!path.isEmpty() && (path.toLowerCase().endsWith(".gpx") || path.toLowerCase().endsWith(".kml")) ||
                    !TextUtils.isEmpty(pathStr) && (pathStr.toLowerCase().endsWith(".gpx") || pathStr.toLowerCase().endsWith(".kml"))) {
                //延迟处理轨迹文件
                Observable.timer(250L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .subscribe(new MyHomeRouteSubscriber(this, routeIntent));
            }
        }

        //设置阿里云统计
        AliyunStatisticUtils.setAliyunStatistic(new StatisticsTracker());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so events stop reaching a destroyed instance.
        EventBus.getDefault().unregister(this);
    }

    /**
     * When auto-login is not possible the holder flag is cleared. Tab 4's indicator shows while the
     * flag (any unread notification) is set; its count label stays hidden.
     */
    @Subscribe
    public void onEvent(FlagHolder holder) {
        if (!canAutoLogin()) {
            // Changes the posted holder itself, so the badge below stays hidden for logged-out
            // users.
            holder.flag = false;
        }
        ImageView aView = (ImageView) buttonTab4.findViewById(R.id.tab_new_indicator);
        DropFake aFake = (DropFake) buttonTab4.findViewById(R.id.tab_new_msg_label);
        aView.setVisibility(holder.flag ? View.VISIBLE : View.GONE);
        aFake.setVisibility(View.GONE);
    }

    @Override
    public void onLoginChange(boolean success) {
        // A successful login triggers the same emoji refresh that initView does for an existing
        // session.
        if (success) {
            mPresenter.getEmojiList();
        }
    }

    @Override
    @RequiresApi(api = 19)
    public void onNewIntent(Intent intent) {
        // A .gpx or .kml URI is handled like in onCreate, but it returns before setIntent, so
        // getIntent keeps the previous intent. Any other intent replaces the current one and is
        // parsed.
        super.onNewIntent(intent);
        if (intent != null && intent.getData() != null) {
            String path = intent.getData().getPath();
            String pathStr = FileUtils.getPath(MyHomeActivity.this, intent.getData());
            if (!path.isEmpty() && (path.toLowerCase().endsWith(".gpx") || path.toLowerCase().endsWith(".kml")) ||
                    !TextUtils.isEmpty(pathStr) && (pathStr.toLowerCase().endsWith(".gpx") || pathStr.toLowerCase().endsWith(".kml"))) {
                //延迟处理轨迹文件
                Observable.timer(250L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .subscribe(new MyHomeRouteSubscriber2(this, intent));
                return;
            }
        }
        setIntent(intent);
        onParseIntent();
    }

    /**
     * Sticky, so an update result posted before registration is still delivered. A null
     * downloadUrl means there is no download, so the handler checks for an unfinished route
     * recording instead.
     */
    @Subscribe(sticky = true)
    public void onVersionUpdateEvent(VersionInfo info) {
        if (info.downloadUrl == null) {
            // No prompt is shown while the route screen is in front or no route line is cached.
            // These early returns skip removeStickyEvent, so the event is delivered again on the
            // next registration.
            if (MyApplication.getInstance().getCurrentActivity() instanceof RouteMapperActivity) {
                return;
            }
            if (UserCache.getRouteLineInfo() == null) {
                return;
            }
            //轨迹记录未结束，提示结束或继续
            NoTitleDialog dialog = new NoTitleDialog(this, "您的轨迹记录尚未结束是否继续？",
                    () -> RouteMapperActivity.startRouteWithStatus(this, 1002), () -> RouteMapperActivity.startRouteWithStatus(this, 1001));
            dialog.setSubmitText("结束");
            dialog.setCancelText("继续");
            dialog.getDialog().show();
        } else {
            new VersionUpdater().checkUpdate(this, false);
        }
        // Removing the sticky event stops it from being replayed the next time this subscriber
        // registers.
        EventBus.getDefault().removeStickyEvent(info);
    }

    /**
     * Tab switches use setCurrentItem(index, false), so pages change without a smooth scroll. Each
     * tab also sets its own status-bar style and spacer colour.
     */
    @OnClick({R.id.button_tab_1, R.id.button_tab_2, R.id.button_tab_add, R.id.button_tab_3, R.id.button_tab_4, R.id.iv_advert, R.id.tv_jump})
    public void onViewClicked(View view) {
        Activity activity = MyHomeActivity.this;
        switch (view.getId()) {
            case R.id.iv_advert:
                openAdvertTarget();
                break;
            case R.id.tv_jump:
                setAdvertMode(false);
                break;
            case R.id.button_tab_1:
                // Tapping the home tab while already on page 0 acts as a refresh button, but only
                // when its title reads "刷新". From another page it switches back without an
                // animation and hides the spacer.
                if (viewPager.getCurrentItem() == 0) {
                    if (refreshListener != null) {
                        if ("刷新".equals(tabTitle)) {
                            refreshListener.onClick(view);
                        }
                    }
                } else {
                    //设置tab选中
                    updateTabSelection(0);
                    viewPager.setCurrentItem(0, false);
                    StatusBarUtils.applyPrimaryStyle(this);
                    tvStatusBar.setVisibility(View.GONE);
                }
                break;
            case R.id.button_tab_2:
                // The login check comes after the same-page check, so a logged-out user already on
                // page 1 sees nothing happen.
                if (viewPager.getCurrentItem() == 1) {
                    return;
                }
                if (!canAutoLogin()) {
                    LoginActivity.start(activity);
                    return;
                }
                tvStatusBar.setVisibility(View.VISIBLE);
                //umeng_显示私信列表
                StatisticsTracker.onEvent("message");
                //设置tab选中
                updateTabSelection(1);
                MainTab tabMsg = MainTab.CONTACT;
                playTabAnimation(tabMsg.imgId, tabMsg.animId, buttonTab2);
                viewPager.setCurrentItem(1, false);
                StatusBarUtils.applyPrimaryStyle(this);
                tvStatusBar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                break;
            case R.id.button_tab_add:
                if (!canAutoLogin()) {
                    LoginActivity.start(activity);
                    return;
                }
                CreateDialogActivity.start(this);
                //umeng_显示添加发布
                StatisticsTracker.onEvent("ph");
                break;
            // Unlike tab 2, the login check comes first, so a logged-out user is always sent to
            // login.
            case R.id.button_tab_3:
                //登陆判断
                if (!canAutoLogin()) {
                    LoginActivity.start(activity);
                    return;
                }
                if (viewPager.getCurrentItem() == 2) {
                    return;
                }
                tvStatusBar.setVisibility(View.VISIBLE);
                //设置tab选中
                updateTabSelection(2);
                MainTab tabTeam = MainTab.SESSION;
                playTabAnimation(tabTeam.imgId, tabTeam.animId, buttonTab3);
                viewPager.setCurrentItem(2, false);
                StatisticsTracker.onEvent("cc-circle");
                //设置状态栏
                StatusBarUtils.applyPrimaryStyle(this);
                tvStatusBar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

                break;
            // The "mine" tab needs no login and uses the grey status-bar style.
            case R.id.button_tab_4:
                if (viewPager.getCurrentItem() == 3) {
                    return;
                }
                tvStatusBar.setVisibility(View.VISIBLE);
                //设置tab选中
                updateTabSelection(3);
                MainTab tabMy = MainTab.MINE;
                playTabAnimation(tabMy.imgId, tabMy.animId, buttonTab4);
                viewPager.setCurrentItem(3, false);
                //umeng_显示我
                StatisticsTracker.onEvent("mine");
                //设置状态栏
                StatusBarUtils.applyGreyStyle(this);
                tvStatusBar.setBackgroundColor(getResources().getColor(R.color.common_text_color_grey));
                break;
            default:
                break;
        }
    }

    /**
     * Uses the cached advertisement's type to choose a target screen and its item id as that
     * screen's id. Types 3, 6 and 10 all open the travels page, with mode 0, 1 and 2. Type 5 needs
     * a non-empty URL. Any unlisted type does nothing and leaves the advert on screen.
     */
    private void openAdvertTarget() {
        int className = initDataRes.advertisement.getItemID();
        int type = initDataRes.advertisement.getType();

        switch (type) {
            case 1:
                YardDetailTestActivity.start6(this, className);
                setAdvertMode(false);
                break;
            case 2:
                ExerciseDetailActivity.startExerciseDetailById(this, className);
                setAdvertMode(false);
                break;
            case 3:
                TravelsDetailsActivity.start5(this, className, 0);
                setAdvertMode(false);
                break;
            case 5:
                String url = initDataRes.advertisement.getUrl();
                if (!TextUtils.isEmpty(url)) {
                    AgreementWebViewActivity.start(this, initDataRes.advertisement.getTitle(), url);
                    setAdvertMode(false);
                }
                break;
            case 6:
                TravelsDetailsActivity.start5(this, className, 1);
                setAdvertMode(false);
                break;
            case 7:
                ClubDetailActivity.startDefault(this, className);
                setAdvertMode(false);
                break;
            case 10:
                TravelsDetailsActivity.start5(this, className, 2);
                setAdvertMode(false);
                break;
            default:
                break;
        }
    }

    /**
     * Commits a new title without a repeat animation.
     */
    public void setHomeTabTitle(String title) {
        updateHomeTab(title, false);
    }

    /**
     * flag true only replays an animation and leaves tabTitle unchanged. flag false commits the
     * title. For example, with the label "首页" on page 0, a call with ("刷新", false) plays
     * home-to-refresh and stores "刷新". A later ("首页", false) finds the label "刷新" and plays
     * refresh-to-home.
     */
    public void updateHomeTab(String title, boolean flag) {
        TextView textView = (TextView) buttonTab1.findViewById(R.id.tv_main_tab_name);
        ImageView imageView = (ImageView) buttonTab1.findViewById(R.id.img_main_tab_icon);
        // On other pages only the icon is reset to its normal image, but the title text is still
        // updated below.
        if (viewPager.getCurrentItem() != 0) {
            imageView.setImageResource(R.drawable.home_tab_1_normal);
        } else if (textView.getText().toString().equals("首页")) {
            //首页->刷新
            if (title.equals("刷新")) {
                if (flag) {
                    playTabAnimation(R.drawable.home_tab_1_pressed_refresh, R.drawable.anim_home_tab_home_refresh, buttonTab1);
                } else {
                    // The transition plays only when the stored title differs, so repeated "刷新"
                    // calls do not restart it.
                    if (!title.equals(tabTitle)) {
                        playTabAnimation(R.drawable.home_tab_1_pressed_refresh, R.drawable.anim_home_tab_home_to_refresh, buttonTab1);
                    }
                }
            } else {
                if (flag) {
                    MainTab tabHome = MainTab.HOME;
                    playTabAnimation(tabHome.imgId, tabHome.animId, buttonTab1);
                }
            }
        } else if (!tabTitle.equals(title)) {
            //刷新->首页
            MainTab tabHome = MainTab.HOME;
            playTabAnimation(tabHome.imgId, R.drawable.anim_home_tab_refresh_to_home, buttonTab1);
        }
        if (!flag) {
            tabTitle = title;
        }
        textView.setText(title);
    }

    /**
     * Plays the frame animation and swaps in the static image imgId after 450 ms. The timer is
     * bound to DESTROY, so it does not touch views after the activity is destroyed.
     */
    public void playTabAnimation(@DrawableRes int imgId, @DrawableRes int animId, FrameLayout frameLayout) {
        ImageView imageView = (ImageView) frameLayout.findViewById(R.id.img_main_tab_icon);
        AnimationDrawable animationDrawable = (AnimationDrawable) getResources().getDrawable(animId);
        imageView.setImageDrawable(animationDrawable);
        animationDrawable.start();
        Observable<Long> observable = Observable.timer(450L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread());
        observable.compose(this.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(aLong -> {
            animationDrawable.stop();
            imageView.setImageResource(imgId);
        });
    }

    public void setRefreshListener(View.OnClickListener onClickListener) {
        refreshListener = onClickListener;
    }

    /**
     * Inflates one tab view into the given container. Only tabs built with isWithUnreadCounter get
     * a drag listener on their unread label; on the others the label is disabled.
     */
    private void addTabView(MainTab tab, FrameLayout frameLayout, boolean isWithUnreadCounter) {
        View tabView = LayoutInflater.from(this).inflate(R.layout.view_main_tab_img, null);
        ImageView tabImg = (ImageView) tabView.findViewById(R.id.img_main_tab_icon);
        TextView tabName = (TextView) tabView.findViewById(R.id.tv_main_tab_name);
        DropFake dropFake = (DropFake) tabView.findViewById(R.id.tab_new_msg_label);
        if (dropFake != null) {
            if (isWithUnreadCounter) {
                dropFake.setTouchListener(new DropTouchListener(MyHomeActivity.this, tab, dropFake));
            } else {
                dropFake.setEnabled(false);
            }
        }
        tabImg.setImageResource(tab.imgId);
        tabName.setText(tab.titleId);
        frameLayout.addView(tabView);
    }
    //--------------------------------------------------------------------------------------------------
//                                              event
//--------------------------------------------------------------------------------------------------

    @Subscribe
    public void onEvent(HelpEvent helpEvent) {
        // The dialog is shown on the activity at the top of the application's activity store, not
        // on this one. Nothing happens when that activity is missing, finishing or destroyed.
        Activity activity = BaseApplication.getInstance().store.peek();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        HelpSubmitListener helpSubmitListener = new HelpSubmitListener(MyHomeActivity.this, activity, helpEvent);
        HelpDialog.getInstance(activity, helpEvent.body, helpSubmitListener).getCurrentDialog().show();
    }

    @Subscribe
    public void onEvent(RangeHolder rangeHolder) {
        // start is used as the tab index and end as the unread count. For example, start=2 and
        // end=5 shows the badge on buttonTab3.
        ReminderItem dropFake = new ReminderItem(rangeHolder.start);
        dropFake.setUnread(rangeHolder.end);
        onReminderChanged(rangeHolder.start, dropFake);
    }

    @Subscribe
    public void onEvent(AddGarageEvent addGarageEvent) {
        // The dialog is shown first and the listener attached after, with the event passed to
        // AddGarageListener.
        showAddGarageDialog();
        getAddGarageDialog().setListener(new AddGarageListener(MyHomeActivity.this, addGarageEvent));
    }



    /**
     * On ActivityNotFoundException it reinitialises the application hook and retries through start
     * after 2 seconds, then finishes the caller. The caller must be a BaseActivity for the
     * lifecycle binding cast to work. A retry that fails again goes through this same path.
     */
    public static void launchSafely(Activity activity, Intent intent) {
        intent.setClass(activity, MyHomeActivity.class);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            MyApplication.getInstance().initHook();
            Observable.timer(2L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .compose(((BaseActivity) activity).bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(aLong -> {
                        MyHomeActivity.start(activity);
                        activity.finish();
                    });
        }
    }

    @Subscribe
    public void onEvent(EmptyHolder event) {
        AppUtils.showToast("分享成功");
    }

    @Subscribe
    public void onEvent(EmojiManageEvent emojiManageEvent) {
        EmojiSelectorActivity.start(emojiManageEvent.activity);
    }

    @Subscribe
    public void onEvent(EmojiUploadEvent emojiUploadEvent) {
        mPresenter.addEmoji(emojiUploadEvent);
    }

    @Subscribe
    public void onEvent(EmojiEvent emojiEvent) {
        mPresenter.getEmojiList();
    }

    @Subscribe
    public void onEvent(EmojiLoadEvent emojiLoadEvent) {
        mPresenter.addLocalEnjoyToDB(emojiLoadEvent);
    }

    @Subscribe (sticky = true)
    public void onEvent(EmojiQueryEvent emojiQueryEvent) {
        mPresenter.queryLocalEnjoy();
    }

    @Subscribe
    public void onEvent(CollectShareEvent collectShareEvent) {
        mPresenter.follow(collectShareEvent);
    }

    @Subscribe
    public void onEvent(EmojiDeleteEvent emojiDeleteEvent) {
        // The emoji cache is cleared before both emoji sets are rebuilt, so the rebuild does not
        // reuse deleted entries.
        EmojiCacheManager.getInstance().getCache().clear();
        mPresenter.formatEmoji();
        mPresenter.formatCrossEmoji();

    }

    @Subscribe (sticky = true)
    public void onEvent(NameHolder nameHolder) {
        // Loads the given name as a file through Glide with the application context, so the
        // request is not tied to this activity's lifecycle. AvatarFileTarget receives the file.
        Glide.with(MyApplication.getInstance().getApplicationContext()).asFile().load(nameHolder.name).into(new AvatarFileTarget(this));
    }

    /**
     * Only tab 2 (buttonTab3) has a badge. Other tabs, or a tab view without its indicator or
     * label, return with no change.
     */
    @Override
    public void onReminderChanged(int tab, ReminderItem item) {
        View tabView = null;
        if (tab == 2) {
            tabView = buttonTab3;
        }

        if (tabView == null) {
            return;
        }

        ImageView indicator = (ImageView) tabView.findViewById(R.id.tab_new_indicator);
        DropFake dropFake = (DropFake) tabView.findViewById(R.id.tab_new_msg_label);

        if (indicator == null || dropFake == null) {
            return;
        }
        if (item == null) {
            dropFake.setVisibility(View.GONE);
            indicator.setVisibility(View.GONE);
            return;
        }
        int unread = 0;
        boolean hasIndicator = false;
        // Logged-out users get unread 0 and no indicator, so both badge views are hidden.
        if (canAutoLogin()) {
            unread = item.unread();
            hasIndicator = item.indicator();
        }

        dropFake.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        indicator.setVisibility(hasIndicator ? View.VISIBLE : View.GONE);

        if (tab == 2) {
            // Posts the shown unread count (0 when logged out) so other subscribers can stay in
            // sync with the session badge.
            EventBus.getDefault().post(new SelectedItemAdapters(unread));
        }
    }

    @Subscribe
    public void onEvent(ShareMessageEvent shareMessageEvent) {
    }

    /**
     * These static helpers take the activity as an argument so that collaborators holding an
     * instance can read or change its state and private methods.
     */
    public static Subscription getTimerSubscription(MyHomeActivity frag) {
        return frag.timerSubscription;
    }

    public static MainTabPagerAdapter getPagerAdapter(MyHomeActivity frag) {
        return frag.pagerAdapter;
    }

    public static void setAdvertMode(MyHomeActivity frag, boolean isShow) {
        frag.setAdvertMode(isShow);
    }

    /**
     * Returns the tab that was passed in, unchanged.
     */
    public static int setCurrentTab(MyHomeActivity frag, int tab) {
        frag.currentTab = tab;
        return tab;
    }

    public static String getTabTitle(MyHomeActivity frag) {
        return frag.tabTitle;
    }

    public static void onPageSelected(MyHomeActivity frag, int position) {
        frag.onTabPageSelected(position);
    }

    public static void start(Activity activity) {
        launchSafely(activity, new Intent(activity, MyHomeActivity.class));
    }

    /**
     * Clears the existing task and reads the position in onParseIntent. It calls startActivity
     * directly, so it does not get the launchSafely retry.
     */
    public static void startAtPosition(Activity activity, int index) {
        Intent intent = new Intent(activity, MyHomeActivity.class);
        intent.putExtra("position", index);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    /**
     * The isComeWelcome extra is read in onCreate to decide whether the welcome image shows.
     */
    public static void startWelcome(Activity activity, boolean showWelcome) {
        Intent intent = new Intent(activity, MyHomeActivity.class);
        intent.putExtra("isComeWelcome", showWelcome);
        launchSafely(activity, intent);
    }

    public static void startWithExtras(Context context, Intent extras) {
        Intent intent = new Intent(context, MyHomeActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an existing instance of this activity gets the intent
        // through onNewIntent instead of being recreated, so the extras are parsed there.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

    // 不调用super，不保存实例状态
    @Override
    @SuppressLint("MissingSuperCall")
    public void onSaveInstanceState(Bundle outState) {

    }
}
