/*
 * Describes one section header: a title, a "more" label with its click listener, an icon drawable
 * resource, a type code and a default comment-display flag. The int constants supply type codes,
 * and the accessors read and write the fields directly.
 */
package com.selreria.crosscountry.bean;

import android.view.View;

import androidx.annotation.DrawableRes;

public class YardDetailTitleBean {

    public static final int YARD_ENTRANCE = 1;//营地入口
    public static final int YARD_EXERCISE = 2;//推荐路线
    public static final int YARD_COMMUNITY = 3;//周边社区
    public static final int YARD_LIKE = 4;//猜你喜欢
    public static final int EXERCISE_ALBUM = 5;//营地相册
    public static final int YARD_COMMENT = 5;//用车评价

    public String title;
    public String moreTitle;
    public View.OnClickListener mOnMoreClickListener;
    public boolean isShowCommentDefault=false;
    public @DrawableRes
    int imgResource;
    public int type;
    public String getMoreTitle() {
        return moreTitle;
    }

    public void setMoreTitle(String moreTitle) {
        this.moreTitle = moreTitle;
    }

    public int getImgResource() {
        return imgResource;
    }

    public void setImgResource(int imgResource) {
        this.imgResource = imgResource;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
