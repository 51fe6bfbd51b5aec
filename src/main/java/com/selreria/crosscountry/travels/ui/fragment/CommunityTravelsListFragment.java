/*
 * Shows one community's travel entries in a pull-to-refresh list, and offers a bottom sheet for
 * starting a new entry from an article, images or a video. The presenter holds the list and
 * fetches it. The fragment asks for data on pull-down, load-more, retry and resume. The presenter
 * answers through showRefreshState, which reads getInfoResList back into the adapter. All wiring
 * happens in onActivityCreated, and picker results come back through onActivityResult, which
 * forwards them to the creation screen with a type number.
 */
package com.selreria.crosscountry.travels.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selreria.crosscountry.activity.ImageSelectorActivity;
import com.selreria.crosscountry.activity.VideoSelectorActivity;
import com.selreria.crosscountry.bean.ConfigRes;
import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.diary.ui.activity.DiaryCreateStep1Activity;
import com.selreria.crosscountry.travels.presenter.CommunityTravelsPresenter;
import com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivity;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.travels.scroll.CommunityTravelsScrollListener;
import app.travels.view.TravelsRefreshView;
import app.util.AppUtils;
import app.comment.StatisticsTracker;
import app.exercise.adapter.listener.ExerciseListAdapter;
import app.base.BaseMvpFragment;
import app.widget.dialog.bottom.sheet.BaseBottomDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class CommunityTravelsListFragment extends BaseMvpFragment<CommunityTravelsPresenter> implements TravelsRefreshView {

    /**
     * Bundle key under which newInstance stores the community id and onActivityCreated reads it
     * back.
     */
    public static final String ARG_COMMUNITY_ID = "communityId";

    /**
     * These four views are assigned by the generated binding class from the layout named in
     * getContentID, and are null until that binding runs.
     */
    @BindView(R.id.srl_exercise_list_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_exercise_list)
    public RecyclerView rvTravelsList;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;
    @BindView(R.id.fl_icon)
    public FrameLayout flIcon;

    /**
     * Created in onActivityCreated, so it stays null before then and also when the fragment has no
     * arguments.
     */
    public MultiTypeAdapter adapter;

    /**
     * Every reload passes false except load-more, which passes true. The empty-view button
     * therefore retries a full reload rather than a next page.
     */
    private void initListener() {
        emptyView.setBtnListener(v -> {
            emptyView.show(true);
            mPresenter.getData(false);
        });
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getData(false));
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.getData(true));
        flIcon.setOnClickListener(v -> showCreateDialog());
        rvTravelsList.addOnScrollListener(new CommunityTravelsScrollListener(this));
    }


    /**
     * A null or empty list hides the whole refresh layout and shows the empty-view message in its
     * place. Otherwise the list replaces the adapter's items and every row is redrawn.
     */
    private void updateTravelList(List<ExerciseListInfoRes> exerciseListInfoResList) {
        if (exerciseListInfoResList == null || exerciseListInfoResList.isEmpty()) {
            smartRefreshLayout.setVisibility(View.GONE);
            emptyView.showNotData("暂无游记，赶紧去创建游记吧");
        } else {
            smartRefreshLayout.setVisibility(View.VISIBLE);
            emptyView.hide();
            adapter.setItems(exerciseListInfoResList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Keeping the id in the arguments Bundle lets it survive when the system recreates the
     * fragment.
     */
    public static CommunityTravelsListFragment newInstance(String communityId) {
        Bundle args = new Bundle();
        args.putString(ARG_COMMUNITY_ID, communityId);
        CommunityTravelsListFragment info = new CommunityTravelsListFragment();
        info.setArguments(args);
        return info;
    }

    /**
     * Each choice starts its own flow and then dismisses the sheet; the exit icon only dismisses
     * it.
     */
    private void showCreateDialog() {
        BaseBottomDialog dialog = new BaseBottomDialog(mContext);
        View view = getLayoutInflater().inflate(R.layout.dialog_create_travels, null);
        dialog.setContentView(view);
        view.findViewById(R.id.rl_article_exercise_container).setOnClickListener(v -> {
            openDiaryCreate();
            dialog.dismiss();
        });
        view.findViewById(R.id.rl_img_exercise_container).setOnClickListener(v -> {
            // Starts with an empty preselection list. onActivityResult matches the returned images
            // on ImageSelectorActivity.REQUEST_CODE.
            ImageSelectorActivity.start(getActivity(), ConfigRes.getInstance().getTravelsImg(), new ArrayList<>(), 3);
            dialog.dismiss();
        });
        view.findViewById(R.id.rl_video_exercise_container).setOnClickListener(v -> {
            VideoSelectorActivity.startForResult(getActivity(), 3);
            dialog.dismiss();
        });
        view.findViewById(R.id.iv_exit).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void openDiaryCreate() {
        DiaryCreateStep1Activity.start(mContext, 2, 1);
    }

    @Override
    public int getContentID() {
        return R.layout.fragment_community_travels_list;
    }

    /**
     * With no arguments this returns before creating the adapter or attaching any listener.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() == null) {
            return;
        }
        String communityId = getArguments().getString(ARG_COMMUNITY_ID);
        mPresenter.initRes(communityId);
        adapter = new MultiTypeAdapter();
        adapter.register(ExerciseListInfoRes.class, new ExerciseListAdapter(getActivity()));
        rvTravelsList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvTravelsList.setAdapter(adapter);
        // Listeners must be attached before autoRefresh, because autoRefresh fires the refresh
        // listener, which is what calls getData(false).
        initListener();
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without an Intent are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case ImageSelectorActivity.REQUEST_CODE: {
                    Serializable serializableExtra = data.getSerializableExtra("image_switcher_list");
                    AppUtils.castTo(serializableExtra);
                    // The extra is cast to a raw ArrayList and handed on as type 1. The two
                    // statistics events are sent only after the creation screen has been started.
                    ArrayList imageList = (ArrayList) serializableExtra;
                    TravelsCreateActivity.startWithType(getActivity(), 1, imageList);
                    StatisticsTracker.onEvent("ph_photo");
                    StatisticsTracker.onEvent("ph_photo_add_PE_CA_SE");
                }
                break;
                case VideoSelectorActivity.REQUEST_CODE_SELECT_VIDEO: {
                    Serializable serializableExtra = data.getSerializableExtra("video_switcher_list");
                    AppUtils.castTo(serializableExtra);
                    ArrayList videoList = (ArrayList) serializableExtra;
                    // Videos take the same path as images but use type 2 and a single event.
                    TravelsCreateActivity.startWithType(getActivity(), 2, videoList);
                    StatisticsTracker.onEvent("ph_video");
                }
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page on every resume, including after returning from a creation
        // screen.
        mPresenter.getData(false);
    }

    /**
     * Called by the presenter after each fetch. On success both indicators close and the adapter
     * takes the presenter's current list; on failure both close as failed. The branch below then
     * finishes the matching indicator again and updates the screen for load-more or pull-down.
     */
    @Override
    public void showRefreshState(boolean success, boolean isLoadMore) {
        if (success) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            adapter.setItems(mPresenter.getInfoResList());
        } else {
            smartRefreshLayout.finishRefresh(false);
            smartRefreshLayout.finishLoadMore(false);
        }
        //加载更多
        if (isLoadMore) {
            if (success) {
                // Closes the load-more footer after a 200 ms delay.
                smartRefreshLayout.finishLoadMore(200);
                updateTravelList(mPresenter.getInfoResList());
            } else {
                smartRefreshLayout.finishLoadMore(false);
            }
        } else {
            //下拉刷新
            if (!success) {
                // A failed first pull-down swaps the list for the error view, since nothing has
                // been shown yet. Later failures keep the old rows and only show a toast.
                if (isFirstLoad) {
                    smartRefreshLayout.finishRefresh(false);
                    emptyView.showError();
                    smartRefreshLayout.setVisibility(View.GONE);
                } else {
                    AppUtils.showToastResId(R.string.network_is_not_available);
                }
            } else {
                // Cleared on the first successful pull-down, so any later failure takes the toast
                // path instead of the error view.
                isFirstLoad = false;
                updateTravelList(mPresenter.getInfoResList());
                smartRefreshLayout.finishRefresh(200);
            }
        }
    }
}
