/*
 * Modal dialog showing terms text with a tappable link and two buttons. The constructor inflates
 * the layout at 300 dp wide, binds the views, wires the buttons and builds the styled text. Either
 * button hides the keyboard, runs its listener if one is set, and then dismisses the dialog.
 */
package com.selreria.crosscountry.wiget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BaseApplication;
import com.selreria.crosscountry.wiget.transformer.NoTitleDialog;
import com.yueyexia.app.R;

import app.share.PrivacyLinkSpan;
import app.util.AppUtils;
import app.ui.display.util.ScreenUtils;

/**
 * 隐私弹框
 */
public class PrivacyDialog extends Dialog implements View.OnClickListener {

    public View dialogView;
    public Context context;
    public LayoutInflater inflater;
    public NoTitleDialog.SubmitListener submitListener;
    public NoTitleDialog.SubmitListener cancelListener;
    @BindView(R.id.text_tv) public TextView tvText;
    @BindView(R.id.label_cancel) public TextView labelCancel;
    @BindView(R.id.label_submit) public TextView labelSubmit;

    public PrivacyDialog(Context context, NoTitleDialog.SubmitListener listener, NoTitleDialog.SubmitListener cancelListener) {
        super(context, R.style.dialog);
        this.context = context;
        this.submitListener = listener;
        this.cancelListener = cancelListener;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        dialogView = inflater.inflate(R.layout.dialog_privacy, null);
        // The width of 300 dp is converted to pixels for the current screen density.
        setContentView(dialogView,new ViewGroup.LayoutParams(ScreenUtils.dip2px(context, 300), ViewGroup.LayoutParams.MATCH_PARENT));
        // Binding has to follow inflation, because the views are looked up inside dialogView.
        ButterKnife.bind(this, dialogView);

        labelCancel.setOnClickListener(this);
        labelSubmit.setOnClickListener(this);
        initText();
    }


    private void initText() {
        // Without LinkMovementMethod the TextView would not pass taps to the clickable span added
        // below.
        tvText.setMovementMethod(LinkMovementMethod.getInstance());
        //拼接带颜色和点击事件的条款文字
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("欢迎您使用途行，请您务必仔细阅读并充分理解《服务条款和隐私条款》。我们通过条款帮助您了解我们收集、使用、存储和共享个人信息的情况，以及您所享有的相关权利。\n您可通过阅读");
        // The link opens the terms page in a viewer chosen by the system through an ACTION_VIEW
        // intent.
        appendLinkText(builder, "《服务条款和隐私条款》", R.color.textcolor_5aadff, v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://api.app.example/h5/terms.html"));
            context.startActivity(intent);
        });
        builder.append("了解详细信息。\n如果您同意，请点击“同意”开始接受我们的服务。");
        tvText.setText(builder);
    }

    /**
     * 自定义textview点击块事件
     *
     * @param builder  当前builder对象
     * @param text     显示的内容
     * @param color    颜色资源
     * @param listener 点击事件
     */
    private void appendLinkText(SpannableStringBuilder builder, String text, final int color, View.OnClickListener listener) {
        //设置扩展内容
        int Start = builder.length();
        // Start is taken before appending, so both spans cover exactly the new text. For example,
        // a builder 80 chars long plus an 11-char link gives the range 80 to 91.
        int end = Start + text.length();
        builder.append(text);
        //设置样式颜色事件
        builder.setSpan(
                new ForegroundColorSpan(BaseApplication.getInstance().getResources().getColor(color)),
                Start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new PrivacyLinkSpan(this, listener), Start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    }


    @Override
    public void onClick(View v) {
        // The keyboard is hidden before the listener runs and the dialog is dismissed.
        AppUtils.hideKeyboard(dialogView);
        switch (v.getId()) {
            case R.id.label_cancel:
                if (null != cancelListener) {
                    cancelListener.onSubmitClick();
                }
                // The dialog is dismissed even when no listener was given, and only after the
                // listener has returned.
                dismiss();
                break;
            case R.id.label_submit:
                if (null != submitListener) {
                    submitListener.onSubmitClick();
                }
                dismiss();
                break;
        }
    }
}
