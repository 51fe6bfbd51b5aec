/*
 * A LinearLayoutManager whose constructors only pass their arguments on. Its one change is that
 * any Exception from the standard child layout pass is caught and printed, instead of crashing the
 * RecyclerView.
 */
package com.selreria.crosscountry.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapperLinearLayoutManager extends LinearLayoutManager {
    public WrapperLinearLayoutManager(Context context) {
        super(context);
    }

    public WrapperLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public WrapperLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // If this throws, the stack trace is printed and that layout pass is left unfinished
            // rather than retried.
            super.onLayoutChildren(recycler,state);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
