/*
 * Renders one top-level comment in a MultiType list and wires up its actions: praise toggling,
 * deleting, replying, and a nested list of child comments. The source type passed to the
 * constructor, 1 to 5, picks the read, child-list, add-child and delete endpoints up front. The
 * same type picks the praise endpoint and request body each time a praise is sent.
 * onBindViewHolder fills a row from a CommentInfo and attaches listeners that change the item in
 * place first and then post to the server. The inner ViewHolder reaches targetId, sourceType and
 * the URLs through its enclosing binder. Reply drafts are kept per comment id in one map shared by
 * all rows, so a draft survives a row being recycled.
 */
package com.selreria.crosscountry.exercise.adapter.viewBinder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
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

import com.selreria.crosscountry.adapter.CommentResAdapter;
import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.bean.request.CommentDeleteReq;
import com.selreria.crosscountry.bean.request.ExerciseCommentPraiseReq;
import com.selreria.crosscountry.bean.request.RequestCommentPraise;
import com.selreria.crosscountry.bean.request.RequestCommentPraiseInfo;
import com.selreria.crosscountry.bean.request.RescueCommentPraiseRes;
import com.selreria.crosscountry.bean.request.TravelsCommentPraiseReq;
import com.selreria.crosscountry.listener.GenericListener;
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

import app.http.GsonUtils;
import app.http.HttpPost;
import app.http.SimpleCallback;
import app.comment.NetworkUtils;
import app.ui.dialog.DeleteConfirmDialog;
import app.exercise.adapter.listener.CommentPraiseCallback;
import app.exercise.adapter.listener.CommentClickListener;
import app.exercise.adapter.listener.CommentItemClickListener;
import app.exercise.adapter.listener.CommentRemoveCallback;
import app.util.AppUtils;
import app.util.UserPrefs;
import chat.media.ImageLoader2;

