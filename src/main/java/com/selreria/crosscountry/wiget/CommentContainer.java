/*
 * Shows up to three replies under one parent comment, with a "view all" count line, and sends the
 * reply, delete and child-list requests for that parent. setCommentList must run first. It stores
 * the parent CommentInfo, the comment type and the associated id, and the request methods later
 * read these to pick an endpoint and build a body. Each request posts JSON through HttpPost with a
 * callback built from this container. setCommentView redraws the reply lines from a list, either
 * at once or after a delay on the main thread. Tapping the container opens the full list and posts
 * this container and its parent comment as sticky EventBus events.
 */
package com.selreria.crosscountry.wiget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.info.base.BasePagerRequest;
import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.bean.request.ActivityCommentRequest;
import com.selreria.crosscountry.bean.request.ChildrenCommentListReq;
import com.selreria.crosscountry.bean.request.CommentDeleteReq;
import com.selreria.crosscountry.bean.request.NearbyCommentReq;
import com.selreria.crosscountry.bean.request.RescueCommentReq;
import com.selreria.crosscountry.bean.request.TravelsCommentRequest;
import com.selreria.crosscountry.bean.request.YardCommentRequest;
import com.selreria.crosscountry.comment.CommentListActivity;
import com.selreria.crosscountry.listener.GenericListener;
import com.netease.nim.demo.MyApplication;
import com.yueyexia.app.R;

import app.util.UserPrefs;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.comment.CommentInputDialog;
import app.share.CommentAddCallback;
import app.share.CommentListCallback;
import app.share.DeleteCommentSubmitListener;
import app.share.DeleteCommentCallback;

