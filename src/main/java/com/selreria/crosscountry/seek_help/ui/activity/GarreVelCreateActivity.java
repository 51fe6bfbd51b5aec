/*
 * Builds the screen for creating or editing a rescue request: a map with an address picker sits
 * behind a bottom sheet that holds the form, a three-column media grid, device tags and a submit
 * button. onCreate wires up the presenter, the map, the media selector and the bottom sheet.
 * Passing a HelpDetailsRes under STATE_KEY_NAME switches the screen to edit mode and prefills the
 * form. When the media count reaches exactly nine, the two trailing placeholder entries are
 * dropped, and they are restored when a deletion brings the count back to eight. Submission
 * validates the form in a fixed order, then hands the fields and the media selector to the
 * presenter, while the ChatView methods update the form, the loading dialog and the exit path.
 */
package com.selreria.crosscountry.seek_help.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.wildfirechat.model.Conversation;

import com.amap.api.maps.MapView;
import com.common.info.VideoInfo;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.selreria.crosscountry.activity.ImageSelectorActivity;
import com.selreria.crosscountry.activity.VideoSelectorActivity;
import com.selreria.crosscountry.bean.HelpDetailsRes;
import com.selreria.crosscountry.event.MediaSelectorEvent;
import com.selreria.crosscountry.media.MediaUploadingService;
import com.selreria.crosscountry.seek_help.presenter.GarreVelCreatePresenter;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.wiget.transformer.NoTitleDialog;
import com.telbelix.MVPBaseActivity;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.yueyexia.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.chat.kit.conversation.ConversationHelper;
import app.chat.kit.util.NetworkUtils;
import app.util.UserPrefs;
import app.util.AppUtils;
import app.comment.CommonUtils;
import app.comment.StatisticsTracker;
import app.share.MapLayerPopup;
import app.media.upload.MediaSelectorPresenter;
import app.garrevel.listener.GarreVelBottomSheetCallback;
import app.garrevel.listener.GarreVelDeviceTypeCallback;
import app.garrevel.listener.MapLayoutResizer;
import app.garrevel.listener.SubmitFinishListener;
import app.garrevel.listener.GarreVelCreateCallback;
import garrevel.view.ChatView;
import app.crosscountry.cache.CrossCountryDataCache;
import app.travels.holder.IntValueHolder;
import app.divider.GridDivider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 创建求救
 */
public class GarreVelCreateActivity extends MVPBaseActivity<GarreVelCreatePresenter> implements View.OnTouchListener, ChatView {
    /**
     * Intent extra key for the HelpDetailsRes being edited; its presence in onCreate is what turns
     * the screen into edit mode.
     */
    public static final String STATE_KEY_NAME = "STATE_KEY";
    @BindView(R.id.view_mapView)
    public MapView mapView;
    @BindView(R.id.fl_map_layout)
    public FrameLayout flMapLayout;
    @BindView(R.id.map_help_address)
    public EditText mapHelpAddress;
    @BindView(R.id.rv_help)
    public RecyclerView rvHelp;
    @BindView(R.id.et_help_cause)
    public EditText etHelpCause;
    @BindView(R.id.et_help_mobile)
    public EditText etHelpMobile;
    @BindView(R.id.et_help_instruction)
    public EditText etHelpInstruction;
    @BindView(R.id.tfl_other_device)
    public TagFlowLayout tflOtherDevice;
    @BindView(R.id.map_help_area)
    public TextView mapHelpArea;
    @BindView(R.id.cl_layout)
    public CoordinatorLayout clLayout;
    @BindView(R.id.sv_content)
    public NestedScrollView svContent;
    @BindView(R.id.tv_hint)
    public TextView tvHint;
    @BindView(R.id.iv_up_view)
    public ImageView ivUpView;
    @BindView(R.id.tv_help_submit)
    public TextView tvHelpSubmit;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    /**
     * Owns the media item list and the adapter for rvHelp. It is created in onCreate before
     * fillDetails runs, registered after it, and released in onDestroy.
     */
    public MediaSelectorPresenter mediaSelector;
    /**
     * Controls the sv_content sheet over the map. It is created in onCreate, cannot be hidden, and
     * iv_up_view toggles it between expanded and collapsed.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * Created on the first map style click and reused after that.
     */
    public MapLayerPopup mapStyleDialog;

    /**
     * Selected device ids, joined with commas on submit; in edit mode they are filled from the
     * comma-separated otherDevice string.
     */
    public List<Integer> otherDeviceIds;

