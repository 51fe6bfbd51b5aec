/*
 * Shows a club's profile: logo, city, introduction, founding date, address, member count,
 * categories, a horizontal member preview and a mute switch for the club's chat conversation.
 * initData reads the club id, mode flag and conversation from the intent and prepares the member
 * list. onResume requests the club detail every time the screen comes to the front, and
 * ClubInfoDetailCallback receives the reply. Static helpers let other classes store the detail,
 * start the member request and redraw the profile. showClubInfo and getList both read detailInfo,
 * so it must be set before either one runs.
 */
package com.selreria.crosscountry.club.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selreria.crosscountry.bean.ClubDetailInfo;
import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.ClubMemberRes;
import com.selreria.crosscountry.bean.request.ClubDetailReq;
import com.selreria.crosscountry.bean.request.ClubMemberReq;
import com.selreria.crosscountry.bean.request.ClubSetUserRightListReq;
import com.selreria.crosscountry.club.widget.HorizontalLoadScrollView;
import com.selreria.crosscountry.utils.WrapperLinearLayoutManager;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.activity.BaseActivity;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.yueyexia.app.R;

import app.chat.kit.conversation.ConversationHelper;
import app.club.listener.ClubInfoDetailCallback;
import app.club.listener.ClubInfoMembersCallback;
import app.club.listener.ClubInfoOpenCallback;
import app.club.listener.ClubSettingCallback;
import app.user.adapter.ClubMemberAdapter;
import app.http.GsonUtils;
import app.http.HttpPost;
import common.mvp.BasePresenter;

import java.util.Calendar;
import java.util.Date;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 俱乐部信息
 */
public class ClubInfoActivity extends MVPBaseActivity<BasePresenter> {
    @BindView(R.id.iv_club_logo)
    public HeadImageView ivClubLogo;
    @BindView(R.id.tv_club_member_num)
    public TextView tvClubMemberNum;
    @BindView(R.id.iv_club_varification)
    public ImageView switchClubMsgDiaturb;
    @BindView(R.id.club_detail_icon)
    public TextView clubDetailIcon;
    @BindView(R.id.tv_category)
    public TextView tvCategory;
    @BindView(R.id.rv_club_memeber)
    public RecyclerView rvClubMemeber;
    @BindView(R.id.tv_club_city)
    public TextView tvClubCity;
    @BindView(R.id.tv_club_time)
    public TextView tvClubTime;
    @BindView(R.id.tv_club_address)
    public TextView tvClubAddress;
    @BindView(R.id.hsv_user)
    public HorizontalLoadScrollView hsvUser;
    @BindView(R.id.tv_club_introduce)
    public TextView tvClubIntroduce;

    /**
     * Read from the id extra; it is 0 when the screen is started without one.
     */
    public int clubId;
    /**
     * Null until setDetailInfo stores it. The click handlers and the release listener check for
     * null, but showClubInfo and getList do not.
     */
    public ClubDetailInfo detailInfo;
    public MultiTypeAdapter memberAdapter = new MultiTypeAdapter();
    /**
     * Chat conversation passed by startWithConversation. startWithFlag adds no data extra, so this
     * is null when the screen is started that way.
     */
    public Conversation conversation;
    public boolean isManageMode = false;

    public static ClubDetailInfo setDetailInfo(ClubInfoActivity activity, ClubDetailInfo detailInfo) {
        activity.detailInfo = detailInfo;
        return detailInfo;
    }

    public static void requestMemberList(ClubInfoActivity activity) {
        activity.getList();
    }

    public static MultiTypeAdapter getMemberAdapter(ClubInfoActivity activity) {
        return activity.memberAdapter;
    }

    /**
     * Both launchers put the club id under id. startWithConversation adds the conversation under
     * data, and startWithFlag adds a boolean under type.
     */
    public static void startWithConversation(Activity activity, int clubId, Conversation conversation) {
        Intent intent = new Intent(activity, ClubInfoActivity.class);
        intent.putExtra("id", clubId);
        intent.putExtra("data", conversation);
        activity.startActivity(intent);
    }

    public static void startWithFlag(Activity activity, int clubId, boolean type) {
        Intent intent = new Intent(activity, ClubInfoActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", clubId);
        activity.startActivity(intent);
    }

    /**
     * Static so any activity can call it. A loading dialog appears only when the caller is a
     * BaseActivity. The club id is then posted as a ClubSetUserRightListReq, and
     * ClubInfoOpenCallback gets the activity, id and conversation to handle the reply.
     */
    public static void requestUserRightList(Activity activity, int clubId, Conversation conversation) {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoadingDialog();
        }
        ClubSetUserRightListReq req = new ClubSetUserRightListReq();
        req.setClubID(clubId);
        HttpPost.postJson(activity, "http://api.club-app.example/v17/Club/GetUserRightList", GsonUtils.toJson(req),
                new ClubInfoOpenCallback(activity, clubId, conversation));
    }

    public static void refreshClubInfo(ClubInfoActivity activity) {
        activity.showClubInfo();
    }

    @Override
    public int getContentID() {
        return R.layout.activity_club_info;
    }

