/*
 * Holds the fields of a group being filled in (name, region, tags, introduction, image, join mode,
 * chosen friends, video) as a Serializable bean that can be passed between screens, and isEmpty
 * reports whether any of the main inputs have been set.
 */
package com.selreria.crosscountry.community.data;

import android.text.TextUtils;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.BuddyListInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class CreateData implements Serializable {
    public String groupName;
    public int provinceID;
    public int cityID;
    public String carTag;
    public String interestTags;
    public String introduce;
    public String imgUrl;
    public String createDate;
    public int joinMode;
    public String[] selectCityName = new String[2];
    public ArrayList<BuddyListInfo> selectedFriends;
    public VideoInfo videoInfo;
    public ArrayList<Integer> selectCarTagInfos;
    public ArrayList<Integer> selectYardTagInfos;

    /**
     * Returns false as soon as the name, province, image, introduction, friends, video or either
     * tag list holds a value. The cityID, carTag, interestTags, createDate, joinMode and
     * selectCityName fields are not checked, so setting only those still counts as empty.
     */
    public boolean isEmpty() {
        if (!TextUtils.isEmpty(groupName) || provinceID != 0 || !TextUtils.isEmpty(imgUrl) || !TextUtils.isEmpty(introduce)) {
            return false;
        }
        if (selectedFriends != null && !selectedFriends.isEmpty()) {
            return false;
        }
        if (videoInfo != null) {
            return false;
        }
        return (selectCarTagInfos == null || selectCarTagInfos.isEmpty()) && (selectYardTagInfos == null || selectYardTagInfos.isEmpty());
    }
}
