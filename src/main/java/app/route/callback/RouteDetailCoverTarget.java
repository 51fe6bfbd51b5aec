/*
 * Glide target that receives a downloaded cover bitmap for RouteDetailPresenter and writes it to
 * the app cache. When a VideoInfo is given, the cached path is recorded on it as the file name and
 * local path. With a null info, the path becomes the route's coverImgUrl. After caching, it tells
 * the view setDownloading(true) and stores the serialized routeLineReq in LoadRouteCreateDBInfo,
 * updating the row or inserting it when its id is 0.
 */
package app.route.callback;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.route.presenter.RouteDetailPresenter;

import app.comment.CommonUtils;
import app.http.GsonUtils;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class RouteDetailCoverTarget extends SimpleTarget<Bitmap> {
    public final RouteDetailPresenter presenter;
    public final VideoInfo info;

    public RouteDetailCoverTarget(RouteDetailPresenter presenter,VideoInfo info) {
        this.presenter = presenter;
        this.info = info;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        if (resource != null) {
            // Default name, made distinct by the current milliseconds. It is used as is for the
            // route cover, and as the fallback when the media file name has no slash.
            String fileName = "trail_image_" + System.currentTimeMillis() + ".jpg";
            if (this.info != null) {
                int start = this.info.getFileName().lastIndexOf("/");
                // The substring keeps the leading slash. For example, "a/b/clip.jpg" has its last
                // slash at index 3 and yields "/clip.jpg".
                fileName = start >= 0 ? this.info.getFileName().substring(start, this.info.getFileName().length()) : fileName;
                this.info.setDownload(true);
                // The file name is replaced by the path the cache save returns, and the next line
                // copies that same path into the local path.
                this.info.setFileName(CommonUtils.saveBitmapToCache(this.presenter.mContext, fileName, resource));
                this.info.setLocalPath(this.info.getFileName());
            } else {
                this.presenter.routeLineReq.coverImgUrl = CommonUtils.saveBitmapToCache(this.presenter.mContext, fileName, resource);
            }

            // The view is told setDownloading(true) before the database write below, for both the
            // media and cover cases.
            this.presenter.mView.setDownloading(true);

            // For the route cover, the coverImgUrl set above is part of the JSON stored here.
            this.presenter.LoadRouteCreateDBInfo.req = GsonUtils.toJson3(this.presenter.routeLineReq);
            this.presenter.LoadRouteCreateDBInfo.updataTime = System.currentTimeMillis();
            // An id of 0 is taken as a row not yet stored, so it is inserted with save(). Any
            // other id updates the existing row.
            if (this.presenter.LoadRouteCreateDBInfo.id != 0) {
                this.presenter.LoadRouteCreateDBInfo.update();
            } else {
                this.presenter.LoadRouteCreateDBInfo.save();
            }
        } else {
            // With no bitmap, a route cover still reports setDownloading(true), while a media item
            // reports false.
            if (this.info == null) {
                this.presenter.mView.setDownloading(true);
            } else {
                this.presenter.mView.setDownloading(false);
            }
        }
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        // On failure the cover case keeps setDownloading(true), and a media item instead hides the
        // loading message with empty text.
        if (this.info == null) {
            this.presenter.mView.setDownloading(true);
        } else {
            this.presenter.mView.setLoadingMessage(false, "");
        }
    }
}
