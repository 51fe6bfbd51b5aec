/*
 * Turns a loaded city list into a three-level province, city and county picker on the diary
 * creation screen, and writes the user's choice back into both the activity and its presenter's
 * create request. When the list loads, onSuccess builds a PickerBuilder and passes the activity's
 * stored names as the current selection. The selection callback stores the province name through
 * setCityName and the city name through setAreaName, then reads them back to fill the label and
 * the request. A failed load only shows a short toast.
 */
package app.diary.listener;

import android.text.TextUtils;
import android.widget.Toast;

import com.selreria.crosscountry.bean.CityInfo;
import com.selreria.crosscountry.diary.ui.activity.DiaryCreateStep1Activity;

import app.crosscountry.cache.CityInfoManager;
import app.crosscountry.cache.PickerBuilder;

public class CityPickerListener implements CityInfoManager.CityInfoCallback {
    public final DiaryCreateStep1Activity activity;

    public CityPickerListener(final DiaryCreateStep1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final CityInfo result) {
        PickerBuilder pickerBuilder = new PickerBuilder(activity);
        pickerBuilder.setTwoColumn(false).setListener((province, city, county) -> {
            // The names are stored before anything else in this callback, so the getters below
            // return the new selection.
            DiaryCreateStep1Activity.setCityName(activity, province.getAreaName());
            DiaryCreateStep1Activity.setAreaName(activity, city.getAreaName());
            // The label is updated only when the county has a non-empty name; otherwise it keeps
            // its previous text. For province "A", city "B" and county "C" it reads "ABC".
            if (!TextUtils.isEmpty(county.getAreaName())) {
                activity.tvCityName.setText(String.format("%s%s%s", DiaryCreateStep1Activity.getCityName(activity), DiaryCreateStep1Activity.getAreaName(activity), county.getAreaName()));
            }
            // The address joins only the province and city names, so the same pick gives "AB",
            // without the county.
            DiaryCreateStep1Activity.getPresenter(activity).mTravelsCreateReq.setAddress(String.format("%s%s", DiaryCreateStep1Activity.getCityName(activity), DiaryCreateStep1Activity.getAreaName(activity)));
            DiaryCreateStep1Activity.getPresenter(activity).setCityName(city.getAreaName());
            // The request takes ids while the fields above take names: the province, city and
            // county ids go to the province, city and region slots.
            DiaryCreateStep1Activity.getPresenter(activity).mTravelsCreateReq.setProvinceID(province.getAreaId());
            DiaryCreateStep1Activity.getPresenter(activity).mTravelsCreateReq.setCityID(city.getAreaId());
            DiaryCreateStep1Activity.getPresenter(activity).mTravelsCreateReq.setRegionID(county.getAreaId());
        }).show(result.getListProvince(), DiaryCreateStep1Activity.getCityName(activity), DiaryCreateStep1Activity.getAreaName(activity));
    }

    @Override
    public void onFailure(int code, String msg, Throwable e) {
        // The picker is never opened on failure, so the stored names and the request stay as they
        // were.
        Toast.makeText(activity, "城市列表未获取失败", Toast.LENGTH_SHORT).show();
    }
}
