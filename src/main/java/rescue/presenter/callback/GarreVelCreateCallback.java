/*
 * Handles the reply to publishing or editing a help request. It records a statistics event and
 * toasts an edit or publish message, chosen by the presenter's isEdit flag. It then stores the
 * returned group id on the presenter and hands the new help id to the view. Errors are toasted,
 * and onFinish passes false to setChatVisible.
 */
package rescue.presenter.callback;

import com.selreria.crosscountry.bean.HelpCreateRes;
import com.selreria.crosscountry.seek_help.presenter.GarreVelCreatePresenter;

import app.comment.StatisticsTracker;
import app.http.JsonCallback;
import app.util.AppUtils;

public class GarreVelCreateCallback extends JsonCallback<HelpCreateRes> {

    public final GarreVelCreatePresenter presenter;

    public GarreVelCreateCallback(GarreVelCreatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HelpCreateRes res) {
        StatisticsTracker.onEvent("rescue_cry_help_SS");
        if (presenter.isEdit) {
            AppUtils.showToastText("修改成功");
        } else {
            AppUtils.showToastText("发布成功");
        }
        presenter.wildFireGroupId=res.getWildFireGroupId();
        presenter.mView.onScrolled(true, res.getHelpId());
    }

    @Override
    public void onError(int code, String msg, Throwable cause) {
        AppUtils.showToastText(msg);
    }

    @Override
    public void onFinish() {
        presenter.mView.setChatVisible(false);
    }
}
