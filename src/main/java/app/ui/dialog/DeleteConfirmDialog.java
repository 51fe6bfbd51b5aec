/*
 * Shows a bottom-sheet dialog that confirms a delete and can offer a restore action. Every
 * constructor calls initViews, which inflates the layout, hides its prompt text and wires the
 * delete, restore and cancel views. The delete and restore handlers dismiss the dialog first and
 * then call the caller's listener if one is set. Callers set it up through chained setters that
 * return the same dialog, before showing it.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netease.nim.demo.MyApplication;
import com.yueyexia.app.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class DeleteConfirmDialog extends BottomSheetDialog {

    public TextView deleteText;
    public TextView replyText; //恢复功能
    public TextView confirmText;
    /**
     * The click handlers read these listener fields at click time, so listeners set after
     * construction still take effect.
     */
    public View.OnClickListener deleteListener;
    public View.OnClickListener replyListener;

    public DeleteConfirmDialog(@NonNull Context context) {
        // Theme id 0 lets BottomSheetDialog fall back to its default bottom-sheet theme.
        this(context, 0);
    }

    /**
     * Static accessor through which DialogReplyClickListener reads the restore listener when the
     * view is clicked.
     */
    public static View.OnClickListener getReplyListener(DeleteConfirmDialog dialog) {
        return dialog.replyListener;
    }

    public DeleteConfirmDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initViews();
    }

    public DeleteConfirmDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initViews();
    }

    private void initViews() {
        // The layout is inflated with the application context and no parent, so it takes the
        // application's theme rather than the dialog's.
        View view = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.dialog_route_delete_prompt, null);
        setContentView(view);
        view.findViewById(R.id.tv_text).setVisibility(View.GONE);
        deleteText = view.findViewById(R.id.tv_dialog_delete);
        replyText = view.findViewById(R.id.tv_dialog_huifu);
        confirmText = view.findViewById(R.id.tv_dialog_delete);
        // Restore clicks go through DialogReplyClickListener, which dismisses the dialog and then
        // calls replyListener.
        replyText.setOnClickListener(new DialogReplyClickListener(this));
        // Dismissing comes first, so the dialog closes even when no delete listener is set.
        confirmText.setOnClickListener(v -> {
            dismiss();
            if (deleteListener != null) {
                deleteListener.onClick(v);
            }
        });
        view.findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> dismiss());
    }

    public DeleteConfirmDialog setDeleteListener(View.OnClickListener listener){
        deleteListener = listener;
        return this;
    }

    /**
     * text is a string resource id, applied at once to the already inflated view.
     */
    public DeleteConfirmDialog setDeleteText(int text){
        if (deleteText != null){
            deleteText.setText(text);
        }
        return this;
    }

    public DeleteConfirmDialog setConfirmVisible(boolean visible){
        if (replyText != null){
            if (visible){
                confirmText.setVisibility(View.VISIBLE);
            } else {
                // GONE, rather than INVISIBLE, also frees the view's space in the layout.
                confirmText.setVisibility(View.GONE);
            }
        }
        return this;
    }

    /**
     * 设置恢复
     * @param listener listener
     * @return this
     */
    public DeleteConfirmDialog setReplyListener(View.OnClickListener listener) {
        this.replyListener = listener;
        return this;
    }

    /**
     * 设置恢复按钮是否显示
     * @param visible 是否显示
     * @return this
     */
    public DeleteConfirmDialog setReplyVisible(boolean visible) {
        if (replyText != null) {
            if (visible) {
                replyText.setVisibility(View.VISIBLE);
            } else {
                // A hidden restore view takes no space, so the remaining actions close up.
                replyText.setVisibility(View.GONE);
            }
        }
        return this;
    }


}
