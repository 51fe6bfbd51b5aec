package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

import java.io.Serializable;

/**
 * 添加/修改活动任务-请求参数; jobID 0 adds a task.
 */
public class ExerciseAddTaskReq extends BaseRequest implements Serializable {

    public int jobID;
    public int activityID;
    public String content;
    public String userIDs;

    public int getJobID() {
        return jobID;
    }

    public void setActivityID(int activityID) {
        this.activityID = activityID;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setJobID(int jobID) {
        this.jobID = jobID;
    }

    public void setUserIDs(String userIDs) {
        this.userIDs = userIDs;
    }
}
