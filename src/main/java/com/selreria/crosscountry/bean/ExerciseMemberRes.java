/*
 * Holds an int status and two member lists, listActivitiyUser and listUnAuditingUser, each read
 * and written through plain accessors.
 */
package com.selreria.crosscountry.bean;

import java.io.Serializable;
import java.util.List;

public class ExerciseMemberRes implements Serializable {

    /**
     * Raw int, passed through unchanged.
     */
    public int status;
    /**
     * Both lists stay null until set, and the setters keep the given references without copying.
     */
    public List<MemberManagerRes> listActivitiyUser;
    public List<MemberManagerRes> listUnAuditingUser;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<MemberManagerRes> getListActivitiyUser() {
        return listActivitiyUser;
    }

    public void setListActivitiyUser(List<MemberManagerRes> listActivitiyUser) {
        this.listActivitiyUser = listActivitiyUser;
    }

    public List<MemberManagerRes> getListUnAuditingUser() {
        return listUnAuditingUser;
    }

    public void setListUnAuditingUser(List<MemberManagerRes> listUnAuditingUser) {
        this.listUnAuditingUser = listUnAuditingUser;
    }
}
