/*
 * Moves the left list's mark to the tapped province, redraws the list, then tells the adapter's
 * PositionListener which position was tapped.
 */
package city.picker.adapter;

import android.view.View;

import app.popup.data.TreeNode;

public class ProvinceClickListener implements View.OnClickListener{
    public final ProvinceAdapter adapter;
    public final int position;
    public ProvinceClickListener(ProvinceAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        adapter.setSelectedId(((TreeNode) adapter.getProvinces().get(position)).getLevel());
        adapter.notifyDataSetChanged();
        // The listener is read without a null test, so setListener must be called before any row
        // can be tapped.
        adapter.getListener().onPositionSelected(position);
    }
}
