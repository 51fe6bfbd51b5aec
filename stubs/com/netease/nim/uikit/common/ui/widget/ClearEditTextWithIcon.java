// Stand-in for the NIM UIKit: an EditText with a leading icon and a trailing delete image that clears the text
// when tapped; the delete image shows only while there is text.
package com.netease.nim.uikit.common.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class ClearEditTextWithIcon extends AppCompatEditText {
    private Drawable icon;
    private Drawable deleteImage;

    public ClearEditTextWithIcon(Context context) {
        super(context);
        init();
    }

    public ClearEditTextWithIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditTextWithIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateDrawables();
            }
        });
    }

    public void setIconResource(int resId) {
        icon = resId == 0 ? null : getContext().getResources().getDrawable(resId, getContext().getTheme());
        updateDrawables();
    }

    public void setDeleteImage(int resId) {
        deleteImage = resId == 0 ? null : getContext().getResources().getDrawable(resId, getContext().getTheme());
        updateDrawables();
    }

    private void updateDrawables() {
        Drawable end = deleteImage != null && getText() != null && getText().length() > 0 ? deleteImage : null;
        setCompoundDrawablesWithIntrinsicBounds(icon, null, end, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawables()[2];
        if (end != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() > getWidth() - getPaddingRight() - end.getIntrinsicWidth()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
