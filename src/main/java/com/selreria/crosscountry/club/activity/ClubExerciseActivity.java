/*
 * Shows a paged list of one club's activities that the user can pull to refresh, page through and
 * tap into. initData reads the ClubInfo handed over by start, builds a single ClubDetailReq that
 * every page request reuses, asks for the user's rights in the club, wires the list and starts an
 * automatic refresh. Each refresh or load-more goes through loadExercises, and onLoadFinished then
 * closes the refresh state and picks between the list, the empty text and the error view. The add
 * button opens the activity-creation flow, but only for a user who can log in automatically.
 */
package com.selreria.crosscountry.club.activity;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.ToastUtil;
import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.bean.request.ClubDetailReq;
import com.selreria.crosscountry.bean.request.ClubSetUserRightListReq;
import com.selreria.crosscountry.exercise.adapter.ExerciseListAdapter;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseCreateDialogActivity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseCreateStep1Activity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseDetailActivity;
import com.selreria.crosscountry.sql.bean.ExerciseCreateDBInfo;
import com.selreria.crosscountry.sql.bean.ExerciseCreateDBInfo_Table;
import com.selreria.crosscountry.wiget.DraftChoiceDialog;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.http.HttpClient;
import com.http.JsonUtil;
import common.mvp.BasePresenter;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.MyItemDecoration;
import com.yueyexia.app.R;

import java.util.ArrayList;
import java.util.List;

public class ClubExerciseActivity extends MVPBaseActivity<BasePresenter> {

    /**
     * Read from the "data" extra in initData. Later code calls getId() on it, so the screen needs
     * this extra to be present.
     */
    private ClubInfo clubInfo;

