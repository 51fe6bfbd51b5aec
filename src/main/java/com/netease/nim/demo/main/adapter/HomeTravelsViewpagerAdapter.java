/*
 * Pager adapter whose pages are RecyclerViews built once in the constructor and kept for the
 * adapter's life, each driven by its own MultiTypeAdapter. With type 0 there are three pages: two
 * two-column staggered grids and one vertical list. Any other type drops the second grid and gives
 * two pages. Both lists are filled in the same order, so index i in mRecyclerViews and
 * mMultiTypeAdapters is the same page, and setItems relies on that order to give each list of data
 * to its page.
 */
package com.netease.nim.demo.main.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import com.selreria.crosscountry.bean.HeadViewData;
import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.selreria.crosscountry.utils.WrapperLinearLayoutManager;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.netease.nim.demo.R;
import com.netease.nim.demo.main.adapter.binder.CommonHeadViewbinder;
import com.netease.nim.demo.main.adapter.binder.HomeCoverTravelsViewbinder;
import com.netease.nim.demo.main.adapter.binder.TravelsListViewBinder;
import com.netease.nim.demo.main.adapter.binder.VideoListViewBinder;

import app.comment.CommonUtils;
import app.divider.RecyclerDivider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.MultiTypeAdapter;

public class HomeTravelsViewpagerAdapter extends PagerAdapter {

    public Activity mActivity;
    public List<RecyclerView> mRecyclerViews;
    public List<MultiTypeAdapter> mMultiTypeAdapters;
    /**
     * Page titles, used only when their count equals the page count.
     */
    public String[] title = null;
    /**
     * 0 keeps the second grid page; any other value removes it.
     */
    public int type;

    /**
     * Defaults type to 0, which gives three pages.
     */
    public HomeTravelsViewpagerAdapter(Activity activity, String[] titles) {
        this(activity, titles, 0);
    }

    public HomeTravelsViewpagerAdapter(Activity activity, String[] titles, int type) {
        mActivity = activity;
        title = titles;
        this.type = type;
        initData();
    }

    public MultiTypeAdapter getPositionAdapter(int position) {
        return mMultiTypeAdapters.get(position);
    }

    public RecyclerView getPositionRecycler(int position) {
        return mRecyclerViews.get(position);
    }


    /**
     * With ClipToPadding false, items scroll through the 6dp side and 10dp bottom padding instead
     * of being cut off at it. Gap strategy 0 is GAP_HANDLING_NONE, so the two columns are not
     * rearranged to fill gaps while scrolling.
     */
    private RecyclerView createNewRecyclerview() {
        RecyclerView recyclerView = new RecyclerView(mActivity);
        recyclerView.setClipToPadding(false);
        recyclerView.setPadding(CommonUtils.dipToPxWithApp(6f), 0, CommonUtils.dipToPxWithApp(6f), CommonUtils.dipToPxWithApp(10f));
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        manager.setGapStrategy(0);
        recyclerView.setLayoutManager(manager);
        return recyclerView;
    }

    private void initData() {
        mRecyclerViews = new ArrayList<>();
        mMultiTypeAdapters = new ArrayList<>();

        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
        MultiTypeAdapter multiTypeAdapter1 = new MultiTypeAdapter();
        MultiTypeAdapter multiTypeAdapter2 = new MultiTypeAdapter();

        multiTypeAdapter.register(HomeTravelsRes.class, new VideoListViewBinder(mActivity));
        multiTypeAdapter.register(HeadViewData.class, createEmptyViewBinder());

        RecyclerView recyclerView = createNewRecyclerview();
        recyclerView.setAdapter(multiTypeAdapter);

        RecyclerView recyclerView_two = createNewRecyclerview();
        multiTypeAdapter1.register(HomeTravelsRes.class, new VideoListViewBinder(mActivity));

        multiTypeAdapter1.register(HeadViewData.class, createEmptyViewBinder());
        recyclerView_two.setAdapter(multiTypeAdapter1);

        RecyclerView recyclerView_allTravels = new RecyclerView(mActivity);
        recyclerView_allTravels.setClipToPadding(false);
        recyclerView_allTravels.setPadding(0, 0, 0, CommonUtils.dipToPxWithApp(10f));
        recyclerView_allTravels.setLayoutManager(new WrapperLinearLayoutManager(mActivity));
        recyclerView_allTravels.addItemDecoration(new RecyclerDivider(mActivity, R.dimen.dp_8, R.color.common_divide_grey));
        // every fourth item uses the cover layout
        multiTypeAdapter2.register(HomeTravelsRes.class).to(new TravelsListViewBinder(mActivity), new HomeCoverTravelsViewbinder(mActivity)).withClassLinker((ClassLinker<HomeTravelsRes>) res -> {
            int index = multiTypeAdapter2.getItems().indexOf(res);
            if ((index + 1) % 4 == 0) {
                return HomeCoverTravelsViewbinder.class;
            } else {
                return TravelsListViewBinder.class;
            }
        });
        multiTypeAdapter2.register(HeadViewData.class, createEmptyViewBinder());
        recyclerView_allTravels.setAdapter(multiTypeAdapter2);

        mMultiTypeAdapters.add(multiTypeAdapter);
        mRecyclerViews.add(recyclerView);
        // For type 0 the second grid sits between the first grid and the list, so the list page is
        // index 2 with type 0 and index 1 otherwise.
        if (type == 0) {
            mRecyclerViews.add(recyclerView_two);
            mMultiTypeAdapters.add(multiTypeAdapter1);
        }

        mMultiTypeAdapters.add(multiTypeAdapter2);
        mRecyclerViews.add(recyclerView_allTravels);
    }

    /**
     * Each call returns a new binder that shows the empty view with a fixed message and ignores
     * the HeadViewData content.
     */
    private CommonHeadViewbinder createEmptyViewBinder() {
        return new CommonHeadViewbinder(R.layout.common_empty_view) {
            @Override
            public void onBindViewHolder(@NonNull CommonHeadViewHolder holder, @NonNull HeadViewData entity) {
                UIEmptyView emptyView = holder.itemView.findViewById(R.id.empty_view);
                emptyView.showNotData("这里空空如也");
            }
        };
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // The page object is the RecyclerView itself, so an identity comparison is enough.
        return view == o;
    }

    @Override
    public int getCount() {
        return mRecyclerViews.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The same RecyclerView instance is added each time its page is shown, and destroyItem
        // only takes it out of the container, so its adapter and items survive.
        View view = mRecyclerViews.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(mRecyclerViews.get(position));
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // With type 1 and three titles the counts differ, so the default PagerAdapter title, null,
        // is returned.
        if (title != null && title.length == mRecyclerViews.size()) {
            return title[position];
        }
        return super.getPageTitle(position);
    }

    /**
     * The i-th list goes to the i-th page's adapter. Fewer lists than pages leave the remaining
     * pages unchanged, and more lists than pages throw IndexOutOfBoundsException. No notify call
     * is made here.
     */
    public void setItems(List... list) {

        List<List> newList = Arrays.asList(list);
        for (int i = 0; i < newList.size(); i++) {
            getPositionAdapter(i).setItems(newList.get(i));
        }
    }

}
