/*
 * Shows one column as a collapsing header with a cover and a title, above a two-column staggered
 * list whose first item is the column header and the rest travels. A refresh first loads the
 * column detail; on success showItemResult loads travels page 0, and load-more then asks for
 * further pages while the presenter reports more. Tab switches and follow taps come in through
 * onFollowChanged and praise taps through praise. The presenter reports back through the show
 * methods, which update items and the adapter. A login change resets all three request tokens and
 * reloads.
 */
package com.selreria.crosscountry.column.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.selreria.crosscountry.bean.ColumnItemListRes;
import com.selreria.crosscountry.bean.ColumnTravelsDetailRes;
import com.selreria.crosscountry.bean.request.ColumnFollowItemReq;
import com.selreria.crosscountry.bean.request.ColumnTravelsListReq;
import com.selreria.crosscountry.column.adapter.viewbinder.ColumnDetailHeadViewBinder;
import com.selreria.crosscountry.column.adapter.viewbinder.ColumnTravelsListViewBinder;
import com.selreria.crosscountry.column.presenter.ColumnDetailPresenter;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import chat.media.ImageLoader2;
import app.comment.StatusBarHelper;
import app.column.view.ColumnDetailView;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/*****************************************************
 * 描    述：专栏详情
 ****************************************************/
public class ColumnDetailActivity extends MVPBaseActivity<ColumnDetailPresenter> implements ColumnDetailView, ColumnTravelsListViewBinder.PraiseListener, ColumnDetailHeadViewBinder.OnFollowListener {

    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;

    @BindView(R.id.srl_column_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.header_layout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.action_bar_title_tv)
    public TextView tvTitle;
    @BindView(R.id.column_cover)
    public ImageView cover;

    @BindView(R.id.rv_Column_travels)
    public RecyclerView rvTravels;
    @BindView(R.id.tv_back)
    public ImageView tvBack;
    @BindView(R.id.ll_title)
    public LinearLayout llTitle;


    /**
     * Three request objects kept for the activity's lifetime. initData sets their column ids once,
     * and a login change resets their tokens.
     */
    public ColumnFollowItemReq detailReq;
    public ColumnTravelsListReq travelsReq;
    public ColumnFollowItemReq followReq;
    public Items items;
    public MultiTypeAdapter adapter;
    public ColumnDetailHeadViewBinder headBinder;
    public ColumnTravelsListViewBinder travelsBinder;
    public boolean firstLoad = true;
    /**
     * Read from the launching intent; it stays 0 when the extra is missing.
     */
    public int columnId = 0;
    /**
     * The travels filter chosen through the header tabs, and sent with every travels request.
     */
    public int travelsType = 0;

    /**
     * The id goes into the "column_ID" extra that initData reads.
     */
    public static void start2(Activity context, int columnID) {
        Intent intent = new Intent(context, ColumnDetailActivity.class);
        intent.putExtra("column_ID", columnID);
        context.startActivity(intent);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_column_detail;
    }


    @Override
    public void initData() {
        super.initData();
        tvTitle.setAlpha(0);
        columnId = getIntent().getIntExtra("column_ID", 0);
        detailReq = new ColumnFollowItemReq();
        travelsReq = new ColumnTravelsListReq();
        followReq = new ColumnFollowItemReq();
        items = new Items();
        adapter = new MultiTypeAdapter();
        // Both binders receive this activity as their context and as their listener. The header is
        // registered for ColumnItemListRes, so it occupies adapter position 0 once updateHeader
        // adds it.
        travelsBinder = new ColumnTravelsListViewBinder(this, this);
        headBinder = new ColumnDetailHeadViewBinder(this, this);
        adapter.register(ColumnTravelsDetailRes.class, travelsBinder);
        adapter.register(ColumnItemListRes.class, headBinder);

        followReq.setColumnItemID(columnId);
        travelsReq.setColumnItemID(columnId);
        travelsReq.setType(travelsType);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvTravels.setLayoutManager(layoutManager);
        rvTravels.setAnimation(null);
        rvTravels.setAdapter(adapter);
        detailReq.setColumnItemID(columnId);
        StatusBarHelper.init(this);
        // The refresh started here goes to the refresh listener from initListener, which requests
        // the column detail.
        smartRefreshLayout.autoRefresh();

    }

