/*
 * Lets a user draft new club big events above a paged list of the club's existing ones. Both kinds
 * of row share `items`. Drafts (`ClubBigEventReq`) fill positions 0 to `eventCount`-1, and the
 * presenter's loaded `ClubBigEventListRes` rows follow them. Image picking, upload progress,
 * activity choice and delete confirmation arrive as EventBus events between `onStart` and
 * `onStop`, and they update the draft held in `currentPosition` or `activityPosition`. Submit
 * sends the drafts to the presenter only when each has content and every resource has upload flag
 * 1. The presenter then reports through `onActivityRefresh`, which closes the screen on success.
 */
package com.selreria.crosscountry.club.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.ImageSelectorActivity;
import com.selreria.crosscountry.bean.ClubAlbumActivityRes;
import com.selreria.crosscountry.bean.ClubBigEventListRes;
import com.selreria.crosscountry.bean.request.ClubBigEventReq;
import com.selreria.crosscountry.club.presenter.ClubCreateAffairListPresenter;
import com.selreria.crosscountry.club.viewbinder.ClubAffairDetailViewBinder;
import com.selreria.crosscountry.club.viewbinder.ClubCreateAffairViewBinder;
import com.selreria.crosscountry.event.MediaSelectorEvent;
import com.selreria.crosscountry.media.MediaUploadingService;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.selreria.crosscountry.yard.weiget.BottomSelectYardNearDialog;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.club.event.ClubStatusEvent;
import app.club.event.VideoDeletedEvent;
import app.club.listener.AffairResourceDeleteListener;
import app.club.view.ClubAlbumActivityView;
import app.comment.VideoListUtil;
import app.divider.RecyclerDivider;
import app.exercise.model.DeleteConfirmEvent;
import app.util.AppUtils;
import app.yard.holder.TextCodeHolder;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import me.drakeet.multitype.Items;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The presenter reports results through the view interface methods. Draft rows call back through
 * the affair action listener, since the draft binder is built with this activity.
 */
public class ClubCreateAffairListActivity extends MVPBaseActivity<ClubCreateAffairListPresenter> implements ClubAlbumActivityView, ClubCreateAffairViewBinder.AffairActionListener {

