/*
 * Forwards clicks to the select activity's onClick through ButterKnife's debouncing, which drops a
 * click arriving before the previous one is handled. The binding is held but not read.
 */
package app.yard.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.yard.ui.activity.YardSelectActivity;
import com.selreria.crosscountry.yard.ui.activity.YardSelectActivity_ViewBinding;

public class YardSelectClickListener extends DebouncingOnClickListener {

    public final YardSelectActivity_ViewBinding binding;
    public final YardSelectActivity activity;

    public YardSelectClickListener(YardSelectActivity_ViewBinding binding, YardSelectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
