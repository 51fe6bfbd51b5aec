/*
 * Shows like and comment notifications (SysCommentInfo) as rows of a multitype RecyclerView list
 * and opens a matching screen when a row is tapped. onCreateViewHolder inflates the row, and the
 * ViewHolder binds its views through ButterKnife. onBindViewHolder then fills the row through
 * bindData and installs a click listener that calls openDetail. Both bindData and openDetail
 * branch on commentChildrenID. When it is zero, the row shows the item's text and the tap routes
 * by type to a detail activity; otherwise the row shows the reply and the tap opens the comment
 * list. The constructor's activity serves as the launch context for all navigation.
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

import me.drakeet.multitype.ItemViewBinder;

public class LikeNotificationViewBinder extends ItemViewBinder<SysCommentInfo, LikeNotificationViewBinder.ViewHolder> {

    /**
     * Used to start every detail activity and to build CommentResAdapter. The non-static inner
     * ViewHolder reads it directly.
     */
    public Activity activity;

    public LikeNotificationViewBinder(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SysCommentInfo item) {
        holder.bindData(holder, item);
        // The listener is replaced on every bind, so a recycled row opens the item it currently
        // shows, not one it showed before.
        holder.itemView.setOnClickListener(v -> {
            openDetail(item);
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // layout parameters.
        View root = inflater.inflate(R.layout.item_sys_like_notification_view, parent, false);
        ViewHolder vh = new ViewHolder(root);
        return vh;
    }

    private void openDetail(SysCommentInfo info) {
        // Zero routes by type to the item's own screen. Any other value opens the comment list at
        // the comment instead.
        if (info.commentChildrenID == 0) {
            //点赞详情
            switch (info.type) {
                case 9:
                    //原创主页
                    MyCreateActivity.start(activity, 0, info.fromUserID);
                    break;
                case 0:
                    YardDetailTestActivity.start(activity, info.itemID);
                    break;
                case 10:
                    //俱乐部
                    ClubDetailActivity.startDefault(activity, info.itemID);
                    break;
                case 1:
                    ExerciseDetailActivity.startExerciseDetailById(activity, info.itemID);
                    break;
                case 2:
                    //游记
                    TravelsDetailsActivity.start(activity, info.itemID, 0);
                    break;
                case 3:
                    TravelsDetailsActivity.start(activity, info.itemID, 2);
                    break;
                case 6:
                    TravelsDetailsActivity.start(activity, info.itemID, 1);
                    break;
                case 7:
                    //周边
                    switch (info.nearByType) {
                        case 1://美食
                            YardNearFoodActivity.start(activity, info.itemID);
                            break;
                        case 3://住宿
                            YardNearHotelActivity.start(activity, info.itemID);
                            break;
                        case 2://保养
                            YardNearMaintainActivity.start(activity, info.itemID);
                            break;
                        case 4://洗车
                            YardNearWashCarActivity.start(activity, info.itemID);
                            break;
                    }
                    break;
                case 8://救援
                    RescueDetailActivity.start(activity, info.itemID);
                    break;
            }
        } else {
            //评论详情
            // map the item type to the comment list type without changing the item itself
            int commentType = info.type;
            // Types 0, 1, 2, 6, 7 and 8 become 1, 2, 3, 3, 4 and 5 respectively. Every other type
            // passes through unchanged; for example, type 3 stays 3 and type 9 stays 9.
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
                    //周边
                    commentType = 4;
                    break;
                case 8:
                    //救援
                    commentType = 5;
                    break;
            }
            // nearByType is passed for every type, not only for type 7.
            CommentListActivity.startWithComment(info.commentID, activity, commentType, info.itemID, info.nearByType);
        }
    }

    /**
     * This is a non-static inner class so that bindData can reach the binder's activity.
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
            // Fills the @BindView fields from itemView. This must happen before bindData, which
            // dereferences them.
            ButterKnife.bind(this, itemView);
        }

        /**
         * All writes go through the holder parameter, which onBindViewHolder passes as the holder
         * itself. Each branch sets visibility explicitly because recycled rows keep the state of
         * their previous item.
         */
        public void bindData(ViewHolder holder, SysCommentInfo item) {
            holder.ivUserHead.loadAvatar(item.fromImgUrl);
            holder.tvUserName.setText(item.fromNickName);

            // A nonzero mainScore shows the star rating. Zero hides the whole rating row.
            if (item.mainScore != 0) {
                holder.sourceLayout.setVisibility(View.VISIBLE);
                holder.svCommentSource.setRating(item.mainScore);
            } else holder.sourceLayout.setVisibility(View.GONE);

            holder.timer.setText(TimeUtil.getTimeShowString(item.addTime, false));
            // A new CommentResAdapter is built on each bind. A null or empty resource list hides
            // the picture grid.
            if (item.listResource != null && !item.listResource.isEmpty()) {
                holder.gvPictureDisplay.setVisibility(View.VISIBLE);
                CommentResAdapter adapter = new CommentResAdapter(activity);
                holder.gvPictureDisplay.setAdapter(adapter);
                adapter.setData(item.listResource);
            } else {
                holder.gvPictureDisplay.setVisibility(View.GONE);
            }

            if (item.commentChildrenID == 0) {
                // Falls back to title when commentContent is null or empty.
                holder.tvCommentContent.setText(TextUtils.isEmpty(item.commentContent) ? item.title : item.commentContent);
            } else {
                // A reply hides the rating and pictures even if the checks above just made them
                // visible, so this block must stay after them.
                holder.sourceLayout.setVisibility(View.GONE);
                holder.gvPictureDisplay.setVisibility(View.GONE);
                // String.format turns a null commentChildrenContent into the text "null" after the
                // reply label.
                holder.tvCommentContent.setText(String.format("回复您:%s", item.commentChildrenContent));
            }
            holder.tvComment.setText(item.itemName);

            // Tapping the avatar opens the sender's page, separately from the row tap that calls
            // openDetail.
            holder.ivUserHead.setOnClickListener(v -> {
                MyCreateActivity.start(activity, 0, item.fromUserID);
            });
        }
    }
}
