/*
 * Lets the user edit a multi-day itinerary held by the presenter. A horizontal strip of dates
 * picks a day, and the list below shows that day's items. Tapping an item stores its position in
 * selectedIndex, which results from other screens use to decide which item to update: either the
 * item is replaced, or a route is picked whose start and end cities come from two asynchronous
 * reverse-geocode queries. Saving, leaving and previewing first call mergeAddress and then pass
 * the itinerary on through EventBus, and a sticky event coming back can replace the list.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.selreria.crosscountry.bean.ExerciseSchedulingItemBean;
import com.selreria.crosscountry.bean.Route;
import com.selreria.crosscountry.bean.request.ExerciseCreateReq;
import com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseSchedulingEditItemViewBinder;
import com.selreria.crosscountry.exercise.adapter.viewBinder.SchedulingDateViewbinder;
import com.selreria.crosscountry.exercise.presenter.SchedulingEditPresenter;
import com.selreria.crosscountry.utils.WrapperLinearLayoutManager;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import app.exercise.model.ItineraryHolder;
import app.exercise.listener.SchedulingCancelListener;
import app.exercise.listener.SchedulingSubmitListener;
import app.exercise.callback2.ExerciseEmptyView;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SchedulingEditActivity extends MVPBaseActivity<SchedulingEditPresenter> implements ExerciseEmptyView, GeocodeSearch.OnGeocodeSearchListener {
    public static final String END_TIME_KEY = "end_time";
    public static final String START_TIME_KEY = "start_time";
    public GeocodeSearch geocodeSearch;
    /**
     * Position in the shown day's list of the item last tapped; it is not reset when another day
     * is chosen, so results apply to that position in whichever day is showing.
     */
    public int selectedIndex;
    @BindView(R.id.rv_scheduling_date)
    public RecyclerView rvSchedulingDate;
    @BindView(R.id.rv_scheduling_list)
    public RecyclerView rvSchedulingList;
    public MultiTypeAdapter dateAdapter = new MultiTypeAdapter();
    public MultiTypeAdapter listAdapter = new MultiTypeAdapter();
    /**
     * The route last picked; geocode replies compare their query point with its start and end
     * coordinates to tell the two lookups apart.
     */
    public Route route = new Route();

    // Shows the items of the selected day.
    public void onDateSelected(Integer num) {
        // A date index past the end of the scheduling list leaves the shown list unchanged.
        if (num.intValue() >= this.mPresenter.getSchedulingList().size()) {
            return;
        }
        this.listAdapter.setItems(this.mPresenter.getSchedulingList().get(num.intValue()).getItems());
        this.listAdapter.notifyDataSetChanged();
    }

    private void saveAndExit() {
        // The caller gets an empty intent; the itinerary itself travels through EventBus.
        setResult(RESULT_OK, new Intent());
        // mergeAddress(true) runs before the post, so subscribers receive the itinerary as it
        // stands after the merge.
        this.mPresenter.mergeAddress(true);
        EventBus.getDefault().post(this.mPresenter.getItnerary());
        finish();
    }

    // Used by the save button of the leave dialog.
    public static void performSaveAndExit(SchedulingEditActivity activity) {
        activity.saveAndExit();
    }

    // Used by the discard button of the leave dialog.
    public static void performBackPressed(SchedulingEditActivity activity) {
        activity.superOnBackPressed();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }

    /**
     * The list travels as the "data" extra. requestCode is the code the caller's onActivityResult
     * will see.
     */
    public static void start(Activity activity, ArrayList<String> arrayList, int requestCode) {
        Intent intent = new Intent(activity, SchedulingEditActivity.class);
        intent.putStringArrayListExtra("data", arrayList);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_scheduling_edit;
    }

    @Override
    public void initData() {
        ArrayList<String> stringArrayListExtra = getIntent().getStringArrayListExtra("data");
        // setData must run first because getDateList and getSchedulingList are read right after
        // it.
        this.mPresenter.setData(stringArrayListExtra);
        this.dateAdapter.register(String.class, new SchedulingDateViewbinder(this::onDateSelected));
        this.dateAdapter.setItems(this.mPresenter.getDateList());
        this.rvSchedulingDate.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.rvSchedulingDate.setAdapter(this.dateAdapter);
        // The item binder reports clicks with their position, which is stored in selectedIndex for
        // later results to use.
        ExerciseSchedulingEditItemViewBinder exerciseSchedulingEditItemViewBinder = new ExerciseSchedulingEditItemViewBinder(this, (view, position) -> this.selectedIndex = position);
        WrapperLinearLayoutManager wrapperLinearLayoutManager = new WrapperLinearLayoutManager(this);
        this.rvSchedulingList.setLayoutManager(wrapperLinearLayoutManager);
        // The generic callback ignores its value and scrolls the list back to the top.
        exerciseSchedulingEditItemViewBinder.setGenericListener(integer -> wrapperLinearLayoutManager.scrollToPositionWithOffset(0, 0));
        this.listAdapter.register(ExerciseSchedulingItemBean.class, exerciseSchedulingEditItemViewBinder);
        // Day 0 is shown first; get(0) fails if the presenter holds no days.
        this.listAdapter.setItems(this.mPresenter.getSchedulingList().get(0).getItems());
        this.rvSchedulingList.setAdapter(this.listAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        this.geocodeSearch = new GeocodeSearch(this);
        this.geocodeSearch.setOnGeocodeSearchListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK; cancelled results and results without an intent are ignored.
        if (intent != null && resultCode == -1) {
            List items = this.listAdapter.getItems();
            // selectedIndex can point past the end if the shown day has fewer items, and such
            // results are dropped.
            if (this.selectedIndex >= items.size()) {
                return;
            }
            // Request 212 returns a list of picked routes under "select_route"; only the first is
            // used.
            if (requestCode == 212) {
                List<Route> list = (List) intent.getSerializableExtra("select_route");
                if (list != null && !list.isEmpty()) {
                    // The loading dialog stays up until the second geocode reply arrives or one
                    // reply fails.
                    showLoadingDialog();
                    this.route = list.get(0);
                    // The replies build the city names from empty, so an earlier route's name is cleared.
                    Object selected = items.get(this.selectedIndex);
                    if (selected instanceof ExerciseSchedulingItemBean) {
                        ((ExerciseSchedulingItemBean) selected).setCityName("");
                    }
                    LatLonPoint latLonPoint = new LatLonPoint(this.route.startLat, this.route.startLng);
                    LatLonPoint latLonPoint2 = new LatLonPoint(this.route.endLat, this.route.endLng);
                    // Both lookups use a 50-metre radius in AMap coordinates; their replies can
                    // arrive in either order, and onRegeocodeSearched handles both orders.
                    this.geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(latLonPoint, 50.0f, "autonavi"));
                    this.geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(latLonPoint2, 50.0f, "autonavi"));
                }
            } else if (requestCode == 2333) {
                // Request 2333 returns an edited item under "data", which replaces the selected
                // item in place.
                items.set(this.selectedIndex, (ExerciseSchedulingItemBean) intent.getSerializableExtra("data"));
                this.listAdapter.notifyItemChanged(this.selectedIndex);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The merge runs before the route check, so the decision uses the merged itinerary.
        this.mPresenter.mergeAddress(true);
        // With no route the screen closes directly; otherwise a dialog offers save (saveAndExit)
        // or discard (a plain back press).
        if (TextUtils.isEmpty(this.mPresenter.getItnerary().getRoute())) {
            super.onBackPressed();
        } else {
            new DoneRightDialog(this, "是否保存页面数据?", new SchedulingSubmitListener(this), new SchedulingCancelListener(this)).setSubmitText("保存").setCancelText("不保存").getDialog().show();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setToolBar(new NimToolBarOptions("编辑行程"));
        // Registering here also delivers any sticky ItineraryHolder that was posted before this
        // screen was created.
        EventBus.getDefault().register(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        menu.findItem(R.id.menu_save).setTitle("预览");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int resultCode) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu_save) {
            // Preview merges with false, unlike save and back, and the list is redrawn right
            // after.
            this.mPresenter.mergeAddress(false);
            this.listAdapter.notifyDataSetChanged();
            if (TextUtils.isEmpty(this.mPresenter.getItnerary().getRoute())) {
                AppUtils.showToast("您还未添加行程");
            } else {
                ItineraryHolder itineraryHolder = new ItineraryHolder(this.mPresenter.getItnerary());
                // Position 1 marks the holder for the preview; this screen only accepts holders
                // with position 3.
                itineraryHolder.setPosition(1);
                SchedulingPreviewActivity.start(this);
                // Posted sticky so the preview can still receive it if it subscribes after this
                // call.
                EventBus.getDefault().postSticky(itineraryHolder);
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int resultCode) {
        // Any code but success stops the load without filling in the route info.
        if (resultCode != AMapException.CODE_AMAP_SUCCESS) {
            dismissLoadingDialog();
            AppUtils.showToast("城市信息获取失败,请检查您的网络");
            return;
        }
        // Both replies update the item at selectedIndex. The first reply finds cityName empty and
        // stores only its own city; the second joins the two cities with the start first. For
        // example, start "A" and end "B" give "A,B" in either arrival order, and if both are "A"
        // the name stays "A".
        Object item = this.listAdapter.getItems().get(this.selectedIndex);
        if (item instanceof ExerciseSchedulingItemBean) {
            ExerciseSchedulingItemBean exerciseSchedulingItemBean = (ExerciseSchedulingItemBean) item;
            exerciseSchedulingItemBean.setFlag(2);
            RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
            RegeocodeQuery regeocodeQuery = regeocodeResult.getRegeocodeQuery();
            double latitude = regeocodeQuery.getPoint().getLatitude();
            double longitude = regeocodeQuery.getPoint().getLongitude();
            String city = regeocodeAddress.getCity();
            String cityName = exerciseSchedulingItemBean.getCityName();
            // A reply is matched to the start or end by exact equality between its query point and
            // the route coordinates; a reply matching neither changes only the flag.
            if (latitude == this.route.startLat && longitude == this.route.startLng) {
                if (TextUtils.isEmpty(cityName)) {
                    exerciseSchedulingItemBean.setCityName(city);
                } else {
                    if (!city.equals(cityName)) {
                        exerciseSchedulingItemBean.setCityName(city + "," + cityName);
                    }
                    // Route data is copied and the dialog closed only on the second reply, once
                    // the city name is complete.
                    fillRouteInfo(exerciseSchedulingItemBean);
                    dismissLoadingDialog();
                }
            } else if (latitude == this.route.endLat && longitude == this.route.endLng) {
                if (TextUtils.isEmpty(cityName)) {
                    exerciseSchedulingItemBean.setCityName(city);
                } else {
                    if (!city.equals(cityName)) {
                        exerciseSchedulingItemBean.setCityName(cityName + "," + city);
                    }
                    fillRouteInfo(exerciseSchedulingItemBean);
                    dismissLoadingDialog();
                }
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSchedulingPreviewEvent(ItineraryHolder itineraryHolder) {
        // Holders with any other position are left on the bus untouched.
        if (itineraryHolder.getPosition() != 3) {
            return;
        }
        ExerciseCreateReq.Itnerary itnerary = itineraryHolder.itinerary;
        // A missing itinerary or one with no days is ignored, and the sticky event is kept.
        if (itnerary != null && !itnerary.getDays().isEmpty()) {
            this.mPresenter.parseItnerary(itineraryHolder.itinerary);
            // After parsing, the list shows day 0 whichever day was picked in the strip.
            this.listAdapter.setItems(this.mPresenter.getSchedulingList().get(0).getItems());
            this.listAdapter.notifyDataSetChanged();
            // Removed only once applied, so it is not delivered again on a later registration.
            EventBus.getDefault().removeStickyEvent(itineraryHolder);
        }
    }

    @OnClick({R.id.btn_save})
    public void onViewClicked() {
        saveAndExit();
    }

    private void fillRouteInfo(ExerciseSchedulingItemBean exerciseSchedulingItemBean) {
        exerciseSchedulingItemBean.setFlag(2);
        // The length becomes a display string, for example length 120 gives "120km"; the
        // coordinates below are stored as strings by concatenation.
        exerciseSchedulingItemBean.setAddress(this.route.length + "km");
        exerciseSchedulingItemBean.setItemName(this.route.routeName);
        exerciseSchedulingItemBean.setMotionID(this.route.id);
        exerciseSchedulingItemBean.setStartLat(this.route.startLat + "");
        exerciseSchedulingItemBean.setStartLng(this.route.startLng + "");
        exerciseSchedulingItemBean.setEndLat(this.route.endLat + "");
        exerciseSchedulingItemBean.setEndLng(this.route.endLng + "");
        // Only the selected row is redrawn.
        this.listAdapter.notifyItemChanged(this.selectedIndex);
    }
}
