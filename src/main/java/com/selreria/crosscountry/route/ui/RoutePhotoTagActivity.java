/*
 * Lets the user caption the first media item passed in with typed text and preset words, then
 * returns a RouteTag at the passed map position to the caller. startForResult packs the media list
 * and LatLng into intent extras; initData reads them back under the same keys and loads the first
 * item's file into the photo view through Glide. onClick appends a preset word to the caption for
 * each icon tap. On confirm it stamps the first item with flag, type and caption and sets the
 * result, but only when both extras are present.
 */
package com.selreria.crosscountry.route.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.RouteTag;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.route.listener.RoutePhotoTagImageTarget;
import app.comment.CommonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

public class RoutePhotoTagActivity extends  MVPBaseActivity<BasePresenter>  {


    /**
     * Media list from the intent. Only element 0 is displayed and captioned, but the whole list is
     * attached to the returned RouteTag.
     */
    public ArrayList<VideoInfo> videoInfos;
    /**
     * Map position from the caller. Confirm returns no result while this is null.
     */
    public LatLng latLng;

    /**
     * The extra keys used here must match the ones initData reads. The caller receives the tag in
     * onActivityResult under request code intntRequest.
     */
    public static void startForResult(Activity activity, ArrayList<VideoInfo> arrayList, int intntRequest,LatLng position) {
        Intent intent = new Intent(activity, RoutePhotoTagActivity.class);
        intent.putExtra("route_image_tag", arrayList);
        intent.putExtra("INTENT_ROUTE_ADD_FLAG_LATLNG",position);
        activity.startActivityForResult(intent, intntRequest);
    }

    /**
     * These fields are assigned by RoutePhotoTagActivity_ViewBinding through the same ids, so a
     * rename has to be made in both classes.
     */
    @BindView(R.id.iv_photo)
    public ImageView ivPhoto;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.iv_straight)
    public ImageView ivStraight;
    @BindView(R.id.iv_road)
    public ImageView ivRoad;
    @BindView(R.id.iv_water)
    public ImageView ivWater;
    @BindView(R.id.iv_store)
    public ImageView ivStore;
    @BindView(R.id.iv_room)
    public ImageView ivRoom;
    @BindView(R.id.iv_scenic)
    public ImageView ivScenic;
    @BindView(R.id.iv_warn)
    public ImageView ivWarn;
    @BindView(R.id.iv_rest)
    public ImageView ivRest;
    @BindView(R.id.et_tag_name)
    public EditText etTagName;
    @BindView(R.id.tv_tag_confirm)
    public TextView tvTagConfirm;
    @BindView(R.id.ll_bottom)
    public LinearLayout llBottom;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBar(new NimToolBarOptions(""));

    }

    @Override
    public int getContentID() {
        return R.layout.activity_route_photo_tag;
    }

    @Override
    public void initData() {
        // Alpha is on a 0–255 scale, so 80 leaves the bar background about 31% opaque over the
        // photo.
        llBottom.getBackground().setAlpha(80);
        Serializable serializableExtra = getIntent().getSerializableExtra("route_image_tag");
        CommonUtils.check(serializableExtra);
        // This is an unchecked cast. An extra of another Serializable type fails here with
        // ClassCastException, while a missing extra passes through as null.
        videoInfos = (ArrayList<VideoInfo>) serializableExtra;
        latLng = getIntent().getParcelableExtra("INTENT_ROUTE_ADD_FLAG_LATLNG");

        // With no media the screen stays on its placeholder, and confirm later finishes without
        // setting a result.
        if (videoInfos == null || videoInfos.isEmpty()) {
            return;
        }

        // getFileName is treated as a local file path. default_img covers both the loading state
        // and a failed load.
        File file = new File(videoInfos.get(0).getFileName());
        Glide.with(this)
                .load(file)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.default_img)
                        .error(R.drawable.default_img))
                .into(new RoutePhotoTagImageTarget(this,480,800));


    }

    @Override
    @OnClick({R.id.iv_left, R.id.iv_right, R.id.iv_straight, R.id.iv_road, R.id.iv_water, R.id.iv_store, R.id.iv_room, R.id.iv_scenic, R.id.iv_warn, R.id.iv_rest, R.id.tv_tag_confirm})
    public void onClick(View view) {
        // Every preset appends to the existing text rather than replacing it; for example, tapping
        // iv_left and then iv_water yields "左转水源". setSelection then moves the cursor to the end
        // so further typing continues after the inserted word.
        switch (view.getId()) {
            case R.id.iv_left:
                etTagName.setText(etTagName.getText() + "左转");
                etTagName.setSelection(etTagName.getText().length());
                break;
            case R.id.iv_right:
                etTagName.setText(etTagName.getText() + "右转");
                etTagName.setSelection(etTagName.getText().length());
                break;
            case R.id.iv_straight:
                etTagName.setText(etTagName.getText() + "直行");
                etTagName.setSelection(etTagName.getText().length());
                break;
            case R.id.iv_road:
                etTagName.setText(etTagName.getText() + "路口");
                etTagName.setSelection(etTagName.getText().length());
                break;
            case R.id.iv_water:
                etTagName.setText(etTagName.getText() + "水源");
                etTagName.setSelection(etTagName.getText().length());
                break;
            case R.id.iv_store:
                etTagName.setText(etTagName.getText() + "商店");
                etTagName.setSelection(etTagName.getText().length());
                break;
            case R.id.iv_room:
                etTagName.setText(etTagName.getText() + "卫生间");
                etTagName.setSelection(etTagName.getText().length());
                break;
            case R.id.iv_scenic:
                etTagName.setText(etTagName.getText() + "风景点");
                etTagName.setSelection(etTagName.getText().length());
                break;
            case R.id.iv_warn:
                etTagName.setText(etTagName.getText() + "危险区");
                etTagName.setSelection(etTagName.getText().length());
                break;
            case R.id.iv_rest:
                etTagName.setText(etTagName.getText() + "休息区");
                etTagName.setSelection(etTagName.getText().length());
                break;
            // When latLng is missing or the list is empty, no setResult call is made, so the
            // caller sees Android's default RESULT_CANCELED.
            case R.id.tv_tag_confirm:
                Intent intent = new Intent();
                if (latLng != null && videoInfos != null && !videoInfos.isEmpty()) {
                    RouteTag routeTag=new RouteTag(latLng);
                    // Flag 1 is the case RouteResourceDetailActivity.loadMedia handles by loading
                    // getFileName with Glide and showing the description. The caption may be empty
                    // if nothing was typed or tapped.
                    videoInfos.get(0).setFlag(1);
                    videoInfos.get(0).setType(2);
                    videoInfos.get(0).setDescription(etTagName.getText().toString());
                    // The list's items are the same objects that were just modified, so they carry
                    // the new flag, type and caption.
                    routeTag.listMotionTagResource=videoInfos;
                    intent.putExtra("INTENT_ROUTE_ADD_FLAG_RESULT", routeTag);
                    setResult(RESULT_OK, intent);
                }
                CommonUtils.check(tvTagConfirm);
                finish();
                break;
            default:
                break;
        }
    }
}
