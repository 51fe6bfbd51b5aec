// Stand-in for QMUI 1.x com.qmuiteam.qmui.widget.QMUIWrapContentListView (not served): a ListView as
// tall as its items, up to a maximum height.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.widget.ListView;

public class QMUIWrapContentListView extends ListView {
    private int mMaxHeight = Integer.MAX_VALUE >> 2;

    public QMUIWrapContentListView(Context context) {
        super(context);
    }

    public QMUIWrapContentListView(Context context, int maxHeight) {
        super(context);
        mMaxHeight = maxHeight;
    }

    public void setMaxHeight(int maxHeight) {
        if (mMaxHeight != maxHeight) {
            mMaxHeight = maxHeight;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST));
    }
}
