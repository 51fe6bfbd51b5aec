/*
 * Validates and submits a feedback message with a contact detail. It goes to the general user
 * endpoint or, when a rescue id is set, to the rescue-helper endpoint tagged with that id.
 */
package com.selreria.crosscountry.user.presenter;

import android.text.TextUtils;

import com.selreria.crosscountry.bean.request.FeedbackReq;

import common.mvp.BasePresenter;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.user.callback.FeedbackCallback;
import user.view.NameResultView;

public class FeedbackPresenter extends BasePresenter<NameResultView> {
    //救援Id
    public int rescueId;

    //发表建议
    public void addFeedback(String content, String lely) {
        // Content is checked before contact, so when both are empty only the content message is
        // shown.
        if (TextUtils.isEmpty(content)) {
            mView.setNameResult(false, "请输入反馈内容");
            return;
        }
        if (TextUtils.isEmpty(lely)) {
            mView.setNameResult(false, "请输入您的联系方式");
            return;
        }
        FeedbackReq feedbackReq = new FeedbackReq(content, lely);
        String path = "http://api.offroad.example/v17/user/AddFeedBack";
        // rescueId keeps its default 0 unless setRescueId was called with another value; 0 means
        // plain user feedback.
        if (rescueId != 0) {
            feedbackReq.setHelpManID(rescueId);
            path = "http://api.offroad.example/v17/HelpMan/AddFeedBack";
        }
        HttpPost.postJson(this, path, GsonUtils.toJson3(feedbackReq), new FeedbackCallback(this));
    }

    //救援id
    public void setRescueId(int rescueId) {
        this.rescueId = rescueId;
    }


}
