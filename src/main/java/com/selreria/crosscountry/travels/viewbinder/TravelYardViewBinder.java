/*
 * Binds a TravelsDetailsRes entry into a recycler item that shows its address, a praise control, a
 * row of linked cards and a comment count. onCreateViewHolder inflates the item layout, ViewHolder
 * fills its fields through ButterKnife, and onBindViewHolder sets each view from the entry on
 * every bind or rebind. The card row is rebuilt from scratch on each bind: it is emptied, then the
 * holder's add methods inflate one card each for a place, route, album or activity and append them
 * in that order. The praise tap handler checks login and network, plays a short animation, and
 * reports to the presenter.
 */
package com.selreria.crosscountry.travels.viewbinder;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selreria.crosscountry.bean.ExerciseDetailsRes;
import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.bean.Route;
import com.selreria.crosscountry.bean.TravelsDetailsRes;
import com.selreria.crosscountry.club.activity.ClubAlbumDetailActivity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseDetailActivity;
import com.selreria.crosscountry.route.ui.RouteDetailActivity;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.wiget.StarView;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.selreria.crosscountry.yard.test.YardDetailTestActivity;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.uikit.common.activity.BaseActivity;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.yueyexia.app.R;

import app.recycler.gesture.PositionListener;
import app.comment.CommonUtils;
import app.comment.NetworkUtils;
import app.util.AppUtils;
import app.ui.display.util.ScreenUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.ItemViewBinder;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class TravelYardViewBinder extends ItemViewBinder<TravelsDetailsRes, TravelYardViewBinder.ViewHolder> {

    /**
     * Used as the context for resources and navigation and, in the praise handler, as a
     * BaseActivity whose DESTROY event ends the pending timer.
     */
    public Activity activity;
    /**
     * Receives onPositionSelected(0) after each logged-in, online praise tap; the single-argument
     * constructor leaves it null.
     */
    public PositionListener presenter;
    /**
     * Holds the frame animation started by the latest praise tap so the timer callback can stop
     * it; this one field is shared by every item this binder binds.
     */
    public AnimationDrawable animationDrawable;

    public TravelYardViewBinder(Activity activity, PositionListener presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }

    public TravelYardViewBinder(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        View view = inflater.inflate(R.layout.item_travel_yard, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TravelsDetailsRes travelsDetailsRes) {

        // The address is hidden when it is empty or the entry's secret level is 1; every other
        // level shows it.
        if (TextUtils.isEmpty(travelsDetailsRes.getAddress()) || travelsDetailsRes.getSecretLevel() == 1) {
            holder.tvLocationAddress.setVisibility(View.GONE);
        } else {
            holder.tvLocationAddress.setVisibility(View.VISIBLE);
            holder.tvLocationAddress.setText(travelsDetailsRes.getAddress());
        }

        // Only journal types 0 and 2 get a visible praise row; any other type hides it, though the
        // click listener below is still attached.
        if(travelsDetailsRes.journalType == 0 || travelsDetailsRes.journalType == 2) {
            // A count of 0 shows the text label instead of a number; a count of 12 shows "12".
            holder.tvPraise.setText(travelsDetailsRes.getPraiseCount() == 0 ? "点赞" : travelsDetailsRes.getPraiseCount() + "");
            holder.ivPraise.setBackground(activity.getResources().getDrawable(R.drawable.selector_travels_details_praise));
            // Any non-zero praise status counts as already praised and selects both the icon and
            // its row, which sets the selector drawable's state.
            holder.ivPraise.setSelected(travelsDetailsRes.getPariseStatus() != 0);
            holder.llPraise.setSelected(travelsDetailsRes.getPariseStatus() != 0);
            holder.rlPraise.setVisibility(View.VISIBLE);
        } else {
            holder.rlPraise.setVisibility(View.GONE);
        }

        //点赞
        holder.llPraise.setOnClickListener(view -> {
            // A tap while logged out only opens the login screen; a logged-in tap with no network
            // shows an error toast and stops there.
            if (MyApplication.getInstance().isLogin()) {
                if (!NetworkUtils.isNetworkAvailable(MyApplication.getInstance())) {
                    AppUtils.showErrorToast("请检查网络");
                    return;
                }
                // The animation and count update run only when the entry isn't yet praised; an
                // already praised entry skips straight to the presenter call.
                if (travelsDetailsRes.getPariseStatus() == 0) {
                    holder.ivPraiseAnim.setVisibility(View.VISIBLE);
                    holder.ivPraise.setVisibility(View.GONE);
                    holder.ivPraiseAnim.setBackgroundResource(R.drawable.anim_travels_detail_praise);
                    // setBackgroundResource must come first so that getBackground returns the
                    // frame animation to start.
                    animationDrawable = (AnimationDrawable) holder.ivPraiseAnim.getBackground();
                    if (!animationDrawable.isRunning()) animationDrawable.start();
                    // Computed once before the delay, so a count of 12 shows as 13 when the timer
                    // fires; the entry's own count and status are not changed here.
                    final int praiseCount = travelsDetailsRes.getPraiseCount() + 1;
                    // After 800 ms on the main thread, the animated image is swapped back for the
                    // static icon in its selected state. Binding to DESTROY drops the callback if
                    // the activity is destroyed first, and the cast means activity must be a
                    // BaseActivity.
                    Observable.timer(800, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                            .compose(((BaseActivity)activity).bindUntilEvent(ActivityEvent.DESTROY))
                            .subscribe(o -> {
                                animationDrawable.stop();
                                holder.ivPraiseAnim.setVisibility(View.GONE);
                                holder.ivPraise.setVisibility(View.VISIBLE);
                                holder.ivPraise.setSelected(true);
                                holder.llPraise.setSelected(true);
                                holder.tvPraise.setText(praiseCount + "");
                            });
                }
                // Runs for every logged-in, online tap, whether or not the animation branch ran.
                presenter.onPositionSelected(0);
            } else {
                LoginActivity.start(activity);
            }
        });

        // Recycled holders still carry the previous entry's cards, so the row must be cleared
        // before new ones are added.
        holder.llContainer.removeAllViews();

        // Only the first element of each list becomes a card, so the row holds at most four cards.
        List<ExerciseDetailsRes.ActivityPlaceListBean> activityPlaceList = travelsDetailsRes.getActivityPlaceList(); //遛弯
        if (activityPlaceList != null && !activityPlaceList.isEmpty()) {
            holder.addPlaceItem(activityPlaceList.get(0));
        }
        List<Route> listMotion = travelsDetailsRes.getListMotion(); //线路
        if (listMotion != null && !listMotion.isEmpty()) {
            holder.addRouteItem(listMotion.get(0));
        }
        // An album card needs both a positive id and a non-empty name.
        if (travelsDetailsRes.albumID > 0 && !TextUtils.isEmpty(travelsDetailsRes.albumName)) {
            holder.addAlbumItem(travelsDetailsRes.albumID, travelsDetailsRes.albumName, travelsDetailsRes.albumRemark, travelsDetailsRes.albumCoverImgUrl);
        }
        if (travelsDetailsRes.getActivityInfo() != null) { //活动
            ExerciseListInfoRes info = travelsDetailsRes.getActivityInfo();
            // The start time is formatted with a year-month-day pattern before being handed to the
            // card as its description text.
            holder.addExerciseItem(info.getExerciseId(), info.getActivityName(), AppUtils.formatDatePattern(info.getStartTime(), "yyyy年MM月dd日"), info.getCoverImgUrl());
        }

        // A lone card is widened to the screen width less 40 dp, with a 20 dp right margin. On a
        // 1080 px screen at density 3, that gives a 960 px card and a 60 px margin. With two or
        // more cards, their inflated sizes are kept.
        if (holder.llContainer.getChildCount() == 1) {
            View child = holder.llContainer.getChildAt(0);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) child.getLayoutParams();
            layoutParams.width = ScreenUtils.getScreenWidth(MyApplication.getInstance()) - CommonUtils.dipToPxWithApp(40);
            layoutParams.setMargins(0, 0, CommonUtils.dipToPxWithApp(20),0);
            child.setLayoutParams(layoutParams);
        }
        // The count is shown in parentheses, so 5 becomes "(5)".
        holder.tvCommentCount.setText("(" + travelsDetailsRes.getCommentCount() + ")");
        // The empty-state view is hidden when comments exist, and shows its prompt and image when
        // the count is zero or below.
        if(travelsDetailsRes.getCommentCount() > 0) {
            holder.travelCommentLayout.hide();
        } else {
            holder.travelCommentLayout.showNotData("来发个评论吧", R.drawable.img_empty_comment);
        }


    }

    /**
     * Holds the item's fixed views plus helpers that append cards to llContainer; as an inner
     * class, the helpers read the outer binder's activity for their click targets.
     */
    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_location_address)
        public TextView tvLocationAddress;
        @BindView(R.id.ll_container)
        public LinearLayout llContainer;
        @BindView(R.id.tv_comment_count)
        public TextView tvCommentCount;
        @BindView(R.id.travel_comment_layout)
        public UIEmptyView travelCommentLayout;


        @BindView(R.id.tv_praise)
        public TextView tvPraise;
        @BindView(R.id.iv_praise)
        public ImageView ivPraise;
        @BindView(R.id.iv_praise_anim)
        public ImageView ivPraiseAnim;
        @BindView(R.id.rl_praise)
        public RelativeLayout rlPraise;
        @BindView(R.id.ll_praise)
        public LinearLayout llPraise;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields through the generated ViewBinding class, which throws if
            // any required id is missing from view.
            ButterKnife.bind(this, view);
        }




        /**
         * Each add method inflates the same card layout without attaching it, fills it, sets a
         * click target, then appends it to llContainer. This place card keeps the star rating and
         * hides the time line.
         */
        private View addPlaceItem(ExerciseDetailsRes.ActivityPlaceListBean activityPlaceListBean) {
            View itemView = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.item_travel_yard_route, llContainer, false);
            ImageView ivCover = itemView.findViewById(R.id.iv_yard_cover);
            TextView tvTitle = itemView.findViewById(R.id.tv_travels_yard_title);
            TextView tvDesc = itemView.findViewById(R.id.tv_travels_yard_des);
            StarView tvDiff = itemView.findViewById(R.id.tv_travels_yard_diff);
            TextView tvTime = itemView.findViewById(R.id.tv_travels_route_time);
            tvTime.setVisibility(View.GONE);
            Glide.with(MyApplication.getInstance()).load(activityPlaceListBean.getImgUrl())
                    .apply(RequestOptions.centerCropTransform().placeholder(R.drawable.default_error).error(R.drawable.default_error))
                    .into(ivCover);
            tvTitle.setText(activityPlaceListBean.getPlaceName());
            tvDesc.setText(activityPlaceListBean.getAddress());
            tvDiff.setRating(activityPlaceListBean.getDifficulty());
            itemView.setOnClickListener(v -> YardDetailTestActivity.start6(activity, activityPlaceListBean.getPlaceID()));
            llContainer.addView(itemView);
            return itemView;
        }

        /**
         * Route cards hide the star row and show the route's length with a km suffix and its
         * formatted add time; the cover URL is requested cropped to 200 by 200.
         */
        private View addRouteItem(Route route) {
            View itemView = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.item_travel_yard_route, llContainer, false);
            ImageView ivCover = itemView.findViewById(R.id.iv_yard_cover);
            TextView tvTitle = itemView.findViewById(R.id.tv_travels_yard_title);
            TextView tvDesc = itemView.findViewById(R.id.tv_travels_yard_des);
            LinearLayout llStar = itemView.findViewById(R.id.ll_star_container);
            llStar.setVisibility(View.GONE);
            TextView tvTime = itemView.findViewById(R.id.tv_travels_route_time);
            Glide.with(MyApplication.getInstance()).load(AppUtils.cropImageUrl(route.coverImgUrl, 200, 200))
                    .apply(RequestOptions.centerCropTransform().placeholder(R.drawable.icon_local_route).error(R.drawable.icon_local_route))
                    .into(ivCover);
            tvTitle.setText(route.routeName);
            tvDesc.setText(String.format("%skm", route.length));
            tvTime.setText(AppUtils.formatDate(route.addTime));
            itemView.setOnClickListener(v -> RouteDetailActivity.startRouteDetail(activity, route.id, route.routeName));
            llContainer.addView(itemView);
            return itemView;
        }

        /**
         * Album cards show a fixed source label as the description, hide both the star row and the
         * time, and open the album detail by id on tap.
         */
        private View addAlbumItem(int albumId, String albumName, String albumRemark, String coverUrl) {
            View itemView = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.item_travel_yard_route, llContainer, false);
            ImageView ivCover = itemView.findViewById(R.id.iv_yard_cover);
            TextView tvTitle = itemView.findViewById(R.id.tv_travels_yard_title);
            TextView tvDesc = itemView.findViewById(R.id.tv_travels_yard_des);
            LinearLayout llStar = itemView.findViewById(R.id.ll_star_container);
            llStar.setVisibility(View.GONE);
            TextView tvTime = itemView.findViewById(R.id.tv_travels_route_time);
            Glide.with(MyApplication.getInstance()).load(AppUtils.cropImageToScreen(coverUrl))
                    .apply(RequestOptions.centerCropTransform().placeholder(R.drawable.default_error).error(R.drawable.default_error))
                    .into(ivCover);
            tvTitle.setText(albumName);
            tvDesc.setText("来源活动相册");
            tvTime.setVisibility(View.GONE);
            itemView.setOnClickListener(v -> {
                ClubAlbumDetailActivity.start(activity, albumId);
            });
            llContainer.addView(itemView);
            return itemView;
        }


        /**
         * Activity cards put the preformatted start time after a fixed label and open the activity
         * detail by id; unlike the other add methods, this one returns nothing.
         */
        private void addExerciseItem(int exerciseId, String exerciseName, String startTime, String coverUrl) {
            View itemView = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.item_travel_yard_route, llContainer, false);
            ImageView ivCover = itemView.findViewById(R.id.iv_yard_cover);
            TextView tvTitle = itemView.findViewById(R.id.tv_travels_yard_title);
            TextView tvDesc = itemView.findViewById(R.id.tv_travels_yard_des);

            LinearLayout llStar = itemView.findViewById(R.id.ll_star_container);
            llStar.setVisibility(View.GONE);

            TextView tvTime = itemView.findViewById(R.id.tv_travels_route_time);
            Glide.with(MyApplication.getInstance()).load(AppUtils.cropImageToScreen(coverUrl))
                    .apply(RequestOptions.centerCropTransform().placeholder(R.drawable.default_error).error(R.drawable.default_error))
                    .into(ivCover);
            tvTitle.setText(exerciseName);
            tvDesc.setText("活动时间： " + startTime);
            tvTime.setVisibility(View.GONE);
            itemView.setOnClickListener(v -> ExerciseDetailActivity.startExerciseDetailById(activity, exerciseId));
            llContainer.addView(itemView);
        }

    }
}
