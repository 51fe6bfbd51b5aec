/*
 * Another debounced click relay for the diary creation screen: the clicked view goes straight to
 * DiaryCreateActivity.onViewClicked.
 */
package app.diary.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.diary.ui.activity.DiaryCreateActivity;
import com.selreria.crosscountry.diary.ui.activity.DiaryCreateActivity_ViewBinding;

public class DiaryCreateClickListenerSecond extends DebouncingOnClickListener {
    public final DiaryCreateActivity_ViewBinding binding;
    public final DiaryCreateActivity activity;

    public DiaryCreateClickListenerSecond(DiaryCreateActivity_ViewBinding diaryCreateActivity_ViewBinding, DiaryCreateActivity diaryCreateActivity) {
        binding = diaryCreateActivity_ViewBinding;
        activity = diaryCreateActivity;
    }

    /**
     * The debouncing base class calls this instead of onClick, so a burst of taps in one frame
     * reaches the activity only once.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
