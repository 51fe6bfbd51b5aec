/*
 * Runs the form for creating or editing an exercise event: it binds the inputs, cover image, photo
 * grid, date pickers, place, yard and route chips, and forwards changes to
 * ExerciseCreatePresenter, which holds the ExerciseCreateReq being built. Launch extras choose
 * between editing a passed req, restoring a stored draft row, or starting blank. The static
 * draftInfo row is saved, updated or deleted as the user leaves or moves on. Cover uploads run in
 * MediaUploadingService and report back as VideoInfo events on EventBus, and the rich-text summary
 * goes out as a sticky post and returns as an InputTypeListHolder event. A successful
 * onSaveFinished opens the leader screen, whose result fills the initiator fields or closes this
 * screen.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.addapp.pickers.picker.DatePicker;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.common.ToastUtil;
import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.ImageSelectorActivity;
import com.selreria.crosscountry.picker.AddressPicker;
import com.selreria.crosscountry.picker.AreaSelector;
import com.selreria.crosscountry.bean.ConfigRes;
import com.selreria.crosscountry.bean.Route;
import com.selreria.crosscountry.bean.request.ExerciseCreateReq;
import com.selreria.crosscountry.bean.request.InputTypeBean;
import com.selreria.crosscountry.event.MediaSelectorEvent;
import com.selreria.crosscountry.exercise.event.ReeditEvent;
import com.selreria.crosscountry.exercise.view.ExerciseCreateView;
import com.selreria.crosscountry.exercise.presenter.ExerciseCreatePresenter;
import com.selreria.crosscountry.media.DragCallback;
import com.selreria.crosscountry.media.MediaHelper;
import com.selreria.crosscountry.media.MediaUploadingService;
import com.selreria.crosscountry.richtext.RichTextEditActivity;
import com.selreria.crosscountry.sql.bean.ExerciseCreateDBInfo;
import com.selreria.crosscountry.utils.DensityUtils;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.selreria.crosscountry.wiget.SelectDialog;
import com.selreria.crosscountry.yard.ui.activity.YardSelectActivity;
import com.http.JsonUtil;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.widget.DividerDecoration;
import com.yueyexia.app.R;

import app.database.tables.ExerciseCreateDBInfoTable;
import app.media.upload.MediaSelectorPresenter;
import app.yard.holder.InputTypeListHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * View half of the MVP pair: it keeps only widget state and a few flags, while the request data
 * itself lives in mPresenter.getReq().
 */
public class ExerciseCreateActivity extends MVPBaseActivity<ExerciseCreatePresenter> implements ExerciseCreateView {
    /*活动名称*/
    @BindView(R.id.et_exercise_create_title)
    AppCompatEditText etTitle;
    /*人数限制*/
    @BindView(R.id.et_exercise_create_number)
    AppCompatEditText etNumber;
    /*图片列表*/
    @BindView(R.id.rv_exercise_create_images)
    RecyclerView rvImages;
    /*选择封面*/
    @BindView(R.id.ll_select_cover)
    LinearLayout llSelectCover;
    @BindView(R.id.rl_exercise_cover_view)
    RelativeLayout rlExerciseCoverView;
    @BindView(R.id.iv_exercise_cover_delete_icon)
    ImageView ivExerciseCoverDelete;
    @BindView(R.id.tv_exercise_cover_progress)
    TextView tvExerciseCoverProgress;
    @BindView(R.id.iv_exercise_cover)
    AppCompatImageView ivExerciseCover;

    @BindView(R.id.tv_exercise_price_free)
    TextView tvExerciseFree;
    @BindView(R.id.tv_exercise_price_pay)
    TextView tvExercisePay;
    /**
     * Rich-text summary blocks; posted sticky when the editor opens, replaced by the editor's
     * InputTypeListHolder event or by the JSON parsed in fillForm.
     */
    private  List<InputTypeBean> summaryItems = new ArrayList<>();

    /*开始时间*/
    @BindView(R.id.tv_exercise_create_start_time)
    AppCompatTextView tvStartTime;
    /*结束时间*/
    @BindView(R.id.tv_exercise_create_end_time)
    AppCompatTextView tvEndTime;
    /*地点*/
    @BindView(R.id.tv_exercise_create_place)
    AppCompatTextView tvPlace;
    @BindView(R.id.tv_exercise_create_assembly_place)
    AppCompatTextView tvAssemblyPlace;
    /*关联野营地*/
    @BindView(R.id.tv_exercise_create_yard)
    AppCompatTextView tvYard;
    /*关联线路*/
    @BindView(R.id.tv_exercise_create_route)
    AppCompatTextView tvRoute;

