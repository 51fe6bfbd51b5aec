package app.core.base.yard.ui.listener;

import android.view.MotionEvent;
import android.view.View;

import com.selreria.crosscountry.yard.ui.activity.CreateNearUtilityActivity;

/**
 * Lets the text box of CreateNearUtilityActivity scroll its own text: while the text can scroll,
 * the parent does not intercept the drag; interception is handed back on ACTION_UP. Returns false
 * so the box still handles the touch.
 */
public class ExperienceTouchListener implements View.OnTouchListener {

    public final CreateNearUtilityActivity activity;

    public ExperienceTouchListener(CreateNearUtilityActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.canScrollVertically(1) || v.canScrollVertically(-1)) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }
}
