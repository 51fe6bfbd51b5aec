/*
 * Binds CommentInfo items into rows of a multitype list, each showing avatar, name, expandable
 * text, an image grid, praise state, time and a nested reply container. onBindViewHolder fills the
 * views and attaches the click handlers. Delete and detail taps open a confirm dialog that passes
 * the comment id and current position to commentPresenter. A praise tap flips the local praise
 * state at once and then posts the change. Reply taps open the container's input prefilled from
 * commentDrafts, which is keyed by comment id and shared by every row this binder binds.
 */
package com.selreria.crosscountry.yard.bind;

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

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.adapter.CommentResAdapter;
import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.bean.request.RequestCommentPraise;
import com.selreria.crosscountry.listener.GenericListener;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.selreria.crosscountry.wiget.CommentContainer;
import com.selreria.crosscountry.wiget.ExpandableTextView;
import com.selreria.crosscountry.wiget.MyGridView;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.yueyexia.app.R;

import app.comment.NetworkUtils;
import app.recycler.gesture.PositionPairListener;
import app.ui.dialog.DeleteConfirmDialog;
import app.yard.bind.CommentMenuListener;
import app.yard.bind.CommentPraiseCallback;
import app.yard.bind.NearCommentClickListener;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.http.SimpleCallback;
import chat.media.ImageLoader2;
import app.util.AppUtils;
import app.util.UserPrefs;

