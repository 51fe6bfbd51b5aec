/*
 * When a tab page is selected while the app bar is not collapsed, scrolls that page's fragment
 * back to the top. appBarCollapsed is set by ExerciseDetailOffsetListener.
 */
package app.exercise.listener;

import androidx.viewpager.widget.ViewPager;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseDetailActivity;

public class ExerciseDetailPageListener extends ViewPager.SimpleOnPageChangeListener {

    public final ExerciseDetailActivity activity;

    public ExerciseDetailPageListener(ExerciseDetailActivity exerciseDetailActivity) {
        this.activity = exerciseDetailActivity;
    }

    @Override // androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener
    public void onPageSelected(int position) {
        if (this.activity.appBarCollapsed) {
            return;
        }
        // position must be a valid index into the activity's fragments list.
        this.activity.fragments.get(position).scrollToTop();
    }
}
