// Stand-in for the NIM UIKit: thumbnail view of a message (image, location map) drawn inside a mask shape.
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MsgThumbImageView extends ImageView {
    private Drawable mask;

    public MsgThumbImageView(Context context) {
        super(context);
    }

    public MsgThumbImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MsgThumbImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the drawable resId with the mask maskId drawn over its edges (0: no mask). */
    public void loadAsResource(int resId, int maskId) {
        mask = maskId == 0 ? null : getContext().getResources().getDrawable(maskId, getContext().getTheme());
        setScaleType(ScaleType.CENTER_CROP);
        setImageResource(resId);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mask != null) {
            mask.setBounds(0, 0, getWidth(), getHeight());
            mask.draw(canvas);
        }
    }
}
