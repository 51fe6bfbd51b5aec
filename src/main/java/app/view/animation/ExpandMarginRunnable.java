/*
 * Stores the gap between the expandable view's height and its text view's height, which
 * ExpandUpdateListener subtracts on every frame; both heights are 0 until laid out.
 */
package app.view.animation;

import com.selreria.crosscountry.wiget.transformer.YardExpandableTextView;

public class ExpandMarginRunnable implements Runnable {

    public final YardExpandableTextView view;

    public ExpandMarginRunnable(YardExpandableTextView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.mMarginBetweenTxtAndBottom = view.getHeight() - view.mTvContent.getHeight();
    }
}
