/*
 * Drives the diary editor list through a RecyclerView adapter over a mutable list of VideoInfo
 * entries. An entry's flag picks a media row (1 or 2) or a text row (any other value). Binding
 * fills a row from its entry and wires delete, remark and retry actions to confirmation dialogs
 * whose listeners call back into this adapter. Typed text flows back through a watcher that is
 * attached only while the field has focus. Drag and swipe callbacks reorder or remove entries in
 * place, the holders change their look while dragged, and static helpers give the listener classes
 * access to the adapter's focus, list and empty check.
 */
package com.selreria.crosscountry.diary.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.yueyexia.app.R;

import app.diary.drag.DiaryDragListener;
import app.diary.drag.DiaryDragViewHolder;
import app.diary.callback.DiaryItemDeleteListener;
import app.diary.callback.DiaryVideoRemarkResetListener;
import app.diary.callback.DiaryVideoRetryListener;
import core.app.module.diary.listener.RemarksTextWatcher;
import app.util.AppUtils;
import chat.media.ImageLoader2;
import app.keyboard.KeyboardUtils;
import app.ui.display.util.ScreenUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 创建日记列表适配器
 */

public class DiaryCreateListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements DiaryDragListener {
    /**
     * Holds the list passed to setData by reference, so swaps and removals here also change the
     * caller's list, and getVideoList returns this same object. Null counts as zero items.
     */
    public List<VideoInfo> videoList;

    public Context context;
    public final LayoutInflater inflater;

    // 焦点是否处于文本编辑状态
    public boolean textEditing = false;

    /**
     * 构造方法
     *
     * @param context context
     */
    public DiaryCreateListAdapter(Context context) {
        this.context = context;
        // Built once from the constructor's context and reused for every row that
        // onCreateViewHolder inflates.
        inflater = LayoutInflater.from(this.context);
    }

    /**
     * Static entry points like this one let the dialog listeners and the watcher reach adapter
     * internals; this one sets the holder that resetFocusedRemarks later checks.
     */
    public static void assignFocusedHolder(DiaryCreateListAdapter adapter, DiaryVideoHolder holder) {
        adapter.setFocusedHolder(holder);
    }

    public static Context getContext(DiaryCreateListAdapter adapter) {
        return adapter.context;
    }

    public static void checkEmpty(DiaryCreateListAdapter adapter) {
        adapter.notifyIfListEmpty();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 1: 图片, 2: 视频, 其余: 文字
        switch (viewType) {
            // Flags 1 and 2 share one layout and holder; onBindViewHolder then tells them apart by
            // flag to show or hide the play icon.
            case 1:
            case 2:
                View videoView = inflater.inflate(R.layout.item_diary_create_list_video_view, parent, false);
                return new DiaryVideoHolder(videoView);
            case 0:
            // Any flag other than 1 or 2 falls through to the text row, so an unexpected flag
            // still gets a holder.
            default:
                View textView = inflater.inflate(R.layout.item_diary_create_list_text_view, parent, false);
                return new DiaryTextHolder(textView);
        }
    }

    @Override
    public int getItemCount() {
        return videoList == null ? 0 : videoList.size();
    }


