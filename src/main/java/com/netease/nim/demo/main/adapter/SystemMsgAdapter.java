/*
 * List adapter that reuses TAdapter's row creation. After each row is produced, it hands the
 * current system message listener to the row's SystemMsgViewHolder, which it reads from the view
 * tag.
 */
package com.netease.nim.demo.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nim.demo.main.viewholder.SystemMsgViewHolder;
import com.netease.nim.uikit.common.adapter.TAdapter;
import com.netease.nim.uikit.common.adapter.TAdapterDelegate;

import java.util.List;

public class SystemMsgAdapter<T> extends TAdapter<T> {

    public SystemMsgViewHolder.SystemMsgListener systemMsgListener;

    public SystemMsgAdapter(Context context, List<T> items, TAdapterDelegate delegate) {
        super(context, items, delegate);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = super.getView(position, convertView, parent);
        // The listener is set on every getView, so recycled rows pick up the latest one; with a
        // null field nothing is set and a row keeps any listener it had.
        if (systemMsgListener != null) {
            ((SystemMsgViewHolder)convertView.getTag()).setListener(systemMsgListener);
        }

        return convertView;
    }

    public void setSystemMsgListener(SystemMsgViewHolder.SystemMsgListener systemMsgListener) {
        this.systemMsgListener = systemMsgListener;
    }
}
