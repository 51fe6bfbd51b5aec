/*
 * Shows the information block of an exercise detail page as one item type in a multitype
 * RecyclerView list. onCreateViewHolder inflates the item layout into an ExerciseInfoViewHolder. A
 * full bind fills every section through bindDetails, while a bind whose first payload is an
 * ExerciseDetailsRes only stores that object and redraws the sign-up button. Clicks read the
 * binder-wide exerciseDetails field, which only setExerciseDetails or such a payload bind sets.
 * They either pass the sign-up tap to the optional listener or open another activity with data
 * from that field.
 */
package com.selreria.crosscountry.exercise.adapter.viewBinder;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.HistoryStore;
import com.common.ToastUtil;
import com.selreria.crosscountry.adapter.CommonRvAdapter;
import com.selreria.crosscountry.bean.ExerciseDetailsRes;
import com.selreria.crosscountry.bean.UserInfoRes;
import com.selreria.crosscountry.exercise.adapter.ExerciseYardAdapter;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseEntranceActivity;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.selreria.crosscountry.wiget.StarView;
import com.selreria.crosscountry.yard.ui.activity.ExerciseYardListActivity;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.widget.DividerDecoration;
import com.yueyexia.app.R;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * 运动详情 运动信息item
 */

public class ExerciseInfoViewBinder extends ItemViewBinder<ExerciseDetailsRes, ExerciseInfoViewBinder.ExerciseInfoViewHolder> {

    /**
     * Used as the context to start other activities, to read colors, and to build the place list's
     * layout manager and adapter.
     */
    Activity activity;
    /**
     * Receives sign-up taps. It is null when the binder is built with the single-argument
     * constructor, and onClick then ignores the tap.
     */
    private CommonRvAdapter.OnItemClickListener listener;
    /**
     * Details read by the click handlers. bindDetails works from its own argument and does not
     * write this field.
     */
    private ExerciseDetailsRes exerciseDetails;
    /**
     * Parses the server's timestamps before they are reformatted for display. Joda's parseDateTime
     * throws IllegalArgumentException for text that does not match this pattern, such as a value
     * without seconds.
     */
    private DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

    public ExerciseInfoViewBinder(Activity activity, CommonRvAdapter.OnItemClickListener listener) {
        this.listener = listener;
        this.activity = activity;
    }

    public ExerciseInfoViewBinder(Activity activity) {
        this.activity = activity;
    }

    /**
     * Must be called with the current details before the user taps the address, venue, head or
     * phone views, since those handlers read this field.
     */
    public void setExerciseDetails(ExerciseDetailsRes exerciseDetails) {
        this.exerciseDetails = exerciseDetails;
    }

