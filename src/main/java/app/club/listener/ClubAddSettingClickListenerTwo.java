/*
 * This click listener for the club add-setting page does no work itself: each click accepted by
 * the debouncing base class goes, with its view, to the activity's onViewClick.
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
public class ClubAddSettingClickListenerTwo extends DebouncingOnClickListener {
    public final ClubAddSettingActivity activity;
    public final ClubAddSettingActivity_ViewBinding binding;

    public ClubAddSettingClickListenerTwo(ClubAddSettingActivity_ViewBinding binding, ClubAddSettingActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    /**
     * To change what a click does, edit onViewClick rather than this class.
     */
    @Override
    public void doClick(View p) {
        activity.onViewClick(p);
    }
}
