/*
 * Debounced click relay for the resource edit screen, passing the view of each accepted click to
 * DiaryEditResourceActivity.onViewClicked.
 */
package app.diary.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.diary.ui.activity.DiaryEditResourceActivity;
import com.selreria.crosscountry.diary.ui.activity.DiaryEditResourceActivity_ViewBinding;

public class DiaryEditResourceClickListener extends DebouncingOnClickListener {
    public final DiaryEditResourceActivity_ViewBinding binding;
    public final DiaryEditResourceActivity activity;

    public DiaryEditResourceClickListener(DiaryEditResourceActivity_ViewBinding diaryEditResourceActivity_ViewBinding, DiaryEditResourceActivity diaryEditResourceActivity) {
        binding = diaryEditResourceActivity_ViewBinding;
        activity = diaryEditResourceActivity;
    }

    /**
     * ButterKnife's base class handles onClick, drops taps that arrive before its re-enable runs
     * on the next frame, and then calls this.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
