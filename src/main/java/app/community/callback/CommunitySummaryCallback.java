/*
 * Receives a community summary, stores it on CommunitySummaryPresenter with a derived isMaster
 * flag, and shows it. A null body shows a toast and finishes the screen.
 */
package app.community.callback;

import app.http.JsonCallback;
import app.util.AppUtils;

import com.selreria.crosscountry.bean.CommunitySummaryRes;
import com.selreria.crosscountry.community.presenter.CommunitySummaryPresenter;

public class CommunitySummaryCallback extends JsonCallback<CommunitySummaryRes> {
    public final CommunitySummaryPresenter presenter;

    public CommunitySummaryCallback(CommunitySummaryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String msg, Throwable e) { }

    @Override
    public void onSuccess(CommunitySummaryRes res) {
        if (res ==null){
            AppUtils.showToastText("数据异常");
            presenter.mContext.finish();
            return;
        }
        presenter.summaryRes = res;
        // A summary type of 2 counts as master; QuitTeamCallback reads isMaster to pick its
        // dismiss or quit messages.
        presenter.isMaster = presenter.summaryRes.getType()==2;
        presenter.mView.showSummary(res);
    }

    @Override
    public void onFinish() {
        // Clears the view's followed state once the request finishes.
        super.onFinish();
        presenter.mView.setFollowed(false);
    }
}
