package app.camera.util;

import android.util.Log;

/**
 * Only logInfo reaches android.util.Log; the verbose, debug and error forms drop the message.
 */
public class Logger
{
	public static final String TAG="CJT";

	public static void logVerbose(String msg)
	{
		// The one-argument forms all log under TAG "CJT".
		logVerbose(TAG,msg);
	}
	
	public static void logVerbose(String tag,String msg)
	{
	}
	
	public static void logDebug(String msg)
	{
		logDebug(TAG, msg);
	}
	
	public static void logDebug(String tag,String msg)
	{
	}
	
	public static void logInfo(String msg)
	{
		logInfo(TAG, msg);
	}
	
	public static void logInfo(String tag,String msg)
	{
		Log.i(tag, msg);
	}
	
	public static void logError(String msg)
	{
		logError(TAG, msg);
	}
	
	public static void logError(String tag,String msg)
	{
	}
}
