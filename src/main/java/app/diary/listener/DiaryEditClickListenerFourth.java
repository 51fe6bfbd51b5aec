/*
 * Forwards debounced clicks from the diary edit screen's bound views to the activity's
 * onViewClicked, the handler the other edit listeners also call.
 */
package app.diary.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.diary.ui.activity.DiaryEditActivity;
import com.selreria.crosscountry.diary.ui.activity.DiaryEditActivity_ViewBinding;

public class DiaryEditClickListenerFourth extends DebouncingOnClickListener {
    public final DiaryEditActivity_ViewBinding binding;
    public final DiaryEditActivity activity;

    public DiaryEditClickListenerFourth(DiaryEditActivity_ViewBinding diaryEditActivity_ViewBinding, DiaryEditActivity diaryEditActivity) {
        binding = diaryEditActivity_ViewBinding;
        activity = diaryEditActivity;
    }

    /**
     * Only clicks that pass ButterKnife's shared debounce flag arrive here, each with the view
     * that was tapped.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
