/*
 * Forwards a click on a bound diary creation view to the activity's onViewClicked, with
 * ButterKnife's debouncing dropping rapid repeat taps.
 */
package app.diary.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.diary.ui.activity.DiaryCreateActivity;
import com.selreria.crosscountry.diary.ui.activity.DiaryCreateActivity_ViewBinding;

public class DiaryCreateClickListener extends DebouncingOnClickListener {
    public final DiaryCreateActivity_ViewBinding binding;
    public final DiaryCreateActivity activity;

    public DiaryCreateClickListener(DiaryCreateActivity_ViewBinding diaryCreateActivity_ViewBinding, DiaryCreateActivity diaryCreateActivity) {
        binding = diaryCreateActivity_ViewBinding;
        activity = diaryCreateActivity;
    }

    /**
     * The clicked view is passed as received, and the other numbered listeners call the same
     * onViewClicked.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
