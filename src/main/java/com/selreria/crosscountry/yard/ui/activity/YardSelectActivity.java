/*
 * Lets the user pick one or more places from a paged list loaded for a city, and returns them to
 * the caller as an ArrayList of YardListInfo under "select_yard". The caller passes an Option
 * through start or startForResult; initData reads it, builds YardSelectAdapter around it and
 * triggers the first load through the refresh layout. loadYards posts a RequestYardListInfo whose
 * page index carries paging state between calls, and YardSelectLoadCallback receives the reply. A
 * search screen and a city selector are opened for results; onActivityResult finishes with a
 * picked place, toggles it in the adapter's selection, or reloads for a new city.
 */
package com.selreria.crosscountry.yard.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.entity.City;

import com.selreria.crosscountry.activity.CitySelectorActivity;
import com.selreria.crosscountry.bean.YardListInfo;
import com.selreria.crosscountry.bean.request.RequestYardListInfo;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.util.AppUtils;
import app.ui.display.util.ScreenUtils;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.divider.RecyclerDivider;
import common.mvp.BasePresenter;
import app.yard.listener.YardSelectLoadCallback;
import app.yard.holder.BlankHolder;
import app.ui.adapter.YardSelectAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class YardSelectActivity extends MVPBaseActivity<BasePresenter> implements YardSelectAdapter.OnYardsSelectedListener {

    public static final String EXTRA_OPTION_DATA = "option_data";

    @BindView(R.id.rlv_yard_select_list)
    public RecyclerView rlvYardSelectList;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;
    @BindView(R.id.city_name)
    public TextView cityName;
    @BindView(R.id.focus_yard)
    public TextView focusYard;
    @BindView(R.id.afl_select_yard)
    public TagFlowLayout aflSelectYard;
    @BindView(R.id.ll_yard_select_container)
    public LinearLayout llYardSelectContainer;
    @BindView(R.id.sv_selcet_yard)
    public ScrollView svSelectYard;
    @BindView(R.id.refresh_layout_yard)
    public SmartRefreshLayout refreshLayoutYard;
    @BindView(R.id.tv_empty)
    public TextView tvEmpty;
    /**
     * Null when the extra is missing. The city fields are overwritten in place when a new city is
     * chosen.
     */
    public Option option;
    /**
     * Only read and written through the static accessors at the bottom of the class.
     */
    public List<YardListInfo> yardList;
    public YardSelectAdapter adapter;
    /**
     * Kept across loads, so the page index it holds is the paging state between loadYards calls.
     */
    public RequestYardListInfo requestInfo = new RequestYardListInfo();
    public static final int REQUEST_CODE_YARD_LIST = 0x00000253;

    /**
     * These two codes tell onActivityResult whether a search result should end the screen or
     * toggle the multi-selection.
     */
    public final int SINGLE_SELECT_REQUEST = 11;
    public final int MULTI_SELECT_REQUEST = 22;

    /**
     * With hasMore false the page index resets to 0; this is the path used by pull-to-refresh, the
     * empty-view button and a city change. With hasMore true the index moves on by one. Page size
     * is always 20. Option must be non-null here.
     */
    public void loadYards(boolean hasMore) {
        requestInfo.setPageSize(20);
        if (hasMore)
            requestInfo.setPageIndex(requestInfo.getPageIndex() + 1);
        else
            requestInfo.setPageIndex(0);
        // Province ID is the city ID with its last four digits zeroed by integer division. For
        // example, 320581 gives 320000, and 0 stays 0.
        requestInfo.setProvinceID((option.cityID / 10000) * 10000);
        requestInfo.setCityID(option.cityID);
        // hasMore is passed on to the callback together with this activity.
        HttpPost.postJson(this, "https://api.service.example/v17/Place/GetList", GsonUtils.toJson(requestInfo), new YardSelectLoadCallback(this, hasMore));
    }

    @Override
    public int getContentID() {
        return R.layout.select_yard_activity;
    }

    @Override
    public void initData() {
        option = (Option) getIntent().getSerializableExtra(EXTRA_OPTION_DATA);
        // Registered before the null check, so the unregister in onDestroy always has a matching
        // register.
        EventBus.getDefault().register(this);//注册事件

        // With no option, the method returns here: no adapter is created, no listeners are
        // attached to it, and no load starts.
        if (option == null)
            return;

        // Type 1 hides the city label. Otherwise the label shows option.CityName, or the fixed
        // nationwide text when CityName is empty.
        if (option.type == 1) {
            cityName.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(option.CityName)) {
                cityName.setText(option.CityName);
            } else {
                cityName.setText("全国");
            }
        }
        cityName.setVisibility(View.GONE);

        rlvYardSelectList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YardSelectAdapter(this, option);
        rlvYardSelectList.setAdapter(adapter);
        // In single-select mode, the adapter reports a pick straight to onYardsSelected, so the
        // confirm view and the selected-tags container are hidden.
        if (option.maxSelect == 1) {
            adapter.setSelectListener(this);
            focusYard.setVisibility(View.GONE);
            llYardSelectContainer.setVisibility(View.GONE);
        }
        // Selected with grey text is the state for nothing chosen; the selection listener and
        // onActivityResult switch between this state and the dark one.
        this.focusYard.setSelected(true);
        this.focusYard.setTextColor(getResources().getColor(R.color.color_black_ff999999));
        rlvYardSelectList.addItemDecoration(new RecyclerDivider(this, R.dimen.space_1px, R.color.color_divider));
        // autoRefresh fires the refresh listener set in initListener, which loads page 0.
        refreshLayoutYard.autoRefresh();
        ScreenUtils.dp2px(this, 36);
        //注册已选择营地的监听
        this.adapter.setSelectionListener((isAdd, selectedCount) -> {
            if (selectedCount > 0) {
                llYardSelectContainer.setVisibility(View.VISIBLE);
                focusYard.setSelected(false);
                focusYard.setTextColor(getResources().getColor(R.color.color_black_333333));
            } else {
                llYardSelectContainer.setVisibility(View.GONE);
                focusYard.setSelected(true);
                focusYard.setTextColor(getResources().getColor(R.color.color_black_ff999999));
            }
            svSelectYard.fullScroll(ScrollView.FOCUS_DOWN);
        });
    }

    @Override
    public void initListener() {
        // The three reload paths all start again from page 0. Tapping tvEmpty finishes with
        // RESULT_OK and an intent that has no "select_yard" extra.
        emptyView.setBtnListener(view -> loadYards(false));
        refreshLayoutYard.setOnRefreshListener(refreshLayout -> loadYards(false));
        refreshLayoutYard.setOnLoadMoreListener(refreshLayout -> loadYards(true));
        tvEmpty.setOnClickListener(v -> {
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK)
            return;

        // The single place from the search screen is wrapped in a one-element list, so the caller
        // always receives a list.
        if (requestCode == SINGLE_SELECT_REQUEST) {

            Serializable selected = data.getSerializableExtra("select_yard");
            AppUtils.castTo(selected);
            YardListInfo yard = (YardListInfo) selected;
            ArrayList<YardListInfo> list = new ArrayList<>();
            list.add(yard);
            Intent result = new Intent();
            result.putExtra("select_yard", list);
            setResult(RESULT_OK, result);
            finish();

        } else if (requestCode == MULTI_SELECT_REQUEST) {

            // The returned place is toggled in the adapter's selection, matched by equals. For
            // example, a selection of [A, B] with B returned becomes [A]; with C returned it
            // becomes [A, B, C]. The container and confirm view are then restyled the same way the
            // selection listener does.
            Serializable selected = data.getSerializableExtra("select_yard");
            AppUtils.castTo(selected);
            YardListInfo yard = (YardListInfo) selected;
            ArrayList<YardListInfo> list = adapter.getSelectedYards();

            if (list.contains(yard)) {
                list.remove(yard);
            } else {
                list.add(yard);
            }

            if (list.size() > 0) {
                llYardSelectContainer.setVisibility(View.VISIBLE);
                this.focusYard.setSelected(false);
                this.focusYard.setTextColor(getResources().getColor(R.color.color_black_333333));
            } else {
                llYardSelectContainer.setVisibility(View.GONE);
                this.focusYard.setSelected(true);
                this.focusYard.setTextColor(getResources().getColor(R.color.color_black_ff999999));
            }
            adapter.setSelectedYards(list);

        } else if (requestCode == CitySelectorActivity.REQUEST_CODE_CITY) {
            // Reads the City stored under "CITY_SELECTOR_CITY". When its province is 0 but its
            // city is not, the province is the city ID truncated to a multiple of 1000, so 110105
            // gives 110000. option.provinceID is what the search screen receives; loadYards works
            // out the request's own province from cityID.
            if (data == null) return;
            City city = (City) data.getSerializableExtra("CITY_SELECTOR_CITY");
            cityName.setText(city.getAreaName());
            option.cityID = city.getAreaId();
            option.provinceID = city.getProvinceId();
            if (option.provinceID == 0 && option.cityID != 0) {
                option.provinceID = (option.cityID / 1000) * 1000;
            }
            showLoadingDialog();
            loadYards(false);
        }
    }

    /**
     * Bound to four views through the view binder. The search button picks its request code from
     * maxSelect, so the reply is handled by the single or the multi branch. The confirm view
     * returns the selection only when it is non-empty.
     */
    @Override
    @OnClick(
            {
                    R.id.yard_back,
                    R.id.city_name,
                    R.id.focus_yard,
                    R.id.search_layout
            }
    )
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.city_name:
                CitySelectorActivity.start(YardSelectActivity.this);
                break;
            case R.id.focus_yard:
                ArrayList<YardListInfo> list = adapter.getSelectedYards();
                if (list == null || list.isEmpty())
                    return;
                onYardsSelected(list);
                break;
            case R.id.search_layout:
                if (option.maxSelect == 1) {
                    YardSelectorSearchActivity.start(this, String.valueOf(option.cityID), String.valueOf(option.provinceID), option.maxSelect, SINGLE_SELECT_REQUEST);
                } else {
                    YardSelectorSearchActivity.start(this, String.valueOf(option.cityID), String.valueOf(option.provinceID), option.maxSelect, MULTI_SELECT_REQUEST);
                }
                break;
            case R.id.yard_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call at the start of initData.
        EventBus.getDefault().unregister(this);//注销事件
    }

    /**
     * A BlankHolder posted on the default bus hides the selected-tags container.
     */
    @Subscribe
    public void onEvent(BlankHolder blankHolder) {
        llYardSelectContainer.setVisibility(View.GONE);
    }

    public static void start(Activity activity, Option opt, int requestCode) {
        Intent intent = new Intent(activity, YardSelectActivity.class);
        intent.putExtra(EXTRA_OPTION_DATA, opt);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same behaviour as start.
     */
    public static void startForResult(Activity activity, Option opt, int requestCode) {
        Intent intent = new Intent(activity, YardSelectActivity.class);
        intent.putExtra(EXTRA_OPTION_DATA, opt);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Reached from the adapter in single-select mode and from the confirm view; ends the screen
     * with RESULT_OK and the list under "select_yard".
     */
    @Override
    public void onYardsSelected(ArrayList<YardListInfo> yardList) {
        Intent intent = new Intent();
        intent.putExtra("select_yard", yardList);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Serializable so it can travel as an intent extra. Defaults are up to 10 selections, type -1
     * and an empty city name.
     */
    public static class Option implements Serializable {

        public boolean isEmpty;//是否选为空
        public ArrayList<YardListInfo> selectYardList = new ArrayList<>();//已经选中的list
        public int provinceID;
        public int cityID;
        public double lat;
        public double lng;
        public String CityName = "";
        /**
         * A value of 1 switches the screen to single-select mode; the value is also passed on to
         * the search screen.
         */
        public int maxSelect = 10;
        public int type = -1;
    }

    public static List getYardList(YardSelectActivity activity) {
        return activity.yardList;
    }

    public static YardSelectAdapter getAdapter(YardSelectActivity activity) {
        return activity.adapter;
    }

    public static Option getOption(YardSelectActivity activity) {
        return activity.option;
    }

    public static RequestYardListInfo getRequestInfo(YardSelectActivity activity) {
        return activity.requestInfo;
    }

    /**
     * Assigns the list and returns the value it assigned.
     */
    public static List setYardList(YardSelectActivity activity, List yardList) {
        return activity.yardList = yardList;
    }
}
