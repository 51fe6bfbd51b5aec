/*
 * Sends each debounced click from the club info re-edit page to the activity's onViewClicked, so
 * that one handler can switch on the clicked view.
 */
package app.club.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.activity.ClubInfoReeditActivity;
import com.selreria.crosscountry.club.activity.ClubInfoReeditActivity_ViewBinding;

/**
 * 俱乐部信息重编辑页面点击监听器
 * 将点击事件转发给页面的 onViewClicked
 */
public class ClubInfoReeditClickListenerFive extends DebouncingOnClickListener {
    public final ClubInfoReeditActivity activity;
    public final ClubInfoReeditActivity_ViewBinding binding;

    public ClubInfoReeditClickListenerFive(ClubInfoReeditActivity_ViewBinding binding, ClubInfoReeditActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    /**
     * Runs once the base class has accepted a click and not discarded it as a repeat.
     */
    @Override
    public void doClick(View p) {
        activity.onViewClicked(p);
    }
}
