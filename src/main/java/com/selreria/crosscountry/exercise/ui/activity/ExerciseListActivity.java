/*
 * Shows a filterable, pull-to-refresh list of exercises, with ExerciseListPresenter holding the
 * data and this activity only drawing it. initData sets up the toolbar, starts a request for the
 * publish right, has the presenter fill the three filter views, connects a MultiTypeAdapter to the
 * RecyclerView and starts an automatic refresh. initListener sends refresh gestures to
 * mPresenter.getData(false) and load-more gestures to mPresenter.getData(true). The presenter
 * reports back through showSwitchResult, which reads mPresenter.getInfoResList and picks the list,
 * the no-data view or an error view. The inherited isFirstLoad flag decides whether a failed
 * refresh gets a full-page error or a toast. A RESULT_OK from any screen started here reloads the
 * list the same way a refresh does.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.info.base.BaseRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.diary.ui.activity.DiaryCreateStep1Activity;
import com.selreria.crosscountry.exercise.presenter.ExerciseListPresenter;
import com.selreria.crosscountry.search.ui.SearchActivity;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.sql.bean.ExerciseCreateDBInfo;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.selreria.crosscountry.wiget.multilevel.MultilevelSelectView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.http.GsonUtils;
import app.http.HttpPost;
import app.comment.StatisticsTracker;
import app.share.ButtonDialog;
import app.exercise.adapter.listener.ExerciseListAdapter;
import app.exercise.listener.ExerciseListFilterListener;
import app.exercise.listener.ExerciseListScrollListener;
import app.exercise.listener.ExerciseRightCallback;
import app.exercise.callback2.ExerciseSwitchView;
import app.database.tables.ExerciseCreateDBInfoTable;
import app.util.AppUtils;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 活动列表页面
 */
public class ExerciseListActivity extends MVPBaseActivity<ExerciseListPresenter> implements ExerciseSwitchView {
    @BindView(R.id.rv_exercise_list)
    public RecyclerView rvExerciseList;
    @BindView(R.id.srl_exercise_list_refresh_layout)
    public SmartRefreshLayout srlRefreshLayout;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;
    @BindView(R.id.msv_select_sort)
    public MultilevelSelectView msvSelectSort;
    @BindView(R.id.msv_select_type)
    public MultilevelSelectView msvSelectType;
    @BindView(R.id.msv_select_city)
    public MultilevelSelectView msvSelectCity;
    @BindView(R.id.view_bg)
    public View view_bg;
    @BindView(R.id.iv_exercise_add)
    public ImageView ivExerciseAdd;
    /**
     * Created in initData; showList and showSwitchResult use it without a null check, so neither
     * may run before initData.
     */
    public MultiTypeAdapter adapter;
    /**
     * A new dialog is built on every showCreateDialog call, and its click handlers dismiss
     * whichever instance this field holds at that moment.
     */
    public BottomSheetDialog createDialog;
    /**
     * 是否有发布活动权限
     */
    public boolean hasActivityRight = false;

    /**
     * 监听各种点击选择
     */
    public MultilevelSelectView.OnSelectChangeListener selectListener = new ExerciseListFilterListener(this);

    /**
     * One fixed instance, so that removeOnScrollListener in onPause removes exactly the listener
     * that onResume added and resumes never stack copies.
     */
    public RecyclerView.OnScrollListener scrollListener = new ExerciseListScrollListener(this);

