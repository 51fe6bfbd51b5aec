/*
 * Passes clicks on the creations screen to the activity's onViewClicked, which decides what each
 * clicked view does.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity_ViewBinding;

public class MyCreateClickListenerAltTwo extends DebouncingOnClickListener {
    public final MyCreateActivity_ViewBinding binding;
    public final MyCreateActivity activity;

    public MyCreateClickListenerAltTwo(MyCreateActivity_ViewBinding binding, MyCreateActivity binder) {
        this.binding = binding;
        this.activity = binder;
    }

    @Override
    public void doClick(View view) {
        // The ButterKnife base class calls this only after its debounce check, so fast repeat taps
        // are ignored.
        activity.onViewClicked(view);
    }
}
