/*
 * Opens the organiser's page for a tapped exercise row. It opens club detail by club id when the
 * exercise has a club name, or the creator page for the user id when it has only a nickname. When
 * both are empty it does nothing.
 */
package app.exercise.adapter.listener;

import android.text.TextUtils;
import android.view.View;

import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;

public class ExerciseListClickListener implements View.OnClickListener {
    public final ExerciseListAdapter adapter;
    public final ExerciseListInfoRes exercise;
    public ExerciseListClickListener(ExerciseListAdapter adapter, ExerciseListInfoRes exercise){
        this.adapter = adapter;
        this.exercise = exercise;
    }
    @Override
    public void onClick(View view) {
        // Same club-before-nickname order as the adapter's binding.
        if (!TextUtils.isEmpty(exercise.getClubName())) {
            ClubDetailActivity.startDefault(ExerciseListAdapter.getActivity(adapter), exercise.getClubID());
        } else if (!TextUtils.isEmpty(exercise.getNickName())) {
            MyCreateActivity.start(ExerciseListAdapter.getActivity(adapter), 0, exercise.getUserID());
        }
    }
}
