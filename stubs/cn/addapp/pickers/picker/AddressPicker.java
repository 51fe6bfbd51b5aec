// Stand-in for android-pickers' cn.addapp.pickers.picker.AddressPicker (the app's fork, chaining
// setters): linked province/city/county wheels over the given provinces; submit tells the
// OnLinkageListener the picked entries.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.ItemBean;
import cn.addapp.pickers.entity.Province;
import cn.addapp.pickers.listeners.OnLinkageListener;
import cn.addapp.pickers.widget.WheelView;

public class AddressPicker extends WheelPicker<AddressPicker> {
    private final List<Province> provinces;
    private final List<City> cities = new ArrayList<>();
    private final List<County> counties = new ArrayList<>();
    private boolean hideProvince;
    private boolean hideCounty;
    private boolean hideCity;
    private float[] weights;
    private String selectedProvince = "", selectedCity = "", selectedCounty = "";
    private OnLinkageListener listener;
    private WheelView provinceView, cityView, countyView;

    public AddressPicker(Activity activity, List<Province> provinces) {
        super(activity);
        this.provinces = provinces;
    }

    public AddressPicker setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
        return this;
    }

    public AddressPicker setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
        return this;
    }

    /** Shows the province column only (city and county are then null). */
    public AddressPicker setHideCity(boolean hideCity) {
        this.hideCity = hideCity;
        return this;
    }

    public AddressPicker setColumnWeight(float provinceWeight, float cityWeight) {
        weights = new float[]{provinceWeight, cityWeight, 0};
        return this;
    }

    public AddressPicker setColumnWeight(float provinceWeight, float cityWeight, float countyWeight) {
        weights = new float[]{provinceWeight, cityWeight, countyWeight};
        return this;
    }

    public AddressPicker setSelectedItem(String province, String city, String county) {
        selectedProvince = province;
        selectedCity = city;
        selectedCounty = county;
        return this;
    }

    public AddressPicker setOnLinkageListener(OnLinkageListener listener) {
        this.listener = listener;
        return this;
    }

    private static int indexOfName(List<? extends ItemBean> items, String name) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getAreaName() != null && items.get(i).getAreaName().equals(name)) return i;
        }
        return 0;
    }

    private Province province() {
        return provinces.isEmpty() ? null : provinces.get(provinceView.getCurrentPosition());
    }

    private City city() {
        return cities.isEmpty() ? null : cities.get(cityView.getCurrentPosition());
    }

    private void fillCities(Province p) {
        cities.clear();
        if (p != null && p.getCities() != null) cities.addAll(p.getCities());
    }

    private void fillCounties(City c) {
        counties.clear();
        if (c != null && c.getCounties() != null) counties.addAll(c.getCounties());
    }

    @Override
    protected View makeCenterView() {
        int p = indexOfName(provinces, selectedProvince);
        provinceView = makeWheel(provinces, p);
        fillCities(provinces.isEmpty() ? null : provinces.get(p));
        int c = indexOfName(cities, selectedCity);
        cityView = makeWheel(cities, c);
        fillCounties(cities.isEmpty() ? null : cities.get(c));
        countyView = makeWheel(counties, indexOfName(counties, selectedCounty));
        provinceView.setOnItemPickListener((index, item) -> {
            fillCities(province());
            cityView.setAdapter(cityView.getAdapter());
            cityView.setCurrentItem(0);
            fillCounties(city());
            countyView.setAdapter(countyView.getAdapter());
            countyView.setCurrentItem(0);
        });
        cityView.setOnItemPickListener((index, item) -> {
            fillCounties(city());
            countyView.setAdapter(countyView.getAdapter());
            countyView.setCurrentItem(0);
        });
        return row(new WheelView[]{hideProvince ? null : provinceView, hideCity ? null : cityView,
                hideCounty || hideCity ? null : countyView}, weights);
    }

    @Override
    protected void onSubmit() {
        if (listener == null) return;
        County county = hideCounty || hideCity || counties.isEmpty() ? null : counties.get(countyView.getCurrentPosition());
        listener.onAddressPicked(province(), hideCity ? null : city(), county);
    }
}
