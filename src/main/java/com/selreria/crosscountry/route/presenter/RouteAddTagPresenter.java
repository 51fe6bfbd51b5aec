/*
 * Holds a new route marker while the user fills in its details. init must run first: it reads the
 * tapped point from the intent, creates the RouteTag and shows the location. setCheckedTag records
 * the chosen style. refreshTag checks the name, style and upload state, then copies the text and
 * uploaded media into the tag and reports the outcome through showResult.
 */
package com.selreria.crosscountry.route.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.RouteTag;

import app.comment.CommonUtils;
import app.media.upload.MediaSelectorPresenter;
import app.route.contract.RouteMapperView;

import common.mvp.BasePresenter;

public class RouteAddTagPresenter extends BasePresenter<RouteMapperView> {

    public LatLng point;
    public RouteTag tag;
    public MediaSelectorPresenter helper;

    public void init(Intent intent, MediaSelectorPresenter mediaSelectorPresenter) {
        helper = mediaSelectorPresenter;
        point = intent.getParcelableExtra("INTENT_ROUTE_ADD_FLAG_LATLNG");
        tag = new RouteTag(point);
        mView.showLocation(point);
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so the user sees one message at a
     * time.
     */
    public void refreshTag(String name, String remark) {
        if (TextUtils.isEmpty(name) || name.trim().isEmpty()) {
            mView.showResult(false, "名称不能为空");
            return;
        }
        if (!CommonUtils.isSafeText(name)) {
            mView.showResult(false, "名称不支持特殊符号和表情");
            return;
        }
        if (TextUtils.isEmpty(tag.tagStyle)) {
            mView.showResult(false, "您还未选择标志");
            return;
        }

        if (!helper.isAllUploaded()) {
            mView.showResult(false, "图片还未上传完成，请稍候");
            return;
        }

        // A null or empty remark is stored as given; anything else is trimmed, so "  " becomes an
        // empty string.
        if (TextUtils.isEmpty(remark) && (remark == null || remark.trim().isEmpty())) {
            tag.remark = remark;
        } else {
            tag.remark = remark.trim();
        }
        tag.tagName = name.trim();

        if (!helper.isEmpty()) {
            tag.listMotionTagResource = helper.getAllVideos();
            StringBuilder imgBuilder = new StringBuilder();
            for (VideoInfo bean : helper.getAllVideos()) {
                imgBuilder.append(bean.getFileName());
                imgBuilder.append(",");
            }
            // Drops the trailing separator. Names a and b build "a,b,", whose last comma is at
            // index 3, giving "a,b".
            tag.imgUrl = imgBuilder.substring(0, imgBuilder.lastIndexOf(","));
        }

        // Replaces a null imgUrl with an empty string when no media was attached.
        if (TextUtils.isEmpty(tag.imgUrl)) {
            tag.imgUrl = "";
        }
        mView.showResult(true, null);
    }

    public void setCheckedTag(int checkedIndex) {
        tag.tagColorStatus = checkedIndex;
        // Index 2 gives style route_p2. refreshTag rejects the tag until this method has set a
        // style.
        tag.tagStyle = "route_p" + checkedIndex;
    }

    public LatLng getPoint() {
        return point;
    }

    public RouteTag getTag() {
        return tag;
    }
}
