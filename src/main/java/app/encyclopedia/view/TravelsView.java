/*
 * View side of the travels list: it is told whether a load succeeded, how many items arrived, and
 * whether the load was a load-more.
 */
package app.encyclopedia.view;

import common.mvp.BaseView;

public interface TravelsView extends BaseView {

  void onTravelsLoaded(boolean success, int size, boolean loadMore);

}
