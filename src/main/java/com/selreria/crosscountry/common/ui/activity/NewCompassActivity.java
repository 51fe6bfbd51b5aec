/*
 * Shows a compass and the current location. The orientation helper passes each heading to
 * rotateArrow, which animates the arrow and writes the rounded degree and an eight-way direction
 * label. While the screen is started, it requests fine-location permission, runs LocationUtil and
 * receives AMapLocation events over EventBus. Each fix stores its address fields, shows the
 * coordinates to six decimals and starts an asynchronous POI search within 1000 metres. The first
 * hit's title from that search becomes the area label. onStart and onStop pair sensor listening,
 * location updates and EventBus registration, and the save menu item forwards the stored fix to
 * CollectionPositionActivity.
 */
package com.selreria.crosscountry.common.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.selreria.crosscountry.utils.LocationUtil;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import app.ui.location.OrientationSensorHelper;
import app.permission.request.PermissionRequester;
import common.mvp.BasePresenter;
import app.util.AppUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewCompassActivity extends MVPBaseActivity<BasePresenter> implements PoiSearch.OnPoiSearchListener {

    /**
     * onStart dereferences this helper without a null check, so initHelpers must have created it
     * by then.
     */
    public OrientationSensorHelper compassSensor;
    @BindView(R.id.main_image_hands)
    public View arrowView;
    /**
     * Last heading given to rotateArrow, starting at 0. It is the start angle of the next
     * animation, so the arrow turns on from where it last stopped instead of jumping.
     */
    public float currentDegree;
    @BindView(R.id.tv_area)
    public TextView tvArea;
    @BindView(R.id.tv_longitude)
    public TextView tvLongitude;
    @BindView(R.id.tv_temperature)
    public TextView tvTemperature;
    @BindView(R.id.tv_latitude)
    public TextView tvLatitude;
    @BindView(R.id.tv_direction)
    public TextView tvDirection;
    //记录定位结果
    public String address;
    /**
     * Like address, set only by onLocation and read only by the save menu item.
     */
    public String poiName;
    public String adCode;
    /**
     * Both stay 0 until the first fix, so the save handler checks the labels rather than these
     * doubles.
     */
    public double longitude;
    public double latitude;
    //记录poi搜索结果
    public String searchKeywords = "";
    /**
     * Rebuilt on every fix, with the same keywords each time.
     */
    public PoiSearch.Query query;
    public PoiSearch poiSearch;

    @Override
    public int getContentID() {
        return R.layout.activity_new_compass;
    }

    @Override
    public void initData() {
        setToolBar(new NimToolBarOptions("指南针"));
        initHelpers();
    }

    @Override
    public void initListener() {

    }

    private void initHelpers() {
        compassSensor = new OrientationSensorHelper(this);
        compassSensor.setOrientationListener(this::rotateArrow);
        // Created without a query; onLocation sets the bound and the query before each search.
        poiSearch = new PoiSearch(this, null);
        poiSearch.setOnPoiSearchListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        // Reuses the shared save menu and retitles its item to save the current location.
        menu.findItem(R.id.menu_save).setTitle("收藏位置");
        return super.onCreateOptionsMenu(menu);
    }

    //地图定位监听
    @Subscribe
    public void onLocation(AMapLocation aMapLocation) {
        // A null event is dropped and all fields keep the previous fix.
        if (null == aMapLocation) {
            return;
        }
        adCode = aMapLocation.getAdCode();
        address = aMapLocation.getAddress();
        poiName = aMapLocation.getPoiName();
        longitude = aMapLocation.getLongitude();
        latitude = aMapLocation.getLatitude();
        // '|' separates the category names passed as the keyword. The query below has an empty
        // category and no city, so only the circular bound set next limits the area.
        searchKeywords = "餐饮服务|商务住宅|生活服务|风景名胜|地名地址信息|购物服务|政府机构及社会团体|科教文化服务";
        query = new PoiSearch.Query(searchKeywords, "", null);
        // LatLonPoint takes latitude first, which is the reverse of the order the fields were
        // assigned in.
        LatLonPoint lp = new LatLonPoint(latitude, longitude);
        poiSearch.setBound(new PoiSearch.SearchBound(lp, 1000));
        poiSearch.setQuery(query);
        // The reply arrives later in onPoiSearched, so the coordinate labels below update without
        // waiting for it.
        poiSearch.searchPOIAsyn();
        tvLongitude.setText(AppUtils.formatSixDecimal(longitude));
        tvLatitude.setText(AppUtils.formatSixDecimal(latitude));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            // The labels are written only by onLocation, so empty text means no fix has arrived
            // yet. The double fields would read 0 in that case and could not show it.
            if (!TextUtils.isEmpty(tvLongitude.getText()) && !TextUtils.isEmpty(tvLatitude.getText())) {
                Intent intent = new Intent();
                intent.putExtra("fullAddress", address);
                intent.putExtra("regionID", adCode);
                intent.putExtra("position", poiName);
                intent.putExtra("longitude", longitude);
                intent.putExtra("latitude", latitude);
                // The target screen receives the fix through the extras set above.
                CollectionPositionActivity.start(this, intent);
            } else {
                AppUtils.showToast("定位不成功,请重新设置定位!");
            }
        }
        // super runs for every item, handled or not.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        compassSensor.startListening();
        startLocation();
        // The register and unregister calls must stay paired per start/stop cycle, because
        // EventBus throws when the same subscriber registers twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        compassSensor.stopListening();
        // Stops the shared LocationUtil instance, so fixes stop arriving while the screen is not
        // visible.
        LocationUtil.INSTANCE.stop();
        EventBus.getDefault().unregister(this);
    }

    private void rotateArrow(float degree) {
        // Both angles are negated so the arrow turns against the heading and keeps pointing north,
        // pivoting on its centre. For example, moving from heading 30 to 45 animates the arrow
        // from -30 to -45.
        RotateAnimation animation = new RotateAnimation(-currentDegree, -degree, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // Math.round, not a ceiling. For example, 89.6 becomes 90 and shows east, while 89.4
        // becomes 89 and shows northeast.
        int degreeCeil = Math.round(degree);
        tvTemperature.setText(String.format("%s°", String.valueOf(degreeCeil)));
        String direction = "北";
        // A pure cardinal label appears only at exactly 0, 90, 180, 270 or 360 after rounding.
        // Every value in between falls to an intercardinal label; for example, 200 fails the
        // earlier tests and hits < 270, giving southwest.
        if (degreeCeil == 0 || degreeCeil == 360) {
            direction = "北";
        } else if (degreeCeil == 90) {
            direction = "东";
        } else if (degreeCeil == 180) {
            direction = "南";
        } else if (degreeCeil == 270) {
            direction = "西";
        } else if (degreeCeil < 90) {
            direction = "东北";
        } else if (degreeCeil < 180) {
            direction = "东南";
        } else if (degreeCeil < 270) {
            direction = "西南";
        } else if (degreeCeil < 360) {
            direction = "西北";
        }
        tvDirection.setText(direction);
        // Stored after the animation object has already captured the old value as its start.
        currentDegree = degree;
        animation.setDuration(500);
        animation.setRepeatCount(0);
        // fillAfter keeps the arrow at its final angle once the 500 ms run ends; without it the
        // arrow would snap back to its layout rotation.
        animation.setFillAfter(true);
        arrowView.startAnimation(animation);
    }

    //开始定位
    private void startLocation() {
        // The grant result arrives asynchronously. On denial only a toast appears, no fix events
        // follow, and the coordinate labels stay empty, so saving stays blocked.
        PermissionRequester.getInstance().request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(aBoolean -> {
            if (aBoolean) {
                LocationUtil.INSTANCE.start(false);
            } else {
                AppUtils.showToastText("未获取到位置权限");
            }
        });
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Only the success code updates the area label. Any other code leaves the previous text.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            if (poiResult != null) {
                List<PoiItem> poiItems = poiResult.getPois();
                if (poiItems != null && poiItems.size() > 0) {
                    PoiItem poiItem = poiItems.get(0);
                    // Guards the async callback against a view field that is null, as it is after
                    // unbinding.
                    if (null != tvArea) {
                        tvArea.setText(poiItem.getTitle());
                    }
                }
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * Starts the compass screen with no extras.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, NewCompassActivity.class);
        context.startActivity(intent);
    }
}
