package app.yard.view.callback;

import common.mvp.BaseView;

/**
 * View of a nearby-facility list page; the presenter reports the end of a refresh or load-more.
 */
public interface VideoBarsCallback extends BaseView {

    void setBarsVisible(boolean isSuccess, boolean isLoadMore);
}
