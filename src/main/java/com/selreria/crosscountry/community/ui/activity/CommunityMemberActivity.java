/*
 * Shows a club's members in a four-column grid. initData reads the club id from the intent and
 * posts a member request carrying that id and the search box text; the reply goes to a callback
 * built from this activity. Typing in the search box then filters memberList locally by nickname
 * and sends no new request. The empty view's retry button sends the request again.
 */
package com.selreria.crosscountry.community.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.selreria.crosscountry.bean.CommunityMemberRes;
import com.selreria.crosscountry.bean.request.CommunityMemberReq;
import com.selreria.crosscountry.buddy.ui.activity.BuddyDetailsActivity;
import com.selreria.crosscountry.community.adapter.CommunityMemberAdapter;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.ui.widget.ClearEditTextWithIcon;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.divider.RecyclerDivider;
import app.util.AppUtils;
import app.http.HttpPost;
import app.http.GsonUtils;
import app.community.callback2.CommunityMemberCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名：CommunityMemberActivity
 * 功能：俱乐部成员列表
 */
public class CommunityMemberActivity extends MVPBaseActivity<BasePresenter> {

    /**
     * Intent extra key that start writes and initData reads.
     */
    public static final String EXTRA_TEAM_ID = "teamId";

    @BindView(R.id.et_search_member)
    public ClearEditTextWithIcon etSearchMember;
    @BindView(R.id.rlv_community_member)
    public RecyclerView rlvCommunityMember;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;


    public CommunityMemberAdapter memberAdapter;
    public String groupId;
    /**
     * Stays null until something outside this class assigns it; filterMembers treats null as no
     * members.
     */
    public List<CommunityMemberRes> memberList;

    @Override
    public void initData() {
        setToolBar(new NimToolBarOptions(R.string.team_member));
        etSearchMember.setDeleteImage(R.drawable.delete_icon);
        etSearchMember.setIconResource(R.drawable.nim_actionbar_search_dark_icon);
        // This is null if the screen was started without the extra, and it is sent as is.
        groupId = getIntent().getStringExtra(EXTRA_TEAM_ID);

        //设置RecyclerView
        rlvCommunityMember.setLayoutManager(new GridLayoutManager(this, 4));
        rlvCommunityMember.addItemDecoration(new RecyclerDivider(this, R.dimen.space_20px, R.color.transparent));
        memberAdapter = new CommunityMemberAdapter();
        rlvCommunityMember.setAdapter(memberAdapter);

        requestMemberList();


    }

    @Override
    public void initListener() {
        // The empty view also serves as the loading indicator, with show(true) called before every
        // request.
        emptyView.setBtnListener(view -> {
            emptyView.show(true);
            requestMemberList();
        });
        memberAdapter.setItemListener(this::openBuddyDetails);
    }

    @Override
    public int getContentID() {
        return R.layout.community_member_grid_activity;
    }

    //跳转到好友详情界面
    private void openBuddyDetails(String userName) {
        BuddyDetailsActivity.start(CommunityMemberActivity.this, userName);
    }

    /**
     * 请求俱乐部成员
     */
    private void requestMemberList() {
        String keyWords = etSearchMember.getText().toString();
        CommunityMemberReq memberReq = new CommunityMemberReq();
        memberReq.setGroupIDExtend(groupId);
        memberReq.setKeyword(keyWords);
        emptyView.show(true);
        HttpPost.postJson(this, "http://api.app.example/v17/Group/GetGroupUser", GsonUtils.toJson(memberReq), new CommunityMemberCallback(this));
    }

    /**
     * The text is trimmed, so a keyword made only of spaces counts as empty and shows the whole
     * list.
     */
    @OnTextChanged(R.id.et_search_member)
    public void onTextChange(CharSequence text) {
        // 搜索时，EditText改变，更新数据
        filterMembers(text.toString().trim());
    }

    /**
     * 搜索成员，更新成员列表
     *
     * @param memberName 成员昵称关键字
     */
    public void filterMembers(String memberName) {
        List<CommunityMemberRes> matchList = new ArrayList<>();
        // Before any members are known, nothing is filtered and the empty message is shown.
        if (memberList == null) {
            emptyView.showNotData("暂无成员");
            return;
        }
        if (TextUtils.isEmpty(memberName)) {
            // An empty keyword reuses memberList itself rather than a copy.
            matchList = memberList;
        } else {
            for (CommunityMemberRes res : memberList) {
                if (res.getNickName() == null)
                    continue;
                // Matching is a case-sensitive substring test, so the keyword "an" matches "Dan"
                // but not "ANNA"; members with no nickname are skipped.
                if (res.getNickName().contains(memberName)) {
                    matchList.add(res);
                }
            }
        }
        if (matchList.isEmpty()) {
            emptyView.showNotData("暂无成员");
        } else {
            emptyView.hide();
        }
        memberAdapter.setData(matchList);
    }

    /**
     * 启动界面
     *
     * @param activity
     * @param teamId
     */
    public static void start(Activity activity, String teamId) {
        Intent intent = new Intent(activity, CommunityMemberActivity.class);
        intent.putExtra(EXTRA_TEAM_ID, teamId);
        activity.startActivity(intent);
    }

    /**
     * 设置选项标签的点击事件
     *
     * @param item
     * @return
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any toolbar item, including back navigation, closes the keyboard first.
        AppUtils.hideKeyboard(etSearchMember);
        return super.onOptionsItemSelected(item);
    }
}
