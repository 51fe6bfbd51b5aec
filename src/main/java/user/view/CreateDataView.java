/*
 * View contract for creating content. The presenter reports save and revise outcomes together with
 * the request data it used, and supplies yard and exercise lists.
 */
package user.view;

import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.bean.YardListInfo;
import com.selreria.crosscountry.bean.request.ExerciseCreateReq;
import com.selreria.crosscountry.bean.request.ReviseYardInfoReq;
import com.selreria.crosscountry.travels.bean.TravelsCreateData;

import java.util.List;

import common.mvp.BaseView;

public interface CreateDataView extends BaseView {
    /**
     * The request object comes back with the result, so the view can act on the data that was
     * submitted.
     */
    void saveExercise(boolean result, ExerciseCreateReq exerciseCreateReq);

    void reviseYard(boolean result, ReviseYardInfoReq reviseYardInfoReq);

    void saveTravels(boolean result, TravelsCreateData travelsCreateData);

    void setCreateResult(boolean result, boolean done);

    void showYardList(List<YardListInfo> result);

    void showExerciseList(List<ExerciseListInfoRes> result);
}
