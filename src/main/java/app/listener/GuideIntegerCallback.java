package app.listener;

import com.selreria.crosscountry.activity.GuideActivity;

import app.http.JsonCallback;
import app.util.UserPrefs;

public class GuideIntegerCallback extends JsonCallback<Integer> {

    public final GuideActivity activity;

    public GuideIntegerCallback(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Integer isPresenter) {
        // Stores the value exactly as returned; errors keep the previous setting.
        UserPrefs.setIsPresenter(isPresenter);
    }

    @Override
    public void onError(int errorCode, String msg, Throwable e) {
    }

}
