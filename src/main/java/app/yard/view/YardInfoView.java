/*
 * Receives a yard's detail, join outcome, loaded comments and a loading toggle from its presenter;
 * only the comments callback also carries a success flag.
 */
package app.yard.view;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.bean.YardDetailInfo;

import java.util.List;

import common.mvp.BaseView;

public interface YardInfoView extends BaseView {
    void onYardDetailLoaded(YardDetailInfo yardDetailInfo);

    void onInfoStatusChanged(boolean joinResult);

    void onInfoCommentsLoaded(boolean success, List<CommentInfo> objectList);

    void onInfoRefreshing(boolean loading);

}
