/*
 * Shows the comments under one help request. Each row has avatar, name, expandable content, praise
 * count and state, time, a media grid fed by a fresh CommentResAdapter, and nested replies in a
 * CommentContainer. The current user's own comments offer delete and others offer reply; a
 * confirmed delete is handed to deleteListener rather than applied here. Unsent reply drafts are
 * kept per comment id in replyTexts, so reopening the reply bar restores them. Praise taps post a
 * toggle request tied to helpManId, and a CommentInfo payload refreshes just the praise views.
 */
package com.selreria.crosscountry.seek_help.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.recycler.gesture.PositionPairListener;
import app.rescue.comment.CommentActionListener;
import app.rescue.comment.CommentPraiseCallback;
import app.ui.dialog.DeleteConfirmDialog;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.http.SimpleCallback;
import app.util.UserPrefs;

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
import com.yueyexia.app.R;

import java.util.List;
import java.util.Locale;

/**
 * @包名: com.selreria.crosscountry.seek_help.adapter
 * @说明: 评论列表
 */
public class RescueCommentAdapter extends RecyclerView.Adapter<RescueCommentAdapter.YardCommentHolder> {
    /**
     * Null until setData is called. The list is held by reference, and the CommentContainer
     * callback removes entries from it directly.
     */
    public List<CommentInfo> data;
    public Context context;
    /**
     * Sent with every praise request and passed to each row's CommentContainer.
     */
    public int helpManId;
    /**
     * Drafts keyed by comment id. An entry is removed when an empty draft is saved, and a missing
     * id yields null when read back.
     */
    public SparseArray<String> replyTexts = new SparseArray<>();

    /**
     * Receives the comment id and the row's current position once a delete is confirmed.
     */
    public PositionPairListener deleteListener;

