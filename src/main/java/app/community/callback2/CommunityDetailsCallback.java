/*
 * Handles the community-details request. On success it stores the response in the activity and
 * then renders it. On error it toasts the message and closes the screen. onFinish hides the
 * loading dialog.
 */
package app.community.callback2;

import app.http.JsonCallback;
import app.util.AppUtils;

import com.selreria.crosscountry.bean.CommunityDetailsRes;
import com.selreria.crosscountry.community.ui.activity.CommunityDetailsActivity;

public class CommunityDetailsCallback extends JsonCallback<CommunityDetailsRes> {

    public final CommunityDetailsActivity activity;

    public CommunityDetailsCallback(CommunityDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommunityDetailsRes communityDetailsRes) {
        // setDetails runs before showDetails because showDetails draws from what was just stored.
        CommunityDetailsActivity.setDetails(activity, communityDetailsRes);
        CommunityDetailsActivity.showDetails(activity);
    }

    @Override
    public void onError(int errorNo, String strMsg, Throwable t) {
        AppUtils.showToastText(strMsg);
        // Closes the screen instead of leaving it open with no details.
        activity.finish();
    }

    @Override
    public void onFinish() {
        activity.dismissLoadingDialog();
    }

}
