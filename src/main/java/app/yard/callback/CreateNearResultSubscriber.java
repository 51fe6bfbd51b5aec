/*
 * Reports the result of creating a nearby utility to the view through onNearbyError. The flag is
 * true on both paths: on success the text is the returned integer, on error it is the server's
 * message.
 */
package app.yard.callback;

import com.selreria.crosscountry.yard.presenter.CreateNearUtilityPresenter;

import app.http.JsonCallback;

public class CreateNearResultSubscriber extends JsonCallback<Integer> {

    public final CreateNearUtilityPresenter presenter;

    public CreateNearResultSubscriber(CreateNearUtilityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Integer data) {
        presenter.mView.onNearbyError(true, String.valueOf(data));
    }

    @Override
    public void onError(int errorCode, String errorMessage, Throwable e) {
        presenter.mView.onNearbyError(true, errorMessage);
    }
}
