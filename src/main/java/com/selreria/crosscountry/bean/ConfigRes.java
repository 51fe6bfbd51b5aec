/*
 * Holds app-wide upload limits and feature switches as one shared object, built once from the
 * config JSON stored in user preferences. getInstance parses that JSON on its first call, or
 * creates an all-zero object when nothing is stored, and then keeps returning that same object.
 * Each count getter treats 0 as unset and returns a fixed default, so a missing JSON key and an
 * explicit 0 give the same result. The three switch fields have no getters and are read raw.
 */
package com.selreria.crosscountry.bean;

import android.text.TextUtils;

import app.http.GsonUtils;
import app.util.UserPrefs;

import java.io.Serializable;

public class ConfigRes implements Serializable{
    /**
     * Public and mutable, so setting it to null makes the next getInstance call parse the stored
     * config again; otherwise later changes to the stored config are not seen.
     */
    public static ConfigRes instance;

    public static ConfigRes getInstance() {
        // The outer check skips locking once the object is built; the inner check under the class
        // lock stops two threads that both saw null from building it twice.
        if (instance == null) {
            synchronized (ConfigRes.class) {
                if (instance == null) {
                    // An empty or null stored string gives a fresh object whose count fields are
                    // all 0, so every getter falls back to its default.
                    if (!TextUtils.isEmpty(UserPrefs.getConfig())) {
                        instance = GsonUtils.fromJson3(UserPrefs.getConfig(), ConfigRes.class);
                    } else {
                        instance = new ConfigRes();
                    }
                }
            }
        }
        return instance;
    }

    public int placeImg;//场地首次上传图片最多数量
    public int helpImg;//救援首次最多上传图片数量
    public int helpVideo;//救援首次最多上传的视频数量
    public int placeImgMin;//场地上传至少数量
    public int placeEntryImg;//场地动态上传图片最多数量
    public int placeRouteImg;//线路首次上传的图片数量
    public int placeRouteVideo;//线路首次上传的视频数量
    public int commentImg;//评论默认图片数量
    public int activityImg;//活动默认图片数量
    public int activityDiaryImg;//活动日记默认图片数量
    public int travelsImg;//游记默认图片上传数量
    public int essayImg;//随笔默认图片上传数量
    public int activityDiaryVideo;//活动日记默认视频上传数量
    public int travelsVideo;//游记默认视频上传数量
    public int essayVideo;//随笔默认视频上传数量

    /**
     * These three switches are read directly with no default, so 0 here stays 0.
     */
    public int helpManIsOpen;//求助审核是否开启
    public int activityPay;//活动收费
    public int columnIsOpen;//专栏分享、日记、会员分享、游记、随笔是否开放收费

    /**
     * Only exactly 0 is replaced: a stored 0 reads as 3, a stored 5 reads as 5, and a negative
     * value is returned unchanged.
     */
    public int getHelpVideo() {
        return helpVideo == 0 ? 3 : helpVideo;
    }

    public int getActivityImg() {
        return activityImg == 0 ? 12 : activityImg;
    }

    public int getCommentImg() {
        return commentImg == 0 ? 6 : commentImg;
    }

    /**
     * Stores the raw value; passing 0 makes getCommentImg report the default 6 again.
     */
    public void setCommentImg(int commentImg) {
        this.commentImg = commentImg;
    }

    public void setActivityImg(int activityImg) {
        this.activityImg = activityImg;
    }

    public void setHelpVideo(int helpVideo) {
        this.helpVideo = helpVideo;
    }

    public int getPlaceImg() {
        return placeImg == 0 ? 12 : placeImg;
    }

    public void setPlaceImg(int placeImg) {
        this.placeImg = placeImg;
    }

    public int getPlaceImgMin() {
        return placeImgMin == 0 ? 3 : placeImgMin;
    }

    public void setPlaceImgMin(int placeImgMin) {
        this.placeImgMin = placeImgMin;
    }

    public int getPlaceEntryImg() {
        return placeEntryImg == 0 ? 6 : placeEntryImg;
    }

    public void setPlaceEntryImg(int placeEntryImg) {
        this.placeEntryImg = placeEntryImg;
    }

    public int getPlaceRouteVideo() {
        return placeRouteVideo == 0 ? 3 : placeRouteVideo;
    }

    public int getPlaceRouteImg() {
        return placeRouteImg == 0 ? 6 : placeRouteImg;
    }

    public void setPlaceRouteVideo(int placeRouteVideo) {
        this.placeRouteVideo = placeRouteVideo;
    }

    public void setPlaceRouteImg(int placeRouteImg) {
        this.placeRouteImg = placeRouteImg;
    }

    public int getHelpImg() {
        return helpImg == 0 ? 6 : helpImg;
    }

    public void setHelpImg(int helpImg) {
        this.helpImg = helpImg;
    }

    public int getActivityDiaryImg() {
        return activityDiaryImg == 0 ? 20 : activityDiaryImg;
    }

    public void setActivityDiaryImg(int activityDiaryImg) {
        this.activityDiaryImg = activityDiaryImg;
    }

    public int getTravelsImg() {
        return travelsImg == 0 ? 9 : travelsImg;
    }

    public void setTravelsImg(int travelsImg) {
        this.travelsImg = travelsImg;
    }

    public int getEssayImg() {
        return essayImg == 0 ? 50 : essayImg;
    }

    public void setEssayImg(int essayImg) {
        this.essayImg = essayImg;
    }

    public int getActivityDiaryVideo() {
        return activityDiaryVideo == 0 ? 6 : activityDiaryVideo;
    }

    public void setActivityDiaryVideo(int activityDiaryVideo) {
        this.activityDiaryVideo = activityDiaryVideo;
    }

    public int getTravelsVideo() {
        return travelsVideo == 0 ? 6 : travelsVideo;
    }

    public void setTravelsVideo(int travelsVideo) {
        this.travelsVideo = travelsVideo;
    }

    public int getEssayVideo() {
        return essayVideo == 0 ? 10 : essayVideo;
    }

    public void setEssayVideo(int essayVideo) {
        this.essayVideo = essayVideo;
    }
}
