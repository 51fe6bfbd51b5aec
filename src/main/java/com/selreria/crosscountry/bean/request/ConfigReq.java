package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

import java.io.Serializable;

/**
 * 初始化数据-请求参数, with the app version.
 */
public class ConfigReq extends BaseRequest implements Serializable {


    public ConfigReq(String version) {
        this.version = version;
    }
}
