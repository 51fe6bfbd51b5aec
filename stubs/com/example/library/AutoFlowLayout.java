// Stand-in for AutoFlowLayout (com.example.library, JitPack only, not served): a flow layout whose
// tags are clicked to select them (single or multiple). Its adapter and click handlers are the parts
// of the library the app keeps in app.flowlayout (TagAdapter, TagClickListener, TagLongClickListener).
package com.example.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import app.flowlayout.TagAdapter;
import app.flowlayout.TagClickListener;
import app.flowlayout.TagLongClickListener;

public class AutoFlowLayout extends FlowLayout {
    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public interface OnLongItemClickListener {
        void onLongItemClick(int position, View view);
    }

    public boolean mIsMultiChecked;
    public List<View> mCheckedViews = new ArrayList<>();
    public View mSelectedView;
    public OnItemClickListener mOnItemClickListener;
    public OnLongItemClickListener mOnLongItemClickListener;
    private TagAdapter<?> mAdapter;

    public AutoFlowLayout(Context context) {
        super(context);
    }

    public AutoFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        mAdapter = adapter;
        clearViews();
        for (int i = 0; i < adapter.getCount(); i++) addView(adapter.getView(i));
    }

    public TagAdapter<?> getAdapter() {
        return mAdapter;
    }

    public void setMultiChecked(boolean multiChecked) {
        mIsMultiChecked = multiChecked;
    }

    public List<View> getCheckedViews() {
        return mCheckedViews;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnLongItemClickListener(OnLongItemClickListener listener) {
        mOnLongItemClickListener = listener;
    }

    /** Removes every tag and the selection. */
    public void clearViews() {
        removeAllViews();
        mCheckedViews.clear();
        mSelectedView = null;
    }

    @Override
    public void addView(View child, int index, LayoutParams params) {
        super.addView(child, index, params);
        int position = index < 0 ? getChildCount() - 1 : index;
        child.setOnClickListener(new TagClickListener(this, position));
        child.setOnLongClickListener(new TagLongClickListener(this, position));
    }
}
