/*
 * Passes debounced clicks from the diary creation screen's bound views to the activity's
 * onViewClicked.
 */
package app.diary.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.diary.ui.activity.DiaryCreateActivity;
import com.selreria.crosscountry.diary.ui.activity.DiaryCreateActivity_ViewBinding;

public class DiaryCreateClickListenerThird extends DebouncingOnClickListener {
    public final DiaryCreateActivity_ViewBinding binding;
    public final DiaryCreateActivity activity;

    public DiaryCreateClickListenerThird(DiaryCreateActivity_ViewBinding diaryCreateActivity_ViewBinding, DiaryCreateActivity diaryCreateActivity) {
        binding = diaryCreateActivity_ViewBinding;
        activity = diaryCreateActivity;
    }

    /**
     * Invoked by the base class only while its debounce flag is set, so rapid second taps never
     * reach this method.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
