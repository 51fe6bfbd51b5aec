/*
 * Shows the comments on a nearby place in a RecyclerView, one inflated row per CommentInfo, and
 * handles the actions in each row. setData replaces the list and redraws everything.
 * onBindViewHolder fills a row and attaches click handlers that open delete or reply dialogs,
 * toggle a praise through sendCommentPraise, or open the author's page. Unsent reply text is kept
 * per comment ID in commentDrafts, so reopening the reply box restores it. Deletes go out through
 * the PositionPairListener given to the constructor, while the nested reply container can remove a
 * row itself or refresh its praise display.
 */
package com.selreria.crosscountry.yard.adapter;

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
import com.selreria.crosscountry.bean.request.RequestCommentPraise;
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
import app.http.GsonUtils;
import app.http.HttpPost;
import app.http.SimpleCallback;
import app.yard.comment.CommentPraiseCallback;
import app.yard.comment.CommentOptionsClickListener;
import app.yard.comment.ReplyClickListener;
import app.ui.dialog.DeleteConfirmDialog;
import app.recycler.gesture.PositionPairListener;

import java.util.List;
import java.util.Locale;

public class NearCommentAdapter extends RecyclerView.Adapter<NearCommentAdapter.YardCommentHolder> {

    public Context context;

    /**
     * Null until setData is called; the adapter stores the caller's list reference and removes
     * items from it directly.
     */
    public List<CommentInfo> comments;
    public int yardId;
    public int commentMode;
    /**
     * Reply drafts keyed by comment ID; an entry exists only while its text is non-empty.
     */
    public SparseArray<String> commentDrafts = new SparseArray<>();

    /**
     * Receives the comment ID and the row's current adapter position when the user confirms a
     * delete.
     */
    public PositionPairListener deleteListener;

    public NearCommentAdapter(Context context, int commentMode, int yardId, PositionPairListener deleteListener) {
        this.context = context;
        this.commentMode = commentMode;
        this.yardId = yardId;
        this.deleteListener = deleteListener;
    }

    @Override
    public int getItemCount() {
        // An unset list counts as empty, so the RecyclerView can query the adapter before any data
        // arrives.
        return comments == null ? 0 : comments.size();
    }

    public void setData(List<CommentInfo> commentList) {
        this.comments = commentList;
        notifyDataSetChanged();
    }

