/*
 * Shows a confirm dialog with a toggle label. showLoadDialog inflates the layout into a new
 * RouteDownLoadDialog, binds its three views through ButterKnife and handles all their clicks
 * itself. Tapping the label flips its selected state, cancel only dismisses, and submit reports
 * the current selected state to the SubmitListener before dismissing.
 */
package com.selreria.crosscountry.route.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yueyexia.app.R;

import app.util.AppUtils;
import app.ui.display.util.ScreenUtils;

public class RouteDownLoadDialog extends Dialog {

    public RouteDownLoadDialog(Context context) {
        super(context);
    }

    public RouteDownLoadDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Must be built with a Context that can host a dialog; callers show it through getDialog(),
     * since the constructor only creates and fills the dialog.
     */
    public static class showLoadDialog implements View.OnClickListener {

        @BindView(R.id.route_label_text)
        public TextView routeLabelText;
        @BindView(R.id.label_cancel)
        public TextView labelCancel;
        @BindView(R.id.label_submit)
        public TextView labelSubmit;

        public RouteDownLoadDialog dialog;
        public SubmitListener listener;
        public Context context;
        public View view;
        public LayoutInflater inflater;

        public showLoadDialog(Context context, SubmitListener listener) {
            this.context = context;
            this.listener = listener;
            dialog = new RouteDownLoadDialog(context, R.style.dialog);
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null root drops the layout's own root parameters, which is why
            // setContentView below passes explicit LayoutParams.
            view = inflater.inflate(R.layout.dialog_route_down_load, null);

            // Width comes from ScreenUtils.dpToPx(context, 300), and height is MATCH_PARENT.
            dialog.setContentView(view, new ViewGroup.LayoutParams(ScreenUtils.dpToPx(this.context, 300), ViewGroup.LayoutParams.MATCH_PARENT));
            // The bound fields stay null until this call, so the listener registration below has
            // to come after it.
            ButterKnife.bind(this, view);

            routeLabelText.setOnClickListener(this);
            labelSubmit.setOnClickListener(this);
            labelCancel.setOnClickListener(this);
        }

        public RouteDownLoadDialog getDialog() {
            return dialog;
        }

        @Override
        public void onClick(View v) {
            // Runs for every click, including the label toggle, before the view id is checked.
            AppUtils.hideKeyboard(view);
            switch (v.getId()) {
                case R.id.route_label_text:
                    // The selected flag is the only toggle state; it starts unselected unless the
                    // layout sets it, so a submit without any tap reports false.
                    if (!routeLabelText.isSelected()) {
                        routeLabelText.setSelected(true);
                    } else {
                        routeLabelText.setSelected(false);
                    }
                    break;
                case R.id.label_cancel:
                    dialog.dismiss();
                    break;
                case R.id.label_submit:
                    // The listener is called before dismiss; a null listener would throw here and
                    // leave the dialog open.
                    listener.onSubmit(routeLabelText.isSelected());
                    dialog.dismiss();
                    break;
            }
        }
    }

    /**
     * *****************************************************************************************************************
     * **************************************  提交回调
     * ******************************************************************************************************************
     */

    public interface SubmitListener {
        /**
         * isOpen carries routeLabelText.isSelected() at the moment submit is tapped.
         */
        void onSubmit(boolean isOpen);
    }

}
