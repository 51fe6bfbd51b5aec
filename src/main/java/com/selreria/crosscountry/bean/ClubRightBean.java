/*
 * Serializable description of one club right: an int flag for whether the right is held, plus a
 * name and a remark, each with a plain getter and setter. The flag is an int rather than a
 * boolean, and no value range is enforced.
 */
package com.selreria.crosscountry.bean;

import java.io.Serializable;

/**
 * 俱乐部权限信息
 *
 */

public class ClubRightBean implements Serializable {

    public int hasRight;
    public String remark;
    public String rightName;

    public int getHasRight() {
        return hasRight;
    }

    public void setHasRight(int hasRight) {
        this.hasRight = hasRight;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRightName() {
        return rightName;
    }

    public void setRightName(String rightName) {
        this.rightName = rightName;
    }
}
