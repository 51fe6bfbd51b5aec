/*
 * Displays a club list entry with its cover, city and member count, name, score and activity
 * count, plus a join button whose look and action depend on the user's membership state. Tapping
 * the row opens the club details. Tapping the join button acts only on a club not yet joined: it
 * may send the user to login, join the team directly, or open a join form.
 */
package com.selreria.crosscountry.yard.bind;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.http.GsonUtils;
import app.http.HttpPost;
import app.yard.bind.JoinApplyCallback;
import app.yard.bind.TeamJoinCallback;
import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.CommunityListRes;
import com.selreria.crosscountry.bean.request.ClubDetailReq;
import chat.media.ImageLoader2;
import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.selreria.crosscountry.club.activity.ClubJoinActivity;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.netease.nim.demo.MyApplication;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.yueyexia.app.R;

import me.drakeet.multitype.ItemViewBinder;

public class YardCommunityViewBinder extends ItemViewBinder<CommunityListRes, YardCommunityViewBinder.CommunityHolder> {

    /**
     * Serves as the context for image loading, colors and every screen started from an item.
     */
    public Activity activity;

    public YardCommunityViewBinder(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public CommunityHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View communityView = inflater.inflate(R.layout.club_list_item, parent, false);
        return new CommunityHolder(communityView);
    }

    @Override
    public void onBindViewHolder(@NonNull CommunityHolder holder, @NonNull CommunityListRes item) {
        ImageLoader2.loadImage(activity, item.getImgUrl(), holder.ivCommunityCover);

        holder.itemView.setOnClickListener(v -> ClubDetailActivity.startDefault(activity, item.getId()));

        String cityName = item.getCityName();
        // With a city name X and a user count of 12, this shows "X · 12人".
        holder.tvCommunityNumber.setText(String.format("%s · %s人", cityName, item.getUserCount()));

        if (item.getGroupName() != null) {
            holder.tvCommunityName.setText(item.getGroupName());
        }

        // inGroup sets the button state: 1 is joined, 0 is joinable and shown in the darker color,
        // and 2 is a pending application. Joined and pending share the grey text and stroke.
        if (item.getInGroup() == 1) {
            holder.tvCommunityJoin.setText("已加入");
            holder.tvCommunityJoin.setTextColor(ContextCompat.getColor(activity, R.color.text_color_a5a8ad));

            holder.tvCommunityJoin.setBackgroundResource(R.drawable.shape_a5a8ad_stroke);
        } else if (item.getInGroup() == 0) {
            holder.tvCommunityJoin.setText("＋加入");
            holder.tvCommunityJoin.setTextColor(ContextCompat.getColor(activity, R.color.black_353535));

            holder.tvCommunityJoin.setBackgroundResource(R.drawable.shape_353535_stroke);
        } else if (item.getInGroup() == 2) {
            holder.tvCommunityJoin.setText("申请中");
            holder.tvCommunityJoin.setTextColor(ContextCompat.getColor(activity, R.color.text_color_a5a8ad));

            holder.tvCommunityJoin.setBackgroundResource(R.drawable.shape_a5a8ad_stroke);
        }

        // With a score of 80 and 5 activities, this reads "爆发力80 · 活动5".
        holder.exerciseNum.setText(String.format("爆发力%s · 活动%s", item.getScore(), item.getActivityCount()));

        // inGroup is read at tap time, so only an entry still at 0 reacts. Joined and pending
        // entries ignore the tap.
        holder.tvCommunityJoin.setOnClickListener(v -> {
            if (item.getInGroup() == 0) {
                // A user who is not logged in gets the login screen, and no join attempt is made.
                if (activity != null && !MyApplication.getInstance().isLogin()) {
                    LoginActivity.start(activity);
                    return;
                }

                // joinMode 0 joins through the team service at once. Any other value opens the
                // join form, which gets a ClubInfo copied from this entry together with the club's
                // question.
                if (item.getJoinMode() == 0) {
                    holder.joinTeam(item);
                } else {
                    ClubInfo clubInfo = new ClubInfo();
                    clubInfo.setId(item.getId());
                    clubInfo.setCoverImgUrl(item.getImgUrl());
                    clubInfo.setClubName(item.getGroupName());
                    clubInfo.setScore(item.getScore());
                    clubInfo.setCityName(item.getCityName());
                    ClubJoinActivity.start(activity, clubInfo, item.getQuestion());
                }
            }
        });
    }

    /**
     * Holds the item views and issues the join requests. The request callbacks are built with this
     * holder and the entry.
     */
    public class CommunityHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_community_cover)
        public ImageView ivCommunityCover;
        @BindView(R.id.tv_community_number)
        public TextView tvCommunityNumber;
        @BindView(R.id.tv_community_name)
        public TextView tvCommunityName;
        @BindView(R.id.tv_exercise_num)
        public TextView exerciseNum;
        @BindView(R.id.tv_community_join)
        public TextView tvCommunityJoin;
        @BindView(R.id.community_line)
        public View communityLine;

        public CommunityHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Posts the club id as JSON to the club apply endpoint, and JoinApplyCallback handles the
         * reply for this holder and entry.
         */
        public void applyJoin(CommunityListRes info) {
            ClubDetailReq detailReq = new ClubDetailReq(info.getId());
            detailReq.validateInfo = "";
            String json = GsonUtils.toJson3(detailReq);
            HttpPost.postJson(this, "http://api.club.example/v17/ClubUser/Apply", json, new JoinApplyCallback(this, info));
        }

        /**
         * 加入团队
         */
        public void joinTeam(CommunityListRes info) {
            // Applies to the team named by getGroupIDExtend with no postscript. TeamJoinCallback
            // receives the result along with this holder and entry.
            NIMClient.getService(TeamService.class)
                    .applyJoinTeam(info.getGroupIDExtend(), null)
                    .setCallback(new TeamJoinCallback(this, info));
        }
    }


}
