/*
 * Publishes a new or edited exercise from the third creation step. For a new one it first writes
 * the request as JSON into the draft shared through ExerciseCreateStep1Activity.draftInfo and
 * stamps its time. It then posts the request and hands the reply to ExercisePublishCallback. The
 * flag set through setEditState decides both whether a draft is stored and which endpoint is
 * called.
 */
package com.selreria.crosscountry.exercise.presenter;

import com.selreria.crosscountry.bean.request.ExerciseCreateReq;
import com.selreria.crosscountry.exercise.view.ExerciseCreateStep3View;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseCreateStep1Activity;
import com.selreria.crosscountry.sql.bean.ExerciseCreateDBInfo;
import com.http.HttpClient;
import com.http.JsonUtil;
import common.mvp.BasePresenter;

public class ExerciseCreateStep3Presenter extends BasePresenter<ExerciseCreateStep3View> {
    boolean isEditState;

    public boolean isEditState() {
        return isEditState;
    }

    public void setEditState(boolean editState) {
        isEditState = editState;
    }

    public void createExercise(ExerciseCreateReq req) {
        if (!isEditState) {
            // Opened without step 1 (nothing starts this screen from there), the draft is a new one.
            if (ExerciseCreateStep1Activity.draftInfo == null) {
                ExerciseCreateStep1Activity.draftInfo = new ExerciseCreateDBInfo();
            }
            ExerciseCreateStep1Activity.draftInfo.req = JsonUtil.toJson(req);
            ExerciseCreateStep1Activity.draftInfo.updataTime = System.currentTimeMillis();
            // An id of 0 means the row has not been stored yet, so it is inserted; otherwise the
            // existing row is overwritten.
            if (ExerciseCreateStep1Activity.draftInfo.id == 0) {
                ExerciseCreateStep1Activity.draftInfo.save();
            } else {
                ExerciseCreateStep1Activity.draftInfo.update();
            }
        }

        req.resetToken();
        String url = isEditState ? "https://api.app.example/v10/Activity/Update" : "https://api.app.example/v10/Activity/Add";
        HttpClient.post(this, url, JsonUtil.toJson(req), new ExercisePublishCallback(this));
    }

}
