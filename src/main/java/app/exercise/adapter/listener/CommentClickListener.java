/*
 * Handles a tap on a comment row. It opens the holder's comment container and passes in the reply
 * draft stored under the comment's id. Text the container reports back is written to the same key,
 * so an unfinished reply comes back on the next tap.
 */
package app.exercise.adapter.listener;

import android.app.Activity;
import android.view.View;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseCommentViewBinder;
import com.selreria.crosscountry.listener.GenericListener;

public class CommentClickListener implements View.OnClickListener {
	public final ExerciseCommentViewBinder binder;
	public final ExerciseCommentViewBinder.ViewHolder holder;
	public final CommentInfo info;

	public CommentClickListener(ExerciseCommentViewBinder exerciseCommentViewBinder, ExerciseCommentViewBinder.ViewHolder holder, CommentInfo info) {
		this.binder = exerciseCommentViewBinder;
		this.holder = holder;
		this.info = info;
	}

	@Override
	public void onClick(View v) {
		final ExerciseCommentViewBinder.ViewHolder holder = this.holder;

		// The binder's context is cast to Activity, so the binder must have been created with an
		// Activity context or this click throws.
		holder.commentContainer.comment((Activity) ExerciseCommentViewBinder.getContext(binder), ExerciseCommentViewBinder.getReplyDrafts(binder).get(info.getId()), (GenericListener<String>) text -> {
			CommentInfo target = info;
			ExerciseCommentViewBinder.getReplyDrafts(binder).put(target.getId(), text);
		});
	}
}
