/*
 * Click handler for one bound view of CreateRescueCardActivity; it holds the binding and activity,
 * and sends each accepted click, with the View that was tapped, to the activity's single
 * onViewClicked method.
 */
package app.garrevel.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.seek_help.ui.activity.CreateRescueCardActivity;
import com.selreria.crosscountry.seek_help.ui.activity.CreateRescueCardActivity_ViewBinding;

public class CreateRescueCardClickListener5 extends DebouncingOnClickListener {
    public final CreateRescueCardActivity_ViewBinding binding;
    public final CreateRescueCardActivity activity;

    public CreateRescueCardClickListener5(CreateRescueCardActivity_ViewBinding createRescueCardActivity_ViewBinding, CreateRescueCardActivity createRescueCardActivity) {
        this.binding = createRescueCardActivity_ViewBinding;
        this.activity = createRescueCardActivity;
    }

    /**
     * The debounce in DebouncingOnClickListener runs before doClick, so taps in quick succession
     * produce one call to the activity.
     */
    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
