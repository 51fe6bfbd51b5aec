// Stand-in for the NIM UIKit: its state (context, account, providers, observables, message view holders),
// working on the IM stand-in (com.netease.nimlib.sdk).
package com.netease.nim.uikit.impl;

import android.content.Context;
import android.content.Intent;

import com.netease.nim.uikit.api.model.contact.ContactChangedObservable;
import com.netease.nim.uikit.api.model.location.LocationProvider;
import com.netease.nim.uikit.api.model.team.TeamChangedObservable;
import com.netease.nim.uikit.api.model.team.TeamProvider;
import com.netease.nim.uikit.api.model.user.IUserInfoProvider;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public final class NimUIKitImpl {
    private static Context context;
    private static String account;
    private static LocationProvider locationProvider;
    private static IUserInfoProvider<? extends UserInfo> userInfoProvider =
            (IUserInfoProvider<UserInfo>) acc -> NIMClient.getService(UserService.class).getUserInfo(acc);
    private static final TeamProvider teamProvider =
            teamId -> NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
    private static TeamChangedObservable teamChangedObservable;
    private static final ContactChangedObservable contactChangedObservable = new ContactChangedObservable();
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> viewHolders = new HashMap<>();

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context != null ? context : NIMClient.getContext();
    }

    /** The account set for the UIKit, else the one logged in to the IM service. */
    public static String getAccount() {
        return account != null ? account : NIMClient.getService(AuthService.class).getAccount();
    }

    public static void setAccount(String acc) {
        account = acc;
    }

    /** Logs in through AuthService; on success the account becomes the UIKit's account. */
    public static void login(LoginInfo loginInfo, final RequestCallback<LoginInfo> callback) {
        NIMClient.getService(AuthService.class).login(loginInfo).setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                account = param.getAccount();
                if (callback != null) {
                    callback.onSuccess(param);
                }
            }

            @Override
            public void onFailed(int code) {
                if (callback != null) {
                    callback.onFailed(code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                if (callback != null) {
                    callback.onException(exception);
                }
            }
        });
    }

    public static void logout() {
        account = null;
    }

    public static LocationProvider getLocationProvider() {
        return locationProvider;
    }

    public static void setLocationProvider(LocationProvider provider) {
        locationProvider = provider;
    }

    public static IUserInfoProvider<? extends UserInfo> getUserInfoProvider() {
        return userInfoProvider;
    }

    public static void setUserInfoProvider(IUserInfoProvider<? extends UserInfo> provider) {
        if (provider != null) {
            userInfoProvider = provider;
        }
    }

    public static TeamProvider getTeamProvider() {
        return teamProvider;
    }

    public static synchronized TeamChangedObservable getTeamChangedObservable() {
        if (teamChangedObservable == null) {
            teamChangedObservable = new TeamChangedObservable();
        }
        return teamChangedObservable;
    }

    public static ContactChangedObservable getContactChangedObservable() {
        return contactChangedObservable;
    }

    /** The UIKit keeps no member cache of chat rooms, so leaving one needs no clean-up here. */
    public static void exitedChatRoom(String roomId) {
    }

    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        viewHolders.put(attach, viewHolder);
    }

    /** The view holder registered for the attachment class or its nearest superclass, or null. */
    public static Class<? extends MsgViewHolderBase> getMsgItemViewHolder(Class<?> attach) {
        for (Class<?> c = attach; c != null; c = c.getSuperclass()) {
            Class<? extends MsgViewHolderBase> holder = viewHolders.get(c);
            if (holder != null) {
                return holder;
            }
        }
        return null;
    }

    public static void startP2PSession(Context ctx, String account) {
        startSession(ctx, "com.netease.nim.uikit.business.session.activity.P2PMessageActivity", account, SessionTypeEnum.P2P);
    }

    public static void startTeamSession(Context ctx, String teamId) {
        startSession(ctx, "com.netease.nim.uikit.business.session.activity.TeamMessageActivity", teamId, SessionTypeEnum.Team);
    }

    /** The session screens are named, not linked, so this class builds before the screens' base activity does. */
    private static void startSession(Context ctx, String activity, String sessionId, SessionTypeEnum type) {
        Intent intent = new Intent();
        intent.setClassName(ctx, activity);
        intent.putExtra("account", sessionId);
        intent.putExtra("type", type);
        if (!(ctx instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }
}
