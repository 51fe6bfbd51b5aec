/*
 * Renders a home-page section with a horizontal carousel of exercises and a "more" link. On each
 * bind, onBindViewHolder builds a new MultiTypeAdapter that draws every HomeItem with
 * HomeHeadExerciseViewBinder. It attaches that adapter to the holder's DiscreteScrollView, sets a
 * scaling transform and scrolls to position 1. "More" opens ExerciseListActivity. The holder also
 * offers createExerciseView, which inflates and fills a single exercise card, loads its cover
 * through Glide and wires taps to the detail and creator screens.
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
import com.selreria.crosscountry.bean.HomeItems;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseDetailActivity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseListActivity;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.selreria.crosscountry.utils.DensityUtils;
import com.selreria.crosscountry.wiget.discretescrollview.DiscreteScrollView;
import com.selreria.crosscountry.wiget.discretescrollview.transform.Pivot;
import com.selreria.crosscountry.wiget.discretescrollview.transform.ScaleTransformer;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import me.drakeet.multitype.MultiTypeAdapter;
import me.drakeet.multitype.ItemViewBinder;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.Subscription;

public class HomeExerciseViewbinder extends ItemViewBinder<HomeItems,HomeExerciseViewbinder.HomeExerciseViewHolder> {
    /**
     * Used as the context for every activity launched from this section and from the carousel's
     * item binder.
     */
    private Activity mActivity;
    public HomeExerciseViewbinder(Activity mActivity) {
        this.mActivity=mActivity;
    }
    @Override
    @NonNull
    protected HomeExerciseViewbinder.HomeExerciseViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view=inflater.inflate(R.layout.item_home_exercise,parent,false);
        return new HomeExerciseViewbinder.HomeExerciseViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull HomeExerciseViewbinder.HomeExerciseViewHolder holder, @NonNull HomeItems items) {
        // A new adapter is made on every bind, so a recycled holder never keeps the previous
        // list's adapter or items.
        MultiTypeAdapter itemAdapter = new MultiTypeAdapter();
        itemAdapter.register(HomeItem.class,new HomeHeadExerciseViewBinder(mActivity));
        itemAdapter.setItems(items.items);
        holder.discreteScrollView.setAdapter(itemAdapter);
        holder.discreteScrollView.setOffscreenItems(3);
        itemAdapter.notifyDataSetChanged();
        // The listener is reassigned on each bind, which is harmless because it captures only
        // mActivity.
        holder.tvHomeTopicMore.setOnClickListener(view -> ExerciseListActivity.start(mActivity));
        // With a minimum alpha of 1.0 items never fade. Items away from the centre shrink toward
        // 0.85 of their size, pivoting around their own centre.
        holder.discreteScrollView.setItemTransformer(new ScaleTransformer.Builder()
                .setMinAlpha(1.0f)
                .setMinScale(0.85f)
                .setPivotX(Pivot.X.CENTER)
                .setPivotY(Pivot.Y.CENTER)
                .build());
        // start on the second item
        holder.discreteScrollView.getLayoutManager().scrollToPosition(1);
    }

    class HomeExerciseViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.banner_hot_exercise)
        DiscreteScrollView discreteScrollView;
        @BindView(R.id.tv_home_topic_more)
        TextView tvHomeTopicMore;
        /**
         * Parses startTime and endTime, which must match "yyyy-MM-dd HH:mm:ss". Joda throws
         * IllegalArgumentException for a string that does not match this pattern.
         */
        private DateTimeFormatter formatter =  DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
        /**
         * Passed, together with the cover URL, to ToastUtil.getImageUrl to build the requested
         * image address.
         */
        private int mCoverImageWidth = 0, mCoverImageHeight = 0;
        private boolean isMoved = false;
        private int startX;
        private int startY;
        private Subscription mPressSubscribtion = null;

        public HomeExerciseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        /**
         * Builds one standalone card for an item: it inflates item_banner_home_exercise under the
         * given parent without attaching it, and the caller must add the returned view.
         */
        private View createExerciseView(final HomeItem item, ViewGroup view) {
            View exerciseView=LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.item_banner_home_exercise,view,false);
            mCoverImageHeight = exerciseView.getMeasuredHeight();
            mCoverImageWidth = exerciseView.getMeasuredWidth();
            ImageView coverView=exerciseView.findViewById(R.id.iv_exercise_cover);
            ImageView shadowView = exerciseView.findViewById(R.id.iv_cover_shadow);
            ImageView statusView=exerciseView.findViewById(R.id.iv_home_exercise_status);

            HeadImageView headImageView = exerciseView.findViewById(R.id.iv_home_exercise_head);
            TextView nicView = exerciseView.findViewById(R.id.tv_home_exercise_nic);
            TextView tvTime = exerciseView.findViewById(R.id.tv_home_exercise_time);
            TextView tvTitle =exerciseView.findViewById(R.id.tv_home_exercise_title);
            nicView.setText(item.nickName);
            headImageView.loadAvatar(item.userImgUrl);
            tvTitle.setText(item.activityName);
            // The text has the form "MM.dd-MM.dd", followed by two spaces and the city name. Only
            // month and day from each parsed timestamp are printed.
            tvTime.setText(String.format("%s-%s  %s", formatter.parseDateTime(item.startTime).toString("MM.dd")
                    , formatter.parseDateTime(item.endTime).toString("MM.dd"),item.cityName));
            // Only a newStatus of exactly 2 selects the end icon. Every other value, including
            // ones not listed here, gets the sign icon.
            if (item.newStatus==2){
                statusView.setImageResource(R.drawable.icon_home_exercise_end);
            }else{
                statusView.setImageResource(R.drawable.icon_home_exercise_sign);
            }
            // Loads the cover with the application context. The grey default image is shown while
            // the cover loads and also if it fails, and corners are rounded by 5dp converted to
            // pixels.
            Glide.with(MyApplication.getInstance())
                    .load(ToastUtil.getImageUrl(item.coverImgUrl, mCoverImageWidth, mCoverImageHeight))
                    .apply(RequestOptions.placeholderOf(R.drawable.default_image_res_grey).error(R.drawable.default_image_res_grey).transform(new RoundedCorners(DensityUtils.dp2px(5f))))
                    .into(coverView);
            // Taps are taken on the shadow view, not on coverView, to open the exercise by its id.
            shadowView.setOnClickListener(v -> ExerciseDetailActivity.start(mActivity,item.id));
            // The avatar and the nickname share the same target: MyCreateActivity with 0 and the
            // item's userID.
            headImageView.setOnClickListener(v -> MyCreateActivity.start(mActivity,0,item.userID));
            nicView.setOnClickListener(v -> MyCreateActivity.start(mActivity,0,item.userID));

            return exerciseView;
        }
    }
}
