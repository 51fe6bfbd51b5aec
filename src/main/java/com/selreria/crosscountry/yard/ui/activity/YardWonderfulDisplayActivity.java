/*
 * Shows a place's photos or videos in a two-column grid, with one tab for each. Pull-to-refresh
 * and load-more ask the presenter for pages. The presenter owns the media list. The adapter is
 * given that list once in initData and is only notified after each load in onRefreshChanged.
 * Switching tabs changes the text colours and the underline, then tells the presenter which media
 * type to show. start builds the launching intent with the place id and detail.
 */
package com.selreria.crosscountry.yard.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.YardDetailInfo;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.selreria.crosscountry.yard.adapter.YardWonderfulDisplayAdapter;
import com.selreria.crosscountry.yard.presenter.YardWonderfulDisplayPresenter;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.divider.RecyclerDivider;
import app.util.AppUtils;
import app.yard.listener.WonderfulMediaClickCallback;
import app.yard.view.YardRefreshView;

import java.util.List;

/**
 *
 * 场地->精彩瞬间
 */
public class YardWonderfulDisplayActivity extends MVPBaseActivity<YardWonderfulDisplayPresenter> implements YardRefreshView {

    @BindView(R.id.tv_wonderful_display_image) public TextView tvImage;
    @BindView(R.id.tv_wonderful_display_video) public TextView tvVideo;
    @BindView(R.id.srl_wonderful_display_refresh_layout) public SmartRefreshLayout srlRefreshLayout;
    @BindView(R.id.ui_tip_view) public UIEmptyView emptyView;
    @BindView(R.id.rv_wonderful_display_media_list) public RecyclerView rvMediaList;
    @BindView(R.id.tv_wonderful_display_image_line) public View imageLine;
    @BindView(R.id.tv_wonderful_display_video_line) public View videoLine;

    /**
     * Set up in initData before initListener attaches its click callback, so that order has to be
     * kept.
     */
    public YardWonderfulDisplayAdapter adapter;
    /**
     * Read from the "yard_detail_key" extra, which start puts there.
     */
    public YardDetailInfo yardDetail;

    @Override
    public int getContentID() {
        return R.layout.activity_yard_wonderful_display;
    }

    @Override
    public void initData() {
        NimToolBarOptions options = new NimToolBarOptions("精彩瞬间");
        setToolBar(options);
        adapter = new YardWonderfulDisplayAdapter();
        // Two columns, with a transparent divider whose spacing comes from the space_10px
        // dimension.
        rvMediaList.setLayoutManager(new GridLayoutManager(this, 2));
        rvMediaList.addItemDecoration(new RecyclerDivider(this, R.dimen.space_10px, R.color.transparent));
        rvMediaList.setAdapter(adapter);
        // The adapter is given the presenter's list here. Later loads only notify it and never
        // pass a new list.
        adapter.setVideos(mPresenter.getMediaList());
    }

    @Override
    public void initListener() {
        // Refresh asks the presenter with false and load-more with true.
        srlRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getMediaListWithPager(false));
        srlRefreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.getMediaListWithPager(true));
        adapter.setListener(new WonderfulMediaClickCallback(YardWonderfulDisplayActivity.this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.initData(getIntent());
        yardDetail = (YardDetailInfo) getIntent().getSerializableExtra("yard_detail_key");
    }

    @Override
    public void onRefreshChanged(boolean flag, boolean isNetworkError) {
        // Both finish calls run whichever gesture started the load, and each is told whether it
        // succeeded.
        srlRefreshLayout.finishRefresh(flag);
        srlRefreshLayout.finishLoadMore(flag);
        if (flag) {
            // isFirstLoad is an inherited field. It is cleared after the first successful load.
            isFirstLoad = false;
            List<VideoInfo> mediaList = mPresenter.getMediaList();
            // A null or empty list shows the no-data view, and the adapter is still notified.
            if (mediaList == null || mediaList.isEmpty()) {
                emptyView.showNotData("暂无内容");
                adapter.notifyDataSetChanged();
            } else {
                emptyView.hide();
                adapter.notifyDataSetChanged();
            }
        } else {
            // A failed load shows a toast when the presenter reports a network error. Any other
            // failure shows the error view.
            if (isNetworkError) {
                AppUtils.showToastResId(R.string.network_is_not_available);
            } else {
                emptyView.showError();
            }
        }
    }

    @OnClick({R.id.tv_wonderful_display_image, R.id.tv_wonderful_display_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_wonderful_display_image:
                // The selected tab gets the darker text colour and a visible underline. The other
                // tab gets the lighter colour and a hidden one.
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
                // Both tabs call emptyView.show(true) right after switching the presenter's media
                // type.
                emptyView.show(true);
                break;
            default:
                break;
        }
    }

    /**
     * Puts the place id and the detail object into the intent. The detail object is later read
     * back in onCreate.
     */
    public static void start(Activity activity, int yardId, YardDetailInfo data) {
        Intent intent = new Intent(activity, YardWonderfulDisplayActivity.class);
        intent.putExtra("yard_id_key", yardId);
        intent.putExtra("yard_detail_key", data);
        activity.startActivity(intent);
    }
}
