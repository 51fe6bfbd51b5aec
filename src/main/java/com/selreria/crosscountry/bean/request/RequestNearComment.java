package com.selreria.crosscountry.bean.request;

import com.common.info.VideoInfo;
import com.common.info.base.BaseRequest;

import java.io.Serializable;
import java.util.List;

/**
 * 周边评论-请求参数
 */
public class RequestNearComment extends BaseRequest implements Serializable {

    public int typeID;
    public int installationType;
    public String content;
    public List<VideoInfo> listResource;

    public String getContent() {
        return content;
    }

    public List<VideoInfo> getListResource() {
        return listResource;
    }

    public int getTypeID() {
        return typeID;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setInstallationType(int installationType) {
        this.installationType = installationType;
    }

    public void setListResource(List<VideoInfo> listResource) {
        this.listResource = listResource;
    }

    public void setTypeID(int typeID) {
        this.typeID = typeID;
    }
}
