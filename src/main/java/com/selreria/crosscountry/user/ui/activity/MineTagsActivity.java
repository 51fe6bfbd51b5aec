/*
 * Shows the user's tags as a paged list, 10 per page, by posting the page request as JSON. Tapping
 * a tag selects or cancels it on the server. Pull-to-refresh and the empty view's button both
 * reset the page index to 0 before fetching, and load-more moves to the next page only while
 * hasMore is set. MyTagsSubscriber handles list responses and MyTagsDeleteSubscriber handles
 * toggle responses; each is given this activity.
 */
package com.selreria.crosscountry.user.ui.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.common.info.base.BasePagerRequest;
import com.selreria.crosscountry.bean.MyTagsRes;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.user.adapter.MytagsViewBinder;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.listeners.MyTagsDeleteSubscriber;
import app.listeners.MyTagsSubscriber;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class MineTagsActivity extends MVPBaseActivity<BasePresenter> {


    /**
     * Zero-based page index sent with each request; 0 means a fresh first page.
     */
    public int pageIndex = 0;
    /**
     * In this class it is only ever set to true, in getList for page 0; the load-more listener
     * checks it before advancing.
     */
    public boolean hasMore = true;
    public BasePagerRequest pagerRequest;
    /**
     * toggleTag indexes this list by adapter position, so it must stay in the same order as the
     * items shown.
     */
    public List<MyTagsRes> tags;
    public MultiTypeAdapter adapter;
    public MytagsViewBinder tagViewBinder;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;//刷新组件
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;//空页面提示
    @BindView(R.id.rv_list)
    public RecyclerView rvList;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MineTagsActivity.class));
    }

    @Override
    public void initData() {
        setToolBar(new NimToolBarOptions("我的标签"));
        pagerRequest = new BasePagerRequest();
        tags = new ArrayList<>();
        adapter = new MultiTypeAdapter();
        // When the user is logged out, a tap opens the login screen and sends no request.
        tagViewBinder = new MytagsViewBinder(this, position -> {
            if(!MyApplication.getInstance().isLogin()){
                LoginActivity.start(this);
                return;
            }
            toggleTag(position);

        });
        adapter.register(MyTagsRes.class, tagViewBinder);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);
        // The first load goes through the refresh listener registered in initListener, which
        // resets to page 0, rather than calling getList directly.
        smartRefreshLayout.autoRefresh();

    }

    @Override
    public void initListener() {
        super.initListener();
        smartRefreshLayout.setOnRefreshListener(l -> {
            setmPageIndex(0);
            getList();
        });
        emptyView.setBtnListener(v -> {
            setmPageIndex(0);
            getList();
        });
        // With this off, load-more is not offered while the items do not fill the screen, for
        // example a short first page.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        //加载更多
        smartRefreshLayout.setOnLoadMoreListener(l -> {
            // With no further pages, only the load-more indicator is finished and pageIndex is
            // left unchanged.
            if (hasMore) {
                addPageIndex();
                getList();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
        });
    }




    public void setmPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void addPageIndex() {
        this.pageIndex++;
    }

    private void getList() {
        // Example: after two load-more calls, pageIndex is 2, so the request asks for page 2 with
        // a page size of 10.
        pagerRequest.setPageIndex(pageIndex);
        pagerRequest.setPageSize(10);
        // Resetting on page 0 lets a refresh turn load-more back on after the last page was
        // reached.
        if (pageIndex == 0) {
            hasMore = true;
        }
        HttpPost.postJson(this, "http://api.service.example/v17/Tag/GetList", GsonUtils.toJson(pagerRequest), new MyTagsSubscriber(this));
    }

    private void toggleTag(int pos) {
        MyTagsRes myTagsRes = new MyTagsRes();
        // The same ID is sent twice: as a string in tagIDs and as the number in tagID.
        String ids = String.valueOf(tags.get(pos).tagID);
        myTagsRes.tagIDs = ids;
        myTagsRes.tagID = tags.get(pos).tagID;
        String url;
        // An IsSelected value of 0 posts to the select endpoint; any other value posts to the
        // cancel endpoint.
        if (tags.get(pos).IsSelected == 0) {
            url = "http://api.service.example/v17/Tag/Select";
        } else {
            url = "http://api.service.example/v17/Tag/Cancel";
        }
        HttpPost.postJson(this, url, GsonUtils.toJson(myTagsRes), new MyTagsDeleteSubscriber(this));
    }

    @Override
    public int getContentID() {
        return R.layout.activity_mine_tags;
    }
}
