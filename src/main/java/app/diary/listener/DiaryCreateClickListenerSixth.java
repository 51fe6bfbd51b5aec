/*
 * Debounced relay that forwards each accepted click on a diary creation view to
 * DiaryCreateActivity.onViewClicked.
 */
package app.diary.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.diary.ui.activity.DiaryCreateActivity;
import com.selreria.crosscountry.diary.ui.activity.DiaryCreateActivity_ViewBinding;

public class DiaryCreateClickListenerSixth extends DebouncingOnClickListener {
    public final DiaryCreateActivity_ViewBinding binding;
    public final DiaryCreateActivity activity;

    /**
     * Both references come from the caller and never change after construction.
     */
    public DiaryCreateClickListenerSixth(DiaryCreateActivity_ViewBinding diaryCreateActivity_ViewBinding, DiaryCreateActivity diaryCreateActivity) {
        binding = diaryCreateActivity_ViewBinding;
        activity = diaryCreateActivity;
    }

    /**
     * The activity's handler receives exactly the clicked view.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