import org.greenrobot.eventbus.EventBus;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CommentContainer extends FrameLayout {

    @BindView(R.id.tv_comment1)
    public TextView tvComment1;
    @BindView(R.id.tv_comment2)
    public TextView tvComment2;
    @BindView(R.id.tv_comment3)
    public TextView tvComment3;
    @BindView(R.id.tv_comment_total_num)
    public TextView tvCommentTotalNum;
    @BindView(R.id.ll_comment_num)
    public LinearLayout llCommentNum;

    /**
     * Set in setCommentList. Types 1 to 5 choose the endpoint in deleteComment,
     * getCommentChildrenList and sendComment; any other value matches no case.
     */
    public int mCommentType;//评论类型
    /**
     * Only sendComment's type 4 branch copies this into the request. It is also passed to
     * CommentListActivity.start on tap, so set it before the user can tap.
     */
    public int mInstallationType = 0; //添加周边评论时需要
    /**
     * Used as the target id when comment() posts a top-level reply. It is assigned after the first
     * redraw in setCommentList.
     */
    public int mAssociateId;//关联ID
    /**
     * The parent comment. setCommentView writes the shown reply list into it, and onCommentClick
     * later reads replies back by position from it.
     */
    public CommentInfo mCommentInfo;
    /**
     * Kept between calls: for a type outside 1 to 5, deleteComment leaves the previous URL in
     * place.
     */
    public String mDeleteUrl;//删除评论请求链接
    public OnPraiseChangeListener mOnPraiseChangeListener;

    public interface OnPraiseChangeListener {
        void onPraiseChanged(CommentInfo commentInfo);
    }

    public CommentContainer() {
        this(MyApplication.getInstance());
    }

    public CommentContainer(Context context) {
        this(context, null);
    }

    public CommentContainer(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout with this FrameLayout as parent, so the layout root becomes child 0.
     * ButterKnife then binds the views inside it. setCommentView relies on that child 0 position.
     */
    public CommentContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_comment_view, this);
        ButterKnife.bind(this, this);
    }

    /**
     * 处理评论文字,加粗,颜色
     *
     * @param commentInfo 评论实体
     * @return 处理后的评论文字
     */
    private Spanned dealWithText(CommentInfo commentInfo) {
        // Builds "userName：content", or "userName 回复 commentUserName：content" when the reply
        // targets a user id above 0. Both names are bold and the " 回复 " part is grey. The colon is
        // a full-width character.
        SpannableStringBuilder finalStr = new SpannableStringBuilder();
        SpannableString cName = new SpannableString(commentInfo.getUserName());
        cName.setSpan(new StyleSpan(Typeface.BOLD), 0, cName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        finalStr.append(cName);
        // A null or non-positive id means a plain reply with no target user, so only the author
        // name is shown.
        if (commentInfo.getCommentUserID() != null && commentInfo.getCommentUserID() > 0) {//被回复的人
            SpannableString cReply = new SpannableString(" 回复 ");
            cReply.setSpan(new ForegroundColorSpan(MyApplication.getInstance().getResources().getColor(R.color.text_8b9097)), 0, cReply.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            finalStr.append(cReply);
            SpannableString cBeReplyName = new SpannableString(commentInfo.getCommentUserName());
            cBeReplyName.setSpan(new StyleSpan(Typeface.BOLD), 0, cBeReplyName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            finalStr.append(cBeReplyName);
        }
        finalStr.append("：").append(commentInfo.getContent());
        return finalStr;
    }

    /**
     * Entry point for binding a parent comment. It must be called before comment, deleteComment,
     * getCommentChildrenList or updateCommentView, since those read mCommentInfo or the listener
     * stored here.
     */
    public void setCommentList(CommentInfo commentInfo, int commentType, int associateId, Activity activity,
                               OnPraiseChangeListener listener) {
        mOnPraiseChangeListener = listener;
        mCommentInfo = commentInfo;
        mCommentType = commentType;
        // Made visible here, but the setCommentView call below hides it again if the reply list is
        // empty or null.
        llCommentNum.setVisibility(VISIBLE);
        setCommentView(commentInfo.getListChildren(), commentInfo.getTotalChildren());
        mAssociateId = associateId;
        // The lambda captures the commentType and associateId passed to this call. mCommentInfo
        // and mInstallationType are read when the tap happens, so later changes to them are seen.
        setOnClickListener(view -> {
            CommentListActivity.start(activity, commentType, associateId, mInstallationType);
            // Posted as sticky, so a subscriber that registers after the new screen opens still
            // gets this container and then the parent comment.
            EventBus.getDefault().postSticky(CommentContainer.this);
            EventBus.getDefault().postSticky(mCommentInfo);
        });
    }

    /**
     * 展示评论
     *
     * @param commentInfoList
     * @param delayTime
     */
    public void setCommentView(List<CommentInfo> commentInfoList, int totalChildren, int delayTime) {
        // Runs the two-argument setCommentView on the main thread after delayTime milliseconds. A
        // delay of 0 still defers the redraw to a later main-thread pass.
        Observable.timer(delayTime, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(t -> setCommentView(commentInfoList, totalChildren));
    }

    public void setInstallationType(int installationType) {
        this.mInstallationType = installationType;
    }

    /**
     * type and id go into the delete request body. The endpoint comes from mCommentType, not from
     * type. The result is handled by DeleteCommentCallback, which receives this container.
     */
    public final void deleteComment(int type, int id) {
        switch (mCommentType) {
            case 1://场地评论
                mDeleteUrl = "http://api.service.example/v17//Placecomment/Delete";
                break;
            case 2://活动评论
                mDeleteUrl = "http://api.service.example/v17//Activitycomment/Delete";
                break;
            case 3://游记评论
                mDeleteUrl = "http://api.service.example/v17/Travelscomment/Delete";
                break;
            case 4://周边评论
                mDeleteUrl = "http://api.service.example/v17/Place/DeleteNearbyComment";
                break;
            case 5://救援求助评论
                mDeleteUrl = "http://api.service.example/v17/HelpManComment/Delete";
                break;
        }
        CommentDeleteReq commentDeleteReq = new CommentDeleteReq();
        commentDeleteReq.setType(type);
        commentDeleteReq.setId(id);
        // Passes this container as the first argument, unlike the child-list and reply requests
        // below, which post without it.
        HttpPost.postJson(this, mDeleteUrl, GsonUtils.toJson3(commentDeleteReq),
                new DeleteCommentCallback(this));
    }

    public final void getCommentChildrenList() {
        // For a type outside 1 to 5 this stays null and is posted as the URL.
        String childrenListUrl = null;
        switch (mCommentType) {
            case 1://场地评论
                childrenListUrl = "http://api.service.example/v17//Placecomment/GetListChildren";
                break;
            case 2://活动评论
                childrenListUrl = "http://api.service.example/v17//Activitycomment/GetListChildren";
                break;
            case 3://游记评论
                childrenListUrl = "http://api.service.example/v17//Travelscomment/GetListChildren";
                break;
            case 4://周边评论
                childrenListUrl = "http://api.service.example/v17/Place/GetListChildren";
                break;
            case 5://救援求助评论
                childrenListUrl = "http://api.service.example/v17/HelpManComment/GetListChildren";
                break;
            default:
                childrenListUrl = null;
        }
        // Asks for the first page of three replies of the current parent, matching the three reply
        // lines this view can show.
        BasePagerRequest pagerRequest = new ChildrenCommentListReq(mCommentInfo.getId());
        pagerRequest.setPageIndex(0);
        pagerRequest.setPageSize(3);
        HttpPost.postJson(childrenListUrl, GsonUtils.toJson3(pagerRequest),
                new CommentListCallback(this));
    }

    /**
     * A tap on reply pos. If the current user wrote that reply, it offers deletion. Otherwise it
     * opens an input dialog whose text is sent as a reply to that user.
     */
    private void onCommentClick(int pos, int helpManId, Activity activity) {
        List<CommentInfo> listChildren = mCommentInfo.getListChildren();
        if (listChildren.size() <= pos) return;
        CommentInfo commentModel = listChildren.get(pos);
        if (commentModel.getUserID() == UserPrefs.getUserId()) {
            DoneRightDialog infoDialog = new DoneRightDialog(activity, "是否删除这条评论?",
                    new DeleteCommentSubmitListener(this, commentModel));
            infoDialog.getDialog().show();
            return;
        }
        CommentInputDialog.show(activity, "回复" + commentModel.getUserName(), null, null,
                s -> sendComment(commentModel, s, helpManId, true));
    }

    /**
     * Builds a request for the parent mCommentInfo, chosen by mCommentType. id goes into the
     * type's own target field: placeID, travelsID, activityID, helpManID or typeID. With isRe
     * true, the reply also targets commentInfo's author and that child comment.
     */
    private void sendComment(CommentInfo commentInfo, String paramsStr, int id, boolean isRe) {
        String publishJson = null;
        String api = null;
        switch (mCommentType) {
            case 1://场地评论
                YardCommentRequest yardCommentRequest = new YardCommentRequest();
                yardCommentRequest.commentID = mCommentInfo.getId();
                yardCommentRequest.content = paramsStr;
                if (isRe) {
                    yardCommentRequest.commentUserID = commentInfo.getUserID();
                    yardCommentRequest.commentChildrenID = commentInfo.getId();
                }
                yardCommentRequest.placeID = id;
                publishJson = GsonUtils.toJson3(yardCommentRequest);
                api = "http://api.service.example/v17//Placecomment/AddChildren";
                break;
            case 3://游记评论
                TravelsCommentRequest travelsCommentRequest = new TravelsCommentRequest();
                travelsCommentRequest.commentID = mCommentInfo.getId();
                travelsCommentRequest.content = paramsStr;
                travelsCommentRequest.travelsID = id;
                if (isRe) {
                    travelsCommentRequest.commentUserID = commentInfo.getUserID();
                    travelsCommentRequest.commentChildrenID = commentInfo.getId();
                }
                publishJson = GsonUtils.toJson3(travelsCommentRequest);
                api = "http://api.service.example/v17//Travelscomment/AddChildren";
                break;
            case 2://活动评论
                ActivityCommentRequest activityCommentRequest = new ActivityCommentRequest();
                activityCommentRequest.commentID = mCommentInfo.getId();
                activityCommentRequest.content = paramsStr;
                activityCommentRequest.activityID = id;
                if (isRe) {
                    activityCommentRequest.commentUserID = commentInfo.getUserID();
                    activityCommentRequest.commentChildrenID = commentInfo.getId();
                }
                publishJson = GsonUtils.toJson3(activityCommentRequest);
                api = "http://api.service.example/v17//Activitycomment/AddChildren";
                break;
            case 5://救援求助评论
                RescueCommentReq rescueCommentReq = new RescueCommentReq();
                rescueCommentReq.commentID = mCommentInfo.getId();
                rescueCommentReq.content = paramsStr;
                if (isRe) {
                    rescueCommentReq.commentUserID = commentInfo.getUserID();
                    rescueCommentReq.commentChildrenID = commentInfo.getId();
                }
                rescueCommentReq.helpManID = id;
                publishJson = GsonUtils.toJson3(rescueCommentReq);
                api = "http://api.service.example/v17/HelpManComment/AddChildren";
                break;
            case 4://周边评论
                NearbyCommentReq nearbyCommentReq = new NearbyCommentReq();
                nearbyCommentReq.commentID = mCommentInfo.getId();
                nearbyCommentReq.content = paramsStr;
                // Type 4 differs from the other types: it also sends mInstallationType.
                nearbyCommentReq.typeID = id;
                nearbyCommentReq.installationType = mInstallationType;
                if (isRe) {
                    nearbyCommentReq.commentUserID = commentInfo.getUserID();
                    nearbyCommentReq.commentChildrenID = commentInfo.getId();
                }
                publishJson = GsonUtils.toJson3(nearbyCommentReq);
                api = "http://api.service.example/v17/Place/AddChildren";
                break;
        }
        // For a type outside 1 to 5, both api and publishJson stay null. CommentAddCallback gets
        // isRe, the target comment and the text.
        HttpPost.postJson(api, publishJson,
                new CommentAddCallback(this, isRe, commentInfo, paramsStr));
    }

    public void setCommentView(List<CommentInfo> commentList, int totalNumber) {
        mCommentInfo.setListChildren(commentList);//添加到对象中,用于点击删除时操作数据
        if (commentList == null) {
            commentList = new ArrayList<>();
        }
        int size = commentList.size();
        tvComment3.setVisibility(size >= 3 ? VISIBLE : GONE);
        tvComment2.setVisibility(size >= 2 ? VISIBLE : GONE);
        tvComment1.setVisibility(size >= 1 ? VISIBLE : GONE);
        if (size >= 1) {//有评论时显示扩展ui
            llCommentNum.setVisibility(VISIBLE);
            tvCommentTotalNum.setText(String.format("查看全部共%s条回复", totalNumber));
        } else {
            llCommentNum.setVisibility(GONE);
        }
        // Fills the text of child i of the inflated root for each list entry. The i > 3 check
        // stops the loop after index 3. A child that is not a TextView is skipped.
        for (int i = 0; i < commentList.size(); i++) {
            if (i > 3) break;//只展示前几条评论
            View viewByPosition = getChildAt(0);
            if (viewByPosition instanceof ViewGroup) {
                View childAt = ((ViewGroup) viewByPosition).getChildAt(i);
                if (childAt instanceof TextView) {
                    ((TextView) childAt).setText(dealWithText(commentList.get(i)));
                }
            }
        }
    }


    /**
     * Opens an input dialog titled with the parent author's name and sends the text as a top-level
     * reply to mAssociateId (isRe false). After sending, it calls listener with null. The same
     * listener is also handed to the dialog.
     */
    public void comment(Activity activity, String hint, GenericListener<String> listener) {
        CommentInputDialog.show(activity, "回复" + mCommentInfo.getUserName(),
                hint, listener, s -> {
                    sendComment(mCommentInfo, s, mAssociateId, false);
                    listener.clickListener(null);
                });
    }

    /**
     * After 200 ms on the main thread, it redraws the replies and then reports commentInfo to the
     * praise listener. Any exception, such as a listener never set through setCommentList, is
     * printed and the update stops.
     */
    public void updateCommentView(CommentInfo commentInfo, List<CommentInfo> commentInfoList, int totalChildren) {
        Observable.timer(200L,
                TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(t -> {
            try {
                setCommentView(commentInfoList, totalChildren);
                mOnPraiseChangeListener.onPraiseChanged(commentInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }


    /**
     * Source-retention marker annotations with no members. They have no effect at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CommentType {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface InstallationType {
    }

    public interface OnCommentListener {
        void comment(String s);
    }
}
