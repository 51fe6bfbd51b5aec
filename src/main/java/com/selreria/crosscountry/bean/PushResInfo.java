package com.selreria.crosscountry.bean;

import com.common.info.VideoInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 我发布的图片
 */
public class PushResInfo implements Serializable {

    public int placeID;
    public String placeName;
    public String imgUrl;
    public String address;
    public String addtime;
    public List<VideoInfo> resourceInfoList;

    public String getAddress() {
        return address;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getPlaceID() {
        return placeID;
    }

    public String getPlaceName() {
        return placeName;
    }

    public List<VideoInfo> getResourceInfoList() {
        return resourceInfoList;
    }
}
