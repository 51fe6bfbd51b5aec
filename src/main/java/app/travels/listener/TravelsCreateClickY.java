/*
 * Passes a click, after butterknife's DebouncingOnClickListener has filtered out rapid repeats, to
 * TravelsCreateActivity.onViewClicked with the clicked view, so the activity receives which view
 * was pressed. The binding field is stored but not read.
 */
package app.travels.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivity;
import com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivity_ViewBinding;

public class TravelsCreateClickY extends DebouncingOnClickListener {
    public final TravelsCreateActivity_ViewBinding binding;
    public final TravelsCreateActivity activity;

    public TravelsCreateClickY(TravelsCreateActivity_ViewBinding binding, TravelsCreateActivity activity) {
        this.binding=binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
