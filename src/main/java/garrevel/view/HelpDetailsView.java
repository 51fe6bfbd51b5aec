package garrevel.view;

import app.model.feed.CommentEntry;

import common.mvp.BaseView;

/**
 * Presenter callbacks for the help details screen, covering details, following, praising and
 * comments. Each callback takes a leading boolean flag.
 */
public interface HelpDetailsView extends BaseView {

    void onDetailLoaded(boolean has);

    void onFollowResult(boolean has);

    void onCommentDeleted(boolean has, int position);

    void onCommentCreated(boolean has, String message, CommentEntry entry);

    void onPraiseResult(boolean has);

    void onCommentsLoaded(boolean has);

}
