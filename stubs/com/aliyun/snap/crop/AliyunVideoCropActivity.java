// Stand-in for the Aliyun short-video crop screen (com.aliyun.snap.crop, not served). Cutting needs
// Aliyun's video engine, which is not here: the screen hands the picked clip ("video_path") back
// unchanged, as a crop of the whole clip: RESULT_OK with "crop_path" (the same file) and "duration"
// (its length in ms, a long, read from the file). A clip it cannot read closes with RESULT_CANCELED.
package com.aliyun.snap.crop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.aliyun.common.utils.MovieHeader;
import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode;

import java.io.File;
import java.io.IOException;

public class AliyunVideoCropActivity extends Activity {
    public static final VideoDisplayMode SCALE_CROP = VideoDisplayMode.SCALE;
    public static final VideoDisplayMode SCALE_FILL = VideoDisplayMode.FILL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra("video_path");
        try {
            long duration = MovieHeader.durationMillis(new File(String.valueOf(path)));
            setResult(RESULT_OK, new Intent().putExtra("crop_path", path).putExtra("duration", duration));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
