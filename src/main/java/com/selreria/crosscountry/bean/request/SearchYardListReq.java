package com.selreria.crosscountry.bean.request;

import java.io.Serializable;

/**
 * 搜索场地-请求参数
 */
public class SearchYardListReq extends BaseSearchRequest implements Serializable {

    public int type;
    public int ouid;

    public SearchYardListReq(int type) {
        this.type = type;
    }

    public void setOuid(int ouid) {
        this.ouid = ouid;
    }
}
