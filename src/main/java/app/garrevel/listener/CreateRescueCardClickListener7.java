/*
 * Click handler attached to a bound view of CreateRescueCardActivity; it keeps the binding and
 * activity and routes each debounced click, together with the clicked View, to the activity's
 * onViewClicked handler.
 */
package app.garrevel.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.seek_help.ui.activity.CreateRescueCardActivity;
import com.selreria.crosscountry.seek_help.ui.activity.CreateRescueCardActivity_ViewBinding;

public class CreateRescueCardClickListener7 extends DebouncingOnClickListener {
    public final CreateRescueCardActivity_ViewBinding binding;
    public final CreateRescueCardActivity activity;

    public CreateRescueCardClickListener7(CreateRescueCardActivity_ViewBinding createRescueCardActivity_ViewBinding, CreateRescueCardActivity createRescueCardActivity) {
        this.binding = createRescueCardActivity_ViewBinding;
        this.activity = createRescueCardActivity;
    }

    /**
     * DebouncingOnClickListener drops clicks that come in before the previous one is released, so
     * the activity sees one call per quick burst.
     */
    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
