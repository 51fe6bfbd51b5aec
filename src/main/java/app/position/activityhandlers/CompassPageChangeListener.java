package app.position.activityhandlers;

import androidx.viewpager.widget.ViewPager;

import com.selreria.crosscountry.common.ui.activity.CompassActivity;

/**
 * Keeps the compass tab buttons on the shown page: page 0 is the current position, page 1 my
 * positions.
 */
public class CompassPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final CompassActivity activity;

    public CompassPageChangeListener(CompassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            activity.currentRadioButton.setChecked(true);
        } else {
            activity.myRadioButton.setChecked(true);
        }
    }
}
