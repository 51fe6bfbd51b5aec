/*
 * Handles a tap on one city cell: stores its level as the selected city in the adapter's shared
 * selectedIds, then passes the province list, current province position and tapped position to the
 * adapter's listener.
 */
package city.picker.adapter;

import android.view.View;

import app.popup.data.TreeNode;

public class CityClickListener implements View.OnClickListener{
    public final CityAdapter adapter;
    public final TreeNode item;
    public final int position;
    public CityClickListener(CityAdapter adapter, TreeNode item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        // The write reaches the array the popup was built with, and happens even when no listener
        // is set.
        adapter.getSelectedIds()[1] = item.getLevel();
        if (adapter.getListener() != null)
            adapter.getListener().onListSelected(adapter.getProvinces(), adapter.getSelectedProvince(), position);
    }
}
