/*
 * Sets up the empty state of the exercise detail media list. It shows a text-only no-data message
 * saying nobody has posted pictures or videos yet, and unlike the comment variant it passes no
 * image.
 */
package app.exercise.listener;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseDetailActivity;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.netease.nim.demo.main.fragment.CommonRecyclerFragment;

public class ExerciseMediaEmptyView extends CommonRecyclerFragment.SimpleInitViewCallBack {

    public final ExerciseDetailActivity activity;

    public ExerciseMediaEmptyView(ExerciseDetailActivity exerciseDetailActivity) {
        this.activity = exerciseDetailActivity;
    }

    @Override
    public void initEmptyView(UIEmptyView emptyView) {
        emptyView.showNotData("还没有人发布图片和视频呢～");
    }
}