    /**
     * Null or empty input hides the refresh layout and shows the no-data message. Otherwise the
     * layout is shown again, the empty view is hidden and the adapter's items are replaced as a
     * whole, then redrawn with notifyDataSetChanged.
     */
    private void showList(List<ExerciseListInfoRes> exerciseListInfoResList) {
        if (exerciseListInfoResList == null || exerciseListInfoResList.isEmpty()) {
            srlRefreshLayout.setVisibility(View.GONE);
            emptyView.showNotData("\u6682\u65e0\u6d3b\u52a8\uff0c\u8d76\u7d27\u53bb\u521b\u5efa\u6d3b\u52a8\u5427");
        } else {
            srlRefreshLayout.setVisibility(View.VISIBLE);
            emptyView.hide();
            adapter.setItems(exerciseListInfoResList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 打开活动列表
     *
     * @param context 上下文
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, ExerciseListActivity.class);
        // SINGLE_TOP stops a second copy from stacking when this screen is already on top; request
        // code 1 comes back to the calling activity's onActivityResult.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivityForResult(intent, 1);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_exercise_list;
    }

    @Override
    public void initData() {
        StatisticsTracker.onEvent("home_activity");
        ToolBarOptions options = new NimToolBarOptions();
        // The toolbar gets no navigate action; leaving the screen goes through the img_back view
        // handled in onViewClicked.
        options.isNeedNavigate = false;
        setToolBar(options);
        // Runs asynchronously alongside the rest of the setup; its answer arrives later through
        // ExerciseRightCallback.
        checkActivityRight();
        msvSelectSort.setListMaxHeight(R.dimen.space_940px);
        msvSelectType.setListMaxHeight(R.dimen.space_940px);
        msvSelectCity.setListMaxHeight(R.dimen.space_940px);
        // Each presenter call fills one filter view with its options; selection changes come back
        // through selectListener, which initListener attaches.
        mPresenter.getSortList(msvSelectSort);
        mPresenter.getStatusList(msvSelectType);
        mPresenter.getCityList(msvSelectCity);
        adapter = new MultiTypeAdapter();
        ExerciseListAdapter exerciseListAdapter = new ExerciseListAdapter(this);
        adapter.register(ExerciseListInfoRes.class, exerciseListAdapter);
        rvExerciseList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) rvExerciseList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvExerciseList.setAdapter(adapter);
        // The first load starts from this call triggering the refresh listener registered in
        // initListener, not from a direct getData call.
        srlRefreshLayout.autoRefresh();
    }

    /**
     * 设置监听
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initListener() {
        msvSelectSort.setOnChangeListener(selectListener);
        msvSelectType.setOnChangeListener(selectListener);
        msvSelectCity.setOnChangeListener(selectListener);
        // false marks a refresh request, as opposed to the true passed for load-more below.
        srlRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getData(false));
        // Load-more stays off while the list is too short to fill the screen.
        srlRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        srlRefreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.getData(true));
    }

    @OnClick({R.id.img_back, R.id.iv_exercise_add, R.id.tv_exercise_list_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:// 返回按钮
                onBackPressed();
                return;
            case R.id.iv_exercise_add://活动添加
                // Repeated taps within the guard interval are ignored, so the create flow is not
                // opened twice.
                if (TimeUtil.isRouteFastDoubleClick()) return;
                // Signed-in users go into the create flow; everyone else is sent to login first.
                if (canAutoLogin()) {
                    ExerciseCreateStep1Activity.startOrResumeDraft(this);
                } else {
                    LoginActivity.start(this);
                }
                return;
            case R.id.tv_exercise_list_search:  //搜索
                SearchActivity.start(this, SearchActivity.SearchType.EXERCISE);
                // The search event is logged after the search screen is started; control then
                // falls into default and returns.
                StatisticsTracker.onEvent("activity_SH_PE");
            default:
                return;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from any request code are accepted, but anything other than RESULT_OK leaves the
        // list untouched.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        mPresenter.getData(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        rvExerciseList.removeOnScrollListener(scrollListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        rvExerciseList.addOnScrollListener(scrollListener);
    }

    /**
     * 检查发布活动权限
     */
    public void checkActivityRight() {
        BaseRequest baseRequest = new BaseRequest();
        // Sends an otherwise empty BaseRequest as JSON; the reply is handled by
        // ExerciseRightCallback, which is given this activity.
        String params = GsonUtils.toJson3(baseRequest);
        HttpPost.postJson(this, "http://api.service.example/v17/ClubUser/CheckActivityRight", params, new ExerciseRightCallback(this));
    }

