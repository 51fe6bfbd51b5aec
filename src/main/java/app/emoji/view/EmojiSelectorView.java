/*
 * View contract for an emoji selector: select and edit modes, the refresh indicator, messages and
 * the loading dialog.
 */
package app.emoji.view;

import common.mvp.BaseView;

public interface EmojiSelectorView extends BaseView {

  void setSelectMode(boolean mode);

  void setRefreshing(boolean refreshing);

  void setEditable(boolean editable);

  void showMessage(String message);

  void showLoadingDialog();

}
