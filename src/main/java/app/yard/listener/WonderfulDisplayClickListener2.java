/*
 * Sends a click on its bound view, once past ButterKnife's debounce check, to the display
 * activity's shared onViewClicked handler, which gets the view.
 */
package app.yard.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.yard.ui.activity.YardWonderfulDisplayActivity;
import com.selreria.crosscountry.yard.ui.activity.YardWonderfulDisplayActivity_ViewBinding;

public class WonderfulDisplayClickListener2  extends DebouncingOnClickListener {
    private final YardWonderfulDisplayActivity_ViewBinding binding;
    private final YardWonderfulDisplayActivity activity;

    public WonderfulDisplayClickListener2(YardWonderfulDisplayActivity_ViewBinding binding, YardWonderfulDisplayActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
