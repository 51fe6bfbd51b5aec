/*
 * Runs the first step of the yard-creation form and writes each answer into one
 * RequestCreateYardInfo, which setData takes from YardCreateActivity.requestInfo.
 * onActivityCreated must run initAdapter, then initViews, then setData: the views and the picture
 * grid are ready before the saved values are put back into them. Helper listener classes reach
 * back into the fragment through the static bridge methods. EventBus events for image deletion,
 * upload progress, media picking and the rich-text description are received only while the
 * fragment is visible. The next button checks every field in turn and posts YardStepEventBus(435)
 * only when all of them pass.
 */
package com.selreria.crosscountry.yard.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.OnTextChanged;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.ImageSelectorActivity;
import com.selreria.crosscountry.bean.ConfigRes;
import com.selreria.crosscountry.bean.Route;
import com.selreria.crosscountry.bean.YardStepEventBus;
import com.selreria.crosscountry.bean.YardTagInfo;
import com.selreria.crosscountry.bean.YardTagInfoList;
import com.selreria.crosscountry.bean.request.InputTypeBean;
import com.selreria.crosscountry.bean.request.RequestCreateYardInfo;
import com.selreria.crosscountry.event.MediaSelectorEvent;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseAssociationRouteActivity;
import com.selreria.crosscountry.media.MediaUploadingService;
import com.selreria.crosscountry.media.ui.MediaDescriptionActivity;
import com.selreria.crosscountry.richtext.RichTextEditActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.selreria.crosscountry.wiget.MyGridView;
import com.selreria.crosscountry.wiget.StarView;
import com.selreria.crosscountry.yard.presenter.fragment.YardCreateStep1Presenter;
import com.selreria.crosscountry.yard.ui.activity.YardCreateActivity;
import com.selreria.crosscountry.yard.ui.adapter.YardTypeGridAdapter;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.yueyexia.app.R;

