/*
 * Binds HomeTravelsRes items in a MultiType list to a card row showing author, media, title,
 * comment and praise counts, place, follow button and an action icon, and sends the card's actions
 * to HTTP endpoints. onCreateViewHolder inflates the row, and onBindViewHolder stores the item in
 * the holder and fills the views, so click handlers work on that stored item. Praise, comment,
 * follow and delete results edit the item or the adapter list in place and refresh rows. Praise
 * and follow also post EventBus events that this binder's subscribers apply to every matching
 * item. Each constructor registers with EventBus, so unRegisterEventBus is needed to undo it.
 */
package com.netease.nim.demo.main.adapter.binder;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.VideoImageBrowserActivity;
import com.selreria.crosscountry.bean.ClubMemberApplyItemRes;
import com.selreria.crosscountry.bean.ColumnItemListRes;
import com.selreria.crosscountry.bean.ExerciseDetailsRes;
import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.selreria.crosscountry.bean.ShareBean;
import com.selreria.crosscountry.bean.request.FansLikeReq;
import com.selreria.crosscountry.bean.request.TravelsDetailsReq;
import com.selreria.crosscountry.bean.request.TravelsFollowReq;
import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.selreria.crosscountry.listener.GenericListener;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.topic.ui.activity.TopicDetailActivity;
import com.selreria.crosscountry.travels.presenter.TravelsDetailsPresenter;
import com.selreria.crosscountry.travels.ui.activity.TravelsDetailsActivity;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.selreria.crosscountry.wiget.CommentDialog;
import com.selreria.crosscountry.wiget.ListPopupWindow;
import com.selreria.crosscountry.wiget.MultiResourceView;
import com.selreria.crosscountry.wiget.transformer.NoTitleDialog;
import com.selreria.crosscountry.yard.test.YardDetailTestActivity;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.common.activity.BaseActivity;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.trello.rxlifecycle.android.ActivityEvent;

import app.http.GsonUtils;
import app.http.HttpPost;
import app.http.JsonCallback;
import app.http.SimpleCallback;
import app.comment.CommonUtils;
import app.recycler.gesture.PositionPairListener;
import app.model.UserHolder;
import app.share.TravelsShareDialog;
import app.user.model.IntPoint;
import app.util.AppUtils;
import app.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 游记
 */
public class HomeHeadTravelsViewBinder extends ItemViewBinder<HomeTravelsRes, HomeHeadTravelsViewBinder.ViewHolder> {
    /**
     * 俱乐部
     */
    public static final int CLUB     = 1;
    /**
     * 运动
     */
    public static final int EXERCISE = 2;
    /**
     * Read on every bind, so setShowDeleteIcon affects only rows bound after the call.
     */
    public boolean        isShowDeleteIcon;
    /**
     * Used as the context for starting screens, HTTP posts and dialogs; praise casts it to
     * BaseActivity, so the praise animation needs that type of activity.
     */
    public Activity       mActivity;
    /**
     * Receives (travel id, adapter position) when an exercise post is removed, and (travel id, 1
     * or 0) to set or cancel pinning; it may be null, and each use checks for that.
     */
    public PositionPairListener mGenericListener;
    /**
     * CLUB, EXERCISE, or 0 when built by a constructor that takes no type; 0 gives the dislike and
     * shield menu.
     */
    public int            mType;

