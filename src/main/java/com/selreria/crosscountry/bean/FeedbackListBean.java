package com.selreria.crosscountry.bean;

import java.io.Serializable;

/**
 * 意见反馈记录
 */
public class FeedbackListBean implements Serializable {

    public String content;
    public String addTime;
    public int status;

    public String getAddTime() {
        return addTime;
    }

    public String getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }
}
