/*
 * Shows one club member's header with two paged lists on tabs that share one refresh layout:
 * energy entries on tab 0 and merit entries on the other tab. initData reads the club id, user id
 * and rights from the intent, sets up both lists and the tabs, then starts a refresh. The refresh
 * and load-more handlers in initListener use the selected tab to decide which list to page. Both
 * loads post the same request object with flag 0 or 1 and their own page index. The callbacks read
 * and adjust the paging state through the static accessors.
 */
package com.selreria.crosscountry.club.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selreria.crosscountry.bean.ClubUserRightRes;
import com.selreria.crosscountry.bean.request.ClubEnergyInfo;
import com.selreria.crosscountry.bean.request.ClubMemberReq;
import com.selreria.crosscountry.club.adapter.ClubMeritAdapter;
import com.selreria.crosscountry.club.adapter.viewbinder.ClubSingleEnergyViewBinder;
import com.selreria.crosscountry.session.ui.AgreementWebViewActivity;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.listener.SimpleClickListener;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.club.listener.DeleteEnergyListener;
import app.club.listener.EnergyListCallback;
import app.club.listener.EnergyTabListener;
import app.club.listener.MeritItemClickListener;
import app.club.listener.SingleEnergyDeleteCallback;
import app.club.listener.SingleEnergyLoadCallback;
import app.divider.RecyclerDivider;
import app.http.GsonUtils;
import app.http.HttpPost;
import common.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class ClubSingleEnergyActivity extends MVPBaseActivity<BasePresenter> {
    public MultiTypeAdapter energyAdapter;
    public ClubSingleEnergyViewBinder energyViewBinder;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.merit_ui_tip_view)
    public UIEmptyView meritEmptyView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_merit_list)
    public RecyclerView rvMeritList;
    @BindView(R.id.iv_club_head)
    public HeadImageView ivClubHead;
    public ClubMeritAdapter adapter;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_remark)
    public TextView tvRemark;
    @BindView(R.id.qts_tabs)
    public QMUITabSegment tabSegment;
    public int clubId = 0;
    public int userId = 0;
    /**
     * Pages count from zero. Refresh sets the matching index to 0, and load-more adds one before
     * it requests.
     */
    public int energyPageIndex = 0;
    public int totalCount = 0;
    public int meritPageIndex = 0;
    /**
     * Both start true so the first load-more sends a request; the setters below let callbacks turn
     * them off.
     */
    public boolean energyHasMore = true;
    public boolean meritHasMore = true;
    public List<ClubEnergyInfo> energyList = null;
    public List<ClubEnergyInfo> meritList = null;
    /**
     * One request object is shared by both list loads. Each load rewrites ouid, flag and page
     * index before posting, so neither load may rely on values the other left behind.
     */
    public ClubMemberReq memberReq = null;
    /**
     * Null when the launcher passed none, which leaves swipe delete off.
     */
    public ClubUserRightRes userRightRes = null;
    /**
     * Created with the activity, before initData runs, and attached to the merit list there.
     */
    public SimpleClickListener<ClubMeritAdapter> meritClickListener = new MeritItemClickListener(this);

    // Accessors used by the list callbacks and listeners.
    public static int getMeritPageIndex(ClubSingleEnergyActivity clubSingleEnergyActivity) {
        return clubSingleEnergyActivity.meritPageIndex;
    }

    public static List getMeritList(ClubSingleEnergyActivity clubSingleEnergyActivity) {
        return clubSingleEnergyActivity.meritList;
    }

    public static int getClubId(ClubSingleEnergyActivity clubSingleEnergyActivity) {
        return clubSingleEnergyActivity.clubId;
    }

    public static ClubMeritAdapter getMeritAdapter(ClubSingleEnergyActivity clubSingleEnergyActivity) {
        return clubSingleEnergyActivity.adapter;
    }

    public static void loadEnergyList(ClubSingleEnergyActivity clubSingleEnergyActivity) {
        clubSingleEnergyActivity.getList();
    }

    public static int getEnergyPageIndex(ClubSingleEnergyActivity clubSingleEnergyActivity) {
        return clubSingleEnergyActivity.energyPageIndex;
    }

    public static void loadMeritList(ClubSingleEnergyActivity clubSingleEnergyActivity) {
        clubSingleEnergyActivity.loadMerit();
    }

    public static void requestDeleteMerit(ClubSingleEnergyActivity clubSingleEnergyActivity, int position) {
        clubSingleEnergyActivity.deleteMerit(position);
    }

    public static boolean setMeritHasMore(ClubSingleEnergyActivity clubSingleEnergyActivity, boolean hasMore) {
        clubSingleEnergyActivity.meritHasMore = hasMore;
        return hasMore;
    }

    /**
     * Works like index--: it returns the page before the decrement. For 3 it returns 3 and leaves
     * the index at 2.
     */
    public static int decrementEnergyPageIndex(ClubSingleEnergyActivity clubSingleEnergyActivity) {
        int pageIndex = clubSingleEnergyActivity.energyPageIndex;
        clubSingleEnergyActivity.energyPageIndex = pageIndex - 1;
        return pageIndex;
    }

    public static boolean setEnergyHasMore(ClubSingleEnergyActivity clubSingleEnergyActivity, boolean hasMore) {
        clubSingleEnergyActivity.energyHasMore = hasMore;
        return hasMore;
    }

    public static int setTotalCount(ClubSingleEnergyActivity clubSingleEnergyActivity, int count) {
        clubSingleEnergyActivity.totalCount = count;
        return count;
    }

    public static ClubMemberReq getMemberReq(ClubSingleEnergyActivity clubSingleEnergyActivity) {
        return clubSingleEnergyActivity.memberReq;
    }

    public static List getEnergyList(ClubSingleEnergyActivity clubSingleEnergyActivity) {
        return clubSingleEnergyActivity.energyList;
    }

    /**
     * Same post-decrement rule as for the energy page.
     */
    public static int decrementMeritPageIndex(ClubSingleEnergyActivity clubSingleEnergyActivity) {
        int pageIndex = clubSingleEnergyActivity.meritPageIndex;
        clubSingleEnergyActivity.meritPageIndex = pageIndex - 1;
        return pageIndex;
    }

    public static MultiTypeAdapter getEnergyAdapter(ClubSingleEnergyActivity clubSingleEnergyActivity) {
        return clubSingleEnergyActivity.energyAdapter;
    }

    public static int getTotalCount(ClubSingleEnergyActivity clubSingleEnergyActivity) {
        return clubSingleEnergyActivity.totalCount;
    }

    /**
     * A plain start with no result. The rights object goes in as an extra and is read back under
     * the same key with getSerializableExtra.
     */
    public static void start(Activity activity, int clubId, int userId, ClubUserRightRes clubUserRightRes) {
        Intent intent = new Intent(activity, ClubSingleEnergyActivity.class);
        intent.putExtra("clubId", clubId);
        intent.putExtra("userID", userId);
        intent.putExtra("clubUserRightRes", clubUserRightRes);
        activity.startActivity(intent);
    }

    private void deleteMerit(int position) {
        // A separate request, so the paging fields of the shared memberReq stay as they are.
        ClubMemberReq clubMemberReq = new ClubMemberReq();
        clubMemberReq.clubID = this.clubId;
        // position must be a valid index into meritList; it is also passed to the callback.
        clubMemberReq.scoreID = this.meritList.get(position).id;
        HttpPost.postJson(this, "http://api.app.example/v17/ClubUser/DeleteClubUserSocre", GsonUtils.toJson3(clubMemberReq), new SingleEnergyDeleteCallback(this, position));
    }

    private void loadMerit() {
        this.memberReq.ouid = this.userId;
        // Flag 1 sets this merit load apart from getList's flag 0, which goes to the same
        // endpoint.
        this.memberReq.flag = 1;
        this.memberReq.setPageIndex(this.meritPageIndex);
        HttpPost.postJson(this, "http://api.app.example/v17/Club/GetUserScoreList", GsonUtils.toJson3(this.memberReq), new SingleEnergyLoadCallback(this));
    }

    private void getList() {
        this.memberReq.ouid = this.userId;
        this.memberReq.flag = 0;
        this.memberReq.setPageIndex(this.energyPageIndex);
        HttpPost.postJson(this, "http://api.app.example/v17/Club/GetUserScoreList", GsonUtils.toJson3(this.memberReq), new EnergyListCallback(this));
    }

    /**
     * Load-more calls this before getList, so the request asks for the next page.
     */
    public void addPageIndex() {
        this.energyPageIndex++;
    }

    @Override
    public int getContentID() {
        return R.layout.activity_club_single_energy;
    }

    @Override
    public void initData() {
        setToolBar(new NimToolBarOptions("成员贡献"));
        if (getIntent() != null) {
            this.clubId = getIntent().getIntExtra("clubId", 0);
            this.userId = getIntent().getIntExtra("userID", 0);
            this.userRightRes = (ClubUserRightRes) getIntent().getSerializableExtra("clubUserRightRes");
        }
        // Built only after the intent is read, so it carries the real club id.
        this.memberReq = new ClubMemberReq(this.clubId);
        this.energyList = new ArrayList();
        this.energyAdapter = new MultiTypeAdapter();
        this.energyViewBinder = new ClubSingleEnergyViewBinder(this);
        this.energyAdapter.register(ClubEnergyInfo.class, this.energyViewBinder);
        this.rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        this.rvList.setAdapter(this.energyAdapter);
        this.rvList.addItemDecoration(new RecyclerDivider(this, R.dimen.space_2px, R.color.drive_line_f3f3f3));
        this.meritList = new ArrayList();
        ClubUserRightRes clubUserRightRes = this.userRightRes;
        // Swipe delete needs a rights object with permissions 5, 6 and 10 all granted. A null
        // object, or any one of them missing, leaves it off.
        boolean swipeEnabled = clubUserRightRes != null && clubUserRightRes.isHasPermission(5) && this.userRightRes.isHasPermission(6) && this.userRightRes.isHasPermission(10);
        // Deleting a merit entry asks for confirmation first
        this.adapter = new ClubMeritAdapter(swipeEnabled,
                position -> new DoneRightDialog(this, "是否删除?", new DeleteEnergyListener(this, position)).getDialog().show());
        this.rvMeritList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        this.rvMeritList.setAdapter(this.adapter);
        this.rvMeritList.addItemDecoration(new RecyclerDivider(this, R.dimen.space_2px, R.color.drive_line_f3f3f3));
        this.rvMeritList.addOnItemTouchListener(this.meritClickListener);
        this.tabSegment.setHasIndicator(true);
        this.tabSegment.setIndicatorPosition(false);
        this.tabSegment.setDefaultNormalColor(getResources().getColor(R.color.color_black_ff666666));
        this.tabSegment.setDefaultSelectedColor(getResources().getColor(com.bellebex.kit.R.color.colorAccent));
        this.tabSegment.setIndicatorWidthAdjustContent(true);
        this.tabSegment.addTab(new QMUITabSegment.Tab("爆发力"));
        this.tabSegment.addTab(new QMUITabSegment.Tab("贡献值"));
        // Tab 0 starts selected, so the first refresh loads energy entries.
        this.tabSegment.selectTab(0);
        this.tabSegment.notifyDataChanged();
        this.tabSegment.addOnTabSelectedListener(new EnergyTabListener(this));
        // The first page is loaded by the refresh listener from initListener, not by a direct call
        // here.
        this.smartRefreshLayout.autoRefresh();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Tab 0 shows the energy list, the other tab the merit list
        this.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh resets only the selected tab's page to 0; the other list keeps its page.
            if (this.tabSegment.getSelectedIndex() == 0) {
                setmPageIndex(0);
                getList();
            } else {
                setMeritPageIndex(0);
                loadMerit();
            }
        });
        // Load-more stays off while the content does not fill the layout.
        this.smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        this.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (this.tabSegment.getSelectedIndex() == 0) {
                // When a list has no more pages, the load-more state is finished at once and no
                // request is sent.
                if (this.energyHasMore) {
                    addPageIndex();
                    getList();
                } else {
                    this.smartRefreshLayout.finishLoadMore();
                }
            } else if (this.meritHasMore) {
                addMeritPageIndex();
                loadMerit();
            } else {
                this.smartRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * The tag opens a web page titled "What is contribution value". The head opens
     * MyCreateActivity for this user, with 0 as its second argument.
     */
    @OnClick({R.id.iv_club_head, R.id.energy_tv_tag})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.energy_tv_tag) {
            AgreementWebViewActivity.start(this, "什么是贡献值", "https://www.web.example/energy/auto.html");
        } else {
            // Clicks from any other id are ignored.
            if (id != R.id.iv_club_head) {
                return;
            }
            MyCreateActivity.start(this, 0, this.userId);
        }
    }

    public void addMeritPageIndex() {
        this.meritPageIndex++;
    }

    /**
     * Sets energyPageIndex; the refresh handler uses it to return to page 0.
     */
    public void setmPageIndex(int pageIndex) {
        this.energyPageIndex = pageIndex;
    }

    public void setMeritPageIndex(int pageIndex) {
        this.meritPageIndex = pageIndex;
    }
}
