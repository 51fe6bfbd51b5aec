/*
 * Debounced click relay for the second creation step: each accepted click on a bound view is
 * passed to DiaryCreateStep2Activity.onViewClicked.
 */
package app.diary.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.diary.ui.activity.DiaryCreateStep2Activity;
import com.selreria.crosscountry.diary.ui.activity.DiaryCreateStep2Activity_ViewBinding;

public class DiaryCreateStep2ClickListener extends DebouncingOnClickListener {
    public final DiaryCreateStep2Activity_ViewBinding binding;
    public final DiaryCreateStep2Activity activity;

    public DiaryCreateStep2ClickListener(DiaryCreateStep2Activity_ViewBinding diaryCreateStep2Activity_ViewBinding, DiaryCreateStep2Activity diaryCreateStep2Activity) {
        binding = diaryCreateStep2Activity_ViewBinding;
        activity = diaryCreateStep2Activity;
    }

    /**
     * ButterKnife's base class drops clicks that follow another within the same frame, so a double
     * tap yields one call here.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
