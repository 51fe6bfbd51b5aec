/*
 * Shows a list of tags from the YardTagInfo passed in the intent and returns the chosen ids. The
 * ids from KEY_SELECT_TYPE_LIST start pre-selected in the list. The same selectedTypes list goes
 * to MultiSelectAdapter and is later returned. This activity never changes that list itself, so
 * the result is whatever the adapter left in it. Confirming needs at least one id and ends with
 * RESULT_OK carrying the list under KEY_SELECT_TYPE_LIST.
 */
package com.selreria.crosscountry.community.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selreria.crosscountry.bean.YardTagInfo;
import com.selreria.crosscountry.bean.YardTagInfoList;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.divider.RecyclerDivider;
import app.util.AppUtils;
import app.selector.adapter.MultiSelectAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommunityTypeSelectActivity extends MVPBaseActivity<BasePresenter> {

    @BindView(R.id.rlv_type_list)
    public RecyclerView rlvTypeList;

    public static final String KEY_IS_SINGLE = "isSingle";//是否为单项选择 true 单选  false多选
    public static final String KEY_TYPE_LIST = "typeList";
    public static final String KEY_SELECT_TYPE_LIST = "selectTypeList";
    public List<YardTagInfoList> tagList;
    public ArrayList<Integer> selectedTypes;

    /**
     * selectTypeList may be null, and initData then starts from an empty selection. The caller's
     * requestCode comes back with the result.
     */
    public static void start(Activity activity, boolean isSingle, YardTagInfo yardTagInfo, ArrayList<Integer> selectTypeList, int requestCode) {
        Intent intent = new Intent(activity, CommunityTypeSelectActivity.class);
        intent.putExtra(KEY_IS_SINGLE, isSingle);
        intent.putExtra(KEY_TYPE_LIST, yardTagInfo);
        intent.putExtra(KEY_SELECT_TYPE_LIST, selectTypeList);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initData() {
        setToolBar(new NimToolBarOptions("选择兴趣点"));
        Intent intent = getIntent();
        YardTagInfo yardTagInfo = (YardTagInfo) intent.getSerializableExtra(KEY_TYPE_LIST);
        // Without tag data the screen shows an error and finishes, and the return skips the list
        // setup.
        if (yardTagInfo != null) {
            tagList = yardTagInfo.getData();
        } else {
            AppUtils.showSnackbarOn(getWindow().getDecorView(), "数据异常");
            finish();
            return;
        }
        selectedTypes = (ArrayList<Integer>) intent.getSerializableExtra(KEY_SELECT_TYPE_LIST);
        // A missing selection becomes an empty list, so the adapter and the save check always get
        // a non-null list.
        if (selectedTypes == null) {
            selectedTypes = new ArrayList<>();
        }
        rlvTypeList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter receives the very list instance that the save action returns.
        rlvTypeList.setAdapter(new MultiSelectAdapter(tagList, selectedTypes));
        rlvTypeList.addItemDecoration(new RecyclerDivider(this, R.dimen.space_2px, R.color.background));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The base menu is built first, and menu_save is then relabelled as an OK action.
        // Returning true makes the menu show.
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_save, menu);
        MenuItem menuItem = menu.findItem(R.id.menu_save);
        menuItem.setTitle(R.string.ok);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.menu_save:
                // With nothing selected, the screen stays open and no result is set.
                if (selectedTypes == null || selectedTypes.isEmpty()) {
                    AppUtils.showToastText("至少选择一个标签");
                    return false;
                }

                Intent intent = new Intent();
                // Returns the same list instance that was shared with the adapter.
                intent.putExtra(KEY_SELECT_TYPE_LIST, selectedTypes);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }

        // Every path returns false instead of calling the superclass.
        return false;
    }

    @Override
    public int getContentID() {
        return R.layout.group_type_list_layout;
    }
}
