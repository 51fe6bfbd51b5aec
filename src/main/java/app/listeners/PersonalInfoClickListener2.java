/*
 * Sends a click from a personal info view to PersonalInfoActivity.onViewClicked with the view
 * itself, which tells the activity which control fired. Repeat clicks that come too fast are
 * filtered by the Butter Knife base class.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.user.ui.activity.PersonalInfoActivity;
import com.selreria.crosscountry.user.ui.activity.PersonalInfoActivity_ViewBinding;

public class PersonalInfoClickListener2
        extends DebouncingOnClickListener {
    public final PersonalInfoActivity_ViewBinding binding;
    public final PersonalInfoActivity activity;

    public PersonalInfoClickListener2(PersonalInfoActivity_ViewBinding binding, PersonalInfoActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
