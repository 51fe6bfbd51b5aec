/*
 * Paged request for a club's activities, narrowed by an optional keyword; with no constructor,
 * clubID starts at 0 and keyword at null until set.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BasePagerRequest;

/**
 * 获取不同类型活动
 */
public class ClubGetActivityListReq extends BasePagerRequest {
    public int clubID;
    public String keyword;

    public int getClubID() {
        return clubID;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setClubID(int clubID) {
        this.clubID = clubID;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
