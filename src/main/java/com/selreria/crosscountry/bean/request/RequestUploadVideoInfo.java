package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

import java.io.Serializable;

/**
 * 获取视频上传凭证-请求参数
 */
public class RequestUploadVideoInfo extends BaseRequest implements Serializable {

    public String type;

    public void setType(String type) {
        this.type = type;
    }
}
