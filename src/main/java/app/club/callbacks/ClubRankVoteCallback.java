/*
 * Records a successful vote for the ranked club at position. It sets the presenter's isVote and
 * that row's own flag to 1 before notifying the view. A failure only toasts the message and
 * reports false.
 */
package app.club.callbacks;

import com.selreria.crosscountry.club.presenter.ClubRankListPresenter;

import app.http.SimpleCallback;
import app.util.AppUtils;

public class ClubRankVoteCallback extends SimpleCallback {

    public final ClubRankListPresenter presenter;
    public final int position;

    public ClubRankVoteCallback(ClubRankListPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onError(int code, String message, Throwable e) {
        AppUtils.showToastText(message);
        presenter.mView.onFollowResult(false);
    }

    @Override
    public void onSuccess(int result) {
        presenter.isVote = 1;
        presenter.listRes.get(position).setIsVote(1);
        presenter.mView.onFollowResult(true);
    }
}
