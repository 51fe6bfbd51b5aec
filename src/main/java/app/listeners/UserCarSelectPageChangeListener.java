/*
 * Keeps the pager's dot indicator in step with the selected page by resetting the previous dot and
 * highlighting the new one.
 */
package app.listeners;

import androidx.viewpager.widget.ViewPager;

import com.selreria.crosscountry.user.ui.activity.UserCarSelectActivity;
import com.yueyexia.app.R;

public class UserCarSelectPageChangeListener implements ViewPager.OnPageChangeListener {
    public final UserCarSelectActivity activity;

    public UserCarSelectPageChangeListener(UserCarSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Resets the dot at the stored page, marks page i, then stores i. For example, moving from
        // page 0 to page 2 resets dot 0, selects dot 2 and saves 2. mLlDot needs one child per
        // page, each containing a v_dot view.
        activity.mLlDot.getChildAt(UserCarSelectActivity.getCurrentPage(activity)).findViewById(R.id.v_dot)
                .setBackgroundResource(R.drawable.dot_normal);
        activity.mLlDot.getChildAt(i).findViewById(R.id.v_dot)
                .setBackgroundResource(R.drawable.dot_selected);
        UserCarSelectActivity.setCurrentPage(activity, i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
