/*
 * Lists a team's members and shows the creator separately in a header. start passes the members as
 * a serializable extra. initData moves the member whose flag is 1 into the creator fields, removes
 * it from the list, and shows the rest in a RecyclerView through a MultiTypeAdapter. A tap on the
 * header opens the creator's profile, and taps on list rows arrive as EventBus MemberHolder
 * events; registration happens in onCreate and is undone in onDestroy.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selreria.crosscountry.bean.ListMemberBean;
import com.selreria.crosscountry.exercise.adapter.viewBinder.TeamMemberViewBinder;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.divider.RecyclerDivider;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.exercise.model.MemberHolder;
import me.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class TeamMemberActivity extends MVPBaseActivity<BasePresenter> {

    @BindView(R.id.rv_team_member_list)
    public RecyclerView rvTeamMemberList;
    @BindView(R.id.iv_team_member_head)
    public HeadImageView ivTeamMemberHead;
    @BindView(R.id.tv_team_member_name)
    public TextView tvTeamMemberName;
    @BindView(R.id.tv_team_member_sign)
    public TextView tvTeamMemberSign;
    public MultiTypeAdapter adapter;
    /**
     * The list comes from the Intent, and after initData it no longer includes the creator.
     */
    public List<ListMemberBean> members;
    //创始人信息
    public String creatorName, creatorSign, creatorAvatar;
    /**
     * ID used by the header click; it stays 0 if no member has flag 1.
     */
    public int creatorId;

    @Override
    public int getContentID() {
        return R.layout.activity_team_member;
    }

    public static void start(Activity context, ArrayList<ListMemberBean> teamInfo) {
        Intent intent = new Intent();
        // The list is stored as a Serializable extra, which is why start takes an ArrayList.
        intent.putExtra("team_info", teamInfo);
        intent.setClass(context, TeamMemberActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration must happen before any MemberHolder post, or taps on rows would not reach
        // onEvent.
        EventBus.getDefault().register(this);
        setToolBar(new NimToolBarOptions("队伍成员"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {
        members = (ArrayList<ListMemberBean>) getIntent().getSerializableExtra("team_info");
        // The creator is removed in place, so [A, B(flag 1), C] leaves [A, C] in the list and puts
        // B in the header.
        for (int i = 0; i < members.size(); i++) {
            if (members.get(i).flag == 1) {
                creatorName = members.get(i).nickName;
                creatorSign = members.get(i).personSign;
                creatorAvatar = members.get(i).imgUrl;
                creatorId = members.get(i).userID;
                members.remove(i);
            }
        }
        rvTeamMemberList.addItemDecoration(new RecyclerDivider(this, R.dimen.dp_1, R.color.drive_line_f3f3f3));
        adapter = new MultiTypeAdapter();
        adapter.register(ListMemberBean.class, new TeamMemberViewBinder());
        rvTeamMemberList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter holds this same list, with the creator already removed.
        adapter.setItems(members);
        rvTeamMemberList.setAdapter(adapter);
        // These fields are null if no member had flag 1.
        ivTeamMemberHead.loadAvatar(creatorAvatar);
        tvTeamMemberName.setText(creatorName);
        tvTeamMemberSign.setText(creatorSign);
    }

    @OnClick(R.id.ll_team_member_creater)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_team_member_creater:
                //跳转到对应的人员界面
                MyCreateActivity.start(this, 0, creatorId);
                break;
            default:
                break;
        }
    }

    /**
     * Handles a tap on a row by opening the profile of the member carried in the event.
     */
    @Subscribe
    public void onEvent(MemberHolder holder) {
        // 跳转到对应人员界面
        MyCreateActivity.start(this,0,holder.member.userID);
    }

}
