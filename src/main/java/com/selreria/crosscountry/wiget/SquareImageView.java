/*
 * An ImageView whose constructors only delegate to the superclass. Its one change is in measuring,
 * where the height constraint offered by the parent is ignored.
 */
package com.selreria.crosscountry.wiget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Uses the width spec for both dimensions so the view stays square
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, an exact width of 300 px is also passed as the height spec, so the view
        // measures 300 by 300.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
