package com.selreria.crosscountry.club.viewbinder;

import android.view.View;

import com.selreria.crosscountry.club.activity.ClubExerciseActivity;

/**
 * "更多" on the club detail header opens the club's full exercise list.
 */
public class ExerciseMoreClickListener implements View.OnClickListener {

    public final ClubDetailInfoViewbinder binder;

    public ExerciseMoreClickListener(ClubDetailInfoViewbinder binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View v) {
        ClubExerciseActivity.start(binder.activity, binder.clubDetailInfo.getClubInfo());
    }
}
