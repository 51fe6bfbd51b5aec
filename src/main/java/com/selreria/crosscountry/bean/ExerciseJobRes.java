/*
 * Holds one activity's job summary: id, name, job count, participant count and the job list, with
 * plain accessors.
 */
package com.selreria.crosscountry.bean;

import java.io.Serializable;
import java.util.List;

public class ExerciseJobRes implements Serializable {

    /**
     * activityID        int           活动ID
     activityName      nvarchar      活动名称
     jobCount          int           职位数量
     activityUserCount int           活动人数
     jobs              list          职位列表
     */

    public int activityID;
    public String activityName;
    /**
     * jobCount is stored apart from jobs, so nothing here keeps it equal to jobs.size(); each
     * holds whatever it was given.
     */
    public int jobCount;
    public int activityUserCount;
    /**
     * Stays null until set, and getJobs returns it as is.
     */
    public List<ExerciseJobListRes> jobs;

    public int getActivityID() {
        return activityID;
    }

    public void setActivityID(int activityID) {
        this.activityID = activityID;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public int getJobCount() {
        return jobCount;
    }

    public void setJobCount(int jobCount) {
        this.jobCount = jobCount;
    }

    public int getActivityUserCount() {
        return activityUserCount;
    }

    public void setActivityUserCount(int activityUserCount) {
        this.activityUserCount = activityUserCount;
    }

    public List<ExerciseJobListRes> getJobs() {
        return jobs;
    }

    /**
     * Stores the given list reference, so later changes to that list show here too.
     */
    public void setJobs(List<ExerciseJobListRes> jobs) {
        this.jobs = jobs;
    }
}
