/*
 * Passes city lookup results to the city selector presenter. A loaded city goes to initResultData,
 * and any failure, whatever its code or message, makes the presenter's view cancel.
 */
package app.ui.location;

import com.selreria.crosscountry.bean.CityInfo;
import com.selreria.crosscountry.common.presenter.CitySelectorPresenter;

import app.crosscountry.cache.CityInfoManager;

public class CitySelectCallback implements CityInfoManager.CityInfoCallback {
    public final CitySelectorPresenter presenter;

    public CitySelectCallback(CitySelectorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CityInfo cityInfo) {
        this.presenter.initResultData(cityInfo);
    }

    @Override
    public void onFailure(int code, String msg, Throwable e) {
        this.presenter.mView.onCancel();
    }
}
