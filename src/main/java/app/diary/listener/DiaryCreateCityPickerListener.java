/*
 * Turns a loaded city list into a province, city and county picker for the diary creation screen,
 * or into a short toast when loading fails. A pick stores the names back on the activity,
 * refreshes the city label and fills the presenter's create request with the address text and
 * three area IDs.
 */
package app.diary.listener;

import android.text.TextUtils;
import android.widget.Toast;

import com.selreria.crosscountry.bean.CityInfo;
import com.selreria.crosscountry.diary.presenter.DiaryCreatePresenter;
import com.selreria.crosscountry.diary.ui.activity.DiaryCreateActivity;

import app.crosscountry.cache.CityInfoManager;
import app.crosscountry.cache.PickerBuilder;

public class DiaryCreateCityPickerListener implements CityInfoManager.CityInfoCallback {
    public final DiaryCreateActivity activity;

    public DiaryCreateCityPickerListener(DiaryCreateActivity diaryCreateActivity) {
        activity = diaryCreateActivity;
    }

    @Override
    public void onSuccess(CityInfo cityInfo) {
        // setTwoColumn(false) keeps the county column, and the last stored names preselect the
        // picker.
        new PickerBuilder(activity)
                .setTwoColumn(false)
                .setListener((province, city, county) -> {
                    // Names are stored first because the lines below read them back, so province
                    // A, city B and county C give the label ABC and the address AB.
                    DiaryCreateActivity.setLastAddress(activity, province.getAreaName());
                    DiaryCreateActivity.setLastPlaceName(activity, city.getAreaName());
                    // An empty county name leaves the label unchanged, but all three IDs below are
                    // still written.
                    if (!TextUtils.isEmpty(county.getAreaName()))
                        activity.tvCityName.setText(String.format("%s%s%s", DiaryCreateActivity.getLastAddress(activity), DiaryCreateActivity.getLastPlaceName(activity), county.getAreaName()));
                    ((DiaryCreatePresenter) DiaryCreateActivity.getPresenter(activity)).mTravelsCreateReq.setAddress(String.format("%s%s", DiaryCreateActivity.getLastAddress(activity), DiaryCreateActivity.getLastPlaceName(activity)));
                    ((DiaryCreatePresenter) DiaryCreateActivity.getPresenter(activity)).setCityName(city.getAreaName());
                    ((DiaryCreatePresenter) DiaryCreateActivity.getPresenter(activity)).mTravelsCreateReq.setProvinceID(province.getAreaId());
                    ((DiaryCreatePresenter) DiaryCreateActivity.getPresenter(activity)).mTravelsCreateReq.setCityID(city.getAreaId());
                    ((DiaryCreatePresenter) DiaryCreateActivity.getPresenter(activity)).mTravelsCreateReq.setRegionID(county.getAreaId());
                }).show(cityInfo.getListProvince(), DiaryCreateActivity.getLastAddress(activity), DiaryCreateActivity.getLastPlaceName(activity));
    }

    /**
     * Any failure code or error only shows the toast, and the picker does not open.
     */
    @Override
    public void onFailure(int code, String msg, Throwable err) {
        Toast.makeText(activity, "城市列表未获取失败", Toast.LENGTH_SHORT).show();
    }
}
