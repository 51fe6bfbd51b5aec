package com.selreria.crosscountry.bean;

import com.common.info.base.BaseReq;

public class VersionInfo extends BaseReq {

    public int updateMode;
    public int needUpdate;
    public String downloadUrl;
    /**
     * Boxed Float, so it is null when the key is absent, and unboxing it then throws.
     */
    public Float size;
    public String[] content;

}
