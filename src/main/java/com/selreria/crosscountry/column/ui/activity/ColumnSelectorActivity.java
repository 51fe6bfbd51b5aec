/*
 * Lets the user pick one column item from a paged list and hands it back to the caller as the "id"
 * extra of a RESULT_OK result. The item passed to startForResult goes to ColumnSelectViewBinder,
 * whose selectedPosition is read when saving. loadItems posts the shared pagerRequest as JSON and
 * passes the reply to ColumnSelectorCallback, which can read and replace columnItems, the adapter
 * and isFirstLoad through the static accessors. Tapping the save menu item returns the row at the
 * selected position and finishes.
 */
package com.selreria.crosscountry.column.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.common.info.base.BasePagerRequest;
import com.selreria.crosscountry.bean.ColumnItemListRes;
import com.selreria.crosscountry.column.adapter.viewbinder.ColumnSelectViewBinder;
import com.selreria.crosscountry.column.presenter.ColumnSelectorPresenter;
import com.selreria.crosscountry.utils.WrapperLinearLayoutManager;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.column.selector.callback.ColumnSelectorCallback;
import app.column.view.ColumnEmptyView;
import app.http.GsonUtils;
import app.http.HttpPost;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 栏目选择
 */
public class ColumnSelectorActivity extends MVPBaseActivity<ColumnSelectorPresenter> implements ColumnEmptyView {

    @BindView(R.id.ui_tip_view)
    public UIEmptyView uiTipView;
    @BindView(R.id.srl_exercise_yard_list_refresh_layout)
    public SmartRefreshLayout srlExerciseYardListRefreshLayout;
    @BindView(R.id.rv_exercise_yard_list)
    public RecyclerView rvExerciseYardList;


    /**
     * Shown by adapter and indexed by the binder's selectedPosition on save; setColumnItems can
     * replace it.
     */
    public List<ColumnItemListRes> columnItems = new ArrayList<>();
    public MultiTypeAdapter adapter;
    public ColumnSelectViewBinder binder;
    /**
     * Page state shared by refresh and load-more, so both must go through loadItems to keep the
     * index right.
     */
    public BasePagerRequest pagerRequest = new BasePagerRequest();

    // Accessors used by the load callback
    public static List getColumnItems(ColumnSelectorActivity activity) {
        return activity.columnItems;
    }

    public static MultiTypeAdapter getAdapter(ColumnSelectorActivity activity) {
        return activity.adapter;
    }

    public static boolean isFirstLoad(ColumnSelectorActivity activity) {
        return activity.isFirstLoad;
    }

    /**
     * Returns the same list it stores, so the caller can assign and use it in one expression.
     */
    public static List setColumnItems(ColumnSelectorActivity activity, List items) {
        activity.columnItems = items;
        return items;
    }

    public static void startForResult(Activity activity, int requestCode, ColumnItemListRes columnItemListRes) {
        Intent i = new Intent(activity, ColumnSelectorActivity.class);
        // With no current item the extra is left out, and initData then reads null for it.
        if (columnItemListRes != null) {
            i.putExtra("id", columnItemListRes);
        }
        activity.startActivityForResult(i, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBar(new NimToolBarOptions("关联栏目"));

    }

    @Override
    public int getContentID() {
        return R.layout.activity_column_selector;
    }

    @Override
    public void initData() {
        super.initData();

        ColumnItemListRes columnItemListRes = (ColumnItemListRes) getIntent().getSerializableExtra("id");
        adapter = new MultiTypeAdapter(columnItems);
        binder = new ColumnSelectViewBinder(this, columnItemListRes);
        adapter.register(ColumnItemListRes.class, binder);


        rvExerciseYardList.setLayoutManager(new WrapperLinearLayoutManager(this));
        rvExerciseYardList.setAdapter(adapter);

        srlExerciseYardListRefreshLayout.autoRefresh();
        srlExerciseYardListRefreshLayout.setOnRefreshListener(refreshLayout -> {
            loadItems(true);
        });
        srlExerciseYardListRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadItems(false);
        });
        srlExerciseYardListRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
    }

    /**
     * 加载栏目列表
     */
    private void loadItems(boolean refresh) {
        if (refresh) {
            // Refresh starts again at page 0 and each load-more adds one, e.g. a refresh followed
            // by two load-mores asks for page 2.
            pagerRequest.setPageIndex(0);
        } else {
            pagerRequest.setPageIndex(pagerRequest.getPageIndex() + 1);
        }
        // The callback is told whether this was a refresh, as opposed to an appended page.
        HttpPost.postJson(this, "http://api.service.example/v17/Column/GetMyItems", GsonUtils.toJson(pagerRequest),
                new ColumnSelectorCallback(this, refresh));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        menu.findItem(R.id.menu_save).setTitle("完成");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            int index = binder.selectedPosition;
            // A negative selectedPosition means nothing is chosen, so the tap returns nothing and
            // the activity stays open.
            if (index >= 0) {
                returnResult(columnItems.get(index));
            }
        }
        return super.onOptionsItemSelected(item);
    }

    private void returnResult(ColumnItemListRes res) {
        Intent i = new Intent();
        // Uses the same "id" key as startForResult, so callers read the result under the key they
        // used to pass the current item.
        i.putExtra("id",res);
        setResult(RESULT_OK,i);
        finish();
    }
}
