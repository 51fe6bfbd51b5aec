/*
 * Shows travel-note rows in a multitype RecyclerView list. Each row has a cover, title, author,
 * praise count, topic tag and a swipe menu for pinning or deleting the note in a club.
 * onBindViewHolder fills the holder and wires click listeners that capture the bound item. The pin
 * and delete actions call holder methods that close the menu, post JSON to the server, then either
 * notify the refresh listener or remove the row from the adapter's items. Whether swiping is
 * allowed is fixed per binder and read both when a holder is created and when it is bound.
 */
package com.netease.nim.demo.main.adapter.binder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.selreria.crosscountry.bean.request.ClubSetTravelsTopReq;
import com.selreria.crosscountry.bean.request.TravelsDetailsReq;
import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.selreria.crosscountry.listener.GenericListener;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.topic.ui.activity.TopicDetailActivity;
import com.selreria.crosscountry.travels.ui.activity.TravelsDetailsActivity;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.widget.SwipeMenuLayout;

import app.club.event.VideoDeletedEvent;
import app.comment.CommonUtils;
import app.comment.DistanceFormatter;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.http.JsonCallback;
import app.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import org.greenrobot.eventbus.EventBus;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class TravelsListViewBinder extends ItemViewBinder<HomeTravelsRes, TravelsListViewBinder.TravelsListViewHolder> {

    /**
     * Used as the context for every screen, dialog and result handler started from a row.
     */
    public Activity mActivity;
    /**
     * Read in each holder's constructor and in every bind. Changing it after holders exist leaves
     * old rows with the earlier swipe setting.
     */
    public boolean isSwipEnabled = false;

    /**
     * The listener is called with 0 after a pin or unpin succeeds. It may be null, and then
     * nothing refreshes.
     */
    public void setRefreshListener(GenericListener<Integer> refreshListener) {
        this.mRefreshListener = refreshListener;
    }

    public GenericListener<Integer> mRefreshListener;


    public TravelsListViewBinder(Activity context) {
        this.mActivity = context;
    }

    /**
     * With true, rows can swipe open their pin and delete menu, and taps on the content area are
     * ignored.
     */
    public TravelsListViewBinder(Activity context, boolean isSwipEnabled) {
        this.mActivity = context;
        this.isSwipEnabled = isSwipEnabled;
    }

    @NonNull
    @Override
    public TravelsListViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_home_travels, parent, false);
        return new TravelsListViewHolder(root);
    }

    /**
     * An inner, non-static class, because its methods read mActivity, mRefreshListener,
     * isSwipEnabled and the outer binder's adapter.
     */
    class TravelsListViewHolder extends VideoListViewBinder.BaseTravelsViewHolder {

        @BindView(R.id.swip_menu)
        public SwipeMenuLayout swipMenuLayout;

        @BindView(R.id.iv_travels_cover)
        public ImageView ivTravelsCover;
        @BindView(R.id.iv_travels_title)
        public TextView ivTravelsTitle;
        @BindView(R.id.iv_topic_name)
        public TextView ivTopicName;

        @BindView(R.id.iv_push_head)
        public HeadImageView ivPushHead;
        @BindView(R.id.tv_column_push_name)
        public TextView tvColumnPushName;

        @BindView(R.id.tv_column_praise)
        public TextView tvColumnPraise;
        @BindView(R.id.tv_travels_top)
        public TextView tvTravelsTop;
        @BindView(R.id.tv_travels_delete)
        public TextView tvTravelsDelete;
        @BindView(R.id.iv_club_travels_top)
        public ImageView ivTravelsTop;
        @BindView(R.id.rl_content_container)
        public RelativeLayout rlContentContainer;

        @BindView(R.id.iv_praise_selected)   //点赞状态
        public ImageView ivPraseStatus;

        @BindView(R.id.ll_praise)
        public LinearLayout llPrase;

        @Override
        @NonNull
        public ImageView getAnimationImageView() {
            return ivPraseStatus;
        }

        @Override
        public void setFollowStatus(HomeTravelsRes data) {
            // Shows praiseCount in DistanceFormatter's format and marks the text selected only
            // when praiseStatus is 1.
            tvColumnPraise.setText(String.format("%s", DistanceFormatter.format(data.praiseCount)));
            tvColumnPraise.setSelected(data.praiseStatus == 1);
            // Any praiseStatus other than 1, including 0, shows the unselected icon.
            if (data.praiseStatus == 1) {
                ivPraseStatus.setImageResource(R.drawable.icon_travels_praise_selected);
            } else {
                ivPraseStatus.setImageResource(R.drawable.icon_home_travels_praise);
            }
        }


        public TravelsListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Swiping is fixed when the holder is created, so rebinding never changes it.
            swipMenuLayout.setSwipeEnable(isSwipEnabled);
        }

        /**
         * 设置置顶的游记
         */
        final void setTravelsTop(HomeTravelsRes data, int type, int mClubId) {
            // Closes the open menu first, so the row is back in its normal state while the request
            // runs.
            swipMenuLayout.smoothClose();
            ClubSetTravelsTopReq req = new ClubSetTravelsTopReq();
            // type 1 pins the note and 0 unpins it, as passed from the pin button's click handler.
            req.setFlag(type);
            req.setTravelsID(data.id);
            HttpPost.postJson(this, "https://api.travelnotes.example/v17/Club/SetTravelsTop", GsonUtils.toJson3(req),
                    new JsonCallback<Integer>() {
                        @Override
                        public void onError(int httpCode, String msg, Throwable error) {
                            AppUtils.showErrorToast(msg);
                            // On error code 12, the club id is posted as a VideoDeletedEvent and
                            // the club's detail page is opened, after the error toast.
                            if (httpCode == 12) {
                                EventBus.getDefault().post(new VideoDeletedEvent(mClubId));
                                ClubDetailActivity.startDefault(mActivity, mClubId);
                            }
                        }

                        @Override
                        public void onSuccess(Integer data1) {
                            // Nothing local changes on success. The label and pin icon update only
                            // if the refresh listener reloads the list.
                            if (mRefreshListener != null) {
                                mRefreshListener.clickListener(0);
                            }
                        }
                    });
        }

        /**
         * 删除游记
         */
        final void deleteData(int id, int mClubId) {
            // Closes the menu before posting the removal by note id.
            swipMenuLayout.smoothClose();
            TravelsDetailsReq travelsDetailsReq = new TravelsDetailsReq();
            travelsDetailsReq.setTravelsID(id);
            HttpPost.postJson(this, "https://api.travelnotes.example/v17//Travels/Remove", GsonUtils.toJson3(travelsDetailsReq),
                    new JsonCallback<Integer>() {
                        @Override
                        public void onError(int httpCode, String msg, Throwable error) {
                            AppUtils.showErrorToast(msg);
                            // Error code 12 is handled the same way as for pinning.
                            if (httpCode == 12) {
                                EventBus.getDefault().post(new VideoDeletedEvent(mClubId));
                                ClubDetailActivity.startDefault(mActivity, mClubId);
                            }
                        }

                        @Override
                        public void onSuccess(Integer item) {
                            // The row is looked up by its id, so a holder rebound meanwhile does
                            // not change which item is removed. The catch only logs errors.
                            try {
                                MultiTypeAdapter adapter = TravelsListViewBinder.this.getAdapter();
                                for (int i = 0; i < adapter.getItems().size(); i++) {
                                    Object o = adapter.getItems().get(i);
                                    if (o instanceof HomeTravelsRes && ((HomeTravelsRes) o).id == id) {
                                        adapter.getItems().remove(i);
                                        // Called right after removing at the same index, so the
                                        // adapter's count matches its item list.
                                        adapter.notifyItemRemoved(i);
                                        // Stops at the first item with a matching id, so at most
                                        // one row is removed.
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull TravelsListViewHolder holder, @NonNull HomeTravelsRes data) {
        // The load is tied to the application, not to the row's view. The same drawable is used
        // for the placeholder and for a failed load.
        Glide.with(MyApplication.getInstance()).load(data.coverImgUrl)
                .apply(RequestOptions
                        .errorOf(R.drawable.default_error).placeholder(R.drawable.default_error)
                )
                .into(holder.ivTravelsCover);
        // Title fallback: travelsName, then summarize, then text from the image and video counts.
        // For example, an empty name with summarize "Lake" shows "Lake".
        if (!TextUtils.isEmpty(data.travelsName)) {
            holder.ivTravelsTitle.setText(data.travelsName);
        } else if (!TextUtils.isEmpty(data.summarize)) {
            holder.ivTravelsTitle.setText(data.summarize);
        } else {
            holder.ivTravelsTitle.setText(CommonUtils.getPlaceholder(data.travelsImgCount, data.travelsVideoCount));
        }

        holder.ivPushHead.loadAvatar(data.userImgUrl);
        holder.tvColumnPushName.setText(data.userName);

        // Sets the praise count and icon from the item.
        holder.setFollowStatus(data);
        holder.ivPushHead.setOnClickListener(view -> MyCreateActivity.start(mActivity, 0, data.userID));

        // Only rows that cannot swipe are made focusable and clickable here. With swiping on, the
        // item view keeps its layout defaults.
        if (!isSwipEnabled) {
             holder.itemView.setFocusable(true);
            holder.itemView.setClickable(true);
        }
        // With swiping on, taps on the content area do nothing.
        holder.rlContentContainer.setOnClickListener(view -> {
            if (isSwipEnabled) {
                return;
            }
            int jouralType = data.journalType;
            // 仅类型1保留，其他按0处理
            if (jouralType != 1) {
                jouralType = 0;
            }
            // Unlike InfomationTravelsViewBinder, which passes journalType unchanged, this passes
            // 1 or 0. For example, 2 becomes 0.
            TravelsDetailsActivity.start5(mActivity, data.id, jouralType);
        });

        holder.llPrase.setOnClickListener(view -> {
            // A user who is not logged in is sent to login, and the praise is not sent.
            if (!MyApplication.getInstance().isLogin()) {
                LoginActivity.start(mActivity);
                return;
            }
            holder.praise(data);
        });

        if (!TextUtils.isEmpty(data.topicName)) {
            // The topic is wrapped in hash marks, so "Alps" shows as "#Alps#". An empty topic
            // hides the tag.
            holder.ivTopicName.setText(String.format("#%s#", data.topicName));
            holder.ivTopicName.setVisibility(View.VISIBLE);
        } else {
            holder.ivTopicName.setVisibility(View.GONE);
        }

        holder.ivTopicName.setOnClickListener(v -> {
            // With topicID 0, a tap on the tag does nothing, even if a topic name is shown.
            if (data.topicID == 0) {
                return;
            }
            TopicDetailActivity.start(mActivity, data.topicID);
        });
        // The menu label offers the opposite of the current state. clubTop 1 offers unpinning, and
        // any other value offers pinning.
        if (data.clubTop == 1) {
            holder.tvTravelsTop.setText("取消置顶");
        } else {
            holder.tvTravelsTop.setText("置顶");
        }
        // The pin icon is hidden only for clubTop 0. Any other value shows it.
        if (data.clubTop == 0) {
            holder.ivTravelsTop.setVisibility(View.GONE);
        } else {
            holder.ivTravelsTop.setVisibility(View.VISIBLE);
        }

        holder.tvTravelsTop.setOnClickListener(v -> {
            int mClubId = data.clubID;
            // A row without a club id ignores the pin button.
            if (mClubId == 0) {
                return;
            }
            // Only hasPushRight 1 may pin or unpin. Any other value shows a no-permission toast.
            if (data.hasPushRight != 1) {
                AppUtils.showToast("您没有权限操作");
                return;
            }
            // Unpinning asks for confirmation first. Pinning posts at once.
            if (data.clubTop == 1) {

                new DoneRightDialog(mActivity, "是否取消置顶游记?", new DoneRightDialog.SubmitListener() {
                    @Override
                    public void onSubmitClick() {
                        holder.setTravelsTop(data, 0, data.clubID);
                    }
                }).getDialog().show();
            } else {
                holder.setTravelsTop(data, 1, mClubId);
            }

        });

        holder.tvTravelsDelete.setOnClickListener(v -> {
            int mClubId = data.clubID;
            // Without a club id, the delete button does nothing, even before the permission check.
            if (mClubId == 0) {
                return;
            }
            // Deleting needs hasDeleteRight 1 and a confirmed dialog. The id and club id are read
            // from the captured item when the user confirms.
            if (data.hasDeleteRight == 1 ) {
                new DoneRightDialog(mActivity, "是否删除游记?", new DoneRightDialog.SubmitListener() {
                    @Override
                    public void onSubmitClick() {
                        holder.deleteData(data.id, data.clubID);
                    }
                }).getDialog().show();
            } else {
                AppUtils.showToast("您没有权限操作");
            }
        });

    }

    @Override
    public void onViewAttachedToWindow(@NonNull TravelsListViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // In a StaggeredGridLayoutManager, each row is set to full span so it fills the whole
        // width. Other layout managers' params are left unchanged.
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }
    }
}
