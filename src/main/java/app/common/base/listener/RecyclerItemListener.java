package app.common.base.listener;

import android.view.View;

/**
 * 列表条目点击回调
 */
public class RecyclerItemListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
