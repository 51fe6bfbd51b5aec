// Stand-in for the NIM UIKit: where the UI gets user info (name, avatar) from.
package com.netease.nim.uikit.api.model.user;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public interface IUserInfoProvider<T extends UserInfo> {
    T getUserInfo(String account);
}
