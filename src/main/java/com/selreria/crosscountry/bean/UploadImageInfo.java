package com.selreria.crosscountry.bean;

import java.io.Serializable;

/**
 * 上传结果
 */
public class UploadImageInfo implements Serializable {

    public String url;

    public String getUrl() {
        return url;
    }
}
