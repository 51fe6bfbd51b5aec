/*
 * A place detail bean with address, coordinates, tag, remark and region IDs, extending
 * BaseSearchRequest for its inherited fields.
 */
package com.selreria.crosscountry.bean;

import com.selreria.crosscountry.bean.request.BaseSearchRequest;

public class PositionDetailRes extends BaseSearchRequest  {

    public String address;
    public double lng;
    public double lat;
    public String tagName;
    public String remark;
    public String fullAddress;
    public int regionID;
    public int id;
    public int countryID;
    public int cityID;
    public int provinceID;
    public String addTime;


}
