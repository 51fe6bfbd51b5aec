package com.selreria.crosscountry.bean.request;

import com.common.info.base.BasePagerRequest;

import java.io.Serializable;

/**
 * 俱乐部排行-请求参数
 */
public class ClubGetRankListReq extends BasePagerRequest implements Serializable {

    public int provinceID;
    public int year;
    public int month;

    public int getProvinceID() {
        return provinceID;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setProvinceID(int provinceID) {
        this.provinceID = provinceID;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
