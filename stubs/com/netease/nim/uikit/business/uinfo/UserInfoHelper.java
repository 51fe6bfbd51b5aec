// Stand-in for the NIM UIKit: the name to show for an account.
package com.netease.nim.uikit.business.uinfo;

import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class UserInfoHelper {

    /** selfName for the logged-in account; else the account's name, or the account itself when it has none. */
    public static String getUserDisplayNameEx(String account, String selfName) {
        if (account != null && account.equals(NimUIKit.getAccount())) {
            return selfName;
        }
        UserInfo info = NimUIKit.getUserInfoProvider().getUserInfo(account);
        if (info != null && !TextUtils.isEmpty(info.getName())) {
            return info.getName();
        }
        return account;
    }
}
