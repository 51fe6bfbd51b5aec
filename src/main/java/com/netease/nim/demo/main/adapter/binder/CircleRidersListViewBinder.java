/*
 * Lists up to six recommended riders in a RecyclerView, and each row shows an avatar, a name, a
 * reason and a follow button. The adapter holds the list passed to setUserInfos, and each holder
 * keeps the UserInfo it was last bound to. A click either opens the rider's page or, for a
 * logged-in user who does not yet follow that rider, posts a follow request. On success the holder
 * flips the local follow flag, reports the row position to the listener, and posts an IntPoint on
 * the default EventBus carrying 1 or 0 and the rider's user id.
 */
package com.netease.nim.demo.main.adapter.binder;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selreria.crosscountry.bean.ColumnItemListRes;
import com.selreria.crosscountry.bean.request.FansLikeReq;
import com.selreria.crosscountry.listener.GenericListener;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.common.activity.BaseActivity;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import app.http.GsonUtils;
import app.http.HttpPost;
import app.http.SimpleCallback;
import app.user.model.IntPoint;
import app.comment.StatisticsTracker;
import app.util.AppUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CircleRidersListViewBinder
        extends RecyclerView.Adapter<CircleRidersListViewBinder.CircleRidersListViewHolder> {
    /**
     * Kept as given, without copying. setUserInfos does not refresh the list by itself, so a
     * notify call must follow it.
     */
    public List<ColumnItemListRes.UserInfo> mUserInfos;
    /**
     * Receives the adapter position of a row after a follow succeeds.
     */
    public GenericListener<Integer> mGenericListener;
    public BaseActivity mActivity;

    public CircleRidersListViewBinder(BaseActivity activity, GenericListener<Integer> genericListener) {
        mActivity = activity;
        mGenericListener = genericListener;
    }

    @Override
    public int getItemCount() {
        // At most six riders are listed
        if (mUserInfos == null) {
            return 0;
        }
        // With 9 riders the list shows 6, and with 4 it shows 4, so onBindViewHolder only sees
        // positions below this count.
        if (mUserInfos.size() < 6) {
            return mUserInfos.size();
        } else {
            return 6;
        }
    }

    public void setUserInfos(List<ColumnItemListRes.UserInfo> userInfos) {
        mUserInfos = userInfos;
    }

    @NonNull
    @Override
    public CircleRidersListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(MyApplication.getInstance())
                .inflate(R.layout.item_circle_riders_list, parent, false);
        return new CircleRidersListViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull CircleRidersListViewHolder holder, int position) {
        ColumnItemListRes.UserInfo userInfo = mUserInfos.get(position);
        // The holder keeps the bound UserInfo so its click handlers act on the rider currently
        // shown in this recycled row.
        holder.setUserInfo(userInfo);
        holder.tvContent.setText(userInfo.reason);
        holder.ivRidersHead.loadAvatar(userInfo.userImgUrl);
        holder.tvTopicName.setText(userInfo.userName);

        Drawable background = holder.llFollow.getBackground();
        // Only a GradientDrawable background is tinted; any other drawable keeps its own color.
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background)
                    .setColor(MyApplication.getInstance().getResources().getColor(R.color.color_grey_f2f6fa));
        }
    }

    class CircleRidersListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_riders_head)
        public HeadImageView ivRidersHead;
        @BindView(R.id.tv_topic_name)
        public TextView tvTopicName;
        @BindView(R.id.tv_content)
        public TextView tvContent;
        @BindView(R.id.tv_follow)
        public TextView tvFollow;
        @BindView(R.id.ll_follow)
        public LinearLayout llFollow;
        public ColumnItemListRes.UserInfo mUserInfo;
        /**
         * True while a follow request is in flight, and it blocks a second request until the
         * callback clears it.
         */
        public boolean isFollowing = false;

        public CircleRidersListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setUserInfo(ColumnItemListRes.UserInfo userInfo) {
            this.mUserInfo = userInfo;
        }

        public ColumnItemListRes.UserInfo getUserInfo() {
            return mUserInfo;
        }

        @OnClick({R.id.iv_riders_head, R.id.ll_follow})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.ll_follow:
                    // A logged-out user is sent to the login screen and no request is made.
                    if (!MyApplication.getInstance().isLogin()) {
                        LoginActivity.start(mActivity);
                        return;
                    }
                    // Only a rider not yet followed triggers a request, so tapping an
                    // already-followed rider does nothing here.
                    if (!mUserInfo.isFlollow) {
                        follow();
                        StatisticsTracker.onEvent("cc-circle_square_rd_cf_atcf");
                    }

                    break;
                case R.id.iv_riders_head:
                    // Opens the rider's page, passing 0 and the rider's user id.
                    MyCreateActivity.start(mActivity, 0, mUserInfo.userID);
                    break;
                default:
                    break;
            }
        }

        public void follow() {
            if (isFollowing) {
                return;
            }
            isFollowing = true;
            // The position is captured before the request, so the callback reports the row that
            // was tapped even if the holder is rebound in the meantime.
            int po = getAdapterPosition();
            FansLikeReq fansLikeReq = new FansLikeReq();
            fansLikeReq.setLikeUserID(mUserInfo.userID);
            // Sends type 2 when already following and 1 otherwise. When called from onViewClicked
            // the flag is always false, so 1 is sent.
            fansLikeReq.setType(mUserInfo.isFlollow ? 2 : 1);
            HttpPost.postJson(this, "http://api.service.example/v17/Fans/Like",
                    GsonUtils.toJson3(fansLikeReq), new SimpleCallback() {
                        @Override
                        public void onError(int errorCode, String errorMsg,
                                            java.lang.Throwable throwable) {
                            // Error code 10001 produces no toast. Every error clears isFollowing
                            // so the follow can be tried again.
                            if (errorCode != 10001) {
                                AppUtils.showErrorToast((CharSequence) errorMsg);
                            }
                            isFollowing = false;
                        }

                        @Override
                        public void onSuccess(int code) {
                            AppUtils.showToast((CharSequence) "关注成功");
                            // Flips the local flag instead of refetching. The row is not redrawn
                            // here; only the listener and the EventBus are told.
                            mUserInfo.isFlollow = !mUserInfo.isFlollow;
                            if (mGenericListener != null) {
                                mGenericListener.clickListener(po);
                            }
                            boolean status = mUserInfo.isFlollow;
                            // The event carries 1 when the user now follows the rider and 0
                            // otherwise, then the rider's user id.
                            IntPoint followEvent = new IntPoint(status ? 1 : 0, mUserInfo.userID);
                            EventBus.getDefault().post(followEvent);
                            isFollowing = false;
                        }
                    });
        }
    }
}
