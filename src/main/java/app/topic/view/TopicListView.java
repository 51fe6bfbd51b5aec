package app.topic.view;

import app.base.BaseView;

public interface TopicListView extends BaseView {
    /**
     * Called after every list request, with false on failure.
     */
    void showTopicList(boolean success);
}
