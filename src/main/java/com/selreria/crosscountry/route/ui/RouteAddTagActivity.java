/*
 * Screen for adding a marker point to a route: it shows the point's coordinates, a name field and
 * a remark field with a length counter. It also has a grid of attached media and five tag check
 * boxes of which only one stays ticked. A presenter holds the state; initData hands it the launch
 * intent and a media selector. The activity forwards tag choices and the trimmed name and remark
 * to it, and the presenter's results come back through showLocation and showResult. Media picked
 * in other screens returns through onActivityResult and goes to the selector, whose adapter fills
 * the grid.
 */
package com.selreria.crosscountry.route.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.amap.api.maps.model.LatLng;
import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.ImageSelectorActivity;
import com.selreria.crosscountry.activity.VideoSelectorActivity;
import com.selreria.crosscountry.event.MediaSelectorEvent;
import com.selreria.crosscountry.media.ui.MediaDescriptionActivity;
import com.selreria.crosscountry.route.presenter.RouteAddTagPresenter;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.selreria.crosscountry.wiget.ScrollEditText;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import app.comment.CommonUtils;
import app.divider.GridDivider;
import app.media.upload.MediaSelectorPresenter;
import app.route.contract.RouteMapperView;
import app.route.listener.RouteAddTagFinishOnSubmit;
import app.offroad.core.util.Utils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 添加新的标记点
 */
public class RouteAddTagActivity extends MVPBaseActivity<RouteAddTagPresenter> implements RouteMapperView {

    @BindView(R.id.tv_add_flag_lng)
    public TextView tvLng;
    @BindView(R.id.tv_add_flag_lat)
    public TextView tvLat;
    @BindView(R.id.tv_remark_length)
    public TextView tvRemarkLength;
    @BindView(R.id.tv_add_flag_name)
    public EditText tvName;
    @BindView(R.id.et_add_flag_content)
    public ScrollEditText tvContent;
    @BindView(R.id.rv_add_flag_images)
    public RecyclerView rvImages;
    @BindView(R.id.cb_tag1)
    public AppCompatCheckBox cbTag1;
    @BindView(R.id.cb_tag2)
    public AppCompatCheckBox cbTag2;
    @BindView(R.id.cb_tag3)
    public AppCompatCheckBox cbTag3;
    @BindView(R.id.cb_tag4)
    public AppCompatCheckBox cbTag4;
    @BindView(R.id.cb_tag5)
    public AppCompatCheckBox cbTag5;
    @BindView(R.id.tv_add_flag_save)
    public TextView tvAddFlagSave;

    /**
     * Built in initData, registered in onCreate and released in onDestroy; the presenter receives
     * this same instance, and its adapter backs rvImages.
     */
    public MediaSelectorPresenter mediaSelector;

    @Override
    public int getContentID() {
        return R.layout.activity_route_add_tag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBar(new NimToolBarOptions("位置标记"));
        // Uses the selector built in initData, so initData must have run before this line or the
        // field is still null.
        mediaSelector.register();
    }

    @Override
    public void initData() {
        super.initData();
        // Must exist before mPresenter.init below, which receives it.
        mediaSelector = new MediaSelectorPresenter(this, MediaSelectorPresenter.MODE_BOTH, MediaSelectorEvent.MediaState.ROUTE_TAG);
        mPresenter.init(getIntent(), mediaSelector);
        rvImages.setLayoutManager(new GridLayoutManager(this, 3));
        // Gaps of 5dp in both directions are converted to pixels for the device's density; the
        // footer count is set to 0.
        GridDivider divider = GridDivider.builder().setFooterCount(0).setHorizontalSpacing(Utils.dipToPx(this, 5.0F)).setVerticalSpacing(Utils.dipToPx(this, 5.0F)).build();
        rvImages.addItemDecoration(divider);
        rvImages.setAdapter(mediaSelector.getAdapter());
    }

    /**
     * A tag box click runs checkTag so only that box is ticked, then stores its zero-based index.
     * Clicking a box that is already ticked leaves it ticked, because checkTag ticks it again
     * after the click has cleared it.
     */
    @OnClick({R.id.cb_tag1, R.id.cb_tag2, R.id.cb_tag3, R.id.cb_tag4, R.id.cb_tag5, R.id.tv_add_flag_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_tag1:
                checkTag(0);
                mPresenter.setCheckedTag(0);
                break;
            case R.id.cb_tag2:
                checkTag(1);
                mPresenter.setCheckedTag(1);
                break;
            case R.id.cb_tag3:
                checkTag(2);
                mPresenter.setCheckedTag(2);
                break;
            case R.id.cb_tag4:
                checkTag(3);
                mPresenter.setCheckedTag(3);
                break;
            case R.id.cb_tag5:
                checkTag(4);
                mPresenter.setCheckedTag(4);
                break;
            case R.id.tv_add_flag_save:
                // Only showResult dismisses this dialog. Name and remark are trimmed, so input
                // made only of spaces reaches the presenter as an empty string.
                showLoadingDialog();
                String name = tvName.getText().toString().trim();
                String desc = tvContent.getText().toString().trim();
                mPresenter.refreshTag(name, desc);
                break;
        }
    }

