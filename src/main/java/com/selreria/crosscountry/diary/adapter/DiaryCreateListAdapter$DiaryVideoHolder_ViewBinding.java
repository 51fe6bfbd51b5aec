/*
 * Binds a DiaryVideoHolder to the views of the media item layout and releases them again. The
 * holder's view fields stay null until this constructor assigns them, so it has to run before the
 * adapter reads any of them. unbind reverses it by nulling the target and every field the
 * constructor set, so the holder no longer references the item's views.
 */
package com.selreria.crosscountry.diary.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class DiaryCreateListAdapter$DiaryVideoHolder_ViewBinding implements Unbinder {
    public DiaryCreateListAdapter.DiaryVideoHolder target;

    @UiThread
    public DiaryCreateListAdapter$DiaryVideoHolder_ViewBinding(DiaryCreateListAdapter.DiaryVideoHolder diaryVideoHolder, View view) {
        this.target = diaryVideoHolder;
        // The view argument is the item's root, so every id is looked up only inside that one item
        // and not across the whole screen.
        diaryVideoHolder.ivDiaryImgCover = Utils.findRequiredViewAsType(view, R.id.iv_diary_img_cover, "field 'ivDiaryImgCover'", ImageView.class);
        diaryVideoHolder.ivPlayIcon = Utils.findRequiredViewAsType(view, R.id.iv_play_icon, "field 'ivPlayIcon'", ImageView.class);
        diaryVideoHolder.tvAddRemarks = Utils.findRequiredViewAsType(view, R.id.tv_add_remarks, "field 'tvAddRemarks'", TextView.class);
        diaryVideoHolder.tvDeleteItem = Utils.findRequiredViewAsType(view, R.id.tv_delete_item, "field 'tvDeleteItem'", TextView.class);
        diaryVideoHolder.etImgRemarks = Utils.findRequiredViewAsType(view, R.id.et_img_remarks, "field 'etImgRemarks'", EditText.class);
        diaryVideoHolder.flUploadStateLayout = Utils.findRequiredViewAsType(view, R.id.fl_upload_state, "field 'flUploadStateLayout'", FrameLayout.class);
        diaryVideoHolder.tvUploadProgress = Utils.findRequiredViewAsType(view, R.id.tv_upload_progress, "field 'tvUploadProgress'", TextView.class);
        // The field called mRelativeLayout is bound to the remark container id, which the holder
        // hides while dragged and shows again afterwards.
        diaryVideoHolder.mRelativeLayout = Utils.findRequiredViewAsType(view, R.id.rl_container_remarks, "field 'mRelativeLayout'", RelativeLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        DiaryCreateListAdapter.DiaryVideoHolder diaryVideoHolder = this.target;
        if (diaryVideoHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so any later unbind reaches the check above and
        // throws instead of clearing an already empty holder.
        this.target = null;
        diaryVideoHolder.ivDiaryImgCover = null;
        diaryVideoHolder.ivPlayIcon = null;
        diaryVideoHolder.tvAddRemarks = null;
        diaryVideoHolder.tvDeleteItem = null;
        diaryVideoHolder.etImgRemarks = null;
        diaryVideoHolder.flUploadStateLayout = null;
        diaryVideoHolder.tvUploadProgress = null;
        diaryVideoHolder.mRelativeLayout = null;
    }
}
