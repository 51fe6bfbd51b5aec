/*
 * Hosts a search screen shared by several content kinds and switches between a keyword-tag panel
 * and a paged result list. The SearchType passed through the start intent is handed to the
 * presenter, and that type then picks the adapter, the decorations, the analytics event and how
 * results are pushed back. Searches start from a tapped tag, the keyboard action or the view
 * callbacks, and each goes through performSearch and the presenter. The presenter calls back into
 * setLoading and showKeywords, and list clicks read items by position from the presenter's list
 * that the adapters display.
 */
package com.selreria.crosscountry.search.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.AutoFlowLayout;
import com.selreria.crosscountry.adapter.NewCommunityListAdapter;
import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.CommunityListRes;
import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.bean.YardListInfo;
import com.selreria.crosscountry.club.viewbinder.ClubListViewBinder;
import com.selreria.crosscountry.community.ui.activity.CommunityDetailsActivity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseDetailActivity;
import com.selreria.crosscountry.search.presenter.SearchPresenter;
import com.selreria.crosscountry.seek_help.adapter.RescueListAdapter;
import com.selreria.crosscountry.sql.bean.SearchKeyword;
import com.selreria.crosscountry.topic.adapter.TopicListAdapter;
import com.selreria.crosscountry.utils.LocationUtil;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.selreria.crosscountry.yard.adapter.YardListAdapter;
import com.selreria.crosscountry.yard.test.YardDetailTestActivity;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.common.ui.widget.ClearEditTextWithIcon;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.comment.StatisticsTracker;
import app.divider.RecyclerDivider;
import app.exercise.adapter.listener.ExerciseListAdapter;
import app.search.listener.SearchEditorListener;
import app.search.view.SearchKeywordView;
import app.user.model.IntObjectPair;
import app.util.AppUtils;

import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 搜索列表（ 页面可以公用 ）
 */
