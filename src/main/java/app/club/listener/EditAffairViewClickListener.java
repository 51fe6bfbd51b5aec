/*
 * Debounced click listener for views bound on the edit-event screen; it hands the clicked view to
 * the activity's onViewClicked, which chooses the action, while the base class discards taps
 * repeated in quick succession.
 */
package app.club.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.activity.ClubEditAffairActivity;
import com.selreria.crosscountry.club.activity.ClubEditAffairActivity_ViewBinding;

public class EditAffairViewClickListener extends DebouncingOnClickListener {
    public final ClubEditAffairActivity_ViewBinding binding;

    public final ClubEditAffairActivity activity;

    public EditAffairViewClickListener(ClubEditAffairActivity_ViewBinding binding, ClubEditAffairActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
