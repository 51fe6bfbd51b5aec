/*
 * Prepares a yard record fetched by the audit-failure presenter for editing. After a null check it
 * walks three groups of media: the yard icons, each entrance's images and each classic route's
 * resources. Every item is marked as uploaded and given a local path to preview from. The same
 * object, changed in place, goes to the view with true; missing data or a request error sends
 * false with null and shows a toast.
 */
package app.user.callback;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.YardClassicRouteInfo;
import com.selreria.crosscountry.bean.YardEntranceInfo;
import com.selreria.crosscountry.bean.request.ReviseYardInfoReq;
import com.selreria.crosscountry.user.presenter.AuditFailurePresenter;

import java.util.ArrayList;
import java.util.List;

import app.http.JsonCallback;
import app.util.AppUtils;

public class AuditFailureYardCallback extends JsonCallback<ReviseYardInfoReq> {

    public final AuditFailurePresenter presenter;

    public AuditFailureYardCallback(AuditFailurePresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onSuccess(ReviseYardInfoReq reviseYardInfo) {
        // A successful call can still deliver no body, and that case is reported to the view the
        // same way as an error, with a fixed message.
        if (reviseYardInfo == null) {
            AppUtils.showToastText("数据异常");
            presenter.mView.reviseYard(false, null);
            return;
        }
        // Resources loaded from the server count as uploaded; preview them from their file names
        ArrayList<VideoInfo> icon = reviseYardInfo.getIcon();
        if (icon != null) {
            for (VideoInfo mVideoInfo : icon) {
                mVideoInfo.setUploadFlag(1);
                mVideoInfo.setLocalPath(mVideoInfo.getFileName());
            }
        }
        List<YardEntranceInfo> placeentryInfoList =
                reviseYardInfo.getPlaceentryInfoList();
        // Null lists at any level are skipped, so a yard without entrances or routes passes
        // through unchanged.
        if (placeentryInfoList != null) {
            for (YardEntranceInfo yardEntranceInfo : placeentryInfoList) {
                ArrayList<VideoInfo> videoInfoList = yardEntranceInfo.getImgList();
                if (videoInfoList != null) {
                    for (VideoInfo mVideoInfo : videoInfoList) {
                        mVideoInfo.setUploadFlag(1);
                        mVideoInfo.setLocalPath(mVideoInfo.getFileName());
                    }
                }
            }
        }
        List<YardClassicRouteInfo> placerouteInfoList =
                reviseYardInfo.getPlacerouteInfoList();
        if (placerouteInfoList != null) {
            for (YardClassicRouteInfo mYardClassicRouteInfo : placerouteInfoList) {
                ArrayList<VideoInfo> videoInfoList =
                        mYardClassicRouteInfo.getResourceInfoList();
                if (videoInfoList != null) {
                    for (VideoInfo mVideoInfo : videoInfoList) {
                        mVideoInfo.setUploadFlag(1);
                        // For example, route resources with flags 1 and 2 get their paths from the
                        // file name and the thumbnail name respectively.
                        if (mVideoInfo.getFlag() == 2) {
                            mVideoInfo.setLocalPath(mVideoInfo.getThumFileName());
                        } else {
                            mVideoInfo.setLocalPath(mVideoInfo.getFileName());
                        }
                    }
                }
            }
        }
        presenter.mView.reviseYard(true, reviseYardInfo);
    }

    @Override public void onError(int code, String info, Throwable throwable) {
        AppUtils.showToastText(info);
        presenter.mView.reviseYard(false, null);
    }
}
