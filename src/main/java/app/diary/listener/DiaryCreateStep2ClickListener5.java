/*
 * Passes a debounced click to DiaryCreateStep2Activity.onViewClicked along with the clicked view.
 * ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before doClick runs, and the
 * stored binding is never read.
 */
package app.diary.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.diary.ui.activity.DiaryCreateStep2Activity;
import com.selreria.crosscountry.diary.ui.activity.DiaryCreateStep2Activity_ViewBinding;

public class DiaryCreateStep2ClickListener5 extends DebouncingOnClickListener {
    public final DiaryCreateStep2Activity_ViewBinding binding;
    public final DiaryCreateStep2Activity activity;

    public DiaryCreateStep2ClickListener5(DiaryCreateStep2Activity_ViewBinding binding, DiaryCreateStep2Activity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Nothing else happens on a click, so any change in behaviour belongs in onViewClicked and
        // not here.
        activity.onViewClicked(view);
    }
}
