/*
 * Form data for creating a club; typeIDs and categoryIDs are single strings, while city and
 * province are int IDs.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

public class ClubCreateReq extends BaseRequest {

    public String typeIDs;
    public String clubName;
    public String logoImgUrl;
    public String address;
    public String introduce;
    public String createDate;
    public String categoryIDs;
    public int cityID;
    public int provinceID;
}
