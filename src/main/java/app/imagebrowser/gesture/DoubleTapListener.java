/*
 * Double-tap and single-tap handler for a PhotoViewAttacher. A double tap steps the zoom through
 * the minimum, middle and maximum levels, anchored at the tap point. A confirmed single tap always
 * notifies the click listener first. It then tells the photo-tap listener where on the image the
 * tap fell, or the view-tap listener if the tap missed the image.
 */
package app.imagebrowser.gesture;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class DoubleTapListener implements GestureDetector.OnDoubleTapListener {
    public final PhotoViewAttacher attacher;

    public DoubleTapListener(PhotoViewAttacher attacher) {
        this.attacher = attacher;
    }

    @Override
    public boolean onDoubleTap(MotionEvent ev) {
        try {
            // Worked example with min 1, mid 1.75, max 3: scale 1.2 goes to 1.75, scale 1.75 goes
            // to 3, and scale 3 goes back to 1.
            float scale = attacher.getScale();      // 获取当前的缩放值
            float x = ev.getX(); // 获取双击的X位置
            float y = ev.getY();    // 获取双击的Y位置
            // Below min goes to min, from min up to mid goes to mid, from mid up to max goes to
            // max. At max it goes back to min.
            if (scale < attacher.getMinScale()) {
                //双击时，缩放值小于最小缩放值的话，设置缩放值为最小缩放值
                attacher.setScale(attacher.getMinScale(), x, y, true);
            } else if (scale >= attacher.getMinScale() && scale < attacher.getMidScale()) {
                //双击时，缩放值介于最小缩放值和中间缩放值时，设置缩放值为中间缩放值
                attacher.setScale(attacher.getMidScale(), x, y, true);
            } else if (scale < attacher.getMaxScale()) {
                //双击时，放大到最大的缩放值
                attacher.setScale(attacher.getMaxScale(), x, y, true);
            } else {
                //双击时，已是最大缩放值则缩小到最小缩放值
                attacher.setScale(attacher.getMinScale(), x, y, true);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            // ignored
        }
        // Reports the double tap as handled even when the catch above swallowed an
        // ArrayIndexOutOfBoundsException and no zoom happened.
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        // Returning false leaves the events inside a double tap to other handlers.
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent ev) {
        //单击事件
        if (PhotoViewAttacher.getOnClickListener(attacher) != null) {
            PhotoViewAttacher.getOnClickListener(attacher).onClick(PhotoViewAttacher.getImageView(attacher));
        }
        // A null display rect skips both tap callbacks and returns false.
        final RectF displayRect = attacher.getDisplayRect();
        if (null != displayRect) {
            final float x = ev.getX(), y = ev.getY();

            // Check to see if the user tapped on the photo
            if (displayRect.contains(x, y)) {

                // Turns the tap into fractions of the displayed image; for example a rect with
                // left 100 and width 400 and a tap at x 300 gives 0.5.
                float xResult = (x - displayRect.left)
                        / displayRect.width();
                float yResult = (y - displayRect.top)
                        / displayRect.height();

                if (PhotoViewAttacher.getOnPhotoTapListener(attacher) != null) {
                    PhotoViewAttacher.getOnPhotoTapListener(attacher).onPhotoTap(PhotoViewAttacher.getImageView(attacher), xResult, yResult);
                }
                return true;
            }else {
                //没有点到图片
                if (PhotoViewAttacher.getOnViewTapListener(attacher) != null) {
                    PhotoViewAttacher.getOnViewTapListener(attacher).onViewTap(PhotoViewAttacher.getImageView(attacher));
                }
            }
        }
        // False is returned for a miss or a null rect; true only for a tap on the image.
        return false;
    }
}
