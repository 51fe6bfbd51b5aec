/*
 * Carries either a job type number or a ClubJobManageRes. Each constructor sets one and leaves the
 * other as 0 or null.
 */
package app.club.event;

import com.selreria.crosscountry.bean.ClubJobManageRes;

/**
 * 俱乐部岗位
 */

public class ClubJobEvent {
    public int jobType;
    public ClubJobManageRes jobManage;

    public ClubJobEvent(int job) {
        this.jobType = job;
        this.jobManage = null;
    }

    public ClubJobEvent(ClubJobManageRes j) {
        this.jobType = 0;
        this.jobManage = j;
    }
}
