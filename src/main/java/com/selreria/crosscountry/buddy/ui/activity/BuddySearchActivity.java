/*
 * Searches users by keyword and lists the results in pages of 10. Typing only updates a tappable
 * row that echoes the trimmed text. Tapping that row, or pulling to refresh, resets to page 0,
 * captures the keyword and posts the search. Load-more then posts the next page with the same
 * captured keyword as long as hasNext holds. Responses go to SearchResultCallback, which is handed
 * this activity and so can reach its public results, paging fields and views.
 */
package com.selreria.crosscountry.buddy.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.selreria.crosscountry.bean.UserInfoRes;
import com.selreria.crosscountry.bean.request.UserSearchReq;
import com.selreria.crosscountry.buddy.binder.BuddySearchViewBinder;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.common.ui.widget.ClearEditTextWithIcon;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.divider.RecyclerDivider;
import app.http.HttpPost;
import app.http.GsonUtils;
import app.util.AppUtils;
import app.comment.StatisticsTracker;
import app.buddy.friend.SearchResultCallback;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * @decs: 搜索伙伴
 */
public class BuddySearchActivity extends MVPBaseActivity<BasePresenter> {
    /*******************************************   ↓↓↓↓↓↓↓↓↓↓  View  ↓↓↓↓↓↓↓↓↓↓    ***************************************************/
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_search_list)
    public RecyclerView rvList;
    @BindView(R.id.cet_search_buddy)
    public ClearEditTextWithIcon cetSearchBuddy;
    @BindView(R.id.tv_search_content)
    public TextView tvSearchContent;
    @BindView(R.id.ll_search_content)
    public LinearLayout llSearchContent;
    @BindView(R.id.empty_search)
    public UIEmptyView emptySearchHint;

    /*******************************************   ↓↓↓↓↓↓↓↓↓↓  属性  Data  ↓↓↓↓↓↓↓↓↓↓    ***************************************************/
    public MultiTypeAdapter adapter;
    public BuddySearchViewBinder binder;
    public List<UserInfoRes> results;
    /**
     * Zero-based page number sent with each request: a refresh sets it to 0 and each load-more
     * adds 1, so the second load-more after a refresh asks for page 2.
     */
    public int pageIndex = 0;
    public UserSearchReq searchReq;
    /**
     * This class only ever sets it to true, when page 0 is requested; the load-more listener stops
     * paging only once it is false.
     */
    public boolean hasNext = true ;
    /**
     * Captured from the search box when a refresh starts, so later pages keep the same keyword
     * even if the text is edited in between.
     */
    public String keyword ;

    public void addPageIndex() {
      pageIndex++;
    }
    public void setmPageIndex(int mPageIndex) {
        this.pageIndex = mPageIndex;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, BuddySearchActivity.class));
    }

    /**
     * Hides the soft keyboard before closing, whether the back button, the cancel button or
     * anything else triggers finish.
     */
    @Override
    public void finish() {
        AppUtils.hideKeyboard(getWindow().getDecorView());
        super.finish();
    }

    @Override
    public int getContentID() {
        return R.layout.buddy_search_activity;
    }

    @Override
    public void initData() {
        cetSearchBuddy.setDeleteImage(R.drawable.delete_icon);
        cetSearchBuddy.setIconResource(R.drawable.action_bar_search_view_icon);
        adapter = new MultiTypeAdapter();
        results = new ArrayList<>();
        binder = new BuddySearchViewBinder(this);
        // Every UserInfoRes item in the adapter is drawn by this binder; MultiTypeAdapter cannot
        // show items of a type with no registered binder.
        adapter.register(UserInfoRes.class,binder);
        rvList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        rvList.setAdapter(adapter);
        rvList.addItemDecoration(new RecyclerDivider(this, R.dimen.space_2px, R.color.drive_line_f3f3f3));
    }

    @Override
    public void initListener() {
        super.initListener();
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            // A refresh always restarts at page 0 and re-reads the box, trimmed, before searching.
            setmPageIndex(0);
            keyword = cetSearchBuddy.getText().toString().trim();
            requestSearch() ;
        });
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (hasNext){
                addPageIndex() ;
                requestSearch() ;
            }else
                smartRefreshLayout.finishLoadMore();
        });
    }

    /**
     * Builds a fresh request on each call from keyword and pageIndex, so both must be set first.
     * Resetting hasNext on page 0 lets a new search page again after an earlier search ran out of
     * pages.
     */
    private void requestSearch() {
        searchReq = new UserSearchReq(keyword) ;
        searchReq.setPageIndex(pageIndex);
        searchReq.setPageSize(10);
        if (pageIndex == 0){
            hasNext = true ;
        }
        showLoadingDialog();
        HttpPost.postJson(this, "https://api.offroad.example/v17/User/SearchUser", GsonUtils.toJson3(searchReq),new SearchResultCallback(BuddySearchActivity.this)) ;
    }

    @OnTextChanged({R.id.cet_search_buddy})
    public void onTextChange(CharSequence s){
        // Any non-empty trimmed text shows the row that starts the search and echoes that text.
        // Whitespace-only input hides the row, just as an empty box does. The empty-result hint is
        // hidden on every change.
        String trim = s.toString().trim();
        if (trim.length() != 0){
            llSearchContent.setVisibility(View.VISIBLE);
            tvSearchContent.setText(trim);
        }else {
            llSearchContent.setVisibility(View.GONE);
        }
        emptySearchHint.setVisibility(View.GONE);

    }

    /*******************************************   ↓↓↓↓↓↓↓↓↓↓  事件监听  Click  ↓↓↓↓↓↓↓↓↓↓    ***************************************************/
    @OnClick({R.id.iv_back, R.id.tv_cancel, R.id.ll_search_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_cancel:
                finish();
                break;
            // Tapping the echoed text starts a refresh, which runs the refresh listener and so the
            // page-0 search, and records a statistics event.
            case R.id.ll_search_content:
                smartRefreshLayout.autoRefresh() ;
                StatisticsTracker.onEvent("message_LM_add_SH");
                break;
        }
    }
}
