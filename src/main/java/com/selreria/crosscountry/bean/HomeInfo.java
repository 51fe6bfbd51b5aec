package com.selreria.crosscountry.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页数据
 */
public class HomeInfo implements Serializable {

    public List<BannerInfo> listBanner;
    public List<BannerInfo> jingxuanBanner;//精选

    /**
     * 轮播/精选项; type selects what a tap opens (yard, exercise, travels, web page, club).
     */
    public static class BannerInfo implements Serializable {
        public int id;
        public int type;
        public String title;
        public String desc;
        public String imgUrl;
        public String url;
        public String shareUrl;
        public boolean hideShare;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public void setHideShare(boolean hideShare) {
            this.hideShare = hideShare;
        }
    }

    public List<BannerInfo> getJingxuanBanner() {
        return jingxuanBanner;
    }

    public List<BannerInfo> getListBanner() {
        return listBanner;
    }
}
