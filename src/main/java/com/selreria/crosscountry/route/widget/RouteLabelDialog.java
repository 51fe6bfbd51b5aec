/*
 * Builds three label-entry dialogs on one pattern: each helper inflates its own layout into a new
 * RouteLabelDialog with an explicit width, binds its views through ButterKnife and registers
 * itself as click listener. Cancel dismisses, and submit passes text or a recorded value to a
 * LabelListener; each helper calls only its own method of that interface. The sound helper also
 * starts a VoiceRecorder in its constructor and acts as its listener, so amplitude callbacks
 * update an elapsed-time label and a volume icon while the dialog is up.
 */
package com.selreria.crosscountry.route.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yueyexia.app.R;

import app.util.AppUtils;
import app.ui.display.util.ScreenUtils;
import app.comment.VoiceRecorder;
import app.comment.CommonUtils;
import app.route.anim.SoundDialogDismissListener;

public class RouteLabelDialog extends Dialog {

    public RouteLabelDialog(Context context) {
        super(context);
    }

    public RouteLabelDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class showVideoDialog implements View.OnClickListener {

        @BindView(R.id.route_label_text)
        public EditText routeLabelText;
        @BindView(R.id.label_cancel)
        public TextView labelCancel;
        @BindView(R.id.label_submit)
        public TextView labelSubmit;


        public RouteLabelDialog dialog;
        public LabelListener listener;
        public Context context;
        public View view;
        public LayoutInflater inflater;

        public showVideoDialog(Context context, LabelListener listener) {
            this.context = context;
            this.listener = listener;
            // Inflating with a null root drops the root layout parameters, so setContentView below
            // supplies a width from dpToPx(context, 330) and a MATCH_PARENT height.
            dialog = new RouteLabelDialog(context, R.style.dialog);
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.dialog_route_add_video_label, null);

            dialog.setContentView(view, new ViewGroup.LayoutParams(ScreenUtils.dpToPx(this.context, 330), ViewGroup.LayoutParams.MATCH_PARENT));
            // The listener calls below depend on this bind; before it the view fields are null.
            ButterKnife.bind(this, view);

            labelCancel.setOnClickListener(this);
            labelSubmit.setOnClickListener(this);
        }

        public RouteLabelDialog getDialog() {
            return dialog;
        }

