/*
 * Runs the travel note detail screen. It resolves the note id and type from intent extras or URI
 * query parameters and loads the detail. It pages comments, toggles praise and favourite, follows
 * the author, posts and deletes comments and deletes the note, each by POSTing JSON to a callback.
 * travelsDetailsRes is the shared state most actions read, and the updateFollowStatus and
 * setFollowUsers helpers edit it in place. Static setTitle helpers build the clickable title text
 * shared with list items.
 */
package com.selreria.crosscountry.travels.presenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.BaseApplication;
import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.ClubMemberApplyItemRes;
import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.selreria.crosscountry.bean.TravelsDetailPraiseRes;
import com.selreria.crosscountry.bean.TravelsDetailsRes;
import com.selreria.crosscountry.bean.request.CommentDeleteReq;
import com.selreria.crosscountry.bean.request.ExerciseDetailsReq;
import com.selreria.crosscountry.bean.request.FansLikeReq;
import com.selreria.crosscountry.bean.request.TravelsCommentCreateReq;
import com.selreria.crosscountry.bean.request.TravelsCommentListReq;
import com.selreria.crosscountry.bean.request.TravelsDetailsReq;
import com.selreria.crosscountry.bean.request.TravelsFollowReq;
import com.selreria.crosscountry.topic.ui.activity.TopicDetailActivity;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.comment.ApiRequests;
import app.media.upload.MediaSelectorPresenter;
import app.travels.callback.CommentListObserver;
import app.travels.callback.CommentSubmitObserver;
import app.travels.callback.CommentSubmitSubscriber;
import app.travels.callback.LinkSpan;
import app.travels.callback.NullSafeLinkSpan;
import app.travels.callback.PraiseObserver;
import app.travels.callback.TravelsActionCallback;
import app.travels.callback.TravelsDeleteCallback;
import app.travels.callback.TravelsDetailsCallback;
import app.travels.callback.TravelsFollowCallback;
import app.travels.callback.TravelsFollowToggleCallback;
import app.travels.callback.TravelsInfoCallback;
import app.travels.view.CommentView;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.util.AppUtils;
import app.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 游记详情
 */
public class TravelsDetailsPresenter extends BasePresenter<CommentView> {

    /**
     * Several methods read this without a null check: praise, follow and followUser return early
     * while it is null, but comment, setFollowUsers and updateFollowStatus dereference it
     * directly, so they need the detail already loaded.
     */
    public TravelsDetailsRes travelsDetailsRes;
    /**
     * travelsId is -1 when neither the extras nor the URI supply it. mTravelType defaults to 0.
     */
    public int travelsId,mTravelType;

    public TravelsCommentListReq commentListReq;

    /**
     * Set true when a praise request starts. This class never clears it, so further praise calls
     * only toast until something resets it.
     */
    public boolean isPraising = false;

    /**
     * Same pattern for followUser: set here, never cleared in this class, and repeat calls return
     * silently meanwhile.
     */
    public boolean isFollowing = false;

