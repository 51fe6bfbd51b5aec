/*
 * Debounced click relay for the diary edit screen that hands the view of each accepted click to
 * DiaryEditActivity.onViewClicked.
 */
package app.diary.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.diary.ui.activity.DiaryEditActivity;
import com.selreria.crosscountry.diary.ui.activity.DiaryEditActivity_ViewBinding;

public class DiaryEditClickListener extends DebouncingOnClickListener {
    public final DiaryEditActivity_ViewBinding binding;
    public final DiaryEditActivity activity;

    public DiaryEditClickListener(DiaryEditActivity_ViewBinding diaryEditActivity_ViewBinding, DiaryEditActivity diaryEditActivity) {
        binding = diaryEditActivity_ViewBinding;
        activity = diaryEditActivity;
    }

    /**
     * The base class calls this in place of onClick after filtering out taps that arrive within
     * the same frame.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
