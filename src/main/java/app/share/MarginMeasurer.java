/*
 * Records in mMarginBetweenTxtAndBottom how much taller the ExpandableTextView is than its content
 * view, e.g. 200 minus 160 gives 40.
 */
package app.share;

import com.selreria.crosscountry.wiget.ExpandableTextView;

public class MarginMeasurer implements Runnable {

    public final ExpandableTextView expandableView;

    public MarginMeasurer(ExpandableTextView expandableTextView) {
        expandableView = expandableTextView;
    }

    @Override
    public void run() {
        expandableView.mMarginBetweenTxtAndBottom = expandableView.getHeight() - expandableView.mTvContent.getHeight();
    }
}
