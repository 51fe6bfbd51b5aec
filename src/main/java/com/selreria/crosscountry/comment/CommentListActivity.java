/*
 * Shows one comment thread: a parent comment and its child replies, loaded 20 at a time from one
 * of five endpoint families chosen by the "type" extra. The parent either arrives as a sticky
 * EventBus CommentInfo, delivered while onCreate registers, or is fetched by id through
 * loadCommentDetail. Children then come from fetchChildren. Results go to subscriber and listener
 * classes that reach back into this screen through the static accessors. The comments list is
 * shared with the adapter, and index 0 is treated as the parent, so onDestroy hands only the later
 * rows to any posted CommentContainer as children.
 */
package com.selreria.crosscountry.comment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Menu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.bean.request.ActivityCommentRequest;
import com.selreria.crosscountry.bean.request.ChildrenCommentListReq;
import com.selreria.crosscountry.bean.request.CommentDeleteReq;
import com.selreria.crosscountry.bean.request.CommentDetailReq;
import com.selreria.crosscountry.bean.request.NearbyCommentReq;
import com.selreria.crosscountry.bean.request.RescueCommentReq;
import com.selreria.crosscountry.bean.request.TravelsCommentRequest;
import com.selreria.crosscountry.bean.request.YardCommentRequest;
import com.selreria.crosscountry.listener.GenericListener;
import com.selreria.crosscountry.utils.WrapperLinearLayoutManager;
import com.selreria.crosscountry.wiget.CommentContainer;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.http.HttpPost;
import app.http.GsonUtils;
import app.comment.CommentInputDialog;
import app.comment.listener.DeleteCommentSubscriber;
import app.comment.listener.CommentListSubscriber;
import app.comment.listener.PostCommentSubscriber;
import app.comment.listener.DeleteConfirmListener;
import app.comment.listener.DeleteReplySubscriber;
import app.comment.listener.CommentInfoSubscriber;
import app.comment.listener.ReplyItemClickListener;
import app.comment.listener.ReplyViewClickListener;
import app.ui.dialog.DeleteConfirmDialog;
import app.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Reply text that was typed but not sent is kept per comment id in replyDrafts, so reopening the
 * input for the same comment restores it.
 */
public class CommentListActivity extends MVPBaseActivity<BasePresenter> {

        @BindView(R.id.rv_comment_reply_list)
    RecyclerView rvCommentReplyList;

        /**
         * Public so the subscriber classes can finish refresh and load-more; pull-to-refresh
         * reloads the parent and load-more asks for the next page of children.
         */
        @BindView(R.id.refresh_comment)
    public SmartRefreshLayout refreshComment;

        @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;




    /**
     * After initData calls setItems it holds the same list object as comments, so changes to
     * comments appear once the adapter is notified.
     */
    private MultiTypeAdapter adapter = new MultiTypeAdapter();

    /**
     * These four endpoints are set only by initUrls and only for types 1 to 5.
     */
    private String addChildrenUrl;
    private String deleteUrl;
    private String getChildrenListUrl;
    private String getDetailUrl;
    /**
     * Sent only for type 4, as the request's installationType.
     */
    private int nearbyType = 0;
    /**
     * Id of the item the thread belongs to; sendComment sends it as placeID, activityID,
     * travelsID, typeID or helpManID depending on type.
     */
    private int targetId;

