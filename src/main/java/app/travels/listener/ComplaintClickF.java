/*
 * Passes a click, after butterknife's DebouncingOnClickListener has filtered out rapid repeats, to
 * ComplaintActivity.onViewClicked with the clicked view, so the activity receives which view was
 * pressed. The binding field is stored but not read.
 */
package app.travels.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.travels.ui.activity.ComplaintActivity;
import com.selreria.crosscountry.travels.ui.activity.ComplaintActivity_ViewBinding;

public class ComplaintClickF extends DebouncingOnClickListener {
    public final ComplaintActivity_ViewBinding binding;
    public final ComplaintActivity activity;

    public ComplaintClickF(ComplaintActivity_ViewBinding binding, ComplaintActivity activity) {
        this.binding=binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
