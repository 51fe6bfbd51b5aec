/*
 * Delivers one page of travel notes to EncyclopediaTravelsListPresenter. A success adds the page
 * to the presenter's list, clearing it first when refresh is false, then notifies the view. A
 * failure shows a toast and reports a failed load to the view.
 */
package app.encyclopedia.travels.callback;

import app.http.JsonCallback;
import app.util.AppUtils;

import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.selreria.crosscountry.encyclopedia.presenter.EncyclopediaTravelsListPresenter;

import java.util.List;

public class TravelsListCallback extends JsonCallback<List<HomeTravelsRes>> {

  public final EncyclopediaTravelsListPresenter presenter;
  /**
   * When false, the list is cleared before adding and the view receives loadMore=true. When true,
   * results are appended, loadMore is false, and an error steps the page index back.
   */
  public final boolean refresh;

  public TravelsListCallback(EncyclopediaTravelsListPresenter presenter, boolean refresh) {
    this.presenter = presenter;
    this.refresh = refresh;
  }

  @Override
  public void onError(int errorCode, String errorMsg, Throwable e) {
    if (refresh) {
      // step the page index back so the failed page is requested again
      presenter.req.setPageIndex(presenter.req.getPageIndex() - 1);
    }
    AppUtils.showToastText(errorMsg);
    presenter.mView.onTravelsLoaded(false, 0, !refresh);
  }

  @Override
  public void onSuccess(List<HomeTravelsRes> homeTravelsRes) {
    // A page shorter than the page size means there are no further pages; for example, pageSize 20
    // with 7 results sets haveNext to false. Nothing here sets it back to true.
    if (homeTravelsRes.size() < presenter.req.getPageSize()) {
      presenter.haveNext = false;
    }
    if (!refresh) {
      presenter.homeTravelsRes.clear();
    }
    presenter.homeTravelsRes.addAll(homeTravelsRes);
    presenter.mView.onTravelsLoaded(true, homeTravelsRes.size(), !refresh);
  }

}
