/*
 * Lists the user's garage cars in a pull-to-refresh, load-more list, and lets each car's image or
 * description be replaced or the car be deleted. Every change goes out as a JSON post, and the
 * reply is handled by a callback class that is handed this activity. Refresh and the empty-view
 * retry reset pageIndex to 0, load-more raises it while hasMore holds, and getList asks for pages
 * of 20. An image change runs in order: the adapter records imagePosition and opens the selector,
 * the selector's result starts an upload, and the uploaded VideoInfo arrives over EventBus, which
 * is registered in initData and unregistered in onDestroy. The public static accessors let other
 * classes read or change the paging and list state and trigger a delete.
 */
package com.selreria.crosscountry.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.info.VideoInfo;
import com.common.info.base.BasePagerRequest;
import com.selreria.crosscountry.activity.ImageSelectorActivity;
import com.selreria.crosscountry.bean.MyGarageRes;
import com.selreria.crosscountry.media.MediaUploadingService;
import com.selreria.crosscountry.user.adapter.MyGarageAdapter;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.selreria.crosscountry.wiget.transformer.NoTitleDialog;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.user.model.BooleanFlag;
import app.listeners.MyGarageDeleteConfirmListener;
import app.listeners.MyGarageSubscriber;
import app.listeners.GarageListCallback;
import app.listeners.GarageDeleteCallback;
import app.listeners.GarageDescriptionCallback;
import app.listeners.GarageImageCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class MyGarageActivity extends MVPBaseActivity<BasePresenter> {
    /**
     * Intent extra read in initData; when it is absent, showDelete stays true.
     */
    public static final String SHOW_DELETE_EXTRA = "isShowDelete";
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.bt_add_car)
    public TextView tvDddCar;

    /**
     * Zero-based page sent by getList: refresh and retry set it to 0, and load-more adds 1 before
     * requesting.
     */
    public int pageIndex = 0;
    /**
     * Once false, load-more only ends its spinner without a request; getList sets it back to true
     * whenever page 0 is requested.
     */
    public boolean hasMore = true;
    public int position;
    public boolean editMode;
    /**
     * Row whose image is being replaced. The adapter's image callback sets it, and the later
     * upload event reads it, so a second pick before that event arrives retargets the update.
     */
    public int imagePosition;
    /**
     * Feeds the delete dialog's car name and the menu's empty check, while the update and delete
     * requests take ids from adapter.getGarageList().
     */
    public List<MyGarageRes> garageList;
    public MyGarageAdapter adapter;
    public BasePagerRequest pagerRequest;
    public boolean showDelete = true;

    public static int pageIndexOf(MyGarageActivity activity) {
        return activity.pageIndex;
    }

    /**
     * Post-decrement, so the caller gets the page index as it was before the decrement, e.g. 3 is
     * returned and the field becomes 2.
     */
    public static int decrementPageIndex(MyGarageActivity activity) {
        return activity.pageIndex--;
    }

    public static List<MyGarageRes> garageListOf(MyGarageActivity activity) {
        return activity.garageList;
    }

    public static BasePagerRequest pagerRequestOf(MyGarageActivity activity) {
        return activity.pagerRequest;
    }

    public static MyGarageAdapter adapterOf(MyGarageActivity activity) {
        return activity.adapter;
    }

    /**
     * Returns its argument so the assignment can be used as an expression by the caller.
     */
    public static boolean setHasMore(MyGarageActivity activity, boolean hasMore) {
        activity.hasMore = hasMore;
        return hasMore;
    }

    /**
     * Static hook into the private deleteCar, so that a listener such as
     * MyGarageDeleteConfirmListener can start the delete.
     */
    public static void deleteCarAt(MyGarageActivity activity, int position) {
        activity.deleteCar(position);
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MyGarageActivity.class));
    }

    public static void startWithDeleteFlag(Activity activity, boolean isShowDelete) {
        Intent intent = new Intent(activity,MyGarageActivity.class);
        intent.putExtra(SHOW_DELETE_EXTRA,isShowDelete);
        activity.startActivity(intent);
    }

    /**
     * initData reads only SHOW_DELETE_EXTRA, so a screen opened this way keeps showDelete at true.
     */
    public static void startWithCarId(Activity activity,int carID){
        Intent intent = new Intent(activity,MyGarageActivity.class);
        intent.putExtra("carID",carID);
        activity.startActivity(intent);
    }

    public void addPageIndex() {
        pageIndex++;
    }

    public void setmPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public int getContentID() {
        return R.layout.activity_my_garage;
    }

    @Override
    public void initData() {
        setToolBar(new NimToolBarOptions("我的车库"));
        EventBus.getDefault().register(this);
        showDelete = getIntent().getBooleanExtra(SHOW_DELETE_EXTRA,true);
        // The button label and the button's click action both depend on showDelete.
        tvDddCar.setText(showDelete?"添加车型":"选择其他车型");
        pagerRequest = new BasePagerRequest();
        garageList = new ArrayList<>();
        // The first callback remembers the tapped row and opens the selector; the second builds a
        // confirm dialog naming garageList's car at that row and hands the row to
        // MyGarageDeleteConfirmListener.
        adapter = new MyGarageAdapter(this, showDelete, position -> {
            imagePosition = position;
            ImageSelectorActivity.open(MyGarageActivity.this, 1, null);
        }, position -> new NoTitleDialog(this,
                "将车辆" + garageList.get(position).CarName + "\n从我的车库中删除",
                new MyGarageDeleteConfirmListener(this, position)).getDialog().show());

        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);
        showLoadingDialog();
        // autoRefresh fires the refresh listener set in initListener, which loads page 0 for the
        // first fill.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void initListener() {
        super.initListener();
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 0;
            getList();
        });

        emptyView.setBtnListener(view -> {
            pageIndex = 0;
            getList();
        });

        // Load-more stays off while the rows do not fill the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (hasMore) {
                pageIndex++;
                getList();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    private void getList() {
        pagerRequest.setPageIndex(pageIndex);
        // The page size is fixed at 20 for every page.
        pagerRequest.setPageSize(20);
        if (pageIndex == 0) {
            hasMore = true;
        }

        HttpPost.postJson(this,
                "https://api.app.example/v17/Garage/GetList",
                GsonUtils.toJson3(pagerRequest),
                new GarageListCallback(this)
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case ImageSelectorActivity.REQUEST_CODE:
                // Only the first selected item is uploaded, with its type set to 1, the same value
                // onEvent requires before it acts.
                ArrayList<VideoInfo> selectedList = (ArrayList<VideoInfo>) data.getSerializableExtra("image_switcher_list");// 结果数据
                if (selectedList != null && !selectedList.isEmpty()) {
                    showLoadingDialog();
                    selectedList.get(0).setType(1);
                    MediaUploadingService.startUpload(this, selectedList);
                }
                break;
            // This result carries the edited text and its row; a missing row index defaults to 0,
            // so row 0 is the one updated.
            case 0x1101:
                String info = data.getStringExtra("info_data");
                int index = data.getIntExtra("info_position", 0);
                showLoadingDialog();
                updateDescription(index, info);
                break;
        }
    }

    /**
     * 更新描述
     */
    private void updateDescription(int position, String info) {
        // A fresh MyGarageRes with only the id and the new description set forms the request body;
        // the row index reads adapter.getGarageList().
        MyGarageRes garageRes = new MyGarageRes();
        garageRes.id = adapter.getGarageList().get(position).id;
        garageRes.description = info;

        HttpPost.postJson(this,
                "https://api.app.example/v17/Garage/UpdateDescription",
                GsonUtils.toJson3(garageRes),
                new GarageDescriptionCallback(this, position, info)
        );
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater localMenuInflater = getMenuInflater();
        localMenuInflater.inflate(R.menu.menu_save, menu);
        MenuItem localMenuItem = menu.findItem(R.id.menu_save);
        // With no cars, the menu title is blanked and edit mode is forced off, so the adapter
        // leaves editable state once the last car is gone.
        if (garageList == null || garageList.isEmpty()) {
            localMenuItem.setTitle("");
            editMode = false;
            adapter.setEditable(false);
        } else {
            localMenuItem.setTitle(editMode ? R.string.cancel : R.string.delete);
        }
        // When deletion is not offered, the item is hidden whatever its title.
        localMenuItem.setVisible(showDelete);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VideoInfo event) {
        // Events with any other type are ignored.
        if (event.getType() != 1) {
            return;
        }

        // Flag 1 saves the uploaded file name as the image of the car at imagePosition. Flags 2 to
        // 5 go to MyGarageSubscriber through Observable.q with a 4-second argument.
        switch (event.getUploadFlag()) {
            case 1:
                updateImgUrl(imagePosition, event.getFileName());
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                // The timer emits once, on the main thread.
                Observable.timer(4L, TimeUnit.SECONDS, rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new MyGarageSubscriber(this));
                break;
        }
    }

    /**
     * With no thread mode given, EventBus delivers this on the thread that posts the event.
     */
    @Subscribe
    public void onEvent(BooleanFlag flag) {
        // True reloads the list through autoRefresh; false closes the screen.
        if (flag.enabled)
            smartRefreshLayout.autoRefresh();
        else
            finish();
    }

    /**
     * 更新车辆图片地址
     */
    private void updateImgUrl(int position, String imgUrl) {
        // Same request shape as updateDescription, carrying the uploaded file name as imgUrl.
        MyGarageRes garageRes = new MyGarageRes();
        garageRes.id = adapter.getGarageList().get(position).id;
        garageRes.imgUrl = imgUrl;

        HttpPost.postJson(this,
                "https://api.app.example/v17/Garage/UpdateImgUrl",
                GsonUtils.toJson3(garageRes),
                new GarageImageCallback(this, position, imgUrl)
        );
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            // Flips edit mode on the adapter; invalidateOptionsMenu then re-runs
            // onCreateOptionsMenu so the title switches between delete and cancel.
            if (editMode) {
                editMode = false;
                adapter.setEditable(false);
            } else {
                editMode = true;
                adapter.setEditable(true);
            }
            invalidateOptionsMenu();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 删除指定车
     */
    private void deleteCar(int position) {
        // Only the id is sent; GarageDeleteCallback receives the row index along with the
        // activity.
        MyGarageRes garageRes = new MyGarageRes();
        garageRes.id = adapter.getGarageList().get(position).id;

        HttpPost.postJson(this,
                "https://api.app.example/v17/Garage/Delete",
                GsonUtils.toJson3(garageRes),
                new GarageDeleteCallback(this, position)
        );
    }

    @OnClick(R.id.bt_add_car)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_add_car:
                // Repeated quick taps are dropped.
                if(TimeUtil.isRouteFastDoubleClick()){
                    return;
                }

                // With delete shown, the car picker is opened with an empty list; otherwise the
                // picker's permission check runs first.
                if(showDelete){
                    UserCarSelectActivity.requestAction(this,false,new ArrayList<>());
                }else{
                    UserCarSelectActivity.checkPermission(this,false);
                }
                break;
        }
    }
}
