/*
 * Routes a click on the personal info screen to PersonalInfoActivity.onViewClicked, passing the
 * clicked view so the activity picks the action. The Butter Knife base class drops rapid repeat
 * clicks before doClick runs.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.user.ui.activity.PersonalInfoActivity;
import com.selreria.crosscountry.user.ui.activity.PersonalInfoActivity_ViewBinding;

public class PersonalInfoClickListener1
        extends DebouncingOnClickListener {
    public final PersonalInfoActivity_ViewBinding binding;
    public final PersonalInfoActivity activity;

    public PersonalInfoClickListener1(PersonalInfoActivity_ViewBinding binding, PersonalInfoActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
