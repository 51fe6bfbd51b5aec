/*
 * Shows the form for saving a recorded off-road route and hands the save to its presenter.
 * initData registers with EventBus, asks the presenter to load the route, and may start an AMap
 * reverse-geocode of a Location passed in the intent. The geocode result fills cityName and
 * adCode, which the yard picker later turns into city and province ids. The presenter then calls
 * back showLine with the route data and showLineResult after a save. A RouteIdEvent can also close
 * the screen. The public and hide text views act as a two-way toggle whose state becomes the
 * visibility flag sent with the save.
 */
package com.selreria.crosscountry.route.ui;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.AoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.selreria.crosscountry.bean.YardListInfo;
import com.selreria.crosscountry.bean.request.RouteLineReq;
import com.selreria.crosscountry.route.presenter.RouteMapperCreatorPresenter;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.selreria.crosscountry.yard.ui.activity.YardSelectActivity;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.demo.config.preference.UserCache;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import app.log.AppLog;
import app.comment.CommonUtils;
import app.comment.GeoMath;
import app.comment.StatisticsTracker;
import app.model.PageRequestHolder;
import app.route.contract.RouteLineView;
import app.route.event.RouteIdEvent;
import app.route.listener.RouteCreatorDoneListener;
import app.util.AppUtils;
import app.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RouteMapperCreatorActivity extends MVPBaseActivity<RouteMapperCreatorPresenter> implements RouteLineView,
        GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Passes locId under "INTENT_KEY_ROUTE_ID". initData reads its Location from
     * "INTENT_KEY_ROUTE_LINE" and skips reverse geocoding when it is absent.
     */
    public static void start(Activity activity, int locId) {
        Intent intent = new Intent(activity, RouteMapperCreatorActivity.class);
        intent.putExtra("INTENT_KEY_ROUTE_ID", locId);
        activity.startActivity(intent);
    }

    @BindView(R.id.et_name)
    public AppCompatEditText etName;
    @BindView(R.id.tv_start_time)
    public AppCompatTextView etStartTime;
    @BindView(R.id.tv_end_time)
    public AppCompatTextView etEndTime;
    @BindView(R.id.tv_length)
    public AppCompatTextView etLength;
    @BindView(R.id.et_remark)
    public AppCompatEditText etRemark;
    @BindView(R.id.tv_input_reamrk_count)
    public TextView tvInputNum;
    @BindView(R.id.tv_associate_yard)
    public TextView tvAssociateYard;
    @BindView(R.id.tv_route_public)
    public TextView tvRoutePublic;
    @BindView(R.id.tv_route_hide)
    public TextView tvRouteHide;

    /**
     * Set only when reverse geocoding succeeds; stays null until then and is passed as is to the
     * yard picker.
     */
    public String cityName;
    /**
     * Read from the intent in initData; when null, no geocode runs and the picker gets no
     * coordinates.
     */
    public Location routeLocation;
    /**
     * Administrative code from the geocode, kept as text. The default "0" parses to 0, which
     * yields city and province ids of 0.
     */
    public String adCode = "0";
    /**
     * Holds the yards returned by the picker and is passed back into it as the preselection, so
     * reopening the picker shows the current choice.
     */
    public ArrayList<YardListInfo> selectedYards = new ArrayList<>();

    @Override
    public int getContentID() {
        return R.layout.activity_route_mapper_creator;
    }

    @OnTextChanged(R.id.et_remark)
    public void onTextChanged(CharSequence s) {
        // Updates the counter as "n/100", where n is the current remark length.
        tvInputNum.setText(String.format("%s/100", s.length()));
    }

    @Override
    public void initData() {
        // Registered here and unregistered in onDestroy, so onEvent only fires while the screen is
        // alive.
        EventBus.getDefault().register(this);
        mPresenter.initData(this);

        // The time and length fields show values set in showLine and are made non-focusable so
        // they cannot be edited.
        etStartTime.setFocusable(false);
        etEndTime.setFocusable(false);
        etLength.setFocusable(false);

        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        routeLocation = getIntent().getParcelableExtra("INTENT_KEY_ROUTE_LINE");
        if (routeLocation != null) {
            // 发送定位坐标信息
            LatLonPoint latLonPoint = new LatLonPoint(routeLocation.getLatitude(), routeLocation.getLongitude());
            // The query asks for a result within a radius of 200 around the point. The answer
            // arrives asynchronously in onRegeocodeSearched on this activity.
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
            geocodeSearch.getFromLocationAsyn(query);
        }

        // Public is the starting choice, so exactly one of the two toggles is selected from the
        // start.
        tvRoutePublic.setSelected(true);
    }

    @OnClick({R.id.tv_save, R.id.ll_associate_yard, R.id.tv_route_hide, R.id.tv_route_public})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                String title = etName.getText().toString().trim();
                String remark = etRemark.getText().toString().trim();
                // The public toggle maps to 1 and the hidden one to 0. The presenter then receives
                // the inverse: a public route sends 0, a hidden route sends 1.
                int state = tvRoutePublic.isSelected() ? 1 : 0;
                mPresenter.createRoute(title, remark, 1 - state);
                break;
            case R.id.ll_associate_yard:
                YardSelectActivity.Option option = new YardSelectActivity.Option();
                option.maxSelect = 1;
                option.selectYardList = selectedYards;
                option.CityName = cityName;
                int id = 0;
                try {
                    // If adCode is not a number, id stays 0 and the stack trace is printed instead
                    // of failing.
                    id = Integer.parseInt(adCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Integer division trims the low digits. For example, 110105 gives cityID 110100
                // and provinceID 110000.
                option.cityID = id / 100 * 100;
                option.provinceID = id / 10000 * 10000;
                option.type = 1;
                if (routeLocation != null) {
                    option.lat = routeLocation.getLatitude();
                    option.lng = routeLocation.getLongitude();
                }
                YardSelectActivity.startForResult(this, option, YardSelectActivity.REQUEST_CODE_YARD_LIST);
                break;
            case R.id.tv_route_public:
                // Clicking the already selected side does nothing, so exactly one of the two stays
                // selected.
                if (!tvRoutePublic.isSelected()) {
                    tvRoutePublic.setSelected(true);
                    tvRouteHide.setSelected(false);
                }
                break;
            case R.id.tv_route_hide:
                if (!tvRouteHide.isSelected()) {
                    tvRoutePublic.setSelected(false);
                    tvRouteHide.setSelected(true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showLine(RouteLineReq request) {
        // A null request means the presenter could not build the route. The screen shows a toast
        // and closes instead of showing empty fields.
        if (request == null) {
            AppUtils.showToastText("路线数据获取失败");
            finish();
            return;
        }
        // The length is divided by 1000 and rounded through GeoMath.round2 before display, and the
        // request object is updated in place.
        request.lineLength = GeoMath.round2(request.lineLength / 1000);
        long totalTime = CommonUtils.parseTimeToSeconds(request.durationTime) * 1000L;// s -> ms
        // Speed is only computed when the duration is positive, which avoids dividing by zero. For
        // example, 5400 seconds gives 5,400,000 ms, that is 1.5 hours, so a length of 30 gives a
        // speed of 20.
        if (totalTime > 0) {
            AppLog.e("total time :" + totalTime);
            double hour = totalTime / 1000.0 / 3600;
            request.speed = GeoMath.round2(request.lineLength / hour);
        }
        etStartTime.setText(request.startTime);
        etEndTime.setText(request.endTime);
        etLength.setText(String.format("%s km", request.lineLength));
    }

    @Override
    public void showLineResult(boolean success, String errMsg) {
        dismissLoadingDialog();
        if (MyApplication.getInstance().isLogin()) {
            UserPrefs.getRouteDbId();
        }
        // A failed save only dismisses the loading dialog. An error text is shown as a toast only
        // on the success path.
        if (!success) return;
        if (!TextUtils.isEmpty(errMsg)) {
            AppUtils.showToastText(errMsg);
        }
        // Clears the cached route info, tells listeners to reload pages, and returns RESULT_OK. It
        // then opens the detail screen with the presenter's stored database id, which must be
        // available once a save succeeds.
        UserCache.saveRouteLineInfo(null);

        EventBus.getDefault().post(new PageRequestHolder());
        setResult(RESULT_OK);

        RouteDetailActivity.startLocalRouteDetail(this, 1, mPresenter.getRouteCreateDBInfo().id);
        this.finish();

        StatisticsTracker.onEvent("routePE_recording_CE");
    }

    @Override
    public void clearLine() {
        dismissLoadingDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
            case YardSelectActivity.REQUEST_CODE_YARD_LIST:
                // The picker's selection is read under "select_yard". An absent or empty list
                // leaves the current selection unchanged.
                List<YardListInfo> yards = (List<YardListInfo>) data.getSerializableExtra("select_yard");
                if (yards == null || yards.isEmpty()) return;
                onYardsSelected(yards);
                break;
        }
    }

    private void onYardsSelected(List<YardListInfo> yards) {
        // The picker is limited to one yard, so only the first entry is shown and sent to the
        // presenter.
        selectedYards = (ArrayList<YardListInfo>) yards;
        tvAssociateYard.setText(yards.get(0).getPlaceName());
        mPresenter.setPlaceId(selectedYards.get(0).getId());
    }

    @Override
    public void onBackPressed() {
        // super is not called, so leaving the screen happens only through the confirmation
        // dialog's listener.
        new DoneRightDialog(RouteMapperCreatorActivity.this, "是否退出编辑？", new RouteCreatorDoneListener(this)).getDialog().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBar(new NimToolBarOptions("保存越野轨迹"));
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Codes other than success leave cityName and adCode unchanged.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            List<AoiItem> aoiItems = regeocodeResult.getRegeocodeAddress().getAois();
            List<PoiItem> poiItems = regeocodeResult.getRegeocodeAddress().getPois();
            cityName = regeocodeResult.getRegeocodeAddress().getCity();
            String keyWord = "";
            // Tries three sources in turn: the first AOI, then the first POI when no AOI name was
            // found, then the township. adCode is taken from whichever source supplied the name.
            if (aoiItems != null && aoiItems.size() > 0) {
                keyWord = aoiItems.get(0).getAoiName();
                adCode = aoiItems.get(0).getAdCode();
            }
            if (TextUtils.isEmpty(keyWord)) {
                if (poiItems != null && poiItems.size() > 0) {
                    PoiItem poiItem = poiItems.get(0);
                    keyWord = poiItem.getTitle();
                    adCode = poiItem.getAdCode();
                }
            }
            if (TextUtils.isEmpty(keyWord)) {
                keyWord = regeocodeResult.getRegeocodeAddress().getTownship();
                adCode = regeocodeResult.getRegeocodeAddress().getAdCode();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RouteIdEvent event) {
        // Only positive route ids end the screen. It clears the stored route db id, signals a page
        // reload, and finishes with RESULT_OK.
        if (event.routeId > 0) {
            dismissLoadingDialog();
            UserPrefs.setRouteDbId(0L);
            EventBus.getDefault().post(new PageRequestHolder());
            setResult(RESULT_OK);
            finish();
        }
    }
}