import app.divider.GridDivider;
import app.http.GsonUtils;
import app.crosscountry.cache.CityInfoManager;
import app.crosscountry.cache.CrossCountryDataCache;
import app.comment.CommonUtils;
import app.comment.StatisticsTracker;
import app.exercise.model.DeleteConfirmEvent;
import app.exercise.model.VideoHolder;
import app.media.upload.MediaDragCallback;
import app.yard.holder.EmptyHolder;
import app.yard.holder.InputTypeListHolder;
import app.yard.create.listener.BaseYardMediaFragment;
import app.yard.create.listener.InputTypeListToken;
import app.yard.create.listener.RemoveImageDoneListener;
import app.yard.create.listener.YardCityPickListener;
import app.yard.create.listener.YardRouteRemoveClickListener;
import app.yard.create.listener.YardTagSelectCallback;
import app.yard.create.listener.YardVideoItemTouchListener;
import app.yard.view.callback.VideoInfoListener;
import common.mvp.BasePresenter;
import app.util.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class YardCreateStep1Fragment extends BaseYardMediaFragment<YardCreateStep1Presenter> implements VideoInfoListener {
    @BindView(R.id.iv_title_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.et_yard_name)
    public EditText etYardName;
    /**
     * Placeholder shown when no route is chosen; refreshRouteViews shows either it or hsShowRoute,
     * never both.
     */
    @BindView(R.id.tv_select_route)
    public TextView yard_route_tag;
    @BindView(R.id.hs_show_route)
    public HorizontalScrollView hsShowRoute;
    @BindView(R.id.ll_show_route)
    public LinearLayout llShowRoute;
    @BindView(R.id.sv_yard_difficulty)
    public StarView svYardDifficulty;
    @BindView(R.id.iv_yard_summary)
    public ImageView ivYardSummary;
    @BindView(R.id.af_create_type)
    public MyGridView afCreateType;
    /**
     * The tag grid is given an adapter only when the loaded tag list is not empty.
     */
    @BindView(R.id.af_create_label)
    public MyGridView adCreateLabel;
    @BindView(R.id.rv_picture_upload)
    public RecyclerView rvPictureUpload;
    @BindView(R.id.tv_select_address)
    public TextView tvSelectAddress;
    /**
     * Rich-text description blocks, parsed from createYardInfo.jsonDescription in setData, posted
     * sticky to the editor, and replaced when an InputTypeListHolder event arrives.
     */
    public List<InputTypeBean> descriptionItems = new ArrayList<>();
    /**
     * Null until setData runs, so any handler that writes to it must not fire before
     * onActivityCreated.
     */
    public RequestCreateYardInfo createYardInfo;

    // Static bridges used by the listener classes of this fragment
    public static void onTagInfoLoaded(YardCreateStep1Fragment fragment, YardTagInfo info) {
        // Lets code outside this class run the private applyTagInfo with loaded tag data.
        fragment.applyTagInfo(info);
    }

    /**
     * contextOf, currentContext and attachedContext all return the same mContext, and the
     * presenter bridges all return the same mPresenter.
     */
    public static Activity contextOf(YardCreateStep1Fragment fragment) {
        return fragment.mContext;
    }

    public static ItemTouchHelper dragHelperOf(YardCreateStep1Fragment fragment) {
        return fragment.dragHelper;
    }

    public static BasePresenter currentPresenter(YardCreateStep1Fragment fragment) {
        return fragment.mPresenter;
    }

    public static BasePresenter attachedPresenter(YardCreateStep1Fragment fragment) {
        return fragment.mPresenter;
    }

    public static RequestCreateYardInfo createInfoOf(YardCreateStep1Fragment fragment) {
        return fragment.createYardInfo;
    }

    public static Activity currentContext(YardCreateStep1Fragment fragment) {
        return fragment.mContext;
    }

    public static Activity attachedContext(YardCreateStep1Fragment fragment) {
        return fragment.mContext;
    }

    public static BasePresenter presenterOf(YardCreateStep1Fragment fragment) {
        return fragment.mPresenter;
    }

    private void pickAddress() {
        CityInfoManager.loadCityInfo(mContext, new YardCityPickListener(YardCreateStep1Fragment.this));
    }

    @Override
    public int getContentID() {
        return R.layout.yard_create_step1_fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initAdapter(MediaSelectorEvent.MediaState.YARD_CREATE_1);
        initViews();
        setData();
    }

    /**
     * Built in initViews over the presenter's item list, so a drag reorders the same list the
     * picture grid shows.
     */
    public ItemTouchHelper dragHelper;

    private void setData() {
        // Every edit on this step writes straight into the object held by
        // YardCreateActivity.requestInfo, so values survive when the user moves between steps.
        createYardInfo = YardCreateActivity.requestInfo;
        // The presenter's list of chosen media starts from the stored icons; the grid list is only
        // replaced when there is something to show.
        mPresenter.setSelectVideoInfoList(createYardInfo.getIcon());
        refreshRouteViews();
        if (!mPresenter.getSelectVideoInfoList().isEmpty()) {
            mPresenter.setList(mPresenter.getSelectVideoInfoList());
        }

        if (!TextUtils.isEmpty(createYardInfo.getPlaceName())) {
            etYardName.setText(createYardInfo.getPlaceName());
        }

        // The summary icon marks that a description exists; the JSON is turned back into blocks so
        // the editor opens with the saved content.
        if (!TextUtils.isEmpty(createYardInfo.jsonDescription)) {
            ivYardSummary.setVisibility(View.VISIBLE);
            descriptionItems = GsonUtils.fromJson2(createYardInfo.jsonDescription,
                    new InputTypeListToken(YardCreateStep1Fragment.this).getType());
        }
        if (!TextUtils.isEmpty(createYardInfo.getAddress())) {
            tvSelectAddress.setText(createYardInfo.getAddress());
        }

        // The type and tag choices come through YardTagSelectCallback; applyTagInfo then marks the
        // IDs already stored as selected.
        CrossCountryDataCache.loadYardTag(mContext, new YardTagSelectCallback(this));

        svYardDifficulty.setRating(createYardInfo.getDifficulty());
    }

    @OnTextChanged(R.id.et_yard_name)
    public void etYardNameTextChange(CharSequence s) {
        // Stored untrimmed on every keystroke; validateAndSubmit checks the trimmed value and
        // saves it trimmed.
        createYardInfo.setPlaceName(s.toString());
    }

    @OnClick({R.id.tv_select_address, R.id.bt_next_or_submit, R.id.iv_title_back, R.id.fl_add_summary, R.id.ll_yard_route})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_address:
                pickAddress();
                break;
            case R.id.bt_next_or_submit:
                validateAndSubmit();
                // Logged on every tap, after the checks, whether or not they passed.
                StatisticsTracker.onEvent("ph_site_PE_step1");
                break;
            case R.id.iv_title_back:
                // Going back is blocked while any upload is still running, just as submitting is.
                if (mPresenter.isMediaUploading()) {
                    AppUtils.showToastText("您的图片还未上传完");
                    return;
                }
                EventBus.getDefault().post(new YardStepEventBus(102));
                break;
            case R.id.fl_add_summary:
                // Sticky, so RichTextEditActivity, started right after, can still receive the
                // current blocks when it registers.
                EventBus.getDefault().postSticky(descriptionItems);
                RichTextEditActivity.start(getActivity(), 1);
                break;
            case R.id.ll_yard_route: {
                ExerciseAssociationRouteActivity.Option option = new ExerciseAssociationRouteActivity.Option();
                // No limit on how many routes can be picked; the current choice is passed in as
                // preselected, and the stored list must be an ArrayList or null for this cast.
                option.maxSelect = Integer.MAX_VALUE;
                option.selectRouteList = (ArrayList<Route>) createYardInfo.getSelectedRouteList();
                ExerciseAssociationRouteActivity.startForResult(this, option, ExerciseAssociationRouteActivity.ROUTE_REQUEST_CODE);
                break;
            }
        }
    }

    /**
     * Each check shows its own toast and returns at the first failure, in this order: name, type,
     * address, difficulty, description, pictures, uploads. Only when all pass are the image sizes
     * filled, the name trimmed, and event 435 posted.
     */
    private void validateAndSubmit() {
        String name = createYardInfo.getPlaceName();
        if (name == null || name.trim().isEmpty()) {
            AppUtils.showToastText("场地名称不能为空");
            return;
        }

        if (!CommonUtils.isSafeText(name.trim())) {
            AppUtils.showToastText("名称不支持特殊符号和表情");
            return;
        }
        // 场地类型
        if (TextUtils.isEmpty(createYardInfo.getPlaceTypeIDs())) {
            AppUtils.showToastText("请选择场地类型");
            return;
        }
        //地址选择
        if (TextUtils.isEmpty(createYardInfo.getAddress())) {
            AppUtils.showToastText("地址不能为空");
            return;
        }

        // The address text alone is not enough; the structured entry list must also be set, and
        // both cases show the same toast.
        if (createYardInfo.getPlaceentryInfoList() == null) {
            AppUtils.showToastText("地址不能为空");
            return;
        }
        //场地难度
        int points = svYardDifficulty.getIntRating();
        if (points <= 0) {
            AppUtils.showToastText("请选择场地难度");
            return;
        }

        if (TextUtils.isEmpty(createYardInfo.jsonDescription)) {
            AppUtils.showToast("场地介绍不能为空");
            return;
        }

        if (mPresenter.getSelectVideoInfoList().isEmpty()) {
            AppUtils.showToastText("至少选择" + ConfigRes.getInstance().getPlaceImgMin() + "张场地介绍图片");
            return;
        }

        // Both bounds come from ConfigRes. For example, with a minimum of 3 and a maximum of 9,
        // two images fail the first branch, ten fail the second, and three to nine pass.
        List<VideoInfo> imageList = createYardInfo.getIcon();
        if (imageList == null || imageList.size() < ConfigRes.getInstance().getPlaceImgMin()) {
            AppUtils.showToastText("至少选择" + ConfigRes.getInstance().getPlaceImgMin() + "张场地介绍图片");
            return;
        } else if (imageList.size() > ConfigRes.getInstance().getPlaceImg()) {
            AppUtils.showToastText("场地介绍图最多可上传" + ConfigRes.getInstance().getPlaceImg() + "张图片");
            return;
        }

        if (mPresenter.isMediaUploading()) {
            AppUtils.showToastText("您的图片还未上传完");
            return;
        }
        // Runs only after the size checks, so the icon list here is non-null.
        fillImageSizes();
        createYardInfo.setPlaceName(createYardInfo.getPlaceName().trim());
        // The star view's integer rating is written again so the saved difficulty matches what is
        // shown at the moment of submission.
        createYardInfo.setDifficulty(svYardDifficulty.getIntRating());


        EventBus.getDefault().post(new YardStepEventBus(435));
    }

    private void fillImageSizes() {
        List<VideoInfo> imageList = createYardInfo.getIcon();
        for (VideoInfo info : imageList) {
            // Images that already have both sizes are skipped; if either one is zero, both are
            // read again from the file.
            if (info.getImgWidth() != 0 && info.getImgHeight() != 0) continue;
            try {
                // Decodes the whole local file just to read its size, then recycles the bitmap to
                // free its pixels at once; an exception is printed and the loop goes on to the
                // next image.
                Bitmap bitmap = BitmapFactory.decodeFile(info.getLocalPath());
                if (bitmap == null) {
                    return;
                }
                info.setImgWidth(bitmap.getWidth());
                info.setImgHeight(bitmap.getHeight());
                bitmap.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    //设置选中的路线
    public void setSelectedRoutes(List<Route> routes) {
        createYardInfo.setSelectedRouteList(routes);
        if (routes != null && !routes.isEmpty()) {
            // Route IDs and names are joined in list order and the trailing comma is dropped. For
            // example, routes 7 "Lake" and 9 "Hill" give motionIDs "7,9" and motionNames
            // "Lake,Hill". A null or empty list clears both fields.
            StringBuilder names = new StringBuilder();
            StringBuilder ids = new StringBuilder();
            for (Route r : routes) {
                ids.append(r.id).append(",");
                names.append(r.routeName).append(",");
            }
            // refreshRouteViews splits motionIDs on commas and pairs them by index with the
            // routes, or with motionNames split into at most as many parts when there is no list.
            createYardInfo.motionIDs = ids.substring(0, ids.length() - 1);
            createYardInfo.motionNames = names.substring(0, names.length() - 1);
        } else {
            createYardInfo.motionIDs = "";
            createYardInfo.motionNames = "";
        }
        refreshRouteViews();
    }

    @OnItemClick(R.id.af_create_type)
    public void onItemClick(View view, int position) {
        // 可以多选
        YardTagInfoList typeBean = typeList.get(position);
        // Multiple choice: a tap toggles only this entry, then the whole comma list is rebuilt
        // from every selected entry in list order.
        typeBean.isSelected = !typeBean.isSelected;
        typeAdapter.notifyDataSetChanged();
        StringBuilder sb = new StringBuilder("");
        for (YardTagInfoList bean : typeList) {
            if (bean.isSelected) {
                sb.append(bean.getId()).append(",");
            }
        }
        // For example, with the entries with ids 3 and 5 selected, the saved value is "3,5"; with
        // nothing selected it is "".
        if (sb.length() > 0) {
            createYardInfo.setPlaceTypeIDs(sb.substring(0, sb.length() - 1));
        } else {
            createYardInfo.setPlaceTypeIDs("");
        }
    }

    public YardTypeGridAdapter typeAdapter;
    public YardTypeGridAdapter tagAdapter;

    public List<YardTagInfoList> typeList;
    public List<YardTagInfoList> tagList;

    private void applyTagInfo(YardTagInfo info) {
        // Selection is restored by comparing each entry's id, as a string, with the comma-split
        // stored IDs. For example, a stored "2,5" selects ids 2 and 5 and clears all others; an
        // empty stored value clears every entry.
        typeList = info.getTypeDetails();
        String pid = createYardInfo.getPlaceTypeID();
        if (!TextUtils.isEmpty(pid)) {
            List<String> ids = Arrays.asList(pid.split(","));
            if (typeList != null) {
                for (YardTagInfoList typeBean : typeList) {
                    typeBean.isSelected = ids.contains(String.valueOf(typeBean.getId()));
                }
            }
        } else {
            if (typeList != null) {
                for (YardTagInfoList bean : typeList) {
                    bean.isSelected = false;
                }
            }
        }
        tagList = info.getTagDetails();
        String tagId = createYardInfo.getPlaceTagIDs();
        if (!TextUtils.isEmpty(tagId)) {
            List<String> ids = Arrays.asList(tagId.split(","));
            if (tagList != null) {
                for (YardTagInfoList typeBean : tagList) {
                    typeBean.isSelected = ids.contains(String.valueOf(typeBean.getId()));
                }
            }
        } else {
            if (tagList != null) {
                for (YardTagInfoList bean : tagList) {
                    bean.isSelected = false;
                }
            }
        }

        // Fresh adapters are built over the lists just marked, so the grids show the restored
        // selection at once.
        typeAdapter = new YardTypeGridAdapter(typeList);
        afCreateType.setAdapter(typeAdapter);
        if (tagList != null && tagList.size() > 0) {
            tagAdapter = new YardTypeGridAdapter(tagList);
            adCreateLabel.setAdapter(tagAdapter);
        }
    }

    @OnItemClick(R.id.af_create_label)
    public void onYardLabelItemClick(View view, int position) {
        // 可以多选
        YardTagInfoList typeBean = tagList.get(position);
        // Same toggle-and-rebuild as for types, but it writes the tag IDs.
        typeBean.isSelected = !typeBean.isSelected;
        tagAdapter.notifyDataSetChanged();
        StringBuilder sb = new StringBuilder("");
        for (YardTagInfoList bean : tagList) {
            if (bean.isSelected) {
                sb.append(bean.getId()).append(",");
            }
        }
        if (sb.length() > 0) {
            createYardInfo.setPlaceTagIDs(sb.substring(0, sb.length() - 1));
        } else {
            createYardInfo.setPlaceTagIDs("");
        }
    }

    private void initViews() {
        tvTitle.setText(R.string.essential_information);

        ToolBarOptions options = new NimToolBarOptions();
        ivBack.setImageResource(options.navigateId);

        // The star view is made editable, and each change is written to the request. The listener
        // only fires on user input, which comes after setData has set createYardInfo.
        svYardDifficulty.setChange(true);
        svYardDifficulty.setListener(rating -> createYardInfo.setDifficulty(rating));

        // Three columns with 5dp gaps. Nested scrolling is turned off so the grid moves with the
        // page instead of scrolling by itself.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        rvPictureUpload.setLayoutManager(layoutManager);

        GridDivider divider = GridDivider.builder()
                .setFooterCount(0)
                .setHorizontalSpacing(CommonUtils.dipToPx(getActivity(), 5f))
                .setVerticalSpacing(CommonUtils.dipToPx(getActivity(), 5f))
                .build();
        rvPictureUpload.addItemDecoration(divider);
        rvPictureUpload.setNestedScrollingEnabled(false);
        rvPictureUpload.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        dragHelper = new ItemTouchHelper(new MediaDragCallback(1, mPresenter.getItems()));
        dragHelper.attachToRecyclerView(rvPictureUpload);

        rvPictureUpload.addOnItemTouchListener(new YardVideoItemTouchListener(YardCreateStep1Fragment.this, rvPictureUpload));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return;

        switch (requestCode) {
            case ImageSelectorActivity.REQUEST_CODE: //选择图片返回的
                ArrayList<VideoInfo> videoInfos = (ArrayList<VideoInfo>) data.getSerializableExtra("image_switcher_list");
                // The picker returns the full new selection, which replaces the stored icons and
                // the presenter's list.
                createYardInfo.setIcon(videoInfos);
                mPresenter.setImageList(createYardInfo.getIcon());
                break;
            case MediaDescriptionActivity.REQUEST_CODE:
                Serializable detailExtra = data.getSerializableExtra("yard_upload_detail_image");
                AppUtils.castTo(detailExtra);
                ArrayList<VideoInfo> newList = (ArrayList<VideoInfo>) detailExtra;
                List<VideoInfo> oldList = createYardInfo.getIcon();
                // Descriptions are copied by index onto the existing items, and only when both
                // lists are the same size; otherwise the result is dropped.
                if (oldList != null && newList != null && newList.size() == oldList.size()) {
                    for (int i = 0; i < oldList.size(); i++) {
                        oldList.get(i).setDescription(newList.get(i).getDescription());
                    }
                }
                adapter.notifyDataSetChanged();
                break;
            case ExerciseAssociationRouteActivity.ROUTE_REQUEST_CODE:
                List<Route> selectRoutes = (List<Route>) data.getSerializableExtra("select_route");
                // Goes through setSelectedRoutes so the joined ID and name fields and the chips
                // are rebuilt together.
                setSelectedRoutes(selectRoutes);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Any running media upload is stopped when the fragment goes away.
        MediaUploadingService.stopUpload(mContext);

        // Checked first because the fragment may be destroyed while hidden, when
        // setUserVisibleHint has already unregistered it.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(DeleteConfirmEvent event) {
        // Deletion waits for confirmation; RemoveImageDoneListener gets the event to act on once
        // confirmed.
        new DoneRightDialog(getActivity(), "确认删除？", new RemoveImageDoneListener(this, event)).getDialog().show();
    }

    @Subscribe
    public void onMediaUploadEvent(VideoInfo event) {
        mPresenter.refreshMediaData(event);
    }

    @Subscribe
    public void onEvent(EmptyHolder event) {
        ArrayList<VideoInfo> imgss = new ArrayList<>();
        // Every item except the last is copied back as the icon list. For example, with four
        // items, indices 0 to 2 are kept.
        for (int i = 0; i < mPresenter.getItems().size() - 1; i++) {
            imgss.add((VideoInfo) mPresenter.getItems().get(i));
        }
        mPresenter.setImageList(imgss);
        createYardInfo.setIcon(imgss);
    }

    @Subscribe
    public void onEvent(VideoHolder videoHolder) {
        // Opens the description editor at the tapped item's index; its result comes back through
        // MediaDescriptionActivity.REQUEST_CODE.
        MediaDescriptionActivity.start(this, mPresenter.getSelectVideoInfoList(), videoHolder.index);
    }

    @Subscribe
    public void onEvent(MediaSelectorEvent event) {
        // Only picker requests from this step are handled; other steps use other MediaState
        // values.
        if (event.state == MediaSelectorEvent.MediaState.YARD_CREATE_1) {
            // Picking is refused when the stored count equals the maximum; otherwise the picker
            // opens with that maximum and the current selection.
            if (createYardInfo.getIcon() != null && createYardInfo.getIcon().size() == ConfigRes.getInstance().getPlaceImg()) {
                AppUtils.showToastText("最多可以上传" + ConfigRes.getInstance().getPlaceImg() + "张图片");
                return;
            }

            ImageSelectorActivity.start(this, ConfigRes.getInstance().getPlaceImg(), mPresenter.getSelectVideoInfoList());
        }
    }

    @Subscribe
    public void onEvent(InputTypeListHolder holder) {
        descriptionItems = holder.inputTypes;
        // An empty or missing list clears the stored JSON and hides the summary icon, so
        // validation then reports the description as missing.
        if (descriptionItems == null || descriptionItems.isEmpty()) {
            ivYardSummary.setVisibility(View.GONE);
            createYardInfo.jsonDescription = "";
        } else {
            ivYardSummary.setVisibility(View.VISIBLE);
            createYardInfo.jsonDescription = GsonUtils.toJson3(descriptionItems);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Events are received only while this step is the visible page, so hidden steps do not
        // react to shared event types.
        if (isVisibleToUser) {
            EventBus.getDefault().register(this);
        } else {
            EventBus.getDefault().unregister(this);
        }
    }

    public void refreshRouteViews() {
        String routeName = createYardInfo.motionNames;
        String routeID = createYardInfo.motionIDs;
        // The placeholder is shown when there are no names; the chip row takes the opposite
        // visibility.
        yard_route_tag.setVisibility(TextUtils.isEmpty(routeName) ? View.VISIBLE : View.GONE);
        hsShowRoute.setVisibility(yard_route_tag.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        // All chips are removed and rebuilt on every call, so the row always matches the stored
        // fields.
        llShowRoute.removeAllViews();
        if (!TextUtils.isEmpty(routeName)) {
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            String[] routeIds = routeID.split(",");
            // A route name may hold a comma, so a chip takes its name from the selected route
            // at its index, and the joined names are only split into at most one part per id.
            List<Route> routes = createYardInfo.getSelectedRouteList();
            // For example, ids "7,9" with names "Lake, North,Hill" split into "Lake" and "
            // North,Hill".
            String[] datas = routeName.split(",", routeIds.length);
            for (int i = 0; i < datas.length; i++) {
                // The names from the route list are used only when its size matches the id count;
                // otherwise the split name part is used.
                String text = routes != null && routes.size() == routeIds.length ? routes.get(i).routeName : datas[i];
                View view = inflater.inflate(R.layout.item_route_text, llShowRoute, false);
                // Each chip carries its route id as its tag, and the remove listener gets the chip
                // view itself.
                view.setTag(routeIds[i]);
                Button bt = view.findViewById(R.id.bt_route);
                bt.setOnClickListener(new YardRouteRemoveClickListener(YardCreateStep1Fragment.this, view));
                bt.setText(text);
                llShowRoute.addView(view);
            }
        }
    }
}
