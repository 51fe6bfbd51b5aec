/*
 * Has the same three callbacks as PositionCallback, but savePositions takes PositionDetailRes
 * objects instead.
 */
package app.selector.listener;

import com.selreria.crosscountry.bean.PositionDetailRes;

import java.util.List;

import common.mvp.BaseView;

public interface PositionListener extends BaseView {
    void remove(boolean isRefresh);

    void savePositions(List<PositionDetailRes> positions);

    void onCollectionChanged(boolean isCollect, boolean isRefresh);
}
