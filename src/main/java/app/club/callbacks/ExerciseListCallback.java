/*
 * Routes an exercise list response into MyClubPresenter.setItemsList, with 1 as the last argument.
 */
package app.club.callbacks;

import app.http.JsonCallback;
import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.club.presenter.MyClubPresenter;

import java.util.List;

public class ExerciseListCallback extends JsonCallback<List<ExerciseListInfoRes>> {

    public final MyClubPresenter presenter;
    /**
     * The flag is set at construction and passed with both outcomes, so setItemsList receives the
     * same flag either way.
     */
    public final boolean refresh;

    public ExerciseListCallback(MyClubPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(List<ExerciseListInfoRes> res) {
        presenter.setItemsList(true, refresh, res, 1);
    }

    @Override
    public void onError(int code, String desc, Throwable t) {
        // Failure passes null data and false.
        presenter.setItemsList(false, refresh, null, 1);
    }


}
