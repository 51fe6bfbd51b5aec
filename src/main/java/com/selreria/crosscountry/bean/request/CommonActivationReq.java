package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

import java.io.Serializable;

/**
 * 设备激活-请求参数
 */
public class CommonActivationReq extends BaseRequest implements Serializable {

    public String deviceName;
    public String deviceID;

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
