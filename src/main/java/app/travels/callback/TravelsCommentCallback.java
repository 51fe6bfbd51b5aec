/*
 * Tells the comment screen whether posting a comment worked, through a notice with a message.
 */
package app.travels.callback;

import com.selreria.crosscountry.travels.presenter.TravelsCommentCreatedPresenter;

import app.http.ErrorSubscriber;

public class TravelsCommentCallback extends ErrorSubscriber<Object> {
    public final TravelsCommentCreatedPresenter presenter;

    public TravelsCommentCallback(TravelsCommentCreatedPresenter travelsCreatedPresenter) {
        this.presenter = travelsCreatedPresenter;
    }

    @Override
    public void onNext(Object olBaseResponse) {
        presenter.mView.showNotice(true, "您已成功评论");
    }

    @Override
    public void onError(Throwable e) {
        // The base ErrorSubscriber handles the error first; then the view shows a network-failure
        // notice, whatever the error was.
        super.onError(e);
        presenter.mView.showNotice(false, "网络连接失败，请检查你的网络设置");
    }
}
