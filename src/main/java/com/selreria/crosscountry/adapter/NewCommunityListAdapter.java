/*
 * Displays communities in a RecyclerView with an optional header row for the user's own
 * communities. When myCommunities is non-empty, adapter position 0 is a TYPE_MY_CLUB header
 * holding a grid of them, and every later position maps to communities at position minus one.
 * Otherwise every row is a TYPE_CLUB community row. A row's join button follows getInGroup;
 * tapping it on a not-joined community either opens login or sends a team join request through
 * NIM's TeamService. Row and grid taps reach ItemActionListener with a list index and a type
 * constant.
 */
package com.selreria.crosscountry.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.CommunityListRes;
import com.selreria.crosscountry.bean.request.ClubDetailReq;
import com.selreria.crosscountry.community.ui.activity.MyCommunityListActivity;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.wiget.MyGridView;
import com.netease.nim.demo.MyApplication;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.yueyexia.app.R;

import chat.media.ImageLoader2;
import app.http.HttpPost;
import app.http.GsonUtils;
import app.ui.adapter.GroupJoinCallback;
import app.ui.adapter.TeamJoinCallback;

import java.util.List;

public class NewCommunityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * style 为 1 时隐藏分隔线，其他值为默认样式
     */
    public int style;
    /**
     * These constants serve both as RecyclerView view types and as the action code sent to
     * ItemActionListener, which lets a listener tell header grid taps from list row taps.
     */
    public static final int TYPE_CLUB = 230;
    public static final int TYPE_MY_CLUB = 438;
    /**
     * Whether this list is non-empty decides whether the header row exists and whether positions
     * in communities are shifted by one.
     */
    public List<CommunityListRes> myCommunities;
    public List<CommunityListRes> communities;
    public Context context;

    public ItemActionListener itemClickListener;

    public void setItemClickListener(
        ItemActionListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public NewCommunityListAdapter(Context context){
        this.context = context;
    }
    public NewCommunityListAdapter(Context context,int style){
        this.context = context;
        this.style =  style;
    }

    /**
     * Returns the list by reference as a raw List, with no copy.
     */
    public static List getCommunities(NewCommunityListAdapter adapter){
        return adapter.communities;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,int viewType){
        // Any view type other than TYPE_MY_CLUB gets a community row; getItemViewType returns only
        // these two.
        if (viewType == TYPE_MY_CLUB){
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_community_layout, parent,
                    false);
            return new MyClubHolder(v);
        }
        else {
            View v  = LayoutInflater.from(parent.getContext()).inflate(R.layout.club_list_item, parent, false);
            return new ClubHolder(v);
        }
    }

    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position){
        if (holder instanceof ClubHolder){
            // With the header present, adapter position 3 reads communities.get(2).
            if (myCommunities != null && !myCommunities.isEmpty()){
                position = position - 1;
            }
            ClubHolder clubHolder = (ClubHolder) holder;
            final CommunityListRes communityListRes = communities.get(position);
            ImageLoader2.loadImage(context,communityListRes.getImgUrl(),clubHolder.ivCommunityCover);
            // finalPosition is an index into communities, not the adapter position. Both the row
            // click and joinTeam receive that index.
            final int finalPosition = position;
            clubHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null){
                        itemClickListener.onItemAction(finalPosition, TYPE_CLUB);
                    }
                }
            });
            if (style == 1){
                clubHolder.communityLine.setVisibility(View.INVISIBLE);
            }
            if (communityListRes.getGroupName() != null){
                clubHolder.tvCommunityName.setText(communityListRes.getGroupName());
            }
            // For example, city "Shanghai" with 25 users shows "Shanghai · 25人".
            clubHolder.tvCommunityNumber.setText(String.format("%s · %s人",communityListRes.getCityName(),communityListRes.getUserCount()));
            // For example, score 80 with 4 activities shows "贡献值80 · 活动4".
            clubHolder.exerciseNum.setText(String.format("贡献值%s · 活动%s",communityListRes.getScore(),communityListRes.getActivityCount()));
            // 1 means already joined (grey outline) and 0 means not joined (dark "+join" button).
            // 2 means an application is pending, shown in grey like the joined state.
            if (communityListRes.getInGroup() == 1){
                clubHolder.tvCommunityJoin.setText("已加入");
                clubHolder.tvCommunityJoin.setTextColor(ContextCompat.getColor(context,R.color.text_color_a5a8ad));
                clubHolder.tvCommunityJoin.setBackgroundResource(R.drawable.shape_a5a8ad_stroke);
            }else if(communityListRes.getInGroup() == 0){
                clubHolder.tvCommunityJoin.setText("＋加入");
                clubHolder.tvCommunityJoin.setTextColor(ContextCompat.getColor(context,R.color.black_353535));
                clubHolder.tvCommunityJoin.setBackgroundResource(R.drawable.shape_353535_stroke);
            }else if(communityListRes.getInGroup()== 2){
                clubHolder.tvCommunityJoin.setText("申请中");
                clubHolder.tvCommunityJoin.setTextColor(ContextCompat.getColor(context,R.color.text_color_a5a8ad));
                clubHolder.tvCommunityJoin.setBackgroundResource(R.drawable.shape_a5a8ad_stroke);
            }
            // getInGroup is read again at click time, so only a community still marked 0 triggers
            // a join. The login check applies only when context is an Activity, since
            // LoginActivity.start takes one.
            clubHolder.tvCommunityJoin.setOnClickListener(v -> {
                if (communityListRes.getInGroup() == 0){
                    if (context instanceof Activity && !MyApplication.getInstance().isLogin()){
                        LoginActivity.start((Activity)context);
                        return;
                    }
                    joinTeam(finalPosition);
                }
            });
        }else if(holder instanceof MyClubHolder){
            MyClubHolder myClubHolder = (MyClubHolder) holder;
            // The header is shown only while there are own communities to list.
            myClubHolder.rlMyCommunity.setVisibility(myCommunities == null || myCommunities.isEmpty() ? View.GONE : View.VISIBLE);
            myClubHolder.tvShowAll.setOnClickListener(v -> {
                context.startActivity(new Intent(context, MyCommunityListActivity.class));
            });
            // A new grid adapter is built on each bind around the same myCommunities list.
            MyCommunityHeadAdapter headAdapter = new MyCommunityHeadAdapter(myCommunities);
            myClubHolder.gvMyCommunity.setAdapter(headAdapter);
            // position1 indexes myCommunities, unlike row taps, which index communities.
            myClubHolder.gvMyCommunity.setOnItemClickListener((parent, view, position1, id) -> {
                if (itemClickListener != null){
                    itemClickListener.onItemAction(position1, TYPE_MY_CLUB);
                }
            });
        }
    }

    /**
     * Builds a ClubDetailReq from the community's id with an empty validateInfo and posts it as
     * JSON. GroupJoinCallback receives this adapter and the list index to handle the reply.
     */
    public void applyClub(int position){
        ClubDetailReq req = new ClubDetailReq(communities.get(position).getId());
        req.validateInfo = "";
        HttpPost.postJson(this,"http://api.app.example/v17/ClubUser/Apply", GsonUtils.toJson3(req), new GroupJoinCallback(this,position));
    }

    /**
     * Applies to join the NIM team stored in getGroupIDExtend, passing null as the second
     * argument. TeamJoinCallback gets the adapter and the list index to handle the result.
     */
    public void joinTeam(int position){
        NIMClient.getService(TeamService.class).applyJoinTeam(communities.get(position).getGroupIDExtend(),null)
                .setCallback(new TeamJoinCallback(this,position));
    }

    /**
     * For example, 5 communities plus a header give 6 rows. A header with null communities gives
     * 1, the header alone.
     */
    @Override public int getItemCount(){
        if (myCommunities == null || myCommunities.isEmpty())
            return communities == null ? 0 : communities.size();
        else
            return communities == null ? 1 : communities.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The header appears only at position 0, and only while myCommunities is non-empty; this
        // must agree with the shift in onBindViewHolder and the +1 in getItemCount.
        if (myCommunities != null && !myCommunities.isEmpty() && position == 0)
            return TYPE_MY_CLUB;
        else
            return TYPE_CLUB;
    }

    /**
     * Stores the list by reference and redraws all rows. It can be called before or after
     * setMyCommunities.
     */
    public void setData(List<CommunityListRes> communities){
        this.communities = communities;
        notifyDataSetChanged();
    }

    /**
     * Changing this list adds or removes the header and shifts every community row, hence the full
     * refresh.
     */
    public void setMyCommunities(List<CommunityListRes> myCommunities){
        this.myCommunities = myCommunities;
        notifyDataSetChanged();
    }

    class MyClubHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.rl_my_community)
    public RelativeLayout rlMyCommunity;
    @BindView(R.id.tv_show_all)
    public TextView tvShowAll;
    @BindView(R.id.gv_my_community)
    public MyGridView gvMyCommunity;

    public MyClubHolder(View view) {
      super(view);
      ButterKnife.bind(this,view);
    }
  }
  class ClubHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.iv_community_cover)
    public ImageView ivCommunityCover;
    @BindView(R.id.tv_community_number)
    public TextView tvCommunityNumber;
    @BindView(R.id.tv_community_name)
    public TextView tvCommunityName;
    @BindView(R.id.tv_community_join)
    public TextView tvCommunityJoin;
    @BindView(R.id.community_line)
    public View communityLine;
    @BindView(R.id.tv_exercise_num)
    public TextView exerciseNum;
    public ClubHolder(View view){
      super(view);
      ButterKnife.bind(this,view);
    }
  }

    /**
     * actionCode is TYPE_CLUB or TYPE_MY_CLUB, and position is the index within communities or
     * myCommunities respectively.
     */
    public interface ItemActionListener{
        void onItemAction(int position, int actionCode);
    }

}