    /**
     * Null when the screen was opened through start, and non-null when it was opened through
     * startForEdit.
     */
    public HelpDetailsRes helpDetails;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, GarreVelCreateActivity.class);
        // SINGLE_TOP delivers the intent to an instance already at the top of the task instead of
        // stacking a second create screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    /**
     * Started for a result so the caller learns of a successful edit: in edit mode onScrolled sets
     * RESULT_OK before finishing.
     */
    public static void startForEdit(Activity activity, HelpDetailsRes detailsRes, int requestCode) {
        Intent intent = new Intent(activity, GarreVelCreateActivity.class);
        intent.putExtra(STATE_KEY_NAME, detailsRes);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Assumes the grid holds the media followed by two placeholder entries, so at exactly nine
     * media these sit at indices 9 and 10. Index 10 is removed before index 9 so the second
     * removal still targets the right entry; a list of eleven items becomes nine. Any other count
     * leaves the list alone.
     */
    private void removePlaceholders() {
        if (mediaSelector.getAllVideos().size() == 9) {
            mediaSelector.getItems().remove(10);
            mediaSelector.getItems().remove(9);
            mediaSelector.getAdapter().notifyItemRangeRemoved(9, 2);
        }
    }

    /**
     * Needs mediaSelector and otherDeviceIds to exist, which is why onCreate calls it only after
     * creating both.
     */
    private void fillDetails() {
        etHelpMobile.setText(helpDetails.getMobile());
        etHelpCause.setText(helpDetails.getFrequency());
        mapHelpArea.setText(helpDetails.getAreaName());
        mapHelpAddress.setText(helpDetails.getAddress());
        mediaSelector.addUploadedVideos((ArrayList) helpDetails.getListResource());
        removePlaceholders();
        etHelpInstruction.setText(helpDetails.getContent());
        if (!TextUtils.isEmpty(helpDetails.getOtherDevice())) {
            // An otherDevice value of "3,7" yields ids 3 and 7; an entry that is not a plain
            // integer makes Integer.valueOf throw NumberFormatException.
            String deviceIds[] = helpDetails.getOtherDevice().split(",");
            for (String id : deviceIds) {
                otherDeviceIds.add(Integer.valueOf(id));
            }
            // Tells the tag layout that its data changed so the selected devices are redrawn.
            tflOtherDevice.onChanged();
        }
    }

    /**
     * Receives the index of a media item to delete from the EventBus, and only between the
     * register call in onCreate and the unregister call in onDestroy.
     */
    @Subscribe
    public void TravelsDeleteEvent(IntValueHolder intValue) {
        // The index is compared with the media count, not the item count, so an index that points
        // at a placeholder entry is ignored.
        if (mediaSelector.getAllVideos().size() > intValue.value) {
            VideoInfo videoInfo = (VideoInfo) mediaSelector.getItems().remove(intValue.value);
            // A media count of eight here means the grid had been full at nine with its
            // placeholders stripped, so the two placeholder entries are appended again. For
            // example, deleting one of nine media leaves eight media plus two placeholders.
            if (mediaSelector.getAllVideos().size() == 8) {
                mediaSelector.getItems().add("视频");
                mediaSelector.getItems().add("拍照");
            }
            mediaSelector.getAdapter().notifyDataSetChanged();
            MediaUploadingService.deleteUpload(this, videoInfo);
        }
    }

    /**
     * Fills the area and address fields from a location result and moves the cursor to the end of
     * the address so further typing appends to it.
     */
    @Override
    public void onChatResult(final String province, final String address) {
        mapHelpArea.setText(province);
        mapHelpAddress.setText(address);
        mapHelpAddress.setSelection(address.length());
    }

    /**
     * Maps the visibility flag onto the shared loading dialog.
     */
    @Override
    public void setChatVisible(boolean visible) {
        if (visible) {
            showLoadingDialog();
        } else {
            dismissLoadingDialog();
        }
    }

    /**
     * The first call only clears isFirstLoad, so the hint animated in by onCreate survives it.
     * Later calls fade tvHint out with anim_rescue_out if it is still visible.
     */
    @Override
    public void onClear() {
        if (tvHint.getVisibility() == View.VISIBLE && !isFirstLoad) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_rescue_out);
            tvHint.startAnimation(animation);
            tvHint.setVisibility(View.GONE);
        }
        isFirstLoad = false;
    }

    /**
     * When isStart is true the screen always finishes. In edit mode it returns RESULT_OK to the
     * caller of startForEdit. Otherwise it opens the group conversation for the new request if the
     * network is up, then opens HelpDetailsActivity for rescueID. When isStart is false nothing
     * happens.
     */
    @Override
    public void onScrolled(boolean isStart, int rescueID) {
        if (isStart) {
            if (mPresenter.isEdit()) {
                setResult(RESULT_OK, new Intent());
            } else {
                //创建和启动求救聊天室
                if (NetworkUtils.isConnected()) {
                    // Skipped when offline, but the details screen below is still opened.
                    ConversationHelper.openConversation(new Conversation(Conversation.ConversationType.Group,
                            mPresenter.getWildFireGroupId()), true, new GarreVelCreateCallback(this));
                }
                HelpDetailsActivity.startWithId(this, rescueID);
            }
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return early, so data is read only when a result was delivered.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Selected images are merged into the grid and selected videos are prepended. Either
            // path can bring the count to nine, so the placeholders are trimmed afterwards.
            case ImageSelectorActivity.REQUEST_CODE:
                ArrayList videos = (ArrayList) data.getSerializableExtra("image_switcher_list");
                mediaSelector.mergeVideos(videos);
                removePlaceholders();
                break;
            case VideoSelectorActivity.REQUEST_CODE_SELECT_VIDEO:
                videos = (ArrayList) data.getSerializableExtra("video_switcher_list");
                mediaSelector.prependVideos(videos);
                removePlaceholders();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Edit mode closes at once. Create mode asks for confirmation first, with
        // SubmitFinishListener handling the confirm action and "再想想" as the cancel label.
        if (mPresenter.isEdit()) {
            super.onBackPressed();
        } else {
            NoTitleDialog dialog = new NoTitleDialog(this, "确定放弃发布吗？", new SubmitFinishListener(this));
            dialog.setCancelText("再想想").getDialog().show();
        }
    }

    @Override
    public int getContentID() {
        return R.layout.activity_seek_help_create;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The sheet is sv_content, so the form scrolls inside it; setHideable(false) keeps a drag
        // from hiding the form entirely.
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.sv_content));
        bottomSheetBehavior.setHideable(false);
        // The map view's own onCreate must run before the presenter sets up the map on it.
        mapView.onCreate(savedInstanceState);
        mPresenter.initAmap(mapView);
        mPresenter.initLocation();

        // The media selector accepts both images and videos, capped at nine of each.
        mediaSelector = new MediaSelectorPresenter(this, MediaSelectorPresenter.MODE_BOTH, MediaSelectorEvent.MediaState.YARD_CREATE_3, MediaSelectorPresenter.MODE_BOTH);
        mediaSelector.setMaxImages(9);
        mediaSelector.setMaxVideos(9);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rvHelp.setLayoutManager(layoutManager);
        GridDivider divider = GridDivider.builder().setFooterCount(0)
                .setHorizontalSpacing(CommonUtils.dipToPx(this, 5.0f))
                .setVerticalSpacing(CommonUtils.dipToPx(this, 5.0f))
                .build();
        rvHelp.addItemDecoration(divider);
        // The grid sits inside the NestedScrollView sheet, so nested scrolling is turned off on it
        // and the sheet does the scrolling.
        rvHelp.setNestedScrollingEnabled(false);
        rvHelp.setAdapter(mediaSelector.getAdapter());


        bottomSheetBehavior.setBottomSheetCallback(new GarreVelBottomSheetCallback(this));
        // Must exist before fillDetails below adds the edited record's device ids to it.
        otherDeviceIds = new ArrayList<>();
        CrossCountryDataCache.loadDevices(this, 2, new GarreVelDeviceTypeCallback(this));

        // The hint is animated in on every creation; onClear leaves it up on its first call.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_rescue_in);
        tvHint.startAnimation(animation);
        helpDetails = (HelpDetailsRes) getIntent().getSerializableExtra(STATE_KEY_NAME);
        if (helpDetails != null) {
            mPresenter.setDetailInfo(helpDetails);
            fillDetails();
            tvTitle.setText("编辑救援");
        }
        mediaSelector.register();

        // In edit mode the mobile taken from helpDetails is kept; otherwise the stored mobile
        // is filled in.
        if (helpDetails == null) {
            etHelpMobile.setText(UserPrefs.getMobile());
        }

        etHelpInstruction.setOnTouchListener(this);
        // Registration is what lets TravelsDeleteEvent receive events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // Posting delays MapLayoutResizer until flMapLayout has been laid out and has its size.
        flMapLayout.post(new MapLayoutResizer(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
        // The map view is null-checked, but EventBus and the media selector are released
        // unconditionally, mirroring their setup in onCreate.
        EventBus.getDefault().unregister(this);
        mediaSelector.release();
    }

    @Override
    public void onPause() {
        // The keyboard is hidden before the activity pauses so it does not stay open over the next
        // screen.
        AppUtils.hideKeyboard(etHelpInstruction);
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();

        // Every resume shows the loading dialog and dismisses it one second later on the main
        // thread. Binding to DESTROY drops the timer if the activity is destroyed first.
        showLoadingDialog();
        Observable.timer(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).
                compose(bindUntilEvent(ActivityEvent.DESTROY)).
                subscribe(aLong -> dismissLoadingDialog());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view saves its state into the same bundle that onCreate later passes back to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    @OnClick({R.id.tv_help_submit, R.id.iv_map_style_navigation, R.id.bt_location, R.id.iv_up_view, R.id.action_bar_back_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_bar_back_tv:
                onBackPressed();
                break;
            case R.id.iv_up_view:
                // Only the two settled states toggle; taps while the sheet is dragging or settling
                // do nothing.
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    AppUtils.hideKeyboard(ivUpView);
                } else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                break;
            case R.id.iv_map_style_navigation:
                if (mapStyleDialog == null) {
                    mapStyleDialog = new MapLayerPopup(this, mPresenter.amap);
                }
                if (!mapStyleDialog.isShowing()) {
                    mapStyleDialog.show();
                }
                break;
            case R.id.bt_location:
                // Resets the presenter's first-location flag and turns off animation before asking
                // for a fresh location.
                mPresenter.setFirst(true);
                mPresenter.setAnimate(false);
                mPresenter.startLocation();
                break;
            case R.id.tv_help_submit:
                // Checks run in this order, and the first failure shows one toast and stops:
                // login, address, mobile, at least one media item, all media uploaded, instruction
                // text. The cause field is not required.
                if (!canAutoLogin()) {
                    LoginActivity.start(this);
                    return;
                }
                if (TextUtils.isEmpty(mapHelpAddress.getText().toString().trim())) {
                    AppUtils.showToastText("详细地址不能为空");
                    return;
                }
                if (TextUtils.isEmpty(etHelpMobile.getText().toString().trim())) {
                    AppUtils.showToastText("手机号码不能为空");
                    return;
                }
                if (mediaSelector.getAllVideos().size() == 0) {
                    AppUtils.showToastText("请上传现场情况照片");
                    return;
                }
                if (!mediaSelector.isAllUploaded()) {
                    AppUtils.showToastText("请稍等，还有资源未上传");
                    return;
                }
                if (TextUtils.isEmpty(etHelpInstruction.getText().toString().trim())) {
                    AppUtils.showToastText("求救信息说明不能为空");
                    return;
                }
                // Joins the ids with commas and drops the trailing comma, so [3, 7] gives "3,7,"
                // and then "3,7"; an empty list stays "".
                StringBuilder otherDevices = new StringBuilder();
                if (otherDeviceIds.size() > 0) {
                    for (Integer deviceId : otherDeviceIds) {
                        otherDevices.append(deviceId).append(",");
                    }
                    otherDevices.deleteCharAt(otherDevices.length() - 1);
                }
                mPresenter.submit(mapHelpAddress.getText().toString()
                        , etHelpMobile.getText().toString()
                        , etHelpCause.getText().toString()
                        , otherDevices.toString()
                        , etHelpInstruction.getText().toString()
                        , mediaSelector);
                // The event is counted as soon as submit is called, before the presenter reports
                // any result.
                StatisticsTracker.onEvent("rescue_cry_help");
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While the instruction field's text overflows, the parent is told not to intercept
        // touches so drags scroll the field itself, and ACTION_UP hands control back. Returning
        // false lets the EditText still handle the event.
        if (v.getId() == R.id.et_help_instruction) {
            // scrollable为true 即内容超出可见区域
            final boolean scrollable = isScrollable(etHelpInstruction);
            if (scrollable) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
            }
        }
        return false;
    }

    private boolean isScrollable(EditText view) {
        // scrollY 为当前的滚动偏移
        final int scrollY = view.getScrollY();
        // layout.getHeight表示内容的总高度
        // 减去控件的可见高度，得到可滚动的距离
        final int offset = view.getLayout().getHeight() - (view.getHeight() - view.getCompoundPaddingTop() - view.getCompoundPaddingBottom());
        // Zero means the content exactly fills the field.
        if (offset == 0)
            return false;
        // Example: text 600px tall in a 300px field with 20px top and bottom padding gives an
        // offset of 600 − 260 = 340, so at scrollY 0 the result is true because 0 < 339. Short
        // content gives a negative offset, such as −60, and at scrollY 0 the result is false.
        return scrollY > 0 || scrollY < offset - 1;
    }
}