    @Override
    public void initData() {
        super.initData();
        final Intent intent=getIntent();
        // A missing extra falls back to type 1.
        final int type = intent.getIntExtra("type", 1);
        nearbyType = intent.getIntExtra("nearby_type", 0);
        // Read here as well, so the parent row's praise below is sent with the thread's own id.
        targetId = intent.getIntExtra("id", 0);
        // Must run before any request, since every post reads one of the URL fields.
        initUrls(type);
        setToolBar(new NimToolBarOptions(""));
        // The handler gets the clicked row's index into comments.
        CommentReplyViewBinder commentReplyViewBinder = new CommentReplyViewBinder(this, index -> {
            CommentInfo comment = comments.get(index);
            // The user's own reply opens a delete-or-reply dialog; the delete runs after a 500 ms
            // timer on the main thread.
            if (comment.getUserID()== UserPrefs.getUserId()){
                new DeleteConfirmDialog(this).setReplyVisible(true).setConfirmVisible(true)
                        .setDeleteListener(v -> Observable.timer(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                                .subscribe(new DeleteCommentSubscriber(this,comment,index)))
                        .setReplyListener(new ReplyViewClickListener(this,index,type,comment)
                        ).show();
            }else {
                // Replies to someone else's reply are sent with isReplyItem true, which adds that
                // reply's id and author to the request. The draft is removed as soon as
                // sendComment is called, before any response.
                CommentContainer.OnCommentListener commentSender = content -> {
                    sendComment(index, content, type, targetId, true);
                    replyDrafts.delete(comments.get(index).getId());
                };
                // Every text change overwrites the draft stored under the row's comment id.
                GenericListener<String> changeListener = text -> replyDrafts.put(comments.get(index).getId(), text);
                CommentInputDialog.show(this, "回复" + comment.getUserName(),
                        replyDrafts.get(comments.get(index).getId()), changeListener, commentSender);
            }

        },new ReplyItemClickListener(this,type));
        CommentViewBinder viewBinder = new CommentViewBinder(this, targetId, type);
        // The first argument to requestDelete goes into CommentDeleteReq's type and is not the
        // screen type; here it is 1, with the parent's id.
        viewBinder.setDeleteListener((view, index) ->
                new DeleteConfirmDialog(this).setReplyVisible(false).setDeleteText(R.string.comment_delete)
                        .setDeleteListener(v -> requestDelete(1, parentComment.getId(), index)).show());
        // Replying from a parent row sends isReplyItem false, so no child id or child author is
        // added; the title uses parentComment's name.
        viewBinder.setSourceListener((view, index) -> {
            CommentContainer.OnCommentListener commentSender = content -> {
                sendComment(index, content, type, targetId, false);
                replyDrafts.delete(comments.get(index).getId());
            };
            GenericListener<String> changeListener = text -> replyDrafts.put(comments.get(index).getId(), text);
            CommentInputDialog.show(this, "回复" + parentComment.getUserName(), replyDrafts.get(comments.get(index).getId())
                    , changeListener, commentSender);
        });
        // A row with totalChildren of 0 or more uses the parent layout; a negative value, such as
        // -1, uses the reply layout.
        adapter.register(CommentInfo.class).to(viewBinder, commentReplyViewBinder).withClassLinker((ClassLinker<CommentInfo>) comment ->
            comment.getTotalChildren()>= 0 ?CommentViewBinder.class: CommentReplyViewBinder.class);
        adapter.setItems(comments);
        rvCommentReplyList.setLayoutManager(new WrapperLinearLayoutManager(this));
        rvCommentReplyList.setAdapter(adapter);
        // The bottom bar always replies to row 0. It does nothing until the list has at least one
        // row.
        tvComment.setOnClickListener(view -> {
            if (comments.isEmpty()) {
                return;
            }
            GenericListener<String> changeListener = text -> replyDrafts.put(comments.get(0).getId(), text);
            CommentContainer.OnCommentListener commentSender = content -> {
                sendComment(0, content, type, targetId, false);
                replyDrafts.delete(comments.get(0).getId());
            };
            CommentInputDialog.show(this, "回复" + parentComment.getUserName(), replyDrafts.get(comments.get(0)
                    .getId()), changeListener, commentSender);
        });
    }

    /**
     * Any other type leaves the fields unchanged: null on the first call, or the previous thread's
     * endpoints after onNewIntent.
     */
    private void initUrls(int type){

        switch (type){
            case 1:
                addChildrenUrl="https://api.trailapp.example/v17//Placecomment/AddChildren";
                getChildrenListUrl="https://api.trailapp.example/v17//Placecomment/GetListChildren";
                deleteUrl="https://api.trailapp.example/v17//Placecomment/Delete";
                getDetailUrl="https://api.trailapp.example/v17/Placecomment/Get";
                break;
            case 2:
                addChildrenUrl="https://api.trailapp.example/v17//Activitycomment/AddChildren";
                getChildrenListUrl="https://api.trailapp.example/v17//Activitycomment/GetListChildren";
                deleteUrl="https://api.trailapp.example/v17//Activitycomment/Delete";
                getDetailUrl="https://api.trailapp.example/v17/Activitycomment/Get";
                break;
            case 3:
                addChildrenUrl="https://api.trailapp.example/v17//Travelscomment/AddChildren";
                getChildrenListUrl="https://api.trailapp.example/v17//Travelscomment/GetListChildren";
                deleteUrl="https://api.trailapp.example/v17/Travelscomment/Delete";
                getDetailUrl="https://api.trailapp.example/v17/Travelscomment/Get";
                break;
            case 4:
                addChildrenUrl="https://api.trailapp.example/v17/Place/AddChildren";
                getChildrenListUrl="https://api.trailapp.example/v17/Place/GetListChildren";
                deleteUrl="https://api.trailapp.example/v17/Place/DeleteNearbyComment";
                getDetailUrl="https://api.trailapp.example/v17/Place/GetNearbyComment";
                break;
            case 5:
                addChildrenUrl="https://api.trailapp.example/v17/HelpManComment/AddChildren";
                getChildrenListUrl="https://api.trailapp.example/v17/HelpManComment/GetListChildren";
                deleteUrl="https://api.trailapp.example/v17/HelpManComment/Delete";
                getDetailUrl="https://api.trailapp.example/v17/HelpManComment/Get";
                break;
        }
    }

    @Override
    public int getContentID() {
        return R.layout.activity_comment_reply;
    }

    /**
     * Filled from a sticky event; in onDestroy it receives the thread's final state and is then
     * cleared.
     */
    private CommentContainer commentContainer;


    /**
     * Each branch fills commentID with the parent's id and the typed content, plus the type's own
     * target field. A reply to a child row also adds that row's author and id; replying to row 3,
     * for example, sends comments.get(3)'s id as commentChildrenID. Only type 4 also sends
     * nearbyType. A type outside 1 to 5 leaves json null.
     */
    private void sendComment(int index, String content, int type, int targetId, boolean isReplyItem) {
        String json = null;
        // Read even when replying to the parent, because the subscriber below also receives it.
        CommentInfo comment = comments.get(index);
        switch (type) {
            case 5:
                RescueCommentReq rescueCommentReq = new RescueCommentReq();
                rescueCommentReq.commentID = parentComment.getId();
                rescueCommentReq.content = content;
                if (isReplyItem) {
                    rescueCommentReq.commentUserID = comment.getUserID();
                    rescueCommentReq.commentChildrenID = comment.getId();
                }
                rescueCommentReq.helpManID = targetId;
                json = GsonUtils.toJson3(rescueCommentReq);
                break;
            case 4://附近
                NearbyCommentReq nearbyCommentReq = new NearbyCommentReq();
                nearbyCommentReq.commentID = parentComment.getId();
                nearbyCommentReq.content = content;
                nearbyCommentReq.typeID = targetId;
                nearbyCommentReq.installationType = nearbyType;
                if (isReplyItem) {
                    nearbyCommentReq.commentUserID = comment.getUserID();
                    nearbyCommentReq.commentChildrenID = comment.getId();
                }
                json = GsonUtils.toJson3(nearbyCommentReq);
                break;
            case 3://旅程
                TravelsCommentRequest travelsCommentRequest = new TravelsCommentRequest();
                travelsCommentRequest.commentID = parentComment.getId();
                travelsCommentRequest.content = content;
                travelsCommentRequest.travelsID = targetId;
                if (isReplyItem) {
                    travelsCommentRequest.commentUserID = comment.getUserID();
                    travelsCommentRequest.commentChildrenID = comment.getId();
                }
                json = GsonUtils.toJson3(travelsCommentRequest);
                break;
            case 2:
                ActivityCommentRequest activityCommentRequest = new ActivityCommentRequest();
                activityCommentRequest.commentID = parentComment.getId();
                activityCommentRequest.content = content;
                activityCommentRequest.activityID = targetId;
                if (isReplyItem) {
                    activityCommentRequest.commentUserID = comment.getUserID();
                    activityCommentRequest.commentChildrenID = comment.getId();
                }
                json = GsonUtils.toJson3(activityCommentRequest);
                break;
            case 1://营地
                YardCommentRequest yardCommentRequest = new YardCommentRequest();
                yardCommentRequest.commentID = parentComment.getId();
                yardCommentRequest.content = content;
                if (isReplyItem) {
                    yardCommentRequest.commentUserID = comment.getUserID();
                    yardCommentRequest.commentChildrenID = comment.getId();
                }
                yardCommentRequest.placeID = targetId;
                json = GsonUtils.toJson3(yardCommentRequest);
                break;
        }

        // The subscriber gets the row, text and index it needs to update the list after the post.
        HttpPost.postJson(this, addChildrenUrl, json, new PostCommentSubscriber(this,isReplyItem ,comment,content,index));
    }

    @Override
    public void initListener() {
        super.initListener();
        // Load-more always moves one page past the request's current page index.
        refreshComment.setOnLoadMoreListener(refreshLayout ->
            fetchChildren(true)
        );
        refreshComment.setOnRefreshListener(refreshLayout -> {
            // Uses the loaded parent's id when there is one, else the launch extra; a missing
            // extra gives 0, which loadCommentDetail ignores.
            int commentID = parentComment != null ? parentComment.getId() : getIntent().getIntExtra("comment_id", 0);
            loadCommentDetail(commentID);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Load-more stays off while the rows don't fill the screen.
        refreshComment.setEnableRefresh(true);
        refreshComment.setEnableLoadMoreWhenContentNotFull(false);
        // Registering before the null check matters: with the default posting thread mode, a
        // sticky CommentInfo is delivered during register, so parentComment is already set below
        // when one was posted.
        EventBus.getDefault().register(this);
        targetId = getIntent().getIntExtra("id", 0);
        // With no posted parent, the detail is fetched by comment_id. Otherwise page 0 of the
        // children is requested directly.
        if (parentComment==null){
            showLoadingDialog();
            loadCommentDetail(getIntent().getIntExtra("comment_id", 0));
        }else {
            fetchChildren(false);
        }


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        // The save item is inflated with an empty title.
        menu.findItem(R.id.menu_save).setTitle("");
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Removing the sticky event stops it from being delivered again to a later registration.
     * EventBus tells the two ChangeContainer handlers apart by parameter type.
     */
    @Subscribe(sticky = true)
    public void ChangeContainer(CommentContainer commentContainer) {
        this.commentContainer = commentContainer;
        EventBus.getDefault().removeStickyEvent(commentContainer);
    }
    @Subscribe(sticky = true)
    public void ChangeContainer(CommentInfo commentInfo) {
        this.parentComment = commentInfo;
        EventBus.getDefault().removeStickyEvent(commentInfo);
    }

    @Override
    public void onDestroy() {
        // With 4 rows this passes rows 1 to 3 and a count of 3. A single row passes an empty list
        // and 0, and an empty list skips the call.
        if (commentContainer != null && comments.size() > 0) {
            commentContainer.updateCommentView(parentComment
                    , comments.subList(1, comments.size()), comments.size() - 1);
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (commentContainer != null) {
            commentContainer = null;
        }

    }

    /**
     * setIntent comes first so that the later getIntent reads, including initData's type,
     * nearby type and endpoints and the refresh fallback, see the new extras.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initData();
        // Cleared so the next fetchChildren builds a new request from the new parent's id,
        // starting again at page 0.
        childrenListReq = null;
        showLoadingDialog();
        // Always fetches the detail, because a sticky parent is delivered only while onCreate
        // registers.
        loadCommentDetail(getIntent().getIntExtra("comment_id", 0));
        targetId = getIntent().getIntExtra("id", 0);
    }



//======================================================  request functions ====================================

    private CommentInfo parentComment;
    /**
     * Null until the first fetchChildren and again after onNewIntent; the subscribers read its
     * page index through getChildrenListReq.
     */
    private ChildrenCommentListReq childrenListReq;
    /**
     * Row 0 is taken as the parent and the later rows as its replies.
     */
    private List<CommentInfo> comments = new ArrayList<>();
    /**
     * Keyed by comment id; get returns null for an id with no draft, so the input then opens
     * without text.
     */
    private SparseArray<String> replyDrafts = new SparseArray<>();


    /**
     * The request object is built on the first call (again after onNewIntent) from parentComment's
     * id and then reused, so parentComment must be set by then. Later calls only move the page: 0 on
     * refresh, +1 on load-more, 20 items each.
     */
    private void fetchChildren(final boolean isLoadMore) {
        if (childrenListReq == null) {
            childrenListReq = new ChildrenCommentListReq(parentComment.getId());
            childrenListReq.setPageSize(20);
        }
        if (isLoadMore) {
            childrenListReq.setPageIndex(childrenListReq.getPageIndex() + 1);
        } else {
            childrenListReq.setPageIndex(0);
        }
        HttpPost.postJson(this, getChildrenListUrl,
                GsonUtils.toJson3(childrenListReq), new CommentListSubscriber(this,isLoadMore));
    }


    private void loadCommentDetail(int id) {
        // A missing comment_id arrives as 0. The loading dialog opened by the caller is closed and
        // no request is sent.
        if (id <= 0) {
            dismissLoadingDialog();
            return;
        }
        CommentDetailReq commentDetailReq = new CommentDetailReq(id);
        // CommentInfoSubscriber handles the returned detail.
        HttpPost.postJson(this, getDetailUrl, GsonUtils.toJson3(commentDetailReq),new CommentInfoSubscriber(this));
    }



    /**
     * Puts no comment_id, so the thread shows only if a CommentInfo was posted as a sticky event
     * before launch; otherwise onCreate's detail load returns at once.
     */
    public static void start(Activity context, int type, int id, int nearby_main_type) {
        Intent intent = new Intent(context, CommentListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        intent.putExtra("nearby_type", nearby_main_type);
        context.startActivity(intent);
    }

    /**
     * Carries comment_id, so the parent can be fetched when no CommentInfo was posted.
     */
    public static void  startWithComment(int commentId,Activity context, int type, int id, int nearby_main_type) {
        Intent intent = new Intent(context, CommentListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        intent.putExtra("comment_id", commentId);
        intent.putExtra("nearby_type", nearby_main_type);
        context.startActivity(intent);
    }

    /**
     * parentIndex is given to DeleteReplySubscriber with the delete type, for its handling of the
     * response.
     */
    private void requestDelete(int type, int id, int parentIndex) {
        CommentDeleteReq commentDeleteReq = new CommentDeleteReq();
        commentDeleteReq.setType(type);
        commentDeleteReq.setId(id);
        HttpPost.postJson(this, deleteUrl
                , GsonUtils.toJson3(commentDeleteReq), new DeleteReplySubscriber(this,type,parentIndex));
    }

    /**
     * Static accessors let the listener and subscriber classes read and change this screen's state.
     */
    public static List<CommentInfo> getComments(CommentListActivity activity) {
        // Returns the live list the adapter shows, so callers change the screen's state directly.
        return activity.comments;
    }

    public static SparseArray<String> getReplyDrafts(CommentListActivity activity) {
        return activity.replyDrafts;
    }

    public static int getTargetId(CommentListActivity activity) {
        return activity.targetId;
    }

    public static CommentInfo getParentComment(CommentListActivity activity) {
        return activity.parentComment;
    }

    public static void setParentComment(CommentListActivity activity, CommentInfo parentComment) {
        activity.parentComment = parentComment;
    }

    /**
     * Null before the first fetchChildren and after onNewIntent.
     */
    public static ChildrenCommentListReq getChildrenListReq(CommentListActivity activity) {
        return activity.childrenListReq;
    }

    public static MultiTypeAdapter getAdapter(CommentListActivity activity) {
        return activity.adapter;
    }

    /**
     * Null until a CommentContainer sticky event arrives, and again after onDestroy.
     */
    public static CommentContainer getCommentContainer(CommentListActivity activity) {
        return activity.commentContainer;
    }

    /**
     * Goes through the same paging as load-more and refresh: page 0 or the next page.
     */
    public static void refreshChildren(CommentListActivity activity, boolean isLoadMore) {
        activity.fetchChildren(isLoadMore);
    }

    public static void deleteComment(CommentListActivity activity, int type, int id, int parentIndex) {
        activity.requestDelete(type, id, parentIndex);
    }

    /**
     * Used by the listener classes to send a reply with the same request building as the dialogs
     * above.
     */
    public static void sendCommentFor(CommentListActivity activity, int index, String content, int type, int targetId, boolean isReplyItem) {
        activity.sendComment(index, content, type, targetId, isReplyItem);
    }

    /**
     * DeleteConfirmListener gets the row index, author id and comment id to act on when the user
     * confirms.
     */
    private void showDeleteDialog(int index, int userID, int id) {
        new DoneRightDialog(this, "是否删除这条评论?",
                new DeleteConfirmListener(this,index,userID,id)).getDialog().show();
    }

}
