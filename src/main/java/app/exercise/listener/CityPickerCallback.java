/*
 * Opens the address picker once CityInfoManager delivers city data, preselecting the province and
 * city already stored on the activity's exercise request; a failed load only shows the error
 * message as a toast.
 */
package app.exercise.listener;

import com.selreria.crosscountry.bean.CityInfo;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseCreateStep1Activity;

import app.crosscountry.cache.CityInfoManager;
import app.util.AppUtils;

public class CityPickerCallback implements CityInfoManager.CityInfoCallback {
    public final ExerciseCreateStep1Activity activity;

    public CityPickerCallback(ExerciseCreateStep1Activity activity) {

        this.activity = activity;
    }

    @Override
    public void onSuccess(CityInfo cityInfo) {
        // A null province or city name is passed as an empty string, so the picker never receives
        // a null selection; the last selection argument is always empty.
        activity.addressPicker.show(cityInfo.getListProvince(), activity.exerciseReq.provinceName == null ? "" : activity.exerciseReq.provinceName,
                activity.exerciseReq.cityName == null ? "" : activity.exerciseReq.cityName, "");
    }

    @Override
    public void onFailure(int errType, String msg, Throwable error) {
        // On failure only the message is toasted; show is not called.
        AppUtils.showToastText(msg);
    }
}
