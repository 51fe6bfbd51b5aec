/*
 * Makes a range of text clickable with no underline; with a null listener a click does nothing.
 */
package app.travels.callback;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public final class NullSafeLinkSpan extends ClickableSpan {
    public final View.OnClickListener listener;

    public NullSafeLinkSpan(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (listener != null) {
            listener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Clearing the underline leaves the rest of the paint's styling in place.
        ds.setUnderlineText(false);
    }
}