import java.util.List;
import java.util.Locale;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class ExerciseCommentViewBinder extends ItemViewBinder<CommentInfo, ExerciseCommentViewBinder.ViewHolder> {


    /**
     * Used for dialogs, HTTP posts and starting screens. Several listeners cast it to Activity
     * without checking, so binding expects an Activity.
     */
    public Context context;
    /**
     * Not used inside this class; it is handed out only through getReplyListener.
     */
    public GenericListener replyListener;
    /**
     * Id of the object the comments belong to. Types 1, 2, 3 and 5 send it in the praise body, and
     * every bind passes it to the child comment list, so it should be set before rows bind.
     */
    public int targetId;

    /**
     * Filled once from the source type; any value outside 1 to 5 leaves all four URLs null.
     */
    public String commentUrlGet;
    public String commentUrlGetListChildren;
    public String commentUrlAddChildren;
    public String commentUrlDelete;

    /**
     * Selects the endpoints and request classes; type 1 also turns on the star rating shown on
     * each row.
     */
    public int sourceType;
    /**
     * Maps comment id to unsent reply text.
     */
    public SparseArray<String> replyDrafts = new SparseArray<>();

    /**
     * The URLs are fixed here from the source; changing sourceType afterwards does not re-select
     * them.
     */
    public ExerciseCommentViewBinder(Context context, int source, GenericListener listener) {
        this.context = context;
        this.sourceType = source;
        this.replyListener = listener;
        setUrlsBySourceType(source);
    }

    private void setUrlsBySourceType(int source) {
        switch (source) {
            case 1:
                commentUrlGet = "http://api.service.example/v17/Placecomment/Get";
                commentUrlGetListChildren = "http://api.service.example/v17//Placecomment/GetListChildren";
                commentUrlAddChildren = "http://api.service.example/v17//Placecomment/AddChildren";
                commentUrlDelete = "http://api.service.example/v17//Placecomment/Delete";
                break;
            case 2:
                commentUrlGet = "http://api.service.example/v17/Activitycomment/Get";
                commentUrlGetListChildren = "http://api.service.example/v17//Activitycomment/GetListChildren";
                commentUrlAddChildren = "http://api.service.example/v17//Activitycomment/AddChildren";
                commentUrlDelete = "http://api.service.example/v17//Activitycomment/Delete";
                break;
            case 3:
                commentUrlGet = "http://api.service.example/v17/Travelscomment/Get";
                commentUrlGetListChildren = "http://api.service.example/v17//Travelscomment/GetListChildren";
                commentUrlAddChildren = "http://api.service.example/v17//Travelscomment/AddChildren";
                commentUrlDelete = "http://api.service.example/v17/Travelscomment/Delete";
                break;
            case 4:
                commentUrlGet = "http://api.service.example/v17/Place/GetNearbyComment";
                commentUrlGetListChildren = "http://api.service.example/v17/Place/GetListChildren";
                commentUrlAddChildren = "http://api.service.example/v17/Place/AddChildren";
                commentUrlDelete = "http://api.service.example/v17/Place/DeleteNearbyComment";
                break;
            case 5:
                commentUrlGet = "http://api.service.example/v17/HelpManComment/Get";
                commentUrlGetListChildren = "http://api.service.example/v17/HelpManComment/GetListChildren";
                commentUrlAddChildren = "http://api.service.example/v17/HelpManComment/AddChildren";
                commentUrlDelete = "http://api.service.example/v17/HelpManComment/Delete";
                break;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.item_yard_or_exercise_comment, parent, false);
        view.setBackgroundResource(R.drawable.bg_border_bottom);
        return new ViewHolder(context, view);
    }

    /**
     * Affects only binds and praise requests made after the call.
     */
    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final CommentInfo item) {
        // A new picture adapter is created on every bind, so a recycled row never shows another
        // comment's media.
        CommentResAdapter pictureAdapter = new CommentResAdapter(context);
        holder.ivUserHead.loadAvatar(item.getUserImgUrl());
        holder.tvUserName.setText(item.getUserName());
        holder.tvCommentContent.setText(item.getContent(), holder.getAdapterPosition());
        holder.refreshPraise(item);
        // The separator follows the time, so the label reads as the time, a space, a middle dot
        // and a space.
        String time = String.format("%s · ", TimeUtil.getTimeShowString(item.getAddTime(), false));
        holder.timer.setText(time);
        // Only type 1 shows a star rating. intValue drops any fraction, so a score of 3.7 would
        // show 3 stars.
        if (sourceType == 1) {
            holder.commentSource.setVisibility(View.VISIBLE);
            holder.source.setRating(item.getMainScore().intValue());
        } else {
            holder.commentSource.setVisibility(View.GONE);
            // With the rating row hidden, the name gets 10 pixels of top padding instead.
            holder.tvUserName.setPadding(0, 10, 0, 0);
        }
        holder.gvPictureDisplay.setFocusable(false);
        holder.gvPictureDisplay.setAdapter(pictureAdapter);
        holder.commentContainer.setInstallationType(sourceType);
        pictureAdapter.setData(item.getListMedia());
        holder.tvCommentComment.setVisibility(View.VISIBLE);
        // The position is read when deletion is confirmed, not at bind time, so rows that moved in
        // between still remove the right index.
        holder.tvCommentDelete.setOnClickListener(v -> new DeleteConfirmDialog(context).setDeleteListener(v1 -> {
            holder.deleteComment(item.getId(), holder.getAdapterPosition());
        }).show());
        // A logged-out user is sent to login, and with no network only an error toast appears.
        // Otherwise the item is changed locally before the request is sent.
        holder.llPraiseLayout.setOnClickListener(v -> {
            if (!MyApplication.getInstance().isLogin() && context instanceof Activity) {
                LoginActivity.start((Activity) context);
                return;
            }
            if (!NetworkUtils.isNetworkAvailable(MyApplication.getInstance())) {
                AppUtils.showErrorToast("");
                return;
            }
            // Type 1 praises and 0 withdraws. For example, status 0 with count 5 becomes status 1
            // with count 6, and the request sends type 1.
            int type;
            if (item.getPraiseStatus() == 0) {
                type = 1;
                item.setPraiseStatus(1);
                item.setPraiseCount(item.getPraiseCount() + 1);
                // When praising, the icon plays the praise animation first and the praise views
                // refresh only after it. Withdrawing refreshes at once.
                ImageLoader2.runAfterDelay(holder.tvCommentPraiseIcon, R.drawable.gif_comment_praise,
                        () -> holder.refreshPraise(item));
            } else {
                type = 0;
                item.setPraiseStatus(0);
                item.setPraiseCount(item.getPraiseCount() - 1);
                holder.refreshPraise(item);
            }
            //点赞评论
            holder.praiseComment(item.getId(), type, new CommentPraiseCallback(this, holder, item));
        });
        // Tapping the avatar opens that user's page.
        holder.ivUserHead.setOnClickListener(v -> MyCreateActivity.start((Activity) context, 0, item.getUserID()));
        //获取二评
        holder.commentContainer.setCommentList(item, sourceType, targetId, (Activity) context, commentInfo -> {
            if (commentInfo == null) {
                // The same current adapter position is used both to remove the list item and to
                // notify the adapter.
                getAdapter().getItems().remove(holder.getAdapterPosition());
                getAdapter().notifyItemRemoved(holder.getAdapterPosition());
            } else {
                holder.refreshPraise(item);
            }
        });
        //评论二评
        holder.tvCommentComment.setOnClickListener(v -> holder.commentContainer.comment((Activity) context,
                replyDrafts.get(item.getId()), text -> updateReplyDraft(item, text)));
        // Tapping the body of one's own comment opens a dialog offering reply and delete. For
        // anyone else's comment it goes straight to the reply input.
        holder.commentDetail.setOnClickListener(v -> {

            if (item.getUserID() == UserPrefs.getUserId()) {
                new DeleteConfirmDialog(context)
                        .setReplyVisible(true)
                        .setReplyListener(new CommentClickListener(this, holder, item))
                        .setDeleteListener(v1 -> {
                            holder.deleteComment(item.getId(), holder.getAdapterPosition());
                        }).show();
            } else {
                holder.commentContainer.comment((Activity) context,
                        replyDrafts.get(item.getId()), text -> updateReplyDraftFromDetail(item, text));
            }


        });
        holder.commentMoreImage.setOnClickListener(new CommentItemClickListener(this, item, holder));
    }

    /**
     * With no payload a full bind runs. Otherwise only the first payload is looked at, and only if
     * it is a CommentInfo: the count comes from the bound item, while the selected state comes
     * from the payload's praise status.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CommentInfo item, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, item, payloads);
        } else {
            Object payload = payloads.get(0);
            if (payload instanceof CommentInfo) {
                // Only the count text changes here; the praise icon is left as it was.
                holder.tvCommentPraiseNum.setText(String.format(Locale.CHINA, "%d", item.getPraiseCount()));
                if (((CommentInfo) payload).getPraiseStatus() == 0) {
                    holder.tvCommentPraiseNum.setSelected(false);
                } else {
                    holder.tvCommentPraiseNum.setSelected(true);
                }
            }
        }
    }

    /**
     * Null or empty text removes the draft, so the next reply starts blank; any other text
     * replaces the stored draft for that comment id.
     */
    public void updateReplyDraft(@NonNull CommentInfo item, String text) {
        if(TextUtils.isEmpty(text)) {
            replyDrafts.remove(item.getId());
        } else {
            replyDrafts.put(item.getId(), text);
        }
    }

    /**
     * Behaves the same as updateReplyDraft; this one is used from the comment-body path.
     */
    public void updateReplyDraftFromDetail(@NonNull CommentInfo item, String text) {
        if(TextUtils.isEmpty(text)) {
            replyDrafts.remove(item.getId());
        } else {
            replyDrafts.put(item.getId(), text);
        }
    }


    /**
     * An inner class, so each holder reads the current targetId, sourceType and URLs from the
     * binder that created it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ExerciseCommentViewBinder binder = ExerciseCommentViewBinder.this;
        @BindView(R.id.iv_user_head)
        public HeadImageView ivUserHead;
        @BindView(R.id.tv_user_name)
        public TextView tvUserName;
        @BindView(R.id.tv_comment_content)
        public ExpandableTextView tvCommentContent;
        @BindView(R.id.gv_picture_display)
        public MyGridView gvPictureDisplay;
        @BindView(R.id.ll_comment_praise_layout)
        public LinearLayout llPraiseLayout;
        @BindView(R.id.tv_comment_praise_icon)
        public ImageView tvCommentPraiseIcon;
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
        @BindView(R.id.ll_comment_sourrce)
        public RelativeLayout commentSource;
        @BindView(R.id.sv_comment_source)
        public StarView source;

        /**
         * ButterKnife.bind fills the annotated fields through the matching ViewBinding class,
         * which fails if any id is missing from the layout.
         */
        public ViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The icon is set back to its selector each time, which replaces the praise animation.
         * Status 1 marks both icon and count as selected, and any other status unselects them.
         */
        private void refreshPraise(CommentInfo item) {
            tvCommentPraiseIcon.setImageResource(R.drawable.selector_comment_praise);
            tvCommentPraiseIcon.setSelected(item.getPraiseStatus() == 1);
            tvCommentPraiseNum.setText(String.format(Locale.CHINA, "%d", item.getPraiseCount()));
            tvCommentPraiseNum.setSelected(item.getPraiseStatus() == 1);
        }

        /**
         * Builds the request body for the current source type. Types 1, 2, 3 and 5 send targetId
         * along with the comment id, while type 4 sends only the comment id and the praise type.
         */
        private void praiseComment(int id, int status, SimpleCallback callback) {
            int cnt = id;
            String url = "";
            String json = null;
            switch (sourceType) {
                case 1:
                    url = "http://api.service.example/v17/Placecomment/Praise";
                    RequestCommentPraiseInfo requestCommentPraiseInfo = new RequestCommentPraiseInfo();
                    requestCommentPraiseInfo.setType(status);
                    requestCommentPraiseInfo.setCommentID(cnt);
                    requestCommentPraiseInfo.setPlaceID(targetId);
                    json = GsonUtils.toJson3(requestCommentPraiseInfo);
                    break;
                case 2:
                    url = "http://api.service.example/v17/Activitycomment/Praise";
                    ExerciseCommentPraiseReq req = new ExerciseCommentPraiseReq(targetId, cnt);
                    req.type = status;
                    json = GsonUtils.toJson3(req);
                    break;
                case 3:
                    url = "http://api.service.example/v17/Travelscomment/AddPraise";
                    TravelsCommentPraiseReq travelsReq = new TravelsCommentPraiseReq();
                    travelsReq.setTravelsID(targetId);
                    travelsReq.setCommentID(cnt);
                    travelsReq.setType(status);
                    json = GsonUtils.toJson3(travelsReq);
                    break;
                case 4:
                    url = "http://api.service.example/v17/Place/AddNearbyCommentPraise";
                    RequestCommentPraise nearbyReq = new RequestCommentPraise();
                    nearbyReq.setType(status);
                    nearbyReq.setCommentID(cnt);
                    json = GsonUtils.toJson3(nearbyReq);
                    break;
                case 5:
                    url = "http://api.service.example/v17/HelpManComment/Praise";
                    RescueCommentPraiseRes rescueReq = new RescueCommentPraiseRes();
                    rescueReq.setHelpManID(targetId);
                    rescueReq.setType(status);
                    rescueReq.setCommentID(cnt);
                    json = GsonUtils.toJson3(rescueReq);
                    break;
            }
            // A source type outside 1 to 5 still reaches this post, with no body built.
            HttpPost.postJson(context, url, json, callback);
        }

        /**
         * These static wrappers let the listener and callback classes reach the private methods of
         * a given holder.
         */
        public static void refreshPraise(ViewHolder holder, CommentInfo info) {
            holder.refreshPraise(info);
        }

        public static void deleteComment(ViewHolder holder, int id, int position) {
            holder.deleteComment(id, position);
        }

        /**
         * Always sends type 1 with the comment id, to the delete URL chosen for the source type.
         * The position is handed to CommentRemoveCallback, which owns what happens after the
         * response.
         */
        private void deleteComment(final int id, final int position) {
            CommentDeleteReq req = new CommentDeleteReq();
            req.setType(1);
            req.setId(id);
            HttpPost.postJson(context, commentUrlDelete,
                    GsonUtils.toJson3(req), new CommentRemoveCallback(this, position));
        }
    }

    // Accessors used by the comment click listeners and callbacks
    public static Context getContext(ExerciseCommentViewBinder binder) {
        // Static accessors give the outside listener classes access to the binder's state without
        // going through a holder.
        return binder.context;
    }

    public static SparseArray<String> getReplyDrafts(ExerciseCommentViewBinder binder) {
        return binder.replyDrafts;
    }

    /**
     * Returns the MultiType adapter this binder is registered with, through getAdapter.
     */
    public static MultiTypeAdapter adapterOf(ExerciseCommentViewBinder binder) {
        return binder.getAdapter();
    }

    public static GenericListener getReplyListener(ExerciseCommentViewBinder binder) {
        return binder.replyListener;
    }
}