    /**
     * An inner class, so its handlers can reach the enclosing binder's activity, listener,
     * exerciseDetails and dateFormatter.
     */
    class ExerciseInfoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_exercise_creator_head)
        HeadImageView ivExerciseCreatorHead;
        @BindView(R.id.tv_exercise_creator_name)
        TextView tvExerciseCreatorName;
        @BindView(R.id.tv_exercise_creator_sign)
        TextView tvExerciseCreatorSign;
        @BindView(R.id.tv_sign_up)
        TextView tvSignUp;
        @BindView(R.id.ll_head)
        LinearLayout llHead;
        @BindView(R.id.tv_leader_name)
        TextView tvLeaderName;
        @BindView(R.id.tv_leader_phone)
        TextView tvLeaderPhone;
        @BindView(R.id.tv_exercise_time)
        TextView tvExerciseTime;
        @BindView(R.id.tv_exercise_sign_end_time)
        TextView tvExerciseSignEndTime;
        @BindView(R.id.ll_exercise_sign_end_time)
        LinearLayout llExerciseSignEndTime;
        @BindView(R.id.ll_exercise_active_time)
        LinearLayout llExerciseActiveTime;
        @BindView(R.id.tv_exercise_active_time)
        TextView tvExerciseActiveTime;
        @BindView(R.id.tv_exercise_address)
        RecyclerView tvExerciseAddress;
        @BindView(R.id.ll_exercise_address)
        LinearLayout llExerciseAddress;
        @BindView(R.id.tv_create_address)
        TextView tvCreateAddress;
        @BindView(R.id.tv_venue)
        TextView tvVenue;
        @BindView(R.id.tv_exercise_cost)
        TextView tvExerciseCost;
        @BindView(R.id.sv_exercise_difficulty_score)
        StarView svExerciseDifficultyScore;
        @BindView(R.id.sv_exercise_shot_score)
        StarView svExerciseShotScore;
        @BindView(R.id.sv_exercise_funny_score)
        StarView svExerciseFunnyScore;
        @BindView(R.id.ll_exercise_advantage_score_container)
        LinearLayout llExerciseAdvantageScoreContainer;
        @BindView(R.id.tv_exercise_equipment_requirement)
        TextView tvExerciseEquipmentRequirement;
        @BindView(R.id.ll_exercise_equipment_requirement)
        LinearLayout llExerciseEquipmentRequirement;
        @BindView(R.id.tv_exercise_interphone_rating)
        TextView tvExerciseInterphoneRating;
        @BindView(R.id.ll_exercise_interphone_rating)
        LinearLayout llExerciseInterphoneRating;
        @BindView(R.id.ll_difficulty_layout)
        LinearLayout llDifficultyLayout;
        @BindView(R.id.ll_shot_layout)
        LinearLayout llShotLayout;
        @BindView(R.id.ll_funny_layout)
        LinearLayout llFunnyLayout;
        /**
         * Background and focusability of the sign-up view as inflated. They are captured once so
         * bindSignUpButton can put them back on every bind; without this, a recycled holder would
         * keep the grey disabled look from an earlier item.
         */
        private final Drawable signUpBackground;
        private final boolean signUpFocusable;

        public ExerciseInfoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read after ButterKnife.bind, since tvSignUp is null until then.
            signUpBackground = tvSignUp.getBackground();
            signUpFocusable = tvSignUp.isFocusable();
        }

        /**
         * One handler for the five clickable views, attached by the binding class; it branches on
         * the id of the tapped view.
         */
        @OnClick({R.id.tv_sign_up, R.id.tv_exercise_address, R.id.iv_exercise_creator_head, R.id.tv_leader_phone, R.id.tv_venue})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_sign_up:
                    // Always passes position 0 along with the tapped view, leaving what the tap
                    // does to the listener.
                    if (listener != null)
                        listener.onItemClick(view, 0);
                    break;
                case R.id.tv_exercise_address:   //场地列表
                    // Opens the place list for this exercise id.
                    ExerciseYardListActivity.start(activity,exerciseDetails.getExerciseId());
                    break;
                case R.id.iv_exercise_creator_head:  // 组织者头像
                    // Opens the organizer's page with 0 and the creator's user id. Without user
                    // info, a toast asks the user to refresh.
                    if(exerciseDetails!=null && exerciseDetails.getUserInfo()!=null)
                        MyCreateActivity.start(activity,0,exerciseDetails.getUserInfo().getUserID());
                    else
                        ToastUtil.show("数据异常，请刷新页面重试");
                    break;
                case R.id.tv_leader_phone:  //领队电话
                    // Dials only when a phone number is present; an empty number does nothing.
                    if(exerciseDetails!=null && !TextUtils.isEmpty(exerciseDetails.getInitiatorPhone())){
                        ToastUtil.callPhone((CharSequence) exerciseDetails.getInitiatorPhone());

                    }

                    break;
                case R.id.tv_venue: //会场
                    // Hands the whole details object to the venue screen.
                    ExerciseEntranceActivity.start(activity, exerciseDetails);
                    break;
            }
        }

        /**
         * Fills every section from exercise. Sections whose data is missing are set to GONE, and
         * those with data are set to VISIBLE explicitly, because a recycled holder may carry the
         * opposite state from a previous bind.
         */
        private void bindDetails(ExerciseDetailsRes exercise) {
            ExerciseYardAdapter adapter = new ExerciseYardAdapter(activity);

            // The place list section is shown only for a non-null, non-empty list, and a new
            // adapter is created and given the places on each such bind.
            if (exercise.getActivityPlaceList() != null && exercise.getActivityPlaceList().size() > 0) {
                llExerciseAddress.setVisibility(View.VISIBLE);
                tvExerciseAddress.addItemDecoration(DividerDecoration.builder()
                        .setStartSkip(0)
                        .setColor(5)
                        .build());
                tvExerciseAddress.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                tvExerciseAddress.setAdapter(adapter);
                adapter.setPlaces(exercise.getActivityPlaceList());
            } else {
                llExerciseAddress.setVisibility(View.GONE);
            }
            tvLeaderName.setText(exercise.getInitiatorName());
            // A club name takes precedence over the creator's personal signature and is shown in a
            // different color. When there is neither, a fixed default line is shown.
            if (!TextUtils.isEmpty(exercise.getClubName())) {
                tvExerciseCreatorSign.setText(exercise.getClubName());
                tvExerciseCreatorSign.setTextColor(activity.getResources().getColor(R.color.blue_2c9eff));
            } else {
                if (exercise.getUserInfo() == null || TextUtils.isEmpty(exercise.getUserInfo().getPersonSign()))
                    tvExerciseCreatorSign.setText("行无疆，破万里，越野路上皆兄弟");
                else
                    tvExerciseCreatorSign.setText(exercise.getUserInfo().getPersonSign());
                tvExerciseCreatorSign.setTextColor(activity.getResources().getColor(R.color.text_6766767));
            }
            // Tapping the signature also opens the creator's page, but does nothing when there is
            // no user info.
            tvExerciseCreatorSign.setOnClickListener(v -> {
                if (exercise.getUserInfo() != null) {
                    MyCreateActivity.start(activity, 0, exercise.getUserInfo().getUserID());
                }
            });
            // Name and avatar are set only when creator info exists; otherwise these views keep
            // whatever they showed before.
            UserInfoRes creator = exercise.getUserInfo();
            if (creator != null) {
                tvExerciseCreatorName.setText(creator.getNickName());
                ivExerciseCreatorHead.loadAvatar(creator.getAvatar());
            }


            // Provisional text for the time row. It is replaced by a date range below when both
            // start and end times are present.
            tvExerciseTime.setText(exercise.getInitiatorName());
            tvLeaderPhone.setText(exercise.getInitiatorPhone());
            // The deadline is reparsed with dateFormatter and shown as month-day hour:minute,
            // dropping the year and seconds.
            if (TextUtils.isEmpty(exercise.getDeadline())) {
                llExerciseSignEndTime.setVisibility(View.GONE);
            } else {
                llExerciseSignEndTime.setVisibility(View.VISIBLE);
                tvExerciseSignEndTime.setText(dateFormatter.parseDateTime(exercise.getDeadline()).toString("MM-dd HH:mm"));
            }
            if (TextUtils.isEmpty(exercise.getSetTime())) {
                llExerciseActiveTime.setVisibility(View.GONE);
            } else {
                llExerciseActiveTime.setVisibility(View.VISIBLE);
                tvExerciseActiveTime.setText(dateFormatter.parseDateTime(exercise.getSetTime()).toString("MM-dd HH:mm"));
            }

            // A score of 0 counts as not rated.
            int difficulty = exercise.getDifficulty();
            int shot = exercise.getScenery();
            int funny = exercise.getDriveFun();
            // The whole score container hides only when all three scores are 0; otherwise each row
            // is shown or hidden on its own. For difficulty 3, scenery 0 and fun 5, the container
            // and the difficulty and fun rows show, and the scenery row is hidden.
            if (difficulty == 0 & shot == 0 & funny == 0) {
                llExerciseAdvantageScoreContainer.setVisibility(View.GONE);
            } else {
                llExerciseAdvantageScoreContainer.setVisibility(View.VISIBLE);
                if (difficulty == 0) {
                    llDifficultyLayout.setVisibility(View.GONE);
                } else {
                    llDifficultyLayout.setVisibility(View.VISIBLE);
                    svExerciseDifficultyScore.setRating(difficulty);
                }

                if (shot == 0) {
                    llShotLayout.setVisibility(View.GONE);
                } else {
                    llShotLayout.setVisibility(View.VISIBLE);
                    svExerciseShotScore.setRating(shot);
                }

                if (funny == 0) {
                    llFunnyLayout.setVisibility(View.GONE);
                } else {
                    llFunnyLayout.setVisibility(View.VISIBLE);
                    svExerciseFunnyScore.setRating(funny);
                }
            }

            // The two equipment texts are joined with a comma when both are present: "a" and "b"
            // give "a,b", "a" and "" give "a", and two empty values hide the row.
            String equipment = exercise.getActivityEquipments();
            String equipmentOthers = exercise.getActivityEquipmentOthers();
            boolean isEquipmentEmpty = TextUtils.isEmpty(equipment);
            boolean isEquipmentOthersEmpty = TextUtils.isEmpty(equipmentOthers);
            if (isEquipmentEmpty && isEquipmentOthersEmpty) {
                llExerciseEquipmentRequirement.setVisibility(View.GONE);
            } else {
                llExerciseEquipmentRequirement.setVisibility(View.VISIBLE);
                if (isEquipmentEmpty) {
                    tvExerciseEquipmentRequirement.setText(equipmentOthers);
                } else if (isEquipmentOthersEmpty) {
                    tvExerciseEquipmentRequirement.setText(equipment);
                } else {
                    tvExerciseEquipmentRequirement.setText(equipment + "," + equipmentOthers);
                }
            }
            // The frequency row appears only with a non-empty value, prefixed with a label.
            if(!TextUtils.isEmpty(exercise.getFrequency())){
                llExerciseInterphoneRating.setVisibility(View.VISIBLE);
                tvExerciseInterphoneRating.setText("对讲机频率 : "+exercise.getFrequency());
            }else{
                llExerciseInterphoneRating.setVisibility(View.GONE);
            }
            tvVenue.setText(exercise.getAddress());
            tvCreateAddress.setText(exercise.getFulladdress());
            // Both times are parsed with dateFormatter and reduced to month.day, giving text of
            // the form MM.dd - MM.dd. If either one is empty, the earlier text stays.
            if (!TextUtils.isEmpty(exercise.getStartTime()) &&
                    !TextUtils.isEmpty(exercise.getEndTime()))
                tvExerciseTime.setText(String.format("%s - %s", dateFormatter.parseDateTime(exercise.getStartTime()).toString("MM.dd"),
                        dateFormatter.parseDateTime(exercise.getEndTime()).toString("MM.dd")));
            // Any nonzero cost shows the on-site payment label, and zero shows the free label; the
            // amount itself is not displayed.
            if (exercise.getCost() != 0) {
                tvExerciseCost.setText("现场付费");
            } else {
                tvExerciseCost.setText("免费");
            }

            // Failures while styling the button, such as the background cast in bindSignUpButton,
            // are printed and swallowed so the rest of the item stays bound.
            try {
                bindSignUpButton(exercise);
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        // 根据活动状态和当前用户的报名状态修改报名按钮
        private void bindSignUpButton(ExerciseDetailsRes exercise) {
            // Resets the button, then picks its text, color and enabled state. The choice depends
            // on the exercise status, on whether the current user from HistoryStore created the
            // exercise, and on that user's sign-up status.
            int currUserID = HistoryStore.getUserId();

            // Restoring the captured background and focusability and making the view clickable
            // undoes any disabled state a previous bind set.
            tvSignUp.setBackground(signUpBackground);
            tvSignUp.setFocusable(signUpFocusable);
            tvSignUp.setClickable(true);
            // The cast requires the layout's background to be a GradientDrawable; otherwise it
            // throws a ClassCastException, which bindDetails catches.
            GradientDrawable drawable = (GradientDrawable) tvSignUp.getBackground();
            // A status other than 0, 1 or 2 matches no case and leaves the button as reset, still
            // showing its previous text.
            switch (exercise.getStatus()) {
                case 0:   //活动状态未发起
                    // The creator is offered to start the exercise instead of signing up.
                    if (exercise.getUserID() == currUserID) {
                        tvSignUp.setText("开始活动");
                        drawable.setColor(MyApplication.getInstance().getResources().getColor(R.color.colorAccent));
                    } else {
                        if (exercise.getUserStatus() == 0) {     //当前登录用户的报名状态未报名
                            // Capacity is reached when the sign-up count is at or above the limit,
                            // so 20 of 20 gives a grey, unclickable button.
                            if (exercise.getUserCount() >= exercise.getLimitCount()) {
                                tvSignUp.setBackground(ResourcesCompat.getDrawable(MyApplication.getInstance().getResources(), R.drawable.shape_solid_btn_grey, null));
                                tvSignUp.setFocusable(false);
                                tvSignUp.setClickable(false);
                                tvSignUp.setText("报名人数已满");
                                drawable.setColor(MyApplication.getInstance().getResources().getColor(R.color.grey_d7d7d7));
                            } else {
                                tvSignUp.setText("立即报名");
                                drawable.setColor(MyApplication.getInstance().getResources().getColor(R.color.colorAccent));
                            }
                        } else if (exercise.getUserStatus() == 1) {  //当前登录用户的报名状态已报名
                            tvSignUp.setText("取消报名");
                            drawable.setColor(MyApplication.getInstance().getResources().getColor(R.color.colorAccent));
                        } else {
                            // Any other user status is shown as signed up and not focusable, but
                            // the view stays clickable from the reset above.
                            tvSignUp.setFocusable(false);
                            tvSignUp.setText("已报名");
                            drawable.setColor(MyApplication.getInstance().getResources().getColor(R.color.grey_d7d7d7));
                        }
                    }
                    break;
                case 1:  //活动状态进行中
                    // Only the creator can end a running exercise; other users get a disabled
                    // in-progress label.
                    if (exercise.getUserID() == currUserID) {
                        tvSignUp.setText("结束活动");
                        tvSignUp.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.white));
                        drawable.setColor(MyApplication.getInstance().getResources().getColor(R.color.common_red));
                    } else {
                        tvSignUp.setFocusable(false);
                        tvSignUp.setClickable(false);
                        tvSignUp.setText("活动进行中");
                        drawable.setColor(MyApplication.getInstance().getResources().getColor(R.color.grey_d7d7d7));
                    }
                    break;
                case 2:  //活动状态已结束
                    // The creator gets the diary action only while no diary detail exists.
                    // Everyone else, and the creator once a diary exists, sees a disabled ended
                    // label.
                    if (exercise.getUserID() == currUserID &&
                            exercise.getActivityDiaryDetail() == null) {   //当前用户是主创人且尚未写活动日记
                        tvSignUp.setText("活动日记");
                        drawable.setColor(MyApplication.getInstance().getResources().getColor(R.color.colorAccent));
                    } else {
                        tvSignUp.setBackground(ResourcesCompat.getDrawable(MyApplication.getInstance().getResources(), R.drawable.shape_solid_btn_grey, null));
                        tvSignUp.setFocusable(false);
                        tvSignUp.setClickable(false);
                        tvSignUp.setText("已结束");

                        drawable.setColor(MyApplication.getInstance().getResources().getColor(R.color.grey_d7d7d7));
                    }
                    break;
            }
        }
    }


    @Override
    protected void onBindViewHolder(@NonNull ExerciseInfoViewHolder holder, @NonNull ExerciseDetailsRes item, @NonNull List<Object> payloads) {
        // A partial update whose first payload is an ExerciseDetailsRes replaces the stored
        // details and redraws only the button, leaving the other sections untouched. Any other
        // payload falls back to a full bind.
        if (payloads.size() > 0 && payloads.get(0) instanceof ExerciseDetailsRes) {
            exerciseDetails = (ExerciseDetailsRes) payloads.get(0);
            holder.bindSignUpButton(exerciseDetails);
        } else {
            // ItemViewBinder's default forwards to the two-argument onBindViewHolder, which runs
            // bindDetails.
            super.onBindViewHolder(holder, item, payloads);
        }
    }

    @Override
    @NonNull
    protected ExerciseInfoViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View root = inflater.inflate(R.layout.item_exercise_info, parent, false);
        return new ExerciseInfoViewHolder(root);
    }


    @Override
    protected void onBindViewHolder(@NonNull ExerciseInfoViewHolder holder, @NonNull ExerciseDetailsRes item) {

        // A full bind works only from item and does not update exerciseDetails.
        holder.bindDetails(item);
    }
}
