/*
 * Loads one paged list of a user's own, joined, collected or draft content and hands it to a
 * CollectionListView. initData chooses, by CollectType, the request body, endpoint, matching
 * callback and empty-state text. setUserID can then point the request at another user, and
 * doRequest advances or resets the page index and posts the request as JSON. The callback that
 * answers reads the shared isNext flag to either append the page to its list field or replace that
 * list, then passes the whole list to the view. setMyCreate has to come before initData, and
 * initData before setUserID and doRequest, because each reads state the previous one sets.
 */
package com.selreria.crosscountry.user.presenter;

import com.common.info.base.BasePagerRequest;
import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.CommunityListRes;
import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.selreria.crosscountry.bean.RescueInfo;
import com.selreria.crosscountry.bean.Route;
import com.selreria.crosscountry.bean.SearchUserClubListRequest;
import com.selreria.crosscountry.bean.YardListInfo;
import com.selreria.crosscountry.bean.PositionDetailRes;
import com.selreria.crosscountry.bean.request.CollectionPositionReq;
import com.selreria.crosscountry.bean.request.HomeTravelsListReq;
import com.selreria.crosscountry.bean.request.RouteFollowListReq;
import com.selreria.crosscountry.bean.request.SearchExerciseListReq;
import com.selreria.crosscountry.bean.request.SearchYardListReq;
import com.selreria.crosscountry.user.CollectType;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.http.JsonCallback;
import app.user.callback.ContentRemoveCallback;
import user.view.CollectionListView;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;

public class UserContentPresenter extends BasePresenter<CollectionListView> {

    /**
     * Set by initData to the callback for the chosen content type; while it is still null,
     * doRequest shows a toast instead of posting.
     */
    public JsonCallback     callback;
    public String           requestUrl;
    /**
     * Holds the flag from the latest doRequest call; callbacks read it when the response arrives
     * to decide between appending and replacing.
     */
    public boolean          isNext;
    /**
     * Built by initData and reused across pages, so its page index carries the paging state from
     * one doRequest call to the next.
     */
    public BasePagerRequest request;

    //返回数据
    public List<ExerciseListInfoRes> infoResList;
    public List<CommunityListRes>    communityListRes;
    public List<ClubInfo>            mClubInfos;
    public List<Route>               routeList;
    public List<YardListInfo>        yardListInfos;
    public List<RescueInfo>          mRescueInfos;
    public  List<PositionDetailRes> positionListInfos;
    /**
     * Only the travels callback fills this; the other content types keep their results in the
     * typed list fields above.
     */
    public  Items mItems = new Items();
    /**
     * Default empty-state text; initData overwrites it for some types and leaves it alone for
     * others, so a value set by an earlier initData call persists.
     */
    public String mEmptyText = "这里什么也没有";
    /**
     * Stays 0 unless setEmptyDrawable runs or initData takes the COMMUNITY_ALL branch with
     * isMyCreate true.
     */
    public int mEmptyDrawable;

    /**
     * initData reads this, so it must be set before initData to change the empty-state text.
     */
    public boolean isMyCreate = false;//是否用于'我'的内容收藏和创建


