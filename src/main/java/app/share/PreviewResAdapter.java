/*
 * A resource adapter that reports at most six items, however long its list is.
 */
package app.share;

import com.selreria.crosscountry.wiget.CommonResAdapter;
import com.selreria.crosscountry.wiget.MultiResourceView;

import java.util.List;

public class PreviewResAdapter extends CommonResAdapter {

    public final MultiResourceView view;

    public PreviewResAdapter(MultiResourceView view, List list) {
        super(list);
        this.view = view;
    }

    /**
     * 最多显示 6 项
     */
    @Override
    public int getCount() {
        // A null list counts as 0. Otherwise the count is min(size, 6), so 10 items give 6 and 4
        // give 4.
        if (getResList() == null) return 0;
        if (getResList().size() < 6) {
            return getResList().size();
        } else {
            return 6;
        }
    }

}
