/*
 * Click handler for a view bound on CreateRescueCardActivity; it stores the binding and activity
 * and hands every click that gets past debouncing, with its View, to the activity's common
 * onViewClicked.
 */
package app.garrevel.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.seek_help.ui.activity.CreateRescueCardActivity;
import com.selreria.crosscountry.seek_help.ui.activity.CreateRescueCardActivity_ViewBinding;

public class CreateRescueCardClickListener8 extends DebouncingOnClickListener {
    public final CreateRescueCardActivity_ViewBinding binding;
    public final CreateRescueCardActivity activity;

    public CreateRescueCardClickListener8(CreateRescueCardActivity_ViewBinding createRescueCardActivity_ViewBinding, CreateRescueCardActivity createRescueCardActivity) {
        this.binding = createRescueCardActivity_ViewBinding;
        this.activity = createRescueCardActivity;
    }

    /**
     * The ButterKnife debounce runs first, so fast repeated taps on this view lead to a single
     * onViewClicked call.
     */
    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