    @BindView(R.id.ui_tip_view_content)
    public UIEmptyView emptyView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rlv_affair_list)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_submit)
    public TextView submit;

    /**
     * The adapter holds this same `items` list, so every change to `items` needs a matching notify
     * call.
     */
    public MultiTypeAdapter adapter;
    public Items items;
    public List<ClubAlbumActivityRes> activityList;
    /**
     * Holds the names in the same order as `activityList`, so an index picked from the names maps
     * straight back to `activityList`.
     */
    public String[] activityNames;
    /**
     * 事件数量
     */
    public int eventCount = 0;
    /**
     * 当前选择图片的事件位置
     */
    public int currentPosition;
    /**
     * 正在选择活动的事件位置
     */
    public int activityPosition;

    /**
     * 是否返回刷新
     */
    public boolean resultChanged = false;

    /**
     * 添加事件
     */
    private void addNewEvent() {
        // The first draft is added with no checks, since there is nothing to validate yet.
        if (eventCount == 0) {
            items.add(0, new ClubBigEventReq("", "", new ArrayList<>()));
            eventCount++;
        } else {
            // Before another draft is added, each existing draft needs content and resources with
            // upload flag 1. The first draft that fails is scrolled to, and nothing is added.
            for (int i = 0; i < eventCount; i++) {
                if (items.get(i) instanceof ClubBigEventReq) {
                    ClubBigEventReq listRes = (ClubBigEventReq) items.get(i);
                    if (TextUtils.isEmpty(listRes.content)) {
                        recyclerView.smoothScrollToPosition(i);
                        AppUtils.showToastText("有事件没有填写内容");
                        return;
                    }
                    List<VideoInfo> lstAdd = listRes.resourceList;
                    for (VideoInfo info : lstAdd) {
                        if (info.getUploadFlag() != 1) {
                            recyclerView.smoothScrollToPosition(i);
                            AppUtils.showToastText("资源正在上传，请稍候");
                            return;
                        }
                    }
                }
            }
            // New drafts go in at index 0, so older drafts shift down. For example, drafts at 0
            // and 1 move to 1 and 2, and `eventCount` becomes 3.
            items.add(0, new ClubBigEventReq("", "", new ArrayList<>()));
            eventCount++;
        }
        // A full refresh is used because every row position after the insert has moved.
        adapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(0);
    }

    /***
     * 构建活动列表
     */
    private void buildActivityNames() {
        // Returning early leaves `activityNames` null, and `onActivityClick` reads null as "the
        // club has no activities".
        if (activityList == null || activityList.size() == 0) {
            return;
        }
        activityNames = new String[activityList.size()];
        for (int i = 0; i < activityList.size(); i++) {
            activityNames[i] = activityList.get(i).getActivityName();
        }
    }

    /***
     * 编辑大事件，有资源未上传完成时提示
     * @param event
     */
    @Subscribe
    public void ClubAffairEvent(ClubStatusEvent event) {
        // A loaded event cannot be edited while any draft still has a resource whose upload flag
        // is not 1.
        for (int i = 0; i < eventCount; i++) {
            List<VideoInfo> lstAdd = ((ClubBigEventReq) items.get(i)).resourceList;
            for (VideoInfo info : lstAdd) {
                if (info.getUploadFlag() != 1) {
                    recyclerView.smoothScrollToPosition(i);
                    AppUtils.showToastText("资源正在上传，请稍候");
                    return;
                }
            }
        }
        // `event.value` is the adapter position of the loaded row, and it is passed to the edit
        // screen together with that row.
        ClubEditAffairActivity.startEdit(this, (ClubBigEventListRes) items.get(event.value), event.value);
    }


    @Override
    public void onActivityCount(int i) {
        // The value `i` is posted as a `VideoDeletedEvent` and is also used to open the club
        // detail screen.
        EventBus.getDefault().post(new VideoDeletedEvent(i));
        ClubDetailActivity.startDefault(this, i);
    }

    @Override
    public void initData() {
        super.initData();
        setToolBar(new NimToolBarOptions("添加大事件"));
        items = new Items();
        adapter = new MultiTypeAdapter();
        // A missing `clubID` extra falls back to 0.
        mPresenter.setClubID(getIntent().getIntExtra("clubID", 0));
        // Drafts and loaded events are drawn by different binders, and the adapter chooses one by
        // each item's class.
        adapter.register(ClubBigEventReq.class, new ClubCreateAffairViewBinder(this, this));
        adapter.register(ClubBigEventListRes.class, new ClubAffairDetailViewBinder(this));
        adapter.setItems(items);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new RecyclerDivider(this, R.dimen.dp_10, R.color.drive_line_f3f3f3));
        recyclerView.setAdapter(adapter);
        // The first load is page 0, which `onActivityListState` treats as a full replacement.
        mPresenter.setmPageIndex(0);
        mPresenter.setAffairData();
    }

    @Override
    public void initListener() {
        super.initListener();
        submit.setOnClickListener(view -> {
            // With no drafts, submit just closes the screen without a request.
            if (eventCount == 0) {
                finish();
                return;
            }
            List<ClubBigEventReq> lstData = new ArrayList<>();
            // These are the same checks as in `addNewEvent`, but here the first draft is checked
            // too. Drafts are collected in row order, newest first.
            for (int i = 0; i < eventCount; i++) {
                ClubBigEventReq listRes = (ClubBigEventReq) items.get(i);
                if (TextUtils.isEmpty(listRes.content)) {
                    recyclerView.smoothScrollToPosition(i);
                    AppUtils.showToastText("有事件没有填写内容");
                    return;
                }

                List<VideoInfo> lstAdd = listRes.resourceList;
                for (VideoInfo info : lstAdd) {
                    if (info.getUploadFlag() != 1) {
                        recyclerView.smoothScrollToPosition(i);
                        AppUtils.showToastText("图片还未上传成功，请稍候");
                        return;
                    }
                }
                lstData.add(listRes);
            }
            mPresenter.addBigEventList(lstData);
            // The loading dialog is closed in `onActivityRefresh` when the presenter answers.
            showLoadingDialog();
        });


        // Pull-to-refresh is off, so new pages come only from load-more.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            // When there is no next page, only the load-more indicator is finished.
            if (mPresenter.isHasNext()) {
                mPresenter.addPageIndex();
                mPresenter.setAffairData();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onActivityClick(int position) {
        // `activityNames` is null until a non-empty activity list has loaded.
        if (activityNames == null) {
            AppUtils.showToastText("俱乐部还没有活动");
            return;
        }
        // The draft position is saved because the chosen activity comes back later through
        // `onBottomYardSelected`.
        activityPosition = position;
        showActivityDialog(activityNames);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }

        // The selector returns the whole chosen list. Each item is tagged with its draft position,
        // the old list is merged with the result, and the result becomes the draft's list before
        // upload starts.
        if (requestCode == ImageSelectorActivity.REQUEST_CODE) {
            //覆盖旧的数据
            ArrayList<VideoInfo> result_list = (ArrayList<VideoInfo>) data.getSerializableExtra("image_switcher_list");

            for (VideoInfo videoInfo : result_list) {
                videoInfo.setParentPosition(currentPosition);
            }

            ClubBigEventReq listRes = (ClubBigEventReq) items.get(currentPosition);
            VideoListUtil.mergeVideoLists((ArrayList<VideoInfo>) listRes.resourceList, result_list);
            listRes.resourceList = result_list;
            // Passing the draft as payload allows a partial rebind of that one row.
            adapter.notifyItemChanged(currentPosition, listRes);
            //发起上传
            MediaUploadingService.startUpload(this, result_list);

        } else if (requestCode == 10000) {
            // A returned item replaces the row at the returned position. A null item just removes
            // that row, and the position defaults to 0.
            resultChanged = true;
            ClubBigEventListRes item = (ClubBigEventListRes) data.getSerializableExtra("INTENT_CLUB_BIG_EVENT_KEY");
            int position = data.getIntExtra("INTENT_CLUB_BIG_EVENT_POSITION", 0);
            items.remove(position);
            if (item != null) {
                items.add(position, item);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // `RESULT_OK` is reported on back only after an edited event came back, so the caller
        // knows to refresh.
        if (resultChanged) {
            setResult(RESULT_OK, new Intent());
        }
        super.onBackPressed();
    }

    @Subscribe
    public void onBottomYardSelected(TextCodeHolder holder) {
        // `holder.code` indexes `activityList` in the same order used to build `activityNames`.
        // For example, code 2 stores `activityList.get(2).getId()` as the draft's activity ID.
        ClubBigEventReq listRes = (ClubBigEventReq) items.get(activityPosition);
        listRes.activityName = holder.text;
        listRes.activityID = activityList.get(holder.code).getId();
        adapter.notifyItemChanged(activityPosition);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_club_create_affair_list;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The shared save menu item is reused as an add button: its title is cleared and an add
        // icon is set. A tap runs `addNewEvent` through `onOptionsItemSelected`.
        getMenuInflater().inflate(R.menu.menu_save, menu);
        MenuItem item = menu.findItem(R.id.menu_save);
        item.setTitle("");
        item.setIcon(R.drawable.icon_add);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(MediaSelectorEvent event) {
        // Only selector events in the `YARD_CREATE_2` state belong to this screen. Other states
        // are ignored.
        if (event.state != MediaSelectorEvent.MediaState.YARD_CREATE_2) return;

        this.currentPosition = event.parentPosition;
        if (currentPosition < 0) {
            return;
        }
        ClubBigEventReq listRes = (ClubBigEventReq) items.get(currentPosition);
        // A draft holds at most 9 resources. The selector is opened with that limit and the
        // draft's current list.
        if (listRes.resourceList != null && listRes.resourceList.size() >= 9) {
            AppUtils.showToastText("图片最多可上传9张");
            return;
        }
        ImageSelectorActivity.start(this, 9, (ArrayList<VideoInfo>) listRes.resourceList);
    }

    @Subscribe
    public void onMediaUploadEvent(VideoInfo info) {
        if (info == null) return;
        int position = findDraftPosition(info);
        // Upload events can arrive after drafts are removed, so uploads that match no draft are
        // dropped.
        if (position < 0 || items.size() <= position) return;

        ClubBigEventReq listRes = (ClubBigEventReq) items.get(position);
        for (VideoInfo item : listRes.resourceList) {
            // Resources are matched by local path. Progress, upload flag and file names are copied
            // onto the first match, and only that draft row is rebound.
            if (item.getLocalPath().equals(info.getLocalPath())) {
                item.setProgress(info.getProgress());
                item.setUploadFlag(info.getUploadFlag());
                item.setFileName(info.getFileName());
                item.setThumFileName(info.getThumFileName());
                adapter.notifyItemRangeChanged(position, 1, listRes);
                break;
            }
        }
    }

    /**
     * Only draft rows are searched. The result is the first draft holding a resource with the same
     * local path, or -1 if there is none.
     */
    private int findDraftPosition(VideoInfo info) {
        for (int i = 0; i < eventCount; i++) {
            for (VideoInfo item : ((ClubBigEventReq) items.get(i)).resourceList) {
                if (item.getLocalPath().equals(info.getLocalPath())) return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_save) {
            addNewEvent();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscriptions exist only while the screen is started, so events posted while it is
        // stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityRefresh(boolean isRefresh) {
        dismissLoadingDialog();
        // On success, the club ID is posted as a `VideoDeletedEvent` and `RESULT_OK` is returned.
        // On failure, only the loading dialog is closed.
        if (isRefresh) {
            AppUtils.showToastText("添加成功！");
            EventBus.getDefault().post(new VideoDeletedEvent(getIntent().getIntExtra("clubID", 0)));
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    public static void start(Activity context, int mId) {
        Intent intent = new Intent(context, ClubCreateAffairListActivity.class);
        intent.putExtra("clubID", mId);
        // Request code 10000 is the same one `onActivityResult` here handles for edited events.
        context.startActivityForResult(intent, 10000);
    }

    @Subscribe
    public void onEvent(DeleteConfirmEvent event) {
        // The confirm action is handed to `AffairResourceDeleteListener` along with the original
        // delete event.
        DoneRightDialog dlg = new DoneRightDialog(this, "确认删除？", new AffairResourceDeleteListener(this, event));
        dlg.getDialog().show();
    }

    @Override
    public void onDelete(int position) {
        // Each resource's upload is passed to `deleteUpload` before the row is removed.
        // `eventCount` then drops by one so later loops skip the removed slot.
        List<VideoInfo> lstAdd = ((ClubBigEventReq) items.get(position)).resourceList;
        for (VideoInfo info : lstAdd) {
            MediaUploadingService.deleteUpload(this, info);
        }
        items.remove(position);
        adapter.notifyDataSetChanged();
        eventCount--;
    }

    /***
     * 选择活动列表
     * @param list
     */
    private void showActivityDialog(String[] list) {
        new BottomSelectYardNearDialog(this, list)
                .buildContent()
                .show();
    }

    @Override
    public void onActivityListState(boolean b) {
        smartRefreshLayout.finishLoadMore(false);
        if (b) {
            // Page 0 replaces every row, drafts included, and resets `eventCount`. Later pages are
            // appended after the existing rows.
            if (mPresenter.getmPageIndex() == 0) {
                items.clear();
                eventCount = 0;
            }
            emptyView.hide();
            items.addAll(mPresenter.getResList());
            adapter.notifyDataSetChanged();
            return;
        }
        // On failure, the error view is shown and the rows are left as they were.
        emptyView.showError();
    }

    @Override
    public void onActivityListLoaded(boolean b, List<ClubAlbumActivityRes> list) {
        // A failed load keeps the previous `activityList` and names.
        if (b) {
            activityList = list;
            buildActivityNames();
        }
    }
}
