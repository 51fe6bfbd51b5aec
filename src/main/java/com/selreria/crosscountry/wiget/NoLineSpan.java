/*
 * Span that turns underlining off for the text it covers.
 */
package com.selreria.crosscountry.wiget;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

/**
 * 不带下划线的Span
 */
public class NoLineSpan extends UnderlineSpan {
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);//去掉下划线
    }
}
