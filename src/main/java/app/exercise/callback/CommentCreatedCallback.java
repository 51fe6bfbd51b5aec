/*
 * Handles the reply to posting a comment. The server's result is read as a number and turned into
 * a comment object that holds the posted text and the presenter's videos. That comment is
 * broadcast on the EventBus in a CommentEntry tagged with the presenter's activity id, and then
 * the view shows a notice. On error, the base subscriber handling runs first, and then the view is
 * told of the failure.
 */
package app.exercise.callback;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.exercise.presenter.ExerciseCommentCreatedPresenter;

import app.http.ErrorSubscriber;
import app.model.feed.CommentEntry;

public class CommentCreatedCallback extends ErrorSubscriber<Object> {

    public final ExerciseCommentCreatedPresenter presenter;
    public final String content;

    public CommentCreatedCallback(ExerciseCommentCreatedPresenter presenter, String content) {
        this.presenter = presenter;
        this.content = content;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.mView.showNotice(false, null);
    }

    @Override
    public void onNext(Object result) {
        // The result arrives as an Object, so it goes through its string form to a double and is
        // truncated to int as the first CommentInfo argument; "12.0" becomes 12. A non-numeric
        // value throws NumberFormatException here.
        double result2 = Double.parseDouble(String.valueOf(result));
        //构造评论对象
        CommentInfo info = new CommentInfo((int) result2, content, presenter.helper.getAllVideos());
        //发射给订阅者
        CommentEntry entry = new CommentEntry();
        entry.comment = info;
        // The entry's position field holds the activity id, not a list index.
        entry.position = presenter.activityId;
        org.greenrobot.eventbus.EventBus.getDefault().post(entry);
        presenter.mView.showNotice(true, "您已成功评论");
    }

}
