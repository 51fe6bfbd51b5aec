/*
 * Builds the hot car and selectable car lists of ClubListPresenter from the server's hot car tags.
 * The first eight tags become hot cars. The selectable list starts with the user's own cars from
 * myCarList and is then topped up with hot cars not already in it. Its first entry sets the
 * category of the request at key 1 in mClubListReqSparseArray, and the view gets the full
 * response.
 */
package app.club.callbacks;

import com.selreria.crosscountry.bean.YardTagInfoList;
import com.selreria.crosscountry.club.presenter.ClubListPresenter;

import java.util.List;

import app.http.JsonCallback;

public class ClubHotCarCallback extends JsonCallback<List<YardTagInfoList>> {

    public final ClubListPresenter presenter;

    public ClubHotCarCallback(ClubListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String msg, Throwable t) {
        presenter.mView.onGetCarResult(false, null);
    }

    @Override
    public void onSuccess(List<YardTagInfoList> t) {
        // Both lists are rebuilt on every response, so a repeated load adds no duplicates.
        presenter.hotCarList.clear();
        presenter.selectCarList.clear();
        // At most the first 8 tags are kept; a response of 5 keeps all 5.
        presenter.hotCarList.addAll(t.subList(0, Math.min(8, t.size())));
        presenter.selectCarList.addAll(presenter.myCarList);
        for (YardTagInfoList m : presenter.hotCarList) {
            // contains relies on YardTagInfoList equality, so a hot car equal to an own car is not
            // added twice. The size check stops adding once the list is past eight entries.
            if (!presenter.selectCarList.contains(m) && presenter.selectCarList.size() <= 8) {
                presenter.selectCarList.add(m);
            }
        }
        presenter.selectCarCount = presenter.selectCarList.size();
        // The first selectable entry drives the category filter. It is an own car when any exist,
        // otherwise the first hot car.
        presenter.mClubListReqSparseArray.get(1).setCategoryID(presenter.selectCarList.get(0).getId());
        presenter.mView.onGetCarResult(true, t);
    }
}
