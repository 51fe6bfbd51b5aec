/*
 * Callbacks that the column detail reply handlers use to report to the screen: travel pages with
 * their page index, follow and praise results, and the detail item load.
 */
package app.column.view;

import com.selreria.crosscountry.bean.ColumnTravelsDetailRes;

import java.util.List;

import common.mvp.BaseView;

public interface ColumnDetailView extends BaseView {

    void showTravels(boolean isGetData, List<ColumnTravelsDetailRes> columnTravelsDetailRes, int pageIndex);

    void showFollowResult(boolean isGetData);

    void showPraiseResult(boolean isGetData, int position);

    void showItemResult(boolean isGetData);
}
