/*
 * Long-click handler that passes the item position and view to the layout's long-click listener,
 * taking the position from the view's Integer tag when the stored position is -1.
 */
package app.flowlayout;

import android.view.View;

import com.example.library.AutoFlowLayout;

public class TagLongClickListener implements View.OnLongClickListener {
    public final AutoFlowLayout flowLayout;
    public final Integer position;

    public TagLongClickListener(AutoFlowLayout flowLayout, Integer position) {
        this.flowLayout = flowLayout;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        if (flowLayout.mOnLongItemClickListener != null) {
            flowLayout.mOnLongItemClickListener.onLongItemClick((Integer) (position == -1?v.getTag():position), v);
            // Returning true consumes the long press; returning false when no listener is set lets
            // the view still perform a normal click when the finger lifts.
            return true;
        }
        return false;
    }
}
