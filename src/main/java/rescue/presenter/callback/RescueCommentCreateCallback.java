/*
 * Completes the creation of a rescue comment. The subscriber's next value is taken as the new
 * comment id, and a CommentInfo is built from it and from the request's content and media. That
 * comment is added to the presenter's comment list and handed to the view wrapped in a
 * CommentEntry. Any error reports a fixed network-failure message instead.
 */
package rescue.presenter.callback;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.bean.request.RescueCommentCreateReq;
import com.selreria.crosscountry.seek_help.presenter.RescueDetailPresenter;

import app.media.upload.MediaSelectorPresenter;
import app.model.feed.CommentEntry;
import app.http.ErrorSubscriber;

import java.util.List;

public class RescueCommentCreateCallback extends ErrorSubscriber<Object> {

    public final RescueDetailPresenter presenter;
    public final RescueCommentCreateReq request;
    public final MediaSelectorPresenter listener;

    public RescueCommentCreateCallback(RescueDetailPresenter presenter, RescueCommentCreateReq createReq, MediaSelectorPresenter baseMediaViewPresenter) {
        this.presenter = presenter;
        request = createReq;
        listener = baseMediaViewPresenter;
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        presenter.mView.onCommentCreated(false, "网络连接失败，请检查你的网络设置", null);
    }

    @Override
    public void onNext(Object t) {
        // The value arrives as an untyped object, so it goes through its string form and a double
        // before the int cast; for example "123.0" becomes 123.
        double dbTime = Double.parseDouble(String.valueOf(t));
        CommentInfo commentInfo = new CommentInfo((int) dbTime, request.getContent(), request.getMediaList());
        CommentEntry entry = new CommentEntry();
        // The entry's position comes from the request's help man id, not from an index in the
        // comment list.
        entry.position = request.getHelpManID();
        entry.comment = commentInfo;
        presenter.mCommentList.add(commentInfo);
        // Null is passed to the media selector's setItems only after a successful post, so a
        // failed post leaves its items in place.
        listener.setItems((List) null);
        presenter.mView.onCommentCreated(true, "评论成功", entry);
    }
}
