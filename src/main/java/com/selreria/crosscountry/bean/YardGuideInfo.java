package com.selreria.crosscountry.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 场地向导; cost 1=收费.
 */
public class YardGuideInfo implements Serializable {

    public String guideName;
    public String mobile;
    public String summary;
    public String userNameExtend;
    public int cost;
    public BigDecimal costAmount;

    public boolean isEmpty() {
        return TextUtils.isEmpty(guideName) && TextUtils.isEmpty(mobile) && TextUtils.isEmpty(summary)
                && cost == 0 && costAmount == null;
    }

    public BigDecimal getCostAmount() {
        return costAmount;
    }

    public String getGuideName() {
        return guideName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSummary() {
        return summary;
    }

    public String getUserNameExtend() {
        return userNameExtend;
    }

    public int isCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public void setCostAmount(BigDecimal costAmount) {
        this.costAmount = costAmount;
    }

    public void setGuideName(String guideName) {
        this.guideName = guideName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
