/*
 * Turns a fetched travel note into TravelsCreateData and passes it to the view. Fields are copied
 * across, and the lists with several entries keep only their first one. Media entries get upload
 * flag 1 and a local path, and the thanked users are joined into one "@" string.
 */
package app.travels.callback;

import app.http.JsonCallback;
import app.util.AppUtils;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.ClubMemberApplyItemRes;
import com.selreria.crosscountry.bean.ColumnItemListRes;
import com.selreria.crosscountry.bean.TravelsInfoRes;
import com.selreria.crosscountry.bean.YardListInfo;
import com.selreria.crosscountry.travels.bean.TravelsCreateData;
import com.selreria.crosscountry.travels.presenter.TravelsDetailsPresenter;

public class TravelsInfoCallback extends JsonCallback<TravelsInfoRes> {
    public final TravelsDetailsPresenter presenter;

    public TravelsInfoCallback(TravelsDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(TravelsInfoRes r) {
        TravelsCreateData createTravalData = new TravelsCreateData();
        createTravalData.address = r.address;
        createTravalData.summarize = r.summarize;
        createTravalData.travelsID = r.travelsID;
        createTravalData.provinceID = r.provinceID;
        createTravalData.cityID = r.cityID;
        createTravalData.regionID = r.regionID;
        // activityID comes as a string; Integer.parseInt throws NumberFormatException if it is not
        // a whole number.
        createTravalData.activityID = Integer.parseInt(r.activityID);
        createTravalData.activityName = r.activityName;
        ColumnItemListRes columnItem = new ColumnItemListRes();
        // Only the first column item is kept; with no items the data still gets an empty
        // ColumnItemListRes.
        if (r.columnItems != null && !r.columnItems.isEmpty()) {
            columnItem.setId(Integer.parseInt(r.columnItems.get(0).columnItemID));
            columnItem.setColumnItemName(r.columnItems.get(0).columnItemName);
        }
        createTravalData.mColumnItemListRes = columnItem;
        // Only the first place is kept; with no places yardListInfo is not set.
        if (r.activityPlaceList != null && !r.activityPlaceList.isEmpty()) {
            TravelsInfoRes.YardInfo yardInfo = r.activityPlaceList.get(0);
            createTravalData.yardListInfo = new YardListInfo(yardInfo.placeID, yardInfo.placeName);
        }
        createTravalData.listMotion = r.listMotion;
        createTravalData.listTravelsResource = r.listTravelsResource;
        // A ClubInfo is created here if none exists, so setClubName below has an object to write
        // to.
        if (createTravalData.clubListInfo == null) {
            createTravalData.clubListInfo = new ClubInfo();
        }
        createTravalData.clubListInfo.setClubName(r.clubName);
        createTravalData.albumID = r.albumID;
        createTravalData.clubID = r.clubID;
        // Each media entry gets upload flag 1; flag 1 uses getFileName as its local path, and any
        // other flag uses getThumFileName.
        if (createTravalData.listTravelsResource != null) {
            for (VideoInfo originWrapper : createTravalData.listTravelsResource) {
                originWrapper.setUploadFlag(1);
                if (originWrapper.getFlag() == 1) {
                    originWrapper.setLocalPath(originWrapper.getFileName());
                } else {
                    originWrapper.setLocalPath(originWrapper.getThumFileName());
                }
            }
        }

        StringBuilder sb = new StringBuilder();
        // Names are joined with no separator: users "a" and "b" give "@a@b", and an empty list
        // gives "".
        for (ClubMemberApplyItemRes.UserInfo userInfo : r.gratefulUsers) {
            sb.append("@");
            sb.append(userInfo.userName);
        }
        createTravalData.helpNames = sb.toString();
        createTravalData.topicID = r.topicID;
        createTravalData.topicName = r.topicName;
        presenter.mView.onTravelsCreated(true, createTravalData);
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        AppUtils.showToastText(msg);
        presenter.mView.onTravelsCreated(false, null);
    }
}
