/*
 * Holds an application form with contact and identity details, vehicle and licence photo paths, a
 * province key with a free-text area name, and equipment data. The equipment data covers capstan
 * and rope weights plus other devices. Every field is a plain value set through its own setter.
 * The class does no checking, conversion or upload.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

public class RescueJoinReq extends BaseRequest {

    /***卡钳重量，单位-Kg*****/
    public double capstan;

    /**
     * 手机号码*
     */
    public String mobile;

    /**
     * 真实姓名*
     */
    public String realName;

    /**
     * 车辆图片*
     */
    public String carImgUrl;

    /**
     * 行驶证正面路径*
     */
    public String drivingPermitFrontImgUrl;

    /**
     * 行驶证侧面路径*
     */
    public String drivingPermitSideImgUrl;

    /**
     * 省份id*
     */
    public int provinceID;

    /**
     * 城市名称*
     */
    public String areaName;

    /**
     * 身份证号码*
     */
    public String identityCard;

    /**
     * 其余设备*
     */
    public String otherDevice;

    /**
     * 其余设备名称*
     */
    public String otherDeviceName;

    /**
     * 绳子重量，单位-Kg*
     */
    public double rope;

    public String getAreaName() {
        return areaName;
    }

    /**
     * Weights are doubles in kilograms, per the field comments. Nothing rejects zero, negative or
     * NaN values, and an unset weight reads 0.0.
     */
    public double getCapstan() {
        return capstan;
    }

    public String getCarImgUrl() {
        return carImgUrl;
    }

    public String getDrivingPermitFrontImgUrl() {
        return drivingPermitFrontImgUrl;
    }

    public String getDrivingPermitSideImgUrl() {
        return drivingPermitSideImgUrl;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOtherDevice() {
        return otherDevice;
    }

    public String getOtherDeviceName() {
        return otherDeviceName;
    }

    /**
     * provinceID is an int key while areaName is free text, so nothing checks the two against each
     * other.
     */
    public int getProvinceID() {
        return provinceID;
    }

    public String getRealName() {
        return realName;
    }

    public double getRope() {
        return rope;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCapstan(double capstan) {
        this.capstan = capstan;
    }

    /**
     * The three image fields hold paths as strings. This class neither loads nor validates them.
     */
    public void setCarImgUrl(String carImgUrl) {
        this.carImgUrl = carImgUrl;
    }

    public void setDrivingPermitFrontImgUrl(String drivingPermitFrontImgUrl) {
        this.drivingPermitFrontImgUrl = drivingPermitFrontImgUrl;
    }

    public void setDrivingPermitSideImgUrl(String drivingPermitSideImgUrl) {
        this.drivingPermitSideImgUrl = drivingPermitSideImgUrl;
    }

    /**
     * The identity number is stored as given. Like mobile in setMobile, it gets no format or
     * length check, and null is accepted.
     */
    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * otherDevice and otherDeviceName are separate strings. Setting one leaves the other as it
     * was.
     */
    public void setOtherDevice(String otherDevice) {
        this.otherDevice = otherDevice;
    }

    public void setOtherDeviceName(String otherDeviceName) {
        this.otherDeviceName = otherDeviceName;
    }

    public void setProvinceID(int provinceID) {
        this.provinceID = provinceID;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRope(double rope) {
        this.rope = rope;
    }
}
