/*
 * Forwards a popup window dismissal: the popup's own onDismissed runs first, then the dismiss
 * listener fetched through BasePopup.getDismissListener, if one is set.
 */
package app.popup.listener;

import android.widget.PopupWindow;

import com.selreria.crosscountry.wiget.pop.BasePopup;

public class PopupDismissListener implements PopupWindow.OnDismissListener {

  public final BasePopup popup;

  public PopupDismissListener(BasePopup popup) {
    this.popup = popup;
  }

  @Override
  public void onDismiss() {
    popup.onDismissed();
    if (BasePopup.getDismissListener(popup) != null) {
      BasePopup.getDismissListener(popup).onDismiss();
    }
  }
}
