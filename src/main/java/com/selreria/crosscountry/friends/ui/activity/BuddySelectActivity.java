/*
 * Hosts the friend picker screen. Callers pass an Option through start, initData builds the
 * adapter from it and asks the presenter for friends, and the presenter calls back showBuddyCounts
 * and showBuddyList. Typing in the search box narrows the list through the adapter, and the menu's
 * save item returns the selected friends to the caller with RESULT_OK. The adapter field is set
 * only in initData, so the search and menu handlers rely on it having run.
 */
package com.selreria.crosscountry.friends.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.buddy.select.view.BuddySelectView;
import app.divider.RecyclerDivider;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.selreria.crosscountry.bean.BuddyListInfo;
import com.selreria.crosscountry.friends.adapter.BuddySelectAdapter;
import com.selreria.crosscountry.friends.presenter.BuddySelectPresenter;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.ui.liv.LetterIndexView;
import com.netease.nim.uikit.common.ui.liv.RcvIndex;
import com.netease.nim.uikit.common.ui.widget.ClearEditTextWithIcon;
import com.yueyexia.app.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BuddySelectActivity extends MVPBaseActivity<BuddySelectPresenter> implements BuddySelectView {
    /**
     * Key under which start stores the Option; because it travels as a Serializable extra, any
     * field added to Option must be serializable too.
     */
    public static final String EXTRA_OPTION_DATA = "optionData";
    /**
     * Key of the result extra, an ArrayList of the chosen BuddyListInfo items.
     */
    public static final String EXTRA_RESULT_DATA = "RESULT_DATA";

    @BindView(R.id.liv_select_index)
    public LetterIndexView livSelectIndex;
    @BindView(R.id.rv_select_buddy)
    public RecyclerView rvSelectBuddy;
    @BindView(R.id.img_select_hit_letter)
    public ImageView imgSelectHitLetter;
    @BindView(R.id.tv_select_hit_letter)
    public TextView tvSelectHitLetter;
    @BindView(R.id.edit_search_buddy)
    public ClearEditTextWithIcon editSearchBuddy;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;


    /**
     * 创建参数
     */
    public static class Option implements Serializable {
        // 界面标题
        public String title = "邀请好友";

        // 是否多选
        public boolean multi = true;

        public int minSelectNum = 1;    // 最小选人数

        public String minSelectedTip = ""; // 选中人数不够的提示

        public int maxSelectNum = 2000;   // 最大选人数

        public boolean showContactSelectArea = true;

        /**
         * User IDs that start out selected; the adapter copies them into its own selection list.
         */
        public ArrayList<Integer> alreadySelectedAccounts = new ArrayList<>();

        /**
         * Null or empty means no exclusion; otherwise friends with these user IDs are left out of
         * the list.
         */
        public ArrayList<Integer> itemFilter = null;

        public ArrayList<Integer> itemDisableFilter = null;

        public boolean searchVisible = true; // 是否显示搜索

        public boolean maxSelectNumVisible = false; // 是否显示最大选人数
    }

    public static void start(Activity context, Option option, int requestCode) {
        Intent intent = new Intent(context, BuddySelectActivity.class);
        intent.putExtra(EXTRA_OPTION_DATA, option);
        // The chosen friends come back to the caller's onActivityResult under this requestCode.
        context.startActivityForResult(intent, requestCode);
    }

    public static void start(Fragment context, Option option, int requestCode) {
        Intent intent = new Intent(context.getContext(), BuddySelectActivity.class);
        intent.putExtra(EXTRA_OPTION_DATA, option);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_buddy_select;
    }

    @Override
    public void initData() {
        BuddySelectActivity.Option option = (Option) getIntent().getSerializableExtra(EXTRA_OPTION_DATA);
        // Without an Option, such as when the screen is started without the extra, it closes at
        // once.
        if (option == null) {
            finish();
            return;
        }
        setToolBar(new NimToolBarOptions(option.title));
        editSearchBuddy.setIconResource(R.drawable.action_bar_search_view_icon);
        editSearchBuddy.setDeleteImage(R.drawable.delete_icon);
        adapter = new BuddySelectAdapter(option);
        rvSelectBuddy.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvSelectBuddy.setAdapter(adapter);
        rvSelectBuddy.addItemDecoration(new RecyclerDivider(this, R.dimen.space_2px));
        emptyView.show(true);
        // The friend list is requested only when canAutoLogin() returns true; otherwise only the
        // tip view's button listener set in initListener calls getBuddy.
        if (canAutoLogin()) {
            mPresenter.getBuddy();
        }
    }

    @Override
    public void initListener() {
        emptyView.setBtnListener(v -> {
            emptyView.show(true);
            // getBuddy makes a fresh keyMaps, so a retry rebuilds the letter index from scratch.
            mPresenter.getBuddy();
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_save, menu);
        MenuItem item = menu.findItem(R.id.menu_save);
        item.setTitle(R.string.ok);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_save:
                ArrayList<BuddyListInfo> result = adapter.getSelectedBuddies();
                // On an empty selection the toast is shown and the method returns before the
                // keyboard is hidden.
                if (result == null || result.isEmpty()) {
                    AppUtils.showToastText("请至少选择一位好友");
                    return false;
                }
                Intent intent = new Intent();
                // The list goes in as a Serializable extra, so each BuddyListInfo must be
                // serializable as well.
                intent.putExtra(EXTRA_RESULT_DATA, result);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                break;
        }
        AppUtils.hideKeyboard(getWindow().getDecorView());
        return false;
    }

    @OnTextChanged(R.id.edit_search_buddy)
    public void onTextChange(CharSequence text) {
        // Trimmed so padding spaces do not break the match; ' Li ' is searched as 'Li'.
        String queryText = text.toString().trim();
        adapter.filter(queryText);
    }

    @Override
    public void showBuddyCounts(Map<String, Integer> keyMaps) {
        new RcvIndex(rvSelectBuddy, livSelectIndex, tvSelectHitLetter, imgSelectHitLetter, keyMaps).show();
    }

    @Override
    public void showBuddyList(List<BuddyListInfo> buddies) {
        if (buddies == null || buddies.isEmpty()) {
            // An empty or null list shows the no-data tip and leaves the adapter's previous data
            // unchanged.
            emptyView.showNotData("暂无好友");
        } else {
            adapter.setBuddies(buddies);
        }
    }

    @Override
    public void showLoading(boolean show) {
        // true hides the tip view so the list shows; false switches the tip view to its error
        // state.
        if (show) {
            emptyView.hide();
            return;
        }
        emptyView.showError();
    }

    public BuddySelectAdapter adapter;
}