    @Override
    public void showSwitchResult(boolean success, boolean isLoadMore) {
        dismissLoadingDialog();
        if (success) {
            srlRefreshLayout.finishRefresh();
            srlRefreshLayout.finishLoadMore();
            adapter.setItems(mPresenter.getInfoResList());
            adapter.notifyDataSetChanged();
            // The list view is made visible on the first successful load only.
            if (isFirstLoad) {
                rvExerciseList.setVisibility(View.VISIBLE);
            }
            isFirstLoad = false;
        } else {
            srlRefreshLayout.finishRefresh(false);
            srlRefreshLayout.finishLoadMore(false);
        }
        if (isLoadMore) {
            if (success) {
                srlRefreshLayout.finishLoadMore(200);
                showList(mPresenter.getInfoResList());
            } else {
                srlRefreshLayout.finishLoadMore(false);
            }
        } else {
            if (success) {
                isFirstLoad = false;
                showList(mPresenter.getInfoResList());
                // After a refresh the view jumps back to the first row, so the new first page is
                // what the user sees.
                rvExerciseList.scrollToPosition(0);
                srlRefreshLayout.finishRefresh(200);
            } else {
                if (isFirstLoad) {
                    srlRefreshLayout.finishRefresh(false);
                    emptyView.showError();
                    // The retry button puts the empty view into its loading state and asks for a
                    // fresh refresh.
                    emptyView.setBtnListener(v -> {
                        emptyView.show(true);
                        mPresenter.getData(false);
                    });
                    // Hides the refresh layout so the error view is the only content on screen.
                    srlRefreshLayout.setVisibility(View.GONE);
                } else {
                    AppUtils.showToastResId(R.string.network_is_not_available);
                }
            }
        }
    }

    /**
     * 进入发布活动选择流程
     */
    private void showCreateDialog() {
        createDialog = new BottomSheetDialog(this);
        View inflate = getLayoutInflater().inflate(R.layout.dialog_create_exercise, null);
        // 设置BottomSheetDialog的内容View
        createDialog.setContentView(inflate);
        inflate.findViewById(R.id.tv_add_exercise).setOnClickListener(view -> {
            // Only a user with hasActivityRight goes on to the draft check; everyone else gets a
            // toast and the sheet stays open.
            if (hasActivityRight) {
                showDraftDialog();
                createDialog.dismiss();
            } else {
                AppUtils.showToastText("\u4f1a\u957f\u548c\u5e72\u4e8b\u624d\u53ef\u4ee5\u53d1\u5e03\u6d3b\u52a8");
            }
        });
        inflate.findViewById(R.id.rl_article_exercise_container).setOnClickListener(view -> {
            openDiaryCreate();
            createDialog.dismiss();
        });
        // Both the image option and the exit icon only close the sheet.
        inflate.findViewById(R.id.rl_img_exercise_container).setOnClickListener(view -> createDialog.dismiss());
        inflate.findViewById(R.id.iv_exit).setOnClickListener(view -> createDialog.dismiss());
        createDialog.show();//显示对话框。
    }

    private void openDiaryCreate() {
        DiaryCreateStep1Activity.start(this, 2, 1);
    }

    /**
     * 展示草稿框
     */
    private void showDraftDialog() {
        // 查询草稿数据
        List<ExerciseCreateDBInfo> exerciseCreateDBInfos = SQLite.select().from(ExerciseCreateDBInfo.class)
                .orderBy(ExerciseCreateDBInfoTable.updataTimeProperty, false)
                .limit(1)
                .queryList();
        // If there are no rows or the stored req is empty, the method returns without showing a
        // dialog.
        String draftReqStr = exerciseCreateDBInfos.size() > 0 ? exerciseCreateDBInfos.get(0).req : "";
        if (TextUtils.isEmpty(draftReqStr)) {
            return;
        }
        ButtonDialog buttonDialog = new ButtonDialog(this);
        buttonDialog.setLeftButton(getString(R.string.loading_draft), () -> {
        }).setRightButton(getString(R.string.new_add_exercise_text), () -> {
        }).show();
    }
}
