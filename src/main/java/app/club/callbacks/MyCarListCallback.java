package app.club.callbacks;

import app.http.JsonCallback;
import com.selreria.crosscountry.bean.YardTagInfoList;
import com.selreria.crosscountry.club.presenter.MyClubPresenter;

import java.util.ArrayList;
import java.util.List;

public class MyCarListCallback extends JsonCallback<List<YardTagInfoList>> {

    public final MyClubPresenter presenter;

    public MyCarListCallback(MyClubPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<YardTagInfoList> res) {
        // Owned cars carry their carID in the id field, which CarTagListCallback passes to
        // setCategoryID.
        for (YardTagInfoList yardTagInfoList : res) {
            yardTagInfoList.setId(yardTagInfoList.getCarID());
        }
        presenter.myCarList = res;
        // Hot tags are requested only after myCarList is set, because CarTagListCallback puts
        // owned cars first.
        presenter.getHotCarData();
    }

    @Override
    public void onError(int code, String desc, Throwable t) {
        // No owned cars could be loaded; the hot tags are still requested, on an empty list.
        presenter.myCarList = new ArrayList<>();
        presenter.getHotCarData();
    }
}
