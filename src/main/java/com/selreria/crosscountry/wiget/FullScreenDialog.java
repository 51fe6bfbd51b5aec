/*
 * A full-screen dialog offering four choices, photo, text, sound and video, plus a cancel control.
 * Each choice passes its TYPE_ constant to the listener given at construction. Photo and video
 * first request the camera permission and sound requests audio recording, calling the listener
 * only when the permission is granted and showing a toast otherwise; text calls the listener at
 * once. Views are bound with ButterKnife in the constructor, and show() adjusts the window after
 * it appears.
 */
package com.selreria.crosscountry.wiget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yueyexia.app.R;

import app.permission.request.PermissionRequester;
import app.util.AppUtils;
import app.widget.dialog.bottom.sheet.BaseBottomDialog;

/**
 * 选择文字/图片/录音/视频的全屏对话框
 */

public class FullScreenDialog extends BaseBottomDialog {
    public interface OnDialogItemClickListener {
        /**
         *
         * @param type
         * one of TYPE_PHOTO, TYPE_TEXT, TYPE_SOUND, TYPE_VIDEO
         */
        void click(int type);
    }

    @BindView(R.id.ll_photo)
    public LinearLayout llPhoto;
    @BindView(R.id.ll_text)
    public LinearLayout llText;
    @BindView(R.id.ll_sound)
    public LinearLayout llSound;
    @BindView(R.id.ll_video)
    public LinearLayout llVideo;

    public Context context;
    public OnDialogItemClickListener listener;

    /**
     * The context must be an Activity, since it is cast for setOwnerActivity and any other type
     * throws ClassCastException. The listener must be non-null, because the click handlers call it
     * without a check.
     */
    public FullScreenDialog(@NonNull Context context,  OnDialogItemClickListener listener) {
        super(context, R.style.fullScreenDialog);
        this.context = context;
        this.listener = listener;
        setOwnerActivity((Activity) context);
        this.setContentView(R.layout.full_screen_dialog_layout);
        ButterKnife.bind(this);
    }

    /**
     * Codes passed to OnDialogItemClickListener.click, one for each option.
     */
    public static final int TYPE_PHOTO = 0x1000;
    public static final int TYPE_TEXT = 0x1001;
    public static final int TYPE_SOUND = 0x1002;
    public static final int TYPE_VIDEO = 0x1003;
    @OnClick({R.id.ll_photo, R.id.ll_text, R.id.ll_sound, R.id.ll_video, R.id.iv_cancel})
    public void onViewClick(View view) {
        // Picking an option does not dismiss the dialog; only iv_cancel does.
        switch (view.getId()) {
            case R.id.iv_cancel:
                this.dismiss();
                break;
            case R.id.ll_photo:
                // The permission is requested on every tap; the listener runs only when it is
                // granted, and a denial shows a toast saying camera permission was not obtained.
                PermissionRequester.getInstance()
                        .request(Manifest.permission.CAMERA)
                        .subscribe(granted -> {
                            if (granted) {
                                listener.click(TYPE_PHOTO);
                            } else {
                                AppUtils.showToast("未获取到相机权限");
                            }
                        });

                break;
            case R.id.ll_text:
                // Text needs no permission, so the listener is called immediately.
                listener.click(TYPE_TEXT);
                break;
            case R.id.ll_sound:
                PermissionRequester.getInstance()
                        .request(Manifest.permission.RECORD_AUDIO)
                        .subscribe(granted -> {
                            if (granted) {
                                listener.click(TYPE_SOUND);
                            } else {
                                AppUtils.showToast("未获取到录音权限");
                            }
                        });

                break;
            case R.id.ll_video:
                PermissionRequester.getInstance()
                        .request(Manifest.permission.CAMERA)
                        .subscribe(granted -> {
                            if (granted) {
                                listener.click(TYPE_VIDEO);
                            } else {
                                AppUtils.showToast("未获取到相机权限");
                            }
                        });

                break;
            default:
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        // The attributes are edited after super.show() so they apply to the created window, and
        // setAttributes at the end commits them.
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        // 全屏
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        wl.gravity = Gravity.BOTTOM;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // The window is drawn at 90% opacity.
        wl.alpha = 0.9f;
        // Removing the decor view padding lets the match-parent content reach the screen edges.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(wl);
    }
}
