/*
 * Screen contract for the topic list, told whether a page loaded.
 */
package app.topic.view;

import common.mvp.BaseView;

public interface TopicListView extends BaseView {
    void showTopicList(boolean success);
}
