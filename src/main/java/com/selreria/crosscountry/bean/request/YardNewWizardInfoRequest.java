package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 添加场地向导-请求参数
 */
public class YardNewWizardInfoRequest extends BaseRequest implements Serializable {

    public int placeID;
    public String guideName;
    public String moblile;
    public String summary;
    public int cost;
    public BigDecimal costAmount;

    public void setCost(int cost) {
        this.cost = cost;
    }

    public void setCostAmount(BigDecimal costAmount) {
        this.costAmount = costAmount;
    }

    public void setGuideName(String guideName) {
        this.guideName = guideName;
    }

    public void setMoblile(String moblile) {
        this.moblile = moblile;
    }

    public void setPlaceID(int placeID) {
        this.placeID = placeID;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
