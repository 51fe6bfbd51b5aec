/*
 * Runs a search screen with a search box over two tag clouds (recent history and hot keywords)
 * and, once a keyword is applied, a tabbed pager holding one result fragment per search type.
 * initData builds the pager and asks the presenter for keywords, which come back through
 * showKeywords. Tag taps, the keyboard action and page switches all go through applySearch, which
 * swaps the tag panel for the content panel and asks the presenter to search. The presenter
 * answers in showResult, which hands the keyword to the fragment the pager last marked as primary.
 */
package com.selreria.crosscountry.search.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.AutoFlowLayout;
import com.selreria.crosscountry.search.fragment.HomeSearchTypeFragment;
import com.selreria.crosscountry.search.presenter.HomeSearchPresenter;
import com.selreria.crosscountry.sql.bean.SearchKeyword;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.common.ui.widget.ClearEditTextWithIcon;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.yueyexia.app.R;

import app.util.AppUtils;
import app.comment.StatisticsTracker;
import app.search.listener.HomeSearchEditorListener;
import app.search.view.SearchHistoryView;
import com.jakewharton.rxbinding.widget.RxTextView;
import rx.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HomeSearchActivity extends MVPBaseActivity<HomeSearchPresenter> implements SearchHistoryView {

    @BindView(R.id.afl_history_layout)
    public AutoFlowLayout aflHistoryLayout;

    @BindView(R.id.afl_hot_layout)
    public AutoFlowLayout aflHotLayout;

    @BindView(R.id.ll_search_tag_layout)
    public LinearLayout llSearchTagLayout;

    @BindView(R.id.ll_search_content_layout)
    public LinearLayout llSearchContentLayout;

    @BindView(R.id.et_search)
    public ClearEditTextWithIcon etSearch;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.ll_search_history_title_layout)
    public LinearLayout llSearchHistoryTitleLayout;

    @BindView(R.id.tv_hot_search_title)
    public TextView tvHotTitle;

    @BindView(com.bellebex.kit.R.id.viewPager)
    public ViewPager viewPager;

    @BindView(R.id.qts_tabs)
    public QMUITabSegment mTabSegment;

    public HomeSearchTypeFragment currentFragment = null;

    /**
     * Starts the screen with no extras, so it needs nothing from the caller.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, HomeSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_home_search;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hides the keyboard on every touch anywhere in the window before normal dispatch, so
        // tapping a tag, tab or empty space also closes it.
        AppUtils.hideKeyboard(getWindow().getDecorView());
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initData() {
        StatisticsTracker.onEvent("home_SH");
        super.initData();
        etSearch.setIconResource(R.drawable.action_bar_search_view_icon);
        etSearch.setDeleteImage(R.drawable.delete_icon);
        // The array order sets both the tab order and the page index, giving six pages with YARD
        // first.
        SearchActivity.SearchType[] searchTypes = new SearchActivity.SearchType[]{
                 SearchActivity.SearchType.YARD,
                SearchActivity.SearchType.EXERCISE,
                SearchActivity.SearchType.TRAVELS_VIDEO,
                SearchActivity.SearchType.TRAVELS_IMAGE,
                SearchActivity.SearchType.CLUB,
                SearchActivity.SearchType.TOPIC};
        // The adapter is attached before setupTabs so that setupWithViewPager can take the tab
        // titles from getPageTitle.
        pagerAdapter = new SearchPagerAdapter(getSupportFragmentManager(), searchTypes);
        viewPager.setAdapter(pagerAdapter);
        setupTabs();
        // The presenter loads the history and hot keywords, and the loading dialog shown here is
        // dismissed in showKeywords.
        mPresenter.initData();
        showLoadingDialog();
    }

    @Override
    public void initListener() {
        super.initListener();
        // An emptied search box switches back to the keyword tags
        RxTextView.textChanges(etSearch)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(charSequence -> {
                    // After 500 ms without typing, only an empty box has an effect: it calls
                    // applySearch with "" and brings the tag panel back. Non-empty text is only
                    // trimmed here; searching on typed text goes through the editor action
                    // listener.
                    if (null == charSequence || charSequence.length() <= 0) {
                        applySearch("");
                        return "";
                    }
                    return charSequence.toString().trim();
                }).subscribe();

        aflHotLayout.setOnItemClickListener((position, v) -> {
            TextView textView = v.findViewById(R.id.tv_search_tag);
            if (null != textView) {
                String text = textView.getText().toString();
                etSearch.setText(text);
                etSearch.requestFocus();
                // Puts the caret after the last character, e.g. "hiking" gives position 6.
                etSearch.setSelection(text.length());
            }
        });

        // The keyboard's action key is handled by HomeSearchEditorListener, which is given this
        // activity.
        etSearch.setOnEditorActionListener(new HomeSearchEditorListener(this));
        aflHotLayout.setOnItemClickListener((position, v) -> {
            TextView textView = v.findViewById(R.id.tv_search_tag);
            if (null != textView) {
                String text = textView.getText().toString();
                etSearch.setText(text);
                etSearch.requestFocus();
                etSearch.setSelection(text.length());
                // A hot tag both fills the box and runs the search straight away.
                applySearch(text);
            }
        });

        // History tags behave like hot tags: fill the box, move the caret to the end, then search.
        aflHistoryLayout.setOnItemClickListener((position, v) -> {
            TextView textView = v.findViewById(R.id.tv_search_tag);
            if (null != textView) {
                String text = textView.getText().toString();
                etSearch.setText(text);
                etSearch.requestFocus();
                etSearch.setSelection(text.length());
                applySearch(text);
            }
        });
    }

    @Override
    public void showResult(boolean success, String keyword) {
        // The success flag is not consulted; the keyword is passed on to the fragment of the
        // current page either way.
        currentFragment.applyKeyword(keyword);
    }

    @Override
    public void setHistoryVisible(boolean isClear) {
        // Only a true argument clears the tags and hides the title; false leaves the history as it
        // is.
        if (isClear) {
            aflHistoryLayout.clearViews();
            llSearchHistoryTitleLayout.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.iv_history_delete)
    public void onViewClicked() {
        // Wired through the ViewBinding's HomeSearchClickListener rather than a generated lambda;
        // the presenter clears history and reports back through setHistoryVisible.
        mPresenter.clearHistory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar becomes the action bar, so the options menu below is shown in it.
        setSupportActionBar(toolbar);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        // The save menu is reused, with its single item retitled as cancel.
        menu.findItem(R.id.menu_save).setTitle(R.string.cancel);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            // Cancel hides the keyboard attached to the search box before closing the screen.
            AppUtils.hideKeyboard(etSearch);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    public void setupTabs() {
        // A limit of 10 is above the six pages, so every fragment stays alive once it has been
        // created.
        viewPager.setOffscreenPageLimit(10);
        mTabSegment.setHasIndicator(true);
        mTabSegment.setIndicatorPosition(false);
        mTabSegment.setDefaultNormalColor(getResources().getColor(R.color.color_black_ff666666));
        mTabSegment.setDefaultSelectedColor(getResources().getColor(com.bellebex.kit.R.color.colorAccent));
        mTabSegment.setIndicatorWidthAdjustContent(true);
        mTabSegment.setupWithViewPager(viewPager);
        // Fixed mode spreads the six tabs across the width instead of letting them scroll.
        mTabSegment.setMode(QMUITabSegment.MODE_FIXED);
    }

    private void addTagView(AutoFlowLayout autoFlowLayout, String text) {
        // Each tag's text sits in tv_search_tag, the same ID the click listeners read back to get
        // the keyword.
        View view = LayoutInflater.from(this).inflate(R.layout.item_search_tag, null);
        TextView tvSearchTag = view.findViewById(R.id.tv_search_tag);
        tvSearchTag.setText(text);
        autoFlowLayout.addView(view);
    }

    @Override
    public void showKeywords(Map<String, List<SearchKeyword>> map) {
        // Dismissed before the null check, so the dialog closes even when no map arrives.
        dismissLoadingDialog();
        if (null == map) {
            return;
        }
        List<SearchKeyword> hots = map.get("search_hot");
        List<SearchKeyword> historys = map.get("search_history");
        // A missing or empty list leaves the existing tags and their title visibility untouched.
        if (null != historys && !historys.isEmpty()) {
            llSearchHistoryTitleLayout.setVisibility(View.VISIBLE);
            aflHistoryLayout.clearViews();
            // At most ten history tags are shown, e.g. fourteen entries give the first ten in list
            // order.
            if (historys.size() <= 10) {
                for (SearchKeyword history : historys) {
                    addTagView(aflHistoryLayout, history.keywords);
                }
            } else {
                for (int i = 0; i < 10; i++) {
                    addTagView(aflHistoryLayout, historys.get(i).keywords);
                }
            }
        }

        // Hot keywords are shown in full, with no cap.
        if (null != hots && !hots.isEmpty()) {
            tvHotTitle.setVisibility(View.VISIBLE);
            aflHotLayout.clearViews();
            for (SearchKeyword keyword : hots) {
                addTagView(aflHotLayout, keyword.keywords);
            }
        }
    }

    /**
     * Static entry point that the pager adapter uses to run a search on the enclosing activity.
     */
    public static void doSearch(HomeSearchActivity homeSearchActivity, String trim) {
        homeSearchActivity.applySearch(trim);
    }

    private void applySearch(String keyword) {
        // An empty keyword shows the tag panel and a non-empty one shows the results panel; in
        // both cases the presenter is still asked to search, including with "".
        if (TextUtils.isEmpty(keyword)) {
            llSearchContentLayout.setVisibility(View.GONE);
            llSearchTagLayout.setVisibility(View.VISIBLE);
        }else{
            llSearchContentLayout.setVisibility(View.VISIBLE);
            llSearchTagLayout.setVisibility(View.GONE);
        }
        mPresenter.search(keyword);
    }

    public SearchPagerAdapter pagerAdapter;

    /**
     * Creates one HomeSearchTypeFragment per search type, with tab titles taken from the type
     * names.
     */
    private class SearchPagerAdapter extends FragmentPagerAdapter {

        public SearchActivity.SearchType[] searchTypes;

        public SearchPagerAdapter(FragmentManager fm, SearchActivity.SearchType[] types) {
            super(fm);
            this.searchTypes = types;
        }

        @Override
        public int getCount() {
            return searchTypes.length;
        }

        @Override
        public Fragment getItem(int position) {
            return HomeSearchTypeFragment.newInstance(searchTypes[position]);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return searchTypes[position].getName();
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // The pager calls this for the page being shown, and may call it more than once. Each
            // call records the fragment and re-applies the trimmed box text, e.g. switching to the
            // CLUB tab with "lake" in the box searches "lake" for that tab.
            currentFragment = (HomeSearchTypeFragment) object;
            HomeSearchActivity.doSearch(HomeSearchActivity.this, etSearch.getText().toString().trim());
            super.setPrimaryItem(container, position, object);
        }
    }
}
