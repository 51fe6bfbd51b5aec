package com.selreria.crosscountry.bean.request;

import com.common.info.VideoInfo;
import com.common.info.base.BaseRequest;

import java.io.Serializable;
import java.util.List;

/**
 * 场地动态(图片/视频)-请求参数
 */
public class RequestAddYardMomentInfo extends BaseRequest implements Serializable {

    public int placeID;
    public int type;
    public int typeID;
    public List<VideoInfo> listResource;

    public void setListResource(List<VideoInfo> listResource) {
        this.listResource = listResource;
    }

    public void setPlaceID(int placeID) {
        this.placeID = placeID;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeID(int typeID) {
        this.typeID = typeID;
    }
}
