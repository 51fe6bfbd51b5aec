package widget.swipe.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Dialog at the bottom of the screen whose content stays above the soft keyboard: a spacer as high
 * as the keyboard sits under the scrolling content. A tap above the content closes it.
 */
public class KeyboardAdjustDialog extends Dialog {

    public Holder holder;

    public KeyboardAdjustDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        holder = new Holder(this, context);
    }

    @Override
    public void setContentView(View view) {
        holder.getScrollView().removeAllViews();
        holder.getScrollView().addView(view);
        super.setContentView(holder.rootView);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.BOTTOM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
        holder.rootView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(holder));
    }

    /**
     * The views of the dialog and the heights KeyboardLayoutListener keeps while the keyboard
     * opens and closes.
     */
    public static class Holder {
        public final KeyboardAdjustDialog dialog;
        public final Context context;
        public final LinearLayout rootView;
        public final LinearLayout containerView;
        public final View keyboardView;
        private final ScrollView scrollView;
        private int screenHeight;
        private int keyboardHeight;
        private int contentHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int maxHeight;

        public Holder(KeyboardAdjustDialog dialog, Context context) {
            this.dialog = dialog;
            this.context = context;
            rootView = new LinearLayout(context);
            rootView.setOrientation(LinearLayout.VERTICAL);
            View space = new View(context);
            space.setOnClickListener(new CloseClickListener(this));
            rootView.addView(space, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            containerView = new LinearLayout(context);
            containerView.setOrientation(LinearLayout.VERTICAL);
            rootView.addView(containerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            scrollView = new ScrollView(context);
            containerView.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            keyboardView = new View(context);
            keyboardView.setOnClickListener(new CloseButtonListener(this));
            containerView.addView(keyboardView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        }

        public ScrollView getScrollView() {
            return scrollView;
        }

        public int getScreenHeight() {
            return screenHeight;
        }

        public void setScreenHeight(int screenHeight) {
            this.screenHeight = screenHeight;
        }

        public int getKeyboardHeight() {
            return keyboardHeight;
        }

        public void setKeyboardHeight(int keyboardHeight) {
            this.keyboardHeight = keyboardHeight;
        }

        public int getContentHeight() {
            return contentHeight;
        }

        public int getMaxHeight() {
            return maxHeight;
        }

        public void setMaxHeight(int maxHeight) {
            this.maxHeight = maxHeight;
        }
    }
}
