/*
 * View callbacks for collection changes, removal, and saving a list of CollectionPositionReq
 * objects.
 */
package app.selector.listener;

import com.selreria.crosscountry.bean.request.CollectionPositionReq;

import java.util.List;

import common.mvp.BaseView;

public interface PositionCallback extends BaseView {
    void onCollectionChanged(boolean isCollect, boolean isRefresh);

    void savePositions(List<CollectionPositionReq> positions);

    void remove(boolean isRefresh);
}
