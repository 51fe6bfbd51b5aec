/*
 * Dismisses the popup's window when a touch lands outside it; returning false leaves the event
 * unconsumed, so normal touch handling still runs.
 */
package app.popup.listener;

import android.view.MotionEvent;
import android.view.View;

import com.selreria.crosscountry.wiget.pop.BasePopup;

public class OutsideTouchListener implements View.OnTouchListener {
  public final BasePopup popup;

  public OutsideTouchListener(BasePopup popup) {
    this.popup = popup;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
      popup.popupWindow.dismiss();
    }
    return false;
  }
}
