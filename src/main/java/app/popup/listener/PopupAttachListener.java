/*
 * Dismisses the popup, if it is showing, when the view this listener is registered on is detached
 * from its window; attaching does nothing.
 */
package app.popup.listener;

import android.view.View;

import com.selreria.crosscountry.wiget.pop.BasePopup;

public class PopupAttachListener implements View.OnAttachStateChangeListener {


  public final BasePopup popup;

  public PopupAttachListener(BasePopup popup) {
    this.popup = popup;
  }

  @Override
  public void onViewAttachedToWindow(View v) {
  }

  @Override
  public void onViewDetachedFromWindow(View v) {
    if (popup.isShowing()) {
      popup.dismiss();
    }
  }
}
