package com.selreria.crosscountry.exercise.ui.activity;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.util.AppUtils;

/**
 * Share outcome of the exercise share screen; a finished share closes the screen.
 */
public class ExerciseShareListener implements UMShareListener {

    public final ExerciseShareActivity activity;

    public ExerciseShareListener(ExerciseShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        AppUtils.showToastText("分享成功");
        activity.finish();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        AppUtils.showToastText("分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        AppUtils.showToastText("取消分享");
    }
}