    /**
     * Inner class, so it reads the binder's mActivity, mType, mGenericListener and isShowClub
     * directly; mTravelsRes is the item from the last bind, and every handler acts on it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user_head)
        public HeadImageView  ivUserHead;
        @BindView(R.id.layout_multi_img_home)
        public MultiResourceView layoutMultiImgHome;
        @BindView(R.id.tv_nickname)
        public TextView          tvNickname;
        @BindView(R.id.tv_club_top)
        public TextView          tvClubtop;
        @BindView(R.id.tv_travels_time)
        public TextView          tvTravelsTime;
        @BindView(R.id.tv_travels_summary)
        public TextView          tvTravelsSummary;
        @BindView(R.id.tv_comment_count)
        public TextView          tvCommentCount;
        @BindView(R.id.tv_praise_count)
        public TextView          tvPraiseCount;
        @BindView(R.id.iv_praise)
        public ImageView         ivPraise;
        @BindView(R.id.iv_travels_yard_default)
        public ImageView         ivTravelsYardDefault;
        @BindView(R.id.tv_travels_yard)
        public TextView          tvTravelsYard;
        @BindView(R.id.tv_follow)
        public TextView          tvFollow;
        @BindView(R.id.tv_travel_club_name)
        public TextView          tvTravelClubName;
        @BindView(R.id.iv_delete)
        public ImageView ivDelete;
        /**
         * Flags that block a second follow or praise request while one is in flight; both the
         * success and the error callbacks reset them.
         */
        public boolean isFollowing = false;
        public boolean isPraising  = false;
        /**
         * Created on the first praise and then reused; it is added to and removed from the row on
         * each praise animation.
         */
        public ImageView ivAnimationImageView = null;
        public  HomeTravelsRes mTravelsRes;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // isShowClub is read once, when the holder is created, and only ever makes the club
            // name's parent visible, so a later change affects only new holders.
            if (isShowClub) {
                ((View) tvTravelClubName.getParent()).setVisibility(View.VISIBLE);
            }
        }

        /**
         * 删除数据
         */
        final void deleteData() {
            // The item is captured now so the response removes the item that was deleted, even if
            // the holder has been bound to another item in the meantime.
            final HomeTravelsRes travelsRes = mTravelsRes;
            TravelsDetailsReq req = new TravelsDetailsReq();
            req.setTravelsID(mTravelsRes.id);
            HttpPost.postJson(mActivity, "https://api.travels.example/v17//Travels/Remove", GsonUtils
                    .toJson(req), new JsonCallback<Integer>() {

                @Override
                public void onError(int code, String message, Throwable error) {
                    AppUtils.showErrorToast(message);
                }

                @Override
                public void onSuccess(Integer result) {
                    // The item is found by identity in the current list rather than by holder
                    // position; if it is already gone (index -1), nothing is removed.
                    int position = getAdapter().getItems().indexOf(travelsRes);
                    if (position < 0) return;
                    getAdapter().getItems().remove(position);
                    // 更新数据
                    getAdapter().notifyItemRemoved(position);
                }
            });
        }

        private void removeAnimView() {
            // Puts the static praise icon back and detaches the animation view wherever it is
            // attached; this is called on bind, on unpraise and on detach.
            if (ivPraise.getVisibility() != View.VISIBLE) {
                ivPraise.setVisibility(View.VISIBLE);
            }
            if (ivAnimationImageView != null && ivAnimationImageView.getParent() != null) {
                ((ViewGroup) ivAnimationImageView.getParent()).removeView(ivAnimationImageView);
            }
        }

        /**
         * 设置有点击事件的span
         */
        private void setClickableSpan(SpannableStringBuilder mSpannableString, String text, View.OnClickListener onClickListener) {
            // The span covers exactly the appended text: with 5 chars already in the builder and
            // text "#Hike# " (7 chars), start is 5, end is 12.
            int start = mSpannableString.length();
            int end   = start + text.length();
            mSpannableString.append(text);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
                    MyApplication.getInstance().getResources().getColor(R.color.textcolor_5aadff));
            mSpannableString.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mSpannableString.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Clickable spans are underlined by default; this keeps only the colour from
                    // the foreground span.
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(@NonNull View widget) {
                    onClickListener.onClick(widget);
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        private void setCommentCount() {
            tvCommentCount.setText(String.format("%s", mTravelsRes.commentCount > 0 ? mTravelsRes.commentCount : ""));
        }

        private void setPraiseStatus() {
            tvPraiseCount.setText(String.format("%s", mTravelsRes.praiseCount > 0 ? mTravelsRes.praiseCount : ""));
            ivPraise.setSelected(1 == mTravelsRes.praiseStatus);
        }

        /**
         * 设置标题
         */
        private void setTitle() {
            // The travel name wins; summarize is used only when the name is empty.
            String title = !TextUtils.isEmpty(mTravelsRes.travelsName) ? mTravelsRes.travelsName : mTravelsRes.summarize;
            boolean isEmptyTopic = TextUtils.isEmpty(mTravelsRes.topicName);
            boolean isEmptyGratefulUsers = mTravelsRes.gratefulUsers == null || mTravelsRes.gratefulUsers.isEmpty();
            // The view is hidden only when topic, title and thanked users are all empty.
            if (isEmptyTopic && TextUtils.isEmpty(title) && isEmptyGratefulUsers) {
                tvTravelsSummary.setVisibility(View.GONE);
                return;
            } else {
                tvTravelsSummary.setVisibility(View.VISIBLE);
            }

            // With no topic and no users the title is shown as plain text, and the movement method
            // is cleared so the view stops routing touches to spans.
            if (isEmptyTopic && isEmptyGratefulUsers) {
                tvTravelsSummary.setText(title);
                tvTravelsSummary.setMovementMethod(null);
                return;
            }

            // LinkMovementMethod is what makes ClickableSpan taps fire. The text is built as
            // topic, then users, then title, for example "#Hike# @Ann@Bob" followed by the title,
            // with no separator after the user names.
            tvTravelsSummary.setMovementMethod(LinkMovementMethod.getInstance());
            SpannableStringBuilder mSpannableString = new SpannableStringBuilder();
            if (!isEmptyTopic) {
                setClickableSpan(mSpannableString, "#" + mTravelsRes.topicName + "# ", v -> TopicDetailActivity
                        .start(mActivity, mTravelsRes.topicID));
            }
            if (!isEmptyGratefulUsers) {
                for (final ClubMemberApplyItemRes.UserInfo info : mTravelsRes.gratefulUsers) {
                    setClickableSpan(mSpannableString, "@" + info.userName, v -> {
                        MyCreateActivity.start(mActivity, 0, info.userID);
                    });
                }
            }

            // The title gets its own span, so only a tap on the title opens the details; tags and
            // names open their own screens.
            int start = mSpannableString.length();
            int end   = start + title.length();
            mSpannableString.append(title);
            mSpannableString.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(@NonNull View widget) {
                    TravelsDetailsActivity.start(mActivity, mTravelsRes.id, mTravelsRes.journalType);
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTravelsSummary.setText(mSpannableString);
        }

        /**
         * Removes the row at the holder's current adapter position once the server accepts the
         * dislike.
         */
        public void dislikeTravel() {
            TravelsDetailsReq req = new TravelsDetailsReq();
            req.setTravelsID(mTravelsRes.id);
            HttpPost.postJson(this, "https://api.travels.example/v17/Travels/NotLike", GsonUtils.toJson(req), new SimpleCallback() {
                @Override
                public void onSuccess(int code) {
                    MultiTypeAdapter adapter = getAdapter();
                    int              position = getAdapterPosition();
                    adapter.getItems().remove(position);
                    adapter.notifyItemRemoved(position);
                }

                @Override
                public void onError(int code, String message, Throwable error) {
                    AppUtils.showErrorToast(message);
                }

            });
        }

        public void dislikeUser() {
            FansLikeReq req = new FansLikeReq();
            req.setToUserID(mTravelsRes.userID);
            HttpPost.postJson(this, "https://api.travels.example/v17/User/NotLike", GsonUtils.toJson(req), new SimpleCallback() {
                @Override
                public void onSuccess(int code) {
                    // Removes every post by the same author. After a removal, i-- makes the loop
                    // check the item that moved into that slot: for [A(u1), B(u1), C(u2)], A goes,
                    // i returns to 0 and B is checked next.
                    List<?> list = getAdapter().getItems();
                    for (int i = 0; i < list.size(); i++) {
                        Object object = list.get(i);
                        if (object instanceof HomeTravelsRes) {
                            HomeTravelsRes _HomeTravelsRes = (HomeTravelsRes) object;
                            if (_HomeTravelsRes.userID == mTravelsRes.userID) {
                                list.remove(i);
                                i--;
                            }
                        }
                    }
                    // Several rows may have gone, so the whole list is refreshed instead of single
                    // positions.
                    getAdapter().notifyDataSetChanged();
                }

                @Override
                public void onError(int code, String message, Throwable error) {
                    AppUtils.showErrorToast(message);
                }

            });
        }

        /**
         * The isFollowing check stops a second tap from sending a duplicate request while the
         * first is pending.
         */
        public void follow() {
            if (isFollowing) {
                return;
            }
            isFollowing = true;
            FansLikeReq req = new FansLikeReq();
            req.setLikeUserID(mTravelsRes.userID);
            req.setType(1);
            HttpPost.postJson(this, "https://api.travels.example/v17/Fans/Like", GsonUtils.toJson(req), new SimpleCallback() {
                @Override
                public void onSuccess(int code) {
                    AppUtils.showToast("关注成功");
                    // After a follow, the follow button and the action icon are hidden on this row
                    // at once.
                    ivDelete.setVisibility(View.GONE);
                    tvFollow.setVisibility(View.GONE);
                    isFollowing = false;
                    //发送关注的事件
                    IntPoint point = new IntPoint(1, mTravelsRes.userID);
                    EventBus.getDefault().post(point);

                }

                @Override
                public void onError(int code, String message, Throwable error) {
                    AppUtils.showErrorToast(message);
                    isFollowing = false;
                }
            });
        }

        @OnClick({R.id.tv_home_travels_share, R.id.iv_user_head, R.id.tv_praise_count, R.id.tv_comment_count,
                R.id.iv_praise, R.id.tv_travels_yard, R.id.tv_follow, R.id.iv_delete})
        public void onViewClicked(View view) {
            // Every bound view shares this handler, which dispatches on the view id. The follow
            // and action icons send a logged-out user to login and return before doing anything
            // else.
            switch (view.getId()) {
                case R.id.iv_user_head: {
                    MyCreateActivity.start(mActivity, 0, mTravelsRes.userID);
                    break;
                }
                case R.id.iv_praise:
                case R.id.tv_praise_count:
                    praise(mTravelsRes);
                    break;
                case R.id.tv_comment_count:
                    // The dialog's listener reports true for an added comment and false for a
                    // removed one, so the stored count moves by one and the label is redrawn: 3
                    // becomes 4 or 2.
                    CommentDialog dialog = CommentDialog.newInstance(mTravelsRes.id, mTravelsRes.commentCount);
                    dialog.setListener(new GenericListener<Boolean>() {
                        @Override
                        public void clickListener(Boolean mTravelsRes) {
                            if (mTravelsRes) {
                                ViewHolder.this.mTravelsRes.commentCount += 1;
                            } else {
                                ViewHolder.this.mTravelsRes.commentCount -= 1;
                            }
                            setCommentCount();
                        }
                    });
                    dialog.show(mActivity.getFragmentManager(), "comment");
                    break;
                case R.id.tv_home_travels_share: {
                    // journalType 1 is passed to the share dialog as 1; any other value is passed
                    // as 0.
                    boolean flag = mTravelsRes.journalType == 1;
                    TravelsShareDialog.shareHomeTravels(mTravelsRes, mActivity, flag ? 1 : 0);
                    break;
                }
                case R.id.tv_travels_yard: {
                    // Only the first place opens; with no places a tap does nothing.
                    if (mTravelsRes != null && mTravelsRes.placeList != null && !mTravelsRes.placeList.isEmpty()) {
                        YardDetailTestActivity.start(mActivity, mTravelsRes.placeList.get(0).getPlaceID());
                    }
                    break;
                }
                case R.id.tv_follow: {
                    if (!MyApplication.getInstance().isLogin()) {
                        LoginActivity.start(mActivity);
                        return;
                    }
                    follow();
                    break;
                }
                case R.id.iv_delete: {
                    if (!MyApplication.getInstance().isLogin()) {
                        LoginActivity.start(mActivity);
                        return;
                    }
                    // EXERCISE lists ask for confirmation and then leave the removal to
                    // mGenericListener, passing the current adapter position.
                    if (mType == EXERCISE) {
                        NoTitleDialog noTitleDialog = new NoTitleDialog(mActivity, "确定要将该动态移出相册吗?", () -> {
                            if (null != mGenericListener) {
                                mGenericListener.onPairSelected(mTravelsRes.id, getAdapterPosition());
                            }
                        });
                        noTitleDialog.getDialog().show();
                    } else {
                        // CLUB lists get pin or unpin, chosen by clubTop, plus delete; other lists
                        // get dislike, plus shield when the author is not the current user.
                        List<ListPopupWindow.PopMenu> popMenus = new ArrayList<>();
                        if (mType == CLUB) {
                            if (mTravelsRes.clubTop == 1) {
                                popMenus.add(ListPopupWindow.PopMenu.CANCELTOP);
                            } else {
                                popMenus.add(ListPopupWindow.PopMenu.SETTOP);
                            }
                            popMenus.add(ListPopupWindow.PopMenu.DELTE);
                        } else {
                            popMenus.add(ListPopupWindow.PopMenu.DISLIKE);
                            if (UserPrefs.getUserId() != mTravelsRes.userID) {
                                popMenus.add(ListPopupWindow.PopMenu.SHIELD);
                            }
                        }
                        // The popup width is 132dp converted to pixels.
                        ListPopupWindow popUpWin = new ListPopupWindow(mActivity, CommonUtils.dipToPxWithApp(132f));
                        popUpWin.setListener(selectedType -> {
                            switch (selectedType) {
                                case DISLIKE:
                                    dislikeTravel();
                                    break;
                                case DELTE:
                                    new NoTitleDialog(mActivity, "确定要删除动态吗？",
                                            new NoTitleDialog.SubmitListener() {
                                                @Override
                                                public void onSubmitClick() {
                                                    deleteData();
                                                }
                                            }).getDialog().show();
                                    break;
                                case SHIELD:
                                    dislikeUser();
                                    break;
                                case SETTOP:
                                    if (null != mGenericListener) {
                                        // The second argument is the pin state asked for: 1 to
                                        // pin, 0 to unpin.
                                        mGenericListener.onPairSelected(mTravelsRes.id,1);
                                    }
                                    break;
                                case CANCELTOP:
                                    if (null != mGenericListener) {
                                        mGenericListener.onPairSelected(mTravelsRes.id,0);
                                    }
                                    break;
                            }
                        });
                        popUpWin.show(view, popMenus);
                    }
                    break;
                }
            }
        }

        public void praise(HomeTravelsRes mItem) {
            // Does nothing for a null item, sends a logged-out user to login, and refuses a tap
            // with a toast while a request is pending. Otherwise it flips the icon at once, plays
            // the animation only when adding a praise, and sends the request.
            if (null == mItem) return;
            if (!MyApplication.getInstance().isLogin()) {
                LoginActivity.start(mActivity);
                return;
            }
            if (isPraising) {
                AppUtils.showToast("数据加载中,请稍后");
                return;
            }
            // The icon is toggled before the request; both callbacks call setPraiseStatus, which
            // redraws it from the item, so a failure puts the icon back.
            ivPraise.setSelected(!ivPraise.isSelected());
            isPraising = true;
            TravelsFollowReq req = new TravelsFollowReq();
            req.setTravelsID(mItem.id);
            // The request asks for the opposite of the current state: praiseStatus 1 sends type 0
            // (remove), any other value sends type 1 (add).
            int type = mItem.praiseStatus == 1 ? 0 : 1;
            // 执行动画
            if (mItem.praiseStatus != 1) {
                // The overlay is created once, and tapping it calls praise again, so it toggles
                // like the icon it covers.
                if (null == ivAnimationImageView) {
                    ivAnimationImageView = new ImageView(ivPraise.getContext());
                    AnimationDrawable animationDrawable = (AnimationDrawable) MyApplication.getInstance().getResources()
                                                                                           .getDrawable(R.drawable
                                                                                                   .anim_home_travel_praise);
                    ivAnimationImageView.setImageDrawable(animationDrawable);
                    ivAnimationImageView.setOnClickListener(v -> praise(mTravelsRes));
                }
                // Layout params are made once, sized to the drawable and pinned to the bottom 29dp
                // up; only the left margin is changed on later calls.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ivAnimationImageView.getLayoutParams();

                AnimationDrawable animationDrawable = (AnimationDrawable) ivAnimationImageView.getDrawable();
                if (params == null) {
                    params = new FrameLayout.LayoutParams(animationDrawable
                            .getIntrinsicWidth(), animationDrawable.getIntrinsicHeight());
                    params.gravity = Gravity.BOTTOM;
                    params.bottomMargin = CommonUtils.dipToPxWithApp(29f);
                }
                ivAnimationImageView.setLayoutParams(params);

                // The overlay lines up with the icon's current x, rounded, plus 14dp: x = 100.4
                // gives 100 + 14dp in pixels.
                params.leftMargin = (int) (ivPraise.getX() + 0.5f) + CommonUtils.dipToPxWithApp(14f);
                if (ivAnimationImageView.getParent() != null) {
                    ((ViewGroup) ivAnimationImageView.getParent()).removeView(ivAnimationImageView);
                }
                ((ViewGroup) itemView).addView(ivAnimationImageView);
                animationDrawable.start();
                animationDrawable.setOneShot(true);
                // The static icon is hidden while the overlay plays over it.
                ivPraise.setVisibility(View.INVISIBLE);
                // The praise label's width before the count changes is saved, so the timer can
                // tell whether the label has been redrawn.
                final int praiseCountWidth = this.tvPraiseCount.getWidth();
                // The check runs once, 900 ms later on the main thread, and the subscription ends
                // if the activity is destroyed first.
                Observable.timer(900, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .compose(((BaseActivity) mActivity).bindUntilEvent(ActivityEvent.DESTROY))
                        .filter(aLong -> {
                            // The overlay is cleared only if the label width changed by more than
                            // 5px: 20 to 32 passes, 20 to 24 does not. Otherwise the timer does
                            // nothing and the overlay stays until removeAnimView or detach removes
                            // it.
                            boolean animFinish = Math.abs(praiseCountWidth - tvPraiseCount.getWidth()) > 5;
                            if (animFinish) ivPraise.setVisibility(View.VISIBLE);
                            return null != ivAnimationImageView && animFinish;
                        })
                        .subscribe(aLong ->{
                            animationDrawable.stop();
                    ((ViewGroup) itemView).removeView(ivAnimationImageView);
                        });
            }

            req.setType(type);
            HttpPost.postJson(mActivity, "https://api.travels.example/v17/Travels/AddPraise", GsonUtils.toJson(req), new SimpleCallback() {

                @Override
                public void onSuccess(int code) {
                    // The new state comes from the item's state before the response: 1 becomes 0
                    // with count minus one, anything else becomes 1 with count plus one.
                    int status;
                    if (mItem.praiseStatus == 1) {
                        mItem.praiseCount--;
                        status = 0;
                        // Unpraising removes any overlay left over from an earlier praise.
                        removeAnimView();
                    } else {
                        mItem.praiseCount++;
                        status = 1;
                        ColumnItemListRes.UserInfo user = new ColumnItemListRes.UserInfo();
                        user.userID = UserPrefs.getUserId();
                        user.userImgUrl = UserPrefs.getImageUrl();
                        user.userName = UserPrefs.getNickName();
                    }
                    mItem.praiseStatus = status;
                    //点赞事件
                    ColumnItemListRes.UserInfo userInfo = new ColumnItemListRes.UserInfo(UserPrefs
                            .getUserId(), UserPrefs.getImageUrl());
                    UserHolder holder = new UserHolder(mItem.id, userInfo, status);
                    EventBus.getDefault().post(holder);
                    setPraiseStatus();
                    isPraising = false;
                }

                @Override
                public void onError(int code, String message, Throwable error) {
                    AppUtils.showErrorToast(message);
                    // The item was not changed, so redrawing from it undoes the early icon toggle.
                    setPraiseStatus();
                    isPraising = false;
                }

            });
        }

        /**
         * Called first in onBindViewHolder, so every handler above reads the item of the current
         * bind.
         */
        public void setTravelsRes(HomeTravelsRes _HomeTravelsRes) {
            mTravelsRes = _HomeTravelsRes;
        }
    }

    /**
     * The shorter constructors delegate down to the three-argument one, so each instance registers
     * with EventBus exactly once.
     */
    public HomeHeadTravelsViewBinder(Activity activity) {
        this(activity, false);
    }

    public HomeHeadTravelsViewBinder(Activity activity, boolean isShowDeleteIcon) {
        this(activity, isShowDeleteIcon, false);
    }


    //是否显示俱乐部名称
    public boolean isShowClub;

    /**
     * EventBus is registered here and stays registered until unRegisterEventBus runs; registering
     * the same object twice throws.
     */
    public HomeHeadTravelsViewBinder(Activity activity, boolean isShowDeleteIcon, boolean isShowClub) {
        this.mActivity = activity;
        this.isShowDeleteIcon = isShowDeleteIcon;
        this.isShowClub = isShowClub;
        EventBus.getDefault().register(this);
    }

    /**
     * This constructor leaves isShowDeleteIcon and isShowClub false, so with CLUB or EXERCISE the
     * action icon stays hidden until setShowDeleteIcon(true).
     */
    public HomeHeadTravelsViewBinder(Activity activity, int type, PositionPairListener onDeleteListener) {
        this.mActivity = activity;
        this.mType = type;
        this.mGenericListener = onDeleteListener;
        EventBus.getDefault().register(this);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HomeTravelsRes mItem) {
        // The item is stored in the holder before the views are filled, so clicks handled from now
        // on act on this item.
        holder.setTravelsRes(mItem);
        // A post without image or video content shows its cover as a single entry of type 1 built
        // from coverImgUrl.
        if(!mItem.isImgVideo()){
            VideoInfo videoInfo=new VideoInfo(1,mItem.coverImgUrl);
            List<VideoInfo> list=new ArrayList<>();
            list.add(videoInfo);
            holder.layoutMultiImgHome.setResourceList(list, mItem.journalType);
        }else {
            holder.layoutMultiImgHome.setResourceList(mItem.listResource, mItem.journalType);
        }
        holder.ivUserHead.loadAvatar(mItem.userImgUrl);
        holder.tvNickname.setText(mItem.userName);
        // The title here is built by TravelsDetailsPresenter, and a tap on the title opens the
        // details screen.
        TravelsDetailsPresenter.setTitle(mItem, holder.tvTravelsSummary, R.color.textcolor_5aadff, mActivity,
                v -> TravelsDetailsActivity.start(mActivity, mItem.id,mItem.journalType));
        holder.setCommentCount();
        holder.setPraiseStatus();
        // removeAnimView clears a praise overlay left on a recycled row by an earlier item.
        holder.removeAnimView();

        String showTime = TimeUtil.getTimeShowString(mItem.addTime, false);
        holder.tvTravelsTime.setText(showTime);

        // For a post without media, or a tap outside any item (negative position), the details
        // screen opens; otherwise the media browser opens at that position with share data.
        holder.layoutMultiImgHome.setOnItemClickListener((v, position) -> {
            if(!mItem.isImgVideo()) {
                TravelsDetailsActivity.start(mActivity, mItem.id,mItem.journalType);
                return;
            };
            if (position < 0) {
                TravelsDetailsActivity.start(mActivity, mItem.id,mItem.journalType);
                return;
            }
            List<VideoInfo> list = mItem.listResource;
            if (null != list && !list.isEmpty()) {
                ShareBean shareBean=new ShareBean();
                shareBean.setId(mItem.id)
                        .setCouverUrl(mItem.coverImgUrl)
                        .setTitle(StringUtil.firstNotEmpty(mItem.travelsName,mItem.summarize))
                        .setType(1);
                VideoImageBrowserActivity.startWithShare(mActivity, position, list,shareBean);
            }
        });
        // A tap anywhere else on the row opens the details screen.
        holder.itemView.setOnClickListener(v -> TravelsDetailsActivity.start(mActivity, mItem.id,mItem.journalType));

        List<ExerciseDetailsRes.ActivityPlaceListBean> placeList = mItem.placeList;
        // With no places a default icon replaces the place label; otherwise the first place's name
        // is shown.
        if (null == placeList || placeList.isEmpty()) {
            holder.ivTravelsYardDefault.setVisibility(View.VISIBLE);
            holder.tvTravelsYard.setVisibility(View.GONE);
        } else {
            holder.ivTravelsYardDefault.setVisibility(View.GONE);
            holder.tvTravelsYard.setVisibility(View.VISIBLE);
            holder.tvTravelsYard.setText(mItem.placeList.get(0).getPlaceName());
        }

        // The rules below run in order and later ones win: follow state first, then
        // isShowDeleteIcon, then mType. For example, a CLUB list with the icon enabled shows the
        // action icon even on the user's own post.
        if(mItem.isLike==1||mItem.userID==UserPrefs.getUserId()){
            holder.tvFollow.setVisibility(View.GONE);
            holder.ivDelete.setVisibility(View.GONE);
        }else{
            holder.tvFollow.setVisibility(View.VISIBLE);
            holder.ivDelete.setVisibility(View.VISIBLE);
        }

        if (isShowClub){
            holder.tvTravelClubName.setText(mItem.clubName);
            holder.tvTravelClubName.setOnClickListener(v -> {
                ClubDetailActivity.startDefault(mActivity, mItem.clubID);
            });
        }

        // Without isShowDeleteIcon the action icon is always hidden, whatever the follow state.
        if (!isShowDeleteIcon) holder.ivDelete.setVisibility(View.GONE);

        if (mType == CLUB) {
            if (isShowDeleteIcon) {
                holder.ivDelete.setVisibility(View.VISIBLE);
                // In club lists the action icon uses a down-arrow image.
                holder.ivDelete.setImageResource(R.drawable.icon_arrow_bottom);
            } else holder.ivDelete.setVisibility(View.GONE);
        } else if (mType == EXERCISE) {
            holder.ivDelete.setVisibility(isShowDeleteIcon ? View.VISIBLE : View.GONE);
        }

        // The pinned label follows clubTop: it shows only for 1.
        if (mItem.clubTop==1){
            holder.tvClubtop.setVisibility(View.VISIBLE);
        }else {
            holder.tvClubtop.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_home_travels_list, parent, false));
    }

    @Subscribe
    public void TravelsPraiseRefreshEvent(UserHolder data) {
        // Events can arrive before the binder is attached to an adapter, and then there is no list
        // to update.
        if (null == getAdapter()) {
            return;
        }
        List<?> list = getAdapter().getItems();
        for (int _tt = 0; _tt < list.size(); _tt++) {
            Object object = list.get(_tt);
            if (object instanceof HomeTravelsRes) {
                HomeTravelsRes _HomeTravelsRes = (HomeTravelsRes) object;
                // The event's type is compared with the item id and its position with
                // praiseStatus. If the status already matches, the method returns without
                // counting; otherwise status 0 to 1 raises the count, for example from 4 to 5.
                if (data.type == _HomeTravelsRes.id) {
                    if (_HomeTravelsRes.praiseStatus == data.position) {
                        return;
                    }
                    _HomeTravelsRes.praiseStatus = data.position;
                    if (data.position == 0) {
                        _HomeTravelsRes.praiseCount--;
                    } else {
                        _HomeTravelsRes.praiseCount++;
                    }
                    // Only the first matching item is updated and redrawn.
                    getAdapter().notifyItemChanged(_tt);
                    break;
                }
            }
        }

    }

    @Subscribe
    public void followEvent(IntPoint data) {
        if (null == getAdapter()) {
            return;
        }
        // Unlike the praise handler, this goes through the whole list, because one author can have
        // many posts.
        List<?>  list    = getAdapter().getItems();
        boolean  noitfy  = false;
        int      _tt     = 0;
        int      length  = list.size();
        Object   object;
        HomeTravelsRes _HomeTravelsRes;
        for (; _tt < length; _tt++) {
            object = list.get(_tt);
            if (object instanceof HomeTravelsRes) {
                _HomeTravelsRes = (HomeTravelsRes) object;
                if (_HomeTravelsRes.userID == data.height) {
                  //更改关注的状态
                    _HomeTravelsRes.isLike = data.width == 1 ? 1 : 0;
                     noitfy=true;
                }
            }
        }
        // The whole list is redrawn once, and only if at least one post matched.
        if (noitfy){
            getAdapter().notifyDataSetChanged();
        }
    }

    public void setShowDeleteIcon(boolean isShowDeleteIcon) {
        this.isShowDeleteIcon = isShowDeleteIcon;
    }

    /**
     * Must be called when the list goes away, because each constructor registered this object with
     * EventBus.
     */
    public void unRegisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // A row leaving the screen loses its praise overlay, and its drawable is stopped so the
        // animation does not keep running off screen.
        holder.removeAnimView();
        if (null != holder.ivAnimationImageView) {
            AnimationDrawable animationDrawable = (AnimationDrawable) holder.ivAnimationImageView.getDrawable();
            animationDrawable.stop();
        }
    }
}
