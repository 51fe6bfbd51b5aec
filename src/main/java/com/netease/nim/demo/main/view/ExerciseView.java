/*
 * Shows one activity card as a FrameLayout that inflates its own layout and binds its child views
 * with ButterKnife. On setData it fills the cover, avatar, nickname, title, date range with city,
 * and a status icon from a HomeItem. A tap on the cover shadow opens the detail screen for the
 * item's id. A tap on the avatar or the nickname opens MyCreateActivity for the item's userID.
 * Both are started from the Activity passed in.
 */
package com.netease.nim.demo.main.view;

import android.app.Activity;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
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

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class ExerciseView extends FrameLayout {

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
     * Filled from the measured size in setData; they stay 0 until then, and are also 0 if setData
     * runs before the view has been measured.
     */
    public int mCoverImageWidth = 0;
    public int mCoverImageHeight = 0;
    /**
     * Parses the start and end strings; Joda throws IllegalArgumentException when a string does
     * not match this pattern.
     */
    private DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

    public ExerciseView(@NonNull Context context) {
        this(context, null);
    }

    public ExerciseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExerciseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated into this view with attachToRoot true, so the layout becomes a child of the
        // FrameLayout before the binding looks its views up.
        LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.item_banner_home_exercise, this, true);
        ButterKnife.bind(this, this);
    }

    public void setData(HomeItem data, Activity context) {
        // Measured sizes are read at call time and passed to buildImageUrl, so calling this before
        // layout requests a 0 by 0 image.
        mCoverImageHeight = getMeasuredHeight();
        mCoverImageWidth = getMeasuredWidth();

        tvHomeExerciseNic.setText(data.nickName);

        ivHomeExerciseHead.loadAvatar(data.userImgUrl);
        tvHomeExerciseTitle.setText(data.activityName);
        // Both ends are reduced to month and day, then joined as start, a hyphen, end, two spaces
        // and the city name.
        String start = formatter.parseDateTime(data.startTime).toString("MM.dd");
        String end = formatter.parseDateTime(data.endTime).toString("MM.dd");

        tvHomeExerciseTime.setText(String.format("%s-%s  %s", start, end, data.cityName));

        // Only status 2 selects the end icon; any other value shows the sign icon.
        if (data.newStatus == 2) {
            ivHomeExerciseStatus.setImageResource(R.drawable.icon_home_exercise_end);
        } else {
            ivHomeExerciseStatus.setImageResource(R.drawable.icon_home_exercise_sign);
        }

        // Loaded through the application context, with a grey placeholder both while loading and
        // on error, and corners rounded to 5 dp converted to pixels.
        Glide.with(MyApplication.getInstance())
                .load(ToastUtil.buildImageUrl(data.coverImgUrl, mCoverImageWidth, mCoverImageHeight))
                .apply(RequestOptions.placeholderOf(R.drawable.default_image_res_grey)
                        .errorOf(R.drawable.default_image_res_grey)
                        .transform(new RoundedCorners(DensityUtils.dp2px(5.0F)))).into(ivExerciseCover);

        // Listeners are replaced on each call, so a reused view opens the item it was last given.
        ivCoverShadow.setOnClickListener(v -> ExerciseDetailActivity.start(context, data.id));

        ivHomeExerciseHead.setOnClickListener(v -> MyCreateActivity.start(context, 0, data.userID));

        tvHomeExerciseNic.setOnClickListener(v -> MyCreateActivity.start(context, 0, data.userID));
    }

    /**
     * visible is a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public void showShadowVisible(int visible) {
        ivCoverShadow.setVisibility(visible);
    }
}
