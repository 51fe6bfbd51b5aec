/*
 * Renders one CommentInfo in a rescue comment list and wires every action on that row.
 * onCreateViewHolder inflates the row layout and the holder binds its views. onBindViewHolder
 * fills the avatar, name, expandable text, praise count and state, time and picture grid, then
 * attaches the listeners. A confirmed delete is handed to commentOperator as a (comment id,
 * adapter position) pair. Praise toggles go through praiseComment with a PraiseCommentCallback,
 * and nested replies are handled by CommentContainer. Unsent reply text is kept per comment id in
 * replyDrafts, which every row of this binder shares, so a draft survives rebinding.
 */
package com.selreria.crosscountry.seek_help.adapter.viewbinder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.adapter.CommentResAdapter;
import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.bean.request.RescueCommentPraiseRes;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.selreria.crosscountry.wiget.CommentContainer;
import com.selreria.crosscountry.wiget.ExpandableTextView;
import com.selreria.crosscountry.wiget.MyGridView;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.yueyexia.app.R;

import app.util.UserPrefs;
import app.recycler.gesture.PositionPairListener;
import rescue.comment.ui.CommentEditClickListener;
import rescue.comment.ui.CommentMoreClickListener;
import rescue.comment.ui.PraiseCommentCallback;
import app.ui.dialog.DeleteConfirmDialog;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.http.SimpleCallback;

