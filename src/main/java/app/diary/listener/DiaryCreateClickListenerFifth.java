/*
 * Debounced click listener that hands the clicked view to DiaryCreateActivity.onViewClicked;
 * repeat taps landing before the debounce resets are dropped.
 */
package app.diary.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.diary.ui.activity.DiaryCreateActivity;
import com.selreria.crosscountry.diary.ui.activity.DiaryCreateActivity_ViewBinding;

public class DiaryCreateClickListenerFifth extends DebouncingOnClickListener {
    public final DiaryCreateActivity_ViewBinding binding;
    public final DiaryCreateActivity activity;

    public DiaryCreateClickListenerFifth(DiaryCreateActivity_ViewBinding diaryCreateActivity_ViewBinding, DiaryCreateActivity diaryCreateActivity) {
        binding = diaryCreateActivity_ViewBinding;
        activity = diaryCreateActivity;
    }

    /**
     * Called by the base class's onClick once per accepted click, with the same view the click
     * arrived on.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
