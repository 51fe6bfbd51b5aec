/*
 * Forwards debounced clicks on the club add-setting page to the activity's onViewClick and passes
 * the clicked view, so that one handler can branch on which control fired.
 */
package app.club.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.activity.ClubAddSettingActivity;
import com.selreria.crosscountry.club.activity.ClubAddSettingActivity_ViewBinding;

/**
 * 俱乐部设置页面点击监听器
 * 处理设置页面的各个按钮点击事件
 */
public class ClubAddSettingClickListener extends DebouncingOnClickListener {
    public final ClubAddSettingActivity activity;
    public final ClubAddSettingActivity_ViewBinding binding;

    public ClubAddSettingClickListener(ClubAddSettingActivity_ViewBinding binding, ClubAddSettingActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    /**
     * The base class calls this only for clicks it does not drop as rapid repeats.
     */
    @Override
    public void doClick(View p) {
        activity.onViewClick(p);
    }
}
