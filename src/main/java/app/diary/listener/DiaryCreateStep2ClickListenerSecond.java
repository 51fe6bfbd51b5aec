/*
 * Second debounced click relay for the step two screen, forwarding the clicked view to the same
 * onViewClicked handler as DiaryCreateStep2ClickListener.
 */
package app.diary.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.diary.ui.activity.DiaryCreateStep2Activity;
import com.selreria.crosscountry.diary.ui.activity.DiaryCreateStep2Activity_ViewBinding;

public class DiaryCreateStep2ClickListenerSecond extends DebouncingOnClickListener {
    public final DiaryCreateStep2Activity_ViewBinding binding;
    public final DiaryCreateStep2Activity activity;

    public DiaryCreateStep2ClickListenerSecond(DiaryCreateStep2Activity_ViewBinding diaryCreateStep2Activity_ViewBinding, DiaryCreateStep2Activity diaryCreateStep2Activity) {
        binding = diaryCreateStep2Activity_ViewBinding;
        activity = diaryCreateStep2Activity;
    }

    /**
     * Called through the base class's onClick only while its shared enabled flag is set, which it
     * clears on each click and restores on the next frame.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
