/*
 * Builds the car tag lists on MyClubPresenter: the first eight hot tags, then a selection list
 * made of the user's own cars topped up with hot tags, and points the request at key 1 of
 * mClubListReqSparseArray to the first selected tag.
 */
package app.club.callbacks;

import app.http.JsonCallback;
import com.selreria.crosscountry.bean.YardTagInfoList;
import com.selreria.crosscountry.club.presenter.MyClubPresenter;

import java.util.List;

public class CarTagListCallback extends JsonCallback<List<YardTagInfoList>> {

    public final MyClubPresenter presenter;

    public CarTagListCallback(MyClubPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<YardTagInfoList> res) {
        presenter.hotCarList.clear();
        presenter.selectCarList.clear();
        presenter.allCarList.clear();
        // Only the first 8 tags are kept.
        presenter.hotCarList.addAll(res.subList(0, Math.min(8, res.size())));
        // 先放我的车型，再用热门车型补足
        presenter.selectCarList.addAll(presenter.myCarList);
        for (YardTagInfoList yardTagInfoList : presenter.hotCarList) {
            // Tags already selected are skipped, by YardTagInfoList's equals; a tag is added while
            // the list holds 8 or fewer entries, so once it holds more owned cars than that, no
            // hot tags are added.
            if (!presenter.selectCarList.contains(yardTagInfoList) && presenter.selectCarList.size() <= 8) {
                presenter.selectCarList.add(yardTagInfoList);
            }
        }
        presenter.selectCarCount = presenter.selectCarList.size();
        presenter.mClubListReqSparseArray.get(1)
                .setCategoryID(presenter.selectCarList.get(0).getId());
        presenter.mView.onGetCarResult(true, res);
    }

    @Override
    public void onError(int code, String desc, Throwable t) {
        presenter.mView.onGetCarResult(false, null);
    }
}