    @Override
    public void initData() {
        super.initData();
        clubId = getIntent().getIntExtra("id", 0);
        isManageMode = getIntent().getBooleanExtra("type", false);
        conversation = (Conversation) getIntent().getParcelableExtra("data");
        // The loading dialog opens here, before any request is sent; the first detail request
        // comes from onResume.
        showLoadingDialog();
        setToolBar(new NimToolBarOptions(""));
        // ClubMemberRes items render through ClubMemberAdapter. The list scrolls horizontally
        // inside hsvUser, whose show-more state starts off.
        memberAdapter.register(ClubMemberRes.class, new ClubMemberAdapter(this));
        rvClubMemeber.setLayoutManager(new WrapperLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvClubMemeber.setAdapter(memberAdapter);
        hsvUser.setShowMore(false);
    }

    @Override
    public void initListener() {
        super.initListener();
        // When hsvUser reports a release, member management opens with the club id and member
        // count, but only once detailInfo has arrived.
        hsvUser.setOnReleaseListener(() -> {
            if (detailInfo != null) {
                ClubMemberManageActivity.start(ClubInfoActivity.this, detailInfo.getClubInfo().getId(), detailInfo.getClubInfo().getUserCount());
            }
        });
    }

    /**
     * 请求俱乐部详情
     */
    public void requestClubDetail(int clubId) {
        // The reply goes to a ClubInfoDetailCallback bound to this activity.
        ClubDetailReq detailReq = new ClubDetailReq(clubId);
        HttpPost.postJson(this, "http://api.club-app.example/v17/Club/GetClubDetails", GsonUtils.toJson(detailReq), new ClubInfoDetailCallback(this));
    }

    /**
     * 请求成员列表
     */
    private void getList() {
        // Uses the id from detailInfo rather than the clubId field and asks for 8 members per
        // page. The request object is also passed to ClubInfoMembersCallback.
        ClubMemberReq memberReq = new ClubMemberReq(detailInfo.getClubInfo().getId());
        memberReq.setPageSize(8);
        HttpPost.postJson(this, "http://api.club-app.example/v17/Club/GetClubUserListByType", GsonUtils.toJson(memberReq), new ClubInfoMembersCallback(this, memberReq));
    }

    /**
     * 设置俱乐部详情
     */
    private void showClubInfo() {
        ClubInfo clubInfo = detailInfo.getClubInfo();
        Glide.with(this).load(clubInfo.getLogoImgUrl()).apply(RequestOptions.errorOf(R.drawable.default_error)).into(ivClubLogo);
        tvClubCity.setText(clubInfo.getCityName());
        // Each optional field follows one rule: an empty value hides the parent row of its
        // TextView, otherwise the text is shown. This method does not make a hidden row visible
        // again.
        if (TextUtils.isEmpty(detailInfo.getIntroduce())) {
            ((View) tvClubIntroduce.getParent()).setVisibility(View.GONE);
        } else {
            tvClubIntroduce.setText(detailInfo.getIntroduce());
        }
        if (TextUtils.isEmpty(clubInfo.getAddTime())) {
            ((View) tvClubTime.getParent()).setVisibility(View.GONE);
        } else {
            // The add time is parsed by TimeUtil and shown as year, month and day with unit
            // characters. Calendar.MONTH counts from 0, so 1 is added; for example, MONTH 0 prints
            // as month 1.
            Calendar cal = Calendar.getInstance();
            Date date = TimeUtil.getDateFromFormatString(clubInfo.getAddTime());
            cal.setTime(date);
            String datStr = String.format("%s年%s月%s日", cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
            tvClubTime.setText(datStr);
        }
        if (TextUtils.isEmpty(clubInfo.getAddress())) {
            ((View) tvClubAddress.getParent()).setVisibility(View.GONE);
        } else {
            tvClubAddress.setText(clubInfo.getAddress());
        }

        // The member count is wrapped in parentheses, so 12 becomes (12).
        tvClubMemberNum.setText(String.format("(%s)", clubInfo.getUserCount()));
        if (TextUtils.isEmpty(clubInfo.getCategoryNames())) {
            ((View) tvCategory.getParent()).setVisibility(View.GONE);
        } else {
            tvCategory.setText(clubInfo.getCategoryNames());
        }
        setToolBar(new NimToolBarOptions(detailInfo.getClubInfo().getClubName()));
        // The mute switch shows as selected only when conversation info is found and marked
        // silent; missing info leaves it unselected.
        ConversationInfo info = ConversationHelper.getConversationInfo(conversation);
        switchClubMsgDiaturb.setSelected((info != null && info.isSilent));
        setToolBar(new NimToolBarOptions(clubInfo.getClubName()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requesting here refreshes the profile every time the user returns, such as after leaving
        // member management.
        requestClubDetail(clubId);
    }

    @OnClick({R.id.iv_club_logo, R.id.tv_club_member_num, R.id.iv_club_varification, R.id.club_detail_icon, R.id.tv_club_member_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_club_logo:
                break;
            case R.id.tv_club_member_num:
                break;
            case R.id.iv_club_varification://切换消息免打扰
                // Asks for the opposite of the switch's current state and passes the result to
                // ClubSettingCallback; the switch itself is not changed here.
                if (detailInfo != null)
                    ConversationHelper.setConversationSilent(conversation, !switchClubMsgDiaturb.isSelected(), new ClubSettingCallback(this));
                break;
            case R.id.club_detail_icon://跳转到俱乐部资料页
                if (detailInfo != null)
                    ClubDetailActivity.startDefault(this, detailInfo.getClubInfo().getId());
                break;
            case R.id.tv_club_member_all:
                if (detailInfo != null)
                    ClubMemberManageActivity.start(this, detailInfo.getClubInfo().getId(), detailInfo.getClubInfo().getUserCount());
                break;
        }
    }
}
