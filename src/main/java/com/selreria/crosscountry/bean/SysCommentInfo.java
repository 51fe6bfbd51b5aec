/*
 * A Serializable notification entry about comments and replies. It carries the item concerned, the
 * acting user, comment and reply IDs and text, a praise count and attached media.
 */
package com.selreria.crosscountry.bean;

import com.common.info.VideoInfo;

import java.io.Serializable;
import java.util.List;

/**
 * @Description 评论实体
 */
public class SysCommentInfo implements Serializable {

    public int id;
    public String title;
    public String content;// 推送内容
    public String itemName;// 父项Name
    public String itemIDExtend;// 组拼扩展字段
    public int itemID;
    public int userID;// 推送消息用户ID
    public int pushType;// 推送消息接收用户类型
    public String fromImgUrl;// 责任人头像
    public String fromNickName;// 责任人昵称
    public int fromUserID;// 责任人ID
    public int type;
    public String addTime;
    public int commentID;//评论数量、评论ID
    public int commentChildrenID;// 回复评论ID
    public int praiseCount;// 评论、回复点赞数量
    public String commentContent;// 评论内容
    public String commentChildrenContent;// 回复内容
    public int difficulty;
    /**
     * difficulty, nearByType, url and mainScore are extra item fields, carried as they are.
     */
    public int nearByType;
    public String url;
    public int mainScore;
    public List<VideoInfo> listResource;

}
