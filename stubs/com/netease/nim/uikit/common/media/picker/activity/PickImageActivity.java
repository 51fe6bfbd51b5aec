// Stand-in for the NIM UIKit: image picker. It hands on to the system: the gallery (from = 1) or the camera
// (from = 2, writing to outputPath). The result carries the image path ("file_path") and "from_local".
package com.netease.nim.uikit.common.media.picker.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PickImageActivity extends Activity {
    public static final int FROM_LOCAL = 1;
    public static final int FROM_CAMERA = 2;
    private static final int REQUEST_SYSTEM = 1;

    private int from;
    private String outputPath;

    public static void start(Activity activity, int requestCode, int from, String outputPath) {
        start(activity, requestCode, from, outputPath, false, 1, false, false, 0, 0);
    }

    public static void start(Activity activity, int requestCode, int from, String outputPath, boolean multiSelect,
                             int maxCount, boolean supportOriginal, boolean crop, int outputX, int outputY) {
        Intent intent = new Intent(activity, PickImageActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("file_path", outputPath);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        from = getIntent().getIntExtra("from", FROM_LOCAL);
        outputPath = getIntent().getStringExtra("file_path");
        if (savedInstanceState != null) {
            return;
        }
        Intent intent;
        if (from == FROM_CAMERA) {
            File file = new File(outputPath);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".FileProvider", file);
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        }
        try {
            startActivityForResult(intent, REQUEST_SYSTEM);
        } catch (android.content.ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SYSTEM || resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent result = new Intent();
        if (from == FROM_CAMERA) {
            result.putExtra("file_path", outputPath);
            result.putExtra("from_local", false);
        } else {
            if (data == null || data.getData() == null || !copy(data.getData(), new File(outputPath))) {
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
            result.putExtra("file_path", outputPath);
            result.putExtra("from_local", true);
        }
        setResult(RESULT_OK, result);
        finish();
    }

    private boolean copy(Uri uri, File out) {
        if (out.getParentFile() != null) {
            out.getParentFile().mkdirs();
        }
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return false;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
