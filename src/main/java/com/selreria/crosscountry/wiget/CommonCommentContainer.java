/*
 * Shows a preview of at most two child replies under one parent comment, with a total-count line,
 * and sends the network requests that list, add and delete those replies. setCommentList stores
 * the parent comment, its comment type and the associated id, then renders. The comment type later
 * picks the endpoint and the request class in deleteComment, getCommentChildrenList and
 * sendComment. Reply text is typed in CommentInputDialog and posted by sendComment, and each
 * request's callback is handed this container. Tapping the view opens CommentListActivity and
 * posts this container and the parent comment as sticky EventBus events. setCommentList must run
 * before the other methods, because they read mCommentInfo.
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
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.yueyexia.app.R;

import app.util.UserPrefs;
import app.comment.CommentInputDialog;
import app.share.ChildCommentAddCallback;
import app.share.ChildCommentListCallback;
import app.share.CommentDeleteConfirmListener;
import app.share.CommentDeleteCallback;
import app.http.GsonUtils;
import app.http.HttpPost;

import org.greenrobot.eventbus.EventBus;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 通用评论容器view
 */
public class CommonCommentContainer extends FrameLayout {
    /**
     * ButterKnife.bind in the constructor fills these views from the inflated layout. The views
     * ending in 1 show the first child reply and those ending in 2 show the second.
     */
    @BindView(R.id.ll_container_comment1)
    public LinearLayout llContainerComment1;
    @BindView(R.id.ll_container_comment2)
    public LinearLayout llContainerComment2;  //评论2

    @BindView(R.id.tv_user_name1)
    public TextView tvUserName1;            //评论者用户名1
    @BindView(R.id.tv_user_time1)
    public TextView tvUserTime1;           //评论者的评论时间1
    @BindView(R.id.tv_user_reply_name1)
    public TextView tvUserReplyName1;     //评论回复者用户名1
    @BindView(R.id.tv_comment_content1)
    public TextView tvCommentContent1;   //评论回复内容1

    @BindView(R.id.tv_user_name2)
    public TextView tvUserName2;           //评论者用户名2
    @BindView(R.id.tv_user_time2)
    public TextView tvUserTime2;          //评论者的评论时间2
    @BindView(R.id.tv_user_reply_name2)
    public TextView tvUserReplyName2;    //评论回复用户名2
    @BindView(R.id.tv_comment_content2)
    public TextView tvCommentContent2;  //评论回复内容2
    @BindView(R.id.tv_comment_total_num)
    public TextView tvCommentTotalNum;  //评论总数

    /**
     * Starts as InstallationTypeDef.NONE (0). It is passed to CommentListActivity on click, and
     * only nearby-type add requests send it in their body.
     */
    public int mInstallationType = InstallationTypeDef.NONE;
    /**
     * Only deleteComment writes this field, choosing the value from mCommentType on each call.
     */
    public String mDeleteUrl;  //删除地址
    /**
     * Holds one of the CommentTypeDef values. It selects both the endpoint and the request body
     * used by delete, list and send.
     */
    public @CommentTypeDef
    int mCommentType; //评论类型
    /**
     * sendComment writes this into the type-specific owner field: placeID, travelsID, activityID,
     * typeID or helpManID.
     */
    public int mAssociateId; //回复的关联id
    /**
     * Called only from updateCommentView, after the delayed redraw.
     */
    public OnPraiseChangeListener mOnPraiseChangeListener;
    /**
     * The parent comment. Its id becomes commentID in every add request and the key of the
     * child-list request, and setCommentView replaces its child list.
     */
    public CommentInfo mCommentInfo;

    /**
     * Uses the application context, so the view is not inflated against any Activity.
     */
    public CommonCommentContainer() {
        this(MyApplication.getInstance());
    }

    public CommonCommentContainer(Context context) {
        this(context, null);
    }

