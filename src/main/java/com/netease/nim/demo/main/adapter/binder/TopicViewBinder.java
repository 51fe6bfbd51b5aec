/*
 * Renders topic cards in a multi-type RecyclerView list and handles support and oppose voting on
 * them. onBindViewHolder loads the cover and text, then passes the HomeItem to the holder's
 * setTopicInfo. setTopicInfo chooses between the vote buttons and the result bar and calls
 * setVoteStatus. A tap on a vote button checks login and posts a VoteRequest; on success the
 * item's counters are updated in memory and the results are redrawn. The holder keeps the bound
 * item in mHomeItem, which the click handler, the network callback and the progress animator all
 * read.
 */
package com.netease.nim.demo.main.adapter.binder;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import android.graphics.Bitmap;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import app.log.AppLog;
import app.http.SimpleCallback;
import com.http.HttpClient;
import com.http.JsonUtil;
import com.selreria.crosscountry.bean.HomeItem;
import com.selreria.crosscountry.bean.request.VoteRequest;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.topic.ui.activity.TopicDetailActivity;
import com.selreria.crosscountry.utils.DensityUtils;
import com.common.ToastUtil;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.common.activity.BaseActivity;

import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import me.drakeet.multitype.ItemViewBinder;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;

public class TopicViewBinder extends ItemViewBinder<HomeItem,TopicViewBinder.TopicViewHolder> {
    /**
     * This activity opens the detail and login screens and loads the scale animation. Cast to
     * BaseActivity, it also ties the delayed animation to its lifecycle.
     */
    private Activity mActivity;
    public TopicViewBinder(Activity activity){
        this.mActivity=activity;
    }

