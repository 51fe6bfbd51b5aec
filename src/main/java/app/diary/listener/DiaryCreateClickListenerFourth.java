/*
 * Sends clicks from a bound diary creation view to the activity's shared onViewClicked handler,
 * behind ButterKnife's debounce.
 */
package app.diary.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.diary.ui.activity.DiaryCreateActivity;
import com.selreria.crosscountry.diary.ui.activity.DiaryCreateActivity_ViewBinding;

/**
 * Holds the binding and activity it was built with; both fields are final, so one instance stays
 * tied to the same activity.
 */
public class DiaryCreateClickListenerFourth extends DebouncingOnClickListener {
    public final DiaryCreateActivity_ViewBinding binding;
    public final DiaryCreateActivity activity;

    public DiaryCreateClickListenerFourth(DiaryCreateActivity_ViewBinding diaryCreateActivity_ViewBinding, DiaryCreateActivity diaryCreateActivity) {
        binding = diaryCreateActivity_ViewBinding;
        activity = diaryCreateActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