    /**
     * 初始化请求数据信息
     *
     * @param type 根据不同类型填充
     */
    public void initData(CollectType type) {
        // Each branch assigns request, requestUrl and callback together so doRequest can post
        // without knowing the type; a type with no case leaves all three as they were. Example:
        // EXERCISE_CREATED builds a SearchExerciseListReq with variety 1, variety status 3 and
        // type 2 for Activity/GetList, and uses the "还没有发过活动呢～" text only when isMyCreate is true.
        switch (type) {
            case TRAVELS_CREATED: {//动态-创建
                HomeTravelsListReq mReq = new HomeTravelsListReq();
                // Flag 3 here and flag 4 in the followed branch are the only difference between
                // the created and followed travels requests, which share the endpoint and
                // callback.
                mReq.setFlag(3);
                request = mReq;
                requestUrl = "https://api.offroad.example/v17/Travels/GetList";
                callback = new HomeTravelsCallback();
                if (isMyCreate()) {
                    mEmptyText = "还没有发过动态呢～";
                }
            } break;
            case TRAVELS_FOLLOW: {//动态-收藏
                HomeTravelsListReq mReq = new HomeTravelsListReq();
                mReq.setFlag(4);
                request = mReq;
                requestUrl = "https://api.offroad.example/v17/Travels/GetList";
                callback = new HomeTravelsCallback();
                mEmptyText="什么都没有收藏";
            } break;
            case COLLECTION_WIKI://百科收藏
                // Wiki and info collections send a plain HomeTravelsListReq with no flag set and
                // reuse the travels callback, so their results land in mItems.
                request = new HomeTravelsListReq();
                requestUrl = "https://api.offroad.example/v17/Baike/GetFollowTravelsList";
                callback = new HomeTravelsCallback();
                mEmptyText = "什么都没有收藏";
                break;
            case COLLECTION_INFO://资讯-收藏
                request = new HomeTravelsListReq();
                requestUrl = "https://api.offroad.example/v17/Infomation/GetFollowTravelsList";
                callback = new HomeTravelsCallback();
                mEmptyText="什么都没有收藏";
                break;
            case EXERCISE_JOINED: {//活动-参与
                // The joined, created and followed activity requests share variety 1 and variety
                // status 3 and differ only in the type value: 3, 2 and 4.
                SearchExerciseListReq mReq = new SearchExerciseListReq(type.type);
                mReq.setVariety(1);
                mReq.setVarietyStatus(3);
                mReq.setType(3);
                request = mReq;
                requestUrl = "https://api.offroad.example/v17/Activity/GetList";
                callback = new ExerciseCallback();
            } break;
            case EXERCISE_CREATED: {//活动-创建
                SearchExerciseListReq mReq = new SearchExerciseListReq(type.type);
                mReq.setVariety(1);
                mReq.setVarietyStatus(3);
                mReq.setType(2);
                request = mReq;
                requestUrl = "https://api.offroad.example/v17/Activity/GetList";
                callback = new ExerciseCallback();
                if (isMyCreate()) {
                    mEmptyText = "还没有发过活动呢～";
                }
            } break;
            case EXERCISE_FOLLOW: {//活动-收藏
                SearchExerciseListReq mReq = new SearchExerciseListReq(type.type);
                mReq.setVariety(1);
                mReq.setVarietyStatus(3);
                mReq.setType(4);
                request = mReq;
                requestUrl = "https://api.offroad.example/v17/Activity/GetList";
                callback = new ExerciseCallback();
                mEmptyText = "什么都没有收藏";
            } break;
            case COMMUNITY_JOINED:
                // Until setUserID replaces it, the club list is requested for the request's own
                // user ID, 20 per page; this case passes 2 to the constructor where the other club
                // lists pass 0.
                request = new SearchUserClubListRequest(2);
                request.setPageSize(20);
                ((SearchUserClubListRequest) request).setFindUserID(request.getUserID());
                requestUrl = "https://api.offroad.example/v17/Club/GetUserClubList";
                callback = new ClubCallback();
                break;
            case COMMUNITY_ALL://社区-全部
                request = new SearchUserClubListRequest(0);
                request.setPageSize(20);
                ((SearchUserClubListRequest) request).setFindUserID(request.getUserID());
                requestUrl = "https://api.offroad.example/v17/Club/GetUserClubList";
                callback = new ClubCallback();
                if (isMyCreate()) {
                    mEmptyDrawable = R.drawable.img_empty_follow;
                    mEmptyText = "还没有加入俱乐部～";
                }
                break;
            case COMMUNITY_CREATED://社区-创建
                // Unlike the other club cases, this one sets no page size and no find-user ID, so
                // the request's own defaults are sent.
                request = new SearchUserClubListRequest(0);
                requestUrl = "https://api.offroad.example/v17/Club/GetUserClubList";
                callback = new ClubCallback();
                break;
            case COMMUNITY_FOLLOW: {//社区-收藏
                // Followed clubs use an activity-style request with type 3 against the club search
                // endpoint, and the same club callback answers it.
                SearchExerciseListReq mReq = new SearchExerciseListReq(type.type);
                mReq.setType(3);
                request = mReq;
                request.setPageSize(20);
                requestUrl = "https://api.offroad.example/v17/Club/SearchClub";
                callback = new ClubCallback();
                mEmptyText = "什么都没有收藏";
            } break;
            case YARD_FOLLOW:
                mEmptyText = "什么都没有收藏";
                // Followed and created yards send the same request class, and only type.type tells
                // them apart.
                request = new SearchYardListReq(type.type);
                requestUrl = "https://api.offroad.example/v17/Place/GetList";
                callback = new YardCallback();
                break;
            case YARD_CREATED://场地-创建
                if (isMyCreate()) {
                    mEmptyText = "还没有发过场地呢～";
                }
                request = new SearchYardListReq(type.type);
                requestUrl = "https://api.offroad.example/v17/Place/GetList";
                callback = new YardCallback();
                break;
            case COLLECTION_POSITION:
                // Position collections and the three draft types share one request class, endpoint
                // and callback, 20 per page; type.type alone tells them apart.
                request = new CollectionPositionReq(type.type);
                request.setPageSize(20);
                requestUrl = "https://api.offroad.example/v17/User/GetPositionList";
                callback = new PositionCallback();
                mEmptyText = "什么都没有收藏";
                break;
            case EXERCISE_DRAFT:
                request = new CollectionPositionReq(type.type);
                request.setPageSize(20);
                requestUrl = "https://api.offroad.example/v17/User/GetPositionList";
                callback = new PositionCallback();
                break;
            case YARD_DRAFT:
                request = new CollectionPositionReq(type.type);
                request.setPageSize(20);
                requestUrl = "https://api.offroad.example/v17/User/GetPositionList";
                callback = new PositionCallback();
                break;
            case POSITION_DRAFT:
                request = new CollectionPositionReq(type.type);
                request.setPageSize(20);
                requestUrl = "https://api.offroad.example/v17/User/GetPositionList";
                callback = new PositionCallback();
                break;
            case COLLECTION_COLUMN:
                // The rescue list sends a bare BasePagerRequest, so only paging and the base
                // request's own fields reach the server.
                request = new BasePagerRequest();
                requestUrl = "https://api.offroad.example/v17/HelpMan/GetMyFollowHelpMan";
                callback = new RescueCallback();
                mEmptyText = "什么都没有收藏";
                break;
            case ROUTE_FOLLOW:
                RouteFollowListReq mReq = new RouteFollowListReq();
                // Followed routes are requested for the request's own user with flag 1; setUserID
                // has no branch for this request class, so it cannot change the owner afterwards.
                mReq.ouid = mReq.getUserID();
                mReq.flag = 1;
                request = mReq;
                requestUrl = "https://api.offroad.example/v17/Motion/GetList";
                callback = new RouteCallback();
                mEmptyText = "什么都没有收藏";
                break;
        }
    }

