package app.camera.callback;

import android.graphics.Bitmap;

/**
 * The int type arguments are codes that callers and implementers must agree on.
 */
public interface CameraCallback
{
	public boolean handlerFoucs(float x,float y);
	public void confirmState(int type);
	public void stopVideo();
	public void showPicture(Bitmap bitmap, boolean isVertical);
	public void startPreviewCallback();
	public void resetState(int type);
	public void playVideo(Bitmap firstFrame, String url);
	public void setTip(String tip);
}
