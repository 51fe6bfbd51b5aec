package app.share;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.bean.HeadViewData;
import com.selreria.crosscountry.wiget.CommentDialog;

import app.http.JsonCallback;
import app.util.AppUtils;

import java.util.List;

public class CommentListCallback2 extends JsonCallback<List<CommentInfo>> {
    public final CommentDialog dialog;
    public final boolean isRefresh;

    public CommentListCallback2(CommentDialog dialog, boolean isRefresh) {
        this.dialog = dialog;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onError(int statusCode, String errMsg, Throwable throwable) {
        // Steps the page index back one so a retry requests the same page. A failed page 3 leaves
        // the index at 2.
        CommentDialog.getListRequest(dialog).setPageIndex(CommentDialog.getListRequest(dialog).getPageIndex() - 1);
        AppUtils.showErrorToast(errMsg);
    }

    @Override
    public void onSuccess(List<CommentInfo> commentInfos) {
        if (isRefresh) {
            CommentDialog.getItems(dialog).clear();
            CommentDialog.getItems(dialog).addAll(commentInfos);

            // An empty result shows one placeholder head and turns load more off.
            if (CommentDialog.getItems(dialog).isEmpty()) {
                CommentDialog.getItems(dialog).add(new HeadViewData());
                dialog.refreshLayout.setEnableLoadMore(false);
            }

            CommentDialog.getAdapter(dialog).notifyDataSetChanged();

            // A short first page ends paging, for example 7 items with a page size of 10. The
            // placeholder counts as one item.
            if (CommentDialog.getItems(dialog).size() < CommentDialog.getListRequest(dialog).getPageSize()) {
                dialog.refreshLayout.setNoMoreData(true);
            }

            dialog.refreshLayout.finishRefresh();
        } else {
            if (commentInfos.size() < CommentDialog.getListRequest(dialog).getPageSize()) {
                dialog.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                dialog.refreshLayout.finishLoadMore();
            }
            CommentDialog.getItems(dialog).addAll(commentInfos);
            // The range starts at the old size, so 20 items after adding 10 inserts positions 10
            // to 19.
            CommentDialog.getAdapter(dialog).notifyItemRangeInserted(CommentDialog.getItems(dialog).size() - commentInfos.size(), commentInfos.size());
        }
    }
}
