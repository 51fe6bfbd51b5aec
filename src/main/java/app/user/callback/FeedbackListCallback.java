/*
 * Appends each loaded page of feedback entries to MyFeedbackPresenter's listBeans and reports
 * through setToggleResult. The refresh flag given at construction is passed along to the view.
 */
package app.user.callback;

import app.http.JsonCallback;
import com.selreria.crosscountry.bean.FeedbackListBean;
import com.selreria.crosscountry.user.presenter.MyFeedbackPresenter;

import java.util.List;

/**
 * @describle 反馈列表回调
 */
public class FeedbackListCallback extends JsonCallback<List<FeedbackListBean>> {

    public final MyFeedbackPresenter presenter;
    public final boolean refresh;

    public FeedbackListCallback(MyFeedbackPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(List<FeedbackListBean> response) {
        // Entries are only appended here; this callback never clears listBeans.
        presenter.listBeans.addAll(response);
        presenter.mView.setToggleResult(true,refresh);
    }

    @Override
    public void onError(int code, String msg, Throwable throwable) {
        // Only loads made with refresh set step presenter.pageIndex back by one on failure.
        if (refresh) presenter.pageIndex--;
        presenter.mView.setToggleResult(false,refresh);
    }
}
