/*
 * Keeps a QMUITabSegment in step with the pager through the parent listener, then enlarges the
 * selected tab's text.
 */
package app.encyclopedia.tab;

import com.selreria.crosscountry.encyclopedia.ui.fragment.EncyclopediaTabFragment;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import app.comment.CommonUtils;

public class TabPageChangeListener extends QMUITabSegment.TabLayoutOnPageChangeListener {

    public final EncyclopediaTabFragment fragment;

    public TabPageChangeListener(EncyclopediaTabFragment fragment, QMUITabSegment tabSegment) {
        super(tabSegment);
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // The parent handles the segment's selection first, and the text size is changed after
        // that.
        super.onPageSelected(position);
        // 20dp is converted to pixels for the selected tab, and notifyDataChanged redraws the tabs
        // so the new size takes effect.
        fragment.tabHome.getTab(position).setTextSize(CommonUtils.dipToPxWithApp(20.0F));
        fragment.tabHome.notifyDataChanged();
    }

}
