/*
 * Feeds a ViewPager two fixed RecyclerView pages that initData builds once, from the constructor.
 * Each page's MultiTypeAdapter draws ClubInfo items with a ClubListViewBinder and HeadViewData
 * items with a NotJoinedEmptyBinder that shows a not-joined message. instantiateItem and
 * destroyItem only attach and detach those same views, so each page keeps its adapter and contents
 * while paging. Callers fill the pages with setItems, one list per page in order, or reach a
 * page's adapter or RecyclerView by position.
 */
package app.club.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.HeadViewData;
import com.selreria.crosscountry.club.viewbinder.ClubListViewBinder;
import com.selreria.crosscountry.utils.WrapperLinearLayoutManager;
import com.netease.nim.demo.main.adapter.binder.CommonHeadViewbinder;
import com.yueyexia.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Always holds exactly two pages, each a RecyclerView with its own MultiTypeAdapter. pages and adapters share
 * indexes, so entry i in one belongs with entry i in the other.
 */
public class ClubTabPagerAdapter extends PagerAdapter {

    public List<RecyclerView> pages;
    public List<MultiTypeAdapter> adapters;
    public String[] titles = null;
    public Activity activity;
    public ClubListViewBinder firstBinder;
    public ClubListViewBinder secondBinder;
    public int type;

    public ClubTabPagerAdapter(Activity activity, String[] titles) {
        // Delegates with type 0.
        this(activity, titles, 0);
    }

    public ClubTabPagerAdapter(Activity activity, String[] titles, int type) {
        this.activity = activity;
        this.titles = titles;
        this.type = type;
        // Must run after activity is set, since the RecyclerViews, layout managers and binders are
        // all built from it.
        initData();
    }

    private RecyclerView createNewRecyclerview() {
        RecyclerView content = new RecyclerView(activity);
        // Each page needs its own layout manager, because a RecyclerView rejects a LayoutManager
        // already attached to another RecyclerView.
        content.setLayoutManager(new WrapperLinearLayoutManager(activity));
        return content;
    }

    private void initData() {
        pages = new ArrayList<>();
        adapters = new ArrayList<>();

        MultiTypeAdapter adapter0 = new MultiTypeAdapter();
        MultiTypeAdapter adapter1 = new MultiTypeAdapter();

        RecyclerView recyclerView0 = createNewRecyclerview();
        // Kept in a field so callers can reach the first page's binder directly.
        firstBinder = new ClubListViewBinder(activity, true, false, false);
        adapter0.register(ClubInfo.class, firstBinder);
        // createEmptyViewBinder makes a fresh binder per call, so the two adapters never share
        // one.
        adapter0.register(HeadViewData.class, createEmptyViewBinder());
        recyclerView0.setAdapter(adapter0);

        RecyclerView recyclerView1 = createNewRecyclerview();
        secondBinder = new ClubListViewBinder(activity, true, false, false);
        adapter1.register(ClubInfo.class, secondBinder);
        adapter1.register(HeadViewData.class, createEmptyViewBinder());
        recyclerView1.setAdapter(adapter1);

        // Adding page 0 before page 1 fixes tab order: position 0 shows recyclerView0 and its
        // adapter0.
        pages.add(recyclerView0);
        adapters.add(adapter0);
        pages.add(recyclerView1);
        adapters.add(adapter1);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(pages.get(position));
    }

    @Override
    public int getCount() {
        // Two, since initData adds both pages and nothing else adds or removes any.
        return pages.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are used only when there is one per page; null or, say, a three-title array falls
        // back to PagerAdapter's default, which is null.
        if (titles == null || titles.length != pages.size()) {
            return super.getPageTitle(position);
        }
        return titles[position];
    }

    public MultiTypeAdapter getPositionAdapter(int position) {
        return adapters.get(position);
    }

    public RecyclerView getPositionRecycler(int position) {
        return pages.get(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The page view is its own key object, which isViewFromObject then matches by identity.
        View view = pages.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * List i goes to page i, so passing one list updates only page 0, and passing three fails at
     * getPositionAdapter(2).
     */
    public void setItems(List... list) {
        List<List> adapteritems = Arrays.asList(list);
        for (int i = 0; i < adapteritems.size(); i++) {
            ClubTabPagerAdapter adapter = ClubTabPagerAdapter.this;
            adapter.getPositionAdapter(i).setItems(adapteritems.get(i));
        }
    }

    private CommonHeadViewbinder createEmptyViewBinder() {
        // Each empty row uses the common_empty_view layout.
        return new NotJoinedEmptyBinder(ClubTabPagerAdapter.this, R.layout.common_empty_view);
    }

}
