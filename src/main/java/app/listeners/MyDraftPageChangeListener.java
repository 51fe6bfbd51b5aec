/*
 * Reacts to each page change in the drafts pager. It leaves edit mode, records the new page and
 * editing flag, and switches the current listener to that page's entry. It then tells that
 * listener the new state and rebuilds the options menu.
 */
package app.listeners;

import androidx.viewpager.widget.ViewPager;

import com.selreria.crosscountry.user.ui.activity.MyDraftActivity;

import app.user.model.IntFlagHolder;
import com.selreria.crosscountry.listener.GenericListener;

public class MyDraftPageChangeListener implements ViewPager.OnPageChangeListener {
    public final MyDraftActivity activity;

    public MyDraftPageChangeListener(MyDraftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Edit mode is cleared before the state is built from it, so switching pages resets
        // editing.
        MyDraftActivity.setEditing(activity, false);
        MyDraftActivity.setCurrentState(activity, new IntFlagHolder(i, MyDraftActivity.isEditing(activity)));
        // The page index i is used directly on the listeners list, so i must be in range and each
        // entry must be a GenericListener or the cast fails.
        MyDraftActivity.setCurrentListener(activity, (GenericListener) MyDraftActivity.getListeners(activity).get(i));
        if (MyDraftActivity.getCurrentListener(activity) != null) {
            MyDraftActivity.getCurrentListener(activity).clickListener(MyDraftActivity.getCurrentState(activity));
        }
        activity.invalidateOptionsMenu();
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
