// Stand-in for the NIM UIKit: shows the photo just taken ("ImageFilePath") with "重拍" (result RESULT_RETAKE) and
// "发送" (result RESULT_SEND, with the image paths).
package com.netease.nim.uikit.common.media.picker.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class PreviewImageFromCameraActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String imagePath = getIntent().getStringExtra("ImageFilePath");
        final String origPath = getIntent().getStringExtra("OrigImageFilePath");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (imagePath != null) {
            image.setImageBitmap(BitmapFactory.decodeFile(imagePath));
        }
        root.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout buttons = new LinearLayout(this);
        Button retake = new Button(this);
        retake.setText("重拍");
        Button send = new Button(this);
        send.setText("发送");
        buttons.addView(retake, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(send, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);

        retake.setOnClickListener(v -> {
            Intent result = new Intent();
            result.putExtra("RESULT_RETAKE", true);
            setResult(RESULT_OK, result);
            finish();
        });
        send.setOnClickListener(v -> {
            Intent result = new Intent();
            result.putExtra("RESULT_SEND", true);
            result.putExtra("ImageFilePath", imagePath);
            result.putExtra("OrigImageFilePath", origPath);
            setResult(RESULT_OK, result);
            finish();
        });
    }
}
