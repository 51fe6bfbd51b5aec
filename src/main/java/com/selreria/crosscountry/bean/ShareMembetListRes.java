/*
 * Groups friend, club and activity lists in a BaseSearchRequest subclass; lists that are never
 * assigned stay null.
 */
package com.selreria.crosscountry.bean;

import com.selreria.crosscountry.bean.request.BaseSearchRequest;

import java.util.List;

/**
 * @Description: 最近体验
 */
public class ShareMembetListRes  extends BaseSearchRequest {
 public List<FriendListInfo> friendList;
    public List<ClubInfo> clubList;
    public List<ExerciseListInfoRes> activityList;
}
