/*
 * Pairs a list of ranking rows with a separate isVote flag. The list is stored and returned by
 * reference, and it is null until set.
 */
package com.selreria.crosscountry.bean;

import java.util.List;

public class ClubRankRes {
    public List<ClubRankListRes> datas;
    public int isVote;

    public List<ClubRankListRes> getDatas() {
        return datas;
    }

    public void setDatas(List<ClubRankListRes> datas) {
        this.datas = datas;
    }

    public int getIsVote() {
        return isVote;
    }

    public void setIsVote(int isVote) {
        this.isVote = isVote;
    }
}
