/*
 * Handles a tap on a single-list row: marks the tapped item's level as selected, passes its
 * position to the adapter's listener, then redraws the list.
 */
package city.picker.adapter;

import android.view.View;

import app.popup.data.TreeNode;

public class SingleItemClickListener implements View.OnClickListener{
    public final SingleItemAdapter adapter;
    public final TreeNode item;
    public final int position;

    public SingleItemClickListener(SingleItemAdapter adapter, TreeNode item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.setSelectedId(item.getLevel());
        // The listener runs before the redraw, and in the popup it dismisses the window, so the
        // new mark may never be drawn.
        adapter.getListener().onPositionSelected(position);
        adapter.notifyDataSetChanged();
    }
}
