/*
 * Pager adapter whose pages are RecyclerViews built once, in the constructor, each paired with its
 * own MultiTypeAdapter. initData builds one page. On that page, HomeTravelsRes items go to
 * HomeHeadTravelsViewBinder and HeadViewData items go to an empty-state binder. instantiateItem
 * and destroyItem only attach and detach these long-lived views. Callers fill pages through
 * setItems, one list per page in order. unRegisterEventBus passes the release on to the travels
 * binder.
 */
package com.netease.nim.demo.main.adapter.binder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.selreria.crosscountry.bean.HeadViewData;
import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.selreria.crosscountry.utils.WrapperLinearLayoutManager;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.netease.nim.demo.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 首页俱乐部下的日记recycler的viewpager,没有下拉刷新
 */
public class HomeClubTravelsViewpagerAdapter extends PagerAdapter {
    public Activity mActivity;
    public String[] title = null;
    public int type;
    /**
     * mRecyclerViews and mMultiTypeAdapters are parallel lists: index i in one belongs to index i
     * in the other.
     */
    public List<RecyclerView> mRecyclerViews;
    public List<MultiTypeAdapter> mMultiTypeAdapters;

    /**
     * This reference is kept so unRegisterEventBus can reach the binder after construction.
     */
    public HomeHeadTravelsViewBinder homeHeadTravelsViewBinder;

    public HomeClubTravelsViewpagerAdapter(Activity activity, String[] title) {
        this(activity,title,0);
    }

    public HomeClubTravelsViewpagerAdapter(Activity activity, String[] title, int type) {
        mActivity = activity;
        this.title = title;
        this.type = type;
        // initData must run in the constructor because getCount and every page lookup read the
        // lists it creates.
        initData();
    }


    @Override
    public int getCount() {
        // The page count comes from the built RecyclerViews, not from the titles; with initData as
        // shown it is 1.
        return mRecyclerViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page view itself, so a reference comparison is enough.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The same RecyclerView is re-added each time, so its adapter data and scroll state
        // survive being destroyed and re-created.
        View view = mRecyclerViews.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // This only detaches the view; it stays in mRecyclerViews for reuse.
        container.removeView(mRecyclerViews.get(position));
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are used only when the array length matches the page count. For example, two
        // titles for one page fall back to the PagerAdapter default, which is null.
        if (null != title && title.length == mRecyclerViews.size()) {
            return title[position];
        }
        return super.getPageTitle(position);
    }

    private void initData() {
        mRecyclerViews = new ArrayList<>();
        mMultiTypeAdapters = new ArrayList<>();
            MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
            RecyclerView recyclerView = createNewRecyclerview();
            homeHeadTravelsViewBinder = new HomeHeadTravelsViewBinder(mActivity);
            multiTypeAdapter.register(HomeTravelsRes.class, homeHeadTravelsViewBinder);
            // A list holding a HeadViewData renders the empty-state layout, which gives a caller a
            // way to show "nothing here".
            multiTypeAdapter.register(HeadViewData.class, createEmptyViewBinder());
            recyclerView.setAdapter(multiTypeAdapter);
            mMultiTypeAdapters.add(multiTypeAdapter);
            mRecyclerViews.add(recyclerView);
    }

    /**
     * 生成新的RecyclerView
     */
    private RecyclerView createNewRecyclerview() {
        RecyclerView recyclerView = new RecyclerView(mActivity);
        recyclerView.setLayoutManager(new WrapperLinearLayoutManager(mActivity));
        return recyclerView;
    }


    public void setItems(List... items) {
        // items[i] fills page i. Passing more lists than there are pages throws from
        // mMultiTypeAdapters.get, and passing fewer leaves the later pages unchanged.
        List<List> listList = Arrays.asList(items);
        for (int i = 0; i < listList.size(); i++) {
            getPositionAdapter(i).setItems(listList.get(i));
        }
    }

    /**
     * 点位的adapter
     */
    public MultiTypeAdapter getPositionAdapter(int position) {
        return mMultiTypeAdapters.get(position);
    }

    /**
     * 点位的recyclerView
     */
    public RecyclerView getPositionRecycler(int position) {
        return mRecyclerViews.get(position);
    }




    /**
     * 空视图
     */
    private CommonHeadViewbinder createEmptyViewBinder() {
        // This anonymous subclass replaces onBindViewHolder, so the empty row gets no click
        // listener, unlike the base binder.
        return new CommonHeadViewbinder(R.layout.common_empty_view) {
            @Override
            public void onBindViewHolder(@NonNull CommonHeadViewHolder holder, @NonNull HeadViewData items) {
                UIEmptyView emptyView = holder.itemView.findViewById(R.id.empty_view);
                emptyView.showNotData("这里空空如也");
            }
        };
    }

    public void unRegisterEventBus() {
        // The null check keeps this callable even if construction did not finish building the
        // binder.
        if (null != homeHeadTravelsViewBinder) {
            homeHeadTravelsViewBinder.unRegisterEventBus();
        }
    }
}