import java.io.Serializable;
import java.util.Locale;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class YardNearCommentViewBinder extends ItemViewBinder<CommentInfo, YardNearCommentViewBinder.YardNearCommentViewHolder> {

    /**
     * Unsent reply text keyed by comment id; an empty result removes the entry, so get returns
     * null for comments without a draft.
     */
    public SparseArray<String> commentDrafts = new SparseArray<>();
    public Context context;
    public int commentListType;
    public int installationType;
    /**
     * Receives the comment id and adapter position once a delete is confirmed in the dialog.
     */
    public PositionPairListener commentPresenter;

    public YardNearCommentViewBinder(Context context, int commentListType, int installationType, PositionPairListener commentPresenter) {
        this.context = context;
        this.commentListType = commentListType;
        this.installationType = installationType;
        this.commentPresenter = commentPresenter;
    }

    // Lets the listener classes reach the adapter this binder is registered in.
    public static MultiTypeAdapter getListAdapter(YardNearCommentViewBinder binder) {
        return binder.getAdapter();
    }

    @NonNull
    @Override
    public YardNearCommentViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the row layout params that fit the list.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_travels_comment_view, parent, false);
        return new YardNearCommentViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull YardNearCommentViewHolder holder, @NonNull CommentInfo comment) {
        // A new image adapter is created on every bind, so a recycled holder never shows the
        // previous comment's pictures.
        CommentResAdapter commentImageAdapter = new CommentResAdapter(context);
        holder.ivUserHead.loadAvatar(comment.getUserImgUrl());
        holder.tvUserName.setText(comment.getUserName());
        holder.tvCommentContent.setText(comment.getContent(), holder.getAdapterPosition());
        holder.bindPraiseState(comment);
        holder.timer.setText(String.format("%s · ", TimeUtil.getTimeShowString(comment.getAddTime(), false)));

        // Not focusable, so the picture grid cannot take focus away from the surrounding list.
        holder.gvPictureDisplay.setFocusable(false);
        holder.gvPictureDisplay.setAdapter(commentImageAdapter);
        holder.commentContainer.setInstallationType(installationType);
        commentImageAdapter.setData(comment.getListMedia());

      // 显示评论区域
      holder.tvCommentComment.setVisibility(View.VISIBLE);
        // Deletion only happens after confirmation; the position is read when the dialog fires,
        // not at bind time, so a row that moved reports its current index.
        holder.tvCommentDelete.setOnClickListener(v -> new DeleteConfirmDialog(context).setDeleteListener(view -> {
            commentPresenter.onPairSelected(comment.getId(), holder.getAdapterPosition());
        }).show());

        holder.ll_comment_praise.setOnClickListener(v -> {
            // A tap while logged out opens the login screen and stops here when context is an
            // Activity.
            if (!MyApplication.getInstance().isLogin()) {
                if (context instanceof Activity) {
                    LoginActivity.start((Activity) context);
                    return;
                }
            }

            // Offline taps change nothing, so the local praise state never runs ahead of a request
            // that cannot be sent.
            if (!NetworkUtils.isNetworkConnected(MyApplication.getInstance())) {
                AppUtils.showErrorToast((CharSequence) "");
                return;
            }

            // type follows the server parameter: 1 praises and 0 cancels. For example, status 0
            // with count 7 becomes status 1 with count 8 and sends type 1, and a second tap
            // returns to status 0 with count 7 and sends type 0.
            int type = 0;
            if(comment.getPraiseStatus() == 0) {
                type = 1;
                comment.setPraiseStatus(1);
                comment.setPraiseCount(comment.getPraiseCount()+1);
                // On a new praise the redraw is passed as a callback to the image loader, while
                // the cancel branch redraws at once.
                ImageLoader2.runAfterDelay(holder.tvCommentPraiseIcon, R.drawable.gif_comment_praise, () -> holder.bindPraiseState(comment));
            } else {
                comment.setPraiseStatus(0);
                comment.setPraiseCount(comment.getPraiseCount()-1);
                holder.bindPraiseState(comment);
            }
            // The update is optimistic: the new count is already on screen before the request is
            // sent, and the callback gets this binder, the holder and the comment to handle the
            // response.
            praiseComment(comment.getId(), type, new CommentPraiseCallback(this, holder, comment));
        });

        holder.ivUserHead.setOnClickListener(v -> {
            // context must be an Activity here and in the container and comment calls below, or
            // the cast throws ClassCastException.
            MyCreateActivity.start((Activity) context, 0, comment.getUserID());
        });

        // A null result from the container means the comment is gone, so its row is dropped.
        // Otherwise the praise count and selected state are refreshed from the returned data.
        holder.commentContainer.setCommentList(comment, 4, commentListType, (Activity) context, data -> {
            if (data == null) {
                // 数据为空时移除该条评论
                getAdapter().getItems().remove(holder.getAdapterPosition());
                getAdapter().notifyItemRemoved(holder.getAdapterPosition());
                return;
            }
            holder.tvCommentPraiseNum.setText(String.format(Locale.CHINA, "%d", data.getPraiseCount()));
            holder.tvCommentPraiseNum.setSelected(data.getPraiseStatus() == 1);
        });

        holder.tvCommentComment.setOnClickListener(v -> {
            // The intersection cast makes the lambda object Serializable, which a plain lambda is
            // not; the text it receives becomes the new draft for this comment.
            holder.commentContainer.comment((Activity) context, commentDrafts.get(comment.getId()), (GenericListener<String> & Serializable) data -> {
                saveCommentDraftForComment(comment, data);
            });
        });

        holder.commentDetail.setOnClickListener(v -> {
            // The current user's own comment gets a dialog offering both reply and delete, while
            // anyone else's comment goes straight to the reply input.
            if (comment.getUserID() == UserPrefs.getUserId()) {
                new DeleteConfirmDialog(context).setReplyVisible(true).setReplyListener(new NearCommentClickListener(this, holder, comment)).setDeleteListener(view -> {
                    commentPresenter.onPairSelected(comment.getId(), holder.getAdapterPosition());
                }).show();
            } else {
                holder.commentContainer.comment((Activity) context, commentDrafts.get(comment.getId()), (GenericListener<String> & Serializable) data -> {
                    saveCommentDraftForReply(comment, data);
                });
            }

        });

        holder.commentMoreImage.setOnClickListener(new CommentMenuListener(this, comment, holder));
    }

    /**
     * Views are public fields filled by ButterKnife when the holder is built, and they stay null
     * until bind returns.
     */
    public class YardNearCommentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user_head)
        public HeadImageView ivUserHead;
        @BindView(R.id.tv_user_name)
        public TextView tvUserName;
        @BindView(R.id.tv_comment_content)
        public ExpandableTextView tvCommentContent;
        @BindView(R.id.gv_picture_display)
        public MyGridView gvPictureDisplay;
        @BindView(R.id.iv_praise_selected)
        public ImageView tvCommentPraiseIcon;
        @BindView(R.id.tv_comment_praise_num)
        public TextView tvCommentPraiseNum;
        @BindView(R.id.comment_time)
        public TextView timer;
        @BindView(R.id.ll_comment_praise)
        public LinearLayout ll_comment_praise;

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

        public YardNearCommentViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }

        // 内部方法，用于绑定点赞状态
        public void bindPraiseState(CommentInfo data) {
            // Setting the selector again replaces any other image put into the icon, such as the
            // one shown during a praise tap; the selected state then chooses the praised or
            // unpraised look.
            tvCommentPraiseIcon.setImageResource(R.drawable.selector_comment_praise);
            tvCommentPraiseIcon.setSelected(data.getPraiseStatus() == 1);
            // A fixed Locale.CHINA keeps the digit formatting independent of the device locale.
            tvCommentPraiseNum.setText(String.format(Locale.CHINA, "%d", data.getPraiseCount()));
            tvCommentPraiseNum.setSelected(data.getPraiseStatus() == 1);
        }
    }

    private void saveCommentDraftForComment(@NonNull CommentInfo comment, String content) {
        // TextUtils.isEmpty treats null and "" alike, so a cleared input deletes the draft instead
        // of storing an empty string.
        if (TextUtils.isEmpty(content)) {
            commentDrafts.delete(comment.getId());
        } else {
            commentDrafts.put(comment.getId(), content);
        }
    }

    /**
     * Uses the same key, the comment id, as the comment draft, so the comment draft and the reply
     * draft of one comment share a single slot.
     */
    private void saveCommentDraftForReply(@NonNull CommentInfo comment, String content){
        if (TextUtils.isEmpty(content)) {
            commentDrafts.delete(comment.getId());
        } else {
            commentDrafts.put(comment.getId(), content);
        }
    }

    /**
     * 评论点赞
     * @param commentID 评论ID
     * @param type 1=点赞；0=取消
     */
    public void praiseComment(int commentID, int type, SimpleCallback callback) {
        // The request carries only the comment id and type, is serialized with GsonUtils and
        // posted as JSON, and the outcome goes to callback.
        RequestCommentPraise request = new RequestCommentPraise();
        request.setCommentID(commentID);
        request.setType(type);
        HttpPost.postJson(context, "http://api.example/v17/Place/AddNearbyCommentPraise", GsonUtils.toJson3(request), callback);
    }

}
