/*
 * Merges a page of comments into the presenter's shared items list and tells the view that loading
 * finished. Page index 0 replaces the list, while other pages append.
 */
package app.exercise.callback;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.exercise.presenter.ExerciseCommentPresenter;

import java.util.List;

import app.http.JsonCallback;

//评论列表
public class CommentListCallback extends JsonCallback<List<CommentInfo>> {

    public final ExerciseCommentPresenter presenter;

    public CommentListCallback(ExerciseCommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        // On error, the items list is left exactly as it was.
        presenter.mView.showCommentLoading(false);
    }

    @Override
    public void onSuccess(List<CommentInfo> result) {
        //刷新
        if (presenter.req.getPageIndex() == 0) {
            // Without this clear, reloading page 0 would leave the old comments in front of the
            // new ones.
            presenter.items.clear();
        }
        //追加到集合
        presenter.items.addAll(result);
        //回调
        presenter.mView.showCommentLoading(true);
    }

}