    public RescueCommentAdapter(Context context, int helpManId, PositionPairListener deleteListener) {
        this.context = context;
        this.helpManId = helpManId;
        this.deleteListener = deleteListener;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setData(List<CommentInfo> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public YardCommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context, while the context field is kept for dialogs and
        // Activity casts.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_travels_comment_view, parent, false);
        return new YardCommentHolder(view);
    }

    @Override
    public void onBindViewHolder(YardCommentHolder holder, final int position) {
        CommentResAdapter adapter = new CommentResAdapter(context);
        final CommentInfo comment = data.get(position);
        holder.ivUserHead.loadAvatar(comment.getUserImgUrl()); //头像
        holder.tvUserName.setText(comment.getUserName()); //用户名字
        holder.tvCommentContent.setText(comment.getContent(), position); //评论内容
        // The locale is fixed so the count's digits do not depend on device settings; for example,
        // 12 becomes "12".
        holder.tvCommentPraiseNum.setText(String.format(Locale.CHINA, "%d", comment.getPraiseCount())); //点赞数
        // Selected only when praiseStatus is 1; any other value clears it, so recycled rows do not
        // keep an old state.
        holder.tvCommentPraiseNum.setSelected(comment.getPraiseStatus() == 1);
        holder.comment_time.setText(comment.getAddTime());
        holder.gvPictureDisplay.setFocusable(false);
        holder.gvPictureDisplay.setAdapter(adapter);
        adapter.setData(comment.getListMedia());
        //动态跟评论
        holder.commentContainer.setCommentList(comment, 5, helpManId, (Activity) context, (comment1) -> {
            if (comment1 == null) {
                //删除评论
                data.remove(holder.getAdapterPosition());
                notifyItemRemoved(holder.getAdapterPosition());
                return;
            }
            holder.tvCommentPraiseNum.setText(String.format(Locale.CHINA, "%d", comment1.getPraiseCount())); //点赞数
            holder.tvCommentPraiseNum.setSelected(comment1.getPraiseStatus() == 1);
        });

        // Own comments show the delete action and hide reply; others get the reverse.
        if (comment.getUserID() == UserPrefs.getUserId()) {
            holder.tvCommentDelete.setVisibility(View.VISIBLE);
            holder.tvCommentComment.setVisibility(View.GONE);
        } else {
            holder.tvCommentDelete.setVisibility(View.GONE);
            holder.tvCommentComment.setVisibility(View.VISIBLE);
        }

        holder.tvCommentDelete.setOnClickListener(view -> {
            new DeleteConfirmDialog(context)
                    .setDeleteListener(v -> {
                        // Uses the row's current position, not the position captured when the row
                        // was bound.
                        deleteListener.onPairSelected(comment.getId(), holder.getAdapterPosition());
                    })
                    .show();
        });

        // A row tap repeats that split: the author gets the delete confirmation, and anyone else
        // gets the reply bar.
        holder.itemView.setOnClickListener(v -> {
            if (comment.getUserID() == UserPrefs.getUserId()) {
                //弹出删除dialog
                new DeleteConfirmDialog(context)
                        .setDeleteListener(v2 -> {
                            deleteListener.onPairSelected(comment.getId(), holder.getAdapterPosition());
                        })
                        .show();
            } else {
                // 打开回复栏
                holder.commentContainer.comment((Activity) context, replyTexts.get(comment.getId()), content -> {
                    saveItemReply(comment, content);
                });
            }
        });
        //点赞
        holder.tvCommentPraiseNum.setOnClickListener(v -> {
            // A logged-out user is sent to login and no request is made.
            if (!MyApplication.getInstance().isLogin()) {
                LoginActivity.start((Activity) context);
                return;
            }
            // The comment is read from data at the row's current position, rather than the one
            // captured at bind time.
            CommentInfo comment1 = data.get(holder.getAdapterPosition());
            // Toggles the praise: status 0 sends type 1, and any other status sends type 0. For
            // example, an already praised comment with status 1 sends 0.
            int type = comment1.getPraiseStatus() == 0 ? 1 : 0;
            praiseComment(comment1.getId(), type, new CommentPraiseCallback(this, holder));
        });
        holder.ivUserHead.setOnClickListener(v -> MyCreateActivity.start((Activity) context, 0, comment.getUserID()));
        holder.tvCommentComment.setOnClickListener(v -> {
            holder.commentContainer.comment((Activity) context, replyTexts.get(comment.getId()), content -> {
                saveCommentReply(comment, content);
            });
        });
        holder.commentMoreImage.setOnClickListener(new CommentActionListener(this, comment, holder));
    }

    /**
     * Stores non-empty text under the comment id; null or "" removes the entry, so the next reply
     * bar opens empty.
     */
    public void saveCommentReply(CommentInfo comment, String content) {
        if (TextUtils.isEmpty(content)) {
            replyTexts.delete(comment.getId());
            return;
        }
        replyTexts.put(comment.getId(), content);
    }

    /**
     * Same rule as saveCommentReply, used by the row-tap reply path.
     */
    public void saveItemReply(CommentInfo comment, String replyText) {
        if (TextUtils.isEmpty(replyText))
            replyTexts.delete(comment.getId());
        else
            replyTexts.put(comment.getId(), replyText);
    }

    /**
     * A CommentInfo first payload updates only the praise count and state, leaving listeners and
     * media untouched. A non-empty payload of another type changes nothing. An empty list falls
     * through to super, which runs the full two-argument bind.
     */
    @Override
    public void onBindViewHolder(@NonNull YardCommentHolder holder, int position, @NonNull List<Object> payloads) {
        if (!payloads.isEmpty()) {
            Object entity = payloads.get(0);
            if (entity instanceof CommentInfo) {
                CommentInfo comment = (CommentInfo) entity;
                holder.tvCommentPraiseNum.setText(String.format(Locale.CHINA, "%d", comment.getPraiseCount())); //点赞数
                holder.tvCommentPraiseNum.setSelected(comment.getPraiseStatus() == 1);
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * Builds the request body from helpManId, the comment id and the praise type, serialises it
     * with GsonUtils.toJson3, and posts it with the given callback.
     */
    public void praiseComment(int commentID, int praiseType, SimpleCallback callback) {
        RescueCommentPraiseRes res = new RescueCommentPraiseRes();
        res.setHelpManID(helpManId);
        res.setCommentID(commentID);
        res.setType(praiseType);
        HttpPost.postJson(context, "http://api.app.example/v17/HelpManComment/Praise", GsonUtils.toJson3(res), callback);
    }

    public class YardCommentHolder extends RecyclerView.ViewHolder {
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
        public TextView comment_time;
        @BindView(R.id.container_comment)
        public CommentContainer commentContainer;

        @BindView(R.id.tv_comment_delete)
        public TextView tvCommentDelete;//删除
        @BindView(R.id.tv_comment_comment)
        public TextView tvCommentComment;//回复
        @BindView(R.id.comment_more)
        public ImageView commentMoreImage;//评论更多

        public YardCommentHolder(View itemView) {
            super(itemView);
            // Fills the fields through RescueCommentAdapter$YardCommentHolder_ViewBinding before
            // any bind runs.
            ButterKnife.bind(this, itemView);
        }
    }
}
