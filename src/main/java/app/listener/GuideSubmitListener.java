/*
 * Handles the guide dialog's confirm action by routing on the tag state stored in UserPrefs. A
 * value of -1 shows a toast and reloads the init config, 1 goes home, and any other value opens
 * InterestTagActivity and closes the guide.
 */
package app.listener;

import com.selreria.crosscountry.activity.GuideActivity;
import com.selreria.crosscountry.wiget.transformer.NoTitleDialog;
import com.netease.nim.demo.main.activity.InterestTagActivity;

import app.util.AppUtils;
import app.util.UserPrefs;

public class GuideSubmitListener implements NoTitleDialog.SubmitListener {

    public final GuideActivity activity;

    public GuideSubmitListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitClick() {
        // The privacy-accepted flag is cleared before routing, so this happens on every branch.
        UserPrefs.setPrivacyAccepted(false);
        if (UserPrefs.getKeyHasTag() == -1) {
            AppUtils.showToast((CharSequence) "数据初始化失败,重新加载中");
            GuideActivity.callInitConfig(activity);
        } else if (UserPrefs.getKeyHasTag() == 1) {
            GuideActivity.callGoToHome(activity);
        } else {
            InterestTagActivity.start(activity);
            activity.finish();
        }
    }

}
