/*
 * View contract for collection lists. The presenter delivers loaded items of each content type,
 * plus load and delete outcomes.
 */
package user.view;

import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.CommunityListRes;
import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.bean.RescueInfo;
import com.selreria.crosscountry.bean.Route;
import com.selreria.crosscountry.bean.YardListInfo;
import com.selreria.crosscountry.bean.PositionDetailRes;

import java.util.List;

import common.mvp.BaseView;

public interface CollectionListView extends BaseView {

    void showPositions(List<PositionDetailRes> result);

    void setLoadResult(boolean result, boolean toLoad);

    /**
     * Same as setLoadResult, but also carries the page number the load refers to.
     */
    void setLoadResultWithPage(boolean result, boolean toLoad, int page);

    void showYardList(List<YardListInfo> result);

    void showExerciseList(List<ExerciseListInfoRes> result);

    void showRescues(List<RescueInfo> result);

    void showCommunities(List<CommunityListRes> result);

    void showRoutes(List<Route> result);

    void showClubs(List<ClubInfo> result);

    /**
     * Only success is reported, with no index. The view must track which item it asked to remove.
     */
    void remove(boolean result);
}
