/*
 * View contract for the route detail screen, shared in shape with the creator contract but adding
 * a plain loading switch beside the loading message. Each show method takes a visibility flag so
 * one call can both fill and hide its part.
 */
package app.route.contract;

import com.amap.api.maps.model.LatLng;
import com.selreria.crosscountry.bean.VideoPlayerAuther;
import com.selreria.crosscountry.bean.request.RouteLineReq;

import java.util.List;

import common.mvp.BaseView;

public interface RouteDetailView extends BaseView
{
    void showToast(String message);


    void showAuthor(boolean visible, VideoPlayerAuther author);


    void showRouteLine(boolean visible, RouteLineReq line);


    void showPath(boolean visible, List<LatLng> path);


    void setLoading(boolean loading);


    void setLoadingMessage(boolean visible, String msg);


    void setDownloading(boolean downloading);
}
