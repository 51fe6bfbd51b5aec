/*
 * Filters a friend list passed in through the launch intent by nickname as the user types, and
 * opens a friend's details when a row is tapped. initData reads the list and shows it unfiltered,
 * and each text change runs filterBuddies on the trimmed input. The adapter receives both the
 * matches and the keyword. Every way out goes through finish, which hides the keyboard first.
 */
package com.selreria.crosscountry.buddy.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.selreria.crosscountry.bean.BuddyListInfo;
import com.selreria.crosscountry.buddy.adapter.BuddyLocalSearchAdapter;
import com.selreria.crosscountry.listener.GenericListener;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.common.ui.widget.ClearEditTextWithIcon;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.divider.RecyclerDivider;
import app.util.AppUtils;
import app.comment.StatisticsTracker;

import java.io.Serializable;
import java.util.ArrayList;

public class BuddyLocalSearchActivity extends MVPBaseActivity<BasePresenter> {

  @BindView(R.id.cet_search_buddy) public ClearEditTextWithIcon cetSearchBuddy;
  @BindView(R.id.ui_tip_view) public UIEmptyView emptyView;
  @BindView(R.id.rv_buddy_search_list) public RecyclerView rvBuddySearchList;

  public static final String EXTRA_FRIEND_ALL = "friend_all";
  public BuddyLocalSearchAdapter adapter;
  public ArrayList<BuddyListInfo> buddyList;

  /**
   * The list travels as a Serializable extra, so BuddyListInfo must be serializable for the launch
   * to work.
   */
  public static void startWithBuddies(Context context, ArrayList<BuddyListInfo> buddys) {
    Intent intent = new Intent(context, BuddyLocalSearchActivity.class);
    intent.putExtra(EXTRA_FRIEND_ALL, buddys);
    context.startActivity(intent);
  }

  @Override
  public int getContentID() {
    return R.layout.buddy_local_search_activity;
  }

  @Override
  public void initData() {
    cetSearchBuddy.setDeleteImage(R.drawable.delete_icon);
    cetSearchBuddy.setIconResource(R.drawable.action_bar_search_view_icon);
    Serializable result = getIntent().getSerializableExtra(EXTRA_FRIEND_ALL);
    AppUtils.checkNotNull(result);
    buddyList = (ArrayList<BuddyListInfo>) result;
    // A null or empty list shows a toast and finishes the screen.
    if( buddyList == null || buddyList.isEmpty()){
      AppUtils.showToastText("您暂无好友");
      this.finish();
    }
    adapter = new BuddyLocalSearchAdapter(this);
    rvBuddySearchList.setLayoutManager(new LinearLayoutManager(this));
    rvBuddySearchList.setAdapter(adapter);
    rvBuddySearchList.addItemDecoration(new RecyclerDivider(this));
    // An empty filter shows the whole list on first display.
    filterBuddies("");
  }

  @Override
  public void initListener() {
    // Rows open details by buddy id, so the details screen loads through the buddy-id path.
    adapter.setListener((GenericListener<BuddyListInfo>) info -> BuddyDetailsActivity.start(this, info.getUserNameExtend()));
  }

  private boolean textContains(String text, String key) {
    // Null or empty text never matches. The match is a case-sensitive substring test, so "Dan"
    // matches "an" but "Ann" does not.
    if( !TextUtils.isEmpty(text) && text.contains(key)){
      return true;
    }
    return false;
  }

  private void filterBuddies(String filter) {
    ArrayList<BuddyListInfo> filtered = new ArrayList<>();
    if (TextUtils.isEmpty(filter)) {
      // An empty filter reuses the original list itself, so every friend is shown.
      filtered = buddyList;
    } else {
      for (BuddyListInfo buddy : buddyList) {
        if (textContains(buddy.getNickName(), filter)) {
          filtered.add(buddy);
        }
      }
    }
    // When nothing matches, only the empty view is shown and the adapter is not updated.
    if (filtered.isEmpty()) {
      emptyView.showNotData("没搜到好友");
    } else {
      emptyView.hide();
      adapter.setKeyword(filter);
      adapter.setItems(filtered);
    }
  }

  @Override
  public void finish() {
    // The keyboard is hidden here so that every exit path, including back and cancel, closes it.
    AppUtils.hideKeyboard(getWindow().getDecorView());
    super.finish();
  }

  @OnTextChanged(R.id.cet_search_buddy)
  public void onTextChange(CharSequence s) {
    String value = s.toString();
    // Trimming makes input of only spaces act as an empty filter and show the full list.
    filterBuddies(value.trim());
    // The event is recorded on every text change, not once per search.
    StatisticsTracker.onEvent("message_LM_SH_done");
  }

  @OnClick({R.id.iv_back, R.id.tv_cancel})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
      case R.id.tv_cancel:
        this.finish();
        break;
    }
  }
}
