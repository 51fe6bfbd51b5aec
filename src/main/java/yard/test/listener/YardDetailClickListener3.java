/*
 * Sends a click on its bound view, once past ButterKnife's debounce check, to the test detail
 * activity's shared onViewClicked handler, which gets the view.
 */
package yard.test.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.yard.test.YardDetailTestActivity;
import com.selreria.crosscountry.yard.test.YardDetailTestActivity_ViewBinding;

public class YardDetailClickListener3 extends DebouncingOnClickListener {
    private final YardDetailTestActivity_ViewBinding binding;
    private final YardDetailTestActivity activity;

    public YardDetailClickListener3(YardDetailTestActivity_ViewBinding binding, YardDetailTestActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
