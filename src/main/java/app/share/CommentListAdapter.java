package app.share;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.IRecyclerView;

import l.a.a.g_2;

public class CommentListAdapter extends g_2 implements IRecyclerView {
    /**
     * Reports zero header items, so positions are not offset for headers.
     */
    @Override
    public int getHeaderLayoutCount() {
        return 0;
    }
}