    @NonNull
    @Override
    protected TopicViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated with attachToRoot false because the RecyclerView attaches the item view itself.
        View mItemView = inflater.inflate(R.layout.item_topic, parent, false);
        return new TopicViewHolder(mItemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull TopicViewHolder holder, @NonNull HomeItem item) {
        holder.setTopicInfo(item);
        // The cover is center-cropped first and then given corners with a 5 dp radius. If loading
        // fails, the default_error drawable is shown.
        MultiTransformation<Bitmap> multiTransformation = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(DensityUtils.dpToPx(5.0F), 0));
        Glide.with(holder.ivTopicCover).load(item.coverImgUrl).apply(RequestOptions.bitmapTransform(multiTransformation).error(R.drawable.default_error)).into(holder.ivTopicCover);
        holder.tvTopicTitle.setText(String.format("#%s#", item.topicName));
        holder.tvTopicViewCount.setText(String.format("%s人正在看",item.readCount));
        // A new listener is set on every bind and replaces the previous item's, so a tap always
        // opens the id of the item currently shown.
        holder.ivShadow.setOnClickListener(v -> {
            TopicDetailActivity.start(mActivity,item.id);
        });
    }

    /**
     * Non-static inner class, so it can reach the enclosing binder's mActivity.
     */
    public  class TopicViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_topic_cover)
        ImageView ivTopicCover;
        @BindView(R.id.tv_topic_title)
        TextView tvTopicTitle;
        @BindView(R.id.tv_topic_view_count)
        TextView tvTopicViewCount;
        @BindView(R.id.ll_topic_container)
        LinearLayout llTopicContainer;
        @BindView(R.id.tv_topic_status_support)
        TextView tvTopicStatusSupport;
        @BindView(R.id.tv_topic_status_oppose)
        TextView tvTopicStatusOppose;
        @BindView(R.id.progressbar_home_topic_status)
        ProgressBar progressbarHomeTopicStatus;
        @BindView(R.id.fl_topic_status_container)
        FrameLayout flTopicStatusContainer;
        @BindView(R.id.iv_topic_support)
        ImageView ivTopicSupport;
        @BindView(R.id.iv_topic_oppose)
        ImageView ivTopicOppose;
        @BindView(R.id.iv_topic_cover_shadow)
        ImageView ivShadow;
        /**
         * The currently bound item. It is set by setTopicInfo and read by the animator, the vote
         * handlers and setVoteStatus.
         */
        HomeItem mHomeItem;
        /**
         * One request object per holder, reused for every vote. Its topic id is refreshed on each
         * bind.
         */
        VoteRequest mVoteRequest = new VoteRequest();

        public TopicViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The animator steps through the values 1 to 50. Each frame's value divided by 50
            // gives the fraction of the final bar to draw, from 0.02 up to 1.
            int[] Src=new int[50];
            for(int i=1;i<=50;i++) {
                Src[i-1]=i;
            }
            int length=Src.length;
            mValueAnimator=ValueAnimator.ofInt(Src).setDuration(1500);
            mValueAnimator.addUpdateListener(valueAnimator -> {
                // Skips the frame when no item is bound or the item has no votes, which keeps the
                // percentage math from dividing by zero.
                if (mHomeItem==null||mHomeItem.voteCount==0){
                    AppLog.e("数据出错");
                    return;
                }
                // Example: with agreementCount 3, disagreementCount 5 and voteCount 8,
                // percentSupport is 38 (37.5 + 0.5, truncated) and percentOppose is 63 (62.5 +
                // 0.5). At value 25, where rate is 0.5, the bar shows 19 and 32.
                float rate=((float)(Integer)valueAnimator.getAnimatedValue()/length);
                int percentSupport=(int)((float) (mHomeItem.agreementCount * 100) /mHomeItem.voteCount+0.5f);
                int percentOppose=(int)((float) (mHomeItem.disagreementCount * 100) /mHomeItem.voteCount+0.5f);
                progressbarHomeTopicStatus.setProgress((int)(percentSupport*rate+0.5f));
                progressbarHomeTopicStatus.setSecondaryProgress((int)(percentOppose*rate+0.5));

            });
            // One animation instance is shared by both vote images. startCustomAnimation starts it
            // on the oppose image later.
            mAnimation= AnimationUtils.loadAnimation(mActivity, R.anim.anim_home_scale);
        }


        public void setTopicInfo(HomeItem homeItem) {
            this.mHomeItem = homeItem;
            // Type 0 shows neither the vote buttons nor the result bar and skips setVoteStatus, so
            // no animation starts for it.
            if (homeItem.type == 0) {
                llTopicContainer.setVisibility(View.GONE);
                flTopicStatusContainer.setVisibility(View.GONE);
            } else {
                setVoteStatus();
            }
            mVoteRequest.setTopicID(homeItem.id);

        }
        @OnClick({R.id.iv_topic_support,R.id.iv_topic_oppose})
        public void onViewClicked(View view) {
            // A user who is not logged in is sent to the login screen, and no vote is sent.
            if(!MyApplication.getInstance().isLogin()){
                LoginActivity.start(mActivity);
                return;
            }
            // vote type: 1 = support, 2 = oppose
            switch (view.getId()) {
                case R.id.iv_topic_support:
                    vote(1);
                    break;
                case R.id.iv_topic_oppose:
                    vote(2);
                    break;
            }
        }

        private void vote(int voteType) {
            // The item is captured now because the holder may be rebound to another item before
            // the response arrives. This way the counters still go to the item that was voted on.
            final HomeItem votedItem = mHomeItem;
            mVoteRequest.setVote(voteType);
            // The token is reset before the request is serialized for each vote.
            mVoteRequest.resetToken();
            HttpClient.request("http://api.app.example/v10/Topic/Vote", JsonUtil.toJson(mVoteRequest), new SimpleCallback() {
                @Override
                public void onSuccess(int i) {
                    // Counts are updated locally instead of being reloaded. The vote type and item
                    // are the ones captured when vote() was called.
                    votedItem.voteCount += 1;
                    if (voteType == 1) {
                        votedItem.agreementCount += 1;
                        votedItem.voteStatus = 1;
                    } else {
                        votedItem.disagreementCount += 1;
                        votedItem.voteStatus = 2;
                    }
                    // Redraws only if the holder still shows the voted item, so a recycled holder
                    // is not painted with another item's results.
                    if (votedItem == mHomeItem) {
                        setVoteStatus();
                    }
                }

                @Override
                public void onError(int code, String msg, Throwable e) {
                    // On failure only the server message is shown, and no counts change.
                    ToastUtil.show((CharSequence) msg);
                }
            });
        }

        /**
         * Progress animator built in the constructor. It is restarted each time setVoteStatus
         * shows the results.
         */
        private ValueAnimator mValueAnimator;
        // voteStatus: 0 = not voted, 1 = supported, otherwise opposed
        public void setVoteStatus(){
            Drawable drawable;
            // A voted item hides the buttons and shows the result bar with the chosen side's icon.
            // Bounds are set from the drawable's minimum size because setCompoundDrawables needs
            // bounds to draw.
            if(mHomeItem.voteStatus != 0) {
                llTopicContainer.setVisibility(View.GONE);
                flTopicStatusContainer.setVisibility(View.VISIBLE);
                if (mHomeItem.voteStatus == 1) {
                    drawable = MyApplication.getInstance().getResources().getDrawable(R.drawable.icon_topic_selected);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvTopicStatusSupport.setCompoundDrawables(drawable, null, null, null);
                    tvTopicStatusOppose.setCompoundDrawables(null, null, null, null);
                } else {
                    drawable = MyApplication.getInstance().getResources().getDrawable(R.drawable.icon_topic_oppose_selected);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvTopicStatusSupport.setCompoundDrawables(null, null, null, null);
                    tvTopicStatusOppose.setCompoundDrawables(drawable, null, null, null);
                }
                // The oppose label is 100 minus the rounded support share, so the two labels
                // always add up to 100. With 3 of 8 votes in favour they read 38% and 62%.
                int percent = (int) ((float) (mHomeItem.agreementCount * 100) /mHomeItem.voteCount+0.5f);
                tvTopicStatusSupport.setText(String.format("%s%%", percent));
                tvTopicStatusOppose.setText(String.format("%s%%", 100 - percent));
            }else {
                llTopicContainer.setVisibility(View.VISIBLE);
                flTopicStatusContainer.setVisibility(View.GONE);
            }
            startCustomAnimation();
        }

        /**
         * For voted items, replays the progress bar fill. For unvoted items, pulses the support
         * image and then the oppose image 400 ms later on the main thread, with the timer bound to
         * the activity's lifecycle.
         */
        public void startCustomAnimation(){
            if (mHomeItem==null){
                return;
            }
            if (mHomeItem.voteStatus != 0){
                mValueAnimator.start();
                return;
            }
            ivTopicSupport.startAnimation(mAnimation);
            Observable.timer(400, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .compose(((BaseActivity)mActivity).bindToLifecycle())
                    .subscribe(aLong -> {
                        ivTopicOppose.startAnimation(mAnimation);
                      });
        }
        public void stopCustomAnimation(){
        }
        /**
         * Loaded from mActivity in the constructor, so the binder's activity must be set before
         * any holder is created.
         */
        private final Animation mAnimation;
    }
}
