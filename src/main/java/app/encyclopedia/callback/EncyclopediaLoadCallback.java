/*
 * Handles the encyclopedia category list load for EncyclopediaActivity. A failure closes the
 * loading dialog and shows an error toast. A success builds a pager adapter from the list and
 * attaches it to the view pager. It then stores the list on the activity and adds the tabs from
 * it.
 */
package app.encyclopedia.callback;

import app.http.JsonCallback;
import app.util.AppUtils;

import com.selreria.crosscountry.bean.EncyclopediaListRes;
import com.selreria.crosscountry.encyclopedia.ui.activity.EncyclopediaActivity;

import java.util.List;

public class EncyclopediaLoadCallback extends JsonCallback<List<EncyclopediaListRes>> {

  public final EncyclopediaActivity activity;

  public EncyclopediaLoadCallback(EncyclopediaActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(int errorCode, String errorMsg, Throwable throwable) {
    activity.dismissLoadingDialog();
    AppUtils.showErrorToast((CharSequence) errorMsg);
  }

  @Override
  public void onSuccess(List<EncyclopediaListRes> encyclopediaListRes) {
    activity.dismissLoadingDialog();
    activity.pagerAdapter = activity.new EncyclopediaPagerAdapter(activity.getSupportFragmentManager(), encyclopediaListRes);
    activity.viewPager.setAdapter(activity.pagerAdapter);
    // EncyclopediaPageChangeListener reads this list by page position. It must therefore be the
    // same list the adapter was built from.
    activity.encyclopediaList = encyclopediaListRes;
    activity.addTabs(encyclopediaListRes);
  }

}
