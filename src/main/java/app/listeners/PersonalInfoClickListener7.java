/*
 * Sends a personal info click on to PersonalInfoActivity.onViewClicked with the tapped view,
 * letting the activity tell which control fired. Rapid repeat clicks are dropped by the Butter
 * Knife base class before doClick runs.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.user.ui.activity.PersonalInfoActivity;
import com.selreria.crosscountry.user.ui.activity.PersonalInfoActivity_ViewBinding;

public class PersonalInfoClickListener7
        extends DebouncingOnClickListener {
    public final PersonalInfoActivity_ViewBinding binding;
    public final PersonalInfoActivity activity;

    public PersonalInfoClickListener7(PersonalInfoActivity_ViewBinding binding, PersonalInfoActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
