/*
 * Passes a click from the personal info screen to PersonalInfoActivity.onViewClicked together with
 * the clicked view, which the activity uses to choose a response. The Butter Knife base class
 * ignores rapid repeat clicks beforehand.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.user.ui.activity.PersonalInfoActivity;
import com.selreria.crosscountry.user.ui.activity.PersonalInfoActivity_ViewBinding;

public class PersonalInfoClickListener6
        extends DebouncingOnClickListener {
    public final PersonalInfoActivity_ViewBinding binding;
    public final PersonalInfoActivity activity;

    public PersonalInfoClickListener6(PersonalInfoActivity_ViewBinding binding, PersonalInfoActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