    @Override
    public YardCommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_travels_comment_view, parent, false);
        return new YardCommentHolder(v);
    }

    @Override
    public void onBindViewHolder(final YardCommentHolder holder, int position) {
        // A fresh grid adapter is made on every bind, so a recycled row never keeps the media of
        // the comment it showed before.
        CommentResAdapter adapter = new CommentResAdapter(context);
        final CommentInfo comment = comments.get(position);
        holder.ivUserHead.loadAvatar(comment.getUserImgUrl());
        holder.tvUserName.setText(comment.getUserName());

        holder.tvCommentContent.setText(comment.getContent(), holder.getAdapterPosition());
        holder.tvCommentPraiseNum.setText(String.format(Locale.CHINA, "%d", comment.getPraiseCount()));
        holder.tvCommentPraiseNum.setSelected(comment.getPraiseStatus() == 1);
        /*用自定义时间方法*/
        holder.timer.setText(String.format("%s · ", TimeUtil.getTimeShowString(comment.getAddTime(), false)));

        holder.gvPictureDisplay.setFocusable(false);
        holder.gvPictureDisplay.setAdapter(adapter);
        adapter.setData(comment.getListMedia());

        holder.tvCommentComment.setVisibility(View.VISIBLE);
        holder.tvCommentDelete.setOnClickListener(v -> {
            // The position is read when the delete is confirmed, not when the row was bound, so it
            // matches the row's place after earlier inserts or removals.
            new DeleteConfirmDialog(context).setDeleteListener(view -> deleteListener.onPairSelected(comment.getId(), holder.getAdapterPosition())).show();
        });

        holder.tvCommentPraiseNum.setOnClickListener(v -> {
            // Logged-out users are sent to login only when the context is an Activity; otherwise
            // the request is still sent.
            if (!MyApplication.getInstance().isLogin() && context instanceof Activity) {
                LoginActivity.start((Activity) context);
                return;
            }

            // Toggles the stored state: status 0 sends type 1, and any other status, such as 1,
            // sends type 0. The callback gets the comment and holder so the row can be updated
            // from the result.
            int praiseType = comment.getPraiseStatus() == 0 ? 1 : 0;
            sendCommentPraise(comment.getId(), praiseType, new CommentPraiseCallback(NearCommentAdapter.this, comment, holder));
        });

        holder.ivUserHead.setOnClickListener(v -> {
            MyCreateActivity.start((Activity) context, 0, comment.getUserID());
        });
        // The nested container reports back: a null result removes this comment's row from the
        // list and the view, and any other result refreshes only the praise count and its selected
        // state.
        holder.commentContainer.setCommentList(comment, 3, commentMode, (Activity) context, info -> {
            if (info == null) {
                comments.remove(holder.getAdapterPosition());
                notifyItemRemoved(holder.getAdapterPosition());
            } else {
                holder.tvCommentPraiseNum.setText(String.format(Locale.CHINA, "%d", info.getPraiseCount()));
                holder.tvCommentPraiseNum.setSelected(info.getPraiseStatus() == 1);
            }
        });

        holder.tvCommentComment.setOnClickListener(v -> {
            holder.commentContainer.comment((Activity) context, commentDrafts.get(comment.getId()), s -> saveCommentDraft(comment, s));
        });

        holder.commentDetail.setOnClickListener(v -> {
            // The comment's author gets a dialog offering reply and delete; anyone else goes
            // straight to the reply input, pre-filled with any saved draft.
            if (comment.getUserID() == UserPrefs.getUserId()) {
                new DeleteConfirmDialog(context)
                        .setReplyVisible(true)
                        .setReplyListener(new ReplyClickListener(this, holder, comment))
                        .setDeleteListener(view -> deleteListener.onPairSelected(comment.getId(), holder.getAdapterPosition()))
                        .show();
            } else {
                holder.commentContainer.comment((Activity) context, commentDrafts.get(comment.getId()), s -> saveCommentDraft(comment, s));
            }

        });

        holder.commentMoreImage.setOnClickListener(new CommentOptionsClickListener(NearCommentAdapter.this, comment, holder));
    }

    private void saveCommentDraft(CommentInfo comment, String s) {
        // Empty or null text drops the draft, so the next reply box for this comment opens blank.
        if (TextUtils.isEmpty(s)) {
            commentDrafts.delete(comment.getId());
        } else {
            commentDrafts.put(comment.getId(), s);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull YardCommentHolder holder, int position, @NonNull List<Object> payloads) {
        // A partial update uses only the first payload, and only when it is a CommentInfo,
        // refreshing the praise count and state without rebinding the row. With no payloads the
        // base class falls back to the full bind above.
        if (!payloads.isEmpty()) {
            Object payload = payloads.get(0);
            if (payload instanceof CommentInfo) {
                CommentInfo comment = (CommentInfo) payload;
                holder.tvCommentPraiseNum.setText(String.format(Locale.CHINA, "%d", comment.getPraiseCount()));
                holder.tvCommentPraiseNum.setSelected(comment.getPraiseStatus() == 1);
            }
        } else
            super.onBindViewHolder(holder, position, payloads);
    }

    /**
     * Holder fields are bound by ButterKnife on construction, so the row layout must contain every
     * annotated ID.
     */
    public class YardCommentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.comment_more)
        public ImageView commentMoreImage;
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
        @BindView(R.id.comment_count_ll)
        public LinearLayout commentCount;

        public YardCommentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Sends a praise change as a JSON body built from the comment ID and type; the response goes
     * to the given callback, which is responsible for updating the row.
     */
    public void sendCommentPraise(int commentId, int type, SimpleCallback callback) {
        String url = "http://api.trailapp.example" + "/v17/Place/AddNearbyCommentPraise";
        RequestCommentPraise requestCommentPraise = new RequestCommentPraise();
        requestCommentPraise.setCommentID(commentId);
        requestCommentPraise.setType(type);

        HttpPost.postJson(context, url, GsonUtils.toJson3(requestCommentPraise), callback);
    }

}
