package com.selreria.crosscountry.club.activity;

import com.selreria.crosscountry.bean.ExerciseListInfoRes;

import app.http.JsonCallback;

import java.util.List;

/**
 * 俱乐部活动列表分页回调，刷新时先清空再追加
 */
public class ClubExerciseListCallback extends JsonCallback<List<ExerciseListInfoRes>> {

    public final ClubExerciseActivity activity;
    public final boolean isLoadMore;

    public ClubExerciseListCallback(ClubExerciseActivity activity, boolean isLoadMore) {
        this.activity = activity;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void onSuccess(List<ExerciseListInfoRes> data) {
        if (!isLoadMore) {
            activity.exerciseList.clear();
        }
        if (data != null) {
            activity.exerciseList.addAll(data);
        }
        activity.onLoadFinished(true);
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        activity.onLoadFinished(false);
    }
}
