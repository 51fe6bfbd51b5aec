package com.selreria.crosscountry.bean.request;

import com.common.info.VideoInfo;
import com.common.info.base.BaseRequest;

import java.io.Serializable;
import java.util.List;

/**
 * 活动日记-请求参数
 */
public class AddDiaryReq extends BaseRequest implements Serializable {

    public int activityID;
    public int id;
    public List<VideoInfo> resourceInfoList;

    public void setActivityID(int activityID) {
        this.activityID = activityID;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setResourceInfoList(List<VideoInfo> resourceInfoList) {
        this.resourceInfoList = resourceInfoList;
    }
}
