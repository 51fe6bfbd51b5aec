/*
 * Loads the user's own cars into ClubListPresenter.myCarList and then starts the hot car request
 * in both outcomes. This way the hot car handling always has a non-null own car list to merge.
 */
package app.club.callbacks;

import com.selreria.crosscountry.bean.YardTagInfoList;
import com.selreria.crosscountry.club.presenter.ClubListPresenter;

import java.util.ArrayList;
import java.util.List;

import app.http.JsonCallback;

public class ClubMyCarCallback extends JsonCallback<List<YardTagInfoList>> {

    public final ClubListPresenter presenter;

    public ClubMyCarCallback(ClubListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<YardTagInfoList> t) {
        for (YardTagInfoList yard : t) {
            // Each id is overwritten with its carID, so getId returns the car id when the first
            // selectable entry later sets the request category.
            yard.setId(yard.getCarID());
        }
        presenter.myCarList = t;
        presenter.getHotCarData();
    }

    @Override
    public void onError(int code, String msg, Throwable t) {
        // No own cars could be loaded; continue with the hot car request on an empty list.
        presenter.myCarList = new ArrayList<>();
        presenter.getHotCarData();
    }
}
