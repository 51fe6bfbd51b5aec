package com.selreria.crosscountry.bean;

import java.io.Serializable;

/**
 * 签到分享卡片
 */
public class ClubSignBean implements Serializable {

    public String title;
    public int drawableIcon;

    public ClubSignBean(String title, int drawableIcon) {
        this.title = title;
        this.drawableIcon = drawableIcon;
    }

    public int getDrawableIcon() {
        return drawableIcon;
    }

    public String getTitle() {
        return title;
    }
}
