package com.netease.nim.demo;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.headerView;
import android.app.Activity;
import android.text.TextUtils;

import com.BaseApplication;
import com.bellebex.kit.conversation.ext.core.ConversationExtManager;
import com.lzy.okgo.OkGo;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.headerView;
import com.netease.nim.demo.login.LogoutHelper;
import com.netease.nim.demo.session.ChatActivityNavigator;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.umeng.commonsdk.UMConfigure;
import com.selreria.crosscountry.activity.MyHomeActivity;
import com.yueyexia.app.R;

import app.chat.kit.ConversationKit;
import app.chat.kit.KitClients;
import app.chat.session.plus.LocationMessageAction;
import app.chat.session.plus.VideoMessageAction;
import app.http.EncryptInterceptor;
import com.raizlabs.android.dbflow.config.FlowManager;
import app.util.UserPrefs;

import cn.wildfirechat.avenginekit.AVEngineKit;
import cn.wildfirechat.remote.ChatManager;

import java.util.ArrayList;

/**
 * The application: sets up analytics, the database, the NIM SDK and UI kit and the WildFire IM
 * client, and holds the login state helpers the screens call.
 */
public class MyApplication extends BaseApplication {

    public static final String IM_HOST = "im.trailapp.example";

    public static MyApplication getInstance() {
        return (MyApplication) instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
        // every pull-to-refresh list uses the app's own header; without one a list never refreshes
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new headerView(context));
        // and the library's footer, without which no list loads its next page
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
        FlowManager.init(this);

        // Every OkGo request goes through the encrypting interceptor.
        OkGo.getInstance().init(this).setOkHttpClient(OkGo.getInstance().getOkHttpClient().newBuilder()
                .addInterceptor(new EncryptInterceptor()).build());

        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.notificationEntrance = MyHomeActivity.class;
        NimCache.setNotificationConfig(config);
        SDKOptions options = new SDKOptions();
        options.statusBarNotificationConfig = config;
        NIMClient.init(this, loginInfo(), options);
        NimUIKit.init(this);
        SessionHelper.init();

        ChatManager.init(this, IM_HOST);
        ConversationExtManager.getInstance().registerExt(LocationMessageAction.class);
        ConversationExtManager.getInstance().registerExt(VideoMessageAction.class);
        KitClients.chatManager = ChatManager.Instance();
        KitClients.avEngineKit = AVEngineKit.Instance();
        ConversationKit.getInstance().activityNavigator = new ChatActivityNavigator();
    }

    /**
     * The stored NIM account, or null when none is stored.
     */
    private LoginInfo loginInfo() {
        String account = UserPrefs.getUserNameExtend();
        String token = UserPrefs.getNimToken();
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(token)) {
            return null;
        }
        NimCache.setAccount(account);
        return new LoginInfo(account, token);
    }

    /**
     * Logged in means a stored app token.
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(UserPrefs.getAppToken());
    }

    /**
     * kickedOut true: the token was refused or the account logged in elsewhere, so the user is
     * taken back to the profile tab; false: a plain logout.
     */
    public void Logout(boolean kickedOut) {
        LogoutHelper.logout(kickedOut);
    }

    /**
     * Logs in to NIM and to the WildFire IM server with the stored credentials.
     */
    public void loginNim() {
        LoginInfo info = loginInfo();
        if (info != null) {
            NimUIKit.login(info, new RequestCallback<LoginInfo>() {
                @Override
                public void onSuccess(LoginInfo param) {
                    NimCache.setAccount(param.getAccount());
                }

                @Override
                public void onFailed(int code) {
                }

                @Override
                public void onException(Throwable exception) {
                }
            });
        }
        String imUserId = UserPrefs.getImUserId();
        String imToken = UserPrefs.getImToken();
        if (!TextUtils.isEmpty(imUserId) && !TextUtils.isEmpty(imToken)) {
            KitClients.chatManager.connect(imUserId, imToken);
        }
    }

    /**
     * The WeChat app id used by share and sign-in.
     */
    public String getAppId() {
        return getString(R.string.wechat_app_id);
    }

    /**
     * Called when a screen could not be started: makes sure the activity bookkeeping is in place
     * before the caller retries. This build has no other hook to reinstall.
     */
    public void initHook() {
        registerActivityStore();
    }

    /**
     * Closes every screen of the app.
     */
    public void exitApp() {
        for (Activity activity : new ArrayList<>(store)) {
            activity.finish();
        }
    }
}
