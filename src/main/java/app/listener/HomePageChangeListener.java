/*
 * Keeps the home activity in step with its view pager. Scroll progress goes to the pager adapter.
 * A page change posts its index on the EventBus, notifies the activity and relabels the home tab.
 */
package app.listener;

import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import com.selreria.crosscountry.activity.MyHomeActivity;

import app.user.model.IntValueBox;
import org.greenrobot.eventbus.EventBus;

public class HomePageChangeListener implements ViewPager.OnPageChangeListener {
    public final MyHomeActivity activity;

    public HomePageChangeListener(MyHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // The scroll state is stored as the current tab, and the selection handler is rerun with
        // the pager's current item on every state change.
        MyHomeActivity.setCurrentTab(activity, state);
        MyHomeActivity.onPageSelected(activity, activity.viewPager.getCurrentItem());
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        (MyHomeActivity.getPagerAdapter(activity)).onPageScrolled(position);
    }

    @Override
    public void onPageSelected(int position) {
        EventBus.getDefault().post(new IntValueBox(position));
        MyHomeActivity.onPageSelected(activity, position);
        // With an empty tab title the label is left alone; otherwise page 0 shows that title and
        // any other page, e.g. page 2, shows the fixed home text.
        if (TextUtils.isEmpty(MyHomeActivity.getTabTitle(activity)))
            return;

        if (position == 0) {
            activity.updateHomeTab(MyHomeActivity.getTabTitle(activity), true);
        }else {
            activity.updateHomeTab("首页", true);
        }
    }
}
