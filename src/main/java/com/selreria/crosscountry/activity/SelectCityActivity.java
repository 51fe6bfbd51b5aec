/*
 * Lets the user pick the region of a club. Once city data is loaded, a province list and a city
 * grid are filled, and the grid follows the province the user taps. Tapping a city other than the
 * club's current one asks for confirmation and then posts an update request. The club being edited
 * must come in the "data" extra that start puts on the Intent.
 */
package com.selreria.crosscountry.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.addapp.pickers.entity.Province;

import com.selreria.crosscountry.bean.CityInfo;
import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.request.ClubReeditReq;
import com.selreria.crosscountry.club.viewbinder.SelectCityAdapter;
import com.selreria.crosscountry.club.viewbinder.SelectProvinceViewBinder;
import com.selreria.crosscountry.utils.WrapperLinearLayoutManager;
import com.selreria.crosscountry.wiget.transformer.NoTitleDialog;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.statusbar.StatusBarUtils;
import app.http.HttpPost;
import app.http.GsonUtils;
import app.listener.CitySelectListener;
import app.listener.ClubReeditCallback;
import app.crosscountry.cache.CityInfoManager;
import me.drakeet.multitype.MultiTypeAdapter;

public class SelectCityActivity extends MVPBaseActivity<BasePresenter> {
    @BindView(R.id.rv_city)
    public GridView rvCity;
    @BindView(R.id.rv_province)
    public RecyclerView rvProvince;

    @Override
    public int getContentID() {
        // Besides returning the layout id, this makes the status bar translucent.
        StatusBarUtils.setTranslucent(this);
        return R.layout.activity_city_select;
    }

    @Override
    public void initData() {
        super.initData();
        // The province and city lists are filled only in bindCityInfo, which this class reaches
        // only through onCityInfoLoaded with the loaded CityInfo.
        CityInfoManager.loadCityInfo(this, new CitySelectListener(this));
        setToolBar(new NimToolBarOptions("选择地区"));
        setStatusBarMargin();
        StatusBarUtils.setDarkText(this);
    }

    public static void start(Activity activity, int flag, ClubInfo info) {
        Intent intent = new Intent(activity, SelectCityActivity.class);
        intent.putExtra("data", info);
        // flag becomes the request code, so the caller's onActivityResult must check for the same
        // value.
        activity.startActivityForResult(intent, flag);
    }

    private void bindCityInfo(final CityInfo city) {
        final ClubInfo clubInfo = (ClubInfo) getIntent().getSerializableExtra("data");
        // A negative id means the club has no city yet; the grid adapter is still created with
        // that id.
        int selectCityId = clubInfo.getCityID();
        final SelectCityAdapter selectCityAdapter = new SelectCityAdapter(selectCityId);
        this.rvCity.setAdapter(selectCityAdapter);
        // Falls back to the first province: its area id becomes the selection and its cities fill
        // the grid, so the data needs at least one province.
        if (selectCityId < 0) {
            selectCityId = city.getListProvince().get(0).getAreaId();
            selectCityAdapter.setCityList(city.getListProvince().get(0).getCities());
            selectCityAdapter.notifyDataSetChanged();
        }
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
        // a province id is its city id rounded down to a multiple of 10000
        SelectProvinceViewBinder selectProvinceViewBinder = new SelectProvinceViewBinder(selectCityId / 10000 * 10000, (view, position) -> {
            selectCityAdapter.setCityList(city.getListProvince().get(position).getCities());
            selectCityAdapter.notifyDataSetChanged();
        });
        multiTypeAdapter.register(Province.class, selectProvinceViewBinder);
        this.rvProvince.setLayoutManager(new WrapperLinearLayoutManager(this));
        this.rvProvince.setAdapter(multiTypeAdapter);
        multiTypeAdapter.setItems(city.getListProvince());
        multiTypeAdapter.notifyDataSetChanged();
        // Covers the case where no city list was set above, such as a club that already has a
        // city: the grid takes the cities of the province position the binder reports, if that
        // position is not negative.
        if (selectCityAdapter.getCityList() == null && selectProvinceViewBinder.getSelectedPosition() >= 0) {
            selectCityAdapter.setCityList(city.getListProvince().get(selectProvinceViewBinder.getSelectedPosition()).getCities());
            selectCityAdapter.notifyDataSetChanged();
        }
        this.rvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override // android.widget.AdapterView.OnItemClickListener
            public void onItemClick(AdapterView<?> adapterView, View view, final int position, long id) {
                final int id2 = selectCityAdapter.getCityList().get(position).getAreaId();
                // Picking the club's current city does nothing, so no dialog appears and no
                // request is sent.
                if (id2 == clubInfo.getCityID()) {
                    return;
                }
                // The dialog warns that the region can be changed once a year; the request is
                // built only when the user confirms.
                NoTitleDialog dialog = new NoTitleDialog(SelectCityActivity.this, "一年只能修改一次所在地区\n是否确定修改", () -> {
                    ClubReeditReq req = new ClubReeditReq();
                    req.setId(clubInfo.getId());
                    req.setCityID(id2);
                    // Uses the same rounding as the province binder; for example, city 440305
                    // gives province 440000.
                    req.setProvinceID((id2 / 10000) * 10000);
                    SelectCityActivity.this.updateCity(req, selectCityAdapter, position);
                });
                dialog.getDialog().show();
            }
        });
    }

    /**
     * Static entry point that reaches the private bindCityInfo from outside the class.
     */
    public static void onCityInfoLoaded(SelectCityActivity selectCityActivity, CityInfo city) {
        selectCityActivity.bindCityInfo(city);
    }

    public void updateCity(ClubReeditReq req, SelectCityAdapter adapter, int pos) {
        // An id of 0 means there is no club to update, so no loading dialog is shown and no
        // request is sent.
        if (req.getId() == 0) {
            return;
        }
        showLoadingDialog();
        // The request body is the JSON form of req; the callback also receives the adapter and the
        // position of the tapped city.
        HttpPost.postJson(this, "http://api.offroad.example/v17/Club/UpdateArea", GsonUtils.toJson3(req), new ClubReeditCallback(this, adapter, pos, req));
    }
}
