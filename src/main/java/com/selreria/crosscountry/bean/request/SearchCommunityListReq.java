package com.selreria.crosscountry.bean.request;

import java.io.Serializable;

/**
 * 社区(群)列表/搜索-请求参数
 */
public class SearchCommunityListReq extends BaseSearchRequest implements Serializable {

    public int type;
    public int typeID;
    public int categoryID;
    public int provinceID;
    public int cityID;

    public SearchCommunityListReq() {
    }

    public SearchCommunityListReq(int type) {
        this.type = type;
    }

    public void setCategoryID(int categoryID) {
        this.categoryID = categoryID;
    }

    public void setCityID(int cityID) {
        this.cityID = cityID;
    }

    public void setProvinceID(int provinceID) {
        this.provinceID = provinceID;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeID(int typeID) {
        this.typeID = typeID;
    }
}
