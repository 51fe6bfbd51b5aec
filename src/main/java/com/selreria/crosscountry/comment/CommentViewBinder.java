/*
 * Renders a top-level comment row for a MultiTypeAdapter and handles its actions. The binder holds
 * the context, a content type code and a target ID that every row shares. Each ViewHolder is an
 * inner instance, so it reads these fields directly. onBindViewHolder stores the CommentInfo in
 * the holder and fills the row from it, and later taps dispatch through onClick. A praise tap
 * toggles the count locally and posts a request, and an avatar tap opens the author's profile.
 * Delete and source taps go to the listeners that setDeleteListener and setSourceListener must
 * have set beforehand.
 */
package com.selreria.crosscountry.comment;

import android.app.Activity;
import android.content.Context;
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
import butterknife.OnClick;

import com.selreria.crosscountry.adapter.CommentResAdapter;
import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.bean.request.ExerciseCommentPraiseReq;
import com.selreria.crosscountry.bean.request.RequestCommentPraise;
import com.selreria.crosscountry.bean.request.RequestCommentPraiseInfo;
import com.selreria.crosscountry.bean.request.RescueCommentPraiseRes;
import com.selreria.crosscountry.bean.request.TravelsCommentPraiseReq;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.selreria.crosscountry.wiget.MyGridView;
import com.selreria.crosscountry.wiget.StarView;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.yueyexia.app.R;

import chat.media.ImageLoader2;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.comment.NetworkUtils;
import app.ui.adapter.BindingRecyclerAdapter;
import app.comment.listener.PraiseSubscriber;
import app.util.AppUtils;
import app.util.UserPrefs;