    /**
     * 请求数据
     *
     * @param isNext true加载下一页
     */
    public void doRequest(boolean isNext) {
        // Stored before posting because the callbacks read this field, not a parameter, when the
        // response arrives.
        this.isNext = isNext;
        // Paging example: a refresh sets index 0, and two "next" calls make it 1 and then 2; if
        // the page-2 request fails, the error callback steps it back to 1, so the next "next" asks
        // for 2 again.
        if (isNext) {
            request.setPageIndex(request.getPageIndex() + 1);
        } else {
            request.setPageIndex(0);
        }
        // With no callback chosen by initData nothing could handle the response, so a toast is
        // shown instead of posting.
        if (callback == null) {
            AppUtils.showToast("初始化异常");
        } else {
            HttpPost.postJson(this, requestUrl, GsonUtils.toJson(request), callback);
        }
    }

    public boolean isMyCreate() {
        return isMyCreate;
    }

    public void setMyCreate(boolean myCreate) {
        isMyCreate = myCreate;
    }



    /**
     * Points the current request at another user. Only club, travels, activity and yard requests
     * are changed, and all of them except the club request also get their token reset. Must run
     * after initData, since it inspects the request object initData built.
     */
    public void setUserID(int mUserID){
        if (request instanceof SearchUserClubListRequest) {
            ((SearchUserClubListRequest) request).setFindUserID(mUserID);
        }
        if (request instanceof HomeTravelsListReq) {
            ((HomeTravelsListReq) request).setFindID(mUserID);
            request.resetToken();
        }
        if (request instanceof SearchExerciseListReq) {
            ((SearchExerciseListReq) request).setOuid(mUserID);
            request.resetToken();
        }
        if (request instanceof SearchYardListReq) {
            ((SearchYardListReq) request).setOuid(mUserID);
            request.resetToken();
        }
    }

