/*
 * Circle page whose ViewPager vpCircle has two pages. The square page holds three tabbed travel
 * lists loaded by CrossCountryCirclePresenter; the follow page nests CircleRidersFragment and
 * CircleTopicFragment. onInit creates the presenter, then builds both pages. Pulling on the square
 * page asks the presenter for the current tab's data, and the presenter calls back
 * onLoadTravelsFinish, which ends the refresh animations and notifies that tab's adapter. Two
 * header texts switch pages and swap their bold styling and text size.
 */
package com.netease.nim.demo.main.fragment.home;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selreria.crosscountry.wallet.CommonViewsPagerAdapter;
import com.selreria.crosscountry.wiget.HomeTabLayout;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.demo.R;
import com.netease.nim.demo.main.adapter.HomeTravelsViewpagerAdapter;
import com.netease.nim.demo.main.fragment.CircleRidersFragment;
import com.netease.nim.demo.main.fragment.CircleTabLayout;
import com.netease.nim.demo.main.fragment.CircleTopicFragment;
import com.netease.nim.demo.main.fragment.HomeTabFragment;
import com.netease.nim.demo.main.fragment.home.presenter.CrossCountryCirclePresenter;
import com.netease.nim.demo.main.fragment.home.view.ICrossCountryCircleView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.utils.EventParamUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class CorssCountryCircleFragment extends HomeTabFragment implements ICrossCountryCircleView {


    @BindView(R.id.tv_circle_square)
    TextView tvCircleSquare;

    @BindView(R.id.tv_circle_follow)
    TextView tvCircleFollow;

    @BindView(R.id.vp_circle)
    ViewPager vpCircle;

    /**
     * Kept so onLoadTravelsFinish can stop this page's refresh and load-more animations.
     */
    private CircleTabLayout mSquareView;

    private HomeTravelsViewpagerAdapter mTravelsViewpagerAdapter;

    private View initSquareView() {
        CircleTabLayout layout = new CircleTabLayout(getActivity());
        String[] tabTitles = {"推荐", "图片", "游记"};
        mTravelsViewpagerAdapter = new HomeTravelsViewpagerAdapter(getActivity(), tabTitles);
        // Gives the adapter the presenter's lists at indexes 0 to 2, one per tab title, so the
        // presenter must already hold at least three lists.
        mTravelsViewpagerAdapter.setItems(mPresenter.mHomeTravelsList.get(0),
                mPresenter.mHomeTravelsList.get(1),
                mPresenter.mHomeTravelsList.get(2));
        layout.vpCircle.setAdapter(mTravelsViewpagerAdapter);
        layout.tabHome.setupWithViewPager(layout.vpCircle);
        layout.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The selected tab index tells the presenter which of the three lists to load.
                mPresenter.getTravelsData(false, layout.vpCircle.getCurrentItem());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getTravelsData(true, layout.vpCircle.getCurrentItem());
            }
        });
        return layout;
    }

    CrossCountryCirclePresenter mPresenter;

    protected void initPresenter() {
        mPresenter = new CrossCountryCirclePresenter();
        // attachView runs only when the host activity is an RxAppCompatActivity; for any other
        // host it is skipped.
        if (getActivity() instanceof RxAppCompatActivity) {
            mPresenter.attachView((RxAppCompatActivity) getActivity(), this);
        }
    }

    @Override
    protected void onInit() {
        // The presenter loads as soon as it is attached, so it is made once the page's views exist;
        // initSquareView reads it.
        initPresenter();
        List<View> views = new ArrayList<>();
        mSquareView = (CircleTabLayout) initSquareView();
        views.add(mSquareView);
        views.add(initFollowView());
        vpCircle.setAdapter(new CommonViewsPagerAdapter(views));
    }

    private View initFollowView() {
        // getView() is passed only to supply layout parameters; with false, the inflated view is
        // not attached to it.
        View v = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.layout_tab_viewpager, (ViewGroup) getView(), false);
        HomeTabLayout homeTab = (HomeTabLayout) v.findViewById(R.id.tab);
        homeTab.initView();
        ViewPager vp = (ViewPager) v.findViewById(R.id.viewpager);
        // The nested pager gets its own id. FragmentPagerAdapter names its child fragments after
        // the container id, so each pager needs a distinct id.
        vp.setId(R.id.vp_club_album_detail);
        String[] titles = {"车友", "话题"};
        // The square header starts bold because the square page is shown first.
        tvCircleSquare.getPaint().setFakeBoldText(true);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new CircleRidersFragment());
        fragments.add(new CircleTopicFragment());
        // The child fragment manager ties the nested fragments to this fragment's lifecycle. Each
        // position always returns the same fragment instance from the list.
        vp.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        homeTab.setupWithViewPager(vp);
        return v;
    }

    @OnClick({R.id.tv_circle_square, R.id.tv_circle_follow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_circle_square:
                // Acts only when the pager is on another page. The chosen header becomes 20 and
                // bold, the other 16 and regular, then the page switches and an analytics event is
                // sent.
                if (vpCircle.getCurrentItem() != 0) {
                    tvCircleSquare.setTextSize(20);
                    tvCircleSquare.getPaint().setFakeBoldText(true);
                    tvCircleFollow.getPaint().setFakeBoldText(false);
                    tvCircleFollow.setTextSize(16);
                    vpCircle.setCurrentItem(0);
                    MobclickAgent.onEvent(MyApplication.getInstance(), "CircleGround", EventParamUtil.getEventParams());

                }
                break;
            case R.id.tv_circle_follow:
                if (vpCircle.getCurrentItem() != 1) {
                    if (mPresenter.mFollowTravelsItems == null) {
                    }
                    MobclickAgent.onEvent(MyApplication.getInstance(), "CircleAttent", EventParamUtil.getEventParams());

                    tvCircleFollow.setTextSize(20);
                    tvCircleFollow.getPaint().setFakeBoldText(true);
                    tvCircleSquare.getPaint().setFakeBoldText(false);
                    tvCircleSquare.setTextSize(16);
                    vpCircle.setCurrentItem(1);
                }
                break;
        }
    }

    @Override
    public void onLoadTravelsFinish(boolean success, boolean isRefresh, int currentClickPos, int count) {
        mSquareView.refreshLayout.finishRefresh();
        mSquareView.refreshLayout.finishLoadMore();
        dismissLoadingDialog();
        if (success) {
            // Picks the adapter of the tab that was loaded, not the tab shown now.
            MultiTypeAdapter adapter = mTravelsViewpagerAdapter.getPositionAdapter(currentClickPos);
            if (isRefresh) {
                adapter.notifyDataSetChanged();
            } else {
                // The presenter has already appended to the list. Example: 30 items after adding
                // 10 gives notifyItemRangeInserted(20, 10).
                adapter.notifyItemRangeInserted(adapter.getItems().size() - count, count);
            }
        }
    }

    @Override
    public void getFollowTravelsResult(boolean success, boolean isRefresh, int currentPagerPos) {

    }

    @Override
    public void getFollowTopicResult(boolean success, boolean isRefresh, int followType) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null check because mPresenter is created only in onInit.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }
}
