/*
 * Lets the user pick a city from a list and returns it to the caller as an activity result.
 * initData registers the row binders, hands the presenter's list to the adapter and starts
 * loading. reset then refreshes the rows and asks for location permission, and onLocationEvent
 * saves the fix and passes it to the presenter. Picks arrive as CityPickerResult events on the
 * default EventBus, which the activity joins in onCreate and leaves in onDestroy. returnCity puts
 * the City under EXTRA_CITY_KEY and finishes.
 */
package com.selreria.crosscountry.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.permission.request.PermissionRequester;

import cn.addapp.pickers.entity.City;

import com.amap.api.location.AMapLocation;
import com.selreria.crosscountry.adapter.binder.CitySelectorHotCityViewBinder;
import com.selreria.crosscountry.adapter.binder.CitySelectorItemViewBinder;
import com.selreria.crosscountry.adapter.binder.CitySelectorLocationViewBinder;
import com.selreria.crosscountry.common.presenter.CitySelectorPresenter;
import com.selreria.crosscountry.utils.LocationUtil;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.common.ui.liv.LetterIndexView;
import com.netease.nim.uikit.common.ui.liv.RcvIndex;
import com.yueyexia.app.R;

import app.model.CityPickerResult;
import app.selector.listener.FilterCallback;
import app.util.AppUtils;
import app.util.UserPrefs;

import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * <p>
 * 城市选择页面
 * </p>
 */

public class CitySelectorActivity extends MVPBaseActivity<CitySelectorPresenter> implements FilterCallback {

    @BindView(R.id.rv_select_city)
    public RecyclerView rvSelectCity;
    @BindView(R.id.img_select_city_hit_letter)
    public ImageView imgHitLetter;
    @BindView(R.id.tv_select_city_hit_letter)
    public TextView tvHitLetter;
    @BindView(R.id.liv_select_city_index)
    public LetterIndexView livIndex;

    /**
     * Intent extra key under which returnCity puts the chosen City, so callers read it back from
     * the result Intent with this key.
     */
    public static final String EXTRA_CITY_KEY = "CITY_SELECTOR_CITY";
    /**
     * Request code used by start: 0xFF, which is 255.
     */
    public static final int REQUEST_CODE_CITY = 0xFF;

    public MultiTypeAdapter adapter;
    /**
     * Read from the isGoneHotCity extra in initData; when true the hot-city binder is never
     * registered.
     */
    public boolean hideHotCity;

    /**
     * Launches from a fragment so the result goes to that fragment, using the caller's own request
     * code.
     */
    public static void startForResult(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), CitySelectorActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void start(Activity activity) {
        Intent i = new Intent(activity, CitySelectorActivity.class);
        activity.startActivityForResult(i, REQUEST_CODE_CITY);
    }

    /**
     * 通知当前界面显示各个单词的首字母位置
     *
     * @param letters 字母数据
     */
    @Override
    public void applyParams(Map<String, Integer> letters) {
        // Ties the side letter bar, the hit letter text and image, and the list together; letters
        // maps each initial to the Integer position supplied by the caller.
        new RcvIndex(rvSelectCity, livIndex, tvHitLetter, imgHitLetter, letters).show();
    }

    @Override
    public void reset() {
        // Hides the dialog shown in initData, then redraws every row; the adapter was given the
        // presenter's list in initData, so this call only redraws it.
        dismissLoadingDialog();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        // 请求位置权限
        PermissionRequester.getInstance()
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .request((allGranted) -> {
                    if (allGranted) {
                        // Location starts only once permission is granted; a denial only shows a
                        // toast, and the list stays usable.
                        LocationUtil.INSTANCE.start(false);
                    } else {
                        AppUtils.showToastText("未获取到位置权限");
                    }
                });
    }

    @Override
    public void onKeywordChanged(String keyword) {
        // An empty keyword, or a call before initData has built the adapter, does nothing.
        if (!TextUtils.isEmpty(keyword) && adapter != null) {
            // Sends the keyword as a payload to row 0 only, so that one row can rebind partially
            // instead of the whole list redrawing.
            adapter.notifyItemChanged(0, keyword);
        }
    }

