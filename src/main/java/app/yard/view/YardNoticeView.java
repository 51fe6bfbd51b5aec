/*
 * Reports a notice action's success plus a message text.
 */
package app.yard.view;

import common.mvp.BaseView;

public interface YardNoticeView extends BaseView {
    void onNoticeResult(boolean success,String msg);

}
