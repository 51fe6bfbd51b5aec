/*
 * Manages the jobs of one exercise. setActivityID stores the id in both long-lived requests,
 * fetches up to 100 participants and reloads the job list from page 0. setJobList pages through
 * jobs, and addTask posts a new job. init must run first because it creates the requests, and
 * setActivityID must run before addTask so the add request carries the exercise id.
 */
package com.selreria.crosscountry.exercise.presenter;

import com.selreria.crosscountry.bean.ExerciseJobRes;
import com.selreria.crosscountry.bean.request.ExerciseAddTaskReq;
import com.selreria.crosscountry.bean.request.GetActivityParticipantsReq;

import common.mvp.BasePresenter;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.exercise.callback.ExerciseTaskListCallback;
import app.exercise.callback.ExerciseMemberCallback;
import app.exercise.callback.ExerciseTaskStatusCallback;
import app.exercise.callback2.ExerciseMemberManagerView;

public class ExerciseTaskPresenter extends BasePresenter<ExerciseMemberManagerView> {

    public GetActivityParticipantsReq req;
    public ExerciseJobRes res;
    public boolean isHasNext = true;
    public ExerciseAddTaskReq exerciseAddTaskReq;

    @Override
    public void init() {
        super.init();
        req = new GetActivityParticipantsReq();
        exerciseAddTaskReq = new ExerciseAddTaskReq();
    }

    public void setActivityID(int activityID) {
        req.setActivityID(activityID);
        setMember(activityID);
        exerciseAddTaskReq.setActivityID(activityID);
        setJobList(false);
    }

    public  void  setJobList(boolean isMore) {
        if(isMore){
            // Load-more advances the page by one; a refresh restarts at 0 and resets isHasNext to
            // true. This method never sets isHasNext to false itself.
            req.setPageIndex(req.getPageIndex() + 1);
        }else {
            req.setPageIndex(0);
            isHasNext = true;
        }
        HttpPost.postJson(this, "https://api.app.example/v17/ActivityJob/GetActivityJob", GsonUtils.toJson3(req), new ExerciseTaskListCallback(this, isMore));

    }


    public ExerciseJobRes getRes() {
        return res;
    }

    public boolean isHasNext() {
        return isHasNext;
    }

    public void setMember(int activityID) {
        // This is a separate local request, so setting page 0 and size 100 here leaves the paging
        // state in the req field alone.
        GetActivityParticipantsReq req = new GetActivityParticipantsReq();
        req.setActivityID(activityID);
        req.setPageIndex(0);
        req.setPageSize(100);
        HttpPost.postJson(this, "https://api.app.example/v17/Activity/GetActivityParticipants", GsonUtils.toJson3(req), new ExerciseMemberCallback(this));
    }

    public void addTask(String des,String userIds) {
        // Reuses exerciseAddTaskReq, so each call overwrites the previous users and content.
        exerciseAddTaskReq.setUserIDs(userIds);
        exerciseAddTaskReq.setContent(des);
        HttpPost.postJson(this, "https://api.app.example/v17/ActivityJob/Add", GsonUtils.toJson3(exerciseAddTaskReq), new ExerciseTaskStatusCallback(this));

    }
}
