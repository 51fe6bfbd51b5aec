/*
 * One club event entry with text, a display date and media, used as an element of
 * ClubAddBigEventReq.listData; it extends no request base class.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.VideoInfo;

import java.util.List;

public class ClubBigEventReq {

    public int activityID;
    public String content;
    public String showDate;
    public String activityName;

    public List<VideoInfo> resourceList;

    /**
     * activityID keeps its default of 0 here, and neither constructor sets activityName.
     */
    public ClubBigEventReq(String content, String showDate, List<VideoInfo> resourceList) {
        this.content = content;
        this.showDate = showDate;
        this.resourceList = resourceList;
    }

    public ClubBigEventReq(String content, String showDate, List<VideoInfo> resourceList, int activityID) {
        this.content = content;
        this.showDate = showDate;
        this.resourceList = resourceList;
        this.activityID = activityID;
    }
}