    @Override
    public int getItemViewType(int position) {
        return videoList.get(position).getFlag();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VideoInfo videoInfo = videoList.get(position);
        // A null entry returns before anything is set, so the recycled holder keeps the content
        // and listeners of whatever it showed before.
        if (videoInfo == null) {
            return;
        }
        EditText editText = null;

        if (holder instanceof DiaryVideoHolder) {
            DiaryVideoHolder videoHolder = (DiaryVideoHolder) holder;
            editText = videoHolder.etImgRemarks;
            // 封面图路径
            String path = videoInfo.getLocalPath();
            // 图片
            if (videoInfo.getFlag() == 1) {
                videoHolder.ivPlayIcon.setVisibility(View.GONE);
                // Remote paths starting with http (which covers https) go through the crop helper
                // first; local paths load as they are.
                if (path.startsWith("http")) {
                    //包括http或https
                    path = AppUtils.cropImageToScreen(path);
                }
                Glide.with(context)
                        .load(path)
                        .apply(RequestOptions.placeholderOf(R.drawable.shape_diary_img_placeholder).error(R.drawable.shape_diary_img_placeholder))
                        .into(videoHolder.ivDiaryImgCover);
            } else {
                videoHolder.ivPlayIcon.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams = videoHolder.ivDiaryImgCover.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ScreenUtils.dp2px(context, 180);
                ImageLoader2.loadImageSized(context, path, videoHolder.ivDiaryImgCover, 480, 800);
            }
            // 设置注释框
            if (TextUtils.isEmpty(videoInfo.getDescription())) {
                videoHolder.tvAddRemarks.setText("注释");
                videoHolder.etImgRemarks.setVisibility(View.GONE);
                // The text is cleared because a recycled holder may still show another entry's
                // remark.
                videoHolder.etImgRemarks.setText("");
            } else {
                videoHolder.tvAddRemarks.setText("删除注释");
                videoHolder.etImgRemarks.setVisibility(View.VISIBLE);
                videoHolder.etImgRemarks.setText(videoInfo.getDescription());
            }

            // 视频上传状态刷新
            DiaryVideoHolder.refreshUploadState(videoHolder);

            // The position is read at click time, not at bind time, so after drags or removals the
            // delete still targets the row that was touched.
            videoHolder.tvDeleteItem.setOnClickListener(view -> confirmDelete(holder.getAdapterPosition()));

            videoHolder.tvAddRemarks.setOnClickListener(view -> toggleRemarks(videoInfo, videoHolder));

            videoHolder.tvUploadProgress.setOnClickListener(view -> {
                // Only upload flags 2 and 5 offer a retry; these are the states where
                // updateUploadState shows the retry icon or the '重连' label.
                if (videoInfo.getUploadFlag() == 2 || videoInfo.getUploadFlag() == 5) {
                    new DoneRightDialog(context, "是否重试？", new DiaryVideoRetryListener(this, videoHolder, videoInfo)).getDialog().show();
                }
            });
        } else {
            DiaryTextHolder textHolder = (DiaryTextHolder) holder;
            editText = textHolder.etInputContent;
            textHolder.etInputContent.setText(videoInfo.getDescription());

            textHolder.tvDeleteItem.setOnClickListener(view -> confirmDelete(holder.getAdapterPosition()));
        }

        // Each bind makes a new watcher and adds it only while the field has focus, so text set on
        // an unfocused field during binding is not reported to it. Replacing the focus listener
        // drops the one from the previous bind.
        final TextWatcher watcher = new RemarksTextWatcher(this, editText, videoInfo);
        final EditText finalEditText = editText;
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                finalEditText.addTextChangedListener(watcher);
            } else {
                finalEditText.removeTextChangedListener(watcher);
            }
        });
    }

    public void setData(List<VideoInfo> result) {
        // Replaces the whole list and redraws every row; the list is stored as given, not copied.
        videoList = result;
        notifyDataSetChanged();
    }

    public static boolean setTextEditing(DiaryCreateListAdapter adapter, boolean textEditing) {
        adapter.textEditing = textEditing;
        // Returns the value it set, so a caller can assign and test the flag in one expression.
        return textEditing;
    }

    /**
     * 当前焦点是否处于文字编辑状态
     *
     * @return isTextEditing
     */
    public boolean isTextEditing() {
        return textEditing;
    }

    public static List getVideoList(DiaryCreateListAdapter adapter) {
        return adapter.videoList;
    }

    public OnEmptyListener listener;

    public void setOnEmptyListener(OnEmptyListener listener) {
        this.listener = listener;
    }

    /**
     * 检查列表是否为空，为空回调提示
     */
    private void notifyIfListEmpty() {
        // Fires only when the list is empty and a listener is set; videoList must be non-null here
        // because isEmpty is called on it.
        if (videoList.isEmpty() && listener != null) {
            listener.onEmpty();
        }
    }

    @Override
    public void onItemSwiped(int position) {
        // The entry is removed outright, and no empty check runs at this point.
        videoList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        // 这里每次交换的都是相邻两项
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(videoList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(videoList, i, i - 1);
            }
        }
        // A single move notification matches the net effect of all the swaps above.
        notifyItemMoved(fromPosition, toPosition);
    }

    public DiaryVideoHolder focusedHolder;

    /**
     * 重置焦点的注释框（判断注释内容，若为空，则自动禁用焦点注释框）
     */
    public void resetFocusedRemarks() {
        // No holder is tracked until toggleRemarks opens a remark box.
        if (focusedHolder == null) {
            return;
        }

        // A remark that has text keeps its box open and its holder tracked; only an empty remark
        // collapses the box and forgets the holder.
        if (TextUtils.isEmpty(focusedHolder.etImgRemarks.getText().toString())) {
            focusedHolder.tvAddRemarks.setText("注释");
            focusedHolder.etImgRemarks.setVisibility(View.GONE);
            setFocusedHolder(null);
        }
    }

    private void toggleRemarks(VideoInfo videoInfo, DiaryVideoHolder holder) {
        // 点击的是添加注释
        if (holder.tvAddRemarks.getText().toString().equals("注释")) {
            holder.tvAddRemarks.setText("删除注释");
            holder.etImgRemarks.setVisibility(View.VISIBLE);
            KeyboardUtils.showKeyboard(holder.etImgRemarks, 200);
            // 记录焦点holder
            setFocusedHolder(holder);
        } else {
            // An empty remark closes at once. A remark with text needs the user to confirm, and
            // the reset listener does the clearing.
            if (TextUtils.isEmpty(holder.etImgRemarks.getText().toString())) {
                holder.tvAddRemarks.setText("注释");
                holder.etImgRemarks.setVisibility(View.GONE);
                holder.etImgRemarks.setText("");
                KeyboardUtils.hideKeyboard(holder.etImgRemarks);
            } else {
                new DoneRightDialog(context, "确定要删除注释？", new DiaryVideoRemarkResetListener(this, videoInfo, holder)).getDialog().show();
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // A non-empty payload on a media row only refreshes the upload label and leaves the cover,
        // remark and listeners alone. Every other case, including text rows with payloads, does a
        // full bind.
        if (holder instanceof DiaryVideoHolder && !payloads.isEmpty()) {
            DiaryVideoHolder videoHolder = (DiaryVideoHolder) holder;
            DiaryVideoHolder.refreshUploadState(videoHolder);
        } else {
            onBindViewHolder(holder, position);
        }
    }

    // 确认框
    private void confirmDelete(int adapterPosition) {
        // getAdapterPosition gives -1 for a holder that is no longer bound, and a stale position
        // may lie past the end of the list after removals. Both cases are ignored instead of
        // opening a dialog.
        if (adapterPosition < 0 || adapterPosition >= videoList.size()) {
            return;
        }
        new DoneRightDialog(context, "确定要删除？", new DiaryItemDeleteListener(this, adapterPosition))
                .getDialog()
                .show();
    }

    private void setFocusedHolder(DiaryVideoHolder holder) {
        focusedHolder = holder;
    }

    /**
     * text holder & video holder
     */
    public abstract static class DiaryBaseHolder extends RecyclerView.ViewHolder implements DiaryDragViewHolder {
        public DiaryBaseHolder(View itemView) {
            super(itemView);
            // Binds the concrete subclass's annotated fields through its matching _ViewBinding
            // class, so they are set before the subclass constructor returns.
            ButterKnife.bind(this, itemView);
        }

        /**
         * 获取内部的编辑框
         *
         * @return editText
         */
        public abstract EditText getEditText();

        /**
         * 判断触摸事件是否在编辑框内部
         *
         * @return isInside
         */
        public boolean isTouchInside(int x, int y) {
            EditText editText = getEditText();
            // A missing or hidden edit text never counts as touched.
            if (editText == null || editText.getVisibility() != View.VISIBLE) {
                return false;
            }

            // Uses screen coordinates, inclusive on every edge. For example, an edit text at (100,
            // 200) measuring 300 by 50 accepts x from 100 to 400 and y from 200 to 250.
            int[] colLocation = new int[2];
            editText.getLocationOnScreen(colLocation);
            int col3 = colLocation[0];
            int row3 = colLocation[1];
            int col4 = col3 + editText.getMeasuredWidth();
            int row4 = row3 + editText.getMeasuredHeight();
            return row3 <= y && y <= row4 && col3 <= x && x <= col4;
        }
    }

    public class DiaryVideoHolder extends DiaryBaseHolder {
        @BindView(R.id.iv_diary_img_cover)
        public ImageView ivDiaryImgCover;
        @BindView(R.id.iv_play_icon)
        public ImageView ivPlayIcon;
        @BindView(R.id.tv_add_remarks)
        public TextView tvAddRemarks;
        @BindView(R.id.tv_delete_item)
        public TextView tvDeleteItem;
        @BindView(R.id.et_img_remarks)
        public EditText etImgRemarks;
        @BindView(R.id.fl_upload_state)
        public FrameLayout flUploadStateLayout;
        @BindView(R.id.tv_upload_progress)
        public TextView tvUploadProgress;
        @BindView(R.id.rl_container_remarks)
        public RelativeLayout mRelativeLayout;


        // 刷新上传状态
        private void updateUploadState() {
            // The entry is looked up by the holder's current adapter position, so this has to run
            // while the holder is bound.
            VideoInfo videoInfo = videoList.get(getAdapterPosition());
            // Flags 3, 4 and 5 show the green circle with a label, 2 shows the retry icon with no
            // text, 1 hides the label, and any other value leaves the view unchanged.
            switch (videoInfo.getUploadFlag()) {
                case 3:
                    tvUploadProgress.setVisibility(View.VISIBLE);
                    tvUploadProgress.setBackground(context.getResources().getDrawable(R.drawable.circle_green));
                    tvUploadProgress.setText("等待");
                    break;
                case 4:
                    // 显示上传进度
                    tvUploadProgress.setVisibility(View.VISIBLE);
                    // The doubled percent sign prints a literal '%', so a progress of 42 shows as
                    // '42%'.
                    tvUploadProgress.setText(String.format(Locale.CHINA, "%d%%", videoInfo.getProgress()));
                    tvUploadProgress.setBackground(context.getResources().getDrawable(R.drawable.circle_green));
                    break;
                case 5:
                    tvUploadProgress.setVisibility(View.VISIBLE);
                    tvUploadProgress.setBackground(context.getResources().getDrawable(R.drawable.circle_green));
                    tvUploadProgress.setText("重连");
                    break;
                case 2:
                    // 显示重试图标
                    tvUploadProgress.setVisibility(View.VISIBLE);
                    tvUploadProgress.setBackground(context.getResources().getDrawable(R.drawable.icon_upload_retry));
                    tvUploadProgress.setText("");
                    break;
                case 1:
                    tvUploadProgress.setVisibility(View.GONE);
                    tvUploadProgress.setBackground(context.getResources().getDrawable(R.drawable.circle_green));
                    break;
                default:
                    break;
            }
        }

        public DiaryVideoHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onItemSelected() {
            Drawable backDrawable = ivDiaryImgCover.getDrawable();
            // Only a cover backed by a bitmap can be cut into a strip; otherwise the row keeps its
            // normal look while dragged.
            if (!(backDrawable instanceof BitmapDrawable)) {
                backDrawable = ivDiaryImgCover.getDrawable();
                if (!(backDrawable instanceof BitmapDrawable)) {
                    return;
                }
            }

            BitmapDrawable bdp = (BitmapDrawable) ivDiaryImgCover.getDrawable();
            Bitmap bitmap = bdp.getBitmap();

            // While dragged, the row's background becomes the top strip of the cover, as tall as
            // the remark toggle, and the cover and remark container are hidden. A 1080x1920 bitmap
            // with a 120 px toggle gives a 1080x120 strip. If the toggle is taller than the
            // bitmap, nothing changes.
            int heightPx = tvAddRemarks.getHeight();
            if (heightPx <= bitmap.getHeight()) {
                Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), heightPx, null, false);
                itemView.setBackground(new BitmapDrawable(scaledBitmap));
                ivDiaryImgCover.setVisibility(View.GONE);
                mRelativeLayout.setVisibility(View.GONE);
            }
        }

        @Override
        public EditText getEditText() {
            return etImgRemarks;
        }

        @Override
        public void onItemClear() {
            // Restores the views that onItemSelected hid and swaps the strip background for plain
            // white.
            mRelativeLayout.setVisibility(View.VISIBLE);
            ivDiaryImgCover.setVisibility(View.VISIBLE);
            itemView.setBackgroundColor(Color.WHITE);
        }

        public static void refreshUploadState(DiaryVideoHolder holder) {
            holder.updateUploadState();
        }
    }

    public class DiaryTextHolder extends DiaryBaseHolder {
        @BindView(R.id.et_input_content)
        public EditText etInputContent;
        @BindView(R.id.tv_drag_view)
        public TextView tvDragView;
        @BindView(R.id.tv_delete_item)
        public TextView tvDeleteItem;

        public DiaryTextHolder(View itemView) {
            super(itemView);
        }


        @Override
        public void onItemClear() {
            // A drag on a text row sets textEditing to true and hides the edit text and delete
            // button; clearing the drag reverses both.
            textEditing = false;
            tvDeleteItem.setVisibility(View.VISIBLE);
            etInputContent.setVisibility(View.VISIBLE);
        }

        @Override
        public void onItemSelected() {
            textEditing = true;
            tvDeleteItem.setVisibility(View.GONE);
            etInputContent.setVisibility(View.GONE);
        }

        @Override
        public EditText getEditText() {
            return etInputContent;
        }
    }

    /**
     * 日记列表空处理的回调
     */
    public interface OnEmptyListener {
        /**
         * notifyIfListEmpty calls this once the list has no entries left.
         */
        void onEmpty();
    }
}
