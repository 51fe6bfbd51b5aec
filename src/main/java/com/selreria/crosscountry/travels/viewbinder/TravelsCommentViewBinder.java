/*
 * Renders comment rows in a RecyclerView fed by a multi-type adapter, and handles likes, replies,
 * reply drafts and deletion of comments. The binder holds the shared state, which its inner holder
 * reads: the hosting activity, the reply limit, the target ID sent with like requests and a draft
 * map keyed by comment ID. bind fills a row from a CommentInfo and wires up its click handlers. A
 * like updates the item and the row at once and plays a short animation. It then posts to the
 * server through sendPraise, and a callback that receives the holder and the item gets the result.
 */
package com.selreria.crosscountry.travels.viewbinder;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.adapter.CommentResAdapter;
import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.bean.request.CommentDeleteReq;
import com.selreria.crosscountry.bean.request.ExerciseCommentPraiseReq;
import com.selreria.crosscountry.bean.request.RequestCommentPraise;
import com.selreria.crosscountry.bean.request.RequestCommentPraiseInfo;
import com.selreria.crosscountry.bean.request.RescueCommentPraiseRes;
import com.selreria.crosscountry.bean.request.TravelsCommentPraiseReq;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.selreria.crosscountry.wiget.CommonCommentContainer;
import com.selreria.crosscountry.wiget.ExpandableTextView;
import com.selreria.crosscountry.wiget.MyGridView;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.uikit.common.activity.BaseActivity;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.yueyexia.app.R;

import app.http.GsonUtils;
import app.http.HttpPost;
import app.http.SimpleCallback;
import app.comment.CommonUtils;
import app.comment.NetworkUtils;
import app.travels.comment.CommentClickListener;
import app.travels.comment.CommentDeleteCallback;
import app.travels.comment.CommentPraiseCallback;
import app.ui.dialog.DeleteConfirmDialog;
import app.recycler.gesture.PositionPairListener;
import app.util.ToastUtils;
import app.util.UserPrefs;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;

public class TravelsCommentViewBinder extends ItemViewBinder<CommentInfo, TravelsCommentViewBinder.ViewHolder> {

    public Activity activity;
    /**
     * Defaults to 3 when the two-argument constructor is used. It is handed to the comment
     * container as its limit on every bind.
     */
    public int commentLimit = 3;
    /**
     * Stays 0 until setTargetId is called. It is sent as the travels ID in every praise request
     * and passed to the comment container, so set it before rows are bound.
     */
    public int targetId;

    /**
     * Holds unsent reply text per comment ID. It lives in the binder rather than in a holder, so a
     * draft survives view recycling and is shared by all rows.
     */
    public SparseArray<String> commentDrafts = new SparseArray<>();

    /**
     * May be null; this code only stores it and hands it out through getCallback.
     */
    public PositionPairListener callback;

