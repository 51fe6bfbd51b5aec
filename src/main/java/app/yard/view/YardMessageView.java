/*
 * Reports a message action's success together with a text message.
 */
package app.yard.view;

import common.mvp.BaseView;

public interface YardMessageView extends BaseView {
    void onMessageResult(boolean success,String msg);
}
