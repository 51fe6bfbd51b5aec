/*
 * A NestedScrollView whose size-change callback catches any Exception thrown by the parent
 * implementation and prints its stack trace instead of letting it reach the caller.
 */
package com.selreria.crosscountry.wiget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class CustomNestedScrollView extends NestedScrollView {


    public CustomNestedScrollView(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The parent's resize handling runs inside this try, so a failure there is logged and
        // layout carries on, rather than the exception crashing the view hierarchy.
        try {
            super.onSizeChanged(w, h, oldw, oldh);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public CustomNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
