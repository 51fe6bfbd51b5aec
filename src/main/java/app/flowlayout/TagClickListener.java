/*
 * Click handler for one tag view. It updates the selection state kept on the AutoFlowLayout, then
 * forwards the click to the layout's item-click listener. In multi-check mode each click toggles
 * the view in and out of the layout's checked-view collection. Otherwise, selecting a view first
 * deselects the view the layout last recorded.
 */
package app.flowlayout;

import android.view.View;

import com.example.library.AutoFlowLayout;

public class TagClickListener implements View.OnClickListener {
    public final AutoFlowLayout flowLayout;
    public final Integer position;

    public TagClickListener(AutoFlowLayout flowLayout, Integer position) {
        this.flowLayout = flowLayout;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (flowLayout.mIsMultiChecked) {
            if (flowLayout.mCheckedViews.contains(v)) {
                flowLayout.mCheckedViews.remove(v);
                v.setSelected(false);
            }else {
                v.setSelected(true);
                flowLayout.mCheckedViews.add(v);
                // The most recently checked view is recorded even in multi-check mode.
                flowLayout.mSelectedView = v;
            }
        }else {
            if (v.isSelected()) {
                // Unselecting leaves mSelectedView pointing at this view.
                v.setSelected(false);
            }else {
                if (flowLayout.mSelectedView != null) {
                    flowLayout.mSelectedView.setSelected(false);

                }
                v.setSelected(true);
                flowLayout.mSelectedView = v;
            }
        }
        if (flowLayout.mOnItemClickListener != null) {
            // A stored position of -1 means the position is read from the view's tag, which must
            // then be an Integer for the cast to succeed.
            flowLayout.mOnItemClickListener.onItemClick((Integer) (position == -1?v.getTag():position), v);
        }
    }
}
