/*
 * A share payload with type, title, detail, cover URL and id. The setters return this so calls can
 * chain, for example new ShareBean().setType(1).setTitle(t).setId(5).
 */
package com.selreria.crosscountry.bean;

import java.io.Serializable;

public class ShareBean implements Serializable {
    /**
     * 分享的类型
     */
    public int type;

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public String getCouverUrl() {
        return couverUrl;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public ShareBean setTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareBean setDetail(String detail) {
        this.detail = detail;
        return this;
    }

    public ShareBean setCouverUrl(String couverUrl) {
        this.couverUrl = couverUrl;
        return this;
    }

    /**
     * These fields are public, so they can also be assigned directly, without the chained setters;
     * the getters just return them.
     */
    public String title,detail,couverUrl;
    public int id;

    public ShareBean setId(int id) {
        this.id = id;
        return this;
    }

    public ShareBean setType(int type) {
        this.type = type;
        return this;
    }
}