    @BindView(R.id.ll_show_yard)
    LinearLayout llShowYard;
    @BindView(R.id.iv_yard_summary)
    ImageView ivYardSummary;
    @BindView(R.id.ll_show_route)
    LinearLayout llShowRoute;
    @BindView(R.id.hs_show_yard)
    HorizontalScrollView hsShowYard;
    @BindView(R.id.hs_show_route)
    HorizontalScrollView hsShowRoute;

    /**
     * Created in initData, not at construction; it owns the photo grid adapter and its data list,
     * which the drag helper reorders in place.
     */
    MediaHelper mediaHelper;

    ItemTouchHelper itemTouchHelper;

    AddressPicker placePicker;

    /**
     * Latest state of the cover upload; onEvent replaces it on each cover event, and the progress
     * label reads its upload flag to decide whether a retry is offered.
     */
    VideoInfo coverInfo;
    /*选择封面标识*/
    private boolean awaitingCoverSelect;

    private static final String EXTRA_TYPE = "TYPE";
    private static final int LEADER_REQUEST_CODE = 1026;

    /**
     * Static, so the draft row is shared across instances; initData resets it to a fresh row and
     * swaps in the stored row when a draft is loaded. An id of 0 is treated as not yet stored,
     * which picks save over update.
     */
    public static ExerciseCreateDBInfo draftInfo;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ExerciseCreateActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The IS_GET_CACHE flag makes initData look up a stored draft; without Intent_DB_ID the lookup
     * uses id 0.
     */
    public static void startWithCache(Activity activity, boolean isGetCache) {
        Intent intent = new Intent(activity, ExerciseCreateActivity.class);
        intent.putExtra("IS_GET_CACHE", isGetCache);
        activity.startActivity(intent);
    }

    /**
     * Intent_DB_ID is the primary key of the draft row to reload and to keep updating.
     */
    public static void startWithDraft(Activity activity, boolean isGetCache, long id) {
        Intent intent = new Intent(activity, ExerciseCreateActivity.class);
        intent.putExtra("IS_GET_CACHE", isGetCache);
        intent.putExtra("Intent_DB_ID", id);
        activity.startActivity(intent);
    }

    /**
     * A type other than 0 only changes the back-press dialog, whose second button then exits
     * without deleting the draft.
     */
    public static void startWithDraftAndType(Activity activity, boolean isGetCache, long id, int type) {
        Intent intent = new Intent(activity, ExerciseCreateActivity.class);
        intent.putExtra("IS_GET_CACHE", isGetCache);
        intent.putExtra("Intent_DB_ID", id);
        intent.putExtra(EXTRA_TYPE, type);
        activity.startActivity(intent);
    }

