/*
 * Binds the HeadViewData placeholder row of the comment list, filling its empty-state view with
 * the no-comments message each time that row is shown.
 */
package app.share;

import androidx.annotation.NonNull;

import com.selreria.crosscountry.bean.HeadViewData;
import com.selreria.crosscountry.wiget.CommentDialog;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.netease.nim.demo.main.adapter.binder.CommonHeadViewbinder;
import com.yueyexia.app.R;

public class CommentHeadViewBinder extends CommonHeadViewbinder {
    public final CommentDialog dialog;

    public CommentHeadViewBinder(CommentDialog dialog, int headerResId) {
        super(headerResId);
        this.dialog = dialog;
    }

    /**
     * The row's view must contain a UIEmptyView with id empty_view; the headViewData argument is
     * not read.
     */
    @Override
    public void onBindViewHolder(@NonNull CommonHeadViewbinder.CommonHeadViewHolder holder,
                                 @NonNull HeadViewData headViewData) {
        // 列表为空时显示"暂无评论"
        UIEmptyView emptyView = holder.itemView.findViewById(R.id.empty_view);
        emptyView.showNotData("暂无评论");
    }
}
