/*
 * Touch listener that passes every event to the layout's gesture detector and returns the
 * detector's result. On ACTION_UP while the layout's hasFF_REW flag is set, it first reports the
 * gesture end to the listener, if one is set, and clears the flag, so each such gesture reports
 * its end once.
 */
package app.share;

import android.view.MotionEvent;
import android.view.View;

import com.selreria.crosscountry.wiget.VideoGestureRelativeLayout;

public class VideoGestureTouchListener implements View.OnTouchListener {
    public final VideoGestureRelativeLayout layout;

    public VideoGestureTouchListener(VideoGestureRelativeLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if((event.getAction() == MotionEvent.ACTION_UP)) {
            if(layout.hasFF_REW) {
                if(layout.mVideoGestureListener != null) {
                    layout.mVideoGestureListener.onGestureEnd(event);
                }
                layout.hasFF_REW = false;
            }
        }
        return layout.mGestureDetector.onTouchEvent(event);
    }
}