    @Override
    public int getContentID() {
        return R.layout.activity_city_selector;
    }

    @Override
    public void initData() {
        // The key must match the one written by startWithHideHotCity; without the extra the flag
        // defaults to false and hot cities show.
        if (getIntent() != null) hideHotCity = getIntent().getBooleanExtra("isGoneHotCity", false);
        adapter = new MultiTypeAdapter();
        // Binders are chosen by item class: String rows use the location binder, HotCityData rows
        // the hot-city binder, and City rows the plain city binder.
        adapter.register(String.class, new CitySelectorLocationViewBinder());
        if (!hideHotCity)
            adapter.register(CitySelectorHotCityViewBinder.HotCityData.class, new CitySelectorHotCityViewBinder(this));
        adapter.register(City.class, new CitySelectorItemViewBinder());
        // The adapter keeps the presenter's list, so reset can show loaded data with a plain
        // notifyDataSetChanged.
        adapter.setItems(mPresenter.getItems());
        rvSelectCity.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvSelectCity.setAdapter(adapter);
        // 获取城市列表信息
        showLoadingDialog();
        // The same flag goes to the presenter, so loading follows the choice already made for the
        // registered binders.
        mPresenter.getCityData(hideHotCity);
    }

    /**
     * Load failure path: closes the loading dialog, tells the user, and leaves the screen without
     * setting a result.
     */
    @Override
    public void onCancel() {
        dismissLoadingDialog();
        AppUtils.showToastText("获取城市列表失败");
        this.finish();
    }

    @OnClick({R.id.img_back, R.id.tv_exercise_list_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                this.onBackPressed();
                break;
            case R.id.tv_exercise_list_search:
                // The search screen gets the presenter's full city list to search in.
                CitySearchActivity.start(this, mPresenter.getCityList());
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onCitySelected(CityPickerResult event) {
        // index picks the source: 1 means the presenter's current city, while 2 and 3 carry a City
        // in the event; any other value is ignored.
        switch (event.index) {
            case 1:
                if (mPresenter.getCurrentCity() != null) {
                    // 返回当前城市数据
                    returnCity(mPresenter.getCurrentCity());
                } else {
                    AppUtils.showToastText("还未获取到您当前的城市");
                }
                break;

            case 2:
            case 3:
                // A null city under 2 or 3 is dropped silently, and the screen stays open.
                if (event.city != null) {
                    // 返回当前城市数据
                    returnCity(event.city);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy; until this runs, the two @Subscribe methods
        // receive nothing.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching a destroyed activity; location is also stopped
        // in case no fix arrived while the screen was open.
        EventBus.getDefault().unregister(this);
        // 停止定位
        LocationUtil.INSTANCE.stop();
    }

    @Subscribe
    public void onLocationEvent(AMapLocation location) {
        // Stops updates as soon as a fix arrives, so one fix is handled per start.
        LocationUtil.INSTANCE.stop();

        // 保存位置信息
        UserPrefs.setLocationLat(String.valueOf(location.getLatitude()));
        // Coordinates are saved as decimal strings; for example, a latitude of 31.23 becomes
        // "31.23".
        UserPrefs.setLocationLng(String.valueOf(location.getLongitude()));
        UserPrefs.setLocationProvince(location.getProvince());
        UserPrefs.setLocationAddressName( location.getPoiName());

        // Hands the fix to the presenter after it has been saved to the preferences.
        mPresenter.setAMapLocation(location);
    }

    /**
     * 返回城市数据
     */
    private void returnCity(City city) {
        // Sets RESULT_OK with the City under EXTRA_CITY_KEY, then finishes, so the caller's
        // onActivityResult receives it.
        Intent data = new Intent();
        data.putExtra(EXTRA_CITY_KEY, city);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Same as start, but with the caller's request code and the isGoneHotCity extra that initData
     * reads.
     */
    public static void startWithHideHotCity(Activity activity, boolean hideHotCity, int requestCode2) {
        Intent i = new Intent(activity, CitySelectorActivity.class);
        i.putExtra("isGoneHotCity", hideHotCity);
        activity.startActivityForResult(i, requestCode2);
    }
}
