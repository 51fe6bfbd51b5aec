/*
 * App feedback whose text and contact details are set at construction; helpManID stays 0 unless
 * setHelpManID is called afterwards.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

/**
 * App意见反馈
 */
public class FeedbackReq extends BaseRequest {

    public String content;///意见反馈内容
    public String contactInfo;///联系方式

    /**
     * 帮助人ID
     */
    public int helpManID;

    public FeedbackReq(String content, String contactInfo) {
        this.content = content;
        this.contactInfo = contactInfo;
    }

    public void setHelpManID(int helpManID) {
        this.helpManID = helpManID;
    }
}
