/*
 * Handles a sign-in reply. Success marks the club detail info as signed and adds one to the club
 * score before telling the view. An error toasts and reports false.
 */
package app.club.callbacks;

import app.http.JsonCallback;
import app.util.AppUtils;
import com.selreria.crosscountry.club.presenter.ClubDetailPresenter;

/**
 * 签到返回结果
 */
public class ClubSignCallback extends JsonCallback<Object> {

    public final ClubDetailPresenter presenter;

    public ClubSignCallback(ClubDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String errStr, Throwable throwable) {
        AppUtils.showErrorToast((CharSequence) errStr);
        // 签到失败
        presenter.mView.onApplyResult(false);
    }

    @Override
    public void onSuccess(Object jsonObject) {
        // Reads the score before writing it. The pre-increment on the next line stores the raised
        // value, so a score of 5 is saved as 6. The view is told only after both fields are set.
        int score = presenter.mClubDetailInfo.getClubInfo().getScore();
        presenter.mClubDetailInfo.setSignStatus(1);
        presenter.mClubDetailInfo.getClubInfo().setScore(++score);
        // 签到成功
        presenter.mView.onApplyResult(true);
    }
}
