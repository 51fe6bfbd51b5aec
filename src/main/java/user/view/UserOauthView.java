/*
 * View contract for account-binding data, delivering the binding result, nickname and avatar
 * string.
 */
package user.view;

import com.selreria.crosscountry.bean.UserOauthRes;

import common.mvp.BaseView;

public interface UserOauthView extends BaseView {

    void showOauth(UserOauthRes result);

    void showNickname(String result);

    void showAvatar(String result);
}
