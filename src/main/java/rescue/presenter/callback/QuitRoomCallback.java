/*
 * When leaving succeeds, marks the user as not joined with status 5 and enables team chat. It then
 * removes the current user from the stored helper list, clears the view's user info and lets the
 * presenter quit the room.
 */
package rescue.presenter.callback;

import com.selreria.crosscountry.bean.HelpUserInfo;
import com.selreria.crosscountry.seek_help.presenter.GarreVelDetailsPresenter;

import app.http.SimpleCallback;
import app.util.UserPrefs;

import java.util.List;

/** 退出发布的营地 */
public class QuitRoomCallback extends SimpleCallback {
    public final GarreVelDetailsPresenter presenter;

    public QuitRoomCallback(GarreVelDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String error, Throwable throwable) {
        presenter.showErrorView(code, error);
    }

    @Override
    public void onSuccess(int result) {
        presenter.helpDetailsRes.setIsJoin(0);
        //退出房间后，状态变更为5
        presenter.mCurrentUserStatus = 5;
        presenter.isShowTeamChat = true;

        presenter.mView.onDismissed();
        presenter.mView.onDismissed();

        List<HelpUserInfo> listHelpUser = presenter.helpDetailsRes.getListHelpUser();
        // The removal key is a HelpUserInfo holding only the current user ID, so it matches an
        // entry only if HelpUserInfo equality compares by user ID.
        HelpUserInfo helpUserInfo = new HelpUserInfo();
        helpUserInfo.setUserID(UserPrefs.getUserId());
        listHelpUser.remove(helpUserInfo);
        presenter.mView.onUserInfo((HelpUserInfo) null);

        presenter.quitRoom();
    }
}
