/*
 * Receives activity templates from the cross-country data cache for the second creation step. On
 * success it stores the list on the activity and binds the presenter's current request.
 */
package app.exercise.listener;

import com.selreria.crosscountry.bean.ExerciseCreateModel;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseCreateStep2Activity;

import app.crosscountry.cache.CrossCountryDataCache;
import app.util.AppUtils;

import java.util.List;

public class Step2DataCallback implements CrossCountryDataCache.ActivityTemplateCallback {
  public final ExerciseCreateStep2Activity activity;

  public Step2DataCallback(ExerciseCreateStep2Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(List<ExerciseCreateModel> models) {
    activity.modelList = models;
    ExerciseCreateStep2Activity.bindReq(activity,
        activity.mPresenter.getReq());
  }

  @Override
  public void onFailure(int statusCode, String message, Throwable error) {
    // Shows a fixed data-error toast. The status code, message and throwable are not shown or
    // logged.
    AppUtils.showToastText("数据异常");
  }
}
