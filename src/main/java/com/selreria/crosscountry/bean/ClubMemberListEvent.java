/*
 * Carries a club detail and a multitype Items list together as one object. The constructor sets
 * both, but the fields remain public and non-final, so they can be replaced later.
 */
package com.selreria.crosscountry.bean;

import me.drakeet.multitype.Items;

public class ClubMemberListEvent {
    public ClubDetailInfo mClubDetailInfo;
    public Items mItems;

    public ClubMemberListEvent(ClubDetailInfo clubDetailInfo, Items items) {
        this.mClubDetailInfo = clubDetailInfo;
        this.mItems = items;
    }

    public ClubDetailInfo getClubDetailInfo() {
        return mClubDetailInfo;
    }

    public Items getItems() {
        return mItems;
    }
}
