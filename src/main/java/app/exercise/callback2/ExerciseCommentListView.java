/*
 * View callbacks a presenter drives for a comment list: a loading flag, appending one CommentInfo
 * with count, paging and position data, and a count display.
 */
package app.exercise.callback2;

import common.mvp.BaseView;

import com.selreria.crosscountry.bean.CommentInfo;

public interface ExerciseCommentListView extends BaseView {
  void showCommentLoading( boolean load);
  void addComment( int count, boolean more, int selectedPos,  CommentInfo comment);
  void showCommentCount( boolean load, int count);
}
