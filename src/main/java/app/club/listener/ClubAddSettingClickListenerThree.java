/*
 * Passes every accepted click on the club add-setting page to the activity's onViewClick together
 * with the clicked view, so all the click behaviour lives in that one method.
 */
package app.club.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.activity.ClubAddSettingActivity;
import com.selreria.crosscountry.club.activity.ClubAddSettingActivity_ViewBinding;

/**
 * 俱乐部设置页面点击监听器
 * 将点击事件转发给页面的 onViewClick
 */
public class ClubAddSettingClickListenerThree extends DebouncingOnClickListener {
    public final ClubAddSettingActivity activity;
    public final ClubAddSettingActivity_ViewBinding binding;

    public ClubAddSettingClickListenerThree(ClubAddSettingActivity_ViewBinding binding, ClubAddSettingActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    /**
     * Repeat taps are filtered by the base class before this method runs.
     */
    @Override
    public void doClick(View p) {
        activity.onViewClick(p);
    }
}
