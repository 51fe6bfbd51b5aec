/*
 * Serializable set of right codes for the current user in a club, with lookups that scan the array
 * for a given code. Every lookup first calls isExistRights, so a null or empty array makes each
 * one return false instead of throwing.
 */
package com.selreria.crosscountry.bean;

import java.io.Serializable;

/**
 * 用户在俱乐部权限
 *
 */

public class ClubUserRightRes implements Serializable {

    //1 -俱乐部设置  2- 加入黑名单  3-管理员设置，4-活动添加   5-俱乐部认证    6-群公告  10-管理影集  11-大事管理  12-轨迹管理
    // 13-成员管理 七选三
    public int[] rights;

    public int[] getRights() {
        return rights;
    }

    public void setRights(int[] rights) {
        this.rights = rights;
    }

    /**
     * 传递过来的权限是否存在
     */
    public boolean isHasPermission(int i) {
        if (!isExistRights()) {
            return false;
        }
        // The linear scan returns at the first match, so duplicate codes do no harm. For example,
        // with {4, 4, 11} and i = 4, it returns true at the first element.
        for (int right : rights) {
            if (right == i) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gives the same result as isHasPermission(4), where code 4 is listed above as activity
     * adding.
     */
    public boolean canAddExercise() {
        if (!isExistRights()) {
            return false;
        }
        for (int right : rights) {
            if (right == 4) {
                return true;
            }
        }
        return false;
    }

    /**
     * 俱乐部权限是否存在
     */
    private boolean isExistRights() {
        if (rights == null) {
            return false;
        }
        return rights.length != 0;
    }

    /**
     * 用户是否加入该俱乐部
     */
    public boolean isJoinClub() {
        // Returns true only when code 11 is present in the array; a null or empty array gives
        // false.
        if (!isExistRights()) {
            return false;
        }
        for (int right : rights) {
            if (right == 11) {
                return true;
            }
        }
        return false;
    }
}
