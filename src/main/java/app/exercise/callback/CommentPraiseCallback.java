/*
 * Applies a like toggle to a comment after the server accepts it. The comment at the stored
 * position in the presenter's items flips its praise status between 0 and 1, and its count moves
 * by one in step. The view then receives the updated comment.
 */
package app.exercise.callback;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.exercise.presenter.ExerciseCommentPresenter;

import app.http.SimpleCallback;

//点赞
public class CommentPraiseCallback extends SimpleCallback {

    public final ExerciseCommentPresenter presenter;
    public final int position;

    public CommentPraiseCallback(ExerciseCommentPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        // On failure the position is passed negated, so for position 3 the view gets -3, with a
        // null comment.
        presenter.mView.addComment(code, false, -position, null);
    }

    @Override
    public void onSuccess(int code) {
        CommentInfo info = presenter.items.get(position);
        // Status 0 counts as not liked; any other value counts as liked and is reset to 0. For
        // example, status 0 with count 5 becomes status 1 with count 6.
        if (info.getPraiseStatus() == 0) {
            //点赞成功
            info.setPraiseCount(info.getPraiseCount() + 1);
            info.setPraiseStatus(1);
        } else {
            //取消点赞
            info.setPraiseCount(info.getPraiseCount() - 1);
            info.setPraiseStatus(0);
        }
        //回调
        presenter.mView.addComment(code, true, position, info);
    }

}
