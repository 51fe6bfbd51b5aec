/*
 * Handles the NIM SDK result of inviting accounts to a team. On success it shows a toast and
 * reloads the summary; on failure it shows a toast that tells the pending-approval code apart from
 * other codes.
 */
package app.community.callback;

import app.util.AppUtils;

import com.selreria.crosscountry.community.presenter.CommunitySummaryPresenter;
import com.netease.nimlib.sdk.RequestCallback;

import java.util.List;

public class InviteCallback implements RequestCallback<List<String>> {
    public final CommunitySummaryPresenter presenter;

    public InviteCallback(CommunitySummaryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<String> invitedAccounts) {
        presenter.mView.setFollowed(false);
        AppUtils.showToastText("邀请成功");
        // Reloads the summary through the presenter after the invite succeeds.
        presenter.getSummary();
    }

    @Override
    public void onFailed(int code) {
        presenter.mView.setFollowed(false);
        // 810: the invitation was sent and waits for the other side to accept
        if(code == 810){
            AppUtils.showToastText("邀请成功,等待对方同意");
        }else {
            AppUtils.showToastText("邀请失败--code:"+code);
            presenter.mView.setFollowed(false);
        }
    }

    /**
     * SDK exceptions are ignored, leaving the view state and the summary as they were.
     */
    @Override
    public void onException(Throwable exception) { }
}