public class SearchActivity extends MVPBaseActivity<SearchPresenter> implements SearchKeywordView {


    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.et_search)
    public ClearEditTextWithIcon etSearch;
    @BindView(R.id.tv_hot_search_title)
    public TextView tvHotTitle;
    @BindView(R.id.afl_history_layout)
    public AutoFlowLayout aflHistoryLayout;
    @BindView(R.id.afl_hot_layout)
    public AutoFlowLayout aflHotLayout;
    @BindView(R.id.ll_search_history_title_layout)
    public LinearLayout llSearchHistoryTitleLayout;
    @BindView(R.id.ll_search_tag_layout)
    public LinearLayout llSearchTagLayout;
    @BindView(R.id.rv_search_result)
    public RecyclerView rvSearchResult;
    @BindView(R.id.srl_search_refresh_layout)
    public SmartRefreshLayout srlSearchRefreshLayout;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;

    /**
     * One adapter per result kind; all are built in initData, but only the one matching the search
     * type is attached to the list and fed in setLoading.
     */
    public YardListAdapter yardListAdapter;
    public MultiTypeAdapter exerciseListAdapter;
    public NewCommunityListAdapter communityListAdapter;
    public RescueListAdapter rescueListAdapter;
    public MultiTypeAdapter clubListAdapter;
    public TopicListAdapter topicListAdapter;



    /**
     * Static entry points that let outside listeners reach the private tracking and search methods
     * with this activity as the receiver.
     */
    public static void trackSearch(SearchActivity reference){
        reference.trackSearchEvent();
    }

    /**
     * Despite the shared name, this overload runs a search for the keyword rather than logging an
     * event.
     */
    public static void  trackSearch(SearchActivity reference ,String keyword){
            reference.performSearch(keyword);
    }

    //搜索埋点
    private void trackSearchEvent(){

        // COMMUNITY, RESCUE, ALL and the travel types have no case, so searches of those kinds log
        // no event.
        switch (mPresenter.getSearchType()){
            case EXERCISE:
                StatisticsTracker.onEvent("activity_SH_PE_SH");
                break;
            case YARD:
                StatisticsTracker.onEvent("yard_SH_PE_SH");
                break;
            case CLUB:
                StatisticsTracker.onEvent("club_SH_PE_SH");
                break;
            case TOPIC:
                StatisticsTracker.onEvent("topic_SH_done");
                break;
        }
    }

    /**
     * An empty or null text shows the tag panel and hides the results; any other text does the
     * reverse. The presenter is called in both cases, including with "".
     */
    private void performSearch(String text) {
        if (TextUtils.isEmpty(text)) {
            srlSearchRefreshLayout.setVisibility(View.GONE);
            llSearchTagLayout.setVisibility(View.VISIBLE);
        } else {
            srlSearchRefreshLayout.setVisibility(View.VISIBLE);
            llSearchTagLayout.setVisibility(View.GONE);
        }
        mPresenter.search(text);
    }



    /**
     * Called back by the presenter when a page request ends; isSuccess says whether the request
     * succeeded.
     */
    @Override
    public void setLoading(boolean isSuccess) {
        // Both spinners are stopped first, so pull-to-refresh and load-more always end whatever
        // the outcome.
        srlSearchRefreshLayout.finishRefresh();
        srlSearchRefreshLayout.finishLoadMore();
        // Types with no case here (ALL and the travel types) show no rows, but the empty and
        // visibility handling below still runs.
        if (isSuccess) {
          switch (mPresenter.getSearchType()){
              case YARD:
                  yardListAdapter.setData((List) mPresenter.getItems());
                  break;
              case EXERCISE:
                  exerciseListAdapter.setItems(mPresenter.getItems());
                  exerciseListAdapter.notifyDataSetChanged();
                  break;
              case COMMUNITY:
                  communityListAdapter.setData((List) mPresenter.getItems());
                  break;
              case RESCUE:
                  rescueListAdapter.setData((List) mPresenter.getItems());
                  break;
              case CLUB://俱乐部
                  clubListAdapter.setItems(mPresenter.getItems());
                  clubListAdapter.notifyDataSetChanged();
                  break;
              case TOPIC:
                  topicListAdapter.setData((List) mPresenter.getItems());
                  break;
          }
            // After the first successful load, later failures show a toast instead of the full
            // error page.
            isFirstLoad = false;
            // Example: success with zero items while the field holds "  " trims to empty, so the
            // empty view is hidden instead of showing the not-found message; the result list is
            // hidden either way.
            if (mPresenter.getItems()==null||mPresenter.getItems().isEmpty()) {
                if (etSearch.getText().toString().trim().isEmpty()) {
                    emptyView.hide();
                } else {
                    emptyView.showNotData("抱歉,没有找到相关信息～\n换一个词试试", R.drawable.img_search_empty);
                }
                srlSearchRefreshLayout.setVisibility(View.GONE);
            }else {
                emptyView.hide();
                srlSearchRefreshLayout.setVisibility(View.VISIBLE);
            }
        }else {
            // The error view offers a retry button (set in initListener) that reloads the first
            // page.
            if (isFirstLoad) {
               emptyView.showError();
            }else {
                AppUtils.showToastResId(R.string.network_is_not_available);
            }
        }
    }

    /**
     * Hides the soft keyboard on every touch event before normal dispatch, so tapping anywhere on
     * the screen dismisses it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        AppUtils.hideKeyboard(getWindow().getDecorView());
        return super.dispatchTouchEvent(ev);
    }



    /**
     * Order matters here: the adapters exist before the type switch uses them, and the presenter
     * receives the launch intent before getSearchType is read.
     */
    @Override
    public void initData() {
        etSearch.setIconResource(R.drawable.action_bar_search_view_icon);
        etSearch.setDeleteImage(R.drawable.delete_icon);
        // Keeps the loading dialog up until showKeywords dismisses it.
        showLoadingDialog();
        yardListAdapter=new YardListAdapter(this);
        exerciseListAdapter = new MultiTypeAdapter();
        exerciseListAdapter.register(ExerciseListInfoRes.class, new ExerciseListAdapter(this));
        communityListAdapter=new NewCommunityListAdapter(this);
        rescueListAdapter=new RescueListAdapter(this);
        clubListAdapter = new MultiTypeAdapter();
        topicListAdapter=new TopicListAdapter(this);
        mPresenter.initData( getIntent());
        rvSearchResult.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Picks the list setup for the search type; ALL and the travel types set no adapter, so
        // the list stays empty for them.
        switch (mPresenter.getSearchType()){
            //广场
            case COMMUNITY:
                // setPadding takes pixels, so this is a fixed 30 px side inset whatever the screen
                // density.
                rvSearchResult.setPadding(30,0,30,0);
                rvSearchResult.addItemDecoration(new RecyclerDivider(this,R.dimen.space_2px,R.color.drive_line_f3f3f3));
                rvSearchResult.setAdapter(communityListAdapter);
                break;
            case EXERCISE://活动
                rvSearchResult.setAdapter(exerciseListAdapter);
                break;
            case YARD://场地
                rvSearchResult.setPadding(30,0,30,0);
                rvSearchResult.addItemDecoration(new RecyclerDivider(this,R.dimen.space_2px,R.color.drive_line_f3f3f3));
                rvSearchResult.setAdapter(yardListAdapter);
                break;
            case RESCUE:
                rvSearchResult.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                rvSearchResult.setAdapter(rescueListAdapter);
                break;
            case CLUB://俱乐部
                clubListAdapter.register(ClubInfo.class, new ClubListViewBinder(this, false));
                rvSearchResult.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                rvSearchResult.addItemDecoration(new RecyclerDivider(this,R.dimen.space_2px,R.color.text_f8f8f9));
                rvSearchResult.setAdapter(clubListAdapter);
                break;
            case TOPIC:
                rvSearchResult.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                rvSearchResult.setAdapter(topicListAdapter);
                rvSearchResult.addItemDecoration(new RecyclerDivider(this, R.dimen.space_20px,R.color.background));
                break;
        }
        // The position is used as an index into the presenter's current item list, so it relies on
        // the adapter showing that same list in the same order.
        yardListAdapter.setListener(position -> YardDetailTestActivity.start6(this,((YardListInfo) mPresenter.getItems().get(position)).getId()));
        //广场
        communityListAdapter.setItemClickListener((position, type) -> {
            //查看详情
          CommunityDetailsActivity.start(this,((CommunityListRes) mPresenter.getItems().get(position)).getGroupIDExtend());
        });
        LocationUtil.INSTANCE.start(true);
    }


    @Override
    public void initListener() {
        super.initListener();
        // Text changes are debounced by 500 ms and moved to the main thread; only an empty field
        // acts here, calling performSearch("") to return to the tag panel, while non-empty text is
        // only trimmed.
        RxTextView.textChanges(etSearch).debounce(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).map(charSequence -> {
            if (charSequence != null && charSequence.length() > 0) {
                return charSequence.toString().trim();
            } else {
                performSearch("");
                return "";
            }
        }).subscribe();
        // Pull-to-refresh reloads page one and load-more asks for the next page; both end in
        // setLoading, which stops the spinner.
        srlSearchRefreshLayout.setOnRefreshListener(refreshLayout  ->
                mPresenter.doSearchFirstPage());
        srlSearchRefreshLayout.setEnableLoadMoreWhenContentNotFull(false); //数据少时不允许加载更多
        srlSearchRefreshLayout.setOnLoadMoreListener(refreshLayout->
                mPresenter.doSearchNextPage());
        // Tapping a hot tag copies its text into the field, puts the cursor at the end and
        // searches for it at once.
        aflHotLayout.setOnItemClickListener((position,v)->{
                TextView tv_search_tag = v.findViewById(R.id.tv_search_tag);
                if (tv_search_tag!=null){
                    String chickText=tv_search_tag.getText().toString();
                    etSearch.setText(chickText);
                    etSearch.requestFocus();
                    etSearch.setSelection(chickText.length());
                    performSearch(chickText);
               }
            });
        etSearch.setOnEditorActionListener(new SearchEditorListener(this));

        // emptyView.show(true) is called before the reload, and the outcome then comes back
        // through setLoading.
        emptyView.setBtnListener(v -> {
            emptyView.show(true);
            mPresenter. doSearchFirstPage();//点击加载
        });
        // Same handling as the hot tags, for the history tags.
        aflHistoryLayout.setOnItemClickListener((position,v)->{
            TextView tv_search_tag = v.findViewById(R.id.tv_search_tag);
            if (tv_search_tag!=null){
                String chickText=tv_search_tag.getText().toString();
                etSearch.setText(chickText);
                etSearch.requestFocus();
                etSearch.setSelection(chickText.length());
                performSearch(chickText);
            }
        });

    }

    /**
     * Only true acts: it removes every history tag and hides the history title; false leaves the
     * panel as it is.
     */
    @Override
    public void setHistoryVisible(boolean visible) {
        if (visible) {
            aflHistoryLayout.clearViews();
            llSearchHistoryTitleLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The toolbar field is bound by the time super.onCreate returns, so it can be set as the
     * action bar here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(toolbar);
    }

    /**
     * Reuses the save menu's single item and retitles it as cancel; onOptionsItemSelected treats
     * it as a close action.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        MenuItem item = menu.findItem(R.id.menu_save);
        item.setTitle(R.string.cancel);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Opens a detail page from an event; the payload must match the key (1 community, 2 exercise,
     * 3 yard) or the cast throws, and other keys are ignored.
     */
    @Subscribe
    public void onEvent(IntObjectPair model){
        switch (model.key) {
            case 1:
                CommunityDetailsActivity.start(this,((CommunityListRes)model.payload).getGroupIDExtend());
                break;
            case 2:
                ExerciseDetailActivity.startExerciseDetailById(this,((ExerciseListInfoRes)model.payload).getExerciseId());
                break;
            case 3:
                YardDetailTestActivity.start6(this,((YardListInfo)model.payload).getId());
                break;
        }
    }

    /**
     * Hides the keyboard before finishing so it does not stay open over the previous screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()==R.id.menu_save){
            AppUtils.hideKeyboard(etSearch);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The bus subscription lasts only from onStart to onStop, so events posted while the screen is
     * hidden are not delivered to onEvent.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Asks the presenter to clear the saved history; the result comes back through the view
     * callbacks such as setHistoryVisible.
     */
    @OnClick(R.id.iv_history_delete)
    public void onViewClicked() {
        mPresenter.clearHistory();
    }

    /**
     * Enums are Serializable, so the type travels as a Serializable extra under this key for the
     * presenter to read in initData.
     */
    public static void start(Context context, SearchType type){
        Intent i=new Intent(context,SearchActivity.class);
        i.putExtra("INTENT_KEY_SEARCH_TYPE",type);
        context.startActivity(i);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_search;
    }

    /**
     * Expects the hot list under "search_hot" and the history list under "search_history"; a
     * missing map still dismisses the loading dialog.
     */
    @Override
    public void showKeywords(Map<String, List<SearchKeyword>> keywords) {
        dismissLoadingDialog();
        if (keywords == null) return;
        List<SearchKeyword> hot = keywords.get("search_hot");
        List<SearchKeyword> history = keywords.get("search_history");
        // A null or empty list leaves that section untouched, so tags shown before stay on screen
        // and a title hidden before stays hidden.
        if (history != null && !history.isEmpty()) {
            llSearchHistoryTitleLayout.setVisibility(View.VISIBLE);
            // Old tags are cleared before refilling so repeated calls do not stack duplicates.
            aflHistoryLayout.clearViews();
            for (SearchKeyword keyword : history) {
                addTagView(aflHistoryLayout, keyword.keywords);
            }
        }
       if ((hot != null && !hot.isEmpty())){
           tvHotTitle.setVisibility(View.VISIBLE);
           aflHotLayout.clearViews();
           for (SearchKeyword keyword : hot) {
               addTagView(aflHotLayout, keyword.keywords);
           }
       }

    }

    /**
     * Inflates one tag row with its text; the click handlers look for the same tv_search_tag view
     * to read the keyword back.
     */
    private void addTagView(AutoFlowLayout layout, String tag) {
        Log.e("sss","tag"+tag);
        // A null parent means the layout parameters from the row's root are not applied when it is
        // added to the flow layout.
        View item = LayoutInflater.from(this).inflate(R.layout.item_search_tag, null);
        TextView tv_tag = item.findViewById(R.id.tv_search_tag);
        tv_tag.setText(tag);
        layout.addView(item);
    }

    //搜索分类
    public enum SearchType {
        /**
         * The type codes do not follow declaration order: YARD is ordinal 1 but code 0 and
         * EXERCISE is ordinal 0 but code 1, so code that needs the code must use getType, not
         * ordinal().
         */
        EXERCISE(1, "活动"), YARD(0, "场地"),
        COMMUNITY(2, "圈子"), RESCUE(3, "救援名片"), CLUB(4, "俱乐部"), TOPIC(5, "话题"),
        ALL(9, "全部"), TRAVELS_IMAGE(7, "图文"), TRAVELS_VIDEO(8, "视频");

        /**
         * Public and mutable, so the getters are not the only way these values are read or
         * changed.
         */
        public String name;
        public int type;

        SearchType(int type, String name) {
            this.name=name;
            this.type=type;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }
    }

}
