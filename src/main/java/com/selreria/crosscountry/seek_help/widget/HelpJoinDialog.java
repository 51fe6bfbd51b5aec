/*
 * Dialog that asks the user to confirm joining the rescue alliance, shown at a fixed 270 by 472
 * dp. Cancel only closes it. Submit calls the PositionListener with position 0 and then closes it.
 */
package com.selreria.crosscountry.seek_help.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yueyexia.app.R;

import app.ui.display.util.ScreenUtils;
import app.recycler.gesture.PositionListener;

/**
 * title: 申请成为救援联盟Dialog
 */
public class HelpJoinDialog extends Dialog {

    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;

    public Context context;
    public LayoutInflater inflater;
    public View contentView;
    public PositionListener listener;

    public HelpJoinDialog(@NonNull Context context, PositionListener listener) {
        super(context, R.style.dialog);
        this.context = context;
        this.listener = listener;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the size comes from the layout params given to
        // setContentView and not from the XML root.
        contentView = inflater.inflate(R.layout.dialog_help_join_layout, null);
        setContentView(contentView, new ViewGroup.LayoutParams(
                ScreenUtils.dpToPx(this.context, 270), ScreenUtils.dpToPx(this.context, 472)));
        // Must come after inflation, because binding looks up tv_cancel and tv_submit inside
        // contentView and attaches onViewClicked to them.
        ButterKnife.bind(this, contentView);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;

            case R.id.tv_submit:
                // The listener runs before dismiss and always receives the fixed position 0.
                listener.onPositionSelected(0);
                dismiss();
                break;
        }
    }

}
