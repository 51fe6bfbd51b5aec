/*
 * Another relay for diary edit clicks: ButterKnife's debounce filters repeat taps, then the view
 * goes to DiaryEditActivity.onViewClicked.
 */
package app.diary.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.diary.ui.activity.DiaryEditActivity;
import com.selreria.crosscountry.diary.ui.activity.DiaryEditActivity_ViewBinding;

public class DiaryEditClickListenerSecond extends DebouncingOnClickListener {
    public final DiaryEditActivity_ViewBinding binding;
    public final DiaryEditActivity activity;

    /**
     * Both fields are final and set once, so the listener stays tied to the activity it was
     * created for.
     */
    public DiaryEditClickListenerSecond(DiaryEditActivity_ViewBinding diaryEditActivity_ViewBinding, DiaryEditActivity diaryEditActivity) {
        binding = diaryEditActivity_ViewBinding;
        activity = diaryEditActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
