/*
 * Multi-type list adapter that reports zero header rows to IRecyclerView callers.
 */
package app.share;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.IRecyclerView;

import me.drakeet.multitype.MultiTypeAdapter;

public class CommentListAdapter extends MultiTypeAdapter implements IRecyclerView {
    @Override
    public int getHeaderLayoutCount() {
        return 0;
    }
}
