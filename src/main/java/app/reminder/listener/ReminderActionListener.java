/*
 * View callback for a changed reminder item, given with its previous list position.
 */
package app.reminder.listener;

import com.netease.nim.demo.main.reminder.ReminderItem;

import common.mvp.BaseView;

public interface ReminderActionListener extends BaseView {
    void onReminderChanged(int lastPosition, ReminderItem item);
}