    public CommonCommentContainer(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflation must come before binding, because ButterKnife looks the bound views up among the
     * children that inflate just added to this FrameLayout.
     */
    public CommonCommentContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.common_comment_view, this);
        ButterKnife.bind(this, this);
    }

    //处理评论文本
    private Spanned dealWithText(CommentInfo comment) {
        // Builds "name 回复 target：content" with both names bold and "回复" in gray. For example, user
        // "A", commentUserID 7, commentUserName "B" and content "hi" give "A 回复 B：hi". With a null
        // or non-positive commentUserID the result is just "A：hi".
        SpannableStringBuilder commentBuilder = new SpannableStringBuilder();
        SpannableString uName = new SpannableString(comment.getUserName());
        uName.setSpan(new StyleSpan(Typeface.BOLD), 0, uName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        commentBuilder.append(uName);
        // A positive commentUserID marks a reply aimed at a specific user, so only then is the
        // target name added.
        if (comment.getCommentUserID() != null && comment.getCommentUserID() > 0) {
            SpannableString huiFu = new SpannableString(" 回复 ");
            huiFu.setSpan(new ForegroundColorSpan(MyApplication.getInstance().getResources().getColor(R.color.text_8b9097)), 0, huiFu.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            commentBuilder.append(huiFu);

            StyleSpan bs1 = new StyleSpan(Typeface.BOLD);
            SpannableString uName1 = new SpannableString(comment.getCommentUserName());
            uName1.setSpan(bs1, 0, uName1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            commentBuilder.append(uName1);
        }

        commentBuilder.append("：");
        commentBuilder.append(comment.getContent());
        return commentBuilder;
    }

    /**
     * Picks the delete endpoint from mCommentType and posts a body whose type field is index and
     * whose id is commentChildID. CommentDeleteCallback receives this container to act on the
     * result.
     */
    public final void deleteComment(int index, int commentChildID) {
        switch (mCommentType) {
            case CommentTypeDef.TYPE_YARD:
                mDeleteUrl = "http://api.service.example/v17//Placecomment/Delete";
                break;
            case CommentTypeDef.TYPE_TRAVELS:
                mDeleteUrl = "http://api.service.example/v17/Travelscomment/Delete";
                break;
            case CommentTypeDef.TYPE_ACTIVITY:
                mDeleteUrl = "http://api.service.example/v17//Activitycomment/Delete";
                break;
            case CommentTypeDef.TYPE_NEARBY:
                mDeleteUrl = "http://api.service.example/v17/Place/DeleteNearbyComment";
                break;
            case CommentTypeDef.TYPE_RESCUE:
                mDeleteUrl = "http://api.service.example/v17/HelpManComment/Delete";
                break;
        }
        CommentDeleteReq req = new CommentDeleteReq();
        req.setType(index);
        req.setId(commentChildID);
        String json = GsonUtils.toJson3(req);
        HttpPost.postJson(this, mDeleteUrl, json,new CommentDeleteCallback(this));
    }

    /**
     * 查看子评论列表
     */
    public final void getCommentChildrenList() {
        // Chooses the child-list endpoint for the current comment type. The request asks for page
        // 0 with a page size of 3, keyed by the parent comment's id.
        String url = null;
        switch (mCommentType) {
            case CommentTypeDef.TYPE_YARD:
                url = "http://api.service.example/v17//Placecomment/GetListChildren";
                break;
            case CommentTypeDef.TYPE_TRAVELS:
                url = "http://api.service.example/v17//Travelscomment/GetListChildren";
                break;
            case CommentTypeDef.TYPE_ACTIVITY:
                url = "http://api.service.example/v17//Activitycomment/GetListChildren";
                break;
            case CommentTypeDef.TYPE_NEARBY:
                url = "http://api.service.example/v17/Place/GetListChildren";
                break;
            case CommentTypeDef.TYPE_RESCUE:
                url = "http://api.service.example/v17/HelpManComment/GetListChildren";
                break;
        }
        BasePagerRequest request = new ChildrenCommentListReq(mCommentInfo.getId());
        request.setPageIndex(0);
        request.setPageSize(3);
        String json = GsonUtils.toJson3(request);

        // ChildCommentListCallback is given this container, so the response can be applied to this
        // view.
        HttpPost.postJson(url, json, new ChildCommentListCallback(this));
    }

    /**
     * index points into the parent's current child list. If the tapped reply belongs to the
     * logged-in user, a delete confirmation opens. Otherwise an input dialog titled "回复" plus that
     * user's name opens, and its text is sent as a reply aimed at that child.
     */
    private void onCommentClick(final int index, final int associateId, final Activity activity) {
        List<CommentInfo> commentInfos = mCommentInfo.getListChildren();
        // An index past the end returns quietly. For example, with two children, index 2 does
        // nothing.
        if (commentInfos.size() <= index) {
            return;
        }
        final CommentInfo info = commentInfos.get(index);
        // The reply's author id is compared with the stored id of the current user to decide
        // between deleting and replying.
        if (info.getUserID() == UserPrefs.getUserId()) {
            new DoneRightDialog(activity, "是否删除这条评论?", new CommentDeleteConfirmListener(this, info)).getDialog().show();
        } else {
            CommentInputDialog.show(activity, "回复" + info.getUserName(), null, null, (s -> sendComment(info, s, associateId, true)));
        }
    }

    /**
     * Opens an input dialog prefilled with content and titled with the parent author's name. On
     * submit it sends a non-reply child comment, so commentUserID and commentChildrenID stay
     * unset, then calls listener.clickListener(null).
     */
    public void comment(final Activity activity, String content, final GenericListener<String> listener) {
        CommentInputDialog.show(activity, "回复" + mCommentInfo.getUserName(), content, listener, s -> {
            sendComment(mCommentInfo, s, mAssociateId, false);
            listener.clickListener(null);
        });
    }

    /**
     * Must be the first call on a new container. It stores the listener, the parent comment and
     * the type, then renders the parent's children and wires the click. The mAssociateId it stores
     * here is what comment() later sends.
     */
    public void setCommentList(CommentInfo commentInfo, @CommentTypeDef int commentType, int associateId, Activity activity, OnPraiseChangeListener onPraiseChangeListener) {
        this.mOnPraiseChangeListener = onPraiseChangeListener;
        this.mCommentInfo = commentInfo;
        this.mCommentType = commentType;

        // mCommentInfo is assigned first because setCommentView writes the child list back into
        // it.
        setCommentView(commentInfo.getListChildren(), commentInfo.getTotalChildren());

        this.mAssociateId = associateId;
        // A tap anywhere on the container opens the full list. The lambda captures the activity,
        // type and id passed to this call.
        setOnClickListener(view -> {
            CommentListActivity.start(activity, commentType, associateId, mInstallationType);
            // Sticky events stay cached in EventBus and reach subscribers that register after
            // posting. This lets them be read after the start call.
            EventBus.getDefault().postSticky(CommonCommentContainer.this);
            EventBus.getDefault().postSticky(mCommentInfo);
        });
    }


    /**
     * Re-renders after delayTime milliseconds on the Android main thread through an Rx timer.
     */
    public void setCommentView(List<CommentInfo> listChildren, int totalChildren, int delayTime) {
        Observable.timer(delayTime, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(aLong -> {
            setCommentView(listChildren, totalChildren);
        });
    }

    public void setInstallationType(@InstallationTypeDef int mInstallationType) {
        this.mInstallationType = mInstallationType;
    }

    /**
     * Waits 200 ms on the main thread, redraws, then passes commentInfo to
     * mOnPraiseChangeListener. Any exception from the redraw or the listener, including a null
     * listener, is caught and printed, so the timer callback never throws.
     */
    public void updateCommentView(final CommentInfo commentInfo, List<CommentInfo> listChildren, int totalChildren) {
        Observable.timer(200L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(aLong -> {
            try {
                setCommentView(listChildren, totalChildren);
                mOnPraiseChangeListener.onPraiseChanged(commentInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Stores listChildren into the parent comment, then shows up to two replies. For example, one
     * reply with totalChildren 5 makes the view visible, shows "查看全部共5条回复 >", fills row 1 and
     * hides row 2.
     */
    public void setCommentView(List<CommentInfo> listChildren, int totalChildren) {
        // The list is stored exactly as passed, even when it is null, before the null check below.
        this.mCommentInfo.setListChildren(listChildren);
        final List<CommentInfo> comments = (listChildren == null ? new ArrayList<>() : listChildren);
        int commentSize = comments.size();
        // A null or empty list hides the whole container, count line included.
        if (commentSize == 0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        tvCommentTotalNum.setText(String.format("查看全部共%s条回复 >", totalChildren));

        CommentInfo comment1 = comments.get(0);
        tvUserName1.setText(comment1.getUserName());
        tvUserTime1.setText(TimeUtil.getTimeShowString(comment1.getAddTime(), false));
        // The "回复 name : " prefix appears only when commentUserID is non-null and positive.
        // Otherwise the prefix view is hidden, so a recycled row never keeps the previous text.
        if ((comment1.getCommentUserID() != null) && comment1.getCommentUserID() > 0) {
            tvUserReplyName1.setVisibility(View.VISIBLE);
            tvUserReplyName1.setText(String.format("回复 %s : ", comment1.getCommentUserName()));
        } else {
            tvUserReplyName1.setVisibility(View.GONE);
        }
        tvCommentContent1.setText(comment1.getContent());
        // One reply hides row 2 and stops. Row 1 always has data at this point because the size is
        // at least 1.
        if (commentSize < 2) {
            llContainerComment2.setVisibility(View.GONE);
            return;
        }
        llContainerComment2.setVisibility(View.VISIBLE);
        CommentInfo comment2 = comments.get(1);
        tvUserName2.setText(comment2.getUserName());
        tvUserTime2.setText(TimeUtil.getTimeShowString(comment2.getAddTime(), false));
        if (comment2.getCommentUserID() != null && comment2.getCommentUserID() > 0) {
            tvUserReplyName2.setVisibility(View.VISIBLE);
            tvUserReplyName2.setText(String.format("回复 %s : ", comment2.getCommentUserName()));
        } else {
            tvUserReplyName2.setVisibility(View.GONE);
        }
        tvCommentContent2.setText(comment2.getContent());
    }


    /**
     * Builds the add-child request for the current type. Every branch sets commentID from the
     * parent mCommentInfo and sets the content. When isReply is true, commentUserID and
     * commentChildrenID come from info, so the new reply is aimed at that child. associateId fills
     * the type's owner field.
     */
    private void sendComment(final CommentInfo info, String content, int associateId, boolean isReply) {
        String url = null;
        String json = null;
        // Each case pairs its own request class with its own AddChildren endpoint. Only these five
        // types set url and json.
        switch (mCommentType) {
            case CommentTypeDef.TYPE_YARD:
                YardCommentRequest yardReq = new YardCommentRequest();
                yardReq.commentID = (mCommentInfo.getId());
                yardReq.content = content;
                if (isReply) {
                    yardReq.commentUserID = info.getUserID();
                    yardReq.commentChildrenID = info.getId();
                }
                yardReq.placeID = associateId;
                url = "http://api.service.example/v17//Placecomment/AddChildren";
                json = GsonUtils.toJson3(yardReq);
                break;
            case CommentTypeDef.TYPE_TRAVELS:

                TravelsCommentRequest travelReq = new TravelsCommentRequest();
                travelReq.commentID = mCommentInfo.getId();
                travelReq.content = content;
                travelReq.travelsID = associateId;
                if (isReply) {
                    travelReq.commentUserID = info.getUserID();
                    travelReq.commentChildrenID = info.getId();
                }
                url = "http://api.service.example/v17//Travelscomment/AddChildren";
                json = GsonUtils.toJson3(travelReq);

                break;
            case CommentTypeDef.TYPE_ACTIVITY:

                ActivityCommentRequest activityReq = new ActivityCommentRequest();
                activityReq.commentID = mCommentInfo.getId();
                activityReq.content = content;
                activityReq.activityID = associateId;
                if (isReply) {
                    activityReq.commentUserID = info.getUserID();
                    activityReq.commentChildrenID = info.getId();
                }
                url = "http://api.service.example/v17//Activitycomment/AddChildren";
                json = GsonUtils.toJson3(activityReq);

                break;
            case CommentTypeDef.TYPE_NEARBY:
                NearbyCommentReq nearReq = new NearbyCommentReq();
                nearReq.commentID = mCommentInfo.getId();
                nearReq.content = content;
                nearReq.typeID = associateId;
                // Only the nearby request carries the installation type.
                nearReq.installationType = mInstallationType;
                if (isReply) {
                    nearReq.commentUserID = info.getUserID();
                    nearReq.commentChildrenID = info.getId();
                }
                url = "http://api.service.example/v17/Place/AddChildren";
                json = GsonUtils.toJson3(nearReq);

                break;
            case CommentTypeDef.TYPE_RESCUE:

                RescueCommentReq rescueReq = new RescueCommentReq();
                rescueReq.commentID = mCommentInfo.getId();
                rescueReq.content = content;
                if (isReply) {
                    rescueReq.commentUserID = info.getUserID();
                    rescueReq.commentChildrenID = info.getId();
                }
                rescueReq.helpManID = associateId;
                url = "http://api.service.example/v17/HelpManComment/AddChildren";
                json = GsonUtils.toJson3(rescueReq);

                break;
        }

        // ChildCommentAddCallback gets the container, the reply flag, the target comment and the
        // text, so it can act on the result with that context.
        HttpPost.postJson(url, json, new ChildCommentAddCallback(this, isReply, info, content));
    }

    /**
     * An int-constant annotation with source retention, so it serves only as a compile-time check
     * on int parameters and fields. It defines five types, numbered 1 to 5.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CommentTypeDef {
        int TYPE_YARD = 1;
        int TYPE_ACTIVITY = 2;
        int TYPE_TRAVELS = 3;
        int TYPE_NEARBY = 4;
        int TYPE_RESCUE = 5;

    }

    /**
     * Defines only NONE (0), the default of mInstallationType.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface InstallationTypeDef {
        int NONE = 0;
    }


    /**
     * Receives the comment passed to updateCommentView once the delayed redraw has run.
     */
    public interface OnPraiseChangeListener {
        void onPraiseChanged(CommentInfo comment);
    }

    /**
     * A single-method callback that delivers the submitted comment text.
     */
    public interface CommentSubmitListener {
        void comment(String comment);
    }
}