import java.util.Locale;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class CommentViewBinder extends ItemViewBinder<CommentInfo, CommentViewBinder.ViewHolder> {

    public BindingRecyclerAdapter.OnItemClickListener deleteListener;
    public BindingRecyclerAdapter.OnItemClickListener sourceListener;
    public Context context;
    /**
     * type selects the praise request body and endpoint in togglePraise (cases 1 to 5), and also
     * whether the rating header shows, which happens only for type 1.
     */
    public int type;
    /**
     * Sent as the place, activity, travels or help ID in praise requests; it is not sent for type
     * 4.
     */
    public int targetId;

    public CommentViewBinder(Context context, int targetId, int type) {
        this.context = context;
        this.targetId = targetId;
        this.type = type;
    }

    /**
     * These static accessors give outside code read access to the binder's fields and adapter.
     */
    public static int typeOf(CommentViewBinder binder) {
        return binder.type;
    }

    public static BindingRecyclerAdapter.OnItemClickListener deleteListenerOf(CommentViewBinder binder) {
        return binder.deleteListener;
    }

    public static BindingRecyclerAdapter.OnItemClickListener sourceListenerOf(CommentViewBinder binder) {
        return binder.sourceListener;
    }

    public static int targetIdOf(CommentViewBinder binder) {
        return binder.targetId;
    }

    public static MultiTypeAdapter adapterOf(CommentViewBinder binder) {
        return binder.getAdapter();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_comment_sourrce)
        public RelativeLayout commentSource;
        @BindView(R.id.iv_user_head)
        public HeadImageView ivUserHead;
        @BindView(R.id.tv_user_name)
        public TextView tvUserName;
        @BindView(R.id.tv_user_comment_source)
        public TextView tvUserCommentSource;
        @BindView(R.id.sv_comment_source)
        public StarView svCommentSource;
        @BindView(R.id.source_layout)
        public LinearLayout sourceLayout;
        @BindView(R.id.tv_comment_content)
        public TextView tvCommentContent;
        @BindView(R.id.gv_picture_display)
        public MyGridView gvPictureDisplay;
        @BindView(R.id.ll_comment_praise_layout)
        public LinearLayout llPraiseLayout;
        @BindView(R.id.tv_comment_praise_icon)
        public ImageView tvCommentPraiseIcon;
        @BindView(R.id.tv_comment_praise_num)
        public TextView tvCommentPraiseNum;
        @BindView(R.id.comment_time)
        public TextView time;
        @BindView(R.id.tv_comment_delete)
        public TextView tvCommentDelete;

        public Context context;
        public CommentInfo commentInfo;
        public CommentResAdapter resAdapter;
        /**
         * Exposes the enclosing binder as a field; it is the same object the inner class already
         * reaches through CommentViewBinder.this.
         */
        public final CommentViewBinder viewBinder = CommentViewBinder.this;


        public ViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            ButterKnife.bind(this, itemView);
        }

        /**
         * A fresh CommentResAdapter is made on every bind, so a recycled holder does not reuse the
         * previous item's media adapter.
         */
        private void bind(CommentInfo info) {
            commentInfo = info;
            resAdapter = new CommentResAdapter(context);
            initView();
        }

        @OnClick({R.id.comment_detail_username, R.id.tv_comment_delete, R.id.comment_detail_count_layout, R.id.ll_comment_praise_layout, R.id.source_layout, R.id.iv_user_head})
        public void onClick(View view) {
            // If the user is not logged in and context is an Activity, the login screen opens and
            // nothing else happens. With a non-Activity context the check falls through to the
            // network test.
            if (view.getId() == R.id.ll_comment_praise_layout) {
                if (!MyApplication.getInstance().isLogin()) {
                    if (context instanceof Activity) {
                        LoginActivity.start((Activity) context);
                        return;
                    }
                }
                // Offline taps show an error toast and return before togglePraise, so the count
                // shown is left unchanged when no request can be sent.
                if (!NetworkUtils.isConnected(MyApplication.getInstance())) {
                    AppUtils.showErrorToast("");
                    return;
                }
                togglePraise(commentInfo);
            } else if (view.getId() == R.id.iv_user_head) {
                MyCreateActivity.start((Activity) context, 0, commentInfo.getUserID());
            } else if (view.getId() == R.id.tv_comment_delete) {
                // Both listeners receive position 0, not the holder's adapter position; the
                // clicked View is the only row-specific argument passed.
                deleteListener.onItemClick(view, 0);
            } else if (view.getId() == R.id.comment_detail_username || view.getId() == R.id.comment_detail_count_layout || view.getId() == R.id.source_layout) {
                sourceListener.onItemClick(view, 0);
            }
        }

        public static void bindHolder(ViewHolder holder, CommentInfo info) {
            holder.bind(info);
        }

        //用户响应点赞的操作
        private void togglePraise(CommentInfo commentInfo) {
            // Status and count change before the server replies. For example, status 0 with count
            // 5 becomes status 1 with count 6, and the request carries type 1; a second tap
            // returns to status 0 and count 5, with type 0. Liking plays an animated drawable on
            // the icon and calls setPraiseStatus afterwards, while unliking redraws at once.
            int type = 0;
            if (this.commentInfo.getPraiseStatus() == 0) {
                commentInfo.setPraiseStatus(1);
                commentInfo.setPraiseCount(commentInfo.getPraiseCount() + 1);
                type = 1;
                ImageLoader2.runAfterDelay(tvCommentPraiseIcon, R.drawable.gif_travels_praise, () -> setPraiseStatus());
            } else {
                commentInfo.setPraiseStatus(0);
                commentInfo.setPraiseCount(commentInfo.getPraiseCount() - 1);
                setPraiseStatus();
            }
            String jsonString = null;
            String url = "";
            // The binder's type, not the local praise type, picks the request class and endpoint.
            // Types 1, 2, 3 and 5 send targetId under a type-specific name, and type 4 sends only
            // the comment ID.
            switch (CommentViewBinder.this.type) {
                case 1://驿站
                    RequestCommentPraiseInfo request = new RequestCommentPraiseInfo();
                    request.setType(type);
                    request.setCommentID(commentInfo.getId());
                    request.setPlaceID(targetId);
                    jsonString = GsonUtils.toJson3(request);
                    url = "http://api.service.example/v17/Placecomment/Praise";
                    break;
                case 2://活动
                    ExerciseCommentPraiseReq req = new ExerciseCommentPraiseReq(targetId, commentInfo.getId());
                    req.type = type;
                    jsonString = GsonUtils.toJson3(req);
                    url = "http://api.service.example/v17/Activitycomment/Praise";
                    break;
                case 3://游记
                    TravelsCommentPraiseReq travelsCommentPraiseReq = new TravelsCommentPraiseReq();
                    travelsCommentPraiseReq.setTravelsID(targetId);
                    travelsCommentPraiseReq.setCommentID(commentInfo.getId());
                    travelsCommentPraiseReq.setType(type);
                    jsonString = GsonUtils.toJson3(travelsCommentPraiseReq);
                    url = "http://api.service.example/v17/Travelscomment/AddPraise";
                    break;
                case 4://附近
                    RequestCommentPraise requestCommentPraise = new RequestCommentPraise();
                    requestCommentPraise.setType(type);
                    requestCommentPraise.setCommentID(commentInfo.getId());
                    jsonString = GsonUtils.toJson3(requestCommentPraise);
                    url = "http://api.service.example/v17/Place/AddNearbyCommentPraise";
                    break;
                case 5://救援互助
                    RescueCommentPraiseRes rescueCommentPraiseRes = new RescueCommentPraiseRes();
                    rescueCommentPraiseRes.setHelpManID(targetId);
                    rescueCommentPraiseRes.setType(type);
                    rescueCommentPraiseRes.setCommentID(commentInfo.getId());
                    jsonString = GsonUtils.toJson3(rescueCommentPraiseRes);
                    url = "http://api.service.example/v17/HelpManComment/Praise";
                    break;
            }
            // PraiseSubscriber receives this holder and the same CommentInfo that was just changed
            // locally.
            HttpPost.postJson(context, url, jsonString, new PraiseSubscriber(this, commentInfo));
        }

        private void initView() {
            ivUserHead.loadAvatar(commentInfo.getUserImgUrl());
            tvUserName.setText(commentInfo.getUserName());
            setPraiseStatus();
            // Only type 1 shows the source header, with the star rating taken from getMainScore.
            // Other types hide it and give the name 10 pixels of top padding instead.
            if (type == 1) {
                commentSource.setVisibility(View.VISIBLE);
                svCommentSource.setRating(commentInfo.getMainScore());
            } else {
                tvUserName.setPadding(0, 10, 0, 0);
                commentSource.setVisibility(View.GONE);
            }
            tvCommentContent.setText(commentInfo.getContent());
            time.setText(TimeUtil.getTimeShowString(commentInfo.getAddTime(), false));
            // The delete action is visible only on comments whose author ID equals the stored user
            // ID.
            tvCommentDelete.setVisibility(commentInfo.getUserID() == UserPrefs.getUserId() ? View.VISIBLE : View.GONE);
            // The media grid shows only for a non-null, non-empty list. The adapter is given its
            // data before it is attached, so the grid draws the current item's media.
            if (commentInfo.getListMedia() != null && commentInfo.getListMedia().size() > 0) {
                gvPictureDisplay.setVisibility(View.VISIBLE);
                resAdapter.setData(commentInfo.getListMedia());
                gvPictureDisplay.setAdapter(resAdapter);
            } else {
                gvPictureDisplay.setVisibility(View.GONE);
            }
        }

        private void setPraiseStatus() {
            // Locale.CHINA fixes how the digits are formatted; for example, count 12 shows as 12.
            // The icon is reset to the selector drawable, which replaces the animation set in
            // togglePraise. Its selected state, true only for status 1, drives which state of the
            // selector is drawn.
            tvCommentPraiseNum.setText(String.format(Locale.CHINA, "%d", commentInfo.getPraiseCount()));
            tvCommentPraiseIcon.setImageResource(R.drawable.selector_comment_praise);
            tvCommentPraiseIcon.setSelected(commentInfo.getPraiseStatus() == 1);
        }
    }

    public void setDeleteListener(BindingRecyclerAdapter.OnItemClickListener listener) {
        this.deleteListener = listener;
    }

    public void setSourceListener(BindingRecyclerAdapter.OnItemClickListener listener) {
        this.sourceListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_comment_view, parent, false);
        // The binder's context, not the parent view's, is passed to the holder; onClick casts it
        // to Activity for the profile and login screens.
        return new ViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CommentInfo data) {
        // bindHolder goes through the holder's private bind, so the item is stored before initView
        // reads it.
        ViewHolder.bindHolder(holder, data);
    }
}
