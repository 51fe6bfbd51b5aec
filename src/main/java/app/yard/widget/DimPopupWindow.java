package app.yard.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow that dims the activity behind it while it is showing.
 */
public class DimPopupWindow extends PopupWindow {

    public final Activity activity;
    public float dimAlpha = 0.6f;

    public DimPopupWindow(Activity activity) {
        super(activity);
        this.activity = activity;
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.setOnDismissListener(() -> setBackgroundAlpha(1f));
    }

    @Override
    public void setOnDismissListener(OnDismissListener listener) {
        super.setOnDismissListener(() -> {
            setBackgroundAlpha(1f);
            if (listener != null) {
                listener.onDismiss();
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor) {
        setBackgroundAlpha(dimAlpha);
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        setBackgroundAlpha(dimAlpha);
        super.showAtLocation(parent, gravity, x, y);
    }

    private void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