    /**
     * Extras take priority. The URI query is consulted only when the "travels_id" extra is absent.
     * getData runs in every case, even if the id is still -1.
     */
    public void initIntent(Intent intent){
        mTravelType = intent.getIntExtra("travels_type", 0);
        travelsId = intent.getIntExtra("travels_id", -1);
        if (travelsId == -1){
            //从 Uri 参数中读取
            Uri uri = intent.getData();
            if (uri != null){
                String paramId = uri.getQueryParameter("id");
                String type = uri.getQueryParameter("journaltype");
                // Both values are parsed in one try. If "id" parses but "journaltype" does not,
                // the new id is kept and the type keeps its extra value. A missing "id" makes
                // parseInt(null) throw NumberFormatException, which leaves travelsId at -1.
                try {
                    travelsId = Integer.parseInt(paramId);
                    mTravelType = Integer.parseInt(type);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        getData();
    }

    public TravelsDetailsRes getTravelsDetailsRes() {
        return travelsDetailsRes;
    }

    public int getTravelsId() {
        return travelsId;
    }

    /**
     * Sends type 0 when the note is already praised (status 1) and type 1 otherwise. It uses the
     * loaded detail's id, not travelsId.
     */
    public void praise(){
        if (travelsDetailsRes == null)return;
        if (isPraising){
            AppUtils.showToast("正在加载中,请稍后");
            return;
        }
        isPraising = true;
        TravelsFollowReq followReq = new TravelsFollowReq();
        followReq.setTravelsID(travelsDetailsRes.getId());
        followReq.setType(travelsDetailsRes.getPariseStatus() == 1 ? 0 : 1);
        HttpPost.postJson(this, "https://api.service.example/v17/Travels/AddPraise", GsonUtils.toJson3(followReq), new PraiseObserver(this));
    }

    public void getData(){
        TravelsDetailsReq req = new TravelsDetailsReq();
        req.setTravelsID(travelsId);
        HttpPost.postJson(this, "https://api.service.example/v17/Travels/GetDetail", GsonUtils.toJson3(req), new TravelsDetailsCallback(this));
    }

    /**
     * Fetches the note by the given id from GetInfo, independent of travelsId and of the GetDetail
     * load.
     */
    public void editData(int id){
        ExerciseDetailsReq req = new ExerciseDetailsReq(id);
        HttpPost.postJson(this, "https://api.service.example/v17/Travels/GetInfo", GsonUtils.toJson3(req), new TravelsInfoCallback(this));
    }

    /**
     * The request is created once with the travelsId current at that moment, and later changes to
     * travelsId are not picked up. A refresh resets the page to 0, and each further call adds one,
     * giving 0, 1, 2.
     */
    public void nextCommentList(final boolean isRefresh){
        if (commentListReq == null){
            commentListReq = new TravelsCommentListReq();
            commentListReq.setTravelsID(travelsId);
        }
        if (isRefresh){
            commentListReq.setPageIndex(0);
        }else {
            commentListReq.setPageIndex(commentListReq.getPageIndex() + 1);
        }
        HttpPost.postJson(this, "https://api.service.example/v17/Travelscomment/GetList", GsonUtils.toJson3(commentListReq), new CommentListObserver(this,isRefresh));
    }

    /**
     * Type 1 and the comment id go to the server. The list position travels only to the callback.
     */
    public void deleteItem(int id, final int position){
        final CommentDeleteReq req = new CommentDeleteReq();
        req.setType(1);
        req.setId(id);
        HttpPost.postJson(this, "https://api.service.example/v17/Travelscomment/Delete", GsonUtils.toJson3(req), new TravelsActionCallback(this,position));
    }
    public void deleteData(){
        TravelsDetailsReq detailsReq = new TravelsDetailsReq();
        detailsReq.setTravelsID(travelsId);
        HttpPost.postJson(this, "https://api.service.example/v17//Travels/Remove", GsonUtils.toJson3(detailsReq), new TravelsDeleteCallback(this));
    }


    /**
     * Types 0 and 2 count as image or video notes. Any other value, such as 1, does not.
     */
    public boolean isImgVideo(){
        return mTravelType == 0 || mTravelType == 2;
    }

    public void setTravelType(int travelType){
        mTravelType = travelType;
    }
    public int getTravelType(){
        return mTravelType;
    }

    /**
     * 收藏
     */
    public void follow(){
        // Unlike praise, this sends travelsId and has no in-flight guard. Type is 0 when the note
        // is already a favourite (status 1) and 1 otherwise.
        if (travelsDetailsRes == null)return;

        TravelsFollowReq followReq = new TravelsFollowReq();
        followReq.setTravelsID(travelsId);
        followReq.setType(travelsDetailsRes.getFollowStatus() == 1 ? 0 : 1);
        HttpPost.postJson(this, "https://api.service.example/v17/Travels/AddFollow", GsonUtils.toJson3(followReq), new TravelsFollowToggleCallback(this));
    }

    /**
     * Always sends type 1, so this path only follows the author and never unfollows.
     */
    public void followUser(){
        if (travelsDetailsRes == null)return;
        if (isFollowing){
            return;
        }
        isFollowing = true;
        FansLikeReq followReq = new FansLikeReq();
        followReq.setLikeUserID(travelsDetailsRes.getUserID());
        followReq.setType(1);
        HttpPost.postJson(this, "https://api.service.example/v17/Fans/Like", GsonUtils.toJson3(followReq), new TravelsFollowCallback(this));
    }
    /**
     * Sends the text without checking it for empty, and needs travelsDetailsRes loaded for the id.
     * msg is handed to the observer with the response.
     */
    public void comment(String msg){
        TravelsCommentCreateReq detailsReq = new TravelsCommentCreateReq();
        detailsReq.setTravelsID(travelsDetailsRes.getId());
        detailsReq.setContent(msg);
        HttpPost.postJson(this, "https://api.service.example/v17/Travelscomment/AddComment", GsonUtils.toJson3(detailsReq), new CommentSubmitObserver(this,msg));
    }

    /**
     * Same upload filter and request build as the standalone comment presenter. Delivery is bound
     * until the activity's DESTROY event, and the subscriber receives the content, the full
     * unfiltered media list and the id. No empty-text check is made here.
     */
    public void saveComment(final int travelsID, final String content, MediaSelectorPresenter helper){
        final ArrayList<VideoInfo> listFile = helper.getAllVideos();
        Observable.from(listFile)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                // 只保留已上传完成的媒体
                .filter((VideoInfo info) -> info != null
                        && info.getFlag() > 0
                        && info.getUploadFlag() == 1)
                .toList()
                .observeOn(Schedulers.io())
                .flatMap((List<VideoInfo> videoInfos) -> {
                    TravelsCommentCreateReq comment = new TravelsCommentCreateReq();
                    comment.setTravelsID(travelsID);
                    comment.setContent(content);
                    comment.setMediaList(videoInfos);
                    return Observable.just(comment);
                })
                .observeOn(Schedulers.io())
                .flatMap((TravelsCommentCreateReq req) ->
                        ApiRequests.requestObject("https://api.service.example/v17/Travelscomment/AddComment", GsonUtils.toJson3(req)))
                .compose(mContext.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommentSubmitSubscriber(this,content,listFile,travelsID));
    }

    /**
     * Rebuilds the praise user list from a copy, reading the status as the state to show. To
     * reflect a toggle it must run after updateFollowStatus has flipped the status.
     */
    public void setFollowUsers(){
        int pariseStatus = travelsDetailsRes.getPariseStatus();//0取消 1添加
        List<TravelsDetailPraiseRes> list = new ArrayList<>();
        if (travelsDetailsRes.getPraiseUsers() != null && travelsDetailsRes.getPraiseUsers().size() > 0){
            list.addAll(travelsDetailsRes.getPraiseUsers());
        }

        // Status 0 removes every entry with the current user's id. Any other status inserts the
        // current user at the front.
        if (pariseStatus == 0){
            int userID = UserPrefs.getUserId();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).userID == userID){
                    list.remove(i);
                    // Steps back after a removal so the element shifted into slot i is checked
                    // too. For example, with ids [5,5,7] and user 5, both 5s are removed, leaving
                    // [7].
                    i--;
                }
            }
        }else {
            list.add(0, new TravelsDetailPraiseRes(UserPrefs.getUserId(), UserPrefs.getImageUrl()));
        }

        travelsDetailsRes.setPraiseUsers(list);
    }


