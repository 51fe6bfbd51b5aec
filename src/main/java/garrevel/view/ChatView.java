/*
 * View contract a presenter calls back with chat results, clearing, visibility and scroll position
 * updates.
 */
package garrevel.view;

import common.mvp.BaseView;

public interface ChatView extends BaseView {

    void onClear();

    void onChatResult(String command, String result);

    void setChatVisible(boolean has);

    void onScrolled(boolean has, int position);

}
