/*
 * Forwards each click on a bound view of the complaint screen to the activity's onViewClicked,
 * after Butter Knife's DebouncingOnClickListener has dropped repeat clicks that arrive before it
 * re-enables itself.
 */
package app.travels.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.travels.ui.activity.ComplaintActivity;
import com.selreria.crosscountry.travels.ui.activity.ComplaintActivity_ViewBinding;

public class ComplaintClickListener extends DebouncingOnClickListener {
    public final ComplaintActivity_ViewBinding binding;
    public final ComplaintActivity activity;

    public ComplaintClickListener(ComplaintActivity_ViewBinding binding,
                                  ComplaintActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is passed through unchanged so the activity can tell which control was
        // pressed.
        activity.onViewClicked(v);
    }
}
