/*
 * Shows a place's comments in a RecyclerView, one item per CommentInfo, and wires each item's
 * actions. bindHolder fills the views from the comment and then attaches handlers. The author of a
 * comment gets a delete button whose confirmation goes to the CommentDeleteListener. Other users
 * get a reply box in CommentContainer, and their unsent text is kept per comment id in
 * commentDrafts. The praise icon sends a toggle request through sendPraise. setComments replaces
 * the list as a whole, and reply-container callbacks can remove an entry or refresh its praise
 * views in place.
 */
package com.selreria.crosscountry.adapter;

import android.app.Activity;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.HistoryStore;
import app.http.SimpleCallback;
import com.http.HttpClient;
import com.http.JsonUtil;
import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.bean.request.RequestCommentPraiseInfo;
import com.selreria.crosscountry.common.dialog.CommonDeleteDialog;
import com.selreria.crosscountry.listener.CommentDeleteListener;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.selreria.crosscountry.wiget.CommentContainer;
import com.selreria.crosscountry.wiget.ExpandableTextView;
import com.selreria.crosscountry.wiget.MyGridView;
import com.selreria.crosscountry.wiget.StarView;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.yueyexia.app.R;

import java.util.List;
import java.util.Locale;

public class YardCommentAdapter extends RecyclerView.Adapter {
    /**
     * Unsent reply text keyed by comment id, so a draft survives rebinding and reopening the reply
     * box. An empty result deletes the entry instead of storing an empty string.
     */
    private SparseArray<String> commentDrafts = new SparseArray<>();

    /**
     * Place id sent with every praise request and passed to CommentContainer.setCommentList.
     */
    private int placeId = 0;

    private Context context;

    private CommentDeleteListener deleteListener;

    /**
     * Held by reference from setComments, so removals made in the container callback also change
     * the caller's list. It stays null until set, and getItemCount then reports zero items.
     */
    List<CommentInfo> comments;

    public YardCommentAdapter(Context context, int placeId, CommentDeleteListener listener) {
        this.context = context;

        this.placeId = placeId;
        this.deleteListener = listener;
    }

    public void setComments(List<CommentInfo> list) {
        comments = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((YardCommentHolder) holder, position);
    }

