/*
 * Fills one row of an exercise list from an ExerciseListInfoRes entry. It shows the title, date
 * range, organiser (the club if it has a name, otherwise the user), sign-up count, status label
 * and rounded cover image. onCreateViewHolder inflates the row layout into an ExerciseListHolder,
 * and onBindViewHolder fills that holder again for each entry shown. A tap on the organiser area
 * goes to ExerciseListClickListener, which reaches the host activity through getActivity. A tap
 * anywhere else on the row opens the exercise detail screen.
 */
package app.exercise.adapter.listener;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.exercise.adapter.holder.ExerciseListHolder;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseDetailActivity;
import com.yueyexia.app.R;

import chat.media.ImageLoader2;
import app.util.AppUtils;
import app.comment.CommonUtils;
import calendar.ui.util.DateUtils;

import androidx.annotation.NonNull;
import me.drakeet.multitype.ItemViewBinder;

public class ExerciseListAdapter extends ItemViewBinder<ExerciseListInfoRes, ExerciseListHolder> {
    public Activity activity;

    public ExerciseListAdapter(Activity activity) {
        this.activity = activity;
    }

    // Gives the club/user click listener access to the host activity
    public static Activity getActivity(ExerciseListAdapter adapter) {
        return adapter.activity;
    }

    @Override
    public void onBindViewHolder(@NonNull ExerciseListHolder holder, @NonNull ExerciseListInfoRes exercise) {
        // Each text field is written only when its source value is non-empty.
        if (!(TextUtils.isEmpty(exercise.getActivityName()))) {
            holder.tvExerciseTitle.setText(exercise.getActivityName());
        }
        // Both ends must be present; each is cut to the "yyyy-MM-dd" pattern and the two are
        // joined as "start ~ end".
        if (!(TextUtils.isEmpty(exercise.getStartTime())) && !(TextUtils.isEmpty(exercise.getEndTime()))) {
            String startTime = AppUtils.formatDatePattern(exercise.getStartTime(), "yyyy-MM-dd");
            String endTime = AppUtils.formatDatePattern(exercise.getEndTime(), "yyyy-MM-dd");
            holder.tvTime.setText(String.format("%s ~ %s", startTime, endTime));
        }
        // The club takes precedence over the user's nickname, the same order
        // ExerciseListClickListener uses, so the label shown matches the page a tap opens. The
        // avatar is loaded only when its URL is non-empty.
        if (!(TextUtils.isEmpty(exercise.getClubName()))) {
            holder.clubName.setText(exercise.getClubName());
            if (!TextUtils.isEmpty(exercise.getClubCoverImgUrl())) {
                holder.clubLogo.loadAvatar(exercise.getClubCoverImgUrl());
            }
        } else if (!(TextUtils.isEmpty(exercise.getNickName()))) {
            holder.clubName.setText(exercise.getNickName());
            if (!TextUtils.isEmpty(exercise.getUserImgUrl())) {
                holder.clubLogo.loadAvatar(exercise.getUserImgUrl());
            }
        }
        // The count is inserted in front of the fixed suffix.
        holder.tvPartakeCount.setText(String.format("%s人报名", exercise.getUserCount()));
        // Statuses 0 and 1 put the label in its selected state and statuses 2 and 3 clear it.
        // Status 0 shows a countdown built from the server time and the deadline parsed to
        // seconds. Any other value has no case and leaves the label as it was.
        switch (exercise.getStatus()) {
            case 0:
                holder.tvExerciseStatus.setText(DateUtils.getSignupCountdownText(exercise.getServerTime(), AppUtils.parseDateTimeSeconds(exercise.getDeadline())));
                holder.tvExerciseStatus.setSelected(true);
                break;
            case 1://进行中
                holder.tvExerciseStatus.setText("进行中");
                holder.tvExerciseStatus.setSelected(true);
                break;
            case 2://已结束
                holder.tvExerciseStatus.setText("已结束");
                holder.tvExerciseStatus.setSelected(false);
                break;
            case 3://报名截止
                holder.tvExerciseStatus.setText("报名已截止");
                holder.tvExerciseStatus.setSelected(false);
                break;
        }
        // A new listener is made on each bind, so a recycled row always refers to the entry it
        // currently shows.
        holder.llClubExerciseDetail.setOnClickListener(new ExerciseListClickListener(this,exercise));
        // The corner radius is 4dp converted to pixels.
        ImageLoader2.loadRoundedImageDefault(AppUtils.cropImageToScreen(exercise.getCoverImgUrl()),
                CommonUtils.dipToPxWithApp(4.0F), holder.ivExerciseCover);
        // The lambda captures this bind's exercise, so the detail screen opens for the row's
        // current id.
        holder.itemView.setOnClickListener(v -> ExerciseDetailActivity.startExerciseDetailById(activity, exercise.getExerciseId()));
    }

    @NonNull
    @Override
    public ExerciseListHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the list attaches the row itself; the parent is passed
        // only so the layout params resolve.
        View root = inflater.inflate(R.layout.item_exercise_list_new, parent, false);
        return new ExerciseListHolder(root);
    }
}
