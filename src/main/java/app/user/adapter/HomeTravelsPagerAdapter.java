/*
 * Pager adapter holding three fixed pages, each a RecyclerView backed by its own MultiTypeAdapter.
 * The lists and adapters are built once in the constructor and are reused whenever a page is added
 * or removed. Each adapter maps HomeTravelsRes items to its own travels binder and HeadViewData
 * items to a header binder. setItems fills the pages by index, and unRegisterEventBus releases all
 * three travels binders.
 */
package app.user.adapter;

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

public class HomeTravelsPagerAdapter extends PagerAdapter {
    /**
     * Same order as adapters: index i in one list belongs with index i in the other.
     */
    public List<RecyclerView> recyclerViews;
    public List<MultiTypeAdapter> adapters;
    /**
     * Null means pages fall back to the default PagerAdapter title.
     */
    public String[] titles=null;
    public Activity activity;
    /**
     * Optional header binder per page index; missing entries use HeadViewBinder.
     */
    public CommonHeadViewbinder[] headBinders;
    public int mode;
    /**
     * Kept so unRegisterEventBus can reach each page's travels binder.
     */
    public HomeHeadTravelsViewBinder firstBinder,secondBinder,thirdBinder;

    /**
     * Delegates with mode 0.
     */
    public HomeTravelsPagerAdapter(Activity activity, String[] titles, CommonHeadViewbinder[] headBinders) {
        this(activity,titles,0,headBinders);
    }
    public HomeTravelsPagerAdapter(Activity activity, String[] titles,int mode, CommonHeadViewbinder[] headBinders) {
        this.activity=activity;
        this.titles=titles;
        this.mode=mode;
        this.headBinders=headBinders;
        initData();
    }
    /**
     * For example, an array of length 1 gives page 0 its own binder, while pages 1 and 2 each get
     * a new empty-view HeadViewBinder.
     */
    private CommonHeadViewbinder getHeadBinder(int position) {
        if(headBinders!=null&&headBinders.length>position){
            return headBinders[position];
        }
        return new HeadViewBinder(this,R.layout.common_empty_view);
    }
    /**
     * Each page gets its own layout manager, since a RecyclerView cannot share one.
     */
    private RecyclerView createNewRecyclerview(){
        RecyclerView recyclerView=new RecyclerView(activity);
        recyclerView.setLayoutManager(new WrapperLinearLayoutManager(activity));
        return recyclerView;
    }
    /**
     * Builds pages 0, 1 and 2 in order and appends them in that same order, so page index,
     * recycler and adapter stay aligned.
     */
    private void initData(){
        recyclerViews = new ArrayList<>();
        adapters=new ArrayList<>();
        MultiTypeAdapter multiTypeAdapter1 = new MultiTypeAdapter();
        MultiTypeAdapter multiTypeAdapter2 = new MultiTypeAdapter();
        MultiTypeAdapter multiTypeAdapter3 = new MultiTypeAdapter();
        RecyclerView recyclerView1=createNewRecyclerview();
        //首页帖子布局
        firstBinder = new HomeHeadTravelsViewBinder(activity);
        multiTypeAdapter1.register(HomeTravelsRes.class, firstBinder);
        // Header rows on this page use the binder for index 0.
        multiTypeAdapter1.register(HeadViewData.class,getHeadBinder(0));
        recyclerView1.setAdapter(multiTypeAdapter1);

        RecyclerView recyclerView2=createNewRecyclerview();
        //首页帖子布局
        secondBinder = new HomeHeadTravelsViewBinder(activity);
        multiTypeAdapter2.register(HomeTravelsRes.class, secondBinder);
        multiTypeAdapter2.register(HeadViewData.class,getHeadBinder(1));
        recyclerView2.setAdapter(multiTypeAdapter2);

        RecyclerView recyclerView3=createNewRecyclerview();
        //首页帖子布局
        thirdBinder = new HomeHeadTravelsViewBinder(activity);
        multiTypeAdapter3.register(HomeTravelsRes.class, thirdBinder);
        multiTypeAdapter3.register(HeadViewData.class,getHeadBinder(2));
        recyclerView3.setAdapter(multiTypeAdapter3);

        recyclerViews.add(recyclerView1);
        adapters.add(multiTypeAdapter1);
        recyclerViews.add(recyclerView2);
        adapters.add(multiTypeAdapter2);
        recyclerViews.add(recyclerView3);
        adapters.add(multiTypeAdapter3);
    }
    /**
     * The page view was stored at creation, so it is removed by position and not through the
     * object argument.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(recyclerViews.get(position));
    }

    /**
     * Always 3, the number of pages built in initData.
     */
    @Override
    public int getCount() {
        return recyclerViews.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are used only when there is exactly one per page; otherwise the base class title
        // is returned.
        if(titles!=null&&titles.length==recyclerViews.size()){
            return titles[position];
        }else {
            return super.getPageTitle(position);
        }
    }

    /**
     * Index 0 to 2; any other index throws IndexOutOfBoundsException.
     */
    public MultiTypeAdapter getPositionAdapter(int position) {
        return adapters.get(position);
    }
    public RecyclerView getPositionRecycler(int position) {
        return recyclerViews.get(position);
    }
    /**
     * Returns the stored RecyclerView itself as the page key, which isViewFromObject then compares
     * by reference.
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = recyclerViews.get(position);
        container.addView(view);
        return view;
    }

    /**
     * List i goes to page i: two lists update pages 0 and 1 and leave page 2 alone, and more than
     * three throw. The adapters are not notified here.
     */
    public void setItems(List... allItems) {
        List<List> items = Arrays.asList(allItems);
        for(int i=0;i<items.size();i++){
            getPositionAdapter(i).setItems(items.get(i));
        }
    }

    /**
     * Matches by reference against the view returned from instantiateItem.
     */
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Null checks guard each binder, even though initData always creates all three.
     */
    public void unRegisterEventBus() {
        if(firstBinder!=null){
            firstBinder.unRegisterEventBus();
        }
        if(secondBinder!=null){
            secondBinder.unRegisterEventBus();
        }
        if(thirdBinder!=null){
            thirdBinder.unRegisterEventBus();
        }
    }
}
