/*
 * Forwards a click on the personal info screen to PersonalInfoActivity.onViewClicked, giving it
 * the clicked view to decide what happens. Clicks repeated too quickly are dropped by the Butter
 * Knife base class first.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.user.ui.activity.PersonalInfoActivity;
import com.selreria.crosscountry.user.ui.activity.PersonalInfoActivity_ViewBinding;

public class PersonalInfoClickListener4
        extends DebouncingOnClickListener {
    public final PersonalInfoActivity_ViewBinding binding;
    public final PersonalInfoActivity activity;

    public PersonalInfoClickListener4(PersonalInfoActivity_ViewBinding binding, PersonalInfoActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
