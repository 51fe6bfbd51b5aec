/*
 * Applies one page of comments to a CommentDialog: a refresh replaces the list, a load-more
 * appends to it, and either way the matching refresh or load-more indicator is stopped. On failure
 * the request's page index steps back by one and an error toast is shown.
 */
package app.share;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.bean.HeadViewData;
import com.selreria.crosscountry.wiget.CommentDialog;

import app.http.JsonCallback;
import app.util.AppUtils;

import java.util.List;

public class CommentDialogListCallback extends JsonCallback<List<CommentInfo>> {
    public final CommentDialog dialog;
    public final boolean isRefresh;

    public CommentDialogListCallback(CommentDialog dialog, boolean isRefresh) {
        this.dialog = dialog;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onError(int statusCode, String errMsg, Throwable throwable) {
        // Steps the page index back one, e.g. a failed request at index 3 leaves it at 2.
        dialog.listRequest.setPageIndex(dialog.listRequest.getPageIndex() - 1);
        AppUtils.showErrorToast(errMsg);
        // The isRefresh flag fixed at construction picks which of the two indicators to finish.
        if (isRefresh) {
            dialog.refreshLayout.finishRefresh();
        } else {
            dialog.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onSuccess(List<CommentInfo> commentInfos) {
        if (isRefresh) {
            dialog.items.clear();
            dialog.items.addAll(commentInfos);

            // An empty first page still gets one placeholder row, and load-more is turned off
            // since there is nothing to page through.
            if (dialog.items.isEmpty()) {
                dialog.items.add(new HeadViewData());
                dialog.refreshLayout.setEnableLoadMore(false);
            }

            dialog.adapter.notifyDataSetChanged();

            // A short first page marks no more data, e.g. 7 items with page size 20; the
            // placeholder row counts as one item here.
            if (dialog.items.size() < dialog.listRequest.getPageSize()) {
                dialog.refreshLayout.setNoMoreData(true);
            }

            dialog.refreshLayout.finishRefresh();
        } else {
            // A short page, such as 5 of 20, ends load-more with no-more-data; a full page leaves
            // paging enabled.
            if (commentInfos.size() < dialog.listRequest.getPageSize()) {
                dialog.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                dialog.refreshLayout.finishLoadMore();
            }
            dialog.items.addAll(commentInfos);
            // The inserted range starts at the old size: 10 existing items plus 5 new gives start
            // 10, count 5.
            dialog.adapter.notifyItemRangeInserted(dialog.items.size() - commentInfos.size(), commentInfos.size());
        }
    }
}
