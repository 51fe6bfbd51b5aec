package com.selreria.crosscountry.wiget.pop;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import app.popup.listener.OutsideTouchListener;
import app.popup.listener.PopupAttachListener;
import app.popup.listener.PopupDismissListener;

/**
 * PopupWindow holder: subclasses supply the content and where it goes next to its anchor
 * (calculateOffset). An outside touch or the anchor leaving its window closes it.
 */
public abstract class BasePopup {

    public Context context;
    public PopupWindow popupWindow;
    public View rootView;
    public WindowManager windowManager;
    public PopupWindow.OnDismissListener dismissListener;
    public Point screenSize = new Point();
    public int windowWidth;
    public int windowHeight;

    public BasePopup(Context context) {
        this.context = context;
        popupWindow = new PopupWindow(context);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new OutsideTouchListener(this));
        popupWindow.setOnDismissListener(new PopupDismissListener(this));
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public static PopupWindow.OnDismissListener getDismissListener(BasePopup popup) {
        return popup.dismissListener;
    }

    public abstract Point calculateOffset(View windowView, View anchor);

    public void onPopupHidden() {
    }

    public void onDismissed() {
        onPopupHidden();
    }

    public void setContentView(View view) {
        rootView = view;
        popupWindow.setContentView(view);
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        dismissListener = listener;
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    /**
     * Shows the popup beside the anchor, at the place calculateOffset gives.
     */
    public void showAt(View anchor) {
        if (rootView == null || anchor.getWindowToken() == null) {
            return;
        }
        measure();
        Point point = calculateOffset(rootView, anchor);
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, point.x, point.y);
        anchor.addOnAttachStateChangeListener(new PopupAttachListener(this));
    }

    /**
     * Shows the popup for input in the anchor (e.g. an edit box inside it): at the bottom of the
     * screen, above the keyboard.
     */
    public void setAnchorView(View anchor) {
        if (rootView == null) {
            return;
        }
        View parent = anchor.getWindowToken() != null ? anchor : findDecorView(context);
        if (parent == null) {
            return;
        }
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    private void measure() {
        screenSize.set(context.getResources().getDisplayMetrics().widthPixels,
                context.getResources().getDisplayMetrics().heightPixels);
        rootView.measure(View.MeasureSpec.makeMeasureSpec(screenSize.x, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(screenSize.y, View.MeasureSpec.AT_MOST));
        windowWidth = rootView.getMeasuredWidth();
        windowHeight = rootView.getMeasuredHeight();
    }

    private static View findDecorView(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return ((Activity) context).getWindow().getDecorView();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
