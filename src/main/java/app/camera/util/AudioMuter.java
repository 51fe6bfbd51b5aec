package app.camera.util;

import android.content.Context;
import android.media.AudioManager;

public class AudioMuter 
{

	/**
	 * Mutes the system and music streams, then sets four more streams to volume zero.
	 */
	public static void muteAudio(Context ctx) 
	{
		AudioManager mAudioManager = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
		mAudioManager.setStreamMute(AudioManager.STREAM_SYSTEM, true);  
		mAudioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);  
		int shutterSound = 4;
		// Flags 0 means no volume UI or feedback sound is shown for any of these changes.
		mAudioManager.setStreamVolume(shutterSound, 0, 0);  
		  
		int videoRecordSound = 8;
		mAudioManager.setStreamVolume(videoRecordSound, 0, 0);  
		
		int notificationSound = AudioManager.STREAM_NOTIFICATION;
		mAudioManager.setStreamVolume(notificationSound, 0, 0);
		  
		int fileRecordSound = AudioManager.STREAM_RING;
		mAudioManager.setStreamVolume(fileRecordSound, 0, 0);  
		
	}
	
}
