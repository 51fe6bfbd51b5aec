/*
 * Backs the place detail screen. getDetail posts a place id and hands the reply to
 * YardDetailSubscriber. Following, comment paging, map points and the description parser all work
 * from the shared mYardDetailInfo and the reused yardCommentInfo request. parseJson turns the JSON
 * description into display items and rebuilds mVideoInfos. createYardDetailTitle builds the
 * section headers that sit between those parts.
 */
package com.selreria.crosscountry.yard.presenter;

import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.ListBeanContainer;
import com.selreria.crosscountry.bean.YardDetailInfo;
import com.selreria.crosscountry.bean.YardDetailTitleBean;
import com.selreria.crosscountry.bean.YardEntranceInfo;
import com.selreria.crosscountry.bean.request.InputTypeBean;
import com.selreria.crosscountry.bean.request.RequestYardCommentInfo;
import com.selreria.crosscountry.bean.request.RequestYardDetailInfo;
import com.selreria.crosscountry.bean.request.RequestYardEntranceInfo;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.yard.callback.CommentListCallback;
import app.yard.callback.EntranceListCallback;
import app.yard.callback.FollowStatusCallback;
import app.yard.callback.InputTypeListToken;
import app.yard.callback.YardDetailSubscriber;
import app.yard.view.YardInfoView;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class YardDetailPresenter extends BasePresenter<YardInfoView> {
    
    /**
     * Loaded place detail, which nothing in this class assigns. isUserFollow and FocusYard check
     * it for null. getPointList, getYardCommentList and parseJson dereference it directly, so it
     * must be set before they run.
     */
    public YardDetailInfo mYardDetailInfo;
    /**
     * One comment request reused across calls so that its page index carries over from one
     * load-more to the next.
     */
    public RequestYardCommentInfo yardCommentInfo = new RequestYardCommentInfo();

    public YardDetailPresenter() {
    }


    /**
     * Maps a section type from 1 to 5 to its icon, title and right-hand action text. Type 5 gets
     * no action text, and any other value returns a bean with only the type set.
     */
    public YardDetailTitleBean createYardDetailTitle(int type) {
        YardDetailTitleBean titleBean = new YardDetailTitleBean();
        titleBean.setType(type);
        switch (type) {
            case 1:
                titleBean.setImgResource(R.drawable.yard_detail_entrance_icon);
                titleBean.setTitle("场地坐标点");
                titleBean.setMoreTitle("添加坐标点");

                break;
            case 2:
                titleBean.setImgResource(R.drawable.icon_hot_events);
                titleBean.setTitle("热门活动");
                titleBean.setMoreTitle("更多");
                break;
            case 3:
                titleBean.setImgResource(R.drawable.icon_nearby_community);
                titleBean.setTitle("附近俱乐部");
                titleBean.setMoreTitle("更多");
                break;
            case 4:
                titleBean.setImgResource(R.drawable.icon_hot_field);
                titleBean.setTitle("猜你喜欢");
                titleBean.setMoreTitle("更多");
                break;
            case 5:
                titleBean.setImgResource(R.drawable.icon_exercise_comment);
                titleBean.setTitle("评论");
                break;
        }
        return titleBean;

    }

    public void getDetail(int placeId) {

        RequestYardDetailInfo requestYardDetailInfo = new RequestYardDetailInfo(placeId);
        String postToJson = GsonUtils.toJson3(requestYardDetailInfo);
        // The reply is handled by a YardDetailSubscriber built around this presenter.
        HttpPost.postJson(this, "https://api.offroad.example/v17/Place/GetDetails", postToJson, new YardDetailSubscriber(this));
    }

    /**
     * A follow status of 1 means followed; this returns false while no detail is loaded.
     */
    public boolean isUserFollow() {
        return mYardDetailInfo != null
                && mYardDetailInfo.getFollowStatus() == 1;
    }

    public void FocusYard() {
        if (mYardDetailInfo == null) {
            AppUtils.showToastText("请刷新重试");
            return;
        }
        RequestYardDetailInfo requestYardDetailInfo = new RequestYardDetailInfo();
        requestYardDetailInfo.setPlaceID(mYardDetailInfo.getId());
        // The local status is flipped before the request goes out, so readers see the new state at
        // once. For example, status 1 sends disabled 0 and stores 0. FollowStatusCallback also
        // receives the request object.
        if (mYardDetailInfo.getFollowStatus() == 1) {

            requestYardDetailInfo.setDisabled(0);
            mYardDetailInfo.setFollowStatus(0);
        } else {
            requestYardDetailInfo.setDisabled(1);
            mYardDetailInfo.setFollowStatus(1);

        }

        String postToJson = GsonUtils.toJson3(requestYardDetailInfo);
        HttpPost.postJson(this, "https://api.offroad.example/v17/Place/AddFollow", postToJson, new FollowStatusCallback(this, requestYardDetailInfo));
    }

    /**
     * Posts the place id to fetch its entry points and routes the reply to EntranceListCallback.
     */
    private void initPlaceList(int placeID) {
        RequestYardEntranceInfo requestYardEntranceInfo = new RequestYardEntranceInfo();
        requestYardEntranceInfo.setPlaceID(placeID);
        HttpPost.postJson(this, "https://api.offroad.example/v17/Place/GetEntryList", GsonUtils.toJson3(requestYardEntranceInfo), new EntranceListCallback(this));
    }

    /**
     * Converts each entry point into a map LatLng in list order. It returns an empty list when the
     * detail has no entries.
     */
    public ArrayList<LatLng> getPointList() {
        ArrayList<LatLng> latLngs = new ArrayList<>();

        List<YardEntranceInfo> listEntry = mYardDetailInfo.getListEntry();
        if (listEntry == null || listEntry.isEmpty()) {
            return latLngs;
        }
        for (YardEntranceInfo entranceInfo : listEntry) {
            LatLng latLng = new LatLng(entranceInfo.getLat(), entranceInfo.getLng());
            latLngs.add(latLng);
        }
        return latLngs;
    }

    /**
     * A refresh resets the page to 0, and load-more advances it from the last requested index. For
     * example, a refresh followed by two load-mores asks for pages 0, 1 and 2. The index moves
     * before the request is sent.
     */
    public void getYardCommentList(boolean isLoadMore) {
        yardCommentInfo.setPlaceID(mYardDetailInfo.getId());
        if (isLoadMore) {
            yardCommentInfo.setPageIndex(yardCommentInfo.getPageIndex() + 1);
        } else {
            yardCommentInfo.setPageIndex(0);
        }
        String postToJson = GsonUtils.toJson3(yardCommentInfo);
        HttpPost.postJson(this, "https://api.offroad.example/v17/Placecomment/GetList", postToJson, new CommentListCallback(this));
    }

    /**
     * Media for the viewer: the network images from the last parseJson call, followed by the
     * place's summary images.
     */
    public List<VideoInfo> mVideoInfos = new ArrayList<>();


    /**
     * 将文本混合图片转成 List<Object> list item 是VideoInfo、InputTypeBean 或 ListBeanContainer
     */
    public List<Object> parseJson(String description) {
        // Cleared first so that repeated parses do not pile up duplicate videos.
        mVideoInfos.clear();
        List<Object> objects = new ArrayList<>();
        // Each entry is either an image or content. Runs of content entries between images are
        // grouped into one ListBeanContainer.
        List<InputTypeBean> typeBeans = (List<InputTypeBean>) GsonUtils.fromJson2(description, new InputTypeListToken(this).getType());
        int listSize = typeBeans.size();
        int lastPosition = 0;
        for (int position = 0; position < listSize; position++) {
            InputTypeBean entranceSummaryBean = typeBeans.get(position);
            if (entranceSummaryBean.isImg()) {
                // Example: entries [text, text, netImg, text, localImg] yield container(0..2),
                // VideoInfo, container(3..4) and the localImg bean. lastPosition ends at 5, so no
                // trailing container is added.
                if (position > lastPosition) {
                    ListBeanContainer listBeanContainer = new ListBeanContainer();
                    // subList is a view backed by typeBeans, not a separate list.
                    listBeanContainer.mList = typeBeans.subList(lastPosition, position);
                    objects.add(listBeanContainer);
                }
                //只有网络图片的时候才创建一个新视频
                if (TextUtils.isEmpty(entranceSummaryBean.locImg)) {
                    VideoInfo videoInfo = new VideoInfo(1, entranceSummaryBean.img);
                    mVideoInfos.add(videoInfo);
                    objects.add(videoInfo);
                } else {
                    // A local image stays as its InputTypeBean and is not added to mVideoInfos.
                    objects.add(entranceSummaryBean);
                }
                lastPosition = position + 1;
            }
        }
        // Flushes the content after the last image, or the whole list when there are no images.
        if (lastPosition < listSize) {
            ListBeanContainer listBeanContainer = new ListBeanContainer();
            listBeanContainer.mList = typeBeans.subList(lastPosition, listSize);
            objects.add(listBeanContainer);
        }
        // Summary images go after the inline network images, so the inline ones keep indexes from
        // 0 upward.
        mVideoInfos.addAll(mYardDetailInfo.getListSummaryImage());
        return objects;
    }

    public List<VideoInfo> getVideoInfos() {
        return mVideoInfos;
    }


    public YardDetailInfo getYardDetailInfo() {
        return mYardDetailInfo;
    }
}
