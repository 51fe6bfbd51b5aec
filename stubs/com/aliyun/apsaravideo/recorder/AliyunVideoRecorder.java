// Stand-in for the Aliyun short-video recorder screen (com.aliyun.apsaravideo.recorder, not served).
// Recording needs Aliyun's recorder engine and a camera, which are not here: the screen closes at
// once with RESULT_CANCELED (nothing was recorded).
package com.aliyun.apsaravideo.recorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.aliyun.svideo.sdk.external.struct.snap.AliyunSnapVideoParam;

public class AliyunVideoRecorder extends Activity {
    public static final String VIDEO_PARAM = "video_param";

    public static void startRecordForResult(Activity activity, int requestCode, AliyunSnapVideoParam param, Intent intent) {
        intent.putExtra(VIDEO_PARAM, param);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
