package app.listeners;

import androidx.viewpager.widget.ViewPager;

import com.selreria.crosscountry.user.ui.activity.MyDraftActivity;

import app.user.model.IntFlagHolder;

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
        // Edit mode is turned off before the state is built, so a new page always starts out of
        // edit mode.
        MyDraftActivity.setEditMode(activity, false);
        MyDraftActivity.setPageState(activity, new IntFlagHolder(i, MyDraftActivity.getEditMode(activity)));
        MyDraftActivity.setCurrentListener(activity, MyDraftActivity.getListeners(activity).get(i));
        // A page may have no listener registered, so null is skipped.
        if (MyDraftActivity.getCurrentListener(activity) != null) {
            MyDraftActivity.getCurrentListener(activity).clickListener(MyDraftActivity.getPageState(activity));
        }
        // Rebuilds the options menu for the new page's state.
        activity.invalidateOptionsMenu();
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
