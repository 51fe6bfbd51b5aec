/*
 * Lets the user name, describe, publish or hide a recorded off-road route, optionally link it to
 * one yard, and submit it. initData registers with EventBus, which delivers the sticky point list,
 * then hands the presenter either a stored-list position or those points plus a cover URL.
 * submitLine, from RouteLineSubmitView, fills the form from a RouteLineReq. An async reverse
 * geocode fills city and adCode, which the yard picker later needs. Save sends the form to
 * presenter.createRoute. Either showSubmitResult or a RouteIdEvent then posts PageRequestHolder,
 * sets RESULT_OK and closes the screen.
 */
package com.selreria.crosscountry.route.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.amap.api.maps.model.LatLng;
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
import com.selreria.crosscountry.route.presenter.RouteMapperEditPresenter;
import com.selreria.crosscountry.yard.ui.activity.YardSelectActivity;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.demo.config.preference.UserCache;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import app.util.AppUtils;
import app.util.UserPrefs;
import app.comment.CommonUtils;
import app.comment.GeoMath;
import app.model.LatLngListHolder;
import app.model.PageRequestHolder;
import app.route.event.RouteIdEvent;
import app.route.contract.RouteLineSubmitView;
import app.log.AppLog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RouteMapperEditActivity extends MVPBaseActivity<RouteMapperEditPresenter> implements RouteLineSubmitView, GeocodeSearch.OnGeocodeSearchListener {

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
     * Filled by the sticky LatLngListHolder event during EventBus registration in initData, so it
     * is already set when initData passes it to the presenter; stays null if no such event was
     * posted.
     */
    public ArrayList<LatLng> routePoints;

    /**
     * Centre used for the reverse-geocode query and passed to the yard picker as its position;
     * nothing in this class assigns them, so they stay 0.0 unless set from outside.
     */
    public double latitude, longitude;
    /**
     * Administrative code from reverse geocoding, kept as text and parsed to an int when the yard
     * picker opens; "0" remains if the lookup fails.
     */
    public String adCode = "0";
    /**
     * City name from reverse geocoding; null until a successful result arrives, and passed to the
     * yard picker as is.
     */
    public String city;

    /**
     * Keeps the picked list so the picker can show it as preselected next time, shows the first
     * yard's name and gives its id to the presenter; the caller makes sure the list is non-empty.
     */
    private void applyYard(List<YardListInfo> yardListInfos) {
        selectedYards = (ArrayList<YardListInfo>) yardListInfos;
        tvAssociateYard.setText(yardListInfos.get(0).getPlaceName());
        mPresenter.setPlaceId(selectedYards.get(0).getId());
    }

    @Override
    public void resetLine() {
        dismissLoadingDialog();
    }

    /**
     * Passed to the yard picker as the current selection; replaced by applyYard after each
     * successful pick.
     */
    public ArrayList<YardListInfo> selectedYards = new ArrayList<>();

    /**
     * Stores the presenter's local route record id the first time a logged-in user submits, while
     * the stored id is still 0; on failure only the loading dialog closes and the screen stays
     * open.
     */
    @Override
    public void showSubmitResult(boolean success, String data) {
        dismissLoadingDialog();
        if (MyApplication.getInstance().isLogin() && UserPrefs.getRouteDbId() == 0) {
            UserPrefs.setRouteDbId(mPresenter.getRouteCreateDBInfo().id);
        }
        if (success) {
            if (!TextUtils.isEmpty(data)) {
                AppUtils.showToastText(data);
            }
            // On success the cached line info is cleared, listeners are asked to reload their
            // page, and the caller receives RESULT_OK.
            UserCache.saveRouteLineInfo(null);
            EventBus.getDefault().post(new PageRequestHolder());
            setResult(Activity.RESULT_OK);
            finish();
        }
    }


    /**
     * A position of 0 cannot be told apart from a missing extra, because initData then takes the
     * new-route path.
     */
    public static void startByPosition(Activity context, long position) {
        Intent intent = new Intent(context, RouteMapperEditActivity.class);
        intent.putExtra("route_local_list_position", position);
        context.startActivity(intent);
    }


    /**
     * Starts a new-route edit; the route points are not sent in the Intent but come from the
     * sticky LatLngListHolder event.
     */
    public static void startWithCoverImage(Activity context, String coverImgUrl) {
        Intent intent = new Intent(context, RouteMapperEditActivity.class);
        intent.putExtra("coverImgUrl", coverImgUrl);
        context.startActivity(intent);
    }

    /**
     * Non-zero means the route is loaded from the local list at this position instead of from
     * routePoints.
     */
    public long localListPosition = 0;

    @Override
    public void initData() {
        // Registration must happen first: EventBus hands the sticky LatLngListHolder to onEvent
        // right here, filling routePoints before the else branch reads it.
        EventBus.getDefault().register(this);
        localListPosition = getIntent().getLongExtra("route_local_list_position", 0);
        if (localListPosition != 0) {
            mPresenter.initData(this, localListPosition);
        } else {
            mPresenter.initData(this, routePoints, getIntent().getStringExtra("coverImgUrl") );
        }

        // Start time, end time and length are display-only, so they cannot take focus.
        etStartTime.setFocusable(false);
        etEndTime.setFocusable(false);
        etLength.setFocusable(false);

        GeocodeSearch search = new GeocodeSearch(this);
        search.setOnGeocodeSearchListener(this);
        // Asks for the address within 200 metres of latitude/longitude, with the point in AMap
        // coordinates; the answer arrives later in onRegeocodeSearched.
        RegeocodeQuery mapcenterQuery = new RegeocodeQuery(new LatLonPoint(latitude, longitude), 200.0f, "autonavi");
        search.getFromLocationAsyn(mapcenterQuery);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks leave the current yard selection unchanged.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            case YardSelectActivity.REQUEST_CODE_YARD_LIST:
                // The picker returns its selection as a Serializable list; an empty or missing
                // list is ignored.
                List<YardListInfo> list = (List<YardListInfo>) data.getSerializableExtra("select_yard");
                if (list != null && !list.isEmpty()) {
                    applyYard(list);
                }
                break;
        }
    }

    @Override
    public int getContentID() {
        return R.layout.activity_route_mapper_edit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBar(new NimToolBarOptions("保存越野轨迹"));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData so the finished screen no longer receives
        // RouteIdEvent or sticky events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RouteIdEvent event) {
        dismissLoadingDialog();
        // Only a positive id counts as success; the stored route record id goes back to 0 so
        // showSubmitResult will store a new one on the next submit.
        if (event.routeId > 0) {
            UserPrefs.setRouteDbId(0);
            EventBus.getDefault().post(new PageRequestHolder());
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void submitLine(RouteLineReq line) {
        // Without route data there is nothing to edit, so the screen closes right away.
        if (line == null) {
            AppUtils.showToastText("路线数据获取失败");
            finish();
            return;
        }
        // durationTime is parsed to seconds and turned into milliseconds; an empty value leaves 0,
        // which skips the speed step.
        long totalTime = 0;
        if(!TextUtils.isEmpty(line.durationTime)) {
            totalTime = CommonUtils.parseTimeToSeconds(line.durationTime) * 1000L;
        }
        if (totalTime > 0) {
            AppLog.e("total time :" + totalTime);
            // Speed is length divided by hours; for example lineLength 12 with durationTime worth
            // 5400 s gives 5,400,000 ms, 1.5 h, speed 8.0, passed through GeoMath.round2.
            line.speed = GeoMath.round2(line.lineLength / (totalTime / 1000d / 3600.0d));
        }
        if (line.motionName != null) {
            etName.setText(line.motionName);
            etName.setSelection(etName.getText().toString().length());
        }
        if (line.remark != null) {
            etRemark.setText(line.remark);
            etRemark.setSelection(etRemark.getText().toString().length());
        }
        // publicStatus 1 selects "hidden"; any other value selects "public", so exactly one of the
        // two is selected.
        if(line.publicStatus == 1){
            tvRouteHide.setSelected(true);
            tvRoutePublic.setSelected(false);
        } else {
            tvRoutePublic.setSelected(true);
            tvRouteHide.setSelected(false);
        }
        etStartTime.setText(line.startTime);
        etEndTime.setText(line.endTime);
        etLength.setText(String.format("%s km", line.lineLength));
    }

    /**
     * Sticky subscription in the posting thread, so a list posted before this screen opened is
     * delivered when it registers.
     */
    @Subscribe(sticky = true)
    public void onEvent(LatLngListHolder event) {
        routePoints = event.points;
    }

    @OnClick({R.id.tv_route_public, R.id.tv_route_hide, R.id.tv_save, R.id.ll_associate_yard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_associate_yard:
                YardSelectActivity.Option option = new YardSelectActivity.Option();
                option.maxSelect = 1;
                option.selectYardList = selectedYards;
                option.CityName = city;
                // A non-numeric adCode leaves cityId at 0, which sends 0 for both cityID and
                // provinceID.
                int cityId = 0;
                try {
                    cityId = Integer.parseInt(adCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Integer division clears low digits: adCode "110105" gives cityID 110100 and
                // provinceID 110000.
                option.cityID = cityId / 100 * 100;
                option.provinceID = (cityId / 10000) * 10000;
                option.type = 1;
                option.lat = latitude;
                option.lng = longitude;
                YardSelectActivity.startForResult(this, option, YardSelectActivity.REQUEST_CODE_YARD_LIST);
                break;
            case R.id.tv_route_public:
                // Tapping either label flips both, so exactly one of public and hidden stays
                // selected.
                if (tvRoutePublic.isSelected()) {
                    tvRoutePublic.setSelected(false);
                    tvRouteHide.setSelected(true);
                } else {
                    tvRoutePublic.setSelected(true);
                    tvRouteHide.setSelected(false);
                }
                break;
            case R.id.tv_route_hide:
                // Same flip from the hidden side: tapping "hidden" while it is selected switches
                // back to public.
                if (tvRouteHide.isSelected()) {
                    tvRoutePublic.setSelected(true);
                    tvRouteHide.setSelected(false);
                } else {
                    tvRoutePublic.setSelected(false);
                    tvRouteHide.setSelected(true);
                }
                break;
            case R.id.tv_save:
                String name = etName.getText().toString().trim();
                String remark = etRemark.getText().toString().trim();
                // status 0 = public, 1 = hidden
                mPresenter.createRoute(name, remark, tvRoutePublic.isSelected() ? 0 : 1);
                break;
        }
    }

    @OnTextChanged(R.id.et_remark)
    public void onTextChanged(CharSequence s) {
        // Shows the typed remark length against 100, for example "37/100".
        tvInputNum.setText(String.format("%s/100", s.length()));
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // On any other result code, city and adCode keep their earlier values.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            List<AoiItem> aoiList = result.getRegeocodeAddress().getAois();
            List<PoiItem> poiList = result.getRegeocodeAddress().getPois();
            city = result.getRegeocodeAddress().getCity();
            String address = "";
            if (aoiList != null && aoiList.size() > 0) {
                address = aoiList.get(0).getAoiName();
                adCode = aoiList.get(0).getAdCode();
            }

            // The first AOI wins; if it is missing or has an empty name, the first POI's title and
            // adCode are used, and adCode is overwritten again if that is empty too.
            if (TextUtils.isEmpty(address)) {
                if (poiList != null && poiList.size() > 0) {
                    address = poiList.get(0).getTitle();
                    adCode = poiList.get(0).getAdCode();
                }
            }

            // Last fallback: the township name and the address's own adCode.
            if (TextUtils.isEmpty(address)) {
                address = result.getRegeocodeAddress().getTownship();
                adCode = result.getRegeocodeAddress().getAdCode();
            }
        }
    }
}
