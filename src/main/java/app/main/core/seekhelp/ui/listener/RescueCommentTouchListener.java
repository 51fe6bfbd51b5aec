package app.main.core.seekhelp.ui.listener;

import android.view.MotionEvent;
import android.view.View;

import com.selreria.crosscountry.seek_help.ui.activity.RescueCommentCreatedActivity;

/**
 * Lets the comment box scroll its own text while it sits inside a scrolling page.
 */
public class RescueCommentTouchListener implements View.OnTouchListener {

    public final RescueCommentCreatedActivity activity;

    public RescueCommentTouchListener(RescueCommentCreatedActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.canScrollVertically(1) || v.canScrollVertically(-1)) {
            v.getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
        }
        return false;
    }
}
