package garrevel.view;

import app.model.feed.CommentEntry;

import common.mvp.BaseView;

public interface HelpDetailsView extends BaseView {

    void onJoin(boolean has);

    void onFollow(boolean has);

    void onStatusChanged(boolean has, int status);

    void onStartChat(boolean has, String command, CommentEntry entry);

    void onCancel(boolean has);

    void onRefresh(boolean has);

}
