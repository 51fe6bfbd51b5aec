/*
 * Bridges calls from page script in a WebView to native screens, launching each one from the held
 * activity. vote opens a topic detail for node type 5. For any other type it first hands an
 * optional listener a topic built from the arguments, then starts a video picker for a result.
 * rank maps a string code to club detail, club ranking or an explanatory web page, and logs a
 * statistics event for the last two. The listener has to be set before vote runs, or vote skips
 * it.
 */
package com.selreria.crosscountry.activity;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.selreria.crosscountry.bean.HomeInfo;
import com.selreria.crosscountry.bean.TopicListRes;
import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.selreria.crosscountry.club.activity.ClubRankListActivity;
import com.selreria.crosscountry.listener.GenericListener;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.topic.ui.activity.TopicDetailActivity;

import app.comment.StatisticsTracker;

public class Android2Js {
    /**
     * Context for every launch and the receiver of startActivityForResult, so the picker's result
     * comes back to this activity.
     */
    public Activity activity;


    /**
     * Optional; while null, vote only starts the video picker.
     */
    public GenericListener<TopicListRes> genericListener;

    public Android2Js(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void login(String loginMessage) {
        // loginMessage is not read; the login screen opens whatever the page passes.
        LoginActivity.start(activity);
    }

    @JavascriptInterface
    public void vote(int nodeType, int nodeId, String nodeName) {
        // Only type 5 goes to the topic screen, using nodeId as the topic id; every other value
        // takes the listener and picker path.
        if (nodeType == 5) {
            TopicDetailActivity.start(activity, nodeId);
        } else {
            if (genericListener != null) {
                TopicListRes topicListRes = new TopicListRes();
                topicListRes.setTopicName(nodeName);
                topicListRes.setId(nodeId);
                genericListener.clickListener(topicListRes);
            }


            // Runs whether or not a listener is set; the request code lets the hosting activity
            // recognise the picker's result.
            Intent intent = new Intent(activity, VideoSelectorActivity.class);
            activity.startActivityForResult(intent, VideoSelectorActivity.REQUEST_CODE_SELECT_VIDEO);
        }
    }

    @JavascriptInterface
    public void rank(String type, String clubId) {
        // Codes other than "1", "2" and "3" do nothing.
        switch (type) {
            case "1":
                //俱乐部详情
                ClubDetailActivity.startDefault(activity, Integer.parseInt(clubId));
                break;
            case "2":
                //俱乐部排行
                ClubRankListActivity.start(activity);
                StatisticsTracker.onEvent("home_CL_more_vote");
                break;
            case "3":
                //什么是爆发力
                HomeInfo.BannerInfo bannerInfo = new HomeInfo.BannerInfo();
                // The explanation page is shown with sharing hidden.
                bannerInfo.setHideShare(true);
                bannerInfo.setUrl("https://www.web-portal.example/energy/index.html");
                bannerInfo.setTitle("什么是爆发力");
                WebViewActivity.start(activity, bannerInfo);
                StatisticsTracker.onEvent("home_clubList_more_whatPower");
                break;
        }
    }

    public void setGenericListener(GenericListener<TopicListRes> genericListener) {
        this.genericListener = genericListener;
    }

}
