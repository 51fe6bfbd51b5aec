/*
 * Fetches a club ranking, either a monthly list or an all-time list picked by the pager tab index,
 * and sends votes for clubs. initGetRankReq must run first because it creates req, listRes and
 * voteReq, and the other methods use them without null checks. mPageIndex is the shared paging
 * cursor: callers advance it with addPageIndex, and each load copies it into req.
 */
package com.selreria.crosscountry.club.presenter;

import com.selreria.crosscountry.bean.ClubRankListRes;
import com.selreria.crosscountry.bean.request.ClubAddVoteReq;
import com.selreria.crosscountry.bean.request.ClubGetRankListReq;

import common.mvp.BasePresenter;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.club.callbacks.ClubRankListCallback;
import app.club.callbacks.ClubRankVoteListCallback;
import app.club.callbacks.ClubRankVoteCallback;
import app.club.view.ClubJoinView;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class ClubRankListPresenter extends BasePresenter<ClubJoinView> {
    public List<ClubRankListRes> listRes;
    public ClubGetRankListReq req;
    public ClubAddVoteReq voteReq;

    /**
     * resetReq and setProvinceID put the cursor back to 0.
     */
    public int mPageIndex = 0;
    /**
     * Set back to true on every first-page load. Nothing in this class sets it to false.
     */
    public boolean isHasNext = true;
    public int isVote;

    public List<ClubRankListRes> getListRes() {
        return listRes;
    }

    public ClubGetRankListReq getReq() {
        return req;
    }

    public boolean isHasNext() {
        return isHasNext;
    }

    public int getIsVote() {
        return isVote;
    }

    public int getmPageIndex() {
        return mPageIndex;
    }

    public void setmPageIndex(int mPageIndex) {
        this.mPageIndex = mPageIndex;
    }

    public void addPageIndex() {
        this.mPageIndex++;
    }

    public void initGetRankReq(int provinceId) {
        req = new ClubGetRankListReq();
        listRes = new ArrayList<>();
        // Year and month come from the device clock when the request is built and stay fixed until
        // initGetRankReq runs again. getMonthOfYear counts from 1.
        DateTime dateTime = DateTime.now();
        req.setYear(dateTime.getYear()); //请求参数
        req.setMonth(dateTime.getMonthOfYear());
        req.setProvinceID(provinceId);

        voteReq = new ClubAddVoteReq();
    }

    /**
     * Tab 0 loads the monthly ranking and any other index loads the all-time one, starting from
     * page 0 with fresh tokens on both requests.
     */
    public void resetReq(int viewPagerIndex){
        mPageIndex = 0;
        req.resetToken();
        voteReq.resetToken();
        if (viewPagerIndex == 0){
            setMonthRankData();
        } else {
            setALLRankData();
        }
    }

    /**
     * The same voteReq is reused for every vote, with only the club id changed. The index is
     * handed to the callback along with the reply.
     */
    public void addVote(int id,int index){
        voteReq.setClubID(id);
        HttpPost.postJson(this,"http://api.clubapp.example/v17/Club/Vote",
                GsonUtils.toJson3(voteReq),new ClubRankVoteCallback(this,index));
    }


    public void setALLRankData() {
        req.setPageIndex(mPageIndex);
        if (mPageIndex == 0) {
            isHasNext = true;
        }
        HttpPost.postJson(this,"http://api.clubapp.example/v17/Club/GetRankList",
                GsonUtils.toJson3(req),new ClubRankListCallback(this));
    }

    public void setMonthRankData() {
        req.setPageIndex(mPageIndex);
        if (mPageIndex == 0) {
            isHasNext = true;
        }
        HttpPost.postJson(this,"http://api.clubapp.example/v17/Club/GetRankMonthList",
                GsonUtils.toJson3(req),new ClubRankVoteListCallback(this));
    }

    /**
     * Unlike resetReq, this keeps the existing tokens.
     */
    public void setProvinceID(int id,int viewPagerIndex) {
        req.setProvinceID(id);
        mPageIndex = 0;
        if (viewPagerIndex == 0){
            setMonthRankData();
        } else {
            setALLRankData();
        }
    }
}
