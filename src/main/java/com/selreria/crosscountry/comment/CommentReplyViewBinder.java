/*
 * Renders one reply in a comment thread as a list row for a MultiTypeAdapter. onCreateViewHolder
 * inflates the row and binds its views, and onBindViewHolder fills in avatar, name, time and
 * content and attaches the click handlers. Tapping the content reports the row's adapter position
 * to positionListener, and tapping the avatar opens the author's profile screen. The reply label
 * is handled by a ReplyBinderClickListener built from this binder and the holder.
 */
package com.selreria.crosscountry.comment;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.yueyexia.app.R;

import app.comment.listener.ReplyBinderClickListener;
import app.recycler.gesture.PositionListener;

import me.drakeet.multitype.ItemViewBinder;

public class CommentReplyViewBinder extends ItemViewBinder<CommentInfo, CommentReplyViewBinder.MyViewHolder> {

    public PositionListener positionListener;

    public PositionListener replyListener;
    public Context context;

    public CommentReplyViewBinder(Context context, PositionListener listener, PositionListener reply) {
        this.positionListener = listener;
        this.context = context;
        this.replyListener = reply;
    }

    /**
     * Gives outside code read access to the reply listener field.
     */
    public static PositionListener replyListenerOf(CommentReplyViewBinder binder) {
        return binder.replyListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.head_image)
        public HeadImageView headImage;
        @BindView(R.id.tv_user_name)
        public TextView tvUserName;
        @BindView(R.id.tv_comment_time)
        public TextView tvCommentTime;
        @BindView(R.id.tv_comment_content)
        public TextView tvCommentContent;
        @BindView(R.id.tv_comment_reply)
        public TextView tvReply;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_comment_reply, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @NonNull CommentInfo item) {
        holder.headImage.loadAvatar(item.getUserImgUrl());
        // The cast requires the binder to have been built with an Activity context; any other
        // Context throws ClassCastException on tap.
        holder.headImage.setOnClickListener(v -> MyCreateActivity.start((Activity) context, 0, item.getUserID()));
        holder.tvUserName.setText(item.getUserName());
        holder.tvCommentTime.setText(TimeUtil.getTimeShowString(item.getAddTime(), false));
        // A positive commentUserID marks a reply to another user. Both the target name and the
        // content are HTML-escaped before Html.fromHtml, so a name A&B appears as A&amp;B inside a
        // colored font tag and user text cannot add tags. Plain comments are set as raw text with
        // no HTML parsing.
        if (null != item.getCommentUserID() && item.getCommentUserID() > 0) {
            holder.tvCommentContent.setText(Html.fromHtml("回复" + highlightName(item.getCommentUserName()) + " : " + htmlText(item.getContent())));
        } else {
            holder.tvCommentContent.setText(item.getContent());
        }
        holder.tvReply.setText(" · 回复TA");
        // The position is read at tap time, not bind time, so it follows rows inserted or removed
        // above; it is NO_POSITION (-1) if this row is no longer in the adapter.
        holder.tvCommentContent.setOnClickListener(v -> {
            if (positionListener != null)
                positionListener.onPositionSelected(holder.getAdapterPosition());
        });

        holder.tvReply.setOnClickListener(new ReplyBinderClickListener(this, holder));
    }

    private String highlightName(String username) {
        return "<font color=#345b93>" + htmlText(username) + "</font>";
    }

    private String htmlText(String text) {
        // TextUtils.htmlEncode escapes characters such as <, >, & and quotes; a null text yields
        // the word null instead of throwing.
        return text == null ? "null" : TextUtils.htmlEncode(text);
    }
}
