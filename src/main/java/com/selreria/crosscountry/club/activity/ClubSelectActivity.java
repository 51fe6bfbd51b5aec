/*
 * Lets the user pick one or several clubs from a paged list and returns the choice to the calling
 * activity as a list of ClubInfo under the "select_club" extra. Callers launch it through start or
 * startWithEmptyFlag with an Option whose maxSelect picks single or multi mode. initData builds
 * the adapter from that Option and starts the first load through the refresh layout. loadClubs
 * posts the shared searchRequest, and ClubSelectListCallback reaches back into the activity
 * through the static accessors at the end. Picks made in ClubSelectorSearchActivity come back
 * through onActivityResult, where single mode finishes at once and multi mode toggles the club in
 * the adapter's selection.
 */
package com.selreria.crosscountry.club.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.SearchUserClubListRequest;
import com.selreria.crosscountry.club.adapter.ClubSelectAdapter;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import common.mvp.BasePresenter;
import app.divider.RecyclerDivider;
import app.util.UserPrefs;
import app.util.AppUtils;
import app.http.HttpPost;
import app.http.GsonUtils;
import app.club.listener.ClubSelectListCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClubSelectActivity extends MVPBaseActivity<BasePresenter> implements ClubSelectAdapter.SelectionListener {

    /**
     * Public request code offered to callers of start; nothing in this class compares against it.
     */
    public static final int CLUB_REQUEST_CODE = 0x23F;

    /**
     * Intent extra keys shared by start, startWithEmptyFlag, initData, onClick and loadClubs, so
     * the launch helpers and the readers must keep using these names.
     */
    public static final String MY_MANAGE_EXTRA = "myManage";
    public static final String OPTION_DATA_EXTRA = "option_data";

    @BindView(R.id.rlv_yard_select_list)
    public RecyclerView rlvYardSelectList;

    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;

    @BindView(R.id.refresh_layout_yard)
    public SmartRefreshLayout refreshLayoutYard;

    @BindView(R.id.tv_empty)
    public TextView tvEmpty;

    @BindView(R.id.afl_select_club)
    public TagFlowLayout aflSelectClub;

    @BindView(R.id.ll_club_select_container)
    public LinearLayout llClubSelectContainer;

    @BindView(R.id.focus_club)
    public TextView focusClub;

    /**
     * Read from the intent in initData and null until then; when the extra is absent, initData
     * returns early without building the adapter.
     */
    public Option option;

    /**
     * Assigned through setClubList from the list callback.
     */
    public List<ClubInfo> clubList;

    /**
     * One request object is reused for every page, so the page index carries over between refresh
     * and load-more calls.
     */
    public SearchUserClubListRequest searchRequest = new SearchUserClubListRequest();

    public ClubSelectAdapter adapter;

    /**
     * Request codes for the search screen; onActivityResult uses them to tell a single pick, which
     * ends this screen, from a multi pick, which toggles the selection.
     */
    public final int requestCodeSingle = 0xb;

    public final int requestCodeMulti = 0x16;

    @Override
    @OnClick({R.id.search_layout, R.id.focus_club, R.id.yard_back})
    public void onClick(View view) {
        switch (view.getId()) {
            // Confirms a multi selection; with nothing selected the click does nothing and the
            // screen stays open.
            case R.id.focus_club:
                ArrayList<ClubInfo> selectedYards = adapter.getSelectedYards();
                if (selectedYards != null && !selectedYards.isEmpty()) {
                    returnSelectedClubs(selectedYards);
                }
                break;
            case R.id.search_layout:
                // The request code follows maxSelect: with maxSelect 1 the search result ends this
                // screen directly, and any other value returns into the toggle path of
                // onActivityResult.
                boolean myManage = getIntent().getBooleanExtra(MY_MANAGE_EXTRA, false);
                if (option.maxSelect == 1) {
                    ClubSelectorSearchActivity.start(this, option.maxSelect, myManage, requestCodeSingle);
                } else {
                    ClubSelectorSearchActivity.start(this, option.maxSelect, myManage, requestCodeMulti);
                }
                break;
            case R.id.yard_back:
                finish();
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled search, or any result other than RESULT_OK, leaves the current selection
        // untouched.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case requestCodeSingle:
                Serializable singleResult = data.getSerializableExtra("select_club");
                AppUtils.logObject(singleResult);
                ClubInfo clubInfo = (ClubInfo) singleResult;
                // The lone pick is wrapped in a list so callers read the same list-shaped
                // "select_club" extra in both single and multi mode.
                List<ClubInfo> selectClubList = new ArrayList<>();
                selectClubList.add(clubInfo);
                Intent intent = new Intent();
                intent.putExtra("select_club", (Serializable) selectClubList);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case requestCodeMulti:
                Serializable multiResult = data.getSerializableExtra("select_club");
                AppUtils.logObject(multiResult);
                ClubInfo selectClub = (ClubInfo) multiResult;
                // contains and remove go by ClubInfo equality, so picking a club that is already
                // selected deselects it: selecting A, then B, then A again leaves only B.
                ArrayList<ClubInfo> selectYards = adapter.getSelectedYards();
                if (selectYards.contains(selectClub)) {
                    selectYards.remove(selectClub);
                } else {
                    selectYards.add(selectClub);
                }
                // Same visibility and colour rule as the adapter's selection listener in initData:
                // a non-empty selection shows the chip container and makes the confirm button
                // active.
                if (selectYards.size() > 0) {
                    llClubSelectContainer.setVisibility(View.VISIBLE);
                    focusClub.setSelected(false);
                    focusClub.setTextColor(getResources().getColor(R.color.color_black_333333));
                } else {
                    llClubSelectContainer.setVisibility(View.GONE);
                    focusClub.setSelected(true);
                    focusClub.setTextColor(getResources().getColor(R.color.color_black_ff999999));
                }
                adapter.setSelectedYards(selectYards);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getContentID() {
        return R.layout.activity_club_select;
    }

    @Override
    public void initData() {
        option = (Option) getIntent().getSerializableExtra(OPTION_DATA_EXTRA);
        if (option == null) {
            return;
        }

        rlvYardSelectList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ClubSelectAdapter(this, option);
        // Single mode hides the confirm button and the chip container; there a selection ends
        // through the SelectionListener callback instead.
        if (option.maxSelect == 1) {
            adapter.setSelectChangeListener(this);
            focusClub.setVisibility(View.GONE);
            llClubSelectContainer.setVisibility(View.GONE);
        }
        // The confirm button starts grey and marked selected, which here stands for the empty
        // state; the listener below flips it as the selection count changes.
        focusClub.setSelected(true);
        focusClub.setTextColor(getResources().getColor(R.color.color_black_ff999999));
        rlvYardSelectList.setAdapter(adapter);

        adapter.setOnSelectionChangedListener((selected, selectCoun) -> {
            if (selectCoun > 0) {
                llClubSelectContainer.setVisibility(View.VISIBLE);
                focusClub.setSelected(false);
                focusClub.setTextColor(getResources().getColor(R.color.color_black_333333));
            } else {
                llClubSelectContainer.setVisibility(View.GONE);
                focusClub.setSelected(true);
                focusClub.setTextColor(getResources().getColor(R.color.color_black_ff999999));
            }
        });
        adapter.setSelectChangeListener(this);
        rlvYardSelectList.addItemDecoration(new RecyclerDivider(this, R.dimen.space_1px, R.color.color_divider));
        // autoRefresh starts the first load through the refresh listener set in initListener.
        refreshLayoutYard.autoRefresh();
    }

    @Override
    public void initListener() {

        // The empty view's button, pull-to-refresh and load-more all go through loadClubs, and
        // only load-more advances the page.
        emptyView.setBtnListener(v -> loadClubs(false));

        refreshLayoutYard.setOnRefreshListener(refreshLayout -> loadClubs(false));

        refreshLayoutYard.setOnLoadMoreListener(refreshLayout -> loadClubs(true));

        // Returns RESULT_OK with no "select_club" extra, so the caller receives an empty choice
        // rather than a cancel.
        tvEmpty.setOnClickListener((v) -> {
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        });
    }

    /**
     * Each call rewrites page size 20 and the current user id, then sets the page: a refresh
     * resets it to 0 and a load-more adds one, so a refresh followed by two load-mores asks for
     * pages 0, 1 and 2. The myManage extra chooses the managed-club endpoint over the user's own
     * club list. What happens to the reply is left to ClubSelectListCallback, which is told
     * whether this was a load-more.
     */
    public void loadClubs(boolean isLoadMore) {

        searchRequest.setPageSize(20);

        searchRequest.setFindUserID(UserPrefs.getUserId());
        if (isLoadMore) {
            searchRequest.setPageIndex(searchRequest.getPageIndex() + 1);
        } else {
            searchRequest.setPageIndex(0);
        }

        boolean myManage = getIntent().getBooleanExtra(MY_MANAGE_EXTRA, false);

        HttpPost.postJson(this, myManage ? "http://api.clubapp.example/v17/Club/GetManagerClubList" : "http://api.clubapp.example/v17/Club/GetUserClubList", GsonUtils.toJson3(searchRequest), new ClubSelectListCallback(this, isLoadMore));
    }

    /**
     * Launches for a result; on success the caller's onActivityResult receives a list of ClubInfo
     * under "select_club".
     */
    public static void start(Activity activity, Option option, boolean myManage, int requestCode) {
        Intent intent = new Intent(activity, ClubSelectActivity.class);
        intent.putExtra(OPTION_DATA_EXTRA, option);
        intent.putExtra(MY_MANAGE_EXTRA, myManage);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as start, plus a boolean written under the "SELECTOR_EMPTY" extra key.
     */
    public static void startWithEmptyFlag(Activity activity, Option option, boolean myManage, int requestCode, boolean isEmpty) {
        Intent intent = new Intent(activity, ClubSelectActivity.class);
        intent.putExtra(OPTION_DATA_EXTRA, option);
        intent.putExtra(MY_MANAGE_EXTRA, myManage);
        intent.putExtra("SELECTOR_EMPTY", isEmpty);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void returnSelectedClubs(ArrayList<ClubInfo> value) {
        Intent data = new Intent();
        data.putExtra("select_club", value);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * Serializable so it can travel as an intent extra. maxSelect defaults to 10, and
     * selectYardList starts empty rather than null. The whole object is handed to
     * ClubSelectAdapter.
     */
    public static class Option implements Serializable {
        public int cityID;
        public String cityName;
        public int id;
        public String clubName;
        public String logoImgUrl;
        public String coverImgUrl;
        public int userCount;
        public int bigEventCount;
        public int travelsCount;
        public int activityCount;
        public int isJoin;
        public int userType;
        public String userTypeName;
        public boolean isEmpty;
        public int maxSelect = 10;
        public ArrayList<ClubInfo> selectYardList = new ArrayList<>();
    }

    // Accessors used by the list callback
    public static ClubSelectAdapter getAdapter(ClubSelectActivity activity) {
        return activity.adapter;
    }

    public static List<ClubInfo> getClubList(ClubSelectActivity activity) {
        return activity.clubList;
    }

    public static List<ClubInfo> setClubList(ClubSelectActivity activity, List<ClubInfo> clubList) {
        activity.clubList = clubList;
        return clubList;
    }

    public static Option getListState(ClubSelectActivity activity) {
        return activity.option;
    }

    public static SearchUserClubListRequest getPageRequest(ClubSelectActivity activity) {
        return activity.searchRequest;
    }
}
