package com.selreria.crosscountry.bean;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.Province;

import java.io.Serializable;
import java.util.List;

/**
 * 省市区数据 (Common/GetArea)
 */
public class CityInfo implements Serializable {

    public List<Province> listProvince;
    public List<City> listHotCity;

    public List<City> getListHotCity() {
        return listHotCity;
    }

    public List<Province> getListProvince() {
        return listProvince;
    }
}
