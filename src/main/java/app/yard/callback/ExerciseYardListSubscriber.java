package app.yard.callback;

import com.selreria.crosscountry.bean.YardListInfo;
import com.selreria.crosscountry.yard.presenter.ExerciseYardListPresenter;

import app.http.JsonCallback;

import java.util.List;

/**
 * Loads exercise yard lists into the presenter's shared yardList. A refresh empties the list
 * first, so the new page replaces it; otherwise the page is appended. On error the list is left as
 * it was and the view gets false.
 */
public class ExerciseYardListSubscriber extends JsonCallback<List<YardListInfo>> {

    public final ExerciseYardListPresenter presenter;
    public final boolean refresh;

    public ExerciseYardListSubscriber(ExerciseYardListPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(List<YardListInfo> data) {
        if (refresh)
            presenter.yardList.clear();
        presenter.yardList.addAll(data);
        presenter.mView.onFollowChanged(true);
    }

    @Override
    public void onError(int errorCode, String errorMessage, Throwable e) {
        presenter.mView.onFollowChanged(false);
    }
}
