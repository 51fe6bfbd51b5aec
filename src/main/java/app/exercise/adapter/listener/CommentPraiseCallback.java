/*
 * Handles the reply to a praise toggle on a comment, and success needs no work. On an error it
 * shows the server message, then either removes the comment row (code 10) or reverses the local
 * praise change and redraws the praise view.
 */
package app.exercise.adapter.listener;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseCommentViewBinder;

import app.http.SimpleCallback;
import app.util.AppUtils;

public class CommentPraiseCallback extends SimpleCallback {
	public final ExerciseCommentViewBinder binder;
	public final ExerciseCommentViewBinder.ViewHolder holder;
	public final CommentInfo info;

	public CommentPraiseCallback(ExerciseCommentViewBinder exerciseCommentViewBinder, ExerciseCommentViewBinder.ViewHolder holder, CommentInfo info) {
		this.binder = exerciseCommentViewBinder;
		this.holder = holder;
		this.info = info;
	}

	@Override
	public void onError(int code, String content, Throwable error) {
		AppUtils.showErrorToast(content);
		// Code 10 drops the row instead of restoring it. The try/catch covers a stale holder
		// position, such as RecyclerView's -1, which would make remove throw.
		if (code == 10) {
			try {
				ExerciseCommentViewBinder.adapterOf(binder).getItems().remove(holder.getAdapterPosition());
				ExerciseCommentViewBinder.adapterOf(binder).notifyItemRemoved(holder.getAdapterPosition());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return;
		}


		// roll back the praise state changed before the request
		if (info.getPraiseStatus() == 0) {
			info.setPraiseStatus(1);
			info.setPraiseCount(info.getPraiseCount() + 1);
		} else {
			info.setPraiseStatus(0);
			info.setPraiseCount(info.getPraiseCount() - 1);
		}
		ExerciseCommentViewBinder.ViewHolder.refreshPraise(holder, info);
	}

	@Override
	public void onSuccess(int data) {

	}

}
