package com.selreria.crosscountry.bean.request;

import com.common.info.VideoInfo;
import com.common.info.base.BaseRequest;

import java.io.Serializable;
import java.util.List;

/**
 * 编辑/删除大事记-请求参数
 */
public class ClubDelBigEventReq extends BaseRequest implements Serializable {

    public int id;
    public int activityID;
    public String content;
    public String showDate;
    public List<VideoInfo> resourceList;

    public int getActivityID() {
        return activityID;
    }

    public String getContent() {
        return content;
    }

    public List<VideoInfo> getResourceList() {
        return resourceList;
    }

    public String getShowDate() {
        return showDate;
    }

    public void setActivityID(int activityID) {
        this.activityID = activityID;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setResourceList(List<VideoInfo> resourceList) {
        this.resourceList = resourceList;
    }

    public void setShowDate(String showDate) {
        this.showDate = showDate;
    }
}
