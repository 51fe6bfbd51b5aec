/*
 * Opens the system location-source settings screen when the dialog's submit button is pressed. The
 * presenter is cast to BasePresenter to reach its context, which starts the activity.
 */
package app.yard.callback;

import android.content.Intent;

import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.selreria.crosscountry.yard.presenter.CreateNearUtilityPresenter;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;

import common.mvp.BasePresenter;

/**
 * 跳转系统定位服务设置
 */
public class LocationSettingsDialogListener implements DoneRightDialog.SubmitListener {

    public final CreateNearUtilityPresenter utilityPresenter;

    public LocationSettingsDialogListener(CreateNearUtilityPresenter presenter) {
        this.utilityPresenter = presenter;
    }

    @Override
    public void onSubmitClick() {
        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        // Any failure to start the screen, such as no activity handling the action, is caught and
        // only logged, so the dialog click never crashes.
        try {
            ((BasePresenter) utilityPresenter).mContext.startActivity(intent);
        } catch (Exception ignore) {
            AbsNimLog.e("LOC", "start ACTION_LOCATION_SOURCE_SETTINGS error");
        }
    }
}
