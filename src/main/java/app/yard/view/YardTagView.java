/*
 * Tag view callbacks plus hex bit constants, each a single bit four places from the next, with two
 * combined masks.
 */
package app.yard.view;

import com.selreria.crosscountry.bean.YardTagInfoList;

import java.util.List;

import common.mvp.BaseView;

public interface YardTagView extends BaseView {
    int FLAG_A=1;
    int FLAG_B=0x10;
    int FLAG_C=0x100;
    int FLAG_D=0x1000;
    int FLAG_E=0x10000;
    int FLAG_F=0x100000;
    /**
     * FLAG_G is 0x1|0x10|0x100 = 0x111 and FLAG_H is 0x1000|0x10000|0x100000 = 0x111000, so the
     * two masks share no bit.
     */
    int FLAG_G = FLAG_A|FLAG_B|FLAG_C;
    int FLAG_H = FLAG_D|FLAG_E|FLAG_F;
    /**
     * 配置加载结果
     * @param hasTag 是否有标签
     * @param hasService 是否有服务
     */
    void onTagStateChanged(boolean hasTag,boolean hasService);

    /**
     * 配置加载完成
     */
    void onTagsLoaded(List<YardTagInfoList> firstTagList, List<YardTagInfoList> copyFirstTagList, List<YardTagInfoList> copySecondTagList);

    void onTagSelected(int checkedId);
}
