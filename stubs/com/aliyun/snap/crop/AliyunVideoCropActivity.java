// Stand-in for the Aliyun short-video crop screen (com.aliyun.snap.crop, not served). Cropping needs
// Aliyun's video engine, which is not here: the screen closes at once with RESULT_CANCELED (the crop
// did not complete).
package com.aliyun.snap.crop;

import android.app.Activity;
import android.os.Bundle;

import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode;

public class AliyunVideoCropActivity extends Activity {
    public static final VideoDisplayMode SCALE_CROP = VideoDisplayMode.SCALE;
    public static final VideoDisplayMode SCALE_FILL = VideoDisplayMode.FILL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
