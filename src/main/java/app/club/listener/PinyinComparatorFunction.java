package app.club.listener;

import com.selreria.crosscountry.bean.YardTagInfoList;
import com.selreria.crosscountry.club.activity.ClubListActivity;

import rx.functions.Func1;

/**
 * Gives each car type its pinyin index letter before the types are sorted.
 */
public final class PinyinComparatorFunction implements Func1<YardTagInfoList, YardTagInfoList> {

    public static final PinyinComparatorFunction INSTANCE = new PinyinComparatorFunction();

    @Override
    public YardTagInfoList call(YardTagInfoList data) {
        return ClubListActivity.setPinyinTitle(data);
    }
}
