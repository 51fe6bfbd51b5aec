/*
 * Passes a follow request's outcome to the club detail view through onFollowResult. An error also
 * rewrites the stored follow status before the view hears of it.
 */
package app.club.callbacks;

import app.http.SimpleCallback;
import app.util.AppUtils;
import com.selreria.crosscountry.club.presenter.ClubDetailPresenter;

/**
 * 俱乐部详情关注结果转发
 */
public class ClubFollowCallback extends SimpleCallback {

    public final ClubDetailPresenter presenter;

    public ClubFollowCallback(ClubDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String errStr, Throwable throwable) {
        // Writes 0 when isUserFollow() is true and 1 when it is false. This runs before
        // onFollowResult(false), so the view already sees the rewritten status.
        presenter.mClubDetailInfo.getClubInfo().setFollowStatus(presenter.isUserFollow() ? 0 : 1);
        presenter.mView.onFollowResult(false);
        AppUtils.showToastText(errStr);
    }

    @Override
    public void onSuccess(int data) {
        presenter.mView.onFollowResult(true);
    }
}
