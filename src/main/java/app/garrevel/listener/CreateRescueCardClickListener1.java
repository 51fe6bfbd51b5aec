/*
 * Click handler for one view bound on CreateRescueCardActivity; it holds the binding and the
 * activity, and forwards each accepted click, with the clicked View, to the activity's shared
 * onViewClicked handler.
 */
package app.garrevel.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.seek_help.ui.activity.CreateRescueCardActivity;
import com.selreria.crosscountry.seek_help.ui.activity.CreateRescueCardActivity_ViewBinding;

public class CreateRescueCardClickListener1 extends DebouncingOnClickListener {
    public final CreateRescueCardActivity_ViewBinding binding;
    public final CreateRescueCardActivity activity;

    public CreateRescueCardClickListener1(CreateRescueCardActivity_ViewBinding createRescueCardActivity_ViewBinding, CreateRescueCardActivity createRescueCardActivity) {
        this.binding = createRescueCardActivity_ViewBinding;
        this.activity = createRescueCardActivity;
    }

    /**
     * ButterKnife's DebouncingOnClickListener calls doClick only for clicks its debounce lets
     * through, so a fast double tap reaches the activity once.
     */
    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
