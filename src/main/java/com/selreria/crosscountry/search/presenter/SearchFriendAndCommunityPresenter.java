/*
 * Holds three result lists, for clubs, friends and exercises, and loads the shared-member list
 * from the server. getContentList posts a new GetHelpReq as JSON and hands the response to
 * FriendCommunityCallback, which receives this presenter. init must run before the list getters
 * are useful, since it creates the three lists that they return by reference.
 */
package com.selreria.crosscountry.search.presenter;

import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.bean.FriendListInfo;
import com.selreria.crosscountry.bean.ShareMembetListRes;
import com.selreria.crosscountry.bean.request.GetHelpReq;
import com.selreria.crosscountry.bean.request.SearchCommunityListReq;

import common.mvp.BasePresenter;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.search.callback.FriendCommunityCallback;
import app.search.view.SearchStateView;

import java.util.ArrayList;
import java.util.List;

public class SearchFriendAndCommunityPresenter extends BasePresenter<SearchStateView> {

    public List<ClubInfo> itemsCommunity;
    public List<FriendListInfo> itemsFriend;
    public List<ExerciseListInfoRes> itemsExercise;
    /**
     * Created with the presenter, so getShareMembetListRes returns null only if the field is
     * reassigned.
     */
    public ShareMembetListRes shareMembetListRes = new ShareMembetListRes();
    public SearchCommunityListReq request;


    public void getContentList() {
        GetHelpReq requestl = new GetHelpReq();
        HttpPost.postJson(this, "http://api.service.example/v17/User/GetShareMemberList", GsonUtils.toJson3(requestl), new FriendCommunityCallback(SearchFriendAndCommunityPresenter.this));
    }



    public List<ClubInfo> getItemsCommunity() {
        return itemsCommunity;
    }

    public List<ExerciseListInfoRes> getItemsExercise() {
        return itemsExercise;
    }

    public List<FriendListInfo> getItemsFriend() {
        return itemsFriend;
    }

    public ShareMembetListRes getShareMembetListRes() {
        return shareMembetListRes;
    }

    @Override
    public void init() {
        super.init();
        itemsCommunity = new ArrayList<>();
        itemsFriend = new ArrayList<>();
        itemsExercise = new ArrayList<>();
    }

    /**
     * Sets the view's empty, error and loading flags to true and sends no request.
     */
    public void search() {
        mView.setEmpty(true);
        mView.setError(true);
        mView.setLoading(true);

    }
}
