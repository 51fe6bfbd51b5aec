/*
 * Feeds a RecyclerView of clubs that can be topped by one header row holding a horizontal strip
 * built from a second list, myClubs. The header exists only while myClubs is non-empty. In that
 * case every club row sits one position lower, and getItemCount, getItemViewType and
 * onBindViewHolder all apply the same offset. Each club row shows a logo, tags, a stats line and a
 * join button. Depending on the club's join mode, the button either sends a team join request
 * through the NIM TeamService in joinClub or opens ClubJoinActivity. setData and setHeaderData
 * replace a list and redraw every row.
 */
package com.selreria.crosscountry.club.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.request.ClubDetailReq;
import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.selreria.crosscountry.club.activity.ClubJoinActivity;
import com.selreria.crosscountry.club.activity.MyClubListActivity;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.yueyexia.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.club.adapter.ClubJoinRequestCallback;
import app.club.adapter.ClubJoinTeamCallback;
import app.club.adapter.GarageTagAdapter;
import app.comment.StatisticsTracker;
import app.divider.GridDivider;
import app.http.GsonUtils;
import app.http.HttpPost;
import chat.media.ImageLoader2;

import java.util.List;

public class ClubListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * View-type ids returned by getItemViewType and matched in onCreateViewHolder. Only the fact
     * that they differ matters here; anything but the header id inflates a club row.
     */
    public static final int TYPE_CLUB_ITEM = 230;

    public static final int TYPE_MY_CLUB_HEADER = 438;

    /**
     * Cast to Activity when opening screens and building the header adapter, so it must be an
     * Activity.
     */
    public Context context;

    /**
     * Created by the one-argument constructor. The (Context, int) constructor leaves it null, and
     * onBindViewHolder then creates it on first use.
     */
    public MyClubHeadAdapter myClubHeadAdapter;

    public List<ClubInfo> myClubs;

    public List<ClubInfo> clubs;

    public void setJoinListener(OnJoinListener joinListener) {
        this.joinListener = joinListener;
    }

    /**
     * Set only by the two-argument constructor. A value of 1 hides the divider line in club rows.
     */
    public int mode;

    public OnJoinListener joinListener;


    public ClubListAdapter(Context context) {
        this.context = context;
        // Throws ClassCastException here if the context is not an Activity.
        myClubHeadAdapter = new MyClubHeadAdapter((Activity) context);
    }


    public void setData(List<ClubInfo> clubs) {
        this.clubs = clubs;
        notifyDataSetChanged();
    }

    public void setHeaderData(List<ClubInfo> clubs) {
        this.myClubs = clubs;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (myClubs == null || myClubs.isEmpty()) {
            return clubs == null ? 0 : clubs.size();
        }
        // one extra row for the "my clubs" header
        if (clubs != null) {
            return clubs.size() + 1;
        }
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (myClubs == null || myClubs.isEmpty()) {
            return TYPE_CLUB_ITEM;
        }
        if (position == 0) {
            return TYPE_MY_CLUB_HEADER;
        }
        return TYPE_CLUB_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_MY_CLUB_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.club_list_myclublist_layout, parent, false);


            ClubListAdapter.MyClubHolder holder = new ClubListAdapter.MyClubHolder(view);

            return holder;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.club_list_item, parent, false);
        ClubListAdapter.ClubHolder holder = new ClubListAdapter.ClubHolder(view);
        return holder;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ClubHolder) {

            // the header row occupies position 0
            if (myClubs != null && !myClubs.isEmpty()) {
                // Maps the adapter position to a clubs index. With a header, adapter position 3
                // reads clubs.get(2).
                position--;
            }

            ClubHolder holder = (ClubHolder) viewHolder;

            ClubInfo info = clubs.get(position);
            ImageLoader2.loadImage(context, info.getLogoImgUrl(), holder.ivCommunityCover);


            holder.itemView.setOnClickListener(v -> {
                ClubDetailActivity.startDefault((Activity) context, info.getId());
            });

            if (!TextUtils.isEmpty(info.getCategoryNames())) {
                // The limit of 4 caps the result at four pieces, with the last keeping the rest of
                // the string: "a,b,c,d,e" gives a, b, c and "d,e".
                String[] strings = info.getCategoryNames().split(",", 4);
                holder.mTagFlowLayout.setAdapter(new GarageTagAdapter(this, strings));
            } else {
                // A tag adapter is set in both branches, so a recycled row always gets a fresh
                // adapter in place of the last club's one.
                holder.mTagFlowLayout.setAdapter(new GarageTagAdapter(this, new String[0]));
            }

            if (mode == 1) {
                holder.communityLine.setVisibility(View.INVISIBLE);
            }
            // For example, a city name, 12 members and 3 activities render as "<city> | 12人 |
            // 3活动".
            holder.exerciseNum.setText(String.format("%s | %s人 | %s活动", info.getCityName(), info.getUserCount(), info.getActivityCount()));
            if (info.getClubName() != null) {
                holder.tvCommunityName.setText(info.getClubName());
            }
            // isJoin 1 shows the joined label and 2 the pending-application label, both drawn
            // selected. 0 shows the unselected "＋加入" button.
            if (info.getIsJoin() == 1) {
                holder.tvCommunityJoin.setText("已加入");
                holder.tvCommunityJoin.setSelected(true);
                holder.tvCommunityJoin.setTextColor(ContextCompat.getColor(context, R.color.grey));
            } else if (info.getIsJoin() == 0) {
                holder.tvCommunityJoin.setText("＋加入");
                holder.tvCommunityJoin.setSelected(false);
                holder.tvCommunityJoin.setTextColor(ContextCompat.getColor(context, R.color.grey));
            } else if (info.getIsJoin() == 2) {
                holder.tvCommunityJoin.setText("申请中");
                holder.tvCommunityJoin.setSelected(true);
                holder.tvCommunityJoin.setTextColor(ContextCompat.getColor(context, R.color.textcolor_007aff));
            }

            // The lambda below needs an effectively final copy, because position was reassigned
            // above.
            int finalPosition = position;
            holder.tvCommunityJoin.setOnClickListener(v -> {
                // Only already-joined clubs ignore the tap. Clubs with a pending application (2)
                // go through the join path again.
                if (info.getIsJoin() != 1) {
                    // The login screen is opened only when the context is an Activity and no user
                    // is logged in; the tap then ends there.
                    if (context instanceof Activity && !MyApplication.getInstance().isLogin()) {
                        LoginActivity.start((Activity) context);
                        return;
                    }
                    // Any exception from starting the join is caught and printed, so it does not
                    // escape the click handler.
                    try {
                        // Join mode 0 sends the request straight away. Any other mode opens
                        // ClubJoinActivity with the club's question and type 1.
                        if (info.getJoinMode() == 0) {
                            joinClub(finalPosition);
                        } else {
                            ClubJoinActivity.startWithType((Activity) context, info, info.getQuestion(), 1);
                        }
                        // Recorded only after the join step returns without an exception.
                        StatisticsTracker.onEvent("club_list_join");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else if (viewHolder instanceof MyClubHolder) {
            MyClubHolder holder = (MyClubHolder) viewHolder;
            // myClubs can change between binds, so visibility follows its current state on every
            // bind.
            holder.rlMyCommunity.setVisibility(myClubs != null && !myClubs.isEmpty() ? View.VISIBLE : View.GONE);
            holder.tvShowAll.setOnClickListener(v -> {
                Intent intent = new Intent(context, MyClubListActivity.class);
                context.startActivity(intent);
            });

            if (myClubHeadAdapter == null) {
                myClubHeadAdapter = new MyClubHeadAdapter((Activity) context);
            }
            // The strip is configured only once per holder. Adding the divider on every bind would
            // stack one more decoration each time.
            if (holder.gvMyclub.getAdapter() == null) {
                // Keeps the inner horizontal list out of focus handling and out of nested
                // scrolling with the outer list.
                holder.gvMyclub.setFocusable(false);
                holder.gvMyclub.setNestedScrollingEnabled(false);
                holder.gvMyclub.addItemDecoration(
                        GridDivider
                                .builder()
                                .color(0)
                                .size(20)
                                .build());
                holder.gvMyclub.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                holder.gvMyclub.setAdapter(myClubHeadAdapter);
            }
            // Pushes the current myClubs on every bind, so a header rebound after setHeaderData
            // shows the new list.
            myClubHeadAdapter.setClubs(myClubs);
        }
    }


    /**
     * Its fields are filled through ClubListAdapter$ClubHolder_ViewBinding when ButterKnife.bind
     * runs in the constructor.
     */
    public static class ClubHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_community_cover)
        public HeadImageView ivCommunityCover;
        @BindView(R.id.tv_community_name)
        public TextView tvCommunityName;
        @BindView(R.id.tv_community_join)
        public TextView tvCommunityJoin;
        @BindView(R.id.community_line)
        public View communityLine;
        @BindView(R.id.tv_exercise_num)
        public TextView exerciseNum;
        @BindView(R.id.afl_select_tag)
        public TagFlowLayout mTagFlowLayout;

        public ClubHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the header row, bound through ClubListAdapter$MyClubHolder_ViewBinding.
     */
    class MyClubHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_my_community)
        public LinearLayout rlMyCommunity;
        @BindView(R.id.tv_show_all)
        public TextView tvShowAll;
        @BindView(R.id.gv_my_club)
        public RecyclerView gvMyclub;

        public MyClubHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * position is an index into clubs, already shifted past any header. It picks the club whose
     * team id is passed to applyJoinTeam, with null as the second argument. The adapter and
     * position go to ClubJoinTeamCallback, which handles the result.
     */
    public void joinClub(int position) {
        NIMClient.getService(TeamService.class).applyJoinTeam(clubs.get(position).getGroupIDExtend(), null)
                .setCallback(new ClubJoinTeamCallback(this, position));
    }



    public interface OnJoinListener {
        void onJoin(int position, int joinType);
    }

    public void applyJoin(int position) {
        // Sends an apply request for the club at this clubs index. The request is built from the
        // club id, serialized with GsonUtils, and posted as JSON. The adapter and position go to
        // ClubJoinRequestCallback for the response.
        ClubDetailReq req = new ClubDetailReq(clubs.get(position).getId());
        req.validateInfo = "";
        String data = GsonUtils.toJson3(req);
        HttpPost.postJson(this, "http://api.clubapp.example/v17/ClubUser/Apply", data, new ClubJoinRequestCallback(this, position));

    }


    /**
     * Unlike the one-argument constructor, this one does not cast the context or create
     * myClubHeadAdapter.
     */
    public ClubListAdapter(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    /**
     * Static accessors that return an adapter's club list and context as they are.
     */
    public static List<ClubInfo> getClubs(ClubListAdapter adapter) {
        return adapter.clubs;
    }

    public static Context getContext(ClubListAdapter adapter) {
        return adapter.context;
    }
}
