/*
 * Declares the view callback that receives a loaded club list and its success flag.
 */
package app.club.callbacks;

import common.mvp.BaseView;
import com.selreria.crosscountry.bean.ClubInfo;

import java.util.List;

public interface MyClubListView extends BaseView {
    void onClubListLoaded(boolean isSuccess, List<ClubInfo> result);
}
