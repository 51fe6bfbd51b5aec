/*
 * Debounced click listener for the diary edit screen whose only job is calling the activity's
 * onViewClicked with the clicked view.
 */
package app.diary.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.diary.ui.activity.DiaryEditActivity;
import com.selreria.crosscountry.diary.ui.activity.DiaryEditActivity_ViewBinding;

public class DiaryEditClickListenerThird extends DebouncingOnClickListener {
    public final DiaryEditActivity_ViewBinding binding;
    public final DiaryEditActivity activity;

    public DiaryEditClickListenerThird(DiaryEditActivity_ViewBinding diaryEditActivity_ViewBinding, DiaryEditActivity diaryEditActivity) {
        binding = diaryEditActivity_ViewBinding;
        activity = diaryEditActivity;
    }

    /**
     * A second tap that comes before the debounce flag is restored never reaches this method.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
