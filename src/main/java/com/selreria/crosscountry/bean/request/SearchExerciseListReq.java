/*
 * Holds a search query filtered by type, variety, province, city and a status that starts at 3.
 * ouid, groupIDExtend and skipCount are further parameters. It builds on BaseSearchRequest.
 */
package com.selreria.crosscountry.bean.request;

public class SearchExerciseListReq extends BaseSearchRequest {
    /**
     * Sets only type. The other filters keep their field defaults: 0, null, and 3 for status.
     */
    public SearchExerciseListReq(int type) {
        this.type = type;
    }

    public int ouid;
    public int type;
    public String groupIDExtend;
    public int skipCount;
    public int variety;
    public int provinceID;
    public int cityID;
    /**
     * The initialiser runs under both constructors, so every new instance starts with status 3.
     */
    public int status = 3;

    public SearchExerciseListReq() {
    }

    /**
     * This pair reads and writes status, not variety; getVariety and setVariety handle the variety
     * field.
     */
    public int getVarietyStatus() {
        return status;
    }

    public void setVarietyStatus(int status) {
        this.status = status;
    }

    public int getOuid() {
        return ouid;
    }

    public void setOuid(int ouid) {
        this.ouid = ouid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getGroupIDExtend() {
        return groupIDExtend;
    }

    public void setGroupIDExtend(String groupIDExtend) {
        this.groupIDExtend = groupIDExtend;
    }

    public int getSkipCount() {
        return skipCount;
    }

    public void setSkipCount(int skipCount) {
        this.skipCount = skipCount;
    }

    public int getVariety() {
        return variety;
    }

    public void setVariety(int variety) {
        this.variety = variety;
    }

    public int getProvinceID() {
        return provinceID;
    }

    public void setProvinceID(int provinceID) {
        this.provinceID = provinceID;
    }

    public int getCityID() {
        return cityID;
    }

    public void setCityID(int cityID) {
        this.cityID = cityID;
    }
}
