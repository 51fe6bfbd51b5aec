/*
 * Opens the page behind a nearby exercise item on tap. A named club opens the club detail page,
 * and otherwise a named user opens that user's created-items page.
 */
package app.exercise.adapter.listener;

import android.text.TextUtils;
import android.view.View;

import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseNearItemViewbinder;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;

import static com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseNearItemViewbinder.getActivity;

public class NearItemClickListener implements View.OnClickListener {

    public final ExerciseListInfoRes info;
    public final ExerciseNearItemViewbinder binder;

    public NearItemClickListener(ExerciseNearItemViewbinder binder, ExerciseListInfoRes info) {
        this.binder = binder;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // The club wins when both names are set. If neither name is set, the tap does nothing.
        if (!TextUtils.isEmpty(info.getClubName())) {
            ClubDetailActivity.startDefault(getActivity(binder), info.getClubID());
        } else if (!TextUtils.isEmpty(info.getNickName())) {
            // The author's page is opened for the item's user id.
            MyCreateActivity.start(getActivity(binder), 0, info.getUserID());
        }
    }
}
