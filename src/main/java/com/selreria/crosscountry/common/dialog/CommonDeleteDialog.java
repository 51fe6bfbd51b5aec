/*
 * Bottom-sheet delete prompt that inflates a fixed layout, hides its text line and wires confirm,
 * reply and cancel buttons. Callers build it and chain the setters, each of which returns the
 * dialog, to set listeners, the confirm label and which buttons show. Confirm and cancel both
 * dismiss the sheet, and confirm then passes the click on to the listener, if one is set.
 */
package com.selreria.crosscountry.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import androidx.annotation.NonNull;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.demo.MyApplication;
import com.yueyexia.app.R;

public class CommonDeleteDialog extends BottomSheetDialog {
    private TextView replyText;
    private TextView confirmText;
    private View.OnClickListener confirmListener;
    View.OnClickListener replyListener;

    /**
     * The listener is read only when confirm is clicked, so it may be set before or after show();
     * with null, confirm only dismisses.
     */
    public CommonDeleteDialog setConfirmListener(View.OnClickListener clickListener) {
        confirmListener = clickListener;
        return this;
    }

    /**
     * Stored in a package-visible field; the reply view's click goes through a ReplyClickListener
     * built with this dialog.
     */
    public CommonDeleteDialog setReplyListener(View.OnClickListener clickListener) {
        replyListener = clickListener;
        return this;
    }

    private TextView deleteText;

    public CommonDeleteDialog(@NonNull Context context) {
        // A theme of 0 lets BottomSheetDialog fall back to its default bottom-sheet theme.
        this(context, 0);
    }

    public CommonDeleteDialog(@NonNull Context context, int theme) {
        super(context, theme);
        initView();
    }

    protected CommonDeleteDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    private void initView() {
        // Inflated from the application context with no parent view, so the root's layout params
        // are set by setContentView.
        View view = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.dialog_route_delete_prompt, null);
        setContentView(view);
        view.findViewById(R.id.tv_text).setVisibility(View.GONE);
        deleteText = view.findViewById(R.id.tv_dialog_delete);
        replyText = view.findViewById(R.id.tv_dialog_huifu);
        // confirmText and deleteText refer to the same view, so setDeleteText relabels the confirm
        // button.
        confirmText = view.findViewById(R.id.tv_dialog_delete);
        replyText.setOnClickListener(new ReplyClickListener(this));
        // The sheet is dismissed before the listener runs, so the listener sees it already closed.
        confirmText.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
        });
        view.findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * strId is a string resource id; the null check only matters if the layout lacks that view.
     */
    public CommonDeleteDialog setDeleteText(int strId) {
        if (deleteText != null)
            deleteText.setText(strId);
        return this;
    }

    public CommonDeleteDialog setReplyVisible(boolean visible) {
        if (replyText != null) {
            if (visible) {
                replyText.setVisibility(View.VISIBLE);
            } else {
                replyText.setVisibility(View.GONE);
            }
        }
        return this;
    }

    public CommonDeleteDialog setConfirmVisible(boolean visible) {
        if (replyText != null) {
            if (visible) {
                confirmText.setVisibility(View.VISIBLE);
            } else {
                confirmText.setVisibility(View.GONE);
            }
        }
        return this;
    }
}
