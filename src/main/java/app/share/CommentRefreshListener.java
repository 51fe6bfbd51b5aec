/*
 * Routes pull-to-refresh and load-more gestures to the dialog's comment loader, passing true for a
 * refresh and false for the next page.
 */
package app.share;

import com.selreria.crosscountry.wiget.CommentDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class CommentRefreshListener implements OnRefreshLoadMoreListener {
    public final CommentDialog dialog;

    public CommentRefreshListener(CommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears any no-more-data state from an earlier short page so load-more works again.
        refreshLayout.setNoMoreData(false);
        dialog.loadComments(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        dialog.loadComments(false);
    }
}
