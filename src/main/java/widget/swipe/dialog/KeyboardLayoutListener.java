/*
 * Global layout callback that reshapes a keyboard-adjusting dialog when the soft keyboard opens or
 * closes. It takes the screen height minus the bottom of the window's visible frame as the
 * keyboard height. When that value changes, a spacer view is resized to it and the scroll view
 * shrinks by it. Example: screen 2000 and visible bottom 1200 give 800, so a max height of 1000
 * leaves the scroll view 200. When the value is unchanged, the scroll view is capped at 80% of the
 * room below the status area.
 */
package widget.swipe.dialog;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import app.ui.display.util.ScreenUtils;

public class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final KeyboardAdjustDialog.Holder holder;

    public KeyboardLayoutListener(KeyboardAdjustDialog.Holder holder) {
        this.holder = holder;
    }

    @Override
    public void onGlobalLayout() {
        View dv = holder.dialog.getWindow().getDecorView();
        Rect r = new Rect();
        dv.getWindowVisibleDisplayFrame(r);
        // Re-read on every layout pass instead of cached once.
        holder.setScreenHeight(ScreenUtils.getScreenHeight(holder.context));
        // The part of the screen below the visible frame is taken by the soft keyboard
        int heightDiff = holder.getScreenHeight() - r.bottom;
        if (heightDiff != holder.getKeyboardHeight()) {
            holder.setKeyboardHeight(heightDiff);
            // The spacer view takes the keyboard's height, pushing content up within the
            // LinearLayout.
            LinearLayout.LayoutParams abc = (LinearLayout.LayoutParams) holder.keyboardView.getLayoutParams();
            abc.height = holder.getKeyboardHeight();
            holder.keyboardView.setLayoutParams(abc);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.getScrollView().getLayoutParams();
            // For wrap-content dialogs, max keeps the largest measured height seen so far, so a
            // height already reduced by the keyboard cannot become the new maximum.
            if (holder.getContentHeight() == ViewGroup.LayoutParams.WRAP_CONTENT) {
                holder.setMaxHeight(Math.max(holder.getMaxHeight(), holder.getScrollView().getMeasuredHeight()));
            } else {
                holder.setMaxHeight(holder.getContentHeight());
            }
            if (holder.getKeyboardHeight() == 0) {
                params.height = holder.getMaxHeight();
            } else {
                // Focus moves to the first child of the scroll view while the keyboard is visible.
                holder.getScrollView().getChildAt(0).requestFocus();
                params.height = holder.getMaxHeight() - holder.getKeyboardHeight();
            }
            holder.getScrollView().setLayoutParams(params);
        } else {
            // Limit the scroll area to 80% of the available height
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.containerView.getLayoutParams();
            // Example: screen 2000, margins totalling 100 and top 60 give 1840, so scroll views
            // taller than 1472 are fixed at 1472.
            int marginHeight = params.bottomMargin + params.topMargin;
            int maxHeight = holder.getScreenHeight() - marginHeight - r.top;
            if (holder.getScrollView().getMeasuredHeight() > maxHeight * 0.8) {
                holder.setMaxHeight((int) (maxHeight * 0.8));
                LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) holder.getScrollView().getLayoutParams();
                params2.height = holder.getMaxHeight();
                holder.getScrollView().setLayoutParams(params2);
            }
        }
    }
}
