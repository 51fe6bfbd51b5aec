/*
 * Feeds a ViewPager with two pages, each a RecyclerView built up front with its own
 * MultiTypeAdapter. Each adapter shows HomeTravelsRes rows through its own travels binder and
 * HeadViewData rows through an empty-state binder. Callers fill the pages with setItems, passing
 * one list per page in page order. They call unRegisterEventBus when finished so both travels
 * binders release their event-bus registration. Page views are kept for reuse: instantiateItem
 * re-adds the stored view and destroyItem only detaches it.
 */
package app.topic.ui;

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
import com.netease.nim.demo.main.adapter.binder.CommonHeadViewbinder;
import com.netease.nim.demo.main.adapter.binder.HomeHeadTravelsViewBinder;
import com.yueyexia.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class TravelsPagerAdapter extends PagerAdapter {

    public Activity activity;
    /**
     * Index-aligned with recyclerViews, so index i holds the adapter attached to the RecyclerView
     * at index i.
     */
    public List<MultiTypeAdapter> adapters;
    public List<RecyclerView> recyclerViews;
    public HomeHeadTravelsViewBinder travelsBinder;
    public HomeHeadTravelsViewBinder secondTravelsBinder;
    public int tabMode;

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Each page key is the RecyclerView itself, so an identity comparison matches a view to
        // its page.
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only detaches the view from the container; it stays in recyclerViews and is added back
        // when the page returns.
        container.removeView(recyclerViews.get(position));
    }

    @Override
    public int getCount() {
        return recyclerViews.size();
    }

    @Override
    public @Nullable
    CharSequence getPageTitle(int position) {
        // Titles are used only when their count equals the page count of two. For example, an
        // array of three titles falls back to PagerAdapter's default null title.
        if (titles != null && titles.length == recyclerViews.size()) {
            return titles[position];
        }
        return super.getPageTitle(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = recyclerViews.get(position);
        container.addView(view);
        return view;
    }

    public String[] titles = null;

    public TravelsPagerAdapter(Activity activity, String[] titles) {
        // Uses a tabMode of 0.
        this(activity, titles, 0);
    }

    public TravelsPagerAdapter(Activity activity, String[] titles, int mode) {
        super();
        this.activity = activity;
        this.titles = titles;
        this.tabMode = mode;
        initData();
    }

    private void initData() {
        recyclerViews = new ArrayList<>();
        adapters = new ArrayList<>();

        MultiTypeAdapter homeShoppingAdapter = new MultiTypeAdapter();
        MultiTypeAdapter homeServerShopAdapter = new MultiTypeAdapter();

        RecyclerView recycler1 = createNewRecyclerview();
        travelsBinder = new HomeHeadTravelsViewBinder(activity);
        homeShoppingAdapter.register(HomeTravelsRes.class, travelsBinder);
        homeShoppingAdapter.register(HeadViewData.class, createEmptyViewBinder());
        recycler1.setAdapter(homeShoppingAdapter);

        RecyclerView recycler2 = createNewRecyclerview();
        secondTravelsBinder = new HomeHeadTravelsViewBinder(activity);
        homeServerShopAdapter.register(HomeTravelsRes.class, secondTravelsBinder);
        homeServerShopAdapter.register(HeadViewData.class, createEmptyViewBinder());
        recycler2.setAdapter(homeServerShopAdapter);

        // The order of these adds keeps the two lists aligned: index 0 is recycler1 with
        // homeShoppingAdapter, and index 1 is recycler2 with homeServerShopAdapter.
        adapters.add(homeShoppingAdapter);
        recyclerViews.add(recycler1);
        recyclerViews.add(recycler2);
        adapters.add(homeServerShopAdapter);
    }

    private RecyclerView createNewRecyclerview() {
        RecyclerView recycler = new RecyclerView(activity);
        recycler.setLayoutManager(new WrapperLinearLayoutManager(activity));
        return recycler;
    }

    private CommonHeadViewbinder createEmptyViewBinder() {
        return new EmptyViewBinder(this, R.layout.common_empty_view);
    }

    @SuppressWarnings("unchecked")
    public void setItems(List... items) {
        List<List> lists = Arrays.asList(items);
        for (int i = 0; i < lists.size(); i++) {
            getPositionAdapter(i).setItems(lists.get(i));
        }
    }

    public MultiTypeAdapter getPositionAdapter(int pos) {
        return adapters.get(pos);
    }

    public RecyclerView getPositionRecycler(int pos) {
        return recyclerViews.get(pos);
    }

    /**
     * Must be called when the pager is no longer used, so that both travels binders drop their
     * event-bus registration.
     */
    public void unRegisterEventBus() {
        if (travelsBinder != null) {
            travelsBinder.unRegisterEventBus();
        }
        if (secondTravelsBinder != null) {
            secondTravelsBinder.unRegisterEventBus();
        }
    }
}
