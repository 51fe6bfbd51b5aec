/*
 * Lets the user narrow a city list supplied by the caller and sends the tapped city back over
 * EventBus. start puts the list in the intent, and initData reads it and shows all of it. If the
 * list is missing or empty, initData shows a toast and finishes. Each text change is trimmed and
 * re-filters by substring of the area name. A tap posts a CityPickerResult and closes the screen.
 * initListener needs the adapter that initData creates, so initData must run first.
 */
package com.selreria.crosscountry.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import cn.addapp.pickers.entity.City;

import com.selreria.crosscountry.adapter.CitySearchAdapter;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.common.ui.widget.ClearEditTextWithIcon;
import com.yueyexia.app.R;

import app.divider.RecyclerDivider;
import app.model.CityPickerResult;
import app.util.AppUtils;
import common.mvp.BasePresenter;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;

public class CitySearchActivity extends MVPBaseActivity<BasePresenter> {

    /**
     * Intent key for the serializable ArrayList of City that start supplies.
     */
    public static final String EXTRA_CITY_ALL = "CITY_ALL";

    @BindView(R.id.cet_search_city)
    public ClearEditTextWithIcon cetSearchCity;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;
    @BindView(R.id.rv_city_search_list)
    public RecyclerView rvCitySearchList;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;

    public CitySearchAdapter adapter;
    /**
     * Full list from the intent; filtering builds new lists and never changes this one.
     */
    public ArrayList<City> cityList;

    @Override
    public int getContentID() {
        return R.layout.activity_city_search;
    }

    @Override
    public void initData() {
        super.initData();
        cetSearchCity.setDeleteImage(R.drawable.delete_icon);
        cetSearchCity.setIconResource(R.drawable.action_bar_search_view_icon);

        Serializable extra = getIntent().getSerializableExtra(EXTRA_CITY_ALL);
        AppUtils.castTo(extra);
        // The extra must be an ArrayList of City, as start puts it, or this cast throws
        // ClassCastException.
        cityList = (ArrayList<City>) extra;
        if (cityList == null || cityList.isEmpty()) {
            AppUtils.showToastText("数据获取失败，请稍后再试！");
            // finish does not stop this method, so an empty list replaces null to let the setup
            // and filtering below run.
            cityList = new ArrayList<>();
            finish();
        }

        adapter = new CitySearchAdapter(this);
        rvCitySearchList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvCitySearchList.setAdapter(adapter);
        rvCitySearchList.addItemDecoration(new RecyclerDivider(this));
        // An empty keyword shows the whole list; after the fallback above it shows the no-data tip
        // instead.
        filterCities("");
    }

    @Override
    public void initListener() {
        adapter.setListener(item -> {
            // Posts to the default EventBus with code 3 and the tapped city, then closes this
            // screen.
            EventBus.getDefault().post(new CityPickerResult(3, item));
            finish();
        });
        tvCancel.setOnClickListener(view -> finish());
    }

    @Override
    public void onDestroy() {
        // Hides the soft keyboard while the window still exists, before the base teardown.
        AppUtils.hideKeyboard(getWindow().getDecorView());
        super.onDestroy();
    }

    /**
     * 绑定对EditText的监听
     */
    @OnTextChanged(R.id.cet_search_city)
    public void onTextChange(CharSequence charSequence) {
        // Trimming makes input of only spaces act like an empty search and show every city.
        String keyWord = charSequence.toString().trim();
        filterCities(keyWord);
    }

    private void filterCities(String keyWord) {
        ArrayList<City> result = new ArrayList<>();
        if (TextUtils.isEmpty(keyWord)) {
            // For an empty keyword, result is the cityList object itself, not a copy.
            result = cityList;
        } else {
            // Case-sensitive substring test; for example keyword "an" keeps any city whose area
            // name contains "an".
            for (City city : cityList) {
                if (containsText(city.getAreaName(), keyWord)) {
                    result.add(city);
                }
            }
        }
        // On no match the adapter is not updated; only the empty view is shown.
        if (result.isEmpty()) {
            emptyView.showNotData("没找到对应城市");
        } else {
            emptyView.hide();
            adapter.setKeyword(keyWord);
            adapter.setCities(result);
        }
    }

    private boolean containsText(String content, String keyWord) {
        // A null or empty area name never matches.
        return !TextUtils.isEmpty(content) && content.contains(keyWord);
    }

    public static void start(Activity activity, ArrayList<City> cityList) {
        Intent intent = new Intent(activity, CitySearchActivity.class);
        // The list travels as a Serializable extra read back in initData.
        intent.putExtra(EXTRA_CITY_ALL, cityList);
        activity.startActivity(intent);
    }
}
