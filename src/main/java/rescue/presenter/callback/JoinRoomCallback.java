/*
 * When joining succeeds, opens the chat room, requests location, starts the timers, marks the user
 * as joined, refreshes the view and then fetches the room's user list. Failures go to the error
 * view.
 */
package rescue.presenter.callback;

import com.selreria.crosscountry.seek_help.presenter.GarreVelDetailsPresenter;

import app.http.SimpleCallback;

/** 加入发布的营地 */
public class JoinRoomCallback extends SimpleCallback {
    public final GarreVelDetailsPresenter presenter;

    public JoinRoomCallback(GarreVelDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String error, Throwable throwable) {
        presenter.showErrorView(code, error);
    }

    @Override
    public void onSuccess(int result) {
        presenter.toChatRoom();
        presenter.mView.requestLocation(false);
        presenter.startTimers();
        //加入房间后，状态变更为6
        presenter.mCurrentUserStatus = 6;
        // isJoin is set to 1 before onDismissed, so the view refresh sees the joined flag.
        presenter.helpDetailsRes.setIsJoin(1);
        presenter.mView.onDismissed();
        //获取加入房间的信息
        presenter.getRescueUserList();
    }
}
