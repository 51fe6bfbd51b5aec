/*
 * Applies a sort chosen in the sort popup to a column detail header. A pick equal to the binder's
 * stored position is ignored; otherwise the position is stored, the option's name is shown in the
 * holder's type text, and the sort is passed to the binder's listener.
 */
package app.column.binder;

import com.selreria.crosscountry.column.adapter.viewbinder.ColumnDetailHeadViewBinder;

import app.column.popup.ColumnSortPopupWindow;

/**
 * Applies a newly selected sort option to the header and notifies the binder's listener.
 */
public class ColumnHeadTabListener implements ColumnSortPopupWindow.SortSelectedListener {
    public final ColumnDetailHeadViewBinder binder;
    public final ColumnDetailHeadViewBinder.ViewHolder holder;

    public ColumnHeadTabListener(ColumnDetailHeadViewBinder binder, ColumnDetailHeadViewBinder.ViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void onSortSelected(int sort, String tagName) {
        if (sort == ColumnDetailHeadViewBinder.getSelectedPosition(binder)) {
            return;
        }
        ColumnDetailHeadViewBinder.setSelectedPosition(binder, sort);
        holder.type.setText(tagName);
        // The first argument is fixed at 0, and the new sort index goes in the second.
        binder.listener.onFollowChanged(0, sort);
    }
}
