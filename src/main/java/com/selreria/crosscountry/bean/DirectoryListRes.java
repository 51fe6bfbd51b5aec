/*
 * Holds one directory contact: its own id, name and phone number, the linked app account's id,
 * name, extended name and image, and two int flags, isAppUser and isFriend. It extends
 * BaseRequest, and every accessor reads or writes its public field directly.
 */
package com.selreria.crosscountry.bean;

import com.common.info.base.BaseRequest;

public class DirectoryListRes extends BaseRequest {
    public int id;
    public int appUserID;
    /**
     * Plain int flags rather than booleans; the getters return whatever number was stored.
     */
    public int isAppUser;
    public int isFriend;
    public String directoryName;
    /**
     * Kept as text, with no format check.
     */
    public String mobile;
    /**
     * appUserName and appUserNameExtend are stored separately, and neither is derived from the
     * other.
     */
    public String appUserName;
    public String appImgUrl;
    public String appUserNameExtend;
    /**
     * Neither showPY nor pyTitle is derived from the other fields here; both hold only what a
     * caller sets.
     */
    public boolean showPY;
    public String pyTitle;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAppUserID() {
        return appUserID;
    }

    public void setAppUserID(int appUserID) {
        this.appUserID = appUserID;
    }

    public int getIsAppUser() {
        return isAppUser;
    }

    public void setIsAppUser(int isAppUser) {
        this.isAppUser = isAppUser;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    public String getDirectoryName() {
        return directoryName;
    }

    public void setDirectoryName(String directoryName) {
        this.directoryName = directoryName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAppUserName() {
        return appUserName;
    }

    public void setAppUserName(String appUserName) {
        this.appUserName = appUserName;
    }

    public String getAppImgUrl() {
        return appImgUrl;
    }

    public void setAppImgUrl(String appImgUrl) {
        this.appImgUrl = appImgUrl;
    }

    public String getAppUserNameExtend() {
        return appUserNameExtend;
    }

    public void setAppUserNameExtend(String appUserNameExtend) {
        this.appUserNameExtend = appUserNameExtend;
    }

    public boolean isShowPY() {
        return showPY;
    }

    public void setShowPY(boolean showPY) {
        this.showPY = showPY;
    }

    public String getPyTitle() {
        return pyTitle;
    }

    public void setPyTitle(String pyTitle) {
        this.pyTitle = pyTitle;
    }
}
