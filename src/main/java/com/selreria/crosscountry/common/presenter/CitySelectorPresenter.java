/*
 * Builds the item list for a city picker: a location placeholder, an optional hot-city block, then
 * every city sorted by letter and tagged with its province id. init() must run first to create
 * items, cityList and keyMaps; initResultData turns CityInfo into items on IO threads and finishes
 * on the main thread. keyMaps maps each letter to the items index of its first city, and
 * setCurrentCityName later swaps the placeholder at index 0 for the located name.
 */
package com.selreria.crosscountry.common.presenter;

import android.text.TextUtils;

import cn.addapp.pickers.entity.City;

import com.amap.api.location.AMapLocation;
import com.selreria.crosscountry.adapter.binder.CitySelectorHotCityViewBinder;
import com.selreria.crosscountry.bean.CityInfo;
import com.netease.nim.uikit.business.contact.core.query.PinYin;

import common.mvp.BasePresenter;
import app.ui.location.CitySelectCallback;
import app.ui.location.CitySelectFunc;
import app.selector.listener.FilterCallback;
import app.crosscountry.cache.CityInfoManager;
import app.util.UserPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CitySelectorPresenter extends BasePresenter<FilterCallback> {
    /**
     * Letter to the index in items of the first City with that letter; filled in initResultData.
     */
    public Map<String, Integer> keyMaps;
    public City currentCity;
    public ArrayList<City> cityList;
    public Items items;
    public boolean isGoneHotCity;

    public ArrayList<City> getCityList() {
        return cityList;
    }

    public City getCurrentCity() {
        return currentCity;
    }

    public Items getItems() {
        return items;
    }

    @Override
    public void init() {
        super.init();
        items = new Items();
        keyMaps = new HashMap<>();
        cityList = new ArrayList<>();
    }

    public void getCityData(boolean isGoneHotCity) {
        this.isGoneHotCity = isGoneHotCity;
        // On the first call keyMaps is passed while still empty; its entries are added later by
        // initResultData.
        mView.applyParams(keyMaps);
        CityInfoManager.loadCityInfo(mContext, new CitySelectCallback(this));
    }

    public final void initResultData(CityInfo info) {
        if (info != null) {
            //定位城市占位，定位成功后替换 items[0]
            items.add("定位中...");
            //显示热门城市
            if (!isGoneHotCity) {
                CitySelectorHotCityViewBinder.HotCityData hotCityData = new CitySelectorHotCityViewBinder.HotCityData(info.getListHotCity());
                items.add(hotCityData);
            }
            //异步处理数据
            Observable.from(info.getListProvince())
                    .filter(province -> province != null && !province.getCities().isEmpty())
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .flatMap(province -> {
                        //香港、澳门特殊处理
                        if (province.getAreaName().equals("香港") || province.getAreaName().equals("澳门")) {
                            List<City> areaList = new ArrayList<>();
                            City city = new City();
                            city.setAreaName(province.getAreaName());
                            city.setAreaId(-1);
                            city.setProvinceId(province.getAreaId());
                            areaList.add(city);
                            return Observable.from(areaList);
                        } else {
                            List<City> list = province.getCities();
                            //第一个城市移到末尾，"市辖区"改用省名
                            City tempCity = list.remove(0);
                            if (tempCity.getAreaName().equals("市辖区")) {
                                tempCity.setAreaName(province.getAreaName());
                            }
                            list.add(tempCity);
                            //去掉"市"后缀并设置ProvinceId
                            for (City temp : list) {
                                if (temp.getAreaName().endsWith("市")) {
                                    // Since the name ends with 市, lastIndexOf finds that final
                                    // character and only it is dropped, e.g. a name X市 becomes X.
                                    temp.setAreaName(temp.getAreaName().substring(0, temp.getAreaName().lastIndexOf("市")));
                                }
                                temp.setProvinceId(province.getAreaId());
                            }
                            return Observable.from(list);
                        }
                    }).observeOn(Schedulers.io()).map(CitySelectFunc.INSTANCE)
                    .observeOn(Schedulers.io())
                    .toSortedList((city, city1) -> city.getLetter().compareTo(city1.getLetter()))
                    .observeOn(AndroidSchedulers.mainThread()).flatMap(list -> {
                        // Runs on the main thread with the whole sorted list at once; cities land
                        // after the placeholder and optional hot-city entry, and the full items
                        // list is re-emitted to set letter headers.
                        items.addAll(list);
                        cityList.addAll(list);
                        return Observable.from(items);
                    }).filter(o -> o instanceof City)
                    .doOnNext(o -> {
                        City city = ((City) o);
                        if (!keyMaps.containsKey(city.getLetter())) {
                            // With the list sorted by letter, the first City seen for a letter
                            // tops its group: e.g. with the hot-city block shown, the first A city
                            // sits at index 2, so keyMaps gets A to 2 and only that city shows its
                            // letter.
                            keyMaps.put(city.getLetter(), items.indexOf(o));
                            city.setShowLetter(true);
                        } else {
                            city.setShowLetter(false);
                        }
                    })
                    .compose(mContext.bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnCompleted(() -> mView.reset())
                    .subscribe();
        }
    }


    public void setAMapLocation(AMapLocation aMapLocation) {
        String city = aMapLocation.getCity();
        if (!TextUtils.isEmpty(city)) {
            UserPrefs.setLocationCity(city);
            setCurrentCityName(city);
        }
    }

    public void setCurrentCityName(String cityName) {
        // Every 市 in the given name is removed, while each City name only loses a trailing one,
        // e.g. the input X市 and a City named X市 both compare as X.
        String cityString = cityName.replace("市", "");
        for (Object o : items) {
            if (o instanceof City) {
                String text = ((City) o).getAreaName();
                if (text.endsWith("市")) {
                    text = text.substring(0, text.lastIndexOf("市"));
                }
                if (cityString.equals(text)) {
                    currentCity = (City) o;
                    // A match means initResultData filled items, so index 0 is the placeholder; it
                    // is replaced with the name as given, suffix kept, and only the first match
                    // counts.
                    items.set(0, cityName);
                    mView.onKeywordChanged(text);
                    break;
                }
            }
        }
    }

    public static City assignLetter(City city) {
        String text = city.getAreaName().substring(0, 1);
        String letter;
        String stringText = text;
        // first characters with several readings get a fixed letter
        switch (stringText) {
            case "长":
                letter = "C";
                break;
            case "重":
                letter = "C";
                break;
            default:
                letter = PinYin.getPinYin(text);
                break;
        }
        // An empty pinyin leaves the city's letter as it was; otherwise only its first character,
        // uppercased, is kept, so a pinyin starting with b gives B.
        if (!TextUtils.isEmpty(letter)) {
            city.setLetter(letter.substring(0, 1).toUpperCase());
        }
        return city;
    }
}
