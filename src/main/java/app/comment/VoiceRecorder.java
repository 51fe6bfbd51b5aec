/*
 * Records mono AMR-NB audio from the microphone to a file named by timestamp and reports loudness
 * while recording. start configures and starts a MediaRecorder, then begins a loop in which
 * AmplitudeTask calls runTick every intervalMs through handler. The loop stops itself once
 * recorder becomes null. stop finishes the file and hands its path to listener; discard, also
 * called when start fails, releases the recorder and deletes the file.
 */
package app.comment;

import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;

import java.io.File;
import java.io.IOException;

/**
 * 录音
 *
 */


@SuppressWarnings("UnusedDeclaration")
public class VoiceRecorder {
    public final String tag = "VoiceRecorder";
    /**
     * Created without a Looper argument, so it posts to the looper of the constructing thread,
     * which must have one.
     */
    public final Handler handler = new Handler();
    public Runnable tickTask = new AmplitudeTask(this);

    public MediaRecorder recorder;
    public String filePath;
    public String directory;

    /**
     * Divisor for the dB calculation; with 1, a max amplitude of 1000 reports 60 dB.
     */
    public int referenceAmplitude = 1;
    public int intervalMs = 100;

    public long startTime;
    public long stopTime;

    /**
     * 600000 ms, passed to setMaxDuration.
     */
    public static final int MAX_DURATION_MS = 10 * 60 * 1000; // 10分钟

    public VoiceRecorder() {
        this(Environment.getExternalStorageDirectory() + "/demoapp/DemoappSound/");
    }

    public VoiceRecorder(String directory) {
        File mediaDirectory = new File(directory);
        // Creates missing parent directories too; file names are appended to the path directly, so
        // it needs a trailing separator.
        if (!mediaDirectory.exists()) mediaDirectory.mkdirs();
        this.directory = directory;
    }

    // 供 AmplitudeTask 周期性采样音量
    public static void runTick(VoiceRecorder recorder) {
        recorder.sampleAmplitude();
    }

    private void sampleAmplitude() {
        if (recorder != null) {
            // getMaxAmplitude returns the peak since its previous call, so each tick measures only
            // its own interval.
            double ratio = (double) recorder.getMaxAmplitude() / referenceAmplitude;
            // Ratios of 1 or less are not reported, but the loop still reposts.
            if (ratio > 1.0) {
                double db = 20 * Math.log10(ratio);
                if (listener != null) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    listener.onAmplitude(db, elapsed);
                }
            }
            // Reposting happens only while recorder is set; after stop or discard, a pending tick
            // runs once and ends the loop.
            handler.postDelayed(tickTask, intervalMs);
        }
    }

    public void start() {
        if (recorder == null)
            recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setAudioChannels(1);
            recorder.setAudioEncodingBitRate(8000);
            recorder.setAudioEncodingBitRate(64);

            // The file name is the current millisecond count plus .amr, appended to directory.
            filePath = directory + System.currentTimeMillis() + ".amr";
            recorder.setOutputFile(filePath);
            recorder.setMaxDuration(MAX_DURATION_MS);

            recorder.prepare();
            recorder.start();
            startTime = System.currentTimeMillis();
            sampleAmplitude();
        } catch (RuntimeException e) {
            discard();
        } catch (IOException e) {
            discard();
        }
    }

    public long stop() {
        if (recorder == null) {
            return 0;
        }
        stopTime = System.currentTimeMillis();
        try {
            recorder.stop();
            recorder.reset();
            recorder.release();
            recorder = null;
            // Requires a listener to be set, since onRecordSaved is called on it directly.
            listener.onRecordSaved(filePath);
            filePath = "";
        } catch (RuntimeException e) {
            recorder.reset();
            recorder.release();
            recorder = null;

            // If stop throws, the partial file is deleted, but the elapsed time is still returned.
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
            filePath = "";
        }
        return stopTime - startTime;
    }

    public void discard() {
        if (recorder == null) {
            return;
        }

        try {
            recorder.stop();
            recorder.reset();
            recorder.release();
            recorder = null;
        } catch (RuntimeException e) {
            recorder.reset();
            recorder.release();
            recorder = null;
        }

        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
        filePath = "";
    }

    // 录音回调
    public interface RecordListener {
        void onRecordSaved(String filePath);

        void onAmplitude(double amplitude, long record);
    }

    public RecordListener listener;

    public void setListener(RecordListener listener) {
        this.listener = listener;
    }
}
