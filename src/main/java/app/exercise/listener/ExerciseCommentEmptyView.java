/*
 * Sets up the empty state of the exercise detail comment list: when the list has no data, the
 * empty view shows a prompt inviting a comment together with the empty-comment image.
 */
package app.exercise.listener;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseDetailActivity;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.netease.nim.demo.main.fragment.CommonRecyclerFragment;
import com.yueyexia.app.R;

public class ExerciseCommentEmptyView extends CommonRecyclerFragment.SimpleInitViewCallBack {

    public final ExerciseDetailActivity activity;

    public ExerciseCommentEmptyView(ExerciseDetailActivity exerciseDetailActivity) {
        this.activity = exerciseDetailActivity;
    }

    /**
     * Overrides the callback's empty-view hook, and only the no-data state is configured.
     */
    @Override
    public void initEmptyView(UIEmptyView emptyView) {
        emptyView.showNotData("来发个评论吧", R.drawable.img_empty_comment);
    }
}
