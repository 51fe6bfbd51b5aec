/*
 * Second debounced relay for the resource edit screen, sending the clicked view to the same
 * onViewClicked handler as DiaryEditResourceClickListener.
 */
package app.diary.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.diary.ui.activity.DiaryEditResourceActivity;
import com.selreria.crosscountry.diary.ui.activity.DiaryEditResourceActivity_ViewBinding;

public class DiaryEditResourceClickListenerSecond extends DebouncingOnClickListener {
    public final DiaryEditResourceActivity_ViewBinding binding;
    public final DiaryEditResourceActivity activity;

    public DiaryEditResourceClickListenerSecond(DiaryEditResourceActivity_ViewBinding diaryEditResourceActivity_ViewBinding, DiaryEditResourceActivity diaryEditResourceActivity) {
        binding = diaryEditResourceActivity_ViewBinding;
        activity = diaryEditResourceActivity;
    }

    /**
     * Repeated taps within one frame are dropped by the base class, so the handler runs once per
     * burst.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
