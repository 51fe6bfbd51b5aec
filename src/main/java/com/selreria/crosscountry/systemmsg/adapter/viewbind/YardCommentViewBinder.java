/*
 * Shows one comment notification per row of a multitype RecyclerView list and opens a related
 * screen on tap. onCreateViewHolder inflates the row, and ButterKnife binds its views in the
 * holder. onBindViewHolder fills them through ViewHolder.bindData and sets a row click listener
 * that calls openDetail. A notification is either a top-level comment (commentChildrenID 0) or a
 * reply; for a reply the score and media are hidden and a tap opens the comment list instead of
 * the item's screen. The Activity given to the constructor is the context for every launched
 * screen and for the media grid adapter.
 */
package com.selreria.crosscountry.systemmsg.adapter.viewbind;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.adapter.CommentResAdapter;
import com.selreria.crosscountry.bean.SysCommentInfo;
import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.selreria.crosscountry.comment.CommentListActivity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseDetailActivity;
import com.selreria.crosscountry.seek_help.ui.activity.RescueDetailActivity;
import com.selreria.crosscountry.travels.ui.activity.TravelsDetailsActivity;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.selreria.crosscountry.wiget.MyGridView;
import com.selreria.crosscountry.wiget.StarView;
import com.selreria.crosscountry.yard.test.YardDetailTestActivity;
import com.selreria.crosscountry.yard.ui.activity.YardNearFoodActivity;
import com.selreria.crosscountry.yard.ui.activity.YardNearHotelActivity;
import com.selreria.crosscountry.yard.ui.activity.YardNearMaintainActivity;
import com.selreria.crosscountry.yard.ui.activity.YardNearWashCarActivity;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.yueyexia.app.R;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class YardCommentViewBinder extends ItemViewBinder<SysCommentInfo, YardCommentViewBinder.ViewHolder> {
    /**
     * The launch context for all navigation; the inner holder reaches it through getActivity.
     */
    public Activity activity;

    public YardCommentViewBinder(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SysCommentInfo item) {
        // The listener is set again on every bind because rows are recycled; the lambda captures
        // the current item, so a reused view opens the right target.
        holder.bindData(holder, item);
        holder.itemView.setOnClickListener(v -> openDetail(item));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_sys_yard_comment_view, parent, false);
        ViewHolder holder = new ViewHolder(root);
        return holder;
    }

    /**
     * Non-static inner class, so it can reach the enclosing binder through
     * YardCommentViewBinder.this.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_user_head)
        public HeadImageView ivUserHead;
        @BindView(R.id.tv_user_name)
        public TextView tvUserName;
        @BindView(R.id.source_layout)
        public LinearLayout sourceLayout;
        @BindView(R.id.sv_comment_source)
        public StarView svCommentSource;
        @BindView(R.id.tv_comment_content)
        public TextView tvCommentContent;
        @BindView(R.id.gv_picture_display)
        public MyGridView gvPictureDisplay;
        @BindView(R.id.comment_time)
        public TextView timer;
        @BindView(R.id.tv_comment)
        public TextView tvComment;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run after super so itemView is set; it fills every @BindView field through the
            // generated binding class.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Called from onBindViewHolder with holder equal to this. Each branch sets visibility
         * explicitly, so a recycled row does not keep the state of its previous item.
         */
        public void bindData(ViewHolder holder, SysCommentInfo info) {
            holder.ivUserHead.loadAvatar(info.fromImgUrl);
            holder.tvUserName.setText(info.fromNickName);
            // A mainScore of 0 counts as unrated and hides the star row; a score of 4 shows the
            // row with rating 4.
            if (info.mainScore == 0) {
                holder.sourceLayout.setVisibility(View.GONE);
            } else {
                holder.sourceLayout.setVisibility(View.VISIBLE);
                holder.svCommentSource.setRating(info.mainScore);
            }
            holder.timer.setText(TimeUtil.getTimeShowString(info.addTime , false));

            List<VideoInfo> list = info.listResource;
            // A null or empty resource list hides the grid; otherwise a new CommentResAdapter is
            // created on each bind and fed the list.
            if (list != null && !list.isEmpty()) {
                holder.gvPictureDisplay.setVisibility(View.VISIBLE);
                CommentResAdapter commentResAdapter = new CommentResAdapter(getActivity(YardCommentViewBinder.this));
                holder.gvPictureDisplay.setAdapter(commentResAdapter);
                commentResAdapter.setData(info.listResource);
            } else {
                holder.gvPictureDisplay.setVisibility(View.GONE);
            }
            // For a top-level comment, an empty commentContent falls back to title. Replies
            // override the visibility set above, hiding score and media even when they are
            // present.
            if (info.commentChildrenID == 0) {
                holder.tvCommentContent.setText(TextUtils.isEmpty(info.commentContent) ? info.title : info.commentContent);
            } else {
                holder.sourceLayout.setVisibility(View.GONE);
                holder.gvPictureDisplay.setVisibility(View.GONE);
                // Reply text is the fixed prefix in the format string followed by
                // commentChildrenContent.
                holder.tvCommentContent.setText(String.format("回复您:%s", info.commentChildrenContent));
            }
            holder.tvComment.setText(info.itemName);

            // Tapping the avatar opens the author's profile screen, separately from the row click.
            holder.ivUserHead.setOnClickListener(v -> MyCreateActivity.start(getActivity(YardCommentViewBinder.this) , 0 , info.fromUserID));
        }
    }

    /**
     * Static accessor used by the inner holder to reach the enclosing binder's activity.
     */
    public static Activity getActivity(YardCommentViewBinder binder) {
        return binder.activity;
    }

    /**
     * Routes on whether the notification is a reply: a top-level comment opens the commented
     * item's screen chosen by type, and a reply opens the comment list.
     */
    private void openDetail(SysCommentInfo info) {
        if (info.commentChildrenID == 0) {

            // Types with no case, such as 4 or 5, open nothing. Types 2, 3 and 6 share the travels
            // screen and differ only in the last argument: 0, 2 and 1.
            switch (info.type) {
                case 1:
                    ExerciseDetailActivity.startExerciseDetailById(activity, info.itemID);
                    break;
                case 2:
                    TravelsDetailsActivity.start(activity, info.itemID ,  0);
                    break;
                case 3:
                    TravelsDetailsActivity.start(activity, info.itemID ,  2);
                    break;
                case 6:
                    TravelsDetailsActivity.start(activity, info.itemID ,  1);
                    break;
                case 10:
                    ClubDetailActivity.startDefault(activity, info.itemID);
                    break;
                case 9:
                    // Type 9 opens the author's profile instead of an item.
                    MyCreateActivity.start(activity , 0 , info.fromUserID);
                    break;
                case 8:
                    RescueDetailActivity.start(activity, info.itemID);
                    break;
                case 7:
                    // For type 7, nearByType picks one of four nearby-place screens; any other
                    // value opens nothing.
                    switch (info.nearByType) {
                        case 1: //吃
                            YardNearFoodActivity.start(activity, info.itemID);
                            break;
                        case 2: //修
                            YardNearMaintainActivity.start(activity, info.itemID);
                            break;
                        case 3: //住
                            YardNearHotelActivity.start(activity, info.itemID);
                            break;
                        case 4://洗
                            YardNearWashCarActivity.start(activity, info.itemID);
                            break;
                        default:
                            break;
                    }
                    break;
                case 0:
                    YardDetailTestActivity.start(activity, info.itemID);
                    break;
            }
        } else {
            // the comment list uses its own type codes
            int commentType = info.type;
            // Maps 0 to 1, 1 to 2, both 2 and 6 to 3, 7 to 4, and 8 to 5; other types, such as 3
            // or 10, pass through unchanged. For example, a reply on a type 6 item opens the list
            // with type 3.
            switch (info.type) {
                case 0:
                    commentType = 1;
                    break;
                case 1:
                    commentType = 2;
                    break;
                case 2:
                case 6:
                    commentType = 3;
                    break;
                case 7:
                    commentType = 4;
                    break;
                case 8:
                    commentType = 5;
                    break;
            }
            // nearByType is passed along for every type, not only for type 7.
            CommentListActivity.startWithComment(info.commentID, activity, commentType, info.itemID, info.nearByType);
        }
    }
}