    /**
     * Keeps the default reply limit of 3.
     */
    public TravelsCommentViewBinder(Activity activity, @Nullable PositionPairListener callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public TravelsCommentViewBinder(Activity activity, int commentLimit, @Nullable PositionPairListener callback) {
        this.activity = activity;
        this.commentLimit = commentLimit;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(inflater.inflate(R.layout.item_travels_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CommentInfo item) {
        holder.bind(item);
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    /**
     * Static accessors for the callback and listener classes of the rows.
     */
    public static Activity getActivity(TravelsCommentViewBinder binder) {
        return binder.activity;
    }

    public static SparseArray<String> getCommentDrafts(TravelsCommentViewBinder binder) {
        return binder.commentDrafts;
    }

    /**
     * Returns the adapter this binder is registered with; a row uses it to remove itself from the
     * list.
     */
    public static MultiTypeAdapter adapterOf(TravelsCommentViewBinder binder) {
        return binder.getAdapter();
    }

    public static PositionPairListener getCallback(TravelsCommentViewBinder binder) {
        return binder.callback;
    }

    /**
     * Non-static, so each holder reads the binder's activity, drafts, limit and target ID
     * directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_user_head)
        public HeadImageView ivUserHead;

        @BindView(R.id.tv_user_name)
        public TextView tvUserName;

        @BindView(R.id.tv_comment_content)
        public ExpandableTextView tvCommentContent;

        @BindView(R.id.gv_picture_display)
        public MyGridView gvPictureDisplay;

        @BindView(R.id.tv_comment_praise_num)
        public TextView tvCommentPraiseNum;

        @BindView(R.id.ll_comment_praise)
        public LinearLayout llCommentPraise;

        @BindView(R.id.iv_praise_selected)
        public ImageView ivPraiseSelected;

        @BindView(R.id.comment_time)
        public TextView timer;

        @BindView(R.id.container_comment)
        public CommonCommentContainer commentContainer;

        @BindView(R.id.tv_comment_comment)
        public TextView tvCommentComment;


        @BindView(R.id.rl_parent_praise)
        public RelativeLayout rlParentPraise;
        /**
         * Created on the first like in this holder and reused for later likes.
         */
        public ImageView praiseAnimView;
        /**
         * The item from the latest bind. setPraiseStatus reads it, so bind assigns it first.
         */
        public CommentInfo comment;
        /**
         * While this is true, taps on the like area are ignored; outside code can change it
         * through setPraising.
         */
        public boolean praising;
        public final TravelsCommentViewBinder viewBinder = TravelsCommentViewBinder.this;

        public ViewHolder(View itemView) {
            super(itemView);
            praising = false;
            // Fills the @BindView fields through the matching view binding. The returned Unbinder
            // is not kept.
            ButterKnife.bind(this, itemView);
        }

        private void setPraiseStatus() {
            // Example: status 1 with count 12 shows "12" in the selected state, while status 0
            // shows it unselected. A fixed locale keeps the digit format independent of the device
            // locale.
            tvCommentPraiseNum.setText(String.format(Locale.CHINA, "%d", comment.getPraiseCount()));
            tvCommentPraiseNum.setSelected(comment.getPraiseStatus() == 1);
            ivPraiseSelected.setImageResource(R.drawable.selector_comment_praise);
            ivPraiseSelected.setSelected(comment.getPraiseStatus() == 1);
        }
        public static void setPraising(ViewHolder holder, boolean praising) {
            holder.praising = praising;
        }

        public static void updatePraiseStatus(ViewHolder holder) {
            holder.setPraiseStatus();
        }

        public void bind(CommentInfo item) {
            comment = item;
            // A fresh media adapter is made on every bind, so the grid only shows the current
            // item's media.
            CommentResAdapter adapter = new CommentResAdapter(activity);
            ivUserHead.loadAvatar(item.getUserImgUrl());
            tvUserName.setText(item.getUserName());
            tvCommentContent.setText(item.getContent(), getAdapterPosition());
            setPraiseStatus();
            timer.setText(String.format("%s", TimeUtil.getTimeShowString(item.getAddTime(), false)));
            gvPictureDisplay.setFocusable(false);
            gvPictureDisplay.setAdapter(adapter);
            adapter.setData(item.getListMedia());
            tvCommentComment.setVisibility(View.VISIBLE);


            // The checks run in order: a logged-out user is sent to login (only when an activity
            // is set), an offline device gets a toast, and a like already in progress blocks the
            // tap. Each of these ends the handler.
            llCommentPraise.setOnClickListener(view -> {
                if (!MyApplication.getInstance().isLogin() && activity != null) {
                    LoginActivity.start(activity);
                    return;
                }
                if (!NetworkUtils.isConnected(MyApplication.getInstance())) {
                    ToastUtils.show("请检查网络");
                    return;
                }
                if (praising) {
                    return;
                }
                praising = false;
                int type = 0;
                // The change is applied locally before any response arrives. Example: status 0 and
                // count 5 become status 1 and count 6, and type 1 is sent. Tapping again returns
                // to status 0 and count 5 and sends type 0, the initial value of type.
                if (item.getPraiseStatus() == 0) {
                    item.setPraiseStatus(1);
                    item.setPraiseCount(item.getPraiseCount() + 1);
                    if (praiseAnimView == null) {
                        praiseAnimView = new ImageView(ivPraiseSelected.getContext());
                        // Places the view at the row's end, with right and top margins of 18 dp
                        // and 11 dp converted to pixels.
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                        params.gravity = Gravity.END;
                        params.rightMargin = CommonUtils.dipToPxWithApp(18f);
                        params.topMargin = CommonUtils.dipToPxWithApp(11f);
                        praiseAnimView.setLayoutParams(params);
                        praiseAnimView.setImageResource(R.drawable.anim_comment_praise);
                    }
                    // A view can have only one parent, so it is detached from any earlier row
                    // before being added to this one.
                    if (praiseAnimView.getParent() != null) {
                        ((ViewGroup) (praiseAnimView.getParent())).removeView(praiseAnimView);
                    }
                    ((ViewGroup) itemView).addView(praiseAnimView);
                    ((AnimationDrawable) praiseAnimView.getDrawable()).start();
                    // Hides the static icon while the frame animation plays in its place.
                    ivPraiseSelected.setVisibility(View.INVISIBLE);
                    type = 1;
                    // After 900 ms on the main thread, the icon is shown again and the animation
                    // is stopped and removed. The timer is tied to the activity's lifecycle until
                    // DESTROY, which requires the activity to be a BaseActivity.
                    Observable.timer(900L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                            .compose(((BaseActivity) activity).bindUntilEvent(ActivityEvent.DESTROY))
                            .filter(t -> {
                                ivPraiseSelected.setVisibility(View.VISIBLE);
                                return praiseAnimView != null;
                            }).subscribe(t -> {
                        ((AnimationDrawable) praiseAnimView.getDrawable()).stop();
                        ((ViewGroup) itemView).removeView(praiseAnimView);
                    });
                } else {
                    item.setPraiseStatus(0);
                    item.setPraiseCount(item.getPraiseCount() - 1);
                }
                // Redraws the count and icon from the already changed item.
                setPraiseStatus();
                sendPraise(item.getId(), type, new CommentPraiseCallback(ViewHolder.this, item));
            });
            ivUserHead.setOnClickListener(view -> {
                MyCreateActivity.start(activity, 0, item.getUserID());
            });
            // A null result from the container removes this row from the adapter's items and
            // notifies the removal. Any other result updates the count and icon from the returned
            // info.
            commentContainer.setCommentList(item, commentLimit, targetId, activity, info -> {
                if (info == null) {
                    getAdapter().getItems().remove(getAdapterPosition());
                    getAdapter().notifyItemRemoved(getAdapterPosition());
                } else {
                    tvCommentPraiseNum.setText(String.format(Locale.CHINA, "%d", info.getPraiseCount()));
                    ivPraiseSelected.setSelected(info.getPraiseStatus() == 1);
                }
            });
            // Opens the reply input prefilled with any saved draft. On return, empty text deletes
            // the draft, and anything else is stored under the comment ID.
            tvCommentComment.setOnClickListener(v -> commentContainer
                    .comment(activity, commentDrafts.get(item.getId()), s -> {
                        if (TextUtils.isEmpty(s)) {
                            commentDrafts.delete(item.getId());
                        } else {
                            commentDrafts.put(item.getId(), s);
                        }
                    }));
            tvCommentContent.setOnClickListener(v -> onContentClick(item));
            gvPictureDisplay.setGenericListener(t -> onContentClick(item));
        }


        private void onContentClick(CommentInfo item) {
            // The comment's author gets a dialog offering reply and delete. Anyone else goes
            // straight to the reply input, with the same draft handling as the reply button.
            if (item.getUserID() == UserPrefs.getUserId()) {
                DeleteConfirmDialog dialog = new DeleteConfirmDialog(activity)
                        .setReplyVisible(true)
                        .setReplyListener(new CommentClickListener(ViewHolder.this, item))
                        .setDeleteListener(v -> deleteComment(item.getId()));
                dialog.show();
            } else {
                commentContainer.comment(activity, commentDrafts.get(item.getId()), s -> {
                    if (TextUtils.isEmpty(s)) {
                        commentDrafts.delete(item.getId());
                    } else {
                        commentDrafts.put(item.getId(), s);
                    }
                });
            }
        }

        /**
         * Sends a delete request with type 1 and the comment ID. CommentDeleteCallback receives
         * the outcome, along with this holder and the ID.
         */
        public void deleteComment(int commentId) {
            CommentDeleteReq deleteReq = new CommentDeleteReq();
            deleteReq.setType(1);
            deleteReq.setId(commentId);
            HttpPost.postJson(activity, "https://api.travelhub.example/v17/Travelscomment/Delete", GsonUtils.toJson3(deleteReq),
                    new CommentDeleteCallback(ViewHolder.this, commentId));
        }

}
    // Serializes the request matching the comment type, then posts a travels praise request.
    private void sendPraise(int commentId, int type, SimpleCallback resultCallback) {
        // Callers here pass only 0 or 1, so at most case 1 runs; type 0 matches no case.
        switch (type) {
            case 1:
                RequestCommentPraiseInfo praisePlaceModel = new RequestCommentPraiseInfo();
                praisePlaceModel.setType(type);
                praisePlaceModel.setCommentID(commentId);
                praisePlaceModel.setPlaceID(targetId);
                GsonUtils.toJson3(praisePlaceModel);
                break;
            case 2:
                ExerciseCommentPraiseReq practiceCommentPraise = new ExerciseCommentPraiseReq(targetId, commentId);
                practiceCommentPraise.type = type;
                GsonUtils.toJson3(practiceCommentPraise);
                break;
            case 3:
                TravelsCommentPraiseReq praiseReq = new TravelsCommentPraiseReq();
                praiseReq.setTravelsID(targetId);
                praiseReq.setCommentID(commentId);
                praiseReq.setType(type);
                GsonUtils.toJson3(praiseReq);
                break;
            case 4:
                RequestCommentPraise reqCommentPraise = new RequestCommentPraise();
                reqCommentPraise.setType(type);
                reqCommentPraise.setCommentID(commentId);
                GsonUtils.toJson3(reqCommentPraise);
                break;
            case 5:
                RescueCommentPraiseRes praiseRes = new RescueCommentPraiseRes();
                praiseRes.setHelpManID(targetId);
                praiseRes.setType(type);
                praiseRes.setCommentID(commentId);
                GsonUtils.toJson3(praiseRes);
                break;
        }
        // Whatever the type, the request posted is a travels praise request carrying targetId, the
        // comment ID and the type. resultCallback receives the response.
        TravelsCommentPraiseReq travelsCommentPraise = new TravelsCommentPraiseReq();
        travelsCommentPraise.setTravelsID(targetId);
        travelsCommentPraise.setCommentID(commentId);
        travelsCommentPraise.setType(type);
        HttpPost.postJson(activity, "https://api.travelhub.example/v17/Travelscomment/AddPraise",
                GsonUtils.toJson3(travelsCommentPraise), resultCallback);
    }
}
