package app.camera.util;

import android.hardware.Camera;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

/**
 * Each check opens the real device, so every return path releases it first.
 */
public class PermissionChecker {
	public static final int	STATUS_OK	= 1;
	public static final int		STATUS_BUSY		= -1;
	public static final int		STATUS_EMPTY	= -2;

	public static int checkAudioRecord() {
		int frequency = 44100;
		int audioEncoding = AudioFormat.ENCODING_PCM_16BIT;   
        int channelConfig = AudioFormat.CHANNEL_IN_MONO;
       
        // 录音组件
        int bufferSize = AudioRecord.getMinBufferSize(frequency, channelConfig, audioEncoding);// 缓冲区字节大小
		// The buffer asked for is 100 times the minimum, yet only one read of bufferSize shorts
		// follows.
		AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.DEFAULT,
				frequency,
				AudioFormat.CHANNEL_IN_MONO,
				AudioFormat.ENCODING_PCM_16BIT,
				bufferSize * 100);
		short[] data = new short[bufferSize];

		// 开始录音
		try {
			record.startRecording();
		} catch (Exception e) {
			// 错误
			record.release();
			// A failure to start and an empty read both map to STATUS_EMPTY, so callers cannot
			// tell them apart.
			return STATUS_EMPTY;
		}

		// 判断录音机是否被占用
		if (record.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
			// 停止录音
			record.stop();
			record.release();
			Log.d("CheckAudioPermission", "录音机被占用");
			// Started without error but not recording is reported as the recorder being in use.
			return STATUS_BUSY;
		}

		// 判断结果是否为空
		int numberRead = record.read(data, 0, data.length);
		if (numberRead <= 0) {
			// 释放
			record.stop();
			record.release();
			Log.d("CheckAudioPermission", "录音的结果为空");
			return STATUS_EMPTY;
		}

		record.stop();
		record.release();
		return STATUS_OK;
	}
	
	/**
	 * 判断相机是否可用
	 * @param id 0：back，1：front
	 */
	public static synchronized boolean isCameraAvailable(int id){
	    // Synchronized on the class so two probes never hold the same camera at once.
	    Camera camera = null;
	    try {
	        camera = Camera.open(id);
	        // Setting the parameters it just read is part of the probe, beyond a bare open.
	        camera.setParameters(camera.getParameters());
	    } catch (Exception e) {
	        e.printStackTrace();
	        return false;
	    } finally {
	        if(camera != null){
	            // Released in finally so a successful probe leaves the camera free for real use.
	            camera.release();
	        }
	    }
	    return true;
	}  

}
