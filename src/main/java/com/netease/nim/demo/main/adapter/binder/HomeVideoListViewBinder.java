/*
 * Renders one HomeTravelsRes as a video card in a multitype list: a title or placeholder image,
 * the poster's avatar and name, a praise count and icon, and a cover thumbnail loaded with Glide.
 * Tapping the cover or the card opens HomeVideoPlayActivity with the adapter's whole item list and
 * this row's position. The holder keeps the bound item so its click handler can open the poster's
 * profile or, after a login check, play a praise animation and call praise from its base holder.
 * setFollowStatus stores the item and refreshes the praise views, and onBindViewHolder relies on
 * it for both.
 */
package com.netease.nim.demo.main.adapter.binder;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.topic.ui.activity.TopicDetailActivity;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.demo.R;
import com.netease.nim.demo.main.activity.HomeVideoPlayActivity;
import com.netease.nim.uikit.common.activity.BaseActivity;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.trello.rxlifecycle.android.ActivityEvent;

import app.comment.CommonUtils;
import app.comment.DistanceFormatter;
import app.util.AppUtils;

import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class HomeVideoListViewBinder extends ItemViewBinder<HomeTravelsRes, HomeVideoListViewBinder.HomeVideoListViewHolder> {

    public Activity mActivity;

    public HomeVideoListViewBinder(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull HomeVideoListViewHolder holder, @NonNull HomeTravelsRes item) {
        // The title comes from travelsName or summarize; when the chosen text is empty the default
        // title image is shown instead of the text view.
        String title = StringUtil.firstNotEmpty(item.travelsName, item.summarize);
        if (!TextUtils.isEmpty(title)) {
            holder.tvColumnTitle.setText(title);
            holder.tvColumnTitle.setVisibility(View.VISIBLE);
            holder.ivTravelTitleDefault.setVisibility(View.GONE);
        } else {
            holder.ivTravelTitleDefault.setVisibility(View.VISIBLE);
            holder.tvColumnTitle.setVisibility(View.GONE);
        }
        holder.ivPushHead.loadAvatar(item.userImgUrl);
        holder.tvColumnPushName.setText(item.userName);
        // Must run on every bind: it sets holder.item, which the click handler reads for praise
        // and profile actions.
        holder.setFollowStatus(item);

        // getPosition is read at click time, so the position follows moves made since binding; the
        // cast needs the adapter's item list to be an Items.
        holder.ivColumnCover.setOnClickListener(v -> {
            HomeVideoPlayActivity.start(mActivity, (Items) getAdapter().getItems(), getPosition(holder));
        });
        holder.itemView.setOnClickListener(v -> {
            HomeVideoPlayActivity.start(mActivity, (Items) getAdapter().getItems(), getPosition(holder));
        });

        // Only the first resource's thumbnail is used; a null or empty list or an empty file name
        // falls back to the grey placeholder.
        if (item.listResource != null && !item.listResource.isEmpty()
                && !TextUtils.isEmpty(item.listResource.get(0).getThumFileName())) {
            Glide.with(MyApplication.getInstance())
                    .load(AppUtils.thumbnailUrl(item.listResource.get(0).getThumFileName()))
                    .apply(RequestOptions
                            .placeholderOf(R.drawable.default_image_res_grey)
                            .error(R.drawable.default_image_res_grey))
                    .into(holder.ivColumnCover);
        } else {
            // Clearing the Glide request keeps an earlier load for this recycled view from later
            // replacing the placeholder.
            Glide.with(MyApplication.getInstance()).clear(holder.ivColumnCover);
            holder.ivColumnCover.setImageResource(R.drawable.default_image_res_grey);
        }
    }

    @NonNull
    @Override
    public HomeVideoListViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_home_video, parent, false);
        return new HomeVideoListViewHolder(view);
    }

    class HomeVideoListViewHolder extends VideoListViewBinder.BaseTravelsViewHolder {
        @BindView(R.id.iv_column_cover)
        public ImageView ivColumnCover;
        @BindView(R.id.iv_column_video_icon)
        public ImageView ivColumnVideoIcon;
        @BindView(R.id.iv_travels_title_default)
        public ImageView ivTravelTitleDefault;
        @BindView(R.id.tv_column_title)
        public TextView tvColumnTitle;
        @BindView(R.id.iv_push_head)
        public HeadImageView ivPushHead;
        @BindView(R.id.tv_column_push_name)
        public TextView tvColumnPushName;
        @BindView(R.id.tv_column_praise)
        public TextView tvColumnPraise;
        @BindView(R.id.iv_praise_selected)
        public ImageView ivPraseStatus;

        /**
         * Replaced on each bind through setFollowStatus.
         */
        public HomeTravelsRes item;
        /**
         * Created on the first praise tap and reused for every later animation in this holder.
         */
        public ImageView ivAnimationImageView = null;

        public HomeVideoListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        @NonNull
        public ImageView getAnimationImageView() {
            // The static praise icon itself is returned, not the animation overlay view.
            return ivPraseStatus;
        }

        @OnClick({R.id.iv_push_head, R.id.tv_column_push_name, R.id.iv_praise_selected, R.id.tv_column_praise})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.iv_praise_selected:
                case R.id.tv_column_praise:
                    // A user who is not logged in is sent to login and nothing else happens.
                    if (!MyApplication.getInstance().isLogin()) {
                        LoginActivity.start(mActivity);
                        return;
                    }
                    // The animation plays only when praiseStatus is 0, but praise(item) below runs
                    // in both states.
                    if (item.praiseStatus == 0) {
                        if (ivAnimationImageView == null) {
                            ivAnimationImageView = new ImageView(ivPraseStatus.getContext());
                            AnimationDrawable drawable = (AnimationDrawable) MyApplication.getInstance().
                                    getResources().getDrawable(R.drawable.anim_comment_praise);
                            ivAnimationImageView.setImageDrawable(drawable);
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                            params.gravity = Gravity.BOTTOM;
                            // The +0.5f rounds to the nearest pixel: an icon at x = 100.4 gives
                            // 100, minus 4 dp (12 px at density 3) gives 88. It is computed once,
                            // when the view is created.
                            params.leftMargin = (int) (ivPraseStatus.getX() + 0.5f) - CommonUtils.dipToPxWithApp(4.0f);
                            params.bottomMargin = CommonUtils.dipToPxWithApp(8.0f);
                            ivAnimationImageView.setLayoutParams(params);
                        }
                        // The overlay is taken from any earlier parent first, since addView throws
                        // for a view that already has one.
                        if (ivAnimationImageView.getParent() != null)
                            ((ViewGroup) ivAnimationImageView.getParent()).removeView(ivAnimationImageView);
                        ((ViewGroup) itemView).addView(ivAnimationImageView);
                        ((AnimationDrawable) ivAnimationImageView.getDrawable()).start();
                        // The static icon is hidden while the frames play and is shown again when
                        // the 900 ms timer fires.
                        ivPraseStatus.setVisibility(View.INVISIBLE);
                        // bindUntilEvent(DESTROY) ends the timer when the activity is destroyed;
                        // the cast requires a BaseActivity. The filter restores the icon before
                        // its null check, so the icon comes back even when the stop step is
                        // skipped.
                        Observable.timer(900, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                                .compose(((BaseActivity)mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                                .filter(aLong -> {
                                    ivPraseStatus.setVisibility(View.VISIBLE);
                                    return ivAnimationImageView != null;
                                })
                                .subscribe(aLong -> {
                                    ((AnimationDrawable) ivAnimationImageView.getDrawable()).stop();
                                    ((ViewGroup) itemView).removeView(ivAnimationImageView);
                                });
                    }
                    praise(item);
                    break;
                case R.id.iv_push_head:
                case R.id.tv_column_push_name:
                    // Opens the poster's profile with 0 and the item's userID.
                    MyCreateActivity.start(mActivity, 0, item.userID);
                    break;
                case R.id.tv_topic_name:
                    // A topicID of 0 returns without opening the topic detail.
                    if (item.topicID == 0) {
                        return;
                    }
                    TopicDetailActivity.start(mActivity, item.topicID);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void setFollowStatus(HomeTravelsRes item) {
            this.item = item;
            // The count is shown as DistanceFormatter formats it; the "%s" format passes that
            // string through unchanged.
            tvColumnPraise.setText(String.format("%s", DistanceFormatter.format(item.praiseCount)));
            // Only praiseStatus 1 shows the selected icon; every other value, 0 included, shows
            // the unselected one.
            if (item.praiseStatus == 1) {
                ivPraseStatus.setImageResource(R.drawable.icon_travels_praise_selected);
            } else {
                ivPraseStatus.setImageResource(R.drawable.icon_home_travels_praise);
            }
        }
    }
}