    /**
     * The req is carried as a Serializable extra; initData checks it before the cache flag, so an
     * edit launch ignores any draft extras.
     */
    public static void startForEdit(Fragment fragment, ExerciseCreateReq req) {
        Intent intent = new Intent(fragment.getContext(), ExerciseCreateActivity.class);
        intent.putExtra("edit_exercise_info", req);
        fragment.startActivity(intent);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_exercise_create;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mediaHelper is assigned only in initData, so that must already have run inside
        // super.onCreate or this line throws.
        mediaHelper.onCreate();
        // Registration must follow the helper setup because a sticky ReeditEvent is delivered as
        // soon as this runs and uses the presenter and title field.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mediaHelper.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed image pick clears the cover flag here, so the next successful pick
        // goes to the photo grid instead of the cover.
        if (requestCode == 13124 && resultCode != RESULT_OK) {
            awaitingCoverSelect = false;
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 选择图片回调
                case 13124 :
                    ArrayList<VideoInfo> list =
                            (ArrayList<VideoInfo>) data.getSerializableExtra("image_switcher_list");
                    // The same request code serves both the cover and the photo grid; the flag set
                    // in onViewClicked tells them apart.
                    if (awaitingCoverSelect) {
                        awaitingCoverSelect = false;
                        if (list == null || list.isEmpty()) break;
                        // Type 1 marks the item as the cover, which is how onEvent(VideoInfo)
                        // picks out cover progress from other uploads.
                        list.get(0).setType(1);
                        llSelectCover.setVisibility(View.GONE);
                        rlExerciseCoverView.setVisibility(View.VISIBLE);
                        tvExerciseCoverProgress.setVisibility(View.VISIBLE);
                        coverInfo = list.get(0);
                        // Until the upload succeeds, the request holds the local path; onEvent
                        // swaps in the uploaded file name on flag 1.
                        mPresenter.getReq().coverImgUrl = coverInfo.getLocalPath();
                        Glide.with(this).load(coverInfo.getLocalPath()).apply(RequestOptions.centerCropTransform()).into(ivExerciseCover);
                        MediaUploadingService.startUpload(this, list);
                        break;
                    }
                    mediaHelper.addMedia(list);
                    break;
                case ExerciseAssociationRouteActivity.ROUTE_REQUEST_CODE:
                    List<Route> routeList = (List<Route>) data.getSerializableExtra("select_route");
                    mPresenter.setSelectedRouteList(routeList);
                    break;
                case YardSelectActivity.REQUEST_CODE_YARD_LIST:
                    List yardList = (List) data.getSerializableExtra("select_yard");
                    mPresenter.setSelectedYardList(yardList);
                    break;
                case LEADER_REQUEST_CODE :
                    // An isUpdate result means the leader screen finished the submission, so this
                    // form closes without touching the draft.
                    if (data.getBooleanExtra("isUpdate", false)){
                        finish();
                        return;
                    }
                    ExerciseCreateReq req = mPresenter.getReq();
                    if (req != null) {
                        req.initiatorName = data.getStringExtra("LEADER_NAME");
                        req.initiatorPhone = data.getStringExtra("LEADER_MOBILE");
                         // Only a new exercise keeps a draft; in edit state the leader details go
                         // into the req alone.
                         if (!mPresenter.isEditState()) {
                             draftInfo.req = mPresenter.saveExerciseCache();
                             draftInfo.updataTime = System.currentTimeMillis();
                             draftInfo.update();

                        }
                    }
                    break;

            }
        }
    }

    /**
     * 重新编辑活动消息类型
     */
    @Subscribe(sticky = true)
    public void onReeditEvent(ReeditEvent event) {
        // The presenter refills the form from the event data, then the cursor is moved to the end
        // of the refilled title.
        mPresenter.onReedit(event.data);
        etTitle.setSelection(etTitle.getText().length());
        // Removing the sticky event stops it from being redelivered to the next instance that
        // registers.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe
    public void onEvent(VideoInfo info) {
        // Non-cover uploads (any type other than 1) are ignored here; the photo grid tracks those
        // itself.
        if (info.getType() != 1) return;
        coverInfo = info;
        switch (info.getUploadFlag()) {
            case 1 :
                // Flag 1 means the upload finished, so the local path set on pick is replaced by
                // the uploaded file name that will be submitted; the label is hidden.
                mPresenter.getReq().coverImgUrl = info.getFileName();
                tvExerciseCoverProgress.setVisibility(View.GONE);
                tvExerciseCoverProgress.setText("成功");
                break;
            case 2 : // 失败
                tvExerciseCoverProgress.setVisibility(View.VISIBLE);
                tvExerciseCoverProgress.setText("失败");
                break;
            case 3 : // 等待
                tvExerciseCoverProgress.setVisibility(View.VISIBLE);
                tvExerciseCoverProgress.setText("等待");
                break;
            case 4 : // 上传中
                tvExerciseCoverProgress.setVisibility(View.VISIBLE);
                // Flag 4 shows the numeric progress, for example a progress of 40 displays as
                // "40%".
                tvExerciseCoverProgress.setText(info.getProgress() + "%");
                break;
            case 5 : // 重连
                tvExerciseCoverProgress.setVisibility(View.VISIBLE);
                tvExerciseCoverProgress.setText("重连");
                break;
        }
    }

    @Override
    public void initData() {

        // Free is the default price choice until fillForm or a tap changes it.
        tvExerciseFree.setSelected(true);
        tvExercisePay.setSelected(false);

        // 图片选择
        mediaHelper = new MediaHelper(this, MediaSelectorPresenter.MODE_PHOTO, MediaSelectorEvent.MediaState.EXERCISE);
        // The grid's capacity comes from the server config, not from a constant.
        mediaHelper.setMaxCount(ConfigRes.getInstance().getActivityImg());
        mPresenter.setHelper(mediaHelper);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        // Three columns with a transparent 5 dp gap between cells.
        DividerDecoration spaceItemDecoration = DividerDecoration.builder().setColor(0)
                .setWidth(DensityUtils.dp2px(5f)).setHeight(DensityUtils.dp2px(5f)).build();
        rvImages.setLayoutManager(gridLayoutManager);
        rvImages.addItemDecoration(spaceItemDecoration);
        rvImages.setNestedScrollingEnabled(false);
        rvImages.setAdapter(mediaHelper.getAdapter());

        placePicker = new AddressPicker(this);
        // A fresh draft row is made on every start and stamped with its creation time; loading a
        // stored draft replaces it below.
        draftInfo = new ExerciseCreateDBInfo();
        draftInfo.addTime = TimeUtil.getDateTimeString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");

        // 活动调起方式，编辑、草稿、默认
        ExerciseCreateReq req = (ExerciseCreateReq) getIntent().getSerializableExtra("edit_exercise_info");
        boolean isGetCache = getIntent().getBooleanExtra("IS_GET_CACHE", false);
        // Edit launch wins over the cache flag; a blank start only sets the toolbar.
        if (req != null) {
            setToolBar(new NimToolBarOptions(R.string.exercise_create));
            mPresenter.setEditReq(req);
        } else if (isGetCache) {
            setToolBar(new NimToolBarOptions(R.string.exercise_create));
            List<ExerciseCreateDBInfo> createExerciseInfos =
                    SQLite.select()
                            .from(ExerciseCreateDBInfo.class)
                            .where(ExerciseCreateDBInfoTable.idProperty.eq(getIntent().getLongExtra("Intent_DB_ID", 0)))
                            .limit(1)
                            .queryList();
            // With no matching row the presenter gets an empty cache string and draftInfo stays
            // the fresh row, so a later save inserts a new one.
            String cache = createExerciseInfos.size() > 0 ? createExerciseInfos.get(0).req : "";
            if (createExerciseInfos.size() > 0) {
                draftInfo = createExerciseInfos.get(0);
            }
            mPresenter.setExerciseCache(cache);
            dismissLoadingDialog();
        } else {
            setToolBar(new NimToolBarOptions(R.string.exercise_create));
        }

        // Set up after the adapter is attached; the callback works on the helper's own data list,
        // so drags reorder the items that get submitted.
        itemTouchHelper = new ItemTouchHelper(new DragCallback(1, mediaHelper.getData()));
        itemTouchHelper.attachToRecyclerView(rvImages);
    }

    @Override
    public void initListener() {
        rvImages.addOnItemTouchListener(new ItemClickListener(this, rvImages));
        // The picked names are shown as province-city-county, the same layout fillForm uses for a
        // restored place.
        placePicker.setOnPickListener((province, city, county) -> {
            mPresenter.setPlace(province, city, county);
            tvPlace.setText(String.format("%s-%s-%s", province.getAreaName(), city.getAreaName(), county.getAreaName()));
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        MenuItem item = menu.findItem(R.id.menu_save);
        // The save item stays in the menu but with an empty title.
        item.setTitle("");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Leaving while photos are still uploading needs confirmation; the dialog listener
                // handles the exit.
                if (mediaHelper.isUploadFinished()) {
                    onBackPressed();
                } else {
                    new DoneRightDialog(this, "您还有图片正在上传，确认退出吗？", new ExitConfirmListener(this))
                            .getDialog().show();
                }
                break;
        }
        // Returns true for any item, so no other menu handling runs after this.
        return true;
    }

    @Override
    public void onBackPressed() {
        // The draft dialog only appears for a new exercise with something worth saving; otherwise
        // the screen closes and any stored draft row is removed.
        if (!mPresenter.isEditState() && mPresenter.isCanSaveExerciseCache()) {
            // Type 0, also used when the extra is absent, offers to discard, which deletes a
            // stored draft; other types offer a plain exit that keeps it.
            if (getIntent().getIntExtra(EXTRA_TYPE, 0) == 0) {
                new SelectDialog().setLeftButton("保存草稿", () -> {
                    draftInfo.req = mPresenter.saveExerciseCache();
                    draftInfo.updataTime = System.currentTimeMillis();
                    if (draftInfo.id == 0) {
                        draftInfo.save();
                    } else {
                        draftInfo.update();
                    }
                    // ExerciseCreateActivity.super skips this override, so closing from the dialog
                    // does not show the dialog again.
                    ExerciseCreateActivity.super.onBackPressed();
                }).setRightButton("不保存", () -> {
                    if (draftInfo.id != 0) {
                        draftInfo.delete();
                    }
                    ExerciseCreateActivity.super.onBackPressed();
                }).showInActivity(this, "exercise_cache");
            } else {
                new SelectDialog().setLeftButton("保存草稿", () -> {
                    draftInfo.req = mPresenter.saveExerciseCache();
                    draftInfo.updataTime = System.currentTimeMillis();
                    if (draftInfo.id == 0) {
                        draftInfo.save();
                    } else {
                        draftInfo.update();
                    }
                    ExerciseCreateActivity.super.onBackPressed();
                }).setRightButton("退出", () -> {
                    ExerciseCreateActivity.super.onBackPressed();
                }).showInActivity(this, "exercise_cache");
            }
        } else {
            // Reached in edit state or when there is nothing to save; the stored draft row, if
            // any, is deleted before leaving.
            if (draftInfo.id != 0) {
                draftInfo.delete();
            }
            ToastUtil.hideKeyboard(getWindow().getDecorView());
            super.onBackPressed();
        }
    }

    @OnClick({R.id.ll_select_cover, R.id.iv_exercise_cover_delete_icon, R.id.tv_exercise_cover_progress,
            R.id.ll_exercise_create_start_time, R.id.ll_exercise_create_end_time, R.id.ll_exercise_create_place,
            R.id.ll_exercise_create_assembly_place, R.id.ll_exercise_create_yard, R.id.ll_exercise_create_route,
            R.id.tv_exercise_price_free, R.id.tv_exercise_price_pay, R.id.fl_add_summary, R.id.btn_exercise_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_cover: // 选择封面
            // Tapping the delete icon also reopens the picker, so the cover is replaced rather
            // than cleared.
            case R.id.iv_exercise_cover_delete_icon:
                awaitingCoverSelect = true;
                ImageSelectorActivity.start(this, 2, 1);
                break;
            case R.id.tv_exercise_cover_progress:
                if (coverInfo == null) break;
                // Only a failed upload (flag 2) offers a retry; taps in other states do nothing.
                if (coverInfo.getUploadFlag() == 2) {
                    /*失败*/
                    new DoneRightDialog(this, "是否重新上传文件?", new ReuploadListener(this)).getDialog().show();
                }
                break;
            case R.id.ll_exercise_create_start_time:
                // The presenter is told which field is being set before the picker opens.
                mPresenter.selectStartTime();
                showDatePicker(true);
                break;
            case R.id.ll_exercise_create_end_time:
                mPresenter.selectEndTime();
                showDatePicker(false);
                break;
            case R.id.ll_exercise_create_place:
                AreaSelector.show(this, new AreaSelectListener(this));
                break;
            case R.id.ll_exercise_create_assembly_place:
                // Nothing happens when no location provider is registered; the presenter's current
                // city is passed to the location request.
                if (NimUIKitImpl.getLocationProvider() != null) {
                    NimUIKitImpl.getLocationProvider().requestLocation(ExerciseCreateActivity.this, mPresenter.getCity(), locationInfo -> {
                        mPresenter.setAddress(locationInfo.longitude, locationInfo.latitude, locationInfo.address);
                        tvAssemblyPlace.setText(locationInfo.address);
                    });
                }
                break;
            case R.id.ll_exercise_create_yard:
                YardSelectActivity.Option option = new YardSelectActivity.Option();
                // No limit on yard count; the current selection and the region ids are passed so
                // the picker can preselect and filter.
                option.maxSelect = Integer.MAX_VALUE;
                option.selectYardList = mPresenter.getSelectedYardList();
                option.CityName = mPresenter.getCity();
                option.cityID = mPresenter.getReq().cityID;
                option.provinceID = mPresenter.getReq().provinceID;
                YardSelectActivity.start(this, option, YardSelectActivity.REQUEST_CODE_YARD_LIST);
                break;
            case R.id.ll_exercise_create_route:
                ExerciseAssociationRouteActivity.Option operation = new ExerciseAssociationRouteActivity.Option();
                operation.maxSelect = Integer.MAX_VALUE;
                operation.selectRouteList = mPresenter.getSelectedRouteList();
                ExerciseAssociationRouteActivity.start(this, operation, ExerciseAssociationRouteActivity.ROUTE_REQUEST_CODE);
                break;
            case R.id.tv_exercise_price_free:
                // The two price labels act as a pair: tapping either one flips the choice, so
                // exactly one stays selected, and setCost(true) always goes with Free being
                // selected.
                if(!tvExerciseFree.isSelected()){
                    tvExerciseFree.setSelected(true);
                    tvExercisePay.setSelected(false);
                    mPresenter.setCost(true);}
                else{
                    tvExerciseFree.setSelected(false);
                    tvExercisePay.setSelected(true);
                    mPresenter.setCost(false);
                }
                break;
            case R.id.tv_exercise_price_pay:
                if(!tvExercisePay.isSelected()){
                    tvExercisePay.setSelected(true);
                    tvExerciseFree.setSelected(false);
                    mPresenter.setCost(false);
                }else{
                    tvExercisePay.setSelected(false);
                    tvExerciseFree.setSelected(true);
                    mPresenter.setCost(true);
                }
                break;
            case R.id.fl_add_summary:
                // The current blocks are posted sticky so the editor can read them after it
                // starts; its result comes back through onEvent(InputTypeListHolder).
                EventBus.getDefault().postSticky(summaryItems);
                RichTextEditActivity.launch(this, 2);
                break;
            case R.id.btn_exercise_next:
                mPresenter.createExercise();
                break;
        }
    }

    /**
     * 文本变化事件
     */
    @OnTextChanged({R.id.et_exercise_create_title})
    public void onNameTextWatcher(CharSequence charSequence) {
        // Every keystroke pushes the full current text to the presenter, so the request always
        // mirrors the field.
        mPresenter.setName(charSequence.toString());
    }

    @OnTextChanged({R.id.et_exercise_create_number})
    public void onNumberTextWatcher(CharSequence charSequence) {
        // The count is forwarded as the raw string; any parsing is left to the presenter.
        mPresenter.setNumber(charSequence.toString());
    }

    @Override
    public void showYardInfo(ExerciseCreateReq req) {
        String yardName = req.placeNames;
        String yardId = req.placeIDs;
        // The placeholder and the chip strip are shown in turn: empty names show the placeholder,
        // otherwise the strip.
        tvYard.setVisibility(TextUtils.isEmpty(yardName) ? View.VISIBLE : View.GONE);
        hsShowYard.setVisibility(tvYard.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        // Chips are rebuilt from scratch each call so repeated updates do not stack duplicates.
        llShowYard.removeAllViews();
        if (!TextUtils.isEmpty(yardName)) {
            final LayoutInflater inflater = LayoutInflater.from(this);
            String[] yardNameArray = yardName.split(",");
            // Names and ids are paired by index, so the id string needs at least as many
            // comma-separated parts as the names; for names "A,B" and ids "3,7", two chips are
            // tagged "3" and "7".
            String[] yardIdArray = yardId.split(",");
            for (int i = 0; i < yardNameArray.length; i++) {
                final View routeView = inflater.inflate(R.layout.item_route_text, llShowYard, false);
                routeView.setTag(yardIdArray[i]);
                Button button = routeView.findViewById(R.id.bt_route);
                button.setOnClickListener(new RouteRemoveListener(this, routeView));
                button.setText(yardNameArray[i]);
                llShowYard.addView(routeView);
            }
        }
    }

    @Override
    public void showRouteInfo(ExerciseCreateReq req) {
        String routeName = req.motionNames;
        String routeId = req.motionIDs;
        // Ids arrive as a comma-separated string matched by index with the selected routes, whose
        // names may hold a comma. Each chip's tag holds its id, which must parse as an int for
        // removal.
        tvRoute.setVisibility(TextUtils.isEmpty(routeName) ? View.VISIBLE : View.GONE);
        hsShowRoute.setVisibility(tvRoute.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        llShowRoute.removeAllViews();
        if (!TextUtils.isEmpty(routeName)) {
            final LayoutInflater inflater = LayoutInflater.from(this);
            // The loop runs over ids and reads each label from the presenter's selected list at
            // the same index, so that list must be at least as long as the id string's parts.
            String[] routeIdArray = routeId.split(",");
            for (int i = 0; i < routeIdArray.length; i++) {
                final View routeView = inflater.inflate(R.layout.item_route_text, llShowRoute, false);
                routeView.setTag(routeIdArray[i]);
                Button button = routeView.findViewById(R.id.bt_route);
                button.setOnClickListener(v -> {
                    ArrayList<Route> selectedRouteList = mPresenter.getSelectedRouteList();
                    for (int j = 0; j < selectedRouteList.size(); j++) {
                        // The first route whose id equals the chip's tag is removed; for a tag
                        // "12", the route with id 12 is dropped and the rest keep their order.
                        if (selectedRouteList.get(j).id == Integer.parseInt(routeView.getTag().toString())) {
                            selectedRouteList.remove(j);
                            break;
                        }
                    }
                    // The shortened list is pushed back so the presenter's request matches the
                    // chips, then only this chip is removed from the strip.
                    mPresenter.setSelectedRouteList(selectedRouteList);
                    llShowRoute.removeView(routeView);
                });
                button.setText(mPresenter.getSelectedRouteList().get(i).routeName);
                llShowRoute.addView(routeView);
            }
        }
    }

    @Override
    public void onSaveFinished(boolean success, String msg, ExerciseCreateReq req) {
        // Any message is shown whether or not the save succeeded.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.show(msg);
        }
        if (success && req != null) {
            // For a new exercise the form is stored as a draft before moving on, inserting when
            // the row has no id yet and updating otherwise.
            if (!mPresenter.isEditState()) {
                draftInfo.req = mPresenter.saveExerciseCache();
                draftInfo.updataTime = System.currentTimeMillis();
                if (draftInfo.id == 0) {
                    draftInfo.save();
                } else {
                    draftInfo.update();
                }

            }
            // The leader screen's result returns through onActivityResult under
            // LEADER_REQUEST_CODE.
            ExerciseCreateLeaderActivity.start(this, req, mPresenter.isEditState(), LEADER_REQUEST_CODE);
        }
    }

    /**
     * 表单填充
     */
    @Override
    public void fillForm(ExerciseCreateReq req) {
        if (req == null) return;
        etTitle.setText(req.activityName);
        etNumber.setText(req.limitCount);
        // A cost of 0 selects Free; any other value selects Pay.
        if (req.cost == 0) {
            tvExerciseFree.setSelected(true);
            tvExercisePay.setSelected(false);
        } else {
            tvExerciseFree.setSelected(false);
            tvExercisePay.setSelected(true);
        }
        if (!TextUtils.isEmpty(req.coverImgUrl)) {
            llSelectCover.setVisibility(View.GONE);
            rlExerciseCoverView.setVisibility(View.VISIBLE);
            Glide.with(this).load(req.coverImgUrl)
                    .apply(RequestOptions.centerCropTransform().placeholder(R.drawable.default_error).error(R.drawable.default_error))
                    .into(ivExerciseCover);
            tvExerciseCoverProgress.setVisibility(View.GONE);
            // A cover that is not an http URL is a local file not yet uploaded, so it is queued as
            // a failed cover upload (flag 2, type 1) and retried; its progress then arrives
            // through onEvent.
            if (!req.coverImgUrl.startsWith("http")) {
                VideoInfo coverInfo = new VideoInfo();
                coverInfo.setUploadFlag(2);
                coverInfo.setFlag(1);
                coverInfo.setType(1);
                coverInfo.setLocalPath(req.coverImgUrl);
                coverInfo.setFileName(req.coverImgUrl);
                MediaUploadingService.retryUpload(this, coverInfo);
            }
        }
        // Stored times may include a clock part; only the date part is shown.
        tvStartTime.setText(formatDateOnly(req.startTime));
        tvEndTime.setText(formatDateOnly(req.endTime));
        tvAssemblyPlace.setText(req.address);
        if (!TextUtils.isEmpty(req.jsonDescription)) {
            ivYardSummary.setVisibility(View.VISIBLE);
            // A non-empty JSON summary is parsed back into blocks and the summary icon is shown;
            // an empty one leaves the current list as is.
            summaryItems = (List<InputTypeBean>) JsonUtil.fromJson(req.jsonDescription, new InputTypeListToken(this).getType());
        }
        // The place label is set only when all three names are present, in the same layout the
        // place picker uses.
        if (!TextUtils.isEmpty(req.provinceName) && !TextUtils.isEmpty(req.cityName) && !TextUtils.isEmpty(req.regionName)) {
            tvPlace.setText(String.format("%s-%s-%s", req.provinceName, req.cityName, req.regionName));
        }
        // Yard, route and image lists are applied only when non-empty, so a null or empty list
        // leaves the current selection unchanged.
        if (req.selectedYardList != null && !req.selectedYardList.isEmpty()) {
            mPresenter.setSelectedYardList(req.selectedYardList);
        }
        if (req.selectedRouteList != null && !req.selectedRouteList.isEmpty()) {
            mPresenter.setSelectedRouteList(req.selectedRouteList);
        }
        if (req.imageList != null && !req.imageList.isEmpty()) {
            mediaHelper.addMedia(req.imageList);
        }
    }

    private String formatDateOnly(String dateTime) {
        // Null and empty give an empty string; a value with a space keeps only what comes before
        // the first space, and one without a space is returned unchanged.
        return TextUtils.isEmpty(dateTime) ? "" : dateTime.contains(" ") ? dateTime.split(" ")[0] : dateTime;
    }

    /**
     * 打开日期选择器
     */
    private void showDatePicker(boolean startTime) {
        DatePicker picker = new DatePicker(this);
        // Selectable dates run from today to one year ahead, both taken from the presenter.
        picker.setRangeStart(mPresenter.now().year().get(), mPresenter.now().monthOfYear().get(), mPresenter.now().dayOfMonth().get())
                .setRangeEnd(mPresenter.oneYearLater().year().get(), mPresenter.oneYearLater().monthOfYear().get(), mPresenter.oneYearLater().dayOfMonth().get())
                .setCanLoop(false)
                .setTopLineVisible(true)
                .setLineVisible(true);
        // Both field values are captured now, so the pick listener checks the new date against the
        // other field as it was when the picker opened.
        String startTimeStr = tvStartTime.getText().toString().trim(); // 开始时间
        String endTimeStr = tvEndTime.getText().toString().trim(); // 结束时间
        String timeStr = startTime ? startTimeStr : endTimeStr; // 当前时间
        // The picker starts on the field's current date only if it looks like year-month-day and
        // lies in the future; otherwise it opens on its default, and a badly formed value is
        // logged and ignored.
        if (!TextUtils.isEmpty(timeStr) && timeStr.contains("-") && ToastUtil.parseDate(timeStr) > System.currentTimeMillis()) {
            String[] split = timeStr.split("-");
            try {
                picker.setSelectedItem(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        picker.show();
        picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year, month, day) -> {
            // %s formatting leaves month and day unpadded, so month 3 becomes "3", not "03".
            String pickedDate = String.format("%s-%s-%s", year, month, day);
            if (startTime) {
                // An empty end date counts as 0, which means no limit, so any start date is
                // accepted.
                long endDateMills = TextUtils.isEmpty(endTimeStr) ? 0 : ToastUtil.parseDate(endTimeStr);
                long startDateMills = ToastUtil.parseDate(pickedDate);
                if (endDateMills != 0 && startDateMills > endDateMills) {
                    ToastUtil.showText((CharSequence) "开始时间不能大于结束时间");
                } else {
                    mPresenter.setStartTime(pickedDate);
                    tvStartTime.setText(pickedDate);
                }
            } else {
                // An empty start date counts as 0, so any end date passes the start-before-end
                // check.
                long startDateMills = TextUtils.isEmpty(startTimeStr) ? 0 : ToastUtil.parseDate(startTimeStr);
                long endDateMills = ToastUtil.parseDate(pickedDate);
                if (endDateMills != 0 && startDateMills > endDateMills) {
                    ToastUtil.showText((CharSequence) "开始时间不能大于结束时间");
                } else {
                    mPresenter.setEndTime(pickedDate);
                    tvEndTime.setText(pickedDate);
                }
            }
        });
    }

    @Subscribe
    public void onEvent(InputTypeListHolder event) {
        // Sent back by the rich-text editor; an empty or null list clears the stored description
        // and hides the icon, otherwise the blocks are stored in the request as JSON.
        summaryItems = event.inputTypes;
        if (summaryItems == null || summaryItems.isEmpty()) {
            ivYardSummary.setVisibility(View.GONE);
            mPresenter.getReq().jsonDescription = "";
        } else {
            ivYardSummary.setVisibility(View.VISIBLE);
            mPresenter.getReq().jsonDescription = JsonUtil.toJson(summaryItems);
        }
    }
}
