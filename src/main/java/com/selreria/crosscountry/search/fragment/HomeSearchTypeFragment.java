/*
 * Runs one tab of a search screen, showing results for a single SearchActivity.SearchType passed
 * in through the fragment arguments. onViewCreated reads that type, hands it to the presenter,
 * builds the matching adapter and wires refresh, load-more and retry to the presenter's first-page
 * and next-page searches. The presenter reports back through setSearching, which copies
 * mPresenter.getItems() into whichever adapter the type selected and switches between the list, an
 * empty message and an error view. For travels types, EventBus follow and praise events are
 * applied in place to the same presenter-owned item list.
 */
package com.selreria.crosscountry.search.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.selreria.crosscountry.bean.YardListInfo;
import com.selreria.crosscountry.club.viewbinder.ClubListViewBinder;
import com.selreria.crosscountry.search.presenter.HomeSearchTypePresenter;
import com.selreria.crosscountry.search.ui.SearchActivity;
import com.selreria.crosscountry.topic.adapter.TopicListAdapter;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.selreria.crosscountry.yard.adapter.YardListAdapter;
import com.selreria.crosscountry.yard.test.YardDetailTestActivity;
import com.netease.nim.demo.main.adapter.binder.HomeHeadTravelsViewBinder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.base.BaseMvpFragment;
import app.divider.RecyclerDivider;
import app.exercise.adapter.listener.ExerciseListAdapter;
import app.model.PairHolder;
import app.model.UserHolder;
import app.search.view.SearchLoadingView;
import app.util.AppUtils;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeSearchTypeFragment extends BaseMvpFragment<HomeSearchTypePresenter> implements SearchLoadingView {
    /**
     * Bundle key under which newInstance stores the search type and onViewCreated reads it back.
     */
    public static String typeKey="type;";
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;
    @BindView(R.id.srl_search_refresh_layout)
    public SmartRefreshLayout srlSearchRefreshLayout;
    @BindView(R.id.rv_search_result)
    public RecyclerView rvSearchResult;
    public SearchActivity.SearchType searchType;
    public String    keyword = "";
    public TopicListAdapter topicAdapter;
    public YardListAdapter yardAdapter;
    public MultiTypeAdapter      exerciseAdapter;
    public MultiTypeAdapter      clubAdapter;
    public MultiTypeAdapter      travelsAdapter;

    public HomeSearchTypeFragment() {
    }

    /**
     * Use this factory rather than the bare constructor, because onViewCreated expects the type
     * under typeKey in the arguments.
     */
    public static HomeSearchTypeFragment newInstance(SearchActivity.SearchType type) {
        HomeSearchTypeFragment fragment = new HomeSearchTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(typeKey, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initListener() {
        srlSearchRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.doSearchFirstPage());

        srlSearchRefreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.doSearchNextPage());

        // The retry button shows the empty view's loading state before asking again for page one.
        emptyView.setBtnListener(view -> {
            emptyView.show(true);
            mPresenter.doSearchFirstPage();
        });
    }

    private void setupRecyclerView() {
        rvSearchResult.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Only the adapter field for the current type is created; the others stay null, so
        // setSearching must switch on the same searchType.
        switch (searchType) {
            case YARD:
                yardAdapter = new YardListAdapter(getActivity());
                // The click position indexes the presenter's item list directly, so adapter data
                // and that list must stay in the same order.
                yardAdapter.setListener(position -> {
                    YardListInfo yardListInfo = (YardListInfo) mPresenter.getItems().get(position);
                    YardDetailTestActivity.start6(getActivity(), yardListInfo.getId());

                });
                // Padding is in raw pixels, 30 on each side, not dp.
                rvSearchResult.setPadding(30, 0, 30, 0);
                rvSearchResult.addItemDecoration(new RecyclerDivider(getActivity(), R.dimen.space_2px, R.color.drive_line_f3f3f3));
                rvSearchResult.setAdapter(yardAdapter);
                break;
            case TOPIC:
                topicAdapter = new TopicListAdapter(getActivity());
                rvSearchResult.setAdapter(topicAdapter);
                rvSearchResult.addItemDecoration(new RecyclerDivider(getActivity(), R.dimen.space_20px, R.color.background));
                break;
            case EXERCISE:
                exerciseAdapter = new MultiTypeAdapter();
                exerciseAdapter.register(ExerciseListInfoRes.class, new ExerciseListAdapter(getActivity()));
                rvSearchResult.setAdapter(exerciseAdapter);
                break;
            case CLUB:
                clubAdapter = new MultiTypeAdapter();
                clubAdapter.register(ClubInfo.class, new ClubListViewBinder(getActivity(), false));
                rvSearchResult.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                rvSearchResult.addItemDecoration(new RecyclerDivider(getActivity(), R.dimen.space_2px, R.color.text_f8f8f9));
                rvSearchResult.setAdapter(clubAdapter);
                break;
            case TRAVELS_IMAGE:
            case TRAVELS_VIDEO:
                travelsAdapter = new MultiTypeAdapter();
                travelsAdapter.register(HomeTravelsRes.class, new HomeHeadTravelsViewBinder(getActivity()));
                rvSearchResult.setAdapter(travelsAdapter);
                break;
        }
    }

    /**
     * Receives every PairHolder posted on the default bus while the view exists, but acts only on
     * the two travels types, the only ones with travelsAdapter set.
     */
    @Subscribe
    public void TravelsFollowRefreshEvent(PairHolder pair) {
        if (searchType == SearchActivity.SearchType.TRAVELS_IMAGE || searchType == SearchActivity.SearchType.TRAVELS_VIDEO)
            updateFollowState(pair);
    }

    @Subscribe
    public void TravelsPraiseRefreshEvent(UserHolder pair) {
        if (searchType == SearchActivity.SearchType.TRAVELS_IMAGE || searchType == SearchActivity.SearchType.TRAVELS_VIDEO)
            updatePraiseState(pair);
    }

    @Override
    public void setSearching(boolean success) {
        srlSearchRefreshLayout.finishRefresh();
        srlSearchRefreshLayout.finishLoadMore();
        if (success) {
            switch (searchType) {
                case YARD:
                    yardAdapter.setData((List) mPresenter.getItems());
                    break;
                case TOPIC:
                    topicAdapter.setData((List) mPresenter.getItems());
                    break;
                case EXERCISE:
                    exerciseAdapter.setItems(mPresenter.getItems());
                    exerciseAdapter.notifyDataSetChanged();
                    break;
                case CLUB:
                    clubAdapter.setItems(mPresenter.getItems());
                    clubAdapter.notifyDataSetChanged();
                    break;
                case TRAVELS_IMAGE:
                case TRAVELS_VIDEO:
                    travelsAdapter.setItems(mPresenter.getItems());
                    travelsAdapter.notifyDataSetChanged();
                    break;
            }

            // After the first successful load, later failures show a toast instead of replacing
            // the list with the error view.
            isFirstLoad = false;
            if (mPresenter.getItems() == null || mPresenter.getItems().isEmpty()) {
                // An empty keyword means nothing has been searched yet, so the placeholder stays
                // hidden instead of showing the not-found message.
                if (keyword.isEmpty())
                    emptyView.hide();
                else
                    emptyView.showNotData("抱歉,没有找到相关信息～\n换一个词试试", R.drawable.img_search_empty);
                // The list is hidden in both empty cases, so only the empty view (or nothing) is
                // visible.
                srlSearchRefreshLayout.setVisibility(View.GONE);
            } else {
                emptyView.hide();
                srlSearchRefreshLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (isFirstLoad)
                emptyView.showError();
            else
                AppUtils.showToastResId(R.string.network_is_not_available);
        }
    }

    @Override
    public int getContentID() {
        return R.layout.fragment_home_search_type;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The type must be read before setupRecyclerView, since switching on a null enum throws a
        // NullPointerException.
        searchType = (SearchActivity.SearchType) getArguments().getSerializable(typeKey);
        mPresenter.initData(searchType);
        setupRecyclerView();
        initListener();
        // Registration happens last, after the adapters exist, and is undone in onDestroyView, so
        // events never reach a fragment without views.
        EventBus.getDefault().register(this);
    }

    public void applyKeyword(String keyword) {
        // Repeating the current keyword is ignored, so the same search is not sent twice.
        if (this.keyword.equals(keyword))
            return;
        this.keyword = keyword;
        mPresenter.search(keyword);
        // autoRefresh fires the refresh listener set in initListener, which requests the first
        // page for the new keyword.
        srlSearchRefreshLayout.autoRefresh();
    }

    private void updateFollowState(PairHolder pair) {
        // Every item with a matching id is updated, not just the first. PairHolder.first is
        // compared with the id and second is the new follow status.
        for (int i = 0; i < mPresenter.getItems().size(); i++) {
            if (mPresenter.getItems().get(i) instanceof HomeTravelsRes) {
                HomeTravelsRes bean = (HomeTravelsRes) mPresenter.getItems().get(i);
                if (pair.first == bean.id) {
                    bean.followStatus = pair.second;
                    // Status 0 means unfollow and decrements the count; any other value increments
                    // it. For example, a count of 5 with status 1 becomes 6, and a later status 0
                    // brings it back to 5.
                    if (bean.followStatus == 0)
                        bean.followCount--;
                    else
                        bean.followCount++;
                    travelsAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    private void updatePraiseState(UserHolder pair) {
        for (int i = 0; i < mPresenter.getItems().size(); i++) {
            if (mPresenter.getItems().get(i) instanceof HomeTravelsRes) {
                HomeTravelsRes bean = (HomeTravelsRes) mPresenter.getItems().get(i);
                // UserHolder.type carries the travels id and position carries the new praise
                // status.
                if (pair.type == bean.id) {
                    // A matching item that already has this status ends the whole method, so later
                    // items are not examined and the count is not changed twice.
                    if (bean.praiseStatus == pair.position)
                        return;
                    bean.praiseStatus = pair.position;
                    if (bean.praiseStatus == 0)
                        bean.praiseCount--;
                    else
                        bean.praiseCount++;
                    travelsAdapter.notifyItemChanged(i);
                }
            }
        }
    }
}
