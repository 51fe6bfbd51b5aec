// Stand-in for the NetEase NIM SDK: login and logout of the IM service. A login with an account and a token
// succeeds (the IM server does not check the token); a different account than the last one starts with empty
// sessions, teams and system messages, and while logged in the account's messages come in from the IM server.
package com.netease.nimlib.sdk.auth;

import android.text.TextUtils;

import backend.ImLink;
import com.netease.nimlib.local.LocalFuture;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.team.TeamService;

public class AuthService {
    private String account;
    private String lastAccount;
    private StatusCode status = StatusCode.UNLOGIN;
    private int kickedClientType;

    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            setStatus(StatusCode.PWD_ERROR);
            return LocalFuture.failed(ResponseCode.RES_EUIDPASS);
        }
        if (lastAccount != null && !lastAccount.equals(info.getAccount())) {
            NIMClient.getService(MsgService.class).clearAccountData();
            NIMClient.getService(SystemMessageService.class).clearAccountData();
            NIMClient.getService(TeamService.class).clearAccountData();
        }
        account = info.getAccount();
        lastAccount = account;
        kickedClientType = 0;
        setStatus(StatusCode.LOGINED);
        ImLink.NIM.follow(account, NIMClient.getService(MsgService.class)::received);
        return LocalFuture.success(info);
    }

    public void logout() {
        account = null;
        ImLink.NIM.stop();
        setStatus(StatusCode.UNLOGIN);
    }

    public int getKickedClientType() {
        return kickedClientType;
    }

    public StatusCode getStatus() {
        return status;
    }

    /** The logged-in account, or null. */
    public String getAccount() {
        return account;
    }

    private void setStatus(StatusCode code) {
        status = code;
        NIMClient.getService(AuthServiceObserver.class).onlineStatus.notify(code);
    }
}
