/*
 * Confirmation callback that deletes the image at its fixed position from the adapter's
 * mImageList. It then redraws every row with notifyDataSetChanged, so the index must still be
 * valid when the dialog is confirmed.
 */
package app.ui.adapter;

import com.selreria.crosscountry.adapter.YardUploadImageAdapter;
import com.selreria.crosscountry.wiget.DoneRightDialog.SubmitListener;

public class YardUploadRemoveListener implements SubmitListener {
    public final YardUploadImageAdapter adapter;
    public final int position;

    public YardUploadRemoveListener(YardUploadImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onSubmitClick() {
        // 移除图片数据
        adapter.mImageList.remove(position);
        // 通知适配器刷新
        adapter.notifyDataSetChanged();
    }
}
