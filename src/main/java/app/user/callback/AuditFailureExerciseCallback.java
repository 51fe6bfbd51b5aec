/*
 * Turns an exercise record fetched for the audit-failure screen into an editable creation request.
 * On success it rebuilds the selection lists from the server fields and turns the comma-separated
 * image URLs into media entries marked as uploaded. It then attaches the current app token and
 * hands the request to the view with true. On error the server text is shown as a toast and the
 * view gets false with null.
 */
package app.user.callback;

import android.text.TextUtils;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.ExerciseDetailsRes;
import com.selreria.crosscountry.bean.YardListInfo;
import com.selreria.crosscountry.bean.request.ExerciseCreateReq;
import com.selreria.crosscountry.user.presenter.AuditFailurePresenter;

import java.util.ArrayList;

import app.http.JsonCallback;
import app.util.AppUtils;
import app.util.UserPrefs;

public class AuditFailureExerciseCallback extends JsonCallback<ExerciseCreateReq> {

    public final AuditFailurePresenter presenter;

    public AuditFailureExerciseCallback(AuditFailurePresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onSuccess(ExerciseCreateReq exerciseCreateReq) {
        // New lists replace whatever the parsed response held, so the selections are built only
        // from the fields read below.
        exerciseCreateReq.selectedYardList = new ArrayList<>();//选中练车场
        exerciseCreateReq.selectedRouteList = new ArrayList<>();//选中路线
        exerciseCreateReq.imageList = new ArrayList<>();//选中媒体资源
        // Each activity place keeps only its ID and name, added in server order.
        for (ExerciseDetailsRes.ActivityPlaceListBean yardInfo : exerciseCreateReq.ListActivityPlace) {
            YardListInfo mYardListInfo = new YardListInfo(yardInfo.getPlaceID(), yardInfo.getPlaceName());
            exerciseCreateReq.selectedYardList.add(mYardListInfo);
        }
        exerciseCreateReq.selectedRouteList = exerciseCreateReq.listMotion;
        if (!TextUtils.isEmpty(exerciseCreateReq.imgUrl)) {
            // For example, a value of three comma-separated parts where the second is empty and
            // the third has no http or https scheme yields one image entry.
            String[] images = exerciseCreateReq.imgUrl.split(",");
            for (String imageUrl : images) {
                if (!TextUtils.isEmpty(imageUrl) && (imageUrl.startsWith("http://") || imageUrl.startsWith("https://"))) {
                    VideoInfo mVideoInfo = new VideoInfo();
                    // Upload flag 1 matches what the other callbacks here set for resources loaded
                    // from the server. The URL is used as both the local path and the file name,
                    // so previews load from it.
                    mVideoInfo.setFlag(1);
                    mVideoInfo.setUploadFlag(1);
                    mVideoInfo.setLocalPath(imageUrl);
                    mVideoInfo.setFileName(imageUrl);
                    exerciseCreateReq.imageList.add(mVideoInfo);
                }
            }
        }
        // The token is read from UserPrefs when the response arrives, not when the request was
        // sent.
        exerciseCreateReq.setToken(UserPrefs.getAppToken());
        presenter.mView.saveExercise(true, exerciseCreateReq);
    }

    @Override public void onError(int code, String info, Throwable throwable) {
        AppUtils.showToastText(info);
        presenter.mView.saveExercise(false, null);
    }
}
