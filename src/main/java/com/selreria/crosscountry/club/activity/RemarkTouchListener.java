package com.selreria.crosscountry.club.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Lets the album remark box scroll its own text: while the text can scroll, the parent does not
 * intercept the drag; interception is handed back on ACTION_UP.
 */
public class RemarkTouchListener implements View.OnTouchListener {

    public final ClubCreateAlbumActivity activity;

    public RemarkTouchListener(ClubCreateAlbumActivity activity) {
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
