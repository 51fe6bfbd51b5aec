/*
 * Handles the long-press message for the circle button: it tells the listener a long press began
 * and then starts the button's radius animation.
 */
package app.route.anim;

import android.os.Handler;
import android.os.Message;

import com.selreria.crosscountry.route.widget.CircleButtonView;

public class CircleButtonHandler extends Handler
{
    public final CircleButtonView view;


    public CircleButtonHandler(CircleButtonView view)
    {
        this.view = view;
    }


    @Override
    public void handleMessage(Message msg)
    {
        super.handleMessage(msg);
        // Messages with any other what code fall through and do nothing.
        if (msg.what == 1)
        {
            if (view.onLongClickListener != null)
            {
                view.onLongClickListener.onLongPressStart();
            }
            // The large radius is passed twice and the small one with 1.1 times itself, e.g. 40
            // and 44.
            view.startAnimation(view.mBigRadius, view.mBigRadius, view.mSmallRadius, view.mSmallRadius * 1.1f);
        }
    }
}
