/*
 * Passes a debounced click to DiaryCreateStep1Activity.onViewClicked along with the clicked view.
 * ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before doClick runs, and the
 * stored binding is never read.
 */
package app.diary.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.diary.ui.activity.DiaryCreateStep1Activity;
import com.selreria.crosscountry.diary.ui.activity.DiaryCreateStep1Activity_ViewBinding;

public class DiaryCreateStep1ClickListener4 extends DebouncingOnClickListener {
    public final DiaryCreateStep1Activity_ViewBinding binding;
    public final DiaryCreateStep1Activity activity;

    public DiaryCreateStep1ClickListener4(DiaryCreateStep1Activity_ViewBinding binding, DiaryCreateStep1Activity activity) {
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
