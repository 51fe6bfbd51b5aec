package com.selreria.crosscountry.bean.request;

import com.common.info.VideoInfo;
import com.common.info.base.BaseRequest;

import java.io.Serializable;
import java.util.List;

/**
 * 场地纠错-请求参数
 */
public class YardModifyRequestInfo extends BaseRequest implements Serializable {

    public int placeID;
    public int tag;
    public String content;
    public List<VideoInfo> listResource;

    public void setContent(String content) {
        this.content = content;
    }

    public void setListResource(List<VideoInfo> listResource) {
        this.listResource = listResource;
    }

    public void setPlaceID(int placeID) {
        this.placeID = placeID;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
