/*
 * Click listener for a home-screen view that routes each click to the activity's shared click
 * handler; its debouncing base class drops clicks that arrive before the previous one is handled.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.activity.MyHomeActivity;
import com.selreria.crosscountry.activity.MyHomeActivity_ViewBinding;

public class MyHomeClickListener4 extends DebouncingOnClickListener{
    public final MyHomeActivity_ViewBinding binding;
    public final MyHomeActivity activity;

    public MyHomeClickListener4(MyHomeActivity_ViewBinding viewBinding, MyHomeActivity activity) {
        binding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
