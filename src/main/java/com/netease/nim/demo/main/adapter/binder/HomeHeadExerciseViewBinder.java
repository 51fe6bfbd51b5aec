/*
 * Shows one exercise event in a home banner card. onBindViewHolder hands the item and the stored
 * Activity to the holder's setData. setData fills in the organizer name, avatar, title, a date
 * range with city, a status icon and a rounded cover image. It also sets the click targets: the
 * cover shadow opens the exercise detail screen, while the avatar and nickname both open the
 * organizer's page. Start and end strings are parsed with one shared formatter.
 */
package com.netease.nim.demo.main.adapter.binder;

import android.app.Activity;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.common.ToastUtil;
import com.selreria.crosscountry.bean.HomeItem;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseDetailActivity;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.selreria.crosscountry.utils.DensityUtils;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import me.drakeet.multitype.ItemViewBinder;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class HomeHeadExerciseViewBinder extends ItemViewBinder<HomeItem, HomeHeadExerciseViewBinder.ExerciseViewHolder> {

    private Activity mActivity;
    /**
     * startTime and endTime must match this pattern exactly, or parseDateTime throws. A Joda
     * formatter is immutable, so all holders can share this one.
     */
    private DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

    public HomeHeadExerciseViewBinder(Activity activity) {
        mActivity = activity;
    }

    @NonNull
    @Override
    protected ExerciseViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View v = inflater.inflate(R.layout.item_banner_home_exercise, parent, false);
        return new ExerciseViewHolder(v);
    }

    @Override
    protected void onBindViewHolder(@NonNull ExerciseViewHolder holder, @NonNull HomeItem item) {
        holder.setData(item, mActivity);
    }

    class ExerciseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_exercise_cover)
        ImageView ivExerciseCover;
        @BindView(R.id.iv_cover_shadow)
        ImageView ivCoverShadow;
        @BindView(R.id.iv_home_exercise_status)
        ImageView ivHomeExerciseStatus;
        @BindView(R.id.iv_home_exercise_head)
        HeadImageView ivHomeExerciseHead;
        @BindView(R.id.tv_home_exercise_nic)
        TextView tvHomeExerciseNic;
        @BindView(R.id.tv_home_exercise_time)
        TextView tvHomeExerciseTime;
        @BindView(R.id.tv_home_exercise_title)
        TextView tvHomeExerciseTitle;
        /**
         * Both start at 0 and are set once in the constructor.
         */
        public int mCoverImageWidth = 0;
        public int mCoverImageHeight = 0;

        public ExerciseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The measured size is read once, at creation, and passed unchanged to
            // ToastUtil.getCoverUrl for every cover this holder loads.
            mCoverImageHeight = itemView.getMeasuredHeight();
            mCoverImageWidth = itemView.getMeasuredWidth();
        }


        public void setData(HomeItem data, Activity activity) {
            tvHomeExerciseNic.setText(data.nickName);
            ivHomeExerciseHead.loadAvatar(data.userImgUrl);
            tvHomeExerciseTitle.setText(data.activityName);
            // Only month and day are kept. For example, text in the pattern for month 3, day 7
            // becomes "03.07".
            String startTime = formatter.parseDateTime(data.startTime).toString("MM.dd");
            String endTime = formatter.parseDateTime(data.endTime).toString("MM.dd");
            // With start 03.07 and end 03.09, this gives "03.07-03.09" followed by two spaces and
            // the city name.
            tvHomeExerciseTime.setText(String.format("%s-%s  %s", startTime, endTime, data.cityName));
            // Only newStatus 2 selects icon_home_exercise_end. Every other value, including
            // unknown ones, shows icon_home_exercise_sign.
            if (data.newStatus == 2) {
                ivHomeExerciseStatus.setImageResource(R.drawable.icon_home_exercise_end);
            } else {
                ivHomeExerciseStatus.setImageResource(R.drawable.icon_home_exercise_sign);
            }
            // The request is tied to the application instance, so it is not cancelled with the
            // activity's lifecycle. The placeholder and error image are the same grey drawable,
            // and the corners are rounded by 5 dp converted to pixels.
            Glide.with(MyApplication.getInstance())
                    .load(ToastUtil.getCoverUrl(data.coverImgUrl, mCoverImageWidth, mCoverImageHeight))
                    .apply(RequestOptions.placeholderOf(R.drawable.default_image_res_grey)
                            .errorOf(R.drawable.default_image_res_grey)
                            .transform(new RoundedCorners(DensityUtils.dpToPx(5.0F))))
                    .into(ivExerciseCover);
            // The listeners are reset on every setData, so each click uses the item last bound to
            // this holder.
            ivCoverShadow.setOnClickListener(v -> {
                ExerciseDetailActivity.start(activity, data.id);
            });
            ivHomeExerciseHead.setOnClickListener(v -> {
                // The avatar and nickname open the same screen, passing 0 and the item's userID.
                MyCreateActivity.start(activity, 0, data.userID);
            });
            tvHomeExerciseNic.setOnClickListener(v -> {
                MyCreateActivity.start(activity, 0, data.userID);
            });

        }
    }
}