    @Override
    public void showLocation(LatLng latLng) {
        if (latLng != null) {
            // Six decimals are kept, e.g. a longitude of 116.3974281 shows as 116.397428; a null
            // position only shows a toast and leaves both labels unchanged.
            tvLng.setText(String.format("经度: %.6f", latLng.longitude));
            tvLat.setText(String.format("纬度: %.6f", latLng.latitude));
        } else {
            CommonUtils.showToast("坐标获取有误，请重试");
        }
    }

    @Override
    public void showResult(boolean success, String message) {
        // The dialog is dismissed whether or not the save worked; on failure the screen stays open
        // with its input, and the message is toasted only when it is non-empty.
        dismissLoadingDialog();
        if (!TextUtils.isEmpty(message)) CommonUtils.showToast(message);
        if (success) {
            Intent res = new Intent();
            // The caller receives the presenter's tag under this key together with RESULT_OK.
            res.putExtra("INTENT_ROUTE_ADD_FLAG_RESULT", mPresenter.getTag());
            setResult(RESULT_OK, res);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mediaSelector.release();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are skipped here, so a null data intent is never read below.
        if (resultCode != RESULT_OK) return;
        // Each branch reads its list under its own extra key, checks it is not null and casts it
        // unchecked to a list of VideoInfo. Every entry is flagged as needing a description, then
        // the list goes to updateDescriptions, mergeVideos or prependVideos depending on the
        // request.
        switch (requestCode) {
            case MediaDescriptionActivity.REQUEST_CODE:
                Serializable imageExtra = data.getSerializableExtra("yard_upload_detail_image");
                CommonUtils.checkNotNull(imageExtra);
                ArrayList<VideoInfo> imageList = (ArrayList<VideoInfo>) imageExtra;
                markNeedDesc(imageList);
                mediaSelector.updateDescriptions(imageList);
                break;
            case ImageSelectorActivity.REQUEST_CODE:
                //查看图片
                Serializable listImageExtra = data.getSerializableExtra("image_switcher_list");
                CommonUtils.checkNotNull(listImageExtra);
                ArrayList<VideoInfo> listImage = (ArrayList<VideoInfo>) listImageExtra;
                markNeedDesc(listImage);
                mediaSelector.mergeVideos(listImage);
                break;
            case VideoSelectorActivity.REQUEST_CODE_SELECT_VIDEO:
                //查看视频
                Serializable listVideoExtra = data.getSerializableExtra("video_switcher_list");
                CommonUtils.checkNotNull(listVideoExtra);
                ArrayList<VideoInfo> listVideo = (ArrayList<VideoInfo>) listVideoExtra;
                markNeedDesc(listVideo);
                mediaSelector.prependVideos(listVideo);
                break;
        }
    }

    //设置需要描述
    public void markNeedDesc(ArrayList<VideoInfo> list) {
        // Null and empty lists are skipped; entries are changed in place, so the list then passed
        // to the selector carries needDesc set to true.
        if (null != list && !list.isEmpty()) {
            for (VideoInfo video : list) {
                video.setNeedDesc(true);
            }
        }
    }

    private void checkTag(int index) {
        // Resets the presenter's tag to 0; onViewClicked calls setCheckedTag(index) after this
        // method returns, so that later call sets the final value and the order must stay. All
        // five boxes are cleared, then the one for index is ticked; an index outside 0 to 4 leaves
        // none ticked.
        mPresenter.setCheckedTag(0);
        cbTag1.setChecked(false);
        cbTag2.setChecked(false);
        cbTag3.setChecked(false);
        cbTag4.setChecked(false);
        cbTag5.setChecked(false);
        switch (index) {
            case 0:
                cbTag1.setChecked(true);
                break;
            case 1:
                cbTag2.setChecked(true);
                break;
            case 2:
                cbTag3.setChecked(true);
                break;
            case 3:
                cbTag4.setChecked(true);
                break;
            case 4:
                cbTag5.setChecked(true);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem mi) {
        // The toolbar home button goes through onBackPressed and so shows the same exit
        // confirmation; super is still called for every item.
        switch (mi.getItemId()) {
            case android.R.id.home:
                onBackPressed();
        }
        return super.onOptionsItemSelected(mi);
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen directly; the confirmation dialog's submit listener is
        // given this activity.
        new DoneRightDialog(this, "是否退出编辑？", new RouteAddTagFinishOnSubmit(this)).getDialog().show();
    }

    @OnTextChanged(R.id.et_add_flag_content)
    public void onTextChanged(CharSequence s) {
        // Shows the current remark length against 200, e.g. 37 characters gives 37/200; this only
        // displays the count and does not cut the text.
        tvRemarkLength.setText(String.format("%s/200", s.length()));
    }
}