    /**
     * Flips the praise status and moves the count by one to match. For example, status 1 with
     * count 10 becomes status 0 with count 9, and status 0 with count 9 becomes status 1 with
     * count 10.
     */
    public void updateFollowStatus() {
        int status =  travelsDetailsRes.getPariseStatus() == 1 ?  0 : 1;
        travelsDetailsRes.setPariseStatus(status);
        if (travelsDetailsRes.getPariseStatus() == 1){
            travelsDetailsRes.setPraiseCount(
                    travelsDetailsRes.getPraiseCount() + 1);
        }else {
            travelsDetailsRes.setPraiseCount(
                    travelsDetailsRes.getPraiseCount() - 1);
        }
    }

    /**
     * Overloads for the list item and detail types. They only pull out the fields and delegate.
     */
    public static void setTitle(HomeTravelsRes item, TextView txtTitle, int color, Activity activity, @Nullable View.OnClickListener l) {
        setTitle(txtTitle, item.travelsName, item.summarize, item.topicName, item.topicID, color, item.gratefulUsers, activity, l);
    }
    public static void setTitle(TravelsDetailsRes item, TextView txtTitle, int color, Activity activity, @Nullable View.OnClickListener l) {
        setTitle(txtTitle, item.getTravelsName(), item.getSummarize(), item.topicName, item.topicID, color, item.gratefulUsers , activity, l);
    }