    /**
     * Passes the call on to the current request, so initData must have run first.
     */
    public void resetToken() {
        request.resetToken();
    }


    //----------获取动态************************************************************************************************************************************
    private class HomeTravelsCallback extends JsonCallback<List<HomeTravelsRes>> {

        /**
         * Travels results go into the shared mItems rather than a typed list; the view gets the
         * load flag first and then the size of this page.
         */
        @Override
        public void onSuccess(List<HomeTravelsRes> res) {
            mView.setLoadResult(true, isNext);
            // mItems is public and can be set to null from outside, so it is rebuilt before use.
            if (mItems == null) {
                mItems = new Items();
            }
            if (isNext) {
                mItems.addAll(res);
            } else {
                // A refresh empties the list before adding the first page, so earlier pages never
                // mix with the new first-page results.
                mItems.clear();
                mItems.addAll(res);
            }
            // Passes the number of items in this page only, not the total now held in mItems.
            mView.setLoadResultWithPage(true, isNext, res.size());
        }

        @Override
        public void onError(int errorCode, String msg, Throwable e) {
            // Undoes the increment made by doRequest; after a failed refresh the index goes from 0
            // to -1, so the following "next" request asks for page 0 again.
            mView.setLoadResult(false, isNext);
            request.setPageIndex(request.getPageIndex() - 1);
        }
    }

    //----------获取路线************************************************************************************************************************************
    private class RouteCallback extends JsonCallback<List<Route>> {

        /**
         * On a first page the field takes the response list itself, and later pages are added into
         * that same list; a next page that arrives while the field is still null starts a new
         * list. The view always gets the whole merged list.
         */
        @Override
        public void onSuccess(List<Route> res) {
            mView.setLoadResult(true, isNext);
            if (isNext) {
                if (routeList == null) {
                    routeList = new ArrayList<>();
                }
                routeList.addAll(res);
            } else {
                routeList = res;
            }
            mView.showRoutes(routeList);
        }

        @Override
        public void onError(int errorCode, String msg, Throwable e) {
            // Steps the index back so the next "next" request retries the failed page.
            mView.setLoadResult(false, isNext);
            request.setPageIndex(request.getPageIndex() - 1);
        }
    }

    //----------获取活动************************************************************************************************************************************
    private class ExerciseCallback extends JsonCallback<List<ExerciseListInfoRes>> {

        /**
         * Follows the same append-or-replace rule as the route callback and sends the merged
         * activity list to showExerciseList.
         */
        @Override
        public void onSuccess(List<ExerciseListInfoRes> res) {
            mView.setLoadResult(true, isNext);
            if (isNext) {
                if (infoResList == null) {
                    infoResList = new ArrayList<>();
                }
                infoResList.addAll(res);
            } else {
                infoResList = res;
            }
            mView.showExerciseList(infoResList);
        }

        @Override
        public void onError(int errorCode, String msg, Throwable e) {
            mView.setLoadResult(false, isNext);
            request.setPageIndex(request.getPageIndex() - 1);
        }
    }

    public List<ExerciseListInfoRes> getInfoResList() {
        return infoResList;
    }

    //----------获取社区************************************************************************************************************************************
    private class ClubCallback extends JsonCallback<List<ClubInfo>> {

        /**
         * Applies the same append-or-replace rule to club results, which all four club cases in
         * initData share.
         */
        @Override
        public void onSuccess(List<ClubInfo> res) {
            mView.setLoadResult(true, isNext);
            if (isNext) {
                if (mClubInfos == null) {
                    mClubInfos = new ArrayList<>();
                }
                mClubInfos.addAll(res);
            } else {
                mClubInfos = res;
            }
            mView.showClubs(mClubInfos);
        }

        @Override
        public void onError(int errorCode, String msg, Throwable e) {
            mView.setLoadResult(false, isNext);
            request.setPageIndex(request.getPageIndex() - 1);
        }
    }

