/*
 * Click handler for a view bound on CreateRescueCardActivity; binding and activity are stored, and
 * every click that passes the debounce is forwarded with its View to the activity's shared
 * onViewClicked.
 */
package app.garrevel.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.seek_help.ui.activity.CreateRescueCardActivity;
import com.selreria.crosscountry.seek_help.ui.activity.CreateRescueCardActivity_ViewBinding;

public class CreateRescueCardClickListener6 extends DebouncingOnClickListener {
    public final CreateRescueCardActivity_ViewBinding binding;
    public final CreateRescueCardActivity activity;

    public CreateRescueCardClickListener6(CreateRescueCardActivity_ViewBinding createRescueCardActivity_ViewBinding, CreateRescueCardActivity createRescueCardActivity) {
        this.binding = createRescueCardActivity_ViewBinding;
        this.activity = createRescueCardActivity;
    }

    /**
     * Because the ButterKnife base class debounces, a second tap arriving straight after the first
     * does not reach this method.
     */
    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
