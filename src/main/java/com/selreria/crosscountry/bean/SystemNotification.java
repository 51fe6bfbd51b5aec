package com.selreria.crosscountry.bean;

import java.io.Serializable;

/**
 * Every notice kind has a count, a content text and a time string; times are kept as strings and
 * never parsed here.
 */
public class SystemNotification implements Serializable {

    public int userID;// "用户id"
    public int activityNotifyCount;// "活动提醒通知数"
    public String activityNotifyContent;// "活动提醒通知内容"
    public String activityNotifyTime;// "活动提醒通知时间"
    public int messageNotifyCount;// "消息通知数"
    public String messageNotifyContent;// "消息通知内容"
    public String messageNotifyTime;// "消息通知时间"
    public int recommendNotifyCount;// "推荐通知数"
    public String recommendNotifyContent;// "推荐通知内容"
    public String recommendNotifyTime;// "推荐通知时间"
    public int commentNotifyCount;// "评论通知数"
    public String commentNotifyContent;// "评论通知内容"
    public String commentNotifyTime;// "评论通知时间"
    public int praiseNotifyCount;// "被赞通知数"
    public String praiseNotifyContent;// "被赞通知内容"
    public String praiseNotifyTime;// "被赞通知时间"
    /**
     * The system kind puts time before content, and its content field is spelled sysNotifyConent.
     */
    public int sysNotifyCount;// "系统通知数"
    public String sysNotifyTime;// "系统通知时间"
    public String sysNotifyConent;// "系统通知具体内容"
    public int applyNotifyCount;// "申请通知数"
    public String applyNotifyContent;// "申请通知内容"
    public String applyNotifyTime;// "申请通知时间"
    public int sosNotifyCount;// "SOS通知数"
    public String sosNotifyContent;// "SOS通知内容"
    public String sosNotifyTime;// "SOS通知时间"
}
