/*
 * Runs the same reply-draft flow as a top-level comment tap, but takes the binder, holder and
 * comment from the wrapping CommentItemClickListener. The draft is keyed by that listener's
 * comment id.
 */
package app.exercise.adapter.listener;

import android.app.Activity;
import android.view.View;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseCommentViewBinder;
import com.selreria.crosscountry.listener.GenericListener;

public class NestedCommentClickListener implements View.OnClickListener {
	public final CommentItemClickListener parent;

	public NestedCommentClickListener(CommentItemClickListener commentItemClickListener) {
		this.parent = commentItemClickListener;
	}

	@Override
	public void onClick(View v) {

		final CommentItemClickListener item = parent;

		// The parent's fields are read at click time and again when the text comes back, not when
		// this listener is built.
		parent.holder.commentContainer.comment((Activity) ExerciseCommentViewBinder.getContext(parent.binder), ExerciseCommentViewBinder.getReplyDrafts(parent.binder).get(parent.info.getId()), (GenericListener<String>) text -> {
			CommentInfo target = parent.info;
			ExerciseCommentViewBinder.getReplyDrafts(item.binder).put(target.getId(), text);
		});

	}

}