        @Override
        public void onClick(View v) {
            AppUtils.hideKeyboard(view);
            switch (v.getId()) {
                case R.id.label_cancel:
                    dialog.dismiss();
                    break;
                case R.id.label_submit:
                    // Submits the text exactly as typed, an empty string included, and then
                    // dismisses.
                    listener.onVideoSubmit(routeLabelText.getText().toString());
                    dialog.dismiss();
                    break;
            }
        }
    }


    public static class showTextDialog implements View.OnClickListener {

        @BindView(R.id.route_label_text)
        public EditText routeLabelText;
        @BindView(R.id.label_cancel)
        public TextView labelCancel;
        @BindView(R.id.label_submit)
        public TextView labelSubmit;

        public RouteLabelDialog dialog;
        public LabelListener listener;
        public Context context;
        public View view;
        public LayoutInflater inflater;

        public showTextDialog(Context context, LabelListener listener) {
            this.context = context;
            this.listener = listener;
            dialog = new RouteLabelDialog(context, R.style.dialog);
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.dialog_route_add_text_label, null);

            dialog.setContentView(view, new ViewGroup.LayoutParams(ScreenUtils.dpToPx(this.context, 330), ViewGroup.LayoutParams.MATCH_PARENT));
            ButterKnife.bind(this, view);

            labelSubmit.setOnClickListener(this);
            labelCancel.setOnClickListener(this);
        }

        public RouteLabelDialog getDialog() {
            return dialog;
        }

        @Override
        public void onClick(View v) {
            AppUtils.hideKeyboard(view);
            switch (v.getId()) {
                case R.id.label_cancel:
                    dialog.dismiss();
                    break;
                case R.id.label_submit:
                    // An empty field shows a toast and keeps the dialog open, but whitespace-only
                    // text is not empty and is submitted.
                    if (TextUtils.isEmpty(routeLabelText.getText().toString())) {
                        AppUtils.showToastText("不能输入为空");
                    } else {
                        listener.onTextSubmit(routeLabelText.getText().toString());
                        dialog.dismiss();
                    }
                    break;
            }
        }
    }


    /**
     * Unlike the other helpers, this one starts recording as soon as it is constructed. It also
     * fills the seconds field from recorder callbacks, so submit reports whatever the last
     * amplitude callback left there.
     */
    public static class showSoundDialog implements View.OnClickListener, VoiceRecorder.RecordListener {

        @BindView(R.id.route_label_text)
        public EditText routeLabelText;
        @BindView(R.id.route_sound_layout)
        public LinearLayout routeSoundLayout;
        @BindView(R.id.route_sound_text_layout)
        public LinearLayout routeSoundTextLayout;
        @BindView(R.id.route_sound_time)
        public TextView routeSoundTime;
        @BindView(R.id.route_sound_db)
        public ImageView routeSoundDb;
        @BindView(R.id.label_cancel)
        public TextView labelCancel;
        @BindView(R.id.label_submit)
        public TextView labelSubmit;

        public VoiceRecorder recorder;
        public RouteLabelDialog dialog;
        public LabelListener listener;
        public Context context;
        public View view;
        public LayoutInflater inflater;
        /**
         * Whole seconds from the latest onAmplitude call; it stays 0 if no callback has arrived.
         */
        public int seconds;
        /**
         * Fixed at construction: true swaps the recording layout for the text layout and makes
         * submit send the typed text.
         */
        public boolean textMode;   // 是否是文本类型

        public showSoundDialog(Context context, LabelListener listener, boolean textMode) {
            this.context = context;
            this.listener = listener;
            this.textMode = textMode;
            dialog = new RouteLabelDialog(context, R.style.dialog);
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.dialog_route_add_sound_label, null);

            // Binding happens before setContentView here because the visibility switch below only
            // needs the bound views, not an attached dialog.
            ButterKnife.bind(this, view);

            labelSubmit.setOnClickListener(this);
            labelCancel.setOnClickListener(this);

            if (textMode) {     // 如果模式变了
                routeSoundLayout.setVisibility(View.GONE);
                routeSoundTextLayout.setVisibility(View.VISIBLE);
            }

            dialog.setContentView(view, new ViewGroup.LayoutParams(ScreenUtils.dpToPx(this.context, 330), ViewGroup.LayoutParams.MATCH_PARENT));
            bindDismissListener();
            // Runs last, after the views are bound and the dismiss listener is set, so recorder
            // callbacks find routeSoundTime and routeSoundDb already assigned.
            startRecorder();
        }

        /**
         * 绑定关闭的监听器
         */
        private void bindDismissListener() {
            // Passes this instance to the dismiss listener, so that listener can reach the
            // recorder and the other public fields.
            dialog.setOnDismissListener(new SoundDialogDismissListener(this));
        }

        public RouteLabelDialog getDialog() {
            return dialog;
        }

        @Override
        public void onClick(View v) {
            AppUtils.hideKeyboard(view);
            switch (v.getId()) {
                case R.id.label_cancel:
                    dialog.dismiss();
                    break;
                case R.id.label_submit:
                    // In text mode the typed text goes out at once with textMode true and the
                    // current seconds, and the dialog is not dismissed here.
                    if (textMode) {
                        listener.onSoundSubmit(routeLabelText.getText().toString(), true, seconds);
                    } else {
                        // In recording mode submit only stops the recorder; the listener is then
                        // reached through onRecordSaved, not from this click.
                        recorder.stop();
                    }
                    break;
            }
        }

        /**
         * 更新音量图标
         */
        private void updateSoundIcon(int db) {
            // The thresholds step by 8 from 44 up to 84 and pick one of seven icons; for example,
            // 51 falls in [44, 52) and shows icon 2, 84 or more shows icon 7, and any value below
            // 44, negatives included, shows icon 1.
            if (db < 44) {
                routeSoundDb.setImageResource(R.drawable.route_sound_db_1);
            } else if (db < 52) {
                routeSoundDb.setImageResource(R.drawable.route_sound_db_2);
            } else if (db < 60) {
                routeSoundDb.setImageResource(R.drawable.route_sound_db_3);
            } else if (db < 68) {
                routeSoundDb.setImageResource(R.drawable.route_sound_db_4);
            } else if (db < 76) {
                routeSoundDb.setImageResource(R.drawable.route_sound_db_5);
            } else if (db < 84) {
                routeSoundDb.setImageResource(R.drawable.route_sound_db_6);
            } else {
                routeSoundDb.setImageResource(R.drawable.route_sound_db_7);
            }
        }

        private void startRecorder() {
            recorder = new VoiceRecorder();
            recorder.setListener(this);
            recorder.start();
        }

        @Override
        public void onAmplitude(double db, long milliseconds) {
            // 到了一定时间 还是不能带了
            if (milliseconds - 1000 > 60 * 1000 * 2) {
                // Stops once milliseconds passes 121000, for example 121500 - 1000 = 120500 >
                // 120000; that callback then returns without updating the time label or the icon.
                recorder.stop();
                return;
            }

            // The cast binds to milliseconds before the division, so 65400 ms gives 65400 / 1000 =
            // 65 whole seconds.
            seconds = (int) milliseconds / 1000;
            routeSoundTime.setText(CommonUtils.formatMinutesSeconds(milliseconds / 1000));
            // Truncating the double drops the fraction, so 51.9 becomes 51 and still selects icon
            // 2.
            updateSoundIcon((int) db);
        }

        @Override
        public void onRecordSaved(String soundUrl) {
            // Reports the saved value with textMode false and the seconds last set by onAmplitude;
            // the dialog is not dismissed here.
            listener.onSoundSubmit(soundUrl, false, seconds);
        }

    }


    /**
     * *****************************************************************************************************************
     * **************************************  提交回调
     * ******************************************************************************************************************
     */

    public interface LabelListener {
        /**
         * sound holds the typed text when textMode is true, or the value from onRecordSaved when
         * it is false.
         */
        void onSoundSubmit(String sound, boolean textMode, int seconds);

        /**
         * Receives the video dialog's text, which may be empty.
         */
        void onVideoSubmit(String text);

        /**
         * Receives non-empty text from the text dialog only.
         */
        void onTextSubmit(String text);
    }

}
