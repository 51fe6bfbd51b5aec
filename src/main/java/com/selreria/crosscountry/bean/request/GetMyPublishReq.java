package com.selreria.crosscountry.bean.request;

import com.common.info.base.BasePagerRequest;

import java.io.Serializable;

/**
 * 我发布的图片-请求参数
 */
public class GetMyPublishReq extends BasePagerRequest implements Serializable {

    public int flag;

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
