/*
 * View contract for locally stored drafts. The presenter returns each draft list and reports
 * per-item delete outcomes.
 */
package user.view;

import com.selreria.crosscountry.bean.PositionDetailRes;
import com.selreria.crosscountry.sql.bean.ExerciseCreateDBInfo;
import com.selreria.crosscountry.sql.bean.TravelsCreateDBInfo;
import com.selreria.crosscountry.sql.bean.YardCreateDBInfo;

import java.util.List;

import common.mvp.BaseView;

public interface CreateDbInfoView extends BaseView {
    /**
     * Each delete callback carries one int naming the removed draft. It is called id here but
     * position or i elsewhere, so check implementations before treating it as a list index.
     */
    void setYardDeleteResult(boolean result, int id);

    void showYardDrafts(boolean result, List<YardCreateDBInfo> yardCreateDBInfos);

    void setTravelsDeleteResult(boolean result, int position);

    void setExerciseDeleteResult(boolean result, int i);

    void showExerciseDrafts(boolean result, List<ExerciseCreateDBInfo> exerciseCreateDBInfos);

    void setPositionDeleteResult(boolean result, int position);

    void showPositionDrafts(boolean result, List<PositionDetailRes> result1);

    void showTravelsDrafts(boolean result, List<TravelsCreateDBInfo> travelsCreateDBInfos);
}
