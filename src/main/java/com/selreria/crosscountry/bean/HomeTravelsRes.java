/*
 * A Serializable bean for one travel post, carrying author, club, counts, media and place lists.
 * Both equals and hashCode use only id, so hash-based collections treat two copies with the same
 * id as a single entry. isImgVideo classifies the post by journalType.
 */
package com.selreria.crosscountry.bean;

import com.common.info.VideoInfo;

import java.io.Serializable;
import java.util.List;

public class HomeTravelsRes implements Serializable {
    public int clubID;
    public int id;
    public int journalType;
    public String travelsName;
    public String coverImgUrl;
    public String topicName;
    public String clubName;
    public int followStatus;
    public int praiseStatus;

    public String summarize;
    public int commentCount;
    public int praiseCount;
    public int followCount;
    public String userName;
    public String addTime;
    public int userID;
    public List<VideoInfo> listResource;
    public List<ExerciseDetailsRes.ActivityPlaceListBean> placeList;
    public int coverImgWidth;
    public int coverImgHeight;
    public int clubTop;

    public int topicID;

    public int travelsVideoCount;
    public int travelsImgCount;
    public String userImgUrl;
    public List<ClubMemberApplyItemRes.UserInfo> gratefulUsers;
    public int isLike;
    public int albumID;
    public String albumName;
    public int hasPushRight;
    public int hasDeleteRight;

    @Override
    public boolean equals(Object obj) {
        if (this == obj){
            return true;
        }
        if (obj instanceof HomeTravelsRes){
            return ((HomeTravelsRes) obj).id == this.id;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Returns id as is, which matches equals so that equal objects hash alike; id 42 hashes to
        // 42.
        return id;
    }

    //是否是 图文视频类帖子
    public boolean isImgVideo(){
        // journalType 0 or 2 gives true; 1 or any other value gives false.
        return this.journalType == 0 || this.journalType == 2;
    }
}