    //----------获取社区列表************************************************************************************************************************************
    private class CommunityCallback extends JsonCallback<List<CommunityListRes>> {

        /**
         * Keeps community results in communityListRes with the same append-or-replace rule and
         * shows the merged list.
         */
        @Override
        public void onSuccess(List<CommunityListRes> res) {
            mView.setLoadResult(true, isNext);
            if (isNext) {
                if (communityListRes == null) {
                    communityListRes = new ArrayList<>();
                }
                communityListRes.addAll(res);
            } else {
                communityListRes = res;
            }
            mView.showCommunities(communityListRes);
        }

        @Override
        public void onError(int errorCode, String msg, Throwable e) {
            mView.setLoadResult(false, isNext);
        }
    }

    public List<CommunityListRes> getCommunityListRes() {
        return communityListRes;
    }

    //----------获取救援信息************************************************************************************************************************************

    private class RescueCallback extends JsonCallback<List<RescueInfo>> {

        /**
         * Applies the same append-or-replace rule to the followed rescue list.
         */
        @Override
        public void onSuccess(List<RescueInfo> res) {
            mView.setLoadResult(true, isNext);
            if (isNext) {
                if (mRescueInfos == null) {
                    mRescueInfos = new ArrayList<>();
                }
                mRescueInfos.addAll(res);
            } else {
                mRescueInfos = res;
            }
            mView.showRescues(mRescueInfos);
        }

        @Override
        public void onError(int errorCode, String msg, Throwable e) {
            mView.setLoadResult(false, isNext);
            request.setPageIndex(request.getPageIndex() - 1);
        }
    }


    //----------获取场地************************************************************************************************************************************
    private class YardCallback extends JsonCallback<List<YardListInfo>> {

        /**
         * Applies the same append-or-replace rule to yard results for both the followed and the
         * created case.
         */
        @Override
        public void onSuccess(List<YardListInfo> res) {
            mView.setLoadResult(true, isNext);
            if (isNext) {
                if (yardListInfos == null) {
                    yardListInfos = new ArrayList<>();
                }
                yardListInfos.addAll(res);
            } else {
                yardListInfos = res;
            }
            mView.showYardList(yardListInfos);
        }

        @Override
        public void onError(int errorCode, String msg, Throwable e) {
            mView.setLoadResult(false, isNext);
            request.setPageIndex(request.getPageIndex() - 1);
        }
    }

    public List<YardListInfo> getYardListInfos() {
        return yardListInfos;
    }

    //----------获取位置收藏与草稿************************************************************************************************************************************
    private class PositionCallback extends JsonCallback<List<PositionDetailRes>> {

        /**
         * One list field serves position collections and all three draft types, so switching type
         * with a refresh replaces it rather than mixing results.
         */
        @Override
        public void onSuccess(List<PositionDetailRes> res) {
            mView.setLoadResult(true, isNext);
            if (isNext) {
                if (positionListInfos == null) {
                    positionListInfos = new ArrayList<>();
                }
                positionListInfos.addAll(res);
            } else {
                positionListInfos = res;
            }
            mView.showPositions(positionListInfos);
        }

        @Override
        public void onError(int errorCode, String msg, Throwable e) {
            mView.setLoadResult(false, isNext);
            request.setPageIndex(request.getPageIndex() - 1);
        }
    }

    public void deleteData(int tag) {
        // Sends the tag as the position ID to remove from the user's followed positions;
        // ContentRemoveCallback gets this presenter and the response, and no list field here
        // changes.
        CollectionPositionReq mPositionReq = new CollectionPositionReq();
        mPositionReq.setPositionID(tag);
        HttpPost.postJson(this, "https://api.offroad.example/v17/User/RemovePositionFollow", GsonUtils.toJson(mPositionReq), new ContentRemoveCallback(this));
    }

    public String getEmptyText() {
        return mEmptyText;
    }

    public void setEmptyDrawable(int drawable) {
        mEmptyDrawable = drawable;
    }

    /**
     * Returns 0 when no drawable has been set.
     */
    public int getEmptyDrawable() {
        return mEmptyDrawable;
    }
}
