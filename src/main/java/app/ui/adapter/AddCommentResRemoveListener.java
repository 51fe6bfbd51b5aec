/*
 * Confirmation callback that deletes the entry at its fixed position from the adapter's mResList.
 * It then redraws every row with notifyDataSetChanged, so the index must still be valid when the
 * dialog is confirmed.
 */
package app.ui.adapter;

import com.selreria.crosscountry.adapter.AddCommentResAdapter;
import com.selreria.crosscountry.wiget.DoneRightDialog.SubmitListener;

public class AddCommentResRemoveListener implements SubmitListener {
    public final AddCommentResAdapter adapter;
    public final int position;

    public AddCommentResRemoveListener(AddCommentResAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onSubmitClick() {
        // 移除图片数据
        adapter.mResList.remove(position);
        // 通知适配器刷新
        adapter.notifyDataSetChanged();
    }
}
