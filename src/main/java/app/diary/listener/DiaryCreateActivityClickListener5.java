/*
 * Passes a debounced click to DiaryCreateActivity.onViewClicked along with the clicked view.
 * ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before doClick runs, and the
 * stored binding is not read here.
 */
package app.diary.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.diary.ui.activity.DiaryCreateActivity;
import com.selreria.crosscountry.diary.ui.activity.DiaryCreateActivity_ViewBinding;

public class DiaryCreateActivityClickListener5 extends DebouncingOnClickListener {
    public final DiaryCreateActivity_ViewBinding binding;
    public final DiaryCreateActivity activity;

    public DiaryCreateActivityClickListener5(DiaryCreateActivity_ViewBinding binding, DiaryCreateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // This is the only thing a click does here, so any handling for the view lives in
        // onViewClicked.
        activity.onViewClicked(view);
    }
}