    /**
     * Built once per screen and reused for every page. Its page index is the only paging state,
     * and loadExercises changes it before each request.
     */
    private ClubDetailReq detailReq;
    private ExerciseListAdapter adapter;
    @BindView(R.id.rlv_yard_comment)
    public RecyclerView rlvYardComment;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.ui_tip_view)
    UIEmptyView emptyView;

    @BindView(R.id.ib_club_add_exercise)
    ImageButton ibClubAddExercise;

    @BindView(R.id.tv_empty_text)
    TextView tvEmptyText;
    /**
     * Passed to the adapter in initData. The item click handler also indexes this list to turn a
     * row position into an exercise id, so rows and list entries must stay in the same order.
     */
    List<ExerciseListInfoRes> exerciseList = new ArrayList<>();


    /**
     * Puts the club under the key "data", which is the key initData reads back with
     * getSerializableExtra.
     */
    public static void start(Activity context, ClubInfo info) {
        Intent intent = new Intent(context, ClubExerciseActivity.class);
        intent.putExtra("data", info);
        context.startActivity(intent);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_club_exercise_list;
    }


    @Override
    public void initData() {
        setToolBar(new NimToolBarOptions("活动列表"));
        clubInfo = (ClubInfo) getIntent().getSerializableExtra("data");
        detailReq = new ClubDetailReq(clubInfo.getId());
        // The rights request is sent before the list is set up. Its answer comes back on its own
        // callback, separate from the list loading.
        checkUserRights();

        adapter = new ExerciseListAdapter(this);
        adapter.setItems(exerciseList);
        rlvYardComment.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlvYardComment.setAdapter(adapter);
        rlvYardComment.addItemDecoration(new MyItemDecoration(this, R.dimen.space_20px, R.color.color_ececec));

        adapter.setItemClickListener(position -> ExerciseDetailActivity.start(ClubExerciseActivity.this, exerciseList.get(position).getExerciseId()));

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> loadExercises(false));
        // Load-more is not triggered while the items do not fill the screen, so a short first page
        // does not at once ask for page 1.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadExercises(true));
        // Autorefresh with no delay and animationOnly set to false calls the refresh listener, so
        // the first page is requested through loadExercises(false) without a separate call.
        smartRefreshLayout.autoRefresh(0, 50, 1, false);
    }

    @Override
    public void initListener() {
        // The retry button on the error view reloads from page 0, the same path as
        // pull-to-refresh.
        emptyView.setBtnListener(v -> {
            emptyView.show(true);
            loadExercises(false);
        });
    }

    /**
     * A refresh resets the index to 0 and a load-more adds one before posting. For example, one
     * refresh and two load-mores request pages 0, 1 and 2, and the next pull starts again at 0.
     */
    private void loadExercises(boolean isLoadMore) {
        if (isLoadMore) {
            detailReq.setPageIndex(detailReq.getPageIndex() + 1);
        } else
            detailReq.setPageIndex(0);

        HttpClient.post(this, "http://api.app.example/v10/Club/GetClubActivityList", JsonUtil.toJson(this.detailReq),
                new ClubExerciseListCallback(this, isLoadMore));

    }


    /**
     * Skipped when canAutoLogin() is false. In that case no rights request is made for this club.
     */
    public void checkUserRights() {
        if (canAutoLogin()) {
            ClubSetUserRightListReq req = new ClubSetUserRightListReq();
            req.setClubID(this.clubInfo.getId());
            HttpClient.post(ClubExerciseActivity.this, "http://api.app.example/v10/Club/GetUserRightList", JsonUtil.toJson(req),
                    new ClubUserRightCallback(this));
        }
    }


    /**
     * 加载结束后更新列表与刷新状态
     */
    public void onLoadFinished(boolean success) {
        // Both refresh and load-more are finished, because this method is not told which of them
        // started the load. The 200 ms is the delay before each indicator closes.
        if (success) {
            isFirstLoad = false;
            smartRefreshLayout.finishLoadMore(200);
            smartRefreshLayout.finishRefresh(200);
            // An empty result shows the empty text and leaves the list and the empty view as they
            // are.
            if (exerciseList == null || exerciseList.isEmpty()) {
                tvEmptyText.setVisibility(View.VISIBLE);
            } else {
                emptyView.hide();
                adapter.notifyDataSetChanged();
                tvEmptyText.setVisibility(View.GONE);
            }
        } else {
            smartRefreshLayout.finishLoadMore(false);
            smartRefreshLayout.finishRefresh(false);
            // isFirstLoad is cleared on the first success. So the full error view is used only
            // until one load has worked, and later failures show just a toast.
            if (isFirstLoad) {
                emptyView.showError();

            } else {
                ToastUtil.show(R.string.network_is_not_available);
            }
        }
    }


    @OnClick({R.id.ib_club_add_exercise})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_club_add_exercise:
                if (canAutoLogin()) {
                    ExerciseCreateDialogActivity.start(this);
                }
                break;
        }
    }

    /**
     * Finds the newest saved draft by sorting on sortKey descending with limit 1. If there is no
     * draft, or its req string is empty, step 1 opens for this club. Otherwise a dialog offers to
     * resume that draft by its id or to start a new one.
     */
    private void showCreateOrDraftDialog() {
        List<ExerciseCreateDBInfo> dbInfos = SQLite.select(new IProperty[0]).from(ExerciseCreateDBInfo.class)
                .orderBy(ExerciseCreateDBInfo_Table.sortKey, false).limit(1).queryList();
        String reqString = "";
        if (dbInfos.size() > 0)
            reqString = dbInfos.get(0).req;

        if (TextUtils.isEmpty(reqString)) {
            ExerciseCreateStep1Activity.startWithClub(this, clubInfo);
            return;
        }

        DraftChoiceDialog choiceDialog = new DraftChoiceDialog(ClubExerciseActivity.this);
        choiceDialog.setDraftButton(getString(R.string.loading_draft), () -> ExerciseCreateStep1Activity.startWithCache(ClubExerciseActivity.this, true, dbInfos.get(0).id, 1))
                .setNewButton(getString(R.string.new_add_exercise_text), () -> ExerciseCreateStep1Activity.startWithClub(ClubExerciseActivity.this, clubInfo)).show();
    }
}
