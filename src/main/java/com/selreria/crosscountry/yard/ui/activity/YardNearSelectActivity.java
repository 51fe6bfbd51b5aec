package com.selreria.crosscountry.yard.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selreria.crosscountry.bean.YardNearTagInfoList;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.divider.RecyclerDivider;
import app.util.AppUtils;
import app.yard.comment.TagSelectAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Tag picker. The list in serverType is handed to TagSelectAdapter, and that same list instance is
 * returned on save. Any selection kept in it is what the caller receives.
 */
public class YardNearSelectActivity extends MVPBaseActivity<BasePresenter> {
    public static final String EXTRA_SERVER_LIST = "yard_near_server_list";
    public static final String EXTRA_SERVER_TITLE = "yard_near_server_title";
    public static final String EXTRA_SERVER_TYPE = "yard_near_server_type";
    @BindView(R.id.rlv_type_list)
    public RecyclerView rlvTypeList;
    public List<YardNearTagInfoList> serverList;
    public String serverTitle;
    public ArrayList<Integer> serverType;

    /**
     * tagInfoLists must be Serializable at runtime or the cast throws. The result arrives in
     * act.onActivityResult with forResult as the request code.
     */
    public static void start(Activity act, List<YardNearTagInfoList> tagInfoLists, ArrayList<Integer> serverType, String title, int forResult) {
        Intent intent = new Intent(act, YardNearSelectActivity.class);
        intent.putExtra(EXTRA_SERVER_LIST, (Serializable) tagInfoLists);
        intent.putExtra(EXTRA_SERVER_TITLE, title);
        intent.putExtra(EXTRA_SERVER_TYPE, serverType);
        act.startActivityForResult(intent, forResult);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        serverList = (ArrayList<YardNearTagInfoList>) intent.getSerializableExtra(EXTRA_SERVER_LIST);
        // Without a list there is nothing to show. The screen closes, and return stops the rest of
        // setup from running on a finishing activity.
        if (serverList == null) {
            AppUtils.showSnackbar(getWindow().getDecorView(), "数据异常");
            finish();
            return;
        }
        serverTitle = intent.getStringExtra(EXTRA_SERVER_TITLE);
        setToolBar(new NimToolBarOptions(serverTitle));
        serverType = (ArrayList<Integer>) intent.getSerializableExtra(EXTRA_SERVER_TYPE);
        // A missing selection becomes an empty list, so the adapter and the save check never see
        // null.
        if (serverType == null) {
            serverType = new ArrayList<>();
        }
        rlvTypeList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rlvTypeList.setAdapter(new TagSelectAdapter(serverList, serverType));
        rlvTypeList.addItemDecoration(new RecyclerDivider(this, R.dimen.space_2px, R.color.background));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_save, menu);
        menu.findItem(R.id.menu_save).setTitle(R.string.ok);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.menu_save:
                // Saving with no tag selected is refused and the screen stays open.
                if (serverType == null || serverType.isEmpty()) {
                    AppUtils.showToastText("至少选择一个标签");
                    return false;
                }

                Intent intent = new Intent();
                // The result reuses the same keys the screen was started with, so the caller reads
                // it the same way it wrote it.
                intent.putExtra(EXTRA_SERVER_TYPE, serverType);
                intent.putExtra(EXTRA_SERVER_LIST, (Serializable) serverList);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;

            default:
                break;
        }
        return false;
    }

    @Override
    public int getContentID() {
        return R.layout.activity_yard_near_select;
    }
}
