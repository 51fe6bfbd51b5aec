/*
 * Click handler for an upload image's delete control: it asks for confirmation in a dialog on the
 * current activity, and its package-visible adapter and position fields are read by
 * DeleteImageCallback when the user confirms.
 */
package app.ui.adapter;

import android.view.View;

import com.selreria.crosscountry.adapter.UploadImgAdapter;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.netease.nim.demo.MyApplication;

public class ImageDeleteClickListener implements View.OnClickListener {

    final UploadImgAdapter adapter;
    final int position;

    public ImageDeleteClickListener(UploadImgAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A position no longer inside the picture list opens no dialog.
        if (position >= this.adapter.pictures.size()) {
            return;
        }
        new DoneRightDialog(MyApplication.getInstance().getCurrentActivity(), "是否删除该图片？", new DeleteImageCallback(this)).getDialog().show();
    }

}
