/*
 * Serializable holder of public fields describing a received notification: integer codes for kind,
 * action, status and unread count, plus title, body, sender and url text.
 */
package com.http;

import java.io.Serializable;

public class AliReceiverBean implements Serializable{

    public int type;//notify:类型

    public int commentID;

    public int commentChildrenID;

    public int action;

    public int param;

    public int auditing;

    public String title;

    public String body;

    public String from;

    public int notifyCount;//note:几个通知消息未读

    public int status;

    public int nearbyType;

    public String url;

}