    @Override
    public void initListener() {
        super.initListener();

        // Load-more stays off until showTravels receives a non-empty successful result, so it
        // cannot fire before page 0 has loaded.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.setColumnDetail(detailReq));
        smartRefreshLayout.setOnLoadMoreListener(layout -> {
            // The page index advances before the request, so the call after page 0 asks for page
            // 1. When there is no next page, the load-more spinner is closed at once.
            if (mPresenter.isHaveNext()) {
                travelsReq.setPageIndex(travelsReq.getPageIndex() + 1);
                mPresenter.setColumnTravels(travelsReq);
            } else {
                smartRefreshLayout.finishLoadMore();
            }
        });
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // A new drawable on every callback, so the setAlpha below changes only this
            // background.
            llTitle.setBackground(new ColorDrawable(getResources().getColor(R.color.colorPrimary)));
            // Past 300px of scroll, the title fades in and the bar is opaque. Below that, the
            // alpha grows over a 500px range: an offset of 150 gives 150 / 500 * 255 = 76.5,
            // truncated to 76. At 300 it is 153, and it jumps to 255 beyond that.
            int maxHeight = 300;
            verticalOffset = Math.abs(verticalOffset);
            int alpha;
            if (verticalOffset > maxHeight) {
                alpha = 255;
                tvTitle.clearAnimation();
                tvTitle.animate().alpha(1).setDuration(200).start();
                tvBack.setImageResource(R.drawable.icon_white_back);
            } else {
                tvTitle.clearAnimation();
                tvTitle.animate().alpha(0).setDuration(200).start();
                alpha = (int) (verticalOffset / (maxHeight + 200f) * 255);
                tvBack.setImageResource(R.drawable.ic_route_back);
            }
            llTitle.getBackground().setAlpha(alpha);
        });

        // Retry requests the detail and travels page 0 together, keeping the current tab type.
        emptyView.setBtnListener(v -> {
            mPresenter.setColumnDetail(detailReq);
            travelsReq.setType(travelsType);
            travelsReq.setPageIndex(0);
            mPresenter.setColumnTravels(travelsReq);
        });

        tvBack.setOnClickListener(v -> finish());
        llTitle.setOnClickListener(v -> {
        });

    }


    @Override
    public void onLoginChange(boolean canAutoLogin) {
        super.onLoginChange(canAutoLogin);
        if (canAutoLogin) {
            detailReq.resetToken();
            followReq.resetToken();
            travelsReq.resetToken();
            mPresenter.setColumnDetail(detailReq);
            travelsReq.setType(travelsType);
            travelsReq.setPageIndex(0);
            mPresenter.setColumnTravels(travelsReq);
        }
    }

    @Override
    public void showItemResult(boolean success) {
        // Travels load only after a successful detail result. updateHeader must first put the
        // header at position 0, and showTravels reads getItemRes.
        if (success) {


            updateHeader(mPresenter.getItemRes());

            travelsReq.setType(travelsType);
            travelsReq.setPageIndex(0);
            mPresenter.setColumnTravels(travelsReq);
            emptyView.hide();
        } else {
            emptyView.showError();

        }
    }

    @Override
    public void onFollowChanged(int type, int follow) {
        // type 0 标签左右滑动跳转 1 添加关注
        if (type == 0) {
            showLoadingDialog();
            this.travelsType = follow;
            travelsReq.setType(travelsType);
            travelsReq.setPageIndex(0);
            mPresenter.setColumnTravels(travelsReq);
        } else {
            if (!canAutoLogin()) {
                LoginActivity.start(this);
                return;
            }
            // 添加/取消关注
            followReq.setType(follow == 1 ? 0 : 1);
            mPresenter.followItem(followReq);

        }

    }

    @Override
    public void showFollowResult(boolean success) {
        if (success) {
            // Only position 0, the header item, is redrawn.
            adapter.notifyItemChanged(0);
        }

    }

    /**
     * Replaces every item with the header alone, so any travels already shown disappear until
     * showTravels adds them again. The follow request's type is set to the opposite of the current
     * status, ready for the next toggle.
     */
    private void updateHeader(ColumnItemListRes res) {

        ImageLoader2.loadImage(this, res.getCoverImgUrl(), cover);
        items.clear();
        items.add(res);
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
        followReq.setType(res.getFollowStatus() == 1 ? 0 : 1);
        tvTitle.setText(res.getColumnItemName());
    }

    @Override
    public void showTravels(boolean success, List<ColumnTravelsDetailRes> list, int pageIndex) {

        dismissLoadingDialog();
        // Both spinners are closed after 200 ms, whichever one started the load.
        smartRefreshLayout.finishLoadMore(200);
        smartRefreshLayout.finishRefresh(200);

        if (success) {
            // When neither the stored list nor the new page has travels, the header item is
            // flagged to show its error view instead.
            if ((mPresenter.getTravelsDetailRes().size() <= 0) && (list.size() <= 0)) {
                if (isFirstLoad) {
                    mPresenter.getItemRes().showErrorView = true;
                    adapter.notifyItemChanged(0);
                }
            } else {
                isFirstLoad = false;
                // For page 0, when travels are already shown (more than the header), the items are
                // rebuilt as the header plus the new list with a full refresh. Otherwise the list
                // is appended after the header: with 10 travels, the inserted range starts at 1
                // with a count of 10.
                if (pageIndex == 0) {
                    mPresenter.getTravelsDetailRes().clear();
                    mPresenter.getTravelsDetailRes().addAll(list);

                    if (items.size() > 1) {
                        items.clear();
                        items.add(mPresenter.getItemRes());
                        items.addAll(list);
                        adapter.notifyDataSetChanged();
                    } else {
                        items.addAll(list);
                        adapter.notifyItemRangeInserted(items.size() - list.size(), list.size());
                    }


                } else {
                    mPresenter.getTravelsDetailRes().addAll(list);


                    // Later pages are appended. The range start is the new size minus the count:
                    // 21 items after adding 10 gives a start of 11.
                    items.addAll(list);
                    adapter.notifyItemRangeInserted(items.size() - list.size(), list.size());
                }
                rvTravels.setVisibility(View.VISIBLE);
                mPresenter.getItemRes().showErrorView =false;
                smartRefreshLayout.setEnableLoadMore(true);

            }
        } else {
            // A failure hides the list only before the first successful page, so rows already
            // loaded stay visible.
            if (isFirstLoad) {
                rvTravels.setVisibility(View.GONE);
                mPresenter.getItemRes().showErrorView = true;
                adapter.notifyItemChanged(0);
            }
        }
    }

    @Override
    public void praise(int travelsId, int type, int adapterPosition) {
        // Without a login, the tap opens the login screen and is dropped; it is not replayed
        // afterwards.
        if (!canAutoLogin()) {
            LoginActivity.start(this);
            return;
        }
        mPresenter.praise(travelsId, type, adapterPosition);


    }

    @Override
    public void showPraiseResult(boolean success, int adapterPosition) {
        // The row is redrawn whether or not the request succeeded.
        adapter.notifyItemChanged(adapterPosition);

    }
}
