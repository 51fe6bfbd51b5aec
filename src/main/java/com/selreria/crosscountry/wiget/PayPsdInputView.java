package com.selreria.crosscountry.wiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Six-digit payment password drawn as boxes with a dot for each digit. When the six digits are in,
 * they are compared with the password set by setComparePassword, or handed on when there is none.
 */
public class PayPsdInputView extends AppCompatEditText {

    public int maxCount = 6;
    public String comparePassword;
    public PasswordInputListener listener;
    public Paint borderPaint;
    public Paint dotPaint;

    public interface PasswordInputListener {
        void onPasswordIncorrect(String comparePassword, String inputPassword);

        void onPasswordInput(String inputPassword);

        void onPasswordCorrect(String inputPassword);
    }

    public PayPsdInputView(Context context) {
        this(context, null);
    }

    public PayPsdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCount)});
        setCursorVisible(false);
        setBackgroundColor(Color.TRANSPARENT);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
        borderPaint.setColor(Color.parseColor("#DDDDDD"));
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setColor(Color.BLACK);
    }

    public void setComparePassword(String comparePassword, PasswordInputListener listener) {
        this.comparePassword = comparePassword;
        this.listener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        invalidate();
        if (listener == null || text == null || text.length() != maxCount) {
            return;
        }
        String input = text.toString();
        if (comparePassword == null || comparePassword.isEmpty()) {
            listener.onPasswordInput(input);
        } else if (comparePassword.equals(input)) {
            listener.onPasswordCorrect(input);
        } else {
            listener.onPasswordIncorrect(comparePassword, input);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float box = (float) getWidth() / maxCount;
        int length = getText() == null ? 0 : getText().length();
        for (int i = 0; i < maxCount; i++) {
            canvas.drawRect(i * box + 1, 1, (i + 1) * box - 1, getHeight() - 1, borderPaint);
            if (i < length) {
                canvas.drawCircle(i * box + box / 2, getHeight() / 2f, Math.min(box, getHeight()) / 8, dotPaint);
            }
        }
    }
}