import java.util.Locale;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class RescueCommentViewBinder
        extends ItemViewBinder<CommentInfo, RescueCommentViewBinder.RescueCommentViewHolder> {

    /**
     * Used as a plain Context and also, through casts, as an Activity for login, profile, replies
     * and the comment container.
     */
    public Context context;
    /**
     * Sent as the help-man id in every praise request and passed to CommentContainer for each row.
     */
    public int helpManId;
    /**
     * Reply drafts keyed by comment id. Entries are removed when the text becomes empty, so the
     * array only ever holds non-empty drafts.
     */
    public SparseArray<String> replyDrafts = new SparseArray<>();
    /**
     * Receives the comment id and the current adapter position once a delete is confirmed.
     */
    public PositionPairListener commentOperator;

    public RescueCommentViewBinder(Context context,
                                   int helpManId,
                                   PositionPairListener commentOperator) {
        this.context = context;
        this.helpManId = helpManId;
        this.commentOperator = commentOperator;
    }

    /**
     * 供点赞回调访问所在的adapter
     */
    public static MultiTypeAdapter getAdapterOf(RescueCommentViewBinder binder) {
        // Reads the adapter when it is called, so a callback gets the adapter the binder belongs
        // to at the moment it runs.
        return binder.getAdapter();
    }

    @NonNull
    @Override
    public RescueCommentViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflates from the parent's context instead of the supplied inflater. attachToRoot is
        // false because RecyclerView attaches the row itself.
        View root = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_travels_comment_view, parent, false);
        return new RescueCommentViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull RescueCommentViewHolder holder, @NonNull CommentInfo item) {
        // A new picture adapter is created on every bind, so a recycled row never keeps the
        // previous item's grid adapter.
        CommentResAdapter adapter = new CommentResAdapter(context);

        // 加载评论人头像
        holder.ivUserHead.loadAvatar(item.getUserImgUrl());
        // 加载评论人的昵称
        holder.tvUserName.setText(item.getUserName());
        // 加载评论内容
        holder.tvCommentContent.setText(item.getContent(), holder.getAdapterPosition());
        // 加载评论点赞数
        holder.tvCommentPraiseNum.setText(String.format(Locale.CHINA, "%d", item.getPraiseCount()));
        // Status 1 shows the praise as selected. Any other value shows it unselected.
        holder.tvCommentPraiseNum.setSelected(item.getPraiseStatus() == 1);
        // The time text gets a trailing " · " separator, so a time string T is shown as "T · ".
        holder.timer.setText(String.format("%s · ", TimeUtil.getTimeShowString(item.getAddTime(), false)));
        // Keeps the picture grid from taking focus.
        holder.gvPictureDisplay.setFocusable(false);
        holder.gvPictureDisplay.setAdapter(adapter);

        adapter.setData(item.getListMedia());

        holder.tvCommentComment.setVisibility(View.VISIBLE);
        // Delete asks for confirmation first. The position is read when the user confirms rather
        // than at bind time, so it reflects any moves since the row was bound.
        holder.tvCommentDelete.setOnClickListener(v -> {
            new DeleteConfirmDialog(context).setDeleteListener(v1 -> {
                commentOperator.onPairSelected(item.getId(), holder.getAdapterPosition());
            }).show();
        });
        holder.tvCommentPraiseNum.setOnClickListener(v -> {
            // Users who are not logged in are sent to login, but only when context is an Activity.
            // Otherwise the praise request goes ahead.
            if (!MyApplication.getInstance().isLogin() && context instanceof Activity) {
                // 没有登录
                LoginActivity.start((Activity) context);
                return;
            }
            // Status 0 sends 1 to add a praise. Any other status sends 0 to cancel it.
            int status = (item.getPraiseStatus() == 0) ? 1 : 0;
            praiseComment(item.getId(), status, new PraiseCommentCallback(this, item, holder));
        });
        holder.ivUserHead.setOnClickListener(v ->
                MyCreateActivity.start((Activity) context, 0, item.getUserID()));

        // The container shows nested replies, with 5 passed as its count argument. Its callback
        // gives null when the comment was deleted, and otherwise a CommentInfo whose praise count
        // and state refresh this row.
        holder.commentContainer.setCommentList(item, 5, helpManId,
                (Activity) context, commentInfo -> {
                    if (commentInfo == null) {
                        // 删除评论
                        getAdapter().getItems().remove(holder.getAdapterPosition());
                        getAdapter().notifyItemRemoved(holder.getAdapterPosition());
                    } else {
                        // 修改评论的点给数
                        holder.tvCommentPraiseNum.setText(String.format(Locale.CHINA, "%d", commentInfo.getPraiseCount()));
                        holder.tvCommentPraiseNum.setSelected(commentInfo.getPraiseStatus() == 1);
                    }
                });
        // Opens the reply editor with any saved draft for this comment. The editor's returned text
        // saves or clears that draft.
        holder.tvCommentComment.setOnClickListener(v ->
                holder.commentContainer.comment(((Activity) context),
                        replyDrafts.get(item.getId()),
                        replyComment -> {
                            updateReplyDraft(item, replyComment);
                        }));

        holder.commentDetail.setOnClickListener(v -> {
            // Comments by the logged-in user open a dialog with edit and delete. Comments by other
            // users open the reply editor instead.
            if (item.getUserID() == UserPrefs.getUserId()) {
                new DeleteConfirmDialog(context).setReplyVisible(true)
                        .setReplyListener(new CommentEditClickListener(this, holder, item))
                        .setDeleteListener(v1 -> commentOperator.onPairSelected(item.getId(), holder.getAdapterPosition()))
                        .show();
            } else {
                holder.commentContainer.comment(((Activity) context),
                        replyDrafts.get(item.getId()),
                        replyComment -> {
                            updateDetailReplyDraft(item, replyComment);
                        });
            }
        });

        // The more button's behaviour lives in CommentMoreClickListener, which receives the
        // binder, item and holder.
        holder.commentMoreImage.setOnClickListener(
                new CommentMoreClickListener(this, item, holder));
    }


    /**
     * Null or empty text deletes the draft. Any other text replaces an earlier draft for the same
     * comment id.
     */
    public void updateReplyDraft(@NonNull CommentInfo item, String replyComment) {
        if (TextUtils.isEmpty(replyComment)) {
            replyDrafts.delete(item.getId());
        } else {
            replyDrafts.put(item.getId(), replyComment);
        }
    }

    /**
     * Follows the same draft rule as updateReplyDraft and is used by the reply path opened from
     * the comment body.
     */
    public void updateDetailReplyDraft(@NonNull CommentInfo item, String replyComment) {
        if (TextUtils.isEmpty(replyComment)) {
            replyDrafts.delete(item.getId());
        } else {
            replyDrafts.put(item.getId(), replyComment);
        }
    }

    /**
     * 点赞 or 取消点赞
     * Praise=1点赞 0取消点赞
     */
    public void praiseComment(int commentId, int submitStatus, SimpleCallback callback) {
        // The request body carries the help-man id, the comment id and the wanted status as type,
        // and is sent as JSON.
        RescueCommentPraiseRes commentPraiseRes = new RescueCommentPraiseRes();
        commentPraiseRes.setHelpManID(helpManId);
        commentPraiseRes.setCommentID(commentId);
        commentPraiseRes.setType(submitStatus);
        // No local state changes here. The row only updates through whatever callback handles the
        // response.
        HttpPost.postJson(context, "http://api.offroad.example/v17/HelpManComment/Praise",
                GsonUtils.toJson3(commentPraiseRes), callback);
    }

    /**
     * An inner class, so each holder belongs to a binder instance. Its fields are filled by
     * ButterKnife.bind in the constructor.
     */
    public class RescueCommentViewHolder extends RecyclerView.ViewHolder {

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

        @BindView(R.id.comment_time)
        public TextView timer;

        @BindView(R.id.container_comment)
        public CommentContainer commentContainer;

        @BindView(R.id.tv_comment_delete)
        public TextView tvCommentDelete;

        @BindView(R.id.tv_comment_comment)
        public TextView tvCommentComment;

        @BindView(R.id.ll_comment_detail)
        public LinearLayout commentDetail;

        @BindView(R.id.comment_more)
        public ImageView commentMoreImage;

        @BindView(R.id.comment_count_ll)
        public LinearLayout commentCount;

        public RescueCommentViewHolder(View itemView) {
            super(itemView);
            // Binding runs in the constructor, so every view field is set before onBindViewHolder
            // uses it.
            ButterKnife.bind(this, itemView);
        }
    }

}
