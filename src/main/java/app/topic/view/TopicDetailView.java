/*
 * Screen contract for topic detail: loading state, topic info and results of travel-note page
 * loads.
 */
package app.topic.view;

import common.mvp.BaseView;

public interface TopicDetailView extends BaseView {
    void setLoading(boolean loading);

    void onLoadTravelsFinish(boolean success, boolean refresh, int position, int count);

    void showTopicInfo(boolean success);
}