    public static void setTitle(TextView txtTitle, String travelsName, String summarize, String topicName, final int topicID, final int color, @Nullable List<ClubMemberApplyItemRes.UserInfo> users, final Activity activity, @Nullable View.OnClickListener l) {
        String title;
        title = TextUtils.isEmpty(travelsName) ? summarize : travelsName;
        if (title == null) title = "";
        boolean topicEmpty = TextUtils.isEmpty(topicName);
        boolean userEmpty = users == null || users.isEmpty();
        if (topicEmpty && TextUtils.isEmpty(title) && userEmpty){
            txtTitle.setVisibility(View.GONE);
        }else {
            txtTitle.setVisibility(View.VISIBLE);
            if (topicEmpty && userEmpty){
                txtTitle.setText(title);
                // Clearing the movement method drops link handling left over from an earlier
                // spanned title, which matters when the view is reused.
                txtTitle.setMovementMethod(null);
            }else {
                // Without LinkMovementMethod the clickable spans would never receive taps.
                txtTitle.setMovementMethod(LinkMovementMethod.getInstance());
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                if (!topicEmpty){
                    setClickableSpan(ssb, "#" + topicName + "# ", color, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TopicDetailActivity.start(activity,topicID);
                        }
                    });
                }
                if (!userEmpty){
                    for (final ClubMemberApplyItemRes.UserInfo user : users) {
                        // User mentions always use this fixed colour resource, not the colour
                        // passed in, which applies only to the topic.
                        setClickableSpan(ssb, "@" + user.userName, R.color.textcolor_5aadff, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MyCreateActivity.start(activity,0,user.userID);
                            }
                        });
                    }
                }
                NullSafeLinkSpan clickableSpan = new NullSafeLinkSpan(l);
                int start = ssb.length();
                ssb.append(title);
                // The title span covers exactly the appended title. With an empty title it spans
                // zero characters, and l may be null.
                ssb.setSpan(clickableSpan, start, start + title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtTitle.setText(ssb);
            }
        }

    }

    /**
     * Appends name and styles exactly that range. start is taken before the append, so for ssb
     * "ab" and name "#x# " the range is 2 to 6. color is a resource id resolved through the
     * application's resources. EXCLUSIVE_EXCLUSIVE keeps text appended later from inheriting the
     * colour or link.
     */
    public static void setClickableSpan(SpannableStringBuilder ssb, String name,int color,
                                         View.OnClickListener l){
        int start = ssb.length();
        int end = start + name.length();
        ssb.append(name);
        ssb.setSpan(new ForegroundColorSpan(BaseApplication.getInstance().getResources().getColor(color)),
                start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new LinkSpan(l), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