    class YardCommentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user_head)
        HeadImageView ivUserHead;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_user_comment_source)
        TextView tvUserCommentSource;
        @BindView(R.id.sv_comment_source)
        StarView svCommentSource;
        @BindView(R.id.tv_comment_content)
        ExpandableTextView tvCommentContent;
        @BindView(R.id.gv_picture_display)
        MyGridView gvPictureDisplay;
        @BindView(R.id.tv_comment_praise_num)
        TextView tvCommentPraiseNum;
        @BindView(R.id.tv_comment_praise_icon)
        ImageView imageCommentNum;
        @BindView(R.id.comment_time)
        TextView timer;
        @BindView(R.id.container_comment)
        CommentContainer commentContainer;
        @BindView(R.id.tv_comment_delete)
        TextView tvCommentDelete;
        @BindView(R.id.tv_comment_comment)
        TextView tvCommentComment;

        YardCommentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public YardCommentHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yard_comment_view, parent, false);
        return new YardCommentHolder(view);
    }

    public void bindHolder(YardCommentHolder holder, int position) {
        // A fresh media adapter is made on every bind, so the picture grid never keeps media from
        // a comment this holder showed earlier.
        CommentResAdapter adapter = new CommentResAdapter(context);
        CommentInfo item = comments.get(position);
        holder.ivUserHead.loadAvatar(item.getUserImgUrl());
        holder.tvUserName.setText(item.getUserName());
        // The score is cut down to a whole number of stars; a score of 4.5 shows 4.
        holder.svCommentSource.setRating(item.getMainScore().intValue());
        holder.tvCommentContent.setText(item.getContent(), position);
        // A fixed locale keeps the digit formatting the same whatever the device locale is.
        holder.tvCommentPraiseNum.setText(String.format(Locale.CHINA, "%d", item.getPraiseCount()));
        holder.timer.setText(TimeUtil.getTimeShowString(item.getAddTime(), false));
        // Praise status 0 shows the normal icon and any other value shows the selected one. The
        // same rule decides the toggle in the icon's click handler.
        if (item.getPraiseStatus() == 0) {
            holder.imageCommentNum.setImageResource(R.drawable.icon_praise_normal);
        } else
            holder.imageCommentNum.setImageResource(R.drawable.icon_praise_selected);
        holder.gvPictureDisplay.setAdapter(adapter);
        adapter.setData(item.getListMedia());

        // Matching the comment's user id against the stored user id decides the role: the author
        // can delete, everyone else can reply.
        if (item.getUserID() == HistoryStore.getUserId()) {
            holder.tvCommentDelete.setVisibility(View.VISIBLE);
            holder.tvCommentComment.setVisibility(View.GONE);
        } else {
            holder.tvCommentDelete.setVisibility(View.GONE);
            holder.tvCommentComment.setVisibility(View.VISIBLE);
        }
        // position is captured at bind time, so the delete reports the index the item had when it
        // was bound.
        holder.tvCommentDelete.setOnClickListener(v ->
                        new CommonDeleteDialog(context).setConfirmListener(v1 -> {
                            deleteListener.onDelete(item.getId(), position);
                        }).show()
        );
        // Tapping the whole item repeats the same split. The author gets the delete confirmation,
        // and others open the reply box prefilled with any stored draft for this comment.
        holder.itemView.setOnClickListener(v -> {
            if (item.getUserID() == HistoryStore.getUserId()) {
                new CommonDeleteDialog(context).setConfirmListener(v1 -> {
                    deleteListener.onDelete(item.getId(), position);
                }).show();
            } else {
                holder.commentContainer.comment((Activity) context, commentDrafts.get(item.getId()), content -> {
                    if (TextUtils.isEmpty(content)) {
                        commentDrafts.delete(item.getId());
                    } else {
                        commentDrafts.put(item.getId(), content);
                    }
                });
            }

        });
        holder.imageCommentNum.setOnClickListener(v1 -> {
            // Praise requires login. When logged out, the login screen opens only if the context
            // is an Activity, and no request is sent.
            if (!MyApplication.getInstance().isLogin()) {
                if (context instanceof Activity) {
                    LoginActivity.start((Activity) context);
                }
            } else {
                // The comment is read at the holder's current adapter position, not the bound one,
                // so the toggle acts on the right comment after earlier removals shift items.
                CommentInfo info = comments.get(holder.getAdapterPosition());
                // Asks for the opposite state: status 0 sends type 1, and any other status sends
                // type 0.
                int type = info.getPraiseStatus() == 0 ? 1 : 0;
                sendPraise(info.getId(), type, new PraiseCallback(this, holder));
            }
        });

        // The container calls back with null when the comment is gone; the entry at the holder's
        // current position is then removed and announced. A non-null comment only redraws the
        // praise count and icon, without a full rebind.
        holder.commentContainer.setCommentList(item, 1, placeId, (Activity) context, comment -> {
            if (comment == null) {
                comments.remove(holder.getAdapterPosition());
                notifyItemRemoved(holder.getAdapterPosition());
            } else {
                holder.tvCommentPraiseNum.setText(String.format(Locale.CHINA, "%d", comment.getPraiseCount()));
                if (comment.getPraiseStatus() == 0) {
                    holder.imageCommentNum.setImageResource(R.drawable.icon_praise_normal);
                } else
                    holder.imageCommentNum.setImageResource(R.drawable.icon_praise_selected);
            }
        });

        holder.ivUserHead.setOnClickListener(v -> {
            // The context is cast to Activity here and in the other handlers, so a context that is
            // not an Activity throws ClassCastException on click.
            MyCreateActivity.start((Activity) context, 0, item.getUserID());
        });

        holder.tvCommentComment.setOnClickListener(v -> {
            holder.commentContainer.comment((Activity) context, commentDrafts.get(item.getId()), content -> {
                if (TextUtils.isEmpty(content)) {
                    commentDrafts.delete(item.getId());
                } else {
                    commentDrafts.put(item.getId(), content);
                }
            });
        });
    }

    /**
     * 评论点赞
     */
    public void sendPraise(int id, int type, SimpleCallback callback2) {
        // Builds the praise request from this adapter's place, the comment id and the 1/0 type
        // chosen by the icon handler. It posts the request as JSON, and the outcome goes only to
        // the given callback.
        RequestCommentPraiseInfo requestCommentPraiseInfo = new RequestCommentPraiseInfo();
        requestCommentPraiseInfo.setPlaceID(placeId);
        requestCommentPraiseInfo.setCommentID(id);
        requestCommentPraiseInfo.setType(type);
        HttpClient.post(context, "http://api.app.example/v10/Placecomment/Praise", JsonUtil.toJson(requestCommentPraiseInfo), callback2);
    }

    @Override
    public int getItemCount() {
        return comments == null ? 0 : comments.size();
    }


}
