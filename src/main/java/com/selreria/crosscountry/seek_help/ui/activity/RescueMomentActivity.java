/*
 * Shows the media of one rescue in a two-column grid with image and video tabs, pull-to-refresh
 * and load-more. The presenter reads the intent in initData and supplies the media list, which the
 * adapter is given once. onChecked reports each load: it finishes the refresh and load-more
 * spinners and chooses between the content, empty and error states. The add menu item appears only
 * when the create flag extra is true.
 */
package com.selreria.crosscountry.seek_help.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.seek_help.presenter.RescueMomentPresenter;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.selreria.crosscountry.yard.adapter.YardWonderfulDisplayAdapter;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.divider.RecyclerDivider;
import app.util.AppUtils;
import app.garrevel.listener.RescueMomentImageListener;
import garrevel.view.CheckView;

import java.util.List;

/**
 * 救援瞬间
 */
public class RescueMomentActivity extends MVPBaseActivity<RescueMomentPresenter> implements CheckView {
    /**
     * A RESULT_OK result with this request code closes this screen as well.
     */
    public static final int REQUEST_CODE_FINISH = 1026;
    /**
     * Extra key for the create flag that decides whether the add menu item is shown.
     */
    public static String createExtraKey = "INTENT_RESCUE_ISCREATE";
    /**
     * rescueID travels under "rescue_ID" for the presenter to read in initData.
     */
    public static void start(Activity activity, int rescueID, boolean isCreate) {
        Intent intent = new Intent(activity, RescueMomentActivity.class);
        intent.putExtra("rescue_ID",rescueID);
        intent.putExtra(createExtraKey, isCreate);
        activity.startActivity(intent);
    }

    @BindView(R.id.tv_wonderful_display_image)
    public TextView tvImage;
    @BindView(R.id.tv_wonderful_display_video)
    public TextView tvVideo;
    @BindView(R.id.srl_wonderful_display_refresh_layout)
    public SmartRefreshLayout srlRefreshLayout;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;
    @BindView(R.id.rv_wonderful_display_media_list)
    public RecyclerView rvMediaList;
    @BindView(R.id.tv_wonderful_display_image_line)
    public View imageLine;
    @BindView(R.id.tv_wonderful_display_video_line)
    public View videoLine;
    @Override
    public int getContentID() {
        return R.layout.activity_rescue_moment;
    }

    @Override
    public void initData() {
        super.initData();
        setToolBar(new NimToolBarOptions("精彩瞬间"));
        // The adapter is created here, so initListener, which sets its listener, must run after
        // initData.
        adapter = new YardWonderfulDisplayAdapter();
        rvMediaList.setLayoutManager(new GridLayoutManager(this, 2));
        rvMediaList.addItemDecoration(new RecyclerDivider(this, R.dimen.space_10px, R.color.transparent));
        rvMediaList.setAdapter(adapter);
        // The list is handed over once; onChecked afterwards only notifies the adapter and never
        // sets a new list.
        adapter.setVideos(mPresenter.getMediaList());
        // The presenter reads the intent only after the adapter is attached.
        mPresenter.initData(getIntent());
    }

    public YardWonderfulDisplayAdapter adapter;

    @Override
    public void initListener() {
        super.initListener();
        // Pull-to-refresh requests the list with false, and load-more requests it with true.
        srlRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getMediaListWithPager(false);
        });
        srlRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.getMediaListWithPager(true);
        });
        adapter.setListener(new RescueMomentImageListener(this));
    }

    @OnClick({R.id.tv_wonderful_display_image, R.id.tv_wonderful_display_video})
    public void onViewClicked(View view) {
        // Each tab highlights its own label and underline, dims the other tab, switches the
        // presenter's media type and shows the empty view again; onChecked later hides it when
        // data arrives.
        switch (view.getId()) {
            case R.id.tv_wonderful_display_image:
                tvImage.setTextColor(ResourcesCompat.getColor(getResources(), R.color.textcolor_353535, null));
                tvVideo.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text_color_a5a8ad, null));
                imageLine.setVisibility(View.VISIBLE);
                videoLine.setVisibility(View.INVISIBLE);
                mPresenter.switchToImage();
                emptyView.show(true);
                break;
            case R.id.tv_wonderful_display_video:
                tvVideo.setTextColor(ResourcesCompat.getColor(getResources(), R.color.textcolor_353535, null));
                tvImage.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text_color_a5a8ad, null));
                imageLine.setVisibility(View.INVISIBLE);
                videoLine.setVisibility(View.VISIBLE);
                mPresenter.switchToVideo();
                emptyView.show(true);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_FINISH:
                finish();
                break;
        }
    }

    /**
     * needBindMobile acts as the success flag: it is passed to both finish calls and selects the
     * data branch. On success a null or empty list shows "暂无内容", otherwise the empty view is
     * hidden, and the adapter is notified either way. On failure renterInfoComplete chooses a
     * network toast over the error view.
     */
    @Override
    public void onChecked(boolean needBindMobile, boolean renterInfoComplete) {
        srlRefreshLayout.finishRefresh(needBindMobile);
        srlRefreshLayout.finishLoadMore(needBindMobile);
        if (needBindMobile) {
            isFirstLoad = false;
            List<VideoInfo> data = mPresenter.getMediaList();
            if (data == null || data.isEmpty()) {
                emptyView.showNotData("暂无内容");
                adapter.notifyDataSetChanged();
            } else {
                emptyView.hide();
                adapter.notifyDataSetChanged();
            }
        } else {
            if (renterInfoComplete) {
                AppUtils.showToastResId(R.string.network_is_not_available);
            } else {
                emptyView.showError();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        MenuItem item = menu.findItem(R.id.menu_save);
        item.setTitle("");
        item.setIcon(R.drawable.icon_add);
        // The extra defaults to false, so the item stays hidden unless start was called with
        // isCreate set to true.
        if(!getIntent().getBooleanExtra(createExtraKey, false)){
            item.setVisible(false);
        }else{
            item.setVisible(true);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_save:
                // A user who is not logged in is sent to the login screen.
                if (!canAutoLogin()) {
                    LoginActivity.start(this);
                    return super.onOptionsItemSelected(item);
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
