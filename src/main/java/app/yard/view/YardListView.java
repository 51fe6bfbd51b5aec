/*
 * Gets a yard list load outcome together with the loaded yard entries.
 */
package app.yard.view;

import com.selreria.crosscountry.bean.YardListInfo;

import java.util.List;

import common.mvp.BaseView;

public interface YardListView extends BaseView {

    /**
     * 获取列表结果
     */
    void onYardListLoaded(boolean success, List<YardListInfo> yardListInfoList);

}
