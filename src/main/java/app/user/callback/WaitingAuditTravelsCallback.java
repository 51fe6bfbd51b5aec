/*
 * Rebuilds an editable travels draft from a travels record fetched by the waiting-audit presenter.
 * The summary and location IDs are copied, and only the first column item and the first activity
 * place are kept. Each media resource is marked as uploaded, with a preview path picked by its
 * flag. The draft reaches the view with true; on error a toast shows the server text and the view
 * gets false with null.
 */
package app.user.callback;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.ColumnItemListRes;
import com.selreria.crosscountry.bean.TravelsInfoRes;
import com.selreria.crosscountry.bean.YardListInfo;
import com.selreria.crosscountry.travels.bean.TravelsCreateData;
import com.selreria.crosscountry.user.presenter.WaitingAuditPrsenter;

import java.util.ArrayList;
import java.util.List;

import app.http.JsonCallback;
import app.util.AppUtils;

public class WaitingAuditTravelsCallback extends JsonCallback<TravelsInfoRes> {

    public final WaitingAuditPrsenter presenter;

    public WaitingAuditTravelsCallback(WaitingAuditPrsenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onSuccess(TravelsInfoRes travelsInfoRes) {
        TravelsCreateData mTravelsCreateData = new TravelsCreateData();
        mTravelsCreateData.summarize = travelsInfoRes.summarize;
        mTravelsCreateData.travelsID = travelsInfoRes.travelsID;
        mTravelsCreateData.provinceID = travelsInfoRes.provinceID;
        mTravelsCreateData.cityID = travelsInfoRes.cityID;
        mTravelsCreateData.regionID = travelsInfoRes.regionID;
        // A column object is always attached, left empty when the server lists no columns.
        ColumnItemListRes mColumnItemListRes = new ColumnItemListRes();
        List<TravelsInfoRes.ColumnInfo> columnInfoList = travelsInfoRes.columnItems;
        if (columnInfoList != null && !columnInfoList.isEmpty()) {
            // Only the first column counts. Its string ID goes through Integer.parseInt, so "7"
            // yields 7, and text that is not a decimal integer throws NumberFormatException.
            mColumnItemListRes.setId(Integer.parseInt(travelsInfoRes.columnItems.get(0).columnItemID));
            mColumnItemListRes.setColumnItemName(travelsInfoRes.columnItems.get(0).columnItemName);
        }
        mTravelsCreateData.mColumnItemListRes = mColumnItemListRes;
        ArrayList<TravelsInfoRes.YardInfo> yardInfoList = travelsInfoRes.activityPlaceList;
        // With no places, yardListInfo keeps the default that TravelsCreateData gives it.
        if (yardInfoList != null && !yardInfoList.isEmpty()) {
            TravelsInfoRes.YardInfo yardInfo = travelsInfoRes.activityPlaceList.get(0);
            YardListInfo yardListInfo = new YardListInfo(yardInfo.placeID, yardInfo.placeName);
            mTravelsCreateData.yardListInfo = yardListInfo;
        }
        // The draft and the response share this list, so the flags set below also change the
        // response's VideoInfo objects.
        mTravelsCreateData.listTravelsResource = travelsInfoRes.listTravelsResource;
        List<VideoInfo> listTravelsResource = mTravelsCreateData.listTravelsResource;
        if (listTravelsResource != null) {
            for (VideoInfo mVideoInfo : listTravelsResource) {
                mVideoInfo.setUploadFlag(1);
                // Flag 1 uses the file name as the preview path, and every other flag uses the
                // thumbnail name.
                if (mVideoInfo.getFlag() == 1) {
                    mVideoInfo.setLocalPath(mVideoInfo.getFileName());
                } else {
                    mVideoInfo.setLocalPath(mVideoInfo.getThumFileName());
                }
            }
        }
        presenter.mView.saveTravels(true, mTravelsCreateData);
    }

    @Override public void onError(int code, String info, Throwable throwable) {
        AppUtils.showToastText(info);
        presenter.mView.saveTravels(false, null);
    }
}
