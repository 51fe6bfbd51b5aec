/*
 * Clickable text span for the privacy dialog that forwards each click to the supplied listener and
 * draws the link text without an underline.
 */
package app.share;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.selreria.crosscountry.wiget.PrivacyDialog;

public class PrivacyLinkSpan extends ClickableSpan {

    public final PrivacyDialog dialog;
    public final View.OnClickListener listener;

    public PrivacyLinkSpan(PrivacyDialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(@NonNull View widget) {
        listener.onClick(widget);
    }

    /**
     * Because super is not called, ClickableSpan's default link color is not applied either, so
     * the text keeps the paint's existing color.
     */
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        //去除超链接的下划线
        ds.setUnderlineText(false);
    }
}
