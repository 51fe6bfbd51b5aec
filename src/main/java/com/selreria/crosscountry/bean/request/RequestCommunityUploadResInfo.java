/*
 * Extends BaseNimReq with an extended group ID and a list of VideoInfo group files. The setter
 * stores the given list reference as is, so later changes to that list show up here.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.VideoInfo;
import com.common.info.base.BaseNimReq;

import java.util.List;

public class RequestCommunityUploadResInfo extends BaseNimReq {

    public String groupIDExtend;
    public List<VideoInfo> listgroupfile;


    public String getGroupIDExtend() {
        return groupIDExtend;
    }

    public List<VideoInfo> getListgroupfile() {
        return listgroupfile;
    }

    public void setGroupIDExtend(String groupIDExtend) {
        this.groupIDExtend = groupIDExtend;
    }

    public void setListgroupfile(List<VideoInfo> listgroupfile) {
        this.listgroupfile = listgroupfile;
    }


}
