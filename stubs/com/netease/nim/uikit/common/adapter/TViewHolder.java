// Stand-in for the NIM UIKit: a row of a TAdapter list: inflates getResId() once, then refresh(item) binds each item.
package com.netease.nim.uikit.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class TViewHolder {
    public Context context;
    public View view;
    public TAdapter adapter;
    public int position;

    public abstract int getResId();

    public abstract void inflate();

    public abstract void refresh(Object item);

    View getView(LayoutInflater inflater, ViewGroup parent) {
        view = inflater.inflate(getResId(), parent, false);
        inflate();
        return view;
    }
}
